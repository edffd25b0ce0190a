/*
 * Shows, as rows of text, each subject's classwork and homework for one homework item and day.
 * newInstance stores the id and date in the arguments, onCreate reads them back and onViewCreated
 * shows the date in the header. load, given the login user, requests the detail for that id, date
 * and user and maps each item to three strings through Rows.
 */
package com.obtanor.mvpminstitutes.Fragments.homework;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obtanor.mvpminstitutes.Fragments.TextListFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.HomeworkDetail;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;

/** The classwork and homework of each subject on the day a homework item was given, from the server. */
public class HomeworkDetailFragment extends TextListFragment {
    /**
     * These stay empty until onCreate reads the arguments. With no arguments, the empty strings
     * are what load sends.
     */
    String HomeworkId = "";
    String Date = "";

    public static HomeworkDetailFragment newInstance(String homeworkId, String date) {
        HomeworkDetailFragment fragment = new HomeworkDetailFragment();
        Bundle args = new Bundle();
        args.putString("HomeworkId", homeworkId);
        args.putString("Date", date);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            HomeworkId = getArguments().getString("HomeworkId");
            Date = getArguments().getString("Date");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvHeader = view.findViewById(R.id.tvHeader);
        // The date is shown exactly as the caller passed it. StudentHomeworkFragment passes it in
        // convertDateFormat3's format, and load sends this same string to the server.
        tvHeader.setText(Date);
        tvHeader.setVisibility(View.VISIBLE);
    }

    @Override
    protected String title() {
        return "Classwork | Homework";
    }

    @Override
    protected void load(Login_Response_Table login) {
        WebApiClient.getInstance(mActivity).getWebApi_gson().getHomeworkDetail(HomeworkId, Date, login.getUserId(),
                    new Rows<HomeworkDetail>() {
                        @Override
                        protected String[] row(HomeworkDetail item) {
                            // Each item becomes subject, teacher and a two-line text, e.g.
                            // Classwork "Ch 1" and Homework "Ex 2" give "Classwork: Ch
                            // 1\nHomework: Ex 2". By Java string concatenation, a null field
                            // appears as the text null.
                            return new String[]{item.SubjectName, item.TeacherName, "Classwork: " + item.Classwork + "\nHomework: " + item.Homework};
                        }
                    });
    }
}
