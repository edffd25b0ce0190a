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

    public void setArguments(LeaveListResponse leaveBean, String employeeCode) {
        this.leaveBean = leaveBean;
        this.employeeCode = employeeCode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leave_listing_detail, container, false);
        setTitle(R.string.header_leaveDetail);
        show(view, R.id.tvEmployeeName, leaveBean.getEmployeeName());
        show(view, R.id.tvEmployeeCode, employeeCode);
        show(view, R.id.tvLeaveType, leaveBean.getLeaveType());
        show(view, R.id.tvReportDate, leaveBean.getReportDate());
        show(view, R.id.tvFromDate, leaveBean.getFromDate());
        show(view, R.id.tvToDate, leaveBean.getToDate());
        show(view, R.id.tvNoOfLeave, leaveBean.getNoOfLeave());
        show(view, R.id.tvLeaveReason, leaveBean.getLeaveReason());
        show(view, R.id.tvStatus, leaveBean.getStatus());
        show(view, R.id.tvActionBy, leaveBean.getActionByEmployee());
        show(view, R.id.tvLeaveRemark, leaveBean.getLeaveRemark());
        return view;
    }

    private void show(View view, int id, String value) {
        ((TextView) view.findViewById(id)).setText(value == null || value.trim().isEmpty() ? "-" : value);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle(R.string.header_leaveDetail);
        }
    }
}
