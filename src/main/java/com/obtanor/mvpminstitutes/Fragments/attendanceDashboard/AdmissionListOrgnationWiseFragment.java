/*
 * Fills the hooks of AdmissionOrgGroupListFragment for the organisation list. The base class
 * inflates fragment_admission_org_list, asks for the "Organization" report, sums each row's
 * AdmissionCount and shows the rows through OrganisationAdapter. Tapping a row passes that row to
 * the next screen, together with this screen's batch id, fromWhere and host.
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
 * The organisations of one org group with their admission ("fromAdmission") or inquiry
 * ("fromAdmissionInq") counts. A row opens AdmissionCountFromOrgFragment for that organisation.
 */
public class AdmissionListOrgnationWiseFragment extends AdmissionOrgGroupListFragment {

    @Override
    int layout() {
        return R.layout.fragment_admission_org_list;
    }

    @Override
    String reportType() {
        // Report type sent to getadmissioncountandinquiry by the base class.
        return "Organization";
    }

    @Override
    String admissionMode() {
        // fromWhere equal to this, ignoring case, sends type "1"; any other value,
        // "fromAdmissionInq" included, sends "2".
        return "fromAdmission";
    }

    @Override
    String count(AdmissionInquiryResponse.AdmissionCountInquiryList row) {
        // AdmissionCount, not StatusCount, is both summed for the total and shown in each row.
        return row.AdmissionCount;
    }

    @Override
    RecyclerView.Adapter<?> adapter(List<AdmissionInquiryResponse.AdmissionCountInquiryList> rows) {
        return new OrganisationAdapter(rows);
    }

    /** One row per organisation: its name and count; a tap opens its counts by status. */
    class OrganisationAdapter extends RecyclerView.Adapter<OrganisationAdapter.ViewHolder> {

        /**
         * Held in response order; position indexes straight into it.
         */
        List<AdmissionInquiryResponse.AdmissionCountInquiryList> organisations;

        OrganisationAdapter(List<AdmissionInquiryResponse.AdmissionCountInquiryList> organisations) {
            this.organisations = organisations;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_admission_inquiry, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Final so the click listener below can capture this row.
            final AdmissionInquiryResponse.AdmissionCountInquiryList organisation = organisations.get(position);
            // row_admission_inquiry's txtOrgGroupName view carries the organisation name on this
            // screen.
            holder.txtOrgGroupName.setText(organisation.Organization);
            holder.txtStudentCount.setText(organisation.AdmissionCount);
            // A recycled row view gets a new listener on each bind, so a tap always opens the row
            // currently bound to it.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdmissionCountFromOrgFragment admissionCountFromOrgFragment = new AdmissionCountFromOrgFragment();
                    // batchId, fromWhere and hostUrl are the enclosing fragment's fields, passed
                    // on unchanged.
                    admissionCountFromOrgFragment.setArgument(batchId, organisation, fromWhere, hostUrl);
                    mActivity.pushFragmentDontIgnoreCurrent(admissionCountFromOrgFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return organisations.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtOrgGroupName;
            AppCompatTextView txtStudentCount;

            ViewHolder(View itemView) {
                super(itemView);
                txtOrgGroupName = itemView.findViewById(R.id.txtOrgGroupName);
                txtStudentCount = itemView.findViewById(R.id.txtStudentCount);
            }
        }
    }
}
