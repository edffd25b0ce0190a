/*
 * Lists assessment counts for each row, split into seven score ranges, and opens a details screen
 * when a count is tapped. The constructor takes the rows, the logged-in user record, and the
 * selected and exam ids, which are forwarded unchanged on every tap. onCreateViewHolder caches the
 * activity from MainActivity.getInstance() and inflates the child row. onBindViewHolder fills the
 * seven range cells from the matching list entry and attaches one listener per cell. Each listener
 * builds an AssessementDetailsFragment from that row's class, division, employee and subject ids
 * and pushes it onto the activity.
 */
package com.obtanor.mvpminstitutes.Adapter;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.Fragments.attendanceDashboard.AssessementDetailsFragment;
import com.obtanor.mvpminstitutes.MainActivity;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.response.AssessmentDashboardResponse;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;

import java.util.List;

public class AssessementDivisionWiseAdapter1 extends RecyclerView.Adapter<AssessementDivisionWiseAdapter1.ViewHolder>{

    /**
     * This is set in onCreateViewHolder, not in the constructor. The click listeners depend on it,
     * which works because RecyclerView always creates a holder before binding it.
     */
    MainActivity mActivity;
    List<AssessmentDashboardResponse.AssessmentList> assessmentLists;
    private Login_Response_Table userBean;
    /**
     * The "0" defaults are always replaced by the constructor arguments. Both values pass through
     * as the first and ninth arguments of setArgument.
     */
    String selectedId="0", examId="0";
    /**
     * The list reference is kept as given, not copied. It must not be null, because getItemCount
     * reads its size.
     */
    public AssessementDivisionWiseAdapter1(List<AssessmentDashboardResponse.AssessmentList> assessmentLists, Login_Response_Table userBean,String selectedId,String examId) {

        this.assessmentLists=assessmentLists;
        this.userBean=userBean;
        this.selectedId=selectedId;
        this.examId=examId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflation context comes from the activity singleton rather than from parent. The
        // click handlers later use the same reference to push fragments.
        mActivity = MainActivity.getInstance();
        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView without adding it twice.
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assessement_child, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Only the first row shows the column header, so the range titles appear once above the
        // list. The else branch is needed because a recycled holder keeps the visibility of the
        // row it last showed.
        if (position == 0) {
            holder.llHeader.setVisibility(View.VISIBLE);
        } else holder.llHeader.setVisibility(View.GONE);

        // The entry is fetched by adapter position, and its seven range values fill the seven
        // cells in descending order.
        AssessmentDashboardResponse.AssessmentList assessment = assessmentLists.get(position);
        holder.txtNineHund.setText(assessment.R91_100);
        holder.txtEightyNine.setText(assessment.R81_90);
        holder.txtSevenOne.setText(assessment.R71_80);
        holder.txSixOne.setText(assessment.R61_70);
        holder.txtFiveOne.setText(assessment.R51_60);
        holder.txtFourOne.setText(assessment.R41_50);
        holder.txtBelowForty.setText(assessment.Below_40);

        // Each range cell opens the details screen with its own range code ("1" = 91-100 ... "7" = below 40)
        holder.txtNineHund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();
                // The argument order is: selected id, class, division, employee, subject, range
                // code, a fixed "21", the user's org id, the exam id, then the user id. Only the
                // range code differs between the seven listeners.
                assessementDetailsFragment.setArgument(selectedId,assessmentLists.get(position).ClassId,assessmentLists.get(position).DivisionId,assessmentLists.get(position).EmployeeId,assessmentLists.get(position).SubjectId,"1","21",userBean.getOrgId(),examId,userBean.getUserId());
                // All seven handlers pass 3 to pushFragmentDontIgnoreCurrent, so every range opens
                // the details screen the same way.
                mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);
            }
        });
        holder.txtEightyNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();
                assessementDetailsFragment.setArgument(selectedId,assessmentLists.get(position).ClassId,assessmentLists.get(position).DivisionId,assessmentLists.get(position).EmployeeId,assessmentLists.get(position).SubjectId,"2","21",userBean.getOrgId(),examId,userBean.getUserId());
                mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);
            }
        });
        holder.txtSevenOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();
                assessementDetailsFragment.setArgument(selectedId,assessmentLists.get(position).ClassId,assessmentLists.get(position).DivisionId,assessmentLists.get(position).EmployeeId,assessmentLists.get(position).SubjectId,"3","21",userBean.getOrgId(),examId,userBean.getUserId());
                mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);
            }
        });
        holder.txSixOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();
                assessementDetailsFragment.setArgument(selectedId,assessmentLists.get(position).ClassId,assessmentLists.get(position).DivisionId,assessmentLists.get(position).EmployeeId,assessmentLists.get(position).SubjectId,"4","21",userBean.getOrgId(),examId,userBean.getUserId());
                mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);
            }
        });
        holder.txtFiveOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();
                assessementDetailsFragment.setArgument(selectedId,assessmentLists.get(position).ClassId,assessmentLists.get(position).DivisionId,assessmentLists.get(position).EmployeeId,assessmentLists.get(position).SubjectId,"5","21",userBean.getOrgId(),examId,userBean.getUserId());
                mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);
            }
        });
        holder.txtFourOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();
                assessementDetailsFragment.setArgument(selectedId,assessmentLists.get(position).ClassId,assessmentLists.get(position).DivisionId,assessmentLists.get(position).EmployeeId,assessmentLists.get(position).SubjectId,"6","21",userBean.getOrgId(),examId,userBean.getUserId());
                mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);
            }
        });
        holder.txtBelowForty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();
                // The below-40 cell uses code "7", the last in the sequence. A new range needs its
                // own cell, binding and listener with the next code.
                assessementDetailsFragment.setArgument(selectedId,assessmentLists.get(position).ClassId,assessmentLists.get(position).DivisionId,assessmentLists.get(position).EmployeeId,assessmentLists.get(position).SubjectId,"7","21",userBean.getOrgId(),examId,userBean.getUserId());
                mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);
            }
        });
    }

    @Override
    public int getItemCount() {
      // The row count equals the list size. An empty list shows nothing, not even the header,
      // because the header lives in row 0.
      return assessmentLists.size();
    }
    /**
     * This is a non-static inner class, so each holder keeps a reference to the adapter.
     * ButterKnife fills its annotated fields from the row view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * This header strip is made visible only at position 0.
         */
        @BindView(R.id.llHeader)
        LinearLayout llHeader;

        @BindView(R.id.txtNineHund)
        AppCompatTextView txtNineHund;
        @BindView(R.id.txtEightyNine)
        AppCompatTextView txtEightyNine;
        @BindView(R.id.txtSevenOne)
        AppCompatTextView txtSevenOne;
        @BindView(R.id.txSixOne)
        AppCompatTextView txSixOne;
        @BindView(R.id.txtFiveOne)
        AppCompatTextView txtFiveOne;
        @BindView(R.id.txtFourOne)
        AppCompatTextView txtFourOne;
        @BindView(R.id.txtBelowForty)
        AppCompatTextView txtBelowForty;


        public ViewHolder(View view) {
            super(view);
            // Binding happens in the constructor, so the fields are set before onBindViewHolder
            // touches them. A missing id in row_assessement_child fails here.
            ButterKnife.bind(this, view);
        }
    }
}
