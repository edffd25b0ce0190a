/*
 * Shows one row per assessment entry, with the fixed label "Subject" beside the entry's subject
 * name. The header strip appears only on the first row. The activity is cached when a holder is
 * created and is used at bind time for the value's text color. No click handling is attached.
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

import com.obtanor.mvpminstitutes.MainActivity;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.response.AssessmentDashboardResponse;

import java.util.List;

public class AssessementSubjectWiseAdapter extends RecyclerView.Adapter<AssessementSubjectWiseAdapter.ViewHolder> {

    MainActivity mActivity;
    List<AssessmentDashboardResponse.AssessmentList> assessmentLists;

    public AssessementSubjectWiseAdapter(List<AssessmentDashboardResponse.AssessmentList> assessmentLists) {

        this.assessmentLists=assessmentLists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // onBindViewHolder reads colors through this reference, so it must be set before any bind.
        // That holds because RecyclerView creates holders before binding them.
        mActivity = MainActivity.getInstance();
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assessment_header, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
            // Explicitly hiding the header at other positions resets holders recycled from row 0,
            // which would otherwise keep showing it.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else holder.llHeader.setVisibility(View.GONE);

        AssessmentDashboardResponse.AssessmentList assessment = assessmentLists.get(position);
        // The value comes from the entry at this position, while the label is the same constant
        // text on every row.
        holder.txtHeaderValue.setText(assessment.SubjectName);
        holder.txtHeaderName.setText("Subject");

        // The color is set on every bind, so the value cell looks the same in every row, whatever
        // holder it reuses.
        holder.txtHeaderValue.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
    }

    @Override
    public int getItemCount() {
      // The row count equals the list size. A null list throws here, and an empty list shows no
      // rows and no header.
      return assessmentLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llHeader)
        LinearLayout llHeader;
        @BindView(R.id.txtHeaderName)
        AppCompatTextView txtHeaderName;
        @BindView(R.id.txtHeaderValue)
        AppCompatTextView txtHeaderValue;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
