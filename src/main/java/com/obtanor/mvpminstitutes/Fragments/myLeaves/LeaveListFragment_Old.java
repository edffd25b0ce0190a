/*
 * Loads the signed-in user's leaves from the server and lists them one row each, or shows a
 * no-data panel when there are none. The request sends the user's org, batch and user source ids.
 * Both callbacks hide the progress indicator that is shown before the request. Every button and
 * row pushes its screen with pushFragmentDontIgnoreCurrent, which hides this fragment rather than
 * replacing it. Popping that screen shows this one again, which calls onHiddenChanged and fetches
 * the list anew.
 */
package com.obtanor.mvpminstitutes.Fragments.myLeaves;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.LeaveListResponse;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The leaves the signed-in employee applied for. A leave opens in LeaveCreateFragment_Old to be
 * updated; the buttons open the forms to apply for a new one. The list reloads whenever it shows
 * again, so a leave just applied for appears.
 */
public class LeaveListFragment_Old extends BaseFragment {

    /**
     * Visible only when the last load returned at least one leave.
     */
    RecyclerView rvMyLeaves;
    /**
     * Shown in place of the list when the server returns null or an empty list.
     */
    View llNoDataFound;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_leave_list, container, false);
        rvMyLeaves = view.findViewById(R.id.rvMyLeaves);
        llNoDataFound = view.findViewById(R.id.llNoDataFound);
        // The layout manager is set here, but an adapter is attached only once a load brings
        // leaves.
        rvMyLeaves.setLayoutManager(new LinearLayoutManager(mActivity));
        view.findViewById(R.id.btnApplyLeave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing null opens the form with no leave, unlike a row, which passes the leave
                // it shows. Any non-zero animType such as 3 makes beginTransaction add fade
                // animations.
                mActivity.pushFragmentDontIgnoreCurrent(LeaveCreateFragment_Old.newInstance(null), 3);
            }
        });
        view.findViewById(R.id.btnCreateLeave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.pushFragmentDontIgnoreCurrent(new CreateMyLeaveFragment(), 3);
            }
        });
        view.findViewById(R.id.btnLeaveForm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.pushFragmentDontIgnoreCurrent(new LeaveFragment_Old(), 3);
            }
        });
        setTitle(R.string.header_myLeaves);
        // This is the first load; later loads run when the fragment is shown again.
        getMyLeaves();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // hidden is false when the screen pushed over this one is popped. The title is set again
        // because that screen set its own title.
        if (!hidden) {
            setTitle(R.string.header_myLeaves);
            getMyLeaves();
        }
    }

    /**
     * With no connection, only a snackbar appears and no request is sent, so the list keeps
     * whatever it showed before.
     */
    void getMyLeaves() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            Login_Response_Table user = methods.getLoginUser(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getMyLeaveList(user.getOrgId(), user.getBatchId(),
                    user.getUserSourceId(), new Callback<List<LeaveListResponse>>() {
                        @Override
                        public void success(List<LeaveListResponse> leaves, Response response) {
                            methods.isProgressHide();
                            // A null list counts as empty. For example, 0 leaves gives a list of
                            // GONE and a no-data panel of VISIBLE.
                            boolean any = leaves != null && leaves.size() > 0;
                            rvMyLeaves.setVisibility(any ? View.VISIBLE : View.GONE);
                            llNoDataFound.setVisibility(any ? View.GONE : View.VISIBLE);
                            // When the list is empty the previous adapter is left attached, but
                            // the list is hidden.
                            if (any) {
                                rvMyLeaves.setAdapter(new MyLeaveAdapter(leaves));
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // The error is shown as a snackbar, and both views keep the visibility
                            // from the previous load.
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Serves the list passed to it, one row per leave, and never changes it afterwards.
     */
    class MyLeaveAdapter extends RecyclerView.Adapter<MyLeaveAdapter.ViewHolder> {

        final List<LeaveListResponse> leaves;

        MyLeaveAdapter(List<LeaveListResponse> leaves) {
            this.leaves = leaves;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_my_leave, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final LeaveListResponse leave = leaves.get(position);
            holder.tvLeaveType.setText(leave.getLeaveType());
            holder.tvStatus.setText(leave.getStatus());
            // The two dates are joined as "<from> to <to>". A leave of 2 days then shows "2
            // day(s)" on the next line.
            holder.tvLeaveDates.setText(leave.getFromDate() + " to " + leave.getToDate());
            holder.tvNoOfLeave.setText(leave.getNoOfLeave() + " day(s)");
            holder.tvLeaveReason.setText(leave.getLeaveReason());
            // The listener is set on every bind because holders are recycled, so each tap opens
            // the leave bound at that moment.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivity.pushFragmentDontIgnoreCurrent(LeaveCreateFragment_Old.newInstance(leave), 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return leaves.size();
        }

        /**
         * Looks up the five text views once, when a row is inflated, so binding does no further
         * lookups.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvLeaveType, tvStatus, tvLeaveDates, tvNoOfLeave, tvLeaveReason;

            ViewHolder(View itemView) {
                super(itemView);
                tvLeaveType = itemView.findViewById(R.id.tvLeaveType);
                tvStatus = itemView.findViewById(R.id.tvStatus);
                tvLeaveDates = itemView.findViewById(R.id.tvLeaveDates);
                tvNoOfLeave = itemView.findViewById(R.id.tvNoOfLeave);
                tvLeaveReason = itemView.findViewById(R.id.tvLeaveReason);
            }
        }
    }
}
