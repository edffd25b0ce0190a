/*
 * Shows one assignment's fields, read from the local DBFlow table AssignmentList_Table rather than
 * from the server. The id arrives as a fragment argument and is read in onCreate. onViewCreated
 * then looks up the row matching that id together with the signed-in user's id and batch id. When
 * no row matches, the detail scroll view is hidden and the no-data text is shown. The header is
 * set when the view is created and again whenever the fragment is shown after being hidden.
 */
package com.obtanor.mvpminstitutes.Fragments.Assignment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.response.AssignmentList_Table;
import com.obtanor.mvpminstitutes.response.AssignmentList_Table_Table;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

/** Shows one assignment as the assignment list stored it for the signed-in user and batch. */
public class AssignmentDetailFragment extends BaseFragment {
    /**
     * Defaults to an empty string when the fragment has no arguments.
     */
    String AssignmentId = "";

    public static AssignmentDetailFragment newInstance(String assignmentId) {
        AssignmentDetailFragment fragment = new AssignmentDetailFragment();
        Bundle args = new Bundle();
        args.putString("AssignmentId", assignmentId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Turns a numeric id into the same string argument, so both factories build identical
     * fragments.
     */
    public static AssignmentDetailFragment newInstance(long assignmentId) {
        return newInstance(String.valueOf(assignmentId));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            AssignmentId = getArguments().getString("AssignmentId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_assignment_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHeader();
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        // All three conditions must match, so the same assignment stored for another user or batch
        // is not found; querySingle returns null when nothing matches.
        AssignmentList_Table assignment = new Select().from(AssignmentList_Table.class)
                .where(AssignmentList_Table_Table.AssignmentId.eq(AssignmentId)).and(AssignmentList_Table_Table.UserId.eq(login.getUserId()))
                .and(AssignmentList_Table_Table.BatchId.eq(login.getBatchId())).querySingle();
        if (assignment != null) {
            ((TextView) view.findViewById(R.id.tvTitle)).setText(assignment.getTitle());
            ((TextView) view.findViewById(R.id.tvSubject)).setText(assignment.getSubjectName());
            ((TextView) view.findViewById(R.id.tvStartDate)).setText(assignment.getStartDate());
            ((TextView) view.findViewById(R.id.tvEndDate)).setText(assignment.getEndDate());
            ((TextView) view.findViewById(R.id.tvCreatedBy)).setText(assignment.getCreatedUserName());
            ((TextView) view.findViewById(R.id.tvRemark)).setText(Html.fromHtml(assignment.getRemark()));
            ((TextView) view.findViewById(R.id.tvAttachmentCount)).setText(assignment.getAttachmentCount());
        } else {
            view.findViewById(R.id.svDetail).setVisibility(View.GONE);
            view.findViewById(R.id.tvNoData).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both calls act on the activity, so other screens can overwrite them; onHiddenChanged calls
     * this again.
     */
    void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle("Assignment", 2);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible; hiding it leaves the header to the next
        // screen.
        if (!hidden) {
            setHeader();
        }
    }
}
