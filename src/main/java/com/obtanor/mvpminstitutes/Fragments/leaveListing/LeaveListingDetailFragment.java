/*
 * Shows one leave application read-only. setArguments must run first: it copies each field of the
 * bean, plus the employee code the caller passes, into the arguments Bundle. onCreateView then
 * reads that Bundle back into one text view per field and writes "-" for anything blank. The view
 * reads only from the arguments, so the values return whenever the framework rebuilds the fragment
 * from its saved arguments.
 */
package com.obtanor.mvpminstitutes.Fragments.leaveListing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.response.LeaveListResponse;

/** One leave application of the leave listing, as the list gave it. */
public class LeaveListingDetailFragment extends BaseFragment {

    LeaveListResponse leaveBean;
    String employeeCode = "";

    /**
     * Overloads setArguments(Bundle) and must run before the fragment is shown; if it never runs,
     * getArguments() returns null in onCreateView. The employee code comes from the caller, not
     * from the bean.
     */
    public void setArguments(LeaveListResponse leaveBean, String employeeCode) {
        this.leaveBean = leaveBean;
        this.employeeCode = employeeCode;
        Bundle args = new Bundle();
        args.putString("employeeName", leaveBean.getEmployeeName());
        args.putString("employeeCode", employeeCode);
        args.putString("leaveType", leaveBean.getLeaveType());
        args.putString("reportDate", leaveBean.getReportDate());
        args.putString("fromDate", leaveBean.getFromDate());
        args.putString("toDate", leaveBean.getToDate());
        args.putString("noOfLeave", leaveBean.getNoOfLeave());
        args.putString("leaveReason", leaveBean.getLeaveReason());
        args.putString("status", leaveBean.getStatus());
        args.putString("actionBy", leaveBean.getActionByEmployee());
        args.putString("leaveRemark", leaveBean.getLeaveRemark());
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leave_listing_detail, container, false);
        setTitle(R.string.header_leaveDetail);
        Bundle args = getArguments();
        show(view, R.id.tvEmployeeName, args.getString("employeeName"));
        show(view, R.id.tvEmployeeCode, args.getString("employeeCode"));
        show(view, R.id.tvLeaveType, args.getString("leaveType"));
        show(view, R.id.tvReportDate, args.getString("reportDate"));
        show(view, R.id.tvFromDate, args.getString("fromDate"));
        show(view, R.id.tvToDate, args.getString("toDate"));
        show(view, R.id.tvNoOfLeave, args.getString("noOfLeave"));
        show(view, R.id.tvLeaveReason, args.getString("leaveReason"));
        show(view, R.id.tvStatus, args.getString("status"));
        show(view, R.id.tvActionBy, args.getString("actionBy"));
        show(view, R.id.tvLeaveRemark, args.getString("leaveRemark"));
        return view;
    }

    /**
     * Null, empty and whitespace-only values all show as "-", so "  " becomes "-". Any other value
     * is shown as given, untrimmed.
     */
    private void show(View view, int id, String value) {
        ((TextView) view.findViewById(id)).setText(value == null || value.trim().isEmpty() ? "-" : value);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // A hidden fragment that is shown again gets no new onCreateView, so the header title is
        // set again here.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle(R.string.header_leaveDetail);
        }
    }
}
