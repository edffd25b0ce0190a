/*
 * Start screen of the MIS dashboards: inflates a layout of seven text-view buttons, binds them
 * with Butter Knife and hands each one to opens together with the fragment class it leads to. The
 * title, title-bar and drawer calls made on creation are repeated whenever the fragment becomes
 * visible again, so both paths leave the host activity in the same state.
 */
package com.obtanor.mvpminstitutes.Fragments.misdashboard;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;

/**
 * The MIS dashboards' start: one button per dashboard. Fees and receipts open the fees dashboard,
 * admissions and inquiries the main one; each dashboard shows the parts the user may read.
 */
public class MISMainDashboard extends BaseFragment {

    /**
     * Each button field stays null until ButterKnife.bind runs in onCreateView.
     */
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
    @BindView(R.id.btnTask)
    AppCompatTextView btnTask;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_mis_main_dashboard, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.mis_dashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // These calls must follow ButterKnife.bind, otherwise every button field passed here would
        // still be null.
        opens(btnFees, FeesMISDashboardFragment.class);
        opens(btnFeesReceipt, FeesMISDashboardFragment.class);
        opens(btnAdmissionForm, MainMISDashboardFragment.class);
        opens(btnAdmissionInquiry, MainMISDashboardFragment.class);
        opens(btnStaff, StaffMISDashboardFragment.class);
        opens(btnStudent, StudentMISDashboardFragment.class);
        opens(btnTask, TaskMISDashboardFragment.class);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hide/show transaction does not recreate the view, so the setup in onCreateView would
        // not run again. Only the shown case restores the title, title bar and drawer; nothing is
        // changed while the fragment is being hidden.
        if (!hidden) {
            mActivity.setTitle(getString(R.string.mis_dashboard), 2);
            mActivity.hideTitleBar(false);
            mActivity.drawerdisable(true);
        }
    }
}
