/*
 * Loads the logged-in user's daily feed from the web API and lists it in a vertical RecyclerView,
 * one row per feed entry. The row's ScreenId picks its label, icon and, for gallery entries, a
 * grid of up to four images. Tapping a row routes on the same ScreenId. Circular, assignment,
 * poll, blog and news taps first refetch that content list, replace the user's rows for it in the
 * local DBFlow tables, and only then push the detail fragment. Query taps chain a query-list
 * refresh into a category refresh. Lifecycle order matters: onViewCreated binds the views and
 * reads the login user, and onActivityCreated then builds the adapter and starts the feed request.
 * The feed list is one ArrayList shared by the fragment and its adapter.
 */
package com.obtanor.mvpminstitutes.Fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obtanor.mvpminstitutes.Fragments.Activity.ActivityFragment;
import com.obtanor.mvpminstitutes.Fragments.Assignment.AssignmentDetailFragment;
import com.obtanor.mvpminstitutes.Fragments.Behaviour.BehaviourViewFragment;
import com.obtanor.mvpminstitutes.Fragments.Birthday.BirthdayFragment;
import com.obtanor.mvpminstitutes.Fragments.Blog.BlogDetailFragment;
import com.obtanor.mvpminstitutes.Fragments.Circular.CircularDetailFragment;
import com.obtanor.mvpminstitutes.Fragments.DashBoard.DashBoardFragment;
import com.obtanor.mvpminstitutes.Fragments.Gallery.FragmentGalleryDetail;
import com.obtanor.mvpminstitutes.Fragments.News.NewsDetailFragment;
import com.obtanor.mvpminstitutes.Fragments.Poll.PollDetailFragment;
import com.obtanor.mvpminstitutes.Fragments.Query.QueryDetailFragment;
import com.obtanor.mvpminstitutes.Fragments.assignTask.AssignTaskFragment;
import com.obtanor.mvpminstitutes.Fragments.assignTask.AssignedTaskListStudentFragment;
import com.obtanor.mvpminstitutes.Fragments.homework.HomeworkDetailFragment;
import com.obtanor.mvpminstitutes.GalleryActivity;
import com.obtanor.mvpminstitutes.MainActivity;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.AssignmentList_Table;
import com.obtanor.mvpminstitutes.response.AssignmentList_Table_Table;
import com.obtanor.mvpminstitutes.response.BlogList;
import com.obtanor.mvpminstitutes.response.BlogList_Table;
import com.obtanor.mvpminstitutes.response.CircularData_Table;
import com.obtanor.mvpminstitutes.response.CircularData_Table_Table;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.NewsList;
import com.obtanor.mvpminstitutes.response.NewsList_Table;
import com.obtanor.mvpminstitutes.response.Notification_Table;
import com.obtanor.mvpminstitutes.response.PollList;
import com.obtanor.mvpminstitutes.response.PollList_Table;
import com.obtanor.mvpminstitutes.response.QueryCategoryRespo_Table;
import com.obtanor.mvpminstitutes.response.QueryCategoryRespo_Table_Table;
import com.obtanor.mvpminstitutes.response.QueryListResponse_Table;
import com.obtanor.mvpminstitutes.response.QueryListResponse_Table_Table;
import com.obtanor.mvpminstitutes.response.TimeLineListData;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TimeLineFragment extends BaseFragment {
    /**
     * Shown in place of the list when the feed request returns no entries.
     */
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    /**
     * Bound in onViewCreated, so it is null until then; initComponent and loadData both rely on
     * it.
     */
    @BindView(R.id.rv_timeline)
    RecyclerView rv_timeline;
    /**
     * Replaced with a new instance in loadData once feed data arrives; initComponent sets the
     * first, empty-list instance.
     */
    TimeLineAdapter timeLineAdapter;
    /**
     * Holds the last non-null circular list returned by the server. It is assigned only in
     * loadCirculars' success callback and read there to build the cache rows.
     */
    List<CircularData_Table> circularDataTable2 = new ArrayList<>();

    /**
     * The feed entries shown by the list. Both adapters are built with this same ArrayList, and
     * onBindViewHolder and getItemCount read this field directly, not the adapter's own list
     * field.
     */
    ArrayList<TimeLineListData.DailyFeedList> timeLineListDataArrayList = new ArrayList<>();
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Set to the current date in onViewCreated; loadBlogs sends it as the end of the blog request
     * range.
     */
    private String toDate = "";
    /**
     * Set in onViewCreated to the value of getDateBeforeMonth; loadBlogs sends it as the start of
     * the blog request range.
     */
    private String fromDate = "";
    private String title = "";
    /**
     * Logged-in user read in onViewCreated. loadNotifications dereferences it, so the feed request
     * must not start before onViewCreated has run.
     */
    Login_Response_Table userBean;
    /**
     * Static, so the value is shared by every instance of this fragment. loadData sets it to the
     * number of feed entries, or 0 when there are none.
     */
    public static int count = 0;
    /**
     * Returns a fresh fragment with no arguments; all state is loaded later from the login user
     * and the API.
     */
    public static TimeLineFragment newInstance() {
        return new TimeLineFragment();
    }


    /**
     * Requests the daily feed for the user's batch, org group and org when a connection is
     * available; otherwise it shows a snackbar and makes no request. The result reaches the list
     * through loadData. The progress indicator is shown before the call and hidden in both
     * callbacks.
     */
    public void loadNotifications() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {

                // Paired with isProgressHide in both callbacks below; any new exit path after this
                // line needs to hide it too.
                methods.isProgressShow(mActivity);
                try {

                    // The org group and org ids are parsed with Long.parseLong. A non-numeric
                    // value throws NumberFormatException before the request is sent; the catch
                    // below logs it.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().
                            getdailyfeedget(userBean.getBatchId(),getCurrentDateForDashboard(),userBean.getOrgGroupBatchId(),
                            Long.parseLong(userBean.getOrgGroupId()),Long.parseLong(userBean.getOrgId())
                            ,"YOUR_API_KEY",userBean.getUserId(),new Callback<TimeLineListData>() {
                        @Override
                        public void success(TimeLineListData listData, Response response) {

                            // The list is filled before the progress indicator is hidden.
                            loadData(listData);
                            methods.isProgressHide();

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // Error handling for a failed request is left to the activity's
                            // errorType.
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
     * Appends the server's entries to the shared list and chooses between two views. With one or
     * more entries, count becomes the list size and a new adapter is attached. With none, count
     * stays 0, DashBoardFragment is pushed, and the empty message is shown. For example, 5 entries
     * give count 5 and a visible list.
     */
    private void loadData(TimeLineListData listData) {
        // The entries are added to the existing list, which the adapter also reads, rather than
        // replacing it.
        timeLineListDataArrayList.addAll(listData.dailyFeedLists);
        // Reset first, so count ends at 0 for an empty result and at the list size otherwise.
        count=0;
        if(timeLineListDataArrayList!=null && timeLineListDataArrayList.size()>0) {
            count=timeLineListDataArrayList.size();
            tvNoData.setVisibility(View.GONE);
            rv_timeline.setVisibility(View.VISIBLE);

            // A fresh adapter is set rather than notifying the existing one; both wrap the same
            // shared list.
            timeLineAdapter = new TimeLineAdapter(mActivity, timeLineListDataArrayList);
            rv_timeline.setAdapter(timeLineAdapter);
        }
else {
            count= 0;
            // An empty feed sends the user straight to the dashboard. The visibility changes below
            // still run on this fragment after the push.
            mActivity.pushFragmentIgnoreCurrent(new DashBoardFragment(), 0);
            tvNoData.setVisibility(View.VISIBLE);
            rv_timeline.setVisibility(View.GONE);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container (false), as the fragment manager adds the
        // view itself; the views are bound later in onViewCreated.
        View rootView = inflater.inflate(R.layout.fragment_timeline, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both dates are computed once, when the view is created, and are reused by every later
        // loadBlogs call.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        // Must run before any access to tvNoData or rv_timeline; initComponent and loadData depend
        // on these bindings.
        ButterKnife.bind(this, view);
        // Read here and not in onCreate, so it is set just before onActivityCreated starts the
        // feed request.
        userBean = Common_Methods.getLoginUser(mActivity);

        // The same header setup is repeated in onHiddenChanged, so this screen's title bar and
        // drawer state return when it is shown again.
        mActivity.setTitle("TimeLine", 1, false, false, true,false);

        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);


    }
    /**
     * Fragments shown again after being hidden do not pass through onViewCreated, so the
     * activity's header is reapplied here when hidden becomes false.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {

            mActivity.setTitle("TimeLine", 1, false, false, true,false);

            mActivity.hideTitleBar(false);
            mActivity.drawerdisable(true);
        }
    }

    /**
     * Sets up the list with a vertical linear layout and an adapter over the shared list. The list
     * is empty at this point because the feed request starts after this call. setHasFixedSize
     * tells RecyclerView that adapter changes do not alter the view's own size.
     */
    public void initComponent() {
        rv_timeline.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_timeline.setLayoutManager(layoutManager);
        timeLineAdapter = new TimeLineAdapter(mActivity, timeLineListDataArrayList);
        rv_timeline.setAdapter(timeLineAdapter);

    }

    /**
     * Runs after onViewCreated, so the views are bound and userBean is set. initComponent must
     * come before loadNotifications, so an adapter and layout manager exist before data arrives.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initComponent();


        // The activity's dashboard button is rebound each time this runs, so while this fragment
        // is active a tap pushes a new DashBoardFragment.
        mActivity.ib_dashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.pushFragmentIgnoreCurrent(new DashBoardFragment(), 0);

            }
        });


        // Started last, after the list and the dashboard button are ready.
        loadNotifications();


    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
    /**
     * Refreshes the cached news list and then opens the tapped item. It first reads the cached
     * news ids for this user's batch, org and user, sorted with the highest id first. It then
     * requests the news list filtered by title. On success it deletes the user's cached news,
     * saves the returned items stamped with the login scope, and pushes NewsDetailFragment for
     * NewsId.
     */
    public void loadNewsList(final String NewsId,String title) {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);

                try {
                    final Login_Response_Table login=Common_Methods.getLoginUser(mActivity);
                    // Only the NewsId column is selected, so the rows returned here carry ids
                    // only.
                    List<NewsList> newsList = SQLite.select(NewsList_Table.NewsId)
                            .from(NewsList.class)
                            .where(NewsList_Table.OrgGroupBatchId.eq(login.getOrgGroupBatchId())).and(NewsList_Table.OrgId.eq(login.getOrgId())).and(NewsList_Table.UserId.eq(login.getUserId()))
                            .queryList();
                    // Descending by id: rhs is compared to lhs. Cached ids 3, 9 and 5 sort to 9,
                    // 5, 3, so index 0 holds the highest id.
                    Collections.sort(newsList, new Comparator<NewsList>() {
                        @Override
                        public int compare(NewsList lhs, NewsList rhs) {
                            return Long.valueOf(rhs.getNewsId()).compareTo(lhs.getNewsId());
                        }
                    });
                    String NewId="0";

                    // Stays "0" when no news is cached for this user.
                    if(newsList!=null && newsList.size()>0) {
                        NewId = String.valueOf(newsList.get(0).getNewsId());
                    }
                    // The request sends "0" and the tapped item's title in the id and title slots,
                    // with empty strings elsewhere.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().newsList("",login.getOrgGroupBatchId(),
                            login.getOrgId(), "0", title, "", new Callback<List<NewsList>>() {
                                @Override
                                public void success(List<NewsList> newsList, Response response) {
                                    // The delete is scoped by UserId only, whereas the read above
                                    // also filters on batch and org. All of this user's cached
                                    // news is replaced by the response.
                                    new Delete().from(NewsList.class).where(NewsList_Table.UserId.eq(login.getUserId())).query();
                                    for (int i = 0; i < newsList.size(); i++) {
                                        // Server rows lack the login scope, so each is stamped
                                        // with batch, org and user before saving, which lets later
                                        // scoped queries find them.
                                        newsList.get(i).setOrgGroupBatchId(login.getOrgGroupBatchId());
                                        newsList.get(i).setOrgId(login.getOrgId());
                                        newsList.get(i).setUserId(login.getUserId());
                                        newsList.get(i).save();

                                    }
                                    methods.isProgressHide();
                                    // Navigation happens only after every row is saved. A failed
                                    // request shows the error and opens no detail screen.
                                    mActivity.pushFragmentDontIgnoreCurrent(NewsDetailFragment.newInstance(NewsId), 3);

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
     * Refetches the user's circular list and replaces the cached rows for this user and batch,
     * then opens CircularDetailFragment for CircularID. A null response body skips both the delete
     * and the insert, but still navigates. With no connection it shows a snackbar and neither
     * requests nor navigates.
     */
    public void loadCirculars(final String CircularID) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

            WebApiClient.getInstance(getActivity()).getWebApi_gson().getCircularListV3("", login.getOrgGroupBatchId(), "0", "", "", login.getUserId(), login.getUserSourceId(), login.getUserSourceTypeId(), new Callback<List<CircularData_Table>>() {
                @Override
                public void success(List<CircularData_Table> circularData_tables, Response response) {

                    if (circularData_tables != null) {
                        circularDataTable2 = circularData_tables;
                    }
                    // Old rows are deleted whenever the server returned a list, so the fresh rows
                    // replace the cached ones.
                    if (circularData_tables != null) {
                        // Deletion is scoped to this user and the numeric batch id, the same scope
                        // the new rows are saved with below.
                        new Delete().from(CircularData_Table.class).where(CircularData_Table_Table.UserId.eq(login.getUserId())).and(CircularData_Table_Table.batchId.eq(Long.parseLong(login.getBatchId()))).query();
                    }
                    if (circularData_tables != null) {
                        // Fresh rows are built field by field from the response rather than saving
                        // the response objects; each is tied to the user and batch and starts
                        // unread.
                        for (int i = 0; i < circularDataTable2.size(); i++) {
                            CircularData_Table circularData_table = new CircularData_Table();
                            circularData_table.setUserId(login.getUserId());
                            circularData_table.setCircularId(circularDataTable2.get(i).getCircularId());
                            circularData_table.setCreatedUserName(circularDataTable2.get(i).getCreatedUserName());
                            circularData_table.setHighlightColor(circularDataTable2.get(i).getHighlightColor());
                            circularData_table.setRemark(circularDataTable2.get(i).getRemark());
                            circularData_table.setStartDate(circularDataTable2.get(i).getStartDate());
                            circularData_table.setTitle(circularDataTable2.get(i).getTitle());
                            circularData_table.setAttachmentCount(circularDataTable2.get(i).getAttachmentCount());
                            circularData_table.setCircularType(circularDataTable2.get(i).getCircularType());
                            // The batch id is parsed on each row. A non-numeric batch id throws
                            // here, inside the callback, before navigation.
                            circularData_table.setBatchId(Long.parseLong(login.getBatchId()));

                            // Every refresh resets read to false for all circulars of this user
                            // and batch.
                            circularData_table.setRead(false);

                            circularData_table.save();

                        }
                    }
                    methods.isProgressHide();
                    mActivity.pushFragmentDontIgnoreCurrent(CircularDetailFragment.newInstance(CircularID), 3);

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
     * Refreshes the cached assignments for this user and batch, then opens
     * AssignmentDetailFragment for assignmentID when proceedFurther is true. When it is false, a
     * "Something went wrong" toast is shown after the refresh. Offline, only a snackbar is shown.
     */
    public void loadAssignment(final boolean proceedFurther, final String assignmentID) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

            // Cached assignments for this user and batch, sorted with the highest AssignmentId
            // first by the descending comparator below.
            List<AssignmentList_Table> assignmentList = new Select().from(AssignmentList_Table.class)
                    .where(AssignmentList_Table_Table.UserId.eq(login.getUserId())).and(AssignmentList_Table_Table.BatchId.eq(login.getBatchId())).queryList();
            Collections.sort(assignmentList, new Comparator<AssignmentList_Table>() {
                @Override
                public int compare(AssignmentList_Table lhs, AssignmentList_Table rhs) {
                    return Long.valueOf(rhs.getAssignmentId()).compareTo(lhs.getAssignmentId());
                }
            });
            String AssignmentID = "0";
            if (assignmentList != null && assignmentList.size() > 0) {
                AssignmentID = String.valueOf(assignmentList.get(0).getAssignmentId());
            }

            // The list request uses the batch, user and user-source ids from the login user; the
            // "0" and empty strings fill its other parameters.
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getAssignmentListV3(login.getBatchId(), "", "0", "", "", login.getUserId(), login.getUserSourceId(), login.getUserSourceTypeId(), new Callback<List<AssignmentList_Table>>() {
                @Override
                public void success(List<AssignmentList_Table> list, Response response) {

                    // The old rows of this user and batch are removed before the response rows are
                    // saved, so the cache mirrors the server list.
                    new Delete().from(AssignmentList_Table.class).where(AssignmentList_Table_Table.UserId.eq(login.getUserId())).and(AssignmentList_Table_Table.BatchId.eq(login.getBatchId())).query();
                    for (int i = 0; i < list.size(); i++) {
                        AssignmentList_Table assignmentList_table = new AssignmentList_Table();
                        assignmentList_table.setUserId(login.getUserId());
                        assignmentList_table.setAssignmentId(list.get(i).getAssignmentId());
                        assignmentList_table.setTitle(list.get(i).getTitle());
                        assignmentList_table.setCreatedUserName(list.get(i).getCreatedUserName());
                        assignmentList_table.setEndDate(list.get(i).getEndDate());
                        assignmentList_table.setRemark(list.get(i).getRemark());
                        assignmentList_table.setStartDate(list.get(i).getStartDate());
                        assignmentList_table.setSubjectName(list.get(i).getSubjectName());
                        assignmentList_table.setAttachmentCount(list.get(i).getAttachmentCount());
                        // Every refresh marks all saved assignments unread.
                        assignmentList_table.setRead(false);
                        assignmentList_table.setBatchId(login.getBatchId());
                        assignmentList_table.save();
                    }
                    methods.isProgressHide();
                    // The toast appears only after a successful refresh, with proceedFurther
                    // false.
                    if (proceedFurther) {
                        mActivity.pushFragmentDontIgnoreCurrent(AssignmentDetailFragment.newInstance(assignmentID), 3);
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
     * Refreshes the cached poll list, then broadcasts an "OpenPoll" local intent. After that, it
     * opens PollDetailFragment for PollID when proceedFurther is true, and shows an error toast
     * otherwise. Offline, it skips the request but still broadcasts and navigates or toasts the
     * same way after a snackbar.
     */
    public void loadPolls(final boolean proceedFurther,final String PollID) {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getPollList(login.getOrgGroupBatchId(), login.getUserId(), login.getUserSourceTypeId(), new Callback<List<PollList>>() {
                        @Override
                        public void success(List<PollList> pollList, Response response) {
                            // The progress indicator is hidden before the cache is rewritten,
                            // unlike the other loaders, which hide it after saving.
                            methods.isProgressHide();
                            // The whole user's poll cache is deleted before the new rows are
                            // saved.
                            new Delete().from(PollList.class).where(PollList_Table.UserId.eq(login.getUserId())).query();
                            for (int i = 0; i < pollList.size(); i++) {
                                // Each row is copied and saved in its own try, so one failing row
                                // is logged and skipped while the rest are still saved.
                                try {
                                    PollList pollslist = new PollList();
                                    pollslist.setIsOpen(pollList.get(i).getIsOpen());
                                    pollslist.setPollCreatedDateTime(pollList.get(i).getPollCreatedDateTime());
                                    pollslist.setPollId(pollList.get(i).getPollId());
                                    pollslist.setPollRemark(pollList.get(i).getPollRemark());
                                    pollslist.setPollResultUserId(pollList.get(i).getPollResultUserId());
                                    pollslist.setPollTitle(pollList.get(i).getPollTitle());
                                    pollslist.setUserId(login.getUserId());
                                    pollslist.setBatchId(login.getBatchId());
                                    pollslist.setTotalPollVote(pollList.get(i).getTotalPollVote());
                                    pollslist.save();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Receivers registered for the "OpenPoll" action with
                            // LocalBroadcastManager are notified after the cache rewrite; the
                            // broadcast stays within this app.
                            Intent inte = new Intent("OpenPoll");
                            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(inte);
                            if (proceedFurther) {
                                mActivity.pushFragmentDontIgnoreCurrent(PollDetailFragment.newInstance(PollID), 3);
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
                // The offline path sends the same broadcast and follows the same proceedFurther
                // choice, so the detail screen still opens without a refresh.
                Intent inte = new Intent("OpenPoll");
                LocalBroadcastManager.getInstance(mActivity).sendBroadcast(inte);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                if (proceedFurther) {
                    mActivity.pushFragmentDontIgnoreCurrent(PollDetailFragment.newInstance(PollID), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            // Any exception escaping the inner blocks also hides the progress indicator.
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the cached blog list within the fromDate to toDate range and the tapped item's
     * title, then opens BlogDetailFragment for blogId. Like the news loader, it reads only the
     * cached ids, sorted highest first.
     */
    public void loadBlogs(final String blogId,String title) {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);

                try {
                    final Login_Response_Table login=Common_Methods.getLoginUser(mActivity);
                    List<BlogList> blogLists = SQLite.select(BlogList_Table.BlogId)
                            .from(BlogList.class)
                            .where(BlogList_Table.OrgGroupBatchId.eq(login.getOrgGroupBatchId())).and(BlogList_Table.OrgId.eq(login.getOrgId())).and(BlogList_Table.UserId.eq(login.getUserId()))
                            .queryList();
                    // Descending by BlogId: cached ids 4, 12 and 7 become 12, 7, 4, so index 0
                    // holds the largest.
                    Collections.sort(blogLists, new Comparator<BlogList>() {
                        @Override
                        public int compare(BlogList lhs, BlogList rhs) {
                            return Long.valueOf(rhs.getBlogId()).compareTo(lhs.getBlogId());
                        }
                    });
                    // The highest cached blog id is sent with the request, or "0" when the cache
                    // is empty.
                    String blogIdUnique="0";
                    if (blogLists != null && blogLists.size() > 0) {
                        blogIdUnique=String.valueOf(blogLists.get(0).getBlogId());
                    }
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().blogList(fromDate,
                            login.getOrgGroupBatchId(), login.getOrgId(), blogIdUnique, title, toDate, new Callback<List<BlogList>>() {
                                @Override
                                public void success(List<BlogList> blogLists, Response response) {
                                    // All of this user's cached blogs are removed, then the
                                    // response rows are stamped with batch, org and user and
                                    // saved.
                                    new Delete().from(BlogList.class).where(BlogList_Table.UserId.eq(login.getUserId())).query();
                                    for (int i = 0; i < blogLists.size(); i++) {
                                        blogLists.get(i).setOrgGroupBatchId(login.getOrgGroupBatchId());
                                        blogLists.get(i).setOrgId(login.getOrgId());
                                        blogLists.get(i).setUserId(login.getUserId());
                                        blogLists.get(i).save();

                                    }
                                    methods.isProgressHide();
                                    mActivity.pushFragmentDontIgnoreCurrent(BlogDetailFragment.newInstance(blogId), 3);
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
     * Refreshes the cached query list for a category and title, then always chains into
     * get_Query_Category with the same proceed flag and QueryID. That second call is what opens
     * the detail screen. isFromAddQuery is not read. Offline, a snackbar is shown and
     * get_Query_Category is still called; it then shows its own offline snackbar.
     */
    public void get_Query_list(final Context mcontext, String query_category_id, String title, boolean isFromAddQuery, final boolean isToCallCategoryApi, final String QueryID) {
        try {

            if (ConnectionUtil.isInternetAvailable(mcontext)) {

                // The progress indicator takes getActivity() here, while the rest of the method
                // works with mcontext and mActivity.
                methods.isProgressShow(getActivity());

                WebApiClient.getInstance(mcontext).getWebApi_gson().getQueryList(query_category_id, title, new Callback<List<QueryListResponse_Table>>() {
                    @Override
                    public void success(List<QueryListResponse_Table> list, Response response) {
                        // The cached rows are read for this login user and batch only to check
                        // that some exist before the delete.
                        List<QueryListResponse_Table> query_list = new Select().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).and(QueryListResponse_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity).getBatchId())).queryList();
                        if (query_list != null && query_list.size() > 0) {
                            // When any rows exist for the user and batch, all of this user's query
                            // rows are deleted, across every batch.
                            new Delete().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).query();

                        }
                        // New rows are saved only for an HTTP 200 response. Any other success
                        // status leaves the cache empty after a delete.
                        if (response.getStatus() == 200) {
                            String UserId = common_methods.getLoginUser(mActivity).getUserId();

                            for (int i = 0; i < list.size(); i++) {
                                QueryListResponse_Table queryListResponse_table = new QueryListResponse_Table();
                                queryListResponse_table.setLogin_UserId(UserId);
                                queryListResponse_table.setStatusId(list.get(i).getStatusId());
                                queryListResponse_table.setQueryCategoryId(list.get(i).getQueryCategoryId());
                                queryListResponse_table.setCreatedDateTime(list.get(i).getCreatedDateTime());
                                queryListResponse_table.setQueryId(list.get(i).getQueryId());
                                queryListResponse_table.setStatusMaster(list.get(i).getStatusMaster());
                                queryListResponse_table.setRemark(list.get(i).getRemark());
                                queryListResponse_table.setTitle(list.get(i).getTitle());
                                queryListResponse_table.setQueryCategoryMaster(list.get(i).getQueryCategoryMaster());
                                queryListResponse_table.setIsUserView(list.get(i).getIsUserView());
                                // The login user is looked up again for each row to get the batch
                                // id.
                                queryListResponse_table.setBatchId(common_methods.getLoginUser(mActivity).getBatchId());

                                queryListResponse_table.save();
                            }
                        }
                        // The progress indicator is hidden before the chained request, which shows
                        // its own.
                        methods.isProgressHide();
                        // Failure of this request stops the chain, so the detail screen is not
                        // opened.
                        get_Query_Category(common_methods.getLoginUser(mActivity).getOrgId(), isToCallCategoryApi, QueryID);

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();

                    }
                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                get_Query_Category(common_methods.getLoginUser(mActivity).getOrgId(), isToCallCategoryApi, QueryID);


            }

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Replaces this user's cached query categories with the server list for org_id. It then opens
     * QueryDetailFragment for QueryID when proceed is true, or shows an error toast otherwise.
     * Offline, it shows only a snackbar and neither navigates nor toasts.
     */
    public void get_Query_Category(String org_id, boolean proceed, final String QueryID) {
        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getQueryCategory(org_id, new Callback<List<QueryCategoryRespo_Table>>() {
                    @Override
                    public void success(List<QueryCategoryRespo_Table> queryCategoryRespo, Response response) {
                        // Existing categories are read only to decide whether to delete. The
                        // delete and the inserts are keyed on the login user id.
                        List<QueryCategoryRespo_Table> query_category_list = new Select().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();
                        if (query_category_list != null && query_category_list.size() > 0) {
                            new Delete().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).query();
                        }
                        String UserId = common_methods.getLoginUser(mActivity).getUserId();
                        // Each response row is copied into a new row holding only the category id,
                        // the title and the login user id.
                        for (int i = 0; i < queryCategoryRespo.size(); i++) {
                            QueryCategoryRespo_Table queryCategoryRespo_table = new QueryCategoryRespo_Table();
                            queryCategoryRespo_table.setQueryCategoryId(queryCategoryRespo.get(i).getQueryCategoryId());
                            queryCategoryRespo_table.setTitle(queryCategoryRespo.get(i).getTitle());
                            queryCategoryRespo_table.setLogin_UserId(UserId);
                            queryCategoryRespo_table.save();
                        }
                        methods.isProgressHide();

                        if (proceed) {
                            mActivity.pushFragmentDontIgnoreCurrent(QueryDetailFragment.newInstance(QueryID), 3);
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


    /**
     * Binds feed entries to rows and routes row taps back to the fragment's loaders. Because it is
     * an inner class, it calls those loaders directly and reads the fragment's shared feed list.
     */
    class TimeLineAdapter extends RecyclerView.Adapter<TimeLineAdapter.ViewHolder> {
        /**
         * This activity reference, passed in the constructor, is used for Glide, intents and
         * navigation in the adapter.
         */
        MainActivity mActivity;
        /**
         * Holds the list passed in, but binding and counting read the outer
         * timeLineListDataArrayList instead. Both refer to the same object as long as the
         * constructor is given that list.
         */
        ArrayList<TimeLineListData.DailyFeedList> list = new ArrayList<>();

        public TimeLineAdapter(MainActivity mActivity, ArrayList<TimeLineListData.DailyFeedList> list) {
            this.list = list;
            this.mActivity = mActivity;
        }

        /**
         * Every row inflates the same layout. The view type only keeps holders from being reused
         * across positions.
         */
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_timeline, parent, false);
            ViewHolder vh = new ViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            try {
                // Taken from the outer shared list at this position; final so the click listeners
                // below use this entry.
                final TimeLineListData.DailyFeedList listData = timeLineListDataArrayList.get(position);

                holder.tvTitle.setText(listData.Title);
                // Remark is rendered as HTML, so tags in it affect formatting instead of being
                // shown as text.
                holder.tvMessage.setText(Html.fromHtml(listData.Remark));


                // Collapse long messages to three lines once their layout is known
                holder.tvMessage.post(new Runnable() {

                    @Override
                    public void run() {
                        // Read inside the posted runnable because a TextView's line count is known
                        // only after layout. Read directly during binding, it would not yet
                        // reflect the text.
                        int lineCount = holder.tvMessage.getLineCount();
                        // Runs only while the read-more link is hidden, so a row already collapsed
                        // or expanded keeps its state on later binds.
                        if (holder.tvReadMore.getVisibility() == View.GONE) {


                            // For example, a remark that lays out to 5 lines shows the link and is
                            // cut to 3. One of 3 lines or fewer keeps the link hidden.
                            if (lineCount > 3) {

                                holder.tvReadMore.setVisibility(View.VISIBLE);
                                holder.tvMessage.setMaxLines(3);
                            } else {
                                holder.tvReadMore.setVisibility(View.GONE);
                            }

                        }


                    }

                });

                holder.tvReadMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The toggle compares the link's text, ignoring case, with the readmore
                        // string resource. It then sets the opposite text, so the resource must
                        // equal "Read More" for expanding to work.
                        if (holder.tvReadMore.getText().toString().equalsIgnoreCase(getResources().getString(R.string.readmore))) {
                            // 100 lines is the expanded limit; longer remarks are still cut there.
                            holder.tvMessage.setMaxLines(100);
                            holder.tvReadMore.setText(Html.fromHtml("<u>" + "Read Less" + "</u>"));
                        } else {
                            holder.tvMessage.setMaxLines(3);
                            holder.tvReadMore.setText(Html.fromHtml("<u>" + "Read More" + "</u>"));
                        }

                    }
                });

                // The creation time is shown as received from the server, without reformatting;
                // tvDate is not set here.
                holder.tvTime.setText(listData.CreatedDateTime);

                // The id picks both the label and the icon. The same ids are matched again in the
                // click switch below, so a new screen type needs entries in both.
                switch (listData.ScreenId) {

                    case "20085"://Circular
                        holder.screenType.setText("Circular");
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_circular);

                        break;


                    case "20093"://Assignment
                        holder.screenType.setText("Assignment");
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_assignment);
                        break;


                    case "20183"://Gallery
                        holder.screenType.setText("Gallery");
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_gallary);
                        // Only gallery entries touch the photo views. An entry with zero
                        // attachments leaves llPhotoView as it is.
                        if (listData.dailyFeedAttachmentLists.size() > 0) {
                            holder.llPhotoView.setVisibility(View.VISIBLE);

                            // One container per count from 1 to 4. Each branch shows its own
                            // container and hides the other three and the overflow badge. More
                            // than four uses the four-image container plus a badge.
                            if (listData.dailyFeedAttachmentLists.size() == 1) {
                                holder.photoView1.setVisibility(View.VISIBLE);
                                // Glide loads from the URL with its disk and memory caches off, so
                                // each bind fetches the image again. icon_user_default is shown
                                // while loading and on error.
                                Glide.with(mActivity).load(listData.dailyFeedAttachmentLists.get(0).URL).
                                        apply(new RequestOptions().placeholder(R.drawable.icon_user_default).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.icon_user_default)).into(holder.photoView1img1);

                                holder.photoView2.setVisibility(View.GONE);
                                holder.photoView3.setVisibility(View.GONE);
                                holder.photoView4.setVisibility(View.GONE);
                                holder.rlMore.setVisibility(View.GONE);
                                holder.photoView1img1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mActivity, GalleryActivity.class);
                                        intent.putExtra("ID", listData.Id);
                                        // POSITION is the attachment's index in this entry's list,
                                        // and ID is the feed entry id; GalleryActivity receives
                                        // both.
                                        intent.putExtra("POSITION", 0);

                                        mActivity.startActivity(intent);

                                    }
                                });

                            } else if (listData.dailyFeedAttachmentLists.size() == 2) {
                                // Two attachments go into the two-image container, in list order:
                                // indices 0 and 1.
                                Glide.with(mActivity).load(listData.dailyFeedAttachmentLists.get(0).URL).
                                        apply(new RequestOptions().placeholder(R.drawable.icon_user_default).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.icon_user_default)).into(holder.photoView2img1);

                                Glide.with(mActivity).load(listData.dailyFeedAttachmentLists.get(1).URL).
                                        apply(new RequestOptions().placeholder(R.drawable.icon_user_default).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.icon_user_default)).into(holder.photoView2img2);


                                holder.photoView1.setVisibility(View.GONE);
                                holder.photoView2.setVisibility(View.VISIBLE);
                                holder.photoView3.setVisibility(View.GONE);
                                holder.photoView4.setVisibility(View.GONE);
                                holder.rlMore.setVisibility(View.GONE);
                                holder.photoView2img1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mActivity, GalleryActivity.class);
                                        intent.putExtra("ID", listData.Id);
                                        intent.putExtra("POSITION", 0);

                                        mActivity.startActivity(intent);

                                    }
                                });
                                holder.photoView2img2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mActivity, GalleryActivity.class);
                                        intent.putExtra("ID", listData.Id);
                                        intent.putExtra("POSITION", 1);

                                        mActivity.startActivity(intent);

                                    }
                                });


                            } else if (listData.dailyFeedAttachmentLists.size() == 3) {
                                // Three attachments fill the three-image container, each image
                                // opening the gallery at its own index, 0 to 2.
                                Glide.with(mActivity).load(listData.dailyFeedAttachmentLists.get(0).URL).
                                        apply(new RequestOptions().placeholder(R.drawable.icon_user_default).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.icon_user_default)).into(holder.photoView3img1);

                                Glide.with(mActivity).load(listData.dailyFeedAttachmentLists.get(1).URL).
                                        apply(new RequestOptions().placeholder(R.drawable.icon_user_default).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.icon_user_default)).into(holder.photoView3img2);

                                Glide.with(mActivity).load(listData.dailyFeedAttachmentLists.get(2).URL).
                                        apply(new RequestOptions().placeholder(R.drawable.icon_user_default).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.icon_user_default)).into(holder.photoView3img3);


                                holder.photoView1.setVisibility(View.GONE);
                                holder.photoView2.setVisibility(View.GONE);
                                holder.photoView3.setVisibility(View.VISIBLE);
                                holder.photoView4.setVisibility(View.GONE);
                                holder.rlMore.setVisibility(View.GONE);
                                holder.photoView3img1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mActivity, GalleryActivity.class);
                                        intent.putExtra("ID", listData.Id);
                                        intent.putExtra("POSITION", 0);

                                        mActivity.startActivity(intent);

                                    }
                                });
                                holder.photoView3img2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mActivity, GalleryActivity.class);
                                        intent.putExtra("ID", listData.Id);
                                        intent.putExtra("POSITION", 1);

                                        mActivity.startActivity(intent);

                                    }
                                });
                                holder.photoView3img3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mActivity, GalleryActivity.class);
                                        intent.putExtra("ID", listData.Id);
                                        intent.putExtra("POSITION", 2);

                                        mActivity.startActivity(intent);

                                    }
                                });


                            } else if (listData.dailyFeedAttachmentLists.size() == 4) {
                                // Exactly four attachments fill the four-image container, with
                                // indices 0 to 3 passed on tap.
                                Glide.with(mActivity).load(listData.dailyFeedAttachmentLists.get(0).URL).
                                        apply(new RequestOptions().placeholder(R.drawable.icon_user_default).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.icon_user_default)).into(holder.photoView4img1);

                                Glide.with(mActivity).load(listData.dailyFeedAttachmentLists.get(1).URL).
                                        apply(new RequestOptions().placeholder(R.drawable.icon_user_default).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.icon_user_default)).into(holder.photoView4img2);

                                Glide.with(mActivity).load(listData.dailyFeedAttachmentLists.get(2).URL).
                                        apply(new RequestOptions().placeholder(R.drawable.icon_user_default).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.icon_user_default)).into(holder.photoView4img3);

                                Glide.with(mActivity).load(listData.dailyFeedAttachmentLists.get(3).URL).
                                        apply(new RequestOptions().placeholder(R.drawable.icon_user_default).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.icon_user_default)).into(holder.photoView4img4);


                                holder.photoView1.setVisibility(View.GONE);
                                holder.photoView2.setVisibility(View.GONE);
                                holder.photoView3.setVisibility(View.GONE);
                                holder.photoView4.setVisibility(View.VISIBLE);
                                holder.rlMore.setVisibility(View.GONE);

                                holder.photoView4img1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mActivity, GalleryActivity.class);
                                        intent.putExtra("ID", listData.Id);
                                        intent.putExtra("POSITION", 0);

                                        mActivity.startActivity(intent);

                                    }
                                });
                                holder.photoView4img2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mActivity, GalleryActivity.class);
                                        intent.putExtra("ID", listData.Id);
                                        intent.putExtra("POSITION", 1);

                                        mActivity.startActivity(intent);

                                    }
                                });
                                holder.photoView4img3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mActivity, GalleryActivity.class);
                                        intent.putExtra("ID", listData.Id);
                                        intent.putExtra("POSITION", 2);

                                        mActivity.startActivity(intent);

                                    }
                                });
                                holder.photoView4img4.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mActivity, GalleryActivity.class);
                                        intent.putExtra("ID", listData.Id);
                                        intent.putExtra("POSITION", 3);

                                        mActivity.startActivity(intent);

                                    }
                                });

                            } else {
                                // More than four attachments: the four-image container shows the
                                // first four and the overflow badge counts the rest.
                                holder.photoView1.setVisibility(View.GONE);
                                holder.photoView2.setVisibility(View.GONE);
                                holder.photoView3.setVisibility(View.GONE);
                                holder.photoView4.setVisibility(View.VISIBLE);
                                holder.rlMore.setVisibility(View.VISIBLE);
                                // The badge shows the number not drawn. For 7 attachments it reads
                                // "+3"; for 5 it reads "+1".
                                holder.txtExtraImageCount.setText("+" + (listData.dailyFeedAttachmentLists.size() - 4));

                                Glide.with(mActivity).load(listData.dailyFeedAttachmentLists.get(0).URL).
                                        apply(new RequestOptions().placeholder(R.drawable.icon_user_default).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.icon_user_default)).into(holder.photoView4img1);

                                // Click handlers are set for the first three images, opening the
                                // gallery at index 0, 1 or 2; the fourth image gets none here.
                                holder.photoView4img1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mActivity, GalleryActivity.class);
                                        intent.putExtra("ID", listData.Id);
                                        intent.putExtra("POSITION", 0);

                                        mActivity.startActivity(intent);

                                    }
                                });
                                holder.photoView4img2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mActivity, GalleryActivity.class);
                                        intent.putExtra("ID", listData.Id);
                                        intent.putExtra("POSITION", 1);

                                        mActivity.startActivity(intent);

                                    }
                                });
                                holder.photoView4img3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mActivity, GalleryActivity.class);
                                        intent.putExtra("ID", listData.Id);
                                        intent.putExtra("POSITION", 2);

                                        mActivity.startActivity(intent);

                                    }
                                });

                                Glide.with(mActivity).load(listData.dailyFeedAttachmentLists.get(1).URL).
                                        apply(new RequestOptions().placeholder(R.drawable.icon_user_default).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.icon_user_default)).into(holder.photoView4img2);
                                Glide.with(mActivity).load(listData.dailyFeedAttachmentLists.get(2).URL).
                                        apply(new RequestOptions().placeholder(R.drawable.icon_user_default).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.icon_user_default)).into(holder.photoView4img3);

                                Glide.with(mActivity).load(listData.dailyFeedAttachmentLists.get(3).URL).
                                        apply(new RequestOptions().placeholder(R.drawable.icon_user_default).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.icon_user_default)).into(holder.photoView4img4);


                            }

                        }

                        break;

                    case "20204"://Poll
                        holder.screenType.setText("Poll");
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_poll);

                        break;

                    case "20172"://MyTasks
                        holder.screenType.setText("My Task");
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_task);

                        break;

                    case "20209"://Activity
                        holder.screenType.setText("Activity");
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_activity);

                        break;

                    case "20577": //Birthday
                        holder.screenType.setText("Birthday");
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_bday);

                        break;

                    case "20563"://Home Work
                        holder.screenType.setText("Classwork | Homework");
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_home_work);

                        break;

                    case "20130"://Behaviour
                        holder.screenType.setText("Behaviour");
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_behav);

                        break;

                    case "20099"://Blog
                        holder.screenType.setText("Blog");
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_blog);

                        break;

                    case "20104"://News
                        holder.screenType.setText("News");
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_news);
                        break;


                    // Any ScreenId not listed is labelled "Alert" with the alert icon. Tapping
                    // such a row hits the click switch's default and shows "No Data Found".
                    default:
                        holder.screenType.setText("Alert");

                        holder.fabNotification.setImageResource(R.drawable.ic_noti_alert);
                        break;


                }


                // Routes a tap by ScreenId. Some cases refresh content through the fragment's
                // loaders before navigating; others push a fragment directly. Exceptions thrown
                // while routing are swallowed without logging.
                holder.llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {

                            switch (listData.ScreenId) {

                                case "20085"://Circulars
                                    // Circular, assignment, poll, blog and news taps pass the feed
                                    // entry's Id on as the id of the detail item to open.
                                    proceedCirculars(listData.Id);
                                    break;

                                case "20093"://Assignment
                                    proceedAssignments(position, null, null, listData.Id);
                                    break;

                                case "20204"://Polls
                                    proceedPoll(position, null, null, listData.Id);
                                    break;

                                case "20099"://Blogs
                                    proceedBlog(listData.Id, listData.Title);
                                    break;

                                case "20104"://News
                                    proceedNews(listData.Id, listData.Title);
                                    break;


                                // Gallery taps pass the entry's title and remark on to the gallery
                                // detail screen.
                                case "20183":
                                    proceedGallery(listData.Id, listData.Title, listData.Remark
                                    );
                                    break;

                                case "20563"://Home work
                                    // The creation time is passed so proceedHomework can turn it
                                    // into the date the homework screen takes.
                                    proceedHomework(position, null, null, listData.Id, listData.CreatedDateTime
                                    );
                                    break;

                                case "20209"://ACTIVITY
                                    // Activity, behaviour and birthday taps open list screens
                                    // directly, without an API refresh or an item id.
                                    mActivity.pushFragmentDontIgnoreCurrent(ActivityFragment.newInstance(), 3);

                                    break;

                                case "20130"://Behaviour
                                    mActivity.pushFragmentDontIgnoreCurrent(BehaviourViewFragment.newInstance(), 3);

                                    break;

                                case "20577":
                                    mActivity.pushFragmentDontIgnoreCurrent(BirthdayFragment.newInstance(), 3);
                                    break;

                                case "20172"://MyTasks
                                    // A user source type of "95" opens AssignTaskFragment; any
                                    // other value opens AssignedTaskListStudentFragment.
                                    if(Common_Methods.getLoginUser(mActivity).getUserSourceTypeId().equals("95"))
                                        mActivity.pushFragmentDontIgnoreCurrent(new AssignTaskFragment(), 3);
                                    else
                                        mActivity.pushFragmentDontIgnoreCurrent(new AssignedTaskListStudentFragment(), 3);
                                    break;

                                default:
                                    // getActivity() returns null once the fragment is detached;
                                    // the surrounding catch would then swallow the failure and no
                                    // toast would appear.
                                    Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_LONG).show();
                                    break;

                            }
                        } catch (Exception e) {
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Delegates to loadBlogs, which refreshes the blog cache before opening the detail screen.
         */
        private void proceedBlog(final String blogId, String title) {
            {

                loadBlogs(blogId, title);

            }
        }

        /**
         * The first parameter carries the tapped news entry's Id; it goes to loadNewsList as the
         * id of the news item to open.
         */
        private void proceedNews(final String blogId, String title) {

            loadNewsList(blogId, title);

        }

        /**
         * Converts the entry's creation time into the day format HomeworkDetailFragment takes,
         * then opens it for Id. A time that does not match the source pattern throws
         * ParseException. That exception is swallowed, and no screen opens.
         */
        private void proceedHomework(int position, List<Notification_Table> list, Login_Response_Table login_response, String Id, String CreatedDateTime) {

            try {

                // The server time is expected as year/month/day with a 24-hour time,
                // slash-separated, for example the pattern yyyy/MM/dd HH:mm:ss.
                SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                SimpleDateFormat destFormat = new SimpleDateFormat("dd/MM/yyyy");
                // Only the day, month and year survive, in dd/MM/yyyy order; the time of day is
                // dropped.
                String result = destFormat.format(sourceFormat.parse(CreatedDateTime));


                mActivity.pushFragmentDontIgnoreCurrent(HomeworkDetailFragment.newInstance(Id, result), 3);
            } catch (Exception e) {

            }
        }

        /**
         * Opens the gallery detail screen for the entry id. A null title falls back to "Gallery",
         * so the screen always gets a title.
         */
        private void proceedGallery(final String id, String title, String remark
        ) {
            try {
                if (title == null) {
                    title = "Gallery";
                }
                mActivity.pushFragmentDontIgnoreCurrent(FragmentGalleryDetail.newInstance(id, title, 0L
                        , remark), 3);


            } catch (Exception e) {
                e.printStackTrace();
            }


        }


        /**
         * Always passes true, so a successful or offline load opens PollDetailFragment for Id.
         */
        private void proceedPoll(final int position, List<Notification_Table> list, Login_Response_Table login_response, String Id) {
            try {
                loadPolls(true, Id);
            } catch (Exception e) {
                e.printStackTrace();

            }

        }

        /**
         * Passes true to loadAssignment, so after a successful refresh the detail screen for Id
         * opens instead of the error toast.
         */
        private void proceedAssignments(final int position, List<Notification_Table> list, Login_Response_Table login_response, String Id) {
            loadAssignment(true,Id);
        }


        /**
         * Delegates to loadCirculars, which navigates after the refresh whether or not the server
         * returned a list.
         */
        private void proceedCirculars(final String id) {
            loadCirculars(id);
        }


        /**
         * Counts the outer shared list, the same list onBindViewHolder indexes, so the two stay
         * consistent as entries are appended.
         */
        @Override
        public int getItemCount() {
            return timeLineListDataArrayList.size();
        }

        /**
         * The position doubles as the id. Ids therefore follow positions, not entries, and shift
         * if entries are inserted before them.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Each position is its own view type, so RecyclerView reuses a holder only for the row at
         * the same position. This keeps per-row state, such as the read-more toggle and the photo
         * visibility, from leaking between entries.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        // Holds the views of one timeline row
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tvTitle)
            TextView tvTitle;
            @BindView(R.id.tvMessage)
            AppCompatTextView tvMessage;

            @BindView(R.id.tvReadMore)
            AppCompatTextView tvReadMore;

            @BindView(R.id.tvDate)
            TextView tvDate;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.fabNotification)
            ImageView fabNotification;

            /**
             * The layout id is llphotoview; the binding class maps it to this differently cased
             * field.
             */
            @BindView(R.id.llphotoview)
            LinearLayout llPhotoView;
            @BindView(R.id.ivPhoto)
            AppCompatImageView ivPhoto;
            @BindView(R.id.llVideoView)
            RelativeLayout llVideoView;
            @BindView(R.id.videothumbcontainer)
            AppCompatImageView videothumbcontainer;
            @BindView(R.id.tvTime)
            AppCompatTextView tvTime;
            @BindView(R.id.screenType)
            AppCompatTextView screenType;

            /**
             * The four grid containers, for one to four images; onBindViewHolder shows at most one
             * per gallery row.
             */
            @BindView(R.id.photoView1)
            LinearLayout photoView1;
            @BindView(R.id.photoView2)
            LinearLayout photoView2;
            @BindView(R.id.photoView3)
            LinearLayout photoView3;
            @BindView(R.id.photoView4)
            LinearLayout photoView4;

            @BindView(R.id.photoView1img1)
            AppCompatImageView photoView1img1;
            @BindView(R.id.photoView2img1)
            AppCompatImageView photoView2img1;
            @BindView(R.id.photoView2img2)
            AppCompatImageView photoView2img2;
            @BindView(R.id.photoView3img1)
            AppCompatImageView photoView3img1;
            @BindView(R.id.photoView3img2)
            AppCompatImageView photoView3img2;
            @BindView(R.id.photoView3img3)
            AppCompatImageView photoView3img3;
            @BindView(R.id.photoView4img1)
            AppCompatImageView photoView4img1; @BindView(R.id.photoView4img2)
            AppCompatImageView photoView4img2; @BindView(R.id.photoView4img3)
            AppCompatImageView photoView4img3; @BindView(R.id.photoView4img4)
            AppCompatImageView photoView4img4;
            /**
             * The overflow badge text and its container are shown only when an entry has more than
             * four attachments.
             */
            @BindView(R.id.txtExtraImageCount)
            AppCompatTextView txtExtraImageCount;

            @BindView(R.id.rlMore)
            RelativeLayout rlMore;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }


    }
}
