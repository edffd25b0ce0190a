package com.obtanor.mvpminstitutes.Fragments.assignTask;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;

public class AssignTaskFragment extends BaseFragment {
}
