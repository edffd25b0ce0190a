/*
 * Shows one row per assessment entry, each with seven text cells filled from the entry's band
 * fields R91_100 down to Below_40, and shows the header strip only above the first row. Tapping a
 * cell builds an AssessementDetailsFragment from that row's class, division, employee and subject
 * ids, a band code from 1 to 7 matching the tapped cell, the selected id and exam id, and the
 * user's org and user ids. It then pushes the fragment on the activity. The activity used for
 * inflating rows and pushing fragments is fetched in onCreateViewHolder, so it is set before any
 * bind or click can happen.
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

public class AssessementSubjectWiseAdapter1 extends RecyclerView.Adapter<AssessementSubjectWiseAdapter1.ViewHolder> {

    /**
     * Held by reference, not copied, so rows and clicks read the caller's list; it must not be
     * null because getItemCount calls size on it.
     */
    List<AssessmentDashboardResponse.AssessmentList>  assessmentLists;
    private Login_Response_Table userBean;
    MainActivity mActivity;
    /**
     * The "0" defaults are replaced by whatever the constructor receives, null included.
     */
    String selectedId = "0",examId = "0";
    public AssessementSubjectWiseAdapter1(List<AssessmentDashboardResponse.AssessmentList> assessmentLists,Login_Response_Table userBean,String selectedId,String examId) {
        this.assessmentLists=assessmentLists;
        this.userBean=userBean;
        this.selectedId=selectedId;
        this.examId=examId;
    }

    @Override
    public AssessementSubjectWiseAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // mActivity is only set here, so it is null until the first holder is created, and every
        // click handler below relies on it. The row is inflated with attachToRoot false because
        // RecyclerView attaches it itself.
        mActivity = MainActivity.getInstance();
        return new AssessementSubjectWiseAdapter1.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assessement_child, parent, false));
    }

    @Override
    public void onBindViewHolder(AssessementSubjectWiseAdapter1.ViewHolder holder, final int position) {
        // The else branch matters because holders are reused: a holder that showed the header at
        // position 0 would keep showing it at another position unless it is hidden again.
        if (position == 0) {
            holder.llHeader.setVisibility(View.VISIBLE);
        } else {
            holder.llHeader.setVisibility(View.GONE);
        }

        AssessmentDashboardResponse.AssessmentList item = assessmentLists.get(position);

        // The seven band fields map in order to the seven cells, highest band first.
        holder.txtNineHund.setText(item.R91_100);
        holder.txtEightyNine.setText(item.R81_90);
        holder.txtSevenOne.setText(item.R71_80);
        holder.txSixOne.setText(item.R61_70);
        holder.txtFiveOne.setText(item.R51_60);
        holder.txtFourOne.setText(item.R41_50);
        holder.txtBelowForty.setText(item.Below_40);

        // Each of the seven cells passes the same row ids and differs only in its band code, "1"
        // for this cell through "7" for txtBelowForty, while "31" and the push argument 3 are the
        // same for all. Row data is read from assessmentLists when the tap happens, at the
        // position captured at bind time.
        holder.txtNineHund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();
                assessementDetailsFragment.setArgument(selectedId,assessmentLists.get(position).ClassId, assessmentLists.get(position).DivisionId,
                        assessmentLists.get(position).EmployeeId, assessmentLists.get(position).SubjectId,"1","31",userBean.getOrgId(),examId,userBean.getUserId());
                mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);
            }
        });

        holder.txtEightyNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();
                assessementDetailsFragment.setArgument(selectedId,assessmentLists.get(position).ClassId, assessmentLists.get(position).DivisionId,
                        assessmentLists.get(position).EmployeeId, assessmentLists.get(position).SubjectId,"2","31",userBean.getOrgId(),examId,userBean.getUserId());
                mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);
            }
        });

        holder.txtSevenOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();
                assessementDetailsFragment.setArgument(selectedId,assessmentLists.get(position).ClassId, assessmentLists.get(position).DivisionId,
                        assessmentLists.get(position).EmployeeId, assessmentLists.get(position).SubjectId,"3","31",userBean.getOrgId(),examId,userBean.getUserId());
                mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);
            }
        });

        holder.txSixOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();
                assessementDetailsFragment.setArgument(selectedId,assessmentLists.get(position).ClassId, assessmentLists.get(position).DivisionId,
                        assessmentLists.get(position).EmployeeId, assessmentLists.get(position).SubjectId,"4","31",userBean.getOrgId(),examId,userBean.getUserId());
                mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);
            }
        });

        holder.txtFiveOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();
                assessementDetailsFragment.setArgument(selectedId,assessmentLists.get(position).ClassId, assessmentLists.get(position).DivisionId,
                        assessmentLists.get(position).EmployeeId, assessmentLists.get(position).SubjectId,"5","31",userBean.getOrgId(),examId,userBean.getUserId());
                mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);
            }
        });

        holder.txtFourOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();
                assessementDetailsFragment.setArgument(selectedId,assessmentLists.get(position).ClassId, assessmentLists.get(position).DivisionId,
                        assessmentLists.get(position).EmployeeId, assessmentLists.get(position).SubjectId,"6","31",userBean.getOrgId(),examId,userBean.getUserId());
                mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);
            }
        });

        holder.txtBelowForty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();
                assessementDetailsFragment.setArgument(selectedId,assessmentLists.get(position).ClassId, assessmentLists.get(position).DivisionId,
                        assessmentLists.get(position).EmployeeId, assessmentLists.get(position).SubjectId,"7","31",userBean.getOrgId(),examId,userBean.getUserId());
                mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per list entry; an empty list shows no rows, and so no header either.
        return assessmentLists.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields through this holder's binding class, so the
     * fields cannot be private and every id must exist in row_assessement_child.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.txtBelowForty)
        AppCompatTextView txtBelowForty;
        @BindView(R.id.txtFourOne)
        AppCompatTextView txtFourOne;
        @BindView(R.id.txtFiveOne)
        AppCompatTextView txtFiveOne;
        @BindView(R.id.txSixOne)
        AppCompatTextView txSixOne;
        @BindView(R.id.txtSevenOne)
        AppCompatTextView txtSevenOne;
        @BindView(R.id.txtEightyNine)
        AppCompatTextView txtEightyNine;
        @BindView(R.id.txtNineHund)
        AppCompatTextView txtNineHund;
        @BindView(R.id.llHeader)
        LinearLayout llHeader;



    }
}
