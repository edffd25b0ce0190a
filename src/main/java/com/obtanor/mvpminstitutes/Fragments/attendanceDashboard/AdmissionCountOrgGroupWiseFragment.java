/*
 * Fills the hooks of AdmissionOrgGroupListFragment for the status-wise screen. The base class
 * inflates the layout named here, asks for the "StatusOrgGroupWise" report, sums StatusCount over
 * the rows and hands them to StatusAdapter, which binds organisation, status and count for each
 * row.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.response.AdmissionInquiryResponse;

import java.util.List;


/**
 * The admission ("adminssionCount") or inquiry ("adminssionInqCount") count of one org group,
 * split by organisation and status, with their sum.
 */
public class AdmissionCountOrgGroupWiseFragment extends AdmissionOrgGroupListFragment {

    @Override
    int layout() {
        return R.layout.fragment_admission_status_list;
    }

    @Override
    String reportType() {
        return "StatusOrgGroupWise";
    }

    @Override
    String admissionMode() {
        // The base class sends type "1" when fromWhere equals this ignoring case and "2"
        // otherwise, so "ADMINSSIONCOUNT" also counts as admissions.
        return "adminssionCount";
    }

    @Override
    String count(AdmissionInquiryResponse.AdmissionCountInquiryList row) {
        // Must hold a whole number, since the base class sums it with Integer.parseInt; for
        // example "3" and "9" total 12.
        return row.StatusCount;
    }

    @Override
    RecyclerView.Adapter<?> adapter(List<AdmissionInquiryResponse.AdmissionCountInquiryList> rows) {
        return new StatusAdapter(rows);
    }

    /** One row per organisation and status, with its count. */
    class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.ViewHolder> {

        /**
         * Rows are shown in the order the response lists them.
         */
        List<AdmissionInquiryResponse.AdmissionCountInquiryList> statusList;

        StatusAdapter(List<AdmissionInquiryResponse.AdmissionCountInquiryList> statusList) {
            this.statusList = statusList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false because the RecyclerView adds the row view itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_admission_status, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            AdmissionInquiryResponse.AdmissionCountInquiryList status = statusList.get(position);
            holder.txtOrganization.setText(status.Organization);
            holder.txtStatus.setText(status.Status);
            // The same count string that was summed for the total.
            holder.txtStatusCount.setText(status.StatusCount);
        }

        @Override
        public int getItemCount() {
            return statusList.size();
        }

        /**
         * Holds the three text views of row_admission_status so they are looked up once per row
         * view, not on every bind.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtOrganization;
            AppCompatTextView txtStatus;
            AppCompatTextView txtStatusCount;

            ViewHolder(View itemView) {
                super(itemView);
                txtOrganization = itemView.findViewById(R.id.txtOrganization);
                txtStatus = itemView.findViewById(R.id.txtStatus);
                txtStatusCount = itemView.findViewById(R.id.txtStatusCount);
            }
        }
    }
}
