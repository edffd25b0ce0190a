package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;

/** Compile placeholder for a screen of issue J or K; dropped when that issue merges. */
public class AdmissionCountOrgGroupWiseFragment extends BaseFragment {

    public void setArgument(String a0, com.obtanor.mvpminstitutes.response.AdmissionInquiryResponse.AdmissionCountInquiryList a1, String a2, String a3) {
    }
}
