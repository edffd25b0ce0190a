package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;

/** Compile placeholder for a screen of issue J or K; dropped when that issue merges. */
public class ReceiptBookFragment extends BaseFragment {

    public void setArgument(String a0, String a1, String a2, com.obtanor.mvpminstitutes.response.FeesResponse.FeeConsolidateList a3, String a4, String a5) {
    }
}
