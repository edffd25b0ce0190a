/*
 * Shows the logged-in user's notifications for a date range and opens the item each one points to.
 * loadNotifications fetches the server list and replaces the user's rows in the local
 * Notification_Table, then starts LoadNotifications. LoadNotifications reads those rows back,
 * highest NotificationId first, into circularDataTable, which NotificationAdapter displays; a
 * local "NOTIFICATION" broadcast starts the same reload. Tapping a row first makes the
 * notification's own user the current login when needed. It then either pushes a detail screen
 * directly or refreshes that module's cache through one of the load* methods, which push the
 * screen on success. The filter dialog changes fromDate and toDate and reloads; the clear-all
 * button runs DeleteAll.
 */
package com.obtanor.mvpminstitutes.Fragments;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.Fragments.Activity.ActivityFragment;
import com.obtanor.mvpminstitutes.Fragments.Assignment.AssignmentDetailFragment;
import com.obtanor.mvpminstitutes.Fragments.Attendance.AttendanceFragment;
import com.obtanor.mvpminstitutes.Fragments.Blog.BlogDetailFragment;
import com.obtanor.mvpminstitutes.Fragments.Circular.CircularDetailFragment;
import com.obtanor.mvpminstitutes.Fragments.Gallery.FragmentGalleryDetail;
import com.obtanor.mvpminstitutes.Fragments.News.NewsDetailFragment;
import com.obtanor.mvpminstitutes.Fragments.Poll.PollDetailFragment;
import com.obtanor.mvpminstitutes.Fragments.Query.QueryDetailFragment;
import com.obtanor.mvpminstitutes.Fragments.QueryQueue.QueryQueueDetailFragment;
import com.obtanor.mvpminstitutes.Fragments.ResultSheet.ResultsheetFragment;
import com.obtanor.mvpminstitutes.Fragments.Results.ResultsDetailFragment;
import com.obtanor.mvpminstitutes.Fragments.Results.ResultsFragment;
import com.obtanor.mvpminstitutes.Fragments.homework.HomeworkDetailFragment;
import com.obtanor.mvpminstitutes.MainActivity;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.AssignmentList_Table;
import com.obtanor.mvpminstitutes.response.AssignmentList_Table_Table;
import com.obtanor.mvpminstitutes.response.Batch_List_Response;
import com.obtanor.mvpminstitutes.response.Batch_List_Response_Table;
import com.obtanor.mvpminstitutes.response.BlogList;
import com.obtanor.mvpminstitutes.response.BlogList_Table;
import com.obtanor.mvpminstitutes.response.CircularData_Table;
import com.obtanor.mvpminstitutes.response.CircularData_Table_Table;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.Login_Response_Table_Table;
import com.obtanor.mvpminstitutes.response.NewsList;
import com.obtanor.mvpminstitutes.response.NewsList_Table;
import com.obtanor.mvpminstitutes.response.Notification_Table;
import com.obtanor.mvpminstitutes.response.Notification_Table_Table;
import com.obtanor.mvpminstitutes.response.PollList;
import com.obtanor.mvpminstitutes.response.PollList_Table;
import com.obtanor.mvpminstitutes.response.QueryCategoryRespo_Table;
import com.obtanor.mvpminstitutes.response.QueryCategoryRespo_Table_Table;
import com.obtanor.mvpminstitutes.response.QueryListResponse_Table;
import com.obtanor.mvpminstitutes.response.QueryListResponse_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * mActivity, methods and common_methods are not declared here, so they come from the superclass;
 * every network path shows progress through methods before the call and hides it in both success
 * and failure.
 */
