package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.StaffAttendaceDashboardResponse;
import com.obtanor.mvpminstitutes.response.StaffAttendanceListResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The staff behind one count of the staff attendance dashboard, for the tapped organisation group
 * and date. setArgument runs before the view is created.
 */
public class StaffAttendaceListIndividualFragment extends BaseFragment {

    @BindView(R.id.txtListHeader)
    AppCompatTextView txtListHeader;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;

    String selectedId = "";
    StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStaffAttendaceDashboardDetailsOut;
    String fromWhere = "";
    String date = "";
    String type = "";
    private String hostUrl = "";

    /**
     * date is the dashboard's dd/MM/yyyy text; type is the count tapped ("Present", "absent",
     * "pending", "leave", "hundredper", "abgratten", "abthreedays" or "leavethreedays").
     */
    public void setArgument(String selectedId, StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStaffAttendaceDashboardDetailsOut, String from, String date, String type, String hostUrl) {
        this.selectedId = selectedId;
        this.takeStaffAttendaceDashboardDetailsOut = takeStaffAttendaceDashboardDetailsOut;
        this.fromWhere = from;
        this.date = date;
        this.type = type;
        this.hostUrl = hostUrl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_eis_list, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.eis_staff_list), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        txtListHeader.setText(getString(R.string.eis_list_header, takeStaffAttendaceDashboardDetailsOut.OrgGroupTitle, date));
        rvScrollable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        getStaffList();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.eis_staff_list), 2);
    }

    /** Fetches the rows; an empty answer, another status or a failure shows the no-data text. */
    void getStaffList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getStaffAttendanceList(
                        selectedId, takeStaffAttendaceDashboardDetailsOut.OrgGroupId, takeStaffAttendaceDashboardDetailsOut.OrgId,
                        fromWhere, type, methods.convertDateFormat(date), Common_Methods.getLoginUser(mActivity).getUserId(), new Callback<StaffAttendanceListResponse>() {
                            @Override
                            public void success(StaffAttendanceListResponse staffAttendanceListResponse, Response response) {
                                methods.isProgressHide();
                                if (staffAttendanceListResponse.statusCode == 1 && staffAttendanceListResponse.staffAttendanceLists.size() > 0) {
                                    llAttendancboard.setVisibility(View.VISIBLE);
                                    no_data_found.setVisibility(View.GONE);
                                    rvScrollable.setAdapter(new StaffListAdapter(staffAttendanceListResponse.staffAttendanceLists));
                                } else {
                                    llAttendancboard.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                llAttendancboard.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /** One employee a row: name, department, and what put the employee in the list. */
    class StaffListAdapter extends RecyclerView.Adapter<StaffListAdapter.ViewHolder> {

        List<StaffAttendanceListResponse.StaffAttendanceList> staffAttendanceLists;

        public StaffListAdapter(List<StaffAttendanceListResponse.StaffAttendanceList> staffAttendanceLists) {
            this.staffAttendanceLists = staffAttendanceLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_eis_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            StaffAttendanceListResponse.StaffAttendanceList staff = staffAttendanceLists.get(position);
            holder.txtName.setText(staff.EmployeeName);
            holder.txtDetail.setText(staff.DepartmentName);
            holder.txtValue.setText(staff.Detail);
        }

        @Override
        public int getItemCount() {
            return staffAttendanceLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtName)
            AppCompatTextView txtName;
            @BindView(R.id.txtDetail)
            AppCompatTextView txtDetail;
            @BindView(R.id.txtValue)
            AppCompatTextView txtValue;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
