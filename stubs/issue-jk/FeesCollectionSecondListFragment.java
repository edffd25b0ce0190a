package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;

/** Compile placeholder for a screen of issue J or K; dropped when that issue merges. */
public class FeesCollectionSecondListFragment extends BaseFragment {

    public void setArgument(String a0, String a1, String a2, String a3, String a4, String a5, String a6, String a7, String a8, String a9, String a10) {
    }
}