public class NotificationFragment extends BaseFragment {
    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.fabSearch)
    FloatingActionButton fabSearch;
    @BindView(R.id.txtTagName)
    AppCompatTextView txtTagName;
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    @BindView(R.id.filter_relative_layout)
    RelativeLayout cvFilter;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    /**
     * Created in initComponent with the initial empty list; LoadNotifications also creates it if
     * it is still null when data arrives.
     */
    NotificationAdapter notificationAdapter;
    /**
     * Rows the adapter shows. LoadNotifications swaps this reference for each query result and
     * passes the same list to addData. After that the fragment and the adapter hold one list
     * object, so clearing or removing through either side changes what the other sees.
     */
    List<Notification_Table> circularDataTable = new ArrayList<>();
    /**
     * Holds the last circular list the server returned in loadCirculars; the save loop there reads
     * from this field rather than from the callback argument.
     */
    List<CircularData_Table> circularDataTable2 = new ArrayList<>();
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Filter bounds in the text form the dialog shows; empty until onActivityCreated fills them.
     * loadNotifications converts them with methods.convertDateFormat before sending, and loadBlogs
     * sends them as they are.
     */
    private String toDate = "";
    private String fromDate = "";
    private String title = "";

    public static NotificationFragment newInstance() {
        return new NotificationFragment();
    }

    /**
     * Reloads only from the local table, with no network call, so a sender must already have
     * written new rows before broadcasting "NOTIFICATION".
     */
    BroadcastReceiver brnoti = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            new LoadNotifications().execute();
        }
    };

    /**
     * Online, this fetches the notifications for fromDate..toDate, replaces the user's local rows
     * with the reply in a background task and then reloads the list. Offline, it only shows a
     * snackbar, and the list keeps whatever it showed before. Any exception thrown while building
     * the request is printed and the progress indicator is not shown.
     */
    public void loadNotifications() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                SharedPreferences pref = mActivity.getSharedPreferences("NOTIFICATION_ID" + loginUser.getUserId() + loginUser.getBatchId(), Context.MODE_PRIVATE);
                String circularID = pref.getString("NOTIFICATION_ID", "0");
                methods.isProgressShow(mActivity);
                // The from and to dates go through convertDateFormat, so they must be in the
                // display form the dialog writes; the other literal arguments are passed
                // unchanged.
                WebApiClient.getInstance(mActivity).getWebApi_gson().getNotificationsListV2("1",
                        loginUser.getUserId(),
                        loginUser.getUserSourceTypeId(),
                        loginUser.getUserSourceId(),
                        "0", methods.convertDateFormat(fromDate), methods.convertDateFormat(toDate),
                        new Callback<List<Notification_Table>>() {
                            @Override
                            public void success(final List<Notification_Table> notificationTable, final Response response) {
                                // The delete and the inserts run off the UI thread; onPostExecute
                                // then runs on the UI thread, where the views and the adapter may
                                // be touched.
                                new AsyncTask<Void, Void, Void>() {
                                    @Override
                                    protected Void doInBackground(Void... voids) {
                                        // The delete removes all of this user's rows before the
                                        // inserts, across every batch, so the local table ends up
                                        // holding exactly the reply. A null or empty reply leaves
                                        // the user with no rows, and the reload then shows the
                                        // no-data text.
                                        new Delete().from(Notification_Table.class).where(Notification_Table_Table.UserId.eq(loginUser.getUserId())).query();
                                        if (notificationTable != null && notificationTable.size() > 0) {
                                            for (int i = 0; i < notificationTable.size(); i++) {
                                                Notification_Table table = new Notification_Table();
                                                // User id and batch id come from the login record,
                                                // not from the server row, because LoadNotifications
                                                // filters on both; a row saved with other values
                                                // would not show.
                                                table.setUserId(loginUser.getUserId());
                                                table.setCreatedDateTime(notificationTable.get(i).getCreatedDateTime());
                                                table.setDocumentId(notificationTable.get(i).getDocumentId());
                                                table.setEventId(notificationTable.get(i).getEventId());
                                                table.setMessage(notificationTable.get(i).getMessage());
                                                table.setMessageTitle(notificationTable.get(i).getMessageTitle());
                                                table.setNotificationId(notificationTable.get(i).getNotificationId());
                                                table.setBatchId(loginUser.getBatchId());
                                                table.save();
                                            }
                                        }
                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void aVoid) {
                                        super.onPostExecute(aVoid);
                                        // Progress is hidden before the query below, so a failure
                                        // in the try block still leaves the indicator hidden.
                                        methods.isProgressHide();
                                        try {
                                            // Ordering by NotificationId with ascending set to
                                            // false puts the highest id first, and querySingle
                                            // returns that top row for this user and batch.
                                            Notification_Table table = new Select().from(Notification_Table.class).where(Notification_Table_Table.UserId.eq(loginUser.getUserId()))
                                                    .and(Notification_Table_Table.BatchId.eq(loginUser.getBatchId()))
                                                    .orderBy(Notification_Table_Table.NotificationId, false).querySingle();
                                            new LoadNotifications().execute();
                                            // getActivity() is used here instead of mActivity; if
                                            // the fragment has been detached by the time the task
                                            // ends, it returns null and the write is skipped
                                            // through the catch.
                                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("NOTIFICATION_ID" + loginUser.getUserId() + loginUser.getBatchId(), Context.MODE_PRIVATE).edit();
                                            editor.putString("NOTIFICATION_ID", table.getNotificationId());
                                            editor.commit();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }.execute();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // On failure no local rows are deleted, so the list shown before
                                // the request stays as it was.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_circular, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The badge flag depends on whether the table has any row at all, from any user or batch,
        // not only rows of the current login.
        Notification_Table table = new Select().from(Notification_Table.class).orderBy(Notification_Table_Table.NotificationId, false).querySingle();
        if (table != null) {
            mActivity.setTitle("Notifications", 1, true);
        } else {
            mActivity.setTitle("Notifications", 1);
        }
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Notification_Table table = new Select().from(Notification_Table.class).orderBy(Notification_Table_Table.NotificationId, false).querySingle();
            if (table != null) {
                mActivity.setTitle("Notifications", 1, true);
            } else {
                mActivity.setTitle("Notifications", 1);
            }
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Needs the views bound by ButterKnife in onViewCreated, so it must not run earlier;
     * onActivityCreated calls it after that point. The adapter starts with the current list, which
     * is empty on first use.
     */
    public void initComponent() {
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(NotificationFragment.this.getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        notificationAdapter = new NotificationAdapter(mActivity, circularDataTable);
        rv_circular.setAdapter(notificationAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The default range runs from getDateBeforeMonth() to getCurrentDate(). The label and the
        // dialog show these strings unchanged, and loadNotifications converts them before sending.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        txtTagName.setText("");
        txtFromDateToDate.setText(fromDate + "-" + toDate);
        cvFilter.setVisibility(View.VISIBLE);
        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearchDialog();
            }
        });
        initComponent();

        // The clear-all button belongs to the activity, so this listener replaces whatever
        // listener was set on it before; "Yes" runs DeleteAll and "No" only closes the dialog.
        mActivity.ib_clearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setMessage("Are you sure you want to remove all notifications?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        new DeleteAll().execute();
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });


        // Registered here and unregistered in onDestroy, so notification broadcasts reload the
        // list for the whole life of the fragment, even while it is hidden.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(brnoti, new IntentFilter("NOTIFICATION"));
        // The first load goes to the server; if offline, nothing fills the list until a broadcast
        // or a filter apply arrives.
        loadNotifications();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mActivity is used here because getActivity() can already be null at this point; it must
        // be the same context that registered the receiver.
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(brnoti);
    }

    /**
     * Replaces this user's cached news with the server's list filtered by title, then opens
     * NewsDetailFragment for newsId when isToCallDetail is true; otherwise it shows "Something
     * went wrong" after the refresh. isToCallDetail comes from the user check in proceedNews.
     */
    public void loadNewsList(final boolean isToCallDetail, final String newsId, String title) {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);

                try {
                    final Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);

                    String newsIdVal = "";

                    List<NewsList> NewsLists = SQLite.select(NewsList_Table.NewsId).from(NewsList.class).where(NewsList_Table.OrgGroupBatchId.eq(loginUser.getOrgGroupBatchId()))
                            .and(NewsList_Table.OrgId.eq(loginUser.getOrgId())).and(NewsList_Table.UserId.eq(loginUser.getUserId())).queryList();
                    // Sorts the cached ids from highest to lowest, so element 0 is the largest
                    // cached news id; the cast boxes the primitive id so compareTo can be used.
                    Collections.sort(NewsLists, new Comparator<NewsList>() {
                        @Override
                        public int compare(NewsList o1, NewsList o2) {
                            return ((Long) o2.getNewsId()).compareTo(o1.getNewsId());
                        }
                    });

                    if (NewsLists != null && NewsLists.size() > 0) {
                        newsIdVal = String.valueOf(NewsLists.get(0).getNewsId());
                    }

                    WebApiClient.getInstance(getActivity()).getWebApi_gson().newsList("", loginUser.getOrgGroupBatchId(), loginUser.getOrgId(), "0"
                            , title, "", new Callback<List<NewsList>>() {
                                @Override
                                public void success(List<NewsList> newsItems, Response response) {
                                    // Deletes by user only, while the cache was read above by
                                    // batch, org and user; rows of this user in other batches are
                                    // dropped too.
                                    new Delete().from(NewsList.class).where(NewsList_Table.UserId.eq(loginUser.getUserId())).query();
                                    for (int i = 0; i < newsItems.size(); i++) {
                                        // Server rows carry none of these three keys, so they are
                                        // stamped here; the cache query above filters on all
                                        // three.
                                        newsItems.get(i).setOrgGroupBatchId(loginUser.getOrgGroupBatchId());
                                        newsItems.get(i).setOrgId(loginUser.getOrgId());
                                        newsItems.get(i).setUserId(loginUser.getUserId());
                                        newsItems.get(i).save();
                                    }
                                    methods.isProgressHide();
                                    if (isToCallDetail) {
                                        mActivity.pushFragmentDontIgnoreCurrent(NewsDetailFragment.newInstance(newsId), 3);
                                    } else {
                                        Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears every notification of every user from the local table and resets the stored
     * notification id of the current user and batch to "0", then empties the on-screen list. Runs
     * only after the confirm dialog's "Yes".
     */
    class DeleteAll extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            // No where clause, so rows of other logged-in users are deleted too, not only the
            // current one's.
            new Delete().from(Notification_Table.class).query();
            Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
            // Only the current user's and batch's preference file is reset; the stored ids of
            // other users keep their values.
            SharedPreferences.Editor editor = getActivity().getSharedPreferences("NOTIFICATION_ID" + loginUser.getUserId() + loginUser.getBatchId(), Context.MODE_PRIVATE).edit();
            editor.putString("NOTIFICATION_ID", "0");
            editor.commit();
            return null;
        }

        @Override
        protected void onPostExecute(String aVoid) {
            // Afterwards the clear-all button is hidden and the empty-state text shown, whatever
            // the list held before.
            // Empties the list the adapter is showing on the UI thread, then tells the view.
            circularDataTable.clear();
            notificationAdapter.notifyDataSetChanged();
            mActivity.ib_clearAll.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            rv_circular.setVisibility(View.GONE);
            super.onPostExecute(aVoid);
        }
    }

    /**
     * Reads this user's and batch's notifications from the local table, highest NotificationId
     * first, and shows them or the no-data text. Runs after every server refresh, every
     * "NOTIFICATION" broadcast and the filter apply, without any network call of its own.
     */
    class LoadNotifications extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Clears on the UI thread before the background query. Because the adapter holds this
            // same list object, the rows vanish from memory at once; the view shows the change
            // only after the next notify.
            circularDataTable.clear();
        }

        @Override
        protected String doInBackground(String... strings) {
            Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
            if (loginUser != null) {
                // The field gets a new list object from the query. If no login user is found, it
                // stays as the list just cleared, and onPostExecute shows the no-data text.
                circularDataTable = new Select().from(Notification_Table.class).where(Notification_Table_Table.UserId.eq(loginUser.getUserId()))
                        .and(Notification_Table_Table.BatchId.eq(loginUser.getBatchId()))
                        .orderBy(Notification_Table_Table.NotificationId, false).queryList();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String aVoid) {
            super.onPostExecute(aVoid);
            // An empty result hides the RecyclerView without touching the adapter, so the adapter
            // still holds its last list until the next non-empty load.
            if (circularDataTable != null && circularDataTable.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                rv_circular.setVisibility(View.VISIBLE);
                if (notificationAdapter != null) {
                    // addData points the adapter at this new list object and refreshes, which
                    // keeps the field and the adapter sharing one list.
                    notificationAdapter.addData(circularDataTable);
                } else {
                    notificationAdapter = new NotificationAdapter(mActivity, circularDataTable);
                    rv_circular.setAdapter(notificationAdapter);
                }
                try {
                    // Same badge check as onViewCreated, over all rows regardless of user; it runs
                    // only when the list is non-empty.
                    Notification_Table table = new Select().from(Notification_Table.class).orderBy(Notification_Table_Table.NotificationId, false).querySingle();
                    if (table != null) {
                        mActivity.setTitle("Notifications", 1, true);
                    } else {
                        mActivity.setTitle("Notifications", 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rv_circular.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows notification rows and handles their taps. The delete area removes one row from both
     * the database and the list. The main area checks the row's date against the active batch,
     * then sends the row by eventId to the matching proceed method. The same eventId values choose
     * the icon in onBindViewHolder.
     */
    class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

        List<Notification_Table> list = new ArrayList<>();
        /**
         * This field shadows the fragment's mActivity inside the adapter; every use of mActivity
         * in the adapter methods refers to this one.
         */
        MainActivity mActivity;

        public NotificationAdapter(MainActivity mActivity, List<Notification_Table> mainList) {
            // Keeps the caller's list object, not a copy, so removals in the delete handler also
            // change the fragment's circularDataTable.
            this.list = mainList;
            this.mActivity = mActivity;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * Replaces the list reference rather than appending, then redraws every row.
         */
        public void addData(List<Notification_Table> mainList) {
            this.list = mainList;
            notifyDataSetChanged();
        }

        @Override
        public NotificationFragment.NotificationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Fills one row and sets its two click handlers. The created time must match "dd/MM/yyyy
         * hh:mm a" in English. Otherwise the parse throws into the outer catch, and the date text,
         * the icon and both click handlers are not set for that row. A null eventId ends up in the
         * same catch.
         */
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            try {
                holder.tvTitle.setText(list.get(position).getMessageTitle());
                holder.tvMessage.setText(list.get(position).getMessage());
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH);
                Date d1 = sdf.parse(list.get(position).getCreatedDateTime());
                // The current time is formatted and parsed again with the same pattern, so d2 is
                // truncated to whole minutes like d1.
                String strDate = sdf.format(Calendar.getInstance().getTime());
                Date d2 = sdf.parse(strDate);
                holder.tvDate.setText(list.get(position).getCreatedDateTime());
                // Ids not listed fall to the generic icon. For example, "15" shows the assignment
                // icon, and the same "15" sends a tap to proceedAssignments.
                String eventId = list.get(position).getEventId();
                if (eventId.equals("14")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_circular);
                } else if (eventId.equals("15")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_assignment);
                } else if (eventId.equals("44")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_gallary);
                } else if (eventId.equals("16")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_poll);
                } else if (eventId.equals("45")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_activity);
                } else if (eventId.equals("48")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_result_sheet);
                } else if (eventId.equals("47")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_result);
                } else if (eventId.equals("46")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_home_work);
                } else if (eventId.equals("13")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_attendance);
                } else if (eventId.equals("13")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_attendance);
                } else if (eventId.equals("49") || eventId.equals("52")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_query);
                } else if (eventId.equals("53")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_query_query);
                } else if (eventId.equals("54")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_blog);
                } else if (eventId.equals("55")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_news);
                } else {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_noti);
                }
                // position is captured at bind time. Rebinding every row with notifyDataSetChanged
                // after the removal gives each remaining row a listener with its new position.
                holder.llDelete.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Deletes by NotificationId alone, so any local row with that id is
                        // removed, whichever user it belongs to.
                        new Delete().from(Notification_Table.class).where(Notification_Table_Table.NotificationId.eq(list.get(position).getNotificationId())).query();
                        list.remove(position);
                        NotificationAdapter.this.notifyDataSetChanged();
                    }
                });

                // The row's date is checked first: a -1 from getValidMonth stops with "Data not
                // found!". Otherwise eventId picks a proceed method; an id without a branch makes
                // the tap do nothing.
                holder.llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            String eventId = list.get(position).getEventId();
                            String documentId = list.get(position).getDocumentId();
                            Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                            // The active batch row of the current user is looked up by userId and
                            // active = true; querySingle gives null when there is none, and that
                            // null goes on to getValidMonth.
                            Batch_List_Response batch_list_response = new Select().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                                    .and(Batch_List_Response_Table.active.is(true)).querySingle();
                            // This format uses the default locale, unlike the one in
                            // onBindViewHolder. If the lowercased text does not parse, startDate
                            // stays null and is still passed to getValidMonth.
                            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy hh:mm a");
                            Date startDate = null;
                            try {
                                startDate = format.parse(list.get(position).getCreatedDateTime().toLowerCase());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            int isValidMonth = getValidMonth(startDate, batch_list_response);
                            if (isValidMonth == -1) {
                                Toast.makeText(mActivity, "Data not found!", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Both "49" and "52" show the query icon in onBindViewHolder, but "49"
                            // goes to proceedQuery, and "52" and "53" go to proceedQueryQueue.
                            if (eventId.equals("14")) {
                                proceedCirculars(position, list, loginUser, documentId);
                            } else if (eventId.equals("15")) {
                                proceedAssignments(position, list, loginUser, documentId);
                            } else if (eventId.equals("44")) {
                                proceedGallery(position, list, loginUser, documentId);
                            } else if (eventId.equals("16")) {
                                proceedPoll(position, list, loginUser, documentId);
                            } else if (eventId.equals("45")) {
                                proceedActivity(position, list, loginUser, documentId);
                            } else if (eventId.equals("48")) {
                                proceedResultsheet(position, list, loginUser, documentId);
                            } else if (eventId.equals("47")) {
                                proceedResult(position, list, loginUser, documentId);
                            } else if (eventId.equals("46")) {
                                proceedHomework(position, list, loginUser, documentId);
                            } else if (eventId.equals("13")) {
                                proceedAttendance(position, list, loginUser, documentId);
                            } else if (eventId.equals("14")) {
                                proceedAttendance(position, list, loginUser, documentId);
                            } else if (eventId.equals("49")) {
                                proceedQuery(position, list, loginUser, documentId);
                            } else if (eventId.equals("52")) {
                                proceedQueryQueue(position, list, loginUser, documentId);
                            } else if (eventId.equals("53")) {
                                proceedQueryQueue(position, list, loginUser, documentId);
                            } else if (eventId.equals("54")) {
                                proceedBlog(position, list, loginUser, documentId);
                            } else if (eventId.equals("55")) {
                                proceedNews(position, list, loginUser, documentId);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * All proceed methods below share this check. If the notification belongs to another user,
         * that user's login row becomes current and the old one is cleared, both saved. A missing
         * row leaves isValid false, so "Something went wrong" is shown. A matching user is valid
         * at once. This one then opens AttendanceFragment.
         */
        private void proceedAttendance(int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
            try {
                boolean isValid = false;
                // equalsIgnoreCase on the stored UserId throws if the row has no user id; the
                // catch below then prints it and the tap does nothing.
                if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                    Login_Response_Table current_login = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (current_login != null) {
                        // The old login is cleared before the new one is set, so at no point are
                        // both rows saved as current.
                        loginUser.setCurrentUser(false);
                        loginUser.save();
                        current_login.setCurrentUser(true);
                        current_login.save();
                        isValid = true;
                    }
                } else {
                    isValid = true;
                }
                if (isValid) {
                    mActivity.pushFragmentDontIgnoreCurrent(new AttendanceFragment(), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * After the user check, loadBlogs refreshes the blog cache filtered by the notification
         * title and opens BlogDetailFragment for documentId only when isValid is true.
         */
        private void proceedBlog(int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
            try {
                boolean isValid = false;
                if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                    Login_Response_Table current_login = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (current_login != null) {
                        loginUser.setCurrentUser(false);
                        loginUser.save();
                        current_login.setCurrentUser(true);
                        current_login.save();
                        isValid = true;
                    }
                } else {
                    isValid = true;
                }
                // The blog cache is refreshed even when isValid is false; only the final
                // navigation depends on it.
                loadBlogs(isValid, documentId, list.get(position).getMessageTitle());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * After the user check, loadNewsList refreshes the news cache filtered by the message
         * title, then opens NewsDetailFragment for documentId or shows the error toast.
         */
        private void proceedNews(int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
            try {
                boolean isValid = false;
                if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                    Login_Response_Table current_login = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (current_login != null) {
                        loginUser.setCurrentUser(false);
                        loginUser.save();
                        current_login.setCurrentUser(true);
                        current_login.save();
                        isValid = true;
                    }
                } else {
                    isValid = true;
                }
                loadNewsList(isValid, documentId, list.get(position).getMessageTitle());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Opens the results list screen; documentId is not used, so the user lands on the list
         * rather than on one result.
         */
        private void proceedResult(int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
            try {
                boolean isValid = false;
                if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                    Login_Response_Table current_login = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (current_login != null) {
                        loginUser.setCurrentUser(false);
                        loginUser.save();
                        current_login.setCurrentUser(true);
                        current_login.save();
                        isValid = true;
                    }
                } else {
                    isValid = true;
                }
                if (isValid) {
                    mActivity.pushFragmentDontIgnoreCurrent(ResultsFragment.newInstance(), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * After the user check, this chains get_Query_list and then get_Query_Category. Only the
         * last step opens QueryDetailFragment, and it does so when isValid is true.
         */
        private void proceedQuery(int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
            try {
                boolean isValid = false;
                if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                    Login_Response_Table current_login = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (current_login != null) {
                        loginUser.setCurrentUser(false);
                        loginUser.save();
                        current_login.setCurrentUser(true);
                        current_login.save();
                        isValid = true;
                    }
                } else {
                    isValid = true;
                }
                // Reads the login user again instead of using the loginUser argument, after the
                // switch above may have changed which row is current. isValid goes in as isToCall,
                // which is the flag forwarded to get_Query_Category.
                get_Query_list(mActivity, Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId(), Common_Methods.getLoginUser(mActivity).getUserId(), false, isValid, documentId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Opens QueryQueueDetailFragment for documentId directly, without refreshing any cache
         * first.
         */
        private void proceedQueryQueue(int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
            try {
                boolean isValid = false;
                if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                    Login_Response_Table current_login = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (current_login != null) {
                        loginUser.setCurrentUser(false);
                        loginUser.save();
                        current_login.setCurrentUser(true);
                        current_login.save();
                        isValid = true;
                    }
                } else {
                    isValid = true;
                }
                if (isValid) {
                    mActivity.pushFragmentDontIgnoreCurrent(QueryQueueDetailFragment.newInstance(documentId), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Passes the notification's created time along with documentId to HomeworkDetailFragment,
         * as the raw string stored in the row.
         */
        private void proceedHomework(int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
            try {
                boolean isValid = false;
                if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                    Login_Response_Table current_login = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (current_login != null) {
                        loginUser.setCurrentUser(false);
                        loginUser.save();
                        current_login.setCurrentUser(true);
                        current_login.save();
                        isValid = true;
                    }
                } else {
                    isValid = true;
                }
                if (isValid) {
                    mActivity.pushFragmentDontIgnoreCurrent(HomeworkDetailFragment.newInstance(documentId, list.get(position).getCreatedDateTime()), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Opens ResultsDetailFragment for documentId with an empty first argument and "Result" as
         * the last, after the same user check.
         */
        private void proceedResults(int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
            try {
                boolean isValid = false;
                if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                    Login_Response_Table current_login = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (current_login != null) {
                        loginUser.setCurrentUser(false);
                        loginUser.save();
                        current_login.setCurrentUser(true);
                        current_login.save();
                        isValid = true;
                    }
                } else {
                    isValid = true;
                }
                if (isValid) {
                    mActivity.pushFragmentDontIgnoreCurrent(ResultsDetailFragment.newInstance("", documentId, "Result"), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Opens the result sheet screen; documentId is not used.
         */
        private void proceedResultsheet(int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
            try {
                boolean isValid = false;
                if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                    Login_Response_Table current_login = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (current_login != null) {
                        loginUser.setCurrentUser(false);
                        loginUser.save();
                        current_login.setCurrentUser(true);
                        current_login.save();
                        isValid = true;
                    }
                } else {
                    isValid = true;
                }
                if (isValid) {
                    mActivity.pushFragmentDontIgnoreCurrent(ResultsheetFragment.newInstance(), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Opens the activity list screen; documentId is not used.
         */
        private void proceedActivity(int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
            try {
                boolean isValid = false;
                if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                    Login_Response_Table current_login = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (current_login != null) {
                        loginUser.setCurrentUser(false);
                        loginUser.save();
                        current_login.setCurrentUser(true);
                        current_login.save();
                        isValid = true;
                    }
                } else {
                    isValid = true;
                }
                if (isValid) {
                    mActivity.pushFragmentDontIgnoreCurrent(ActivityFragment.newInstance(), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Opens the gallery detail for documentId, titled with the message text, or with "Gallery"
         * when the message is null; the last two arguments are fixed.
         */
        private void proceedGallery(int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
            try {
                boolean isValid = false;
                if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                    Login_Response_Table current_login = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (current_login != null) {
                        loginUser.setCurrentUser(false);
                        loginUser.save();
                        current_login.setCurrentUser(true);
                        current_login.save();
                        isValid = true;
                    }
                } else {
                    isValid = true;
                }
                if (isValid) {
                    String mTitle = "";
                    if (list.get(position).getMessage() == null) {
                        mTitle = "Gallery";
                    } else {
                        mTitle = list.get(position).getMessage();
                    }
                    mActivity.pushFragmentDontIgnoreCurrent(FragmentGalleryDetail.newInstance(documentId, mTitle, 0L, ""), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * After the user check, loadPolls refreshes the poll cache and opens PollDetailFragment
         * for documentId when isValid is true. Unlike the other loaders, it does that offline too.
         */
        private void proceedPoll(int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
            try {
                boolean isValid = false;
                if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                    Login_Response_Table current_login = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (current_login != null) {
                        loginUser.setCurrentUser(false);
                        loginUser.save();
                        current_login.setCurrentUser(true);
                        current_login.save();
                        isValid = true;
                    }
                } else {
                    isValid = true;
                }
                loadPolls(isValid, documentId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * After the user check, loadAssignment refreshes the assignment cache and opens
         * AssignmentDetailFragment for documentId when isValid is true.
         */
        private void proceedAssignments(int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
            try {
                boolean isValid = false;
                if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                    Login_Response_Table current_login = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (current_login != null) {
                        loginUser.setCurrentUser(false);
                        loginUser.save();
                        current_login.setCurrentUser(true);
                        current_login.save();
                        isValid = true;
                    }
                } else {
                    isValid = true;
                }
                loadAssignment(isValid, documentId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * After the user check, loadCirculars refreshes the circular cache and opens
         * CircularDetailFragment for documentId when isValid is true.
         */
        private void proceedCirculars(int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
            try {
                boolean isValid = false;
                if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                    Login_Response_Table current_login = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (current_login != null) {
                        loginUser.setCurrentUser(false);
                        loginUser.save();
                        current_login.setCurrentUser(true);
                        current_login.save();
                        isValid = true;
                    }
                } else {
                    isValid = true;
                }
                loadCirculars(isValid, documentId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // Reads the shared list, so removals made through the fragment's circularDataTable
            // show here after the next notify.
            return list.size();
        }

        /**
         * Views are bound by the generated ViewHolder_ViewBinding, which throws at construction if
         * row_notification lacks any of them.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tvTitle)
            TextView tvTitle;
            @BindView(R.id.tvMessage)
            TextView tvMessage;
            @BindView(R.id.tvDate)
            TextView tvDate;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.llDelete)
            LinearLayout llDelete;
            @BindView(R.id.fabNotification)
            ImageView fabNotification;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Refreshes the cached circulars of the current user and batch, then opens circularId when
     * isToCallDetail. The batch id must parse as a long.
     */
    public void loadCirculars(final boolean isToCallDetail, final String circularId) {
        // Offline, only a snackbar is shown and no navigation happens, even when isToCallDetail is
        // true.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);

            final Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);

            // Requests the circulars of the login user's group batch, with the other literal
            // arguments passed unchanged.
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getCircularListV3("",
                    loginUser.getOrgGroupBatchId(), "0", "", "", loginUser.getUserId(),
                    loginUser.getUserSourceId(), loginUser.getUserSourceTypeId(),
                    new Callback<List<CircularData_Table>>() {
                        @Override
                        public void success(List<CircularData_Table> circularDataTable, Response response) {
                            if (!(circularDataTable == null)) {
                                // The callback parameter shadows the fragment's circularDataTable
                                // field, so this stores the server list, not the notification
                                // rows.
                                circularDataTable2 = circularDataTable;
                            }
                            // Local rows are cleared whenever the server returned a list, so the
                            // server rows replace them.
                            if (!(circularDataTable == null)) {
                                // The delete is scoped by user and by batch id as a long;
                                // Long.parseLong throws on a non-numeric batch id, which then
                                // escapes this callback.
                                new Delete().from(CircularData_Table.class).where(CircularData_Table_Table.UserId.eq(loginUser.getUserId()))
                                        .and(CircularData_Table_Table.batchId.eq(Long.parseLong(loginUser.getBatchId()))).query();
                            }
                            if (!(circularDataTable == null)) {
                                // Loops over circularDataTable2, which at this point is the reply
                                // just checked for null.
                                for (int i = 0; i < circularDataTable2.size(); i++) {
                                    CircularData_Table tbl = new CircularData_Table();
                                    tbl.setUserId(loginUser.getUserId());
                                    tbl.setCircularId(circularDataTable2.get(i).getCircularId());
                                    tbl.setCreatedUserName(circularDataTable2.get(i).getCreatedUserName());
                                    tbl.setHighlightColor(circularDataTable2.get(i).getHighlightColor());
                                    tbl.setRemark(circularDataTable2.get(i).getRemark());
                                    tbl.setStartDate(circularDataTable2.get(i).getStartDate());
                                    tbl.setTitle(circularDataTable2.get(i).getTitle());
                                    tbl.setAttachmentCount(circularDataTable2.get(i).getAttachmentCount());
                                    tbl.setCircularType(circularDataTable2.get(i).getCircularType());
                                    tbl.setBatchId(Long.parseLong(loginUser.getBatchId()));
                                    // Every refreshed circular is saved with read set to 0, so
                                    // read marks from earlier local rows are not carried over.
                                    tbl.setRead(0);
                                    tbl.save();
                                }
                            }
                            methods.isProgressHide();
                            // The detail screen opens for circularId after the save, so it can
                            // find the row in the local table.
                            if (isToCallDetail) {
                                mActivity.pushFragmentDontIgnoreCurrent(CircularDetailFragment.newInstance(circularId), 3);
                            } else {
                                Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                            }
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
     * Replaces the user's cached assignments for the current batch with the server list, then
     * opens AssignmentDetailFragment for assignmentId or shows the error toast. Offline, only a
     * snackbar is shown.
     */
    public void loadAssignment(final boolean isToCallDetail, final String assignmentId) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);

            final Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);

            String assignmentIdVal = "";

            List<AssignmentList_Table> tblList = new Select().from(AssignmentList_Table.class).where(AssignmentList_Table_Table.UserId.eq(loginUser.getUserId())).and(AssignmentList_Table_Table.BatchId.eq(loginUser.getBatchId()))
                    .queryList();
            // Highest id first, so element 0 holds the largest cached assignment id.
            Collections.sort(tblList, new Comparator<AssignmentList_Table>() {
                @Override
                public int compare(AssignmentList_Table o1, AssignmentList_Table o2) {
                    return ((Long) o2.getAssignmentId()).compareTo(o1.getAssignmentId());
                }
            });

            if (tblList != null && tblList.size() > 0) {
                assignmentIdVal = String.valueOf(tblList.get(0).getAssignmentId());
            }
            // The batch id goes first in the request, with the user's source id and source type at
            // the end; the other literals are passed unchanged.
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getAssignmentListV3(loginUser.getBatchId(),
                    "", "0", "", "", loginUser.getUserId(),
                    loginUser.getUserSourceId(), loginUser.getUserSourceTypeId(),
                    new Callback<List<AssignmentList_Table>>() {
                        @Override
                        public void success(List<AssignmentList_Table> assignments, Response response) {
                            // The delete uses the same user and batch filter as the read above, so
                            // other batches of this user keep their cached rows.
                            new Delete().from(AssignmentList_Table.class).where(AssignmentList_Table_Table.UserId.eq(loginUser.getUserId())).and(AssignmentList_Table_Table.BatchId.eq(loginUser.getBatchId())).query();

                            for (int i = 0; i < assignments.size(); i++) {
                                AssignmentList_Table tbl = new AssignmentList_Table();
                                tbl.setUserId(loginUser.getUserId());
                                tbl.setAssignmentId(assignments.get(i).getAssignmentId());
                                tbl.setTitle(assignments.get(i).getTitle());
                                tbl.setCreatedUserName(assignments.get(i).getCreatedUserName());
                                tbl.setEndDate(assignments.get(i).getEndDate());
                                tbl.setRemark(assignments.get(i).getRemark());
                                tbl.setStartDate(assignments.get(i).getStartDate());
                                tbl.setSubjectName(assignments.get(i).getSubjectName());
                                tbl.setAttachmentCount(assignments.get(i).getAttachmentCount());
                                // New rows start with read set to 0, like the circular refresh.
                                tbl.setRead(0);
                                tbl.setBatchId(loginUser.getBatchId());
                                tbl.save();
                            }
                            methods.isProgressHide();
                            if (isToCallDetail) {
                                mActivity.pushFragmentDontIgnoreCurrent(AssignmentDetailFragment.newInstance(assignmentId), 3);
                            } else {
                                Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                            }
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
     * Replaces the user's cached polls and sends a local "OpenPoll" broadcast before opening
     * PollDetailFragment for pollId. Offline, it skips the refresh but still broadcasts and opens
     * the detail from the existing cache.
     */
    public void loadPolls(boolean isToCallDetail, final String pollId) {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);

                try {
                    final Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);

                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getPollList(loginUser.getOrgGroupBatchId(),
                            loginUser.getUserId(), loginUser.getUserSourceTypeId(), new Callback<List<PollList>>() {
                                @Override
                                public void success(List<PollList> pollLists, Response response) {
                                    // Progress is hidden before the database work, unlike the
                                    // other loaders, which hide it afterwards.
                                    methods.isProgressHide();
                                    // Deletes every poll of this user in all batches, while the
                                    // new rows are saved with the current batch only.
                                    new Delete().from(PollList.class).where(PollList_Table.UserId.eq(loginUser.getUserId())).query();

                                    for (int i = 0; i < pollLists.size(); i++) {
                                        // Each row is saved in its own try, so one failing poll is
                                        // skipped and the rest are still stored.
                                        try {
                                            PollList tbl = new PollList();
                                            tbl.setIsOpen(pollLists.get(i).getIsOpen());
                                            tbl.setPollCreatedDateTime(pollLists.get(i).getPollCreatedDateTime());
                                            tbl.setPollId(pollLists.get(i).getPollId());
                                            tbl.setPollRemark(pollLists.get(i).getPollRemark());
                                            tbl.setPollResultUserId(pollLists.get(i).getPollResultUserId());
                                            tbl.setPollTitle(pollLists.get(i).getPollTitle());
                                            tbl.setUserId(loginUser.getUserId());
                                            tbl.setBatchId(loginUser.getBatchId());
                                            tbl.setTotalPollVote(pollLists.get(i).getTotalPollVote());
                                            tbl.save();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    // Sent before the navigation, so a receiver of "OpenPoll" runs
                                    // after the cache is replaced.
                                    Intent intent = new Intent("OpenPoll");
                                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                                    if (isToCallDetail) {
                                        mActivity.pushFragmentDontIgnoreCurrent(PollDetailFragment.newInstance(pollId), 3);
                                    } else {
                                        Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception e) {
                    methods.isProgressHide();
                    e.printStackTrace();
                }
            } else {
                // The offline path shows the snackbar and still opens the detail, using whatever
                // polls were cached before.
                Intent intent = new Intent("OpenPoll");
                LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                if (isToCallDetail) {
                    mActivity.pushFragmentDontIgnoreCurrent(PollDetailFragment.newInstance(pollId), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the blog cache for the user's group batch and org between fromDate and toDate,
     * filtered by title, then opens BlogDetailFragment for blogId or shows the error toast.
     */
    public void loadBlogs(final boolean isToCallDetail, final String blogId, String title) {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);

                try {
                    final Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);

                    String blogIdVal = "0";

                    List<BlogList> blogList = SQLite.select(BlogList_Table.BlogId).from(BlogList.class).where(BlogList_Table.OrgGroupBatchId.eq(loginUser.getOrgGroupBatchId()))
                            .and(BlogList_Table.OrgId.eq(loginUser.getOrgId())).and(BlogList_Table.UserId.eq(loginUser.getUserId())).queryList();
                    // Highest id first, so blogIdVal becomes the largest cached blog id; with no
                    // cached blog it stays "0".
                    Collections.sort(blogList, new Comparator<BlogList>() {
                        @Override
                        public int compare(BlogList o1, BlogList o2) {
                            return ((Long) o2.getBlogId()).compareTo(o1.getBlogId());
                        }
                    });

                    if (blogList != null && blogList.size() > 0) {
                        blogIdVal = String.valueOf(blogList.get(0).getBlogId());
                    }
                    // fromDate and toDate are the notification filter dates, sent here without
                    // convertDateFormat, unlike loadNotifications.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().blogList(fromDate, loginUser.getOrgGroupBatchId(), loginUser.getOrgId(), blogIdVal, title, toDate,
                            new Callback<List<BlogList>>() {
                                @Override
                                public void success(List<BlogList> blogLists, Response response) {
                                    // Deletes by user only; the new rows are stamped with the
                                    // current group batch, org and user to match the read above.
                                    new Delete().from(BlogList.class).where(BlogList_Table.UserId.eq(loginUser.getUserId())).query();

                                    for (int i = 0; i < blogLists.size(); i++) {
                                        blogLists.get(i).setOrgGroupBatchId(loginUser.getOrgGroupBatchId());
                                        blogLists.get(i).setOrgId(loginUser.getOrgId());
                                        blogLists.get(i).setUserId(loginUser.getUserId());
                                        blogLists.get(i).save();
                                    }
                                    methods.isProgressHide();
                                    if (isToCallDetail) {
                                        mActivity.pushFragmentDontIgnoreCurrent(BlogDetailFragment.newInstance(blogId), 3);
                                    } else {
                                        Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the user's cached queries, then calls get_Query_Category, which does the
     * navigation. isToCall is the flag that reaches it; offline, the snackbar is shown and the
     * chain goes on without the refresh.
     */
    public void get_Query_list(Context mContext, String OrgGroupBatchId, String UserId, final boolean isToCallDetail,
                               final boolean isToCall, final String queryId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                methods.isProgressShow(getActivity());

                WebApiClient.getInstance(mContext).getWebApi_gson().getQueryList(OrgGroupBatchId, UserId,
                        new Callback<List<QueryListResponse_Table>>() {
                            @Override
                            public void success(List<QueryListResponse_Table> getQueryList, Response response) {
                                // This read only decides whether a delete is needed; the delete
                                // below filters by user alone, so it also drops the user's queries
                                // of other batches.
                                List<QueryListResponse_Table> list = new Select().from(QueryListResponse_Table.class)
                                        .where(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                                        .and(QueryListResponse_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity).getBatchId())).queryList();

                                if (list != null && list.size() > 0) {
                                    //delete from local
                                    new Delete().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).query();
                                }

                                // New rows are saved only on HTTP 200. Another success status
                                // leaves the local queries deleted and not replaced.
                                if (response.getStatus() == 200) {
                                    for (int j = 0; j < getQueryList.size(); j++) {
                                        QueryListResponse_Table queryListResType = new QueryListResponse_Table();
                                        queryListResType.setLogin_UserId(common_methods.getLoginUser(mActivity).getUserId());
                                        queryListResType.setStatusId(getQueryList.get(j).getStatusId());
                                        queryListResType.setQueryCategoryId(getQueryList.get(j).getQueryCategoryId());
                                        queryListResType.setCreatedDateTime(getQueryList.get(j).getCreatedDateTime());
                                        queryListResType.setQueryId(getQueryList.get(j).getQueryId());
                                        queryListResType.setStatusMaster(getQueryList.get(j).getStatusMaster());
                                        queryListResType.setRemark(getQueryList.get(j).getRemark());
                                        queryListResType.setTitle(getQueryList.get(j).getTitle());
                                        queryListResType.setQueryCategoryMaster(getQueryList.get(j).getQueryCategoryMaster());
                                        queryListResType.setIsUserView(getQueryList.get(j).getIsUserView());
                                        queryListResType.setBatchId(common_methods.getLoginUser(mActivity).getBatchId());
                                        queryListResType.save();
                                    }
                                }
                                methods.isProgressHide();
                                // The category request is chained here, after the progress hide,
                                // and shows its own progress indicator.
                                get_Query_Category(common_methods.getLoginUser(mActivity).getOrgId(), isToCall, queryId);
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                // get_Query_Category checks the connection again and shows a second snackbar when
                // still offline, so offline taps never reach QueryDetailFragment.
                get_Query_Category(common_methods.getLoginUser(mActivity).getOrgId(), isToCall, queryId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the user's cached query categories and then opens QueryDetailFragment for queryId
     * when isToCallDetail is true. Offline, only a snackbar is shown.
     */
    public void get_Query_Category(String org_id, final boolean isToCallDetail, final String queryId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson().getQueryCategory(org_id, new Callback<List<QueryCategoryRespo_Table>>() {
                    @Override
                    public void success(List<QueryCategoryRespo_Table> getQueryCategoryList, Response response) {
                        // As in get_Query_list, the read only decides whether to delete the user's
                        // existing categories.
                        List<QueryCategoryRespo_Table> list = new Select().from(QueryCategoryRespo_Table.class)
                                .where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();
                        if (list != null && list.size() > 0) {
                            //delete from local
                            new Delete().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId
                                    .eq(common_methods.getLoginUser(mActivity).getUserId())).query();
                        }

                        // Categories are stamped with the login user id only, no batch, matching
                        // the filter used for the delete.
                        for (int j = 0; j < getQueryCategoryList.size(); j++) {
                            QueryCategoryRespo_Table queryCategoryRespoType = new QueryCategoryRespo_Table();
                            queryCategoryRespoType.setQueryCategoryId(getQueryCategoryList.get(j).getQueryCategoryId());
                            queryCategoryRespoType.setTitle(getQueryCategoryList.get(j).getTitle());
                            queryCategoryRespoType.setLogin_UserId(common_methods.getLoginUser(mActivity).getUserId());
                            queryCategoryRespoType.save();
                        }
                        methods.isProgressHide();
                        // This is the last step of the proceedQuery chain; queryId is the
                        // notification's documentId passed through get_Query_list.
                        if (isToCallDetail) {
                            mActivity.pushFragmentDontIgnoreCurrent(QueryDetailFragment.newInstance(queryId), 3);
                        } else {
                            Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                        }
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*Filter dialog*/
    void openSearchDialog() {
        // Lets the user set a new from/to range: the dialog starts with the current dates and, on
        // a valid Apply, stores them, updates the label and reloads. The name filter is hidden, so
        // only dates apply.
        final Dialog filterDialog = new Dialog(mActivity);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_search_circular_list, null);
        filterDialog.setContentView(view);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The fresh LayoutParams is replaced by the window's own attributes, so only height and
        // width change from the dialog's defaults.
        lp = filterDialog.getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        filterDialog.getWindow().setAttributes(lp);
        final AppCompatEditText acetName = (AppCompatEditText) view.findViewById(R.id.acetName);
        final AppCompatEditText acetFromDate = (AppCompatEditText) view.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = (AppCompatEditText) view.findViewById(R.id.acetToDate);
        CardView cardViewName = (CardView) view.findViewById(R.id.cardViewName);
        // Hiding the card removes the name field from view, so the only filter offered is the date
        // range.
        cardViewName.setVisibility(View.GONE);
        // dates are picked from the calendar only, no keyboard input
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        AppCompatButton acbCancel = (AppCompatButton) view.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = (AppCompatButton) view.findViewById(R.id.acbApply);
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);
        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // openDatePicker writes the picked date into this field, which is how the field
                // gets text while typing is off.
                openDatePicker(acetFromDate);
            }
        });
        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetToDate);
            }
        });
        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name field is hidden again on every Apply, although its card is already
                // gone.
                acetName.setVisibility(View.GONE);
                // Both dates must be non-empty. A date can be blank only if the stored value was
                // empty, because picked dates always fill the field.
                if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                    // isValidFromAndToDates decides whether the range is accepted; on false the
                    // dialog stays open with "Invalid From Date".
                    if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                        filterDialog.dismiss();
                        // The fields are saved only after the dialog is dismissed and the check
                        // has passed, so a rejected range leaves fromDate and toDate unchanged.
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();
                        txtFromDateToDate.setText(fromDate + "-" + toDate);
                        // Goes to the server with the new range; offline, the label already shows
                        // the new dates while the list keeps the old rows.
                        loadNotifications();
                    } else {
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                }
            }
        });
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();
            }
        });
        filterDialog.show();
    }
}
