/*
 * Shows the logged-in user's classwork entries for one date, read from the local
 * Homework_Final_Table through DBFlow. The date comes either from the fragment arguments or from a
 * local broadcast with action "HomeWorkClassWork", and both carry it under the same "date" key.
 * Each source leads to loadData, which selects rows whose UserId matches the login user, whose
 * ClassWork is not empty and whose WorkStartDate equals the date. initComponent sets up the list
 * and its adapter when the view is bound. Later loads hand their rows to that same adapter through
 * addData. The receiver is registered in onAttach and unregistered in onDetach, so it only reacts
 * while the fragment is attached.
 */
package com.obtanor.mvpminstitutes.Fragments.homework;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.Adapter.ClassworkAdapter;
import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.response.Homework_Final_Table;
import com.obtanor.mvpminstitutes.response.Homework_Final_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

public class ClassworkListFragment extends BaseFragment {
    /**
     * The same key is used to write the arguments bundle and to read the broadcast extras, so both
     * sources of the date agree.
     */
    private static final String ARG_PARAM1 = "date";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.rvHomeWork)
    RecyclerView rvHomeWork;
    ClassworkAdapter homeworkAdapter;
    private RecyclerView.LayoutManager layoutManager;
    List<Homework_Final_Table> hwDataTable = new ArrayList<>();
    private String mParam1;
    private String mParam2;

    /**
     * Stores both strings in the arguments bundle so they are restored when the system recreates
     * the fragment; param1 is the date string that loadData matches against WorkStartDate.
     */
    public static ClassworkListFragment newInstance(String param1, String param2) {
        ClassworkListFragment fragment = new ClassworkListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public ClassworkListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the fragment was built with the bare constructor there are no arguments, mParam1
        // stays null and onViewCreated skips the first load.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_homework_list, container, false);
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initComponent, because rvHomeWork is null until ButterKnife
        // assigns it.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        initComponent();
        if (mParam1 != null) {
            loadData(mParam1);
        }
    }

    /**
     * Replaces the stored date with the one in the broadcast and reloads; the intent must carry
     * extras, since getExtras() returning null would throw here.
     */
    BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mParam1 = intent.getExtras().getString(ARG_PARAM1);
            loadData(mParam1);
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration uses the activity's LocalBroadcastManager and must be matched by the
        // unregister in onDetach, or the manager keeps a reference to this fragment.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(br, new IntentFilter("HomeWorkClassWork"));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(br);
    }

    /**
     * The adapter first wraps hwDataTable, which on a fresh fragment is the empty list from the
     * field initializer.
     */
    public void initComponent() {
        rvHomeWork.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvHomeWork.setLayoutManager(layoutManager);
        homeworkAdapter = new ClassworkAdapter(mActivity, hwDataTable);
        rvHomeWork.setAdapter(homeworkAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Builds a SELECT with three AND conditions, for example user id 5, a non-empty ClassWork and
     * WorkStartDate equal to date. The result replaces the hwDataTable reference, so the adapter
     * created in initComponent still holds the old list and receives the new rows through addData.
     */
    private void loadData(String date) {
        hwDataTable = new Select().from(Homework_Final_Table.class)
                .where(Homework_Final_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).and(Homework_Final_Table_Table.ClassWork.notEq("")).and(Homework_Final_Table_Table.WorkStartDate.eq(date)).queryList();
        if (hwDataTable != null) {
            // After initComponent the adapter already exists, so only a load run before the view
            // was set up takes this branch.
            if (homeworkAdapter == null) {
                homeworkAdapter = new ClassworkAdapter(mActivity, hwDataTable);
                rvHomeWork.setAdapter(homeworkAdapter);
            } else {
                homeworkAdapter.addData(hwDataTable);
            }
        }
    }
}
