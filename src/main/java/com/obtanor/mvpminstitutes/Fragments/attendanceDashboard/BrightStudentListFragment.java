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
import com.obtanor.mvpminstitutes.response.BrightStudentListResponse;
import com.obtanor.mvpminstitutes.response.StudentResultResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The best students of the tapped organisation group in the exam term chosen on the result
 * dashboard. setArgument runs before the view is created.
 */
public class BrightStudentListFragment extends BaseFragment {

    @BindView(R.id.txtListHeader)
    AppCompatTextView txtListHeader;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;

    String selectedId = "";
    StudentResultResponse.StudentResultList studentResultList;
    String examId = "";
    private String hostUrl = "";

    /** hostUrl is the server of the row's organisation group. */
    public void setArgument(String selectedId, StudentResultResponse.StudentResultList studentResultList, String examId, String hostUrl) {
        this.selectedId = selectedId;
        this.studentResultList = studentResultList;
        this.examId = examId;
        this.hostUrl = hostUrl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_eis_list, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.eis_bright_students), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        txtListHeader.setText(studentResultList.OrgGroupName);
        rvScrollable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        getBrightStudentList();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.eis_bright_students), 2);
    }

    /** Fetches the rows; an empty answer, another status or a failure shows the no-data text. */
    void getBrightStudentList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getBrightStudentList(
                        selectedId, examId, studentResultList.OrgGroupId, Common_Methods.getLoginUser(mActivity).getUserId(), new Callback<BrightStudentListResponse>() {
                            @Override
                            public void success(BrightStudentListResponse brightStudentListResponse, Response response) {
                                methods.isProgressHide();
                                if (brightStudentListResponse.statusCode == 1 && brightStudentListResponse.brightStudentLists.size() > 0) {
                                    llAttendancboard.setVisibility(View.VISIBLE);
                                    no_data_found.setVisibility(View.GONE);
                                    rvScrollable.setAdapter(new BrightStudentAdapter(brightStudentListResponse.brightStudentLists));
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

    /** One student a row: name, class and division, and the percentage. */
    class BrightStudentAdapter extends RecyclerView.Adapter<BrightStudentAdapter.ViewHolder> {

        List<BrightStudentListResponse.BrightStudentList> brightStudentLists;

        public BrightStudentAdapter(List<BrightStudentListResponse.BrightStudentList> brightStudentLists) {
            this.brightStudentLists = brightStudentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_eis_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            BrightStudentListResponse.BrightStudentList student = brightStudentLists.get(position);
            holder.txtName.setText(student.StudentName);
            holder.txtDetail.setText(getString(R.string.eis_class_division, student.ClassName, student.DivisionName));
            holder.txtValue.setText(student.Percentage);
        }

        @Override
        public int getItemCount() {
            return brightStudentLists.size();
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
