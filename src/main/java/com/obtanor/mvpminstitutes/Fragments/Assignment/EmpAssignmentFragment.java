package com.obtanor.mvpminstitutes.Fragments.Assignment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtanor.mvpminstitutes.Adapter.AssignmentAdapter;
import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.AssignmentList_Table;
import com.obtanor.mvpminstitutes.response.AssignmentList_Table_Table;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The staff member's assignments, stored for the signed-in user and batch so that a tap can open
 * AssignmentDetailFragment; the button opens CreateAssignment.
 */
public class EmpAssignmentFragment extends BaseFragment {

    RecyclerView rvAssignment;
    TextView tvNoData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_emp_assignment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvAssignment = view.findViewById(R.id.rvAssignment);
        tvNoData = view.findViewById(R.id.tvNoData);
        rvAssignment.setLayoutManager(new LinearLayoutManager(mActivity));
        view.findViewById(R.id.fabAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.pushFragmentDontIgnoreCurrent(new CreateAssignment(), 3);
            }
        });
        loadAssignments();
    }

    void loadAssignments() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getAssignmentListV3(login.getBatchId(), "", "0", "", "",
                    login.getUserId(), login.getUserSourceId(), login.getUserSourceTypeId(), new Callback<List<AssignmentList_Table>>() {
                        @Override
                        public void success(List<AssignmentList_Table> list, Response response) {
                            methods.isProgressHide();
                            new Delete().from(AssignmentList_Table.class).where(AssignmentList_Table_Table.UserId.eq(login.getUserId()))
                                    .and(AssignmentList_Table_Table.BatchId.eq(login.getBatchId())).query();
                            for (AssignmentList_Table assignment : list) {
                                assignment.setUserId(login.getUserId());
                                assignment.setBatchId(login.getBatchId());
                                assignment.save();
                            }
                            rvAssignment.setAdapter(new AssignmentAdapter(mActivity, list));
                            tvNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }
}
