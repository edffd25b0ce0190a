/*
 * Hub screen that opens the EIS dashboards. Seven buttons are each handed, with one dashboard
 * class, to opens. The fees button instead builds its first-level fee collection screen itself,
 * with today's date as its arguments. onCreateView binds the views, sets the title and the bar
 * state, and wires the buttons. onHiddenChanged repeats the title and bar setup when the hub is
 * shown again, since the screens it leads to set their own title.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;

/**
 * The EIS hub: one button per dashboard.
 */
public class EISMainDashboard extends BaseFragment {

    @BindView(R.id.btnFees)
    AppCompatTextView btnFees;
    @BindView(R.id.btnFeesReceipt)
    AppCompatTextView btnFeesReceipt;
    @BindView(R.id.btnAdmissionForm)
    AppCompatTextView btnAdmissionForm;
    @BindView(R.id.btnAdmissionInquiry)
    AppCompatTextView btnAdmissionInquiry;
    @BindView(R.id.btnStaff)
    AppCompatTextView btnStaff;
    @BindView(R.id.btnStudent)
    AppCompatTextView btnStudent;
    @BindView(R.id.btnResult)
    AppCompatTextView btnResult;
    @BindView(R.id.btnTask)
    AppCompatTextView btnTask;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_eis_main_dashboard, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.eis_dashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // btnFees is wired separately below because its screen takes arguments through
        // setArgument.
        opens(btnStudent, StudentEISDashboard.class);
        opens(btnStaff, StaffEISDashboard.class);
        opens(btnTask, TaskEISDashboard.class);
        opens(btnResult, ResultEISDashboard.class);
        opens(btnAdmissionForm, AdmissionFormEISDashboard.class);
        opens(btnAdmissionInquiry, AdmissionInquiryEISDashboard.class);
        opens(btnFeesReceipt, FeesReceiptEISDashboard.class);
        btnFees.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
                // The same date is passed as both start and end, so the fee screen covers today
                // alone.
                String today = getCurrentDateForDashboard();
                FeesCollectionLevelOneFragment fragment = new FeesCollectionLevelOneFragment();
                // The batch and group ids come from the logged-in user, and the host from the
                // user's current org group. All are read when the button is clicked, not when the
                // view is created.
                fragment.setArgument(user.getOrgGroupBatchId(), user.getOrgGroupId(), today, today,
                        Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            }
        });
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.eis_dashboard), 2);
    }
}
