/*
 * Shows the signed-in staff member's lectures for one day, fetched from the server, and lets the
 * user step that day backward or forward. The shared state is the day calendar. Each arrow tap
 * shifts it by one day and calls loadLectures. loadLectures formats the day for the header and
 * requests the list using that date and the login user's batch, org, user and source ids. It then
 * swaps in a new LectureAdapter or shows the no-data text. Each adapter keeps the date string it
 * was loaded for, so a tap on a row opens CreateHomeWork with that lecture and that date.
 */
package com.obtanor.mvpminstitutes.Fragments.homework;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.EmpHomeworkResponse;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;

import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The staff member's lectures on one day, each with the classwork and homework given in it. The
 * arrows move a day; a tap on a lecture opens CreateHomeWork for it.
 */
public class EmpHomeworkFragment extends BaseFragment {

    TextView tvDate;
    TextView tvNoData;
    RecyclerView rvLectures;
    /**
     * The reference is final, but the Calendar changes in place with each arrow tap. It starts at
     * the current time when the fragment is created.
     */
    final Calendar day = Calendar.getInstance();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_emp_homework, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvDate = view.findViewById(R.id.tvDate);
        tvNoData = view.findViewById(R.id.tvNoData);
        rvLectures = view.findViewById(R.id.rvLectures);
        // The layout manager is set once here; loadLectures only replaces the adapter.
        rvLectures.setLayoutManager(new LinearLayoutManager(mActivity));
        view.findViewById(R.id.ibPrevious).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calendar.add with DATE rolls over months and years, so going back one day from
                // the 1st of a month gives the previous month's last day.
                day.add(Calendar.DATE, -1);
                loadLectures();
            }
        });
        view.findViewById(R.id.ibNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                day.add(Calendar.DATE, 1);
                loadLectures();
            }
        });
        // First load, for today, once the views and both listeners are in place.
        loadLectures();
    }

    void loadLectures() {
        // This one string is the header text, the request date (after convertDateFormat) and the
        // date each row passes on. Because it is captured as final, a reply still matches its
        // header even if the day moves while the call is pending.
        final String date = SDF_DD_SLASH_MM_SLASH_YYYY.format(day.getTime());
        tvDate.setText(date);
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getEmployeeHomeworkList(loginUser.getBatchId(),
                    methods.convertDateFormat(date), loginUser.getOrgId(), loginUser.getUserId(), loginUser.getUserSourceId(),
                    new Callback<EmpHomeworkResponse>() {
                        @Override
                        public void success(EmpHomeworkResponse homeworkResponse, Response response) {
                            methods.isProgressHide();
                            // The list is treated as empty unless statusCode is 1 and the list is
                            // non-null with at least one item. Any other reply shows the no-data
                            // text.
                            if (homeworkResponse.statusCode == 1 && homeworkResponse.EmpHomeworkList != null
                                    && homeworkResponse.EmpHomeworkList.size() > 0) {
                                rvLectures.setVisibility(View.VISIBLE);
                                tvNoData.setVisibility(View.GONE);
                                rvLectures.setAdapter(new LectureAdapter(homeworkResponse.EmpHomeworkList, date));
                            } else {
                                rvLectures.setVisibility(View.GONE);
                                tvNoData.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // After errorType handles the error, the list is hidden, so rows from
                            // an earlier day are not left on screen under the new date.
                            mActivity.errorType(error);
                            rvLectures.setVisibility(View.GONE);
                            tvNoData.setVisibility(View.VISIBLE);
                        }
                    });
        } else {
            // Offline, no request is made, yet the header already shows the new date, so the list
            // is hidden to match.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rvLectures.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adapter over one day's lectures. It holds the response list as given and the date string
     * that list was loaded for.
     */
    class LectureAdapter extends RecyclerView.Adapter<LectureAdapter.ViewHolder> {

        final List<EmpHomeworkResponse.EmpHomework> list;
        final String date;

        LectureAdapter(List<EmpHomeworkResponse.EmpHomework> list, String date) {
            this.list = list;
            this.date = date;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_emp_homework, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final EmpHomeworkResponse.EmpHomework lecture = list.get(position);
            // Class and division are joined with a dash, e.g. ClassName "X" and DivisionName "A"
            // give "X - A".
            holder.tvClassDivision.setText(lecture.ClassName + " - " + lecture.DivisionName);
            holder.tvSubject.setText(lecture.SubjectName);
            holder.tvClassWork.setText(lecture.Classwork);
            holder.tvHomework.setText(lecture.Homework);
            holder.txtStatus.setText(lecture.Status);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens CreateHomeWork on top of this fragment for the tapped lecture and the
                    // loaded date. The 3 is the same value StudentHomeworkFragment passes when it
                    // opens its detail screen.
                    mActivity.pushFragmentDontIgnoreCurrent(CreateHomeWork.newInstance(lecture, date), 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView tvClassDivision;
            final TextView tvSubject;
            final TextView tvClassWork;
            final TextView tvHomework;
            final TextView txtStatus;

            ViewHolder(View itemView) {
                super(itemView);
                tvClassDivision = itemView.findViewById(R.id.tvClassDivision);
                tvSubject = itemView.findViewById(R.id.tvSubject);
                tvClassWork = itemView.findViewById(R.id.tvClassWork);
                tvHomework = itemView.findViewById(R.id.tvHomework);
                txtStatus = itemView.findViewById(R.id.txtStatus);
            }
        }
    }
}
