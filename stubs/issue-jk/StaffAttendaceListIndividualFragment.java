package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;

/** Compile placeholder for a screen of issue J or K; dropped when that issue merges. */
public class StaffAttendaceListIndividualFragment extends BaseFragment {

    public void setArgument(String a0, com.obtanor.mvpminstitutes.response.StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut a1, String a2, String a3, String a4, String a5) {
    }
}
