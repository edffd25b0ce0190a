/*
 * Shows the subject-wise marks of one exam result. newInstance puts the exam id, result id and
 * title into the fragment arguments, and onCreate copies them into fields. TextListFragment then
 * calls title for the header and load for the request. load sends the two ids with the user's
 * source id, and its Rows callback turns each ResultDetailList of the answer into one row.
 */
package com.obtanor.mvpminstitutes.Fragments.Results;

import android.os.Bundle;

import com.obtanor.mvpminstitutes.Fragments.TextListFragment;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.ResultDetailList;

/** The subject-wise marks of one result (of an exam), from the server, under the given title. */
public class ResultsDetailFragment extends TextListFragment {
    /**
     * These stay empty strings only when the fragment has no arguments, as when it is made without
     * newInstance; load sends whatever the three fields hold.
     */
    String ExamId = "";
    String ResultId = "";
    String Title = "";

    /**
     * The keys written here must match those read back in onCreate, or the fields stay empty or
     * become null.
     */
    public static ResultsDetailFragment newInstance(String examId, String resultId, String title) {
        ResultsDetailFragment fragment = new ResultsDetailFragment();
        Bundle args = new Bundle();
        args.putString("ExamId", examId);
        args.putString("ResultId", resultId);
        args.putString("Title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getArguments is called again for each key; it returns the same bundle set in
            // newInstance.
            ExamId = getArguments().getString("ExamId");
            ResultId = getArguments().getString("ResultId");
            Title = getArguments().getString("Title");
        }
    }

    @Override
    protected String title() {
        return Title;
    }

    @Override
    protected void load(Login_Response_Table login) {
        WebApiClient.getInstance(mActivity).getWebApi_gson().getResultDetail(ExamId, ResultId, login.getUserSourceId(),
                    new Rows<ResultDetailList>() {
                        @Override
                        protected String[] row(ResultDetailList item) {
                            // A subject "Maths" with MarksObtained 72, MaxMarks 100 and Grade "A"
                            // becomes the row "Maths", "72 / 100", "Grade: A".
                            return new String[]{item.SubjectName, item.MarksObtained + " / " + item.MaxMarks, "Grade: " + item.Grade};
                        }
                    });
    }
}
