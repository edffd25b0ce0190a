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
import com.obtanor.mvpminstitutes.response.AttenNotTakenClassListResponse;
import com.obtanor.mvpminstitutes.response.StudentAttendaceDashboardResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The classes of the tapped organisation group whose attendance was not taken on the dashboard's
 * date. setArgument runs before the view is created.
 */
public class AttenNotTakenClassListFragment extends BaseFragment {

    @BindView(R.id.txtListHeader)
    AppCompatTextView txtListHeader;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;

    String selectedId = "";
    StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise;
    String fromWhere = "";
    String date = "";
    private String hostUrl = "";

    /** date is yyyy-MM-dd and hostUrl the server of the row's organisation group. */
    public void setArgument(String selectedId, StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise, String from, String date, String hostUrl) {
        this.selectedId = selectedId;
        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
        this.fromWhere = from;
        this.date = date;
        this.hostUrl = hostUrl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_eis_list, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.eis_classes_list), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        txtListHeader.setText(getString(R.string.eis_list_header, takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle, date));
        rvScrollable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        getClassList();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.eis_classes_list), 2);
    }

    /** Fetches the rows; an empty answer, another status or a failure shows the no-data text. */
    void getClassList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getAttenNotTakenClassList(
                        selectedId, takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, takeStudentAttendaceDashboardOrgGroupWise.OrgId,
                        fromWhere, date, Common_Methods.getLoginUser(mActivity).getUserId(), new Callback<AttenNotTakenClassListResponse>() {
                            @Override
                            public void success(AttenNotTakenClassListResponse attenNotTakenClassListResponse, Response response) {
                                methods.isProgressHide();
                                if (attenNotTakenClassListResponse.statusCode == 1 && attenNotTakenClassListResponse.classLists.size() > 0) {
                                    llAttendancboard.setVisibility(View.VISIBLE);
                                    no_data_found.setVisibility(View.GONE);
                                    rvScrollable.setAdapter(new ClassListAdapter(attenNotTakenClassListResponse.classLists));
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

    /** One class a row: class and division, organisation, and the class teacher. */
    class ClassListAdapter extends RecyclerView.Adapter<ClassListAdapter.ViewHolder> {

        List<AttenNotTakenClassListResponse.ClassList> classLists;

        public ClassListAdapter(List<AttenNotTakenClassListResponse.ClassList> classLists) {
            this.classLists = classLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_eis_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            AttenNotTakenClassListResponse.ClassList classList = classLists.get(position);
            holder.txtName.setText(getString(R.string.eis_class_division, classList.ClassName, classList.DivisionName));
            holder.txtDetail.setText(classList.OrgTitle);
            holder.txtValue.setText(classList.TeacherName);
        }

        @Override
        public int getItemCount() {
            return classLists.size();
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
