/*
 * Shows the signed-in student's homework over a day, a week or a month, with a classwork list
 * embedded in day view. Two fields drive it. period is the Calendar field the arrows step, and
 * date is one day inside the shown period. The arrow buttons and the period menu change these and
 * then call loadHomework. loadHomework derives the period's first and last days, sets the header,
 * requests the rows and replaces this user's stored rows with them. It then lists the rows that
 * have homework text and broadcasts the day so the classwork list follows.
 */
package com.obtanor.mvpminstitutes.Fragments.homework;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.Homework_Final_Table;
import com.obtanor.mvpminstitutes.response.Homework_Final_Table_Table;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The student's homework for a day, a week or a month (picked from the floating menu; the arrows
 * move one period). The day view also shows that day's classwork (ClassworkListFragment, which
 * reloads on the "HomeWorkClassWork" broadcast sent after each load). A tap opens the day's detail.
 */
public class StudentHomeworkFragment extends BaseFragment {
    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    @BindView(R.id.ibNext)
    ImageView ibNext;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.rvHomeWork)
    RecyclerView rvHomeWork;
    @BindView(R.id.fabView)
    FloatingActionButton fabView;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.llDayView)
    LinearLayout llDayView;
    @BindView(R.id.llWeekView)
    LinearLayout llWeekView;
    @BindView(R.id.llMonthView)
    LinearLayout llMonthView;
    @BindView(R.id.llMainDayView)
    LinearLayout llMainDayView;

    /**
     * These constants are Calendar field ids, so date.add(period, n) steps by the chosen unit
     * directly.
     */
    static final int DAY = Calendar.DATE;
    static final int WEEK = Calendar.WEEK_OF_YEAR;
    static final int MONTH = Calendar.MONTH;

    /** The shown period: DAY, WEEK or MONTH, the Calendar field that the arrows step. */
    int period = DAY;
    /** A day of the shown period. */
    final Calendar date = Calendar.getInstance();
    /**
     * Whether the period menu is showing. Each fab tap flips it.
     */
    boolean isMenuOpen = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_student_homework, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setTitle("Homework");
        rvHomeWork.setLayoutManager(new LinearLayoutManager(mActivity));
        // Embedded once, with today's date. Later days reach it only through the broadcast that
        // loadHomework sends; it is never replaced.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.flClassWork, ClassworkListFragment.newInstance(serverDate(date), "")).commit();
        ibPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A WEEK or MONTH step keeps date inside the new period. For example, the 31st of
                // January plus one MONTH becomes the last day of February, which loadHomework then
                // widens to the whole month.
                date.add(period, -1);
                loadHomework();
            }
        });
        ibNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                date.add(period, 1);
                loadHomework();
            }
        });
        loadHomework();
    }

    /**
     * showPeriod also calls this, so choosing a period flips the menu back to hidden.
     */
    @OnClick(R.id.fabView)
    public void onCreateTaskClicked(View view) {
        isMenuOpen = !isMenuOpen;
        llMenuMain.setVisibility(isMenuOpen ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick(R.id.llDayView)
    public void onDayViewClick(View view) {
        showPeriod(DAY);
    }

    @OnClick(R.id.llWeekView)
    public void onWeekViewClick(View view) {
        showPeriod(WEEK);
    }

    @OnClick(R.id.llMonthView)
    public void onMonthViewClick(View view) {
        showPeriod(MONTH);
    }

    /**
     * date is kept as it is, so switching from day view to week view shows the week that contains
     * that day.
     */
    void showPeriod(int period) {
        this.period = period;
        onCreateTaskClicked(fabView);
        loadHomework();
    }

    /**
     * The server format, yyyy-MM-dd. Locale.US keeps the digits ASCII whatever the device locale
     * is.
     */
    static String serverDate(Calendar day) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
    }

    /** Loads the period's homework, stores it for the signed-in user and tells the classwork list the day. */
    void loadHomework() {
        // Working on clones means widening the range never moves date itself. For DAY, from and to
        // both stay equal to date.
        Calendar from = (Calendar) date.clone();
        Calendar to = (Calendar) date.clone();
        if (period == WEEK) {
            // Moves back to the Monday of date's week. DAY_OF_WEEK runs from Sunday 1 to Saturday
            // 7, so (d + 5) % 7 is 0 for Monday and 6 for Sunday. For example, a Wednesday (4)
            // gives 9 % 7 = 2 days back.
            from.add(Calendar.DATE, -((from.get(Calendar.DAY_OF_WEEK) + 5) % 7));
            // to starts from that Monday, not from date, and then adds 6 to reach the Sunday.
            to.setTime(from.getTime());
            to.add(Calendar.DATE, 6);
        } else if (period == MONTH) {
            from.set(Calendar.DAY_OF_MONTH, 1);
            // getActualMaximum gives 28 to 31 for date's month, so to becomes that month's last
            // day.
            to.set(Calendar.DAY_OF_MONTH, to.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        if (period == DAY) {
            tvDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(date.getTime()));
        } else if (period == WEEK) {
            tvDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(from.getTime()) + " - " + SDF_DD_SLASH_MM_SLASH_YYYY.format(to.getTime()));
        } else {
            tvDate.setText(new SimpleDateFormat("MMMM yyyy", Locale.US).format(date.getTime()));
        }
        // The classwork section is visible only in day view.
        llMainDayView.setVisibility(period == DAY ? View.VISIBLE : View.GONE);
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
            // The broadcast carries date itself, not from, so the classwork list always gets the
            // chosen day.
            final String day = serverDate(date);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getStudentHomeworkList(loginUser.getBatchId(), serverDate(from),
                    serverDate(to), loginUser.getUserId(), loginUser.getUserSourceId(), new Callback<List<Homework_Final_Table>>() {
                        @Override
                        public void success(List<Homework_Final_Table> rows, Response response) {
                            methods.isProgressHide();
                            // All of this user's stored rows are deleted before the new ones are
                            // saved, so the store holds only the most recent period loaded. An
                            // empty reply therefore leaves nothing stored for the user.
                            new Delete().from(Homework_Final_Table.class)
                                    .where(Homework_Final_Table_Table.UserId.eq(loginUser.getUserId())).query();
                            List<Homework_Final_Table> homework = new ArrayList<>();
                            for (Homework_Final_Table row : rows) {
                                // UserId is set on each row before save so that the delete above
                                // finds these rows on the next load.
                                row.setUserId(loginUser.getUserId());
                                row.save();
                                // Every row is saved, but only rows with non-empty homework text
                                // are listed, so a period may show no data even though rows were
                                // stored.
                                if (row.getHomeWork() != null && row.getHomeWork().length() > 0) {
                                    homework.add(row);
                                }
                            }
                            rvHomeWork.setAdapter(new HomeworkAdapter(homework));
                            tvNoData.setVisibility(homework.isEmpty() ? View.VISIBLE : View.GONE);
                            // Sent only after a successful load. On failure or when offline, the
                            // header already shows the new period but the list keeps its earlier
                            // rows.
                            LocalBroadcastManager.getInstance(mActivity)
                                    .sendBroadcast(new Intent("HomeWorkClassWork").putExtra("date", day));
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

    /**
     * onViewCreated sets the title only once, so the title is set again each time the fragment is
     * unhidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle("Homework");
        }
    }

    class HomeworkAdapter extends RecyclerView.Adapter<HomeworkAdapter.ViewHolder> {

        final List<Homework_Final_Table> list;

        HomeworkAdapter(List<Homework_Final_Table> list) {
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_homework, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final Homework_Final_Table row = list.get(position);
            // given is the start date in convertDateFormat3's format. The detail fragment shows it
            // as its header and sends it to the server in that same form.
            final String given = methods.convertDateFormat3(row.getWorkStartDate());
            holder.tvSubject.setText(row.getSubjectName());
            holder.tvTeacherName.setText(row.getTeacherName());
            holder.tvWork.setText(row.getHomeWork());
            holder.tvDate.setText("Due " + methods.convertDateFormat3(row.getWorkEndDate()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivity.pushFragmentDontIgnoreCurrent(HomeworkDetailFragment.newInstance(row.getHomeworkId(), given), 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView tvSubject;
            final TextView tvTeacherName;
            final TextView tvWork;
            final TextView tvDate;

            ViewHolder(View itemView) {
                super(itemView);
                tvSubject = itemView.findViewById(R.id.tvSubject);
                tvTeacherName = itemView.findViewById(R.id.tvTeacherName);
                tvWork = itemView.findViewById(R.id.tvWork);
                tvDate = itemView.findViewById(R.id.tvDate);
            }
        }
    }
}
