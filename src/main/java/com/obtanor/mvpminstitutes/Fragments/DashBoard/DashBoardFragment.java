/*
 * Builds the home grid of modules for the signed-in user. onViewCreated first shows the modules
 * cached in the local database. When the device is online, getDashboard then fetches fresh
 * modules, replaces this user's cached rows and chains to getAppPermission, which replaces this
 * user's stored permissions and shows the modules again. screenFor decides both which stored
 * modules appear and which screen a tap opens. The modules list stays index-aligned with the grid,
 * so a tap position maps back to its row, and the progress indicator shown by getDashboard is
 * hidden by whichever callback ends the chain.
 */
package com.obtanor.mvpminstitutes.Fragments.DashBoard;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.obtanor.mvpminstitutes.Fragments.Activity.ActivityFragment;
import com.obtanor.mvpminstitutes.Fragments.Assignment.CreateAssignmentMainFragment;
import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.Fragments.Behaviour.BehaviourViewFragment;
import com.obtanor.mvpminstitutes.Fragments.Birthday.BirthdayFragment;
import com.obtanor.mvpminstitutes.Fragments.GalleryCreate.GalleryCreateMainFragment;
import com.obtanor.mvpminstitutes.Fragments.HostelAttendanceFrgmnt;
import com.obtanor.mvpminstitutes.Fragments.Login.MyProfileFragment_Student;
import com.obtanor.mvpminstitutes.Fragments.MyEvents.MyEventsListFragment;
import com.obtanor.mvpminstitutes.Fragments.NotificationFragment;
import com.obtanor.mvpminstitutes.Fragments.Poll.PollsFragment;
import com.obtanor.mvpminstitutes.Fragments.Query.QueryListFragment;
import com.obtanor.mvpminstitutes.Fragments.QueryQueue.QueryQueueListFragment;
import com.obtanor.mvpminstitutes.Fragments.UsefulLinks.UsefulLinksFragment;
import com.obtanor.mvpminstitutes.Fragments.assignTask.AssignTaskFragment;
import com.obtanor.mvpminstitutes.Fragments.assignTask.AssignedTaskListFragment;
import com.obtanor.mvpminstitutes.Fragments.assignTask.AssignedTaskListStudentFragment;
import com.obtanor.mvpminstitutes.Fragments.attendanceDashboard.AssesmentDashboard;
import com.obtanor.mvpminstitutes.Fragments.attendanceDashboard.EISMainDashboard;
import com.obtanor.mvpminstitutes.Fragments.attendanceDashboard.ResultAssesmentDashboard;
import com.obtanor.mvpminstitutes.Fragments.canteen.CanteenSearchListFragment;
import com.obtanor.mvpminstitutes.Fragments.circular_new.CircularListFragment;
import com.obtanor.mvpminstitutes.Fragments.createBehavior.CreateBehaviorListFragment;
import com.obtanor.mvpminstitutes.Fragments.leaveListing.LeaveListingSearchFragment_Old;
import com.obtanor.mvpminstitutes.Fragments.homework.CreateClassworkMainFragment;
import com.obtanor.mvpminstitutes.Fragments.homework.StudentHomeworkFragment;
import com.obtanor.mvpminstitutes.Fragments.lessonPlan.EmpLessonPlanFragment;
import com.obtanor.mvpminstitutes.Fragments.lessonPlan.LessonPlanListingFragment;
import com.obtanor.mvpminstitutes.Fragments.lostAndFound.LostAndFoundListFragment;
import com.obtanor.mvpminstitutes.Fragments.mis.MISListFragment;
import com.obtanor.mvpminstitutes.Fragments.misdashboard.MISMainDashboard;
import com.obtanor.mvpminstitutes.Fragments.myLeaves.LeaveListFragment_Old;
import com.obtanor.mvpminstitutes.Fragments.myPaySlip.MyPaySlipFragment;
import com.obtanor.mvpminstitutes.Fragments.myeTest.AvailableETestListingFragment;
import com.obtanor.mvpminstitutes.Fragments.payment.TransacationListFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.DashBoardResponse_Table;
import com.obtanor.mvpminstitutes.response.DashBoardResponse_Table_Table;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.appPermission.AppPermission_Table;
import com.obtanor.mvpminstitutes.response.appPermission.AppPermission_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The hub: loads the signed-in user's dashboard modules and app permissions from the server,
 * stores them, and shows each module that has a screen here; a tap opens it.
 */
public class DashBoardFragment extends BaseFragment {

    GridView gvModules;
    TextView tvNoData;
    /**
     * Read once in onViewCreated and used by every later query and request, so it must be set
     * before showModules or getDashboard run.
     */
    Login_Response_Table loginUser;
    /**
     * Holds exactly the shown rows, in grid order: entry i is the module behind grid item i.
     * showModules refills it in place.
     */
    final List<DashBoardResponse_Table> modules = new ArrayList<>();

    /** The screen of each module id; null for a module with no screen in this app. */
    static Fragment screenFor(String moduleId, Login_Response_Table user) {
        // A user source type id of "95" selects the staff variant. Some ids open a different
        // screen for each variant, and some give null for the other variant. For example, "20172"
        // opens AssignTaskFragment for "95" and AssignedTaskListStudentFragment otherwise, while
        // "20173" gives null unless the id is "95", so that module is hidden from other users.
        boolean staff = "95".equals(user.getUserSourceTypeId());
        // A switch on a String calls hashCode on it, so a null module id throws
        // NullPointerException here.
        switch (moduleId) {
            case "20172":
                return staff ? new AssignTaskFragment() : new AssignedTaskListStudentFragment();
            case "20173":
                return staff ? new AssignedTaskListFragment() : null;
            case "20131":
                return new CreateBehaviorListFragment();
            case "20184":
                return new GalleryCreateMainFragment();
            case "30520":
                return new MISListFragment();
            case "30521":
                return new MISMainDashboard();
            case "20700":
                return new MyPaySlipFragment();
            case "20999":
                return new HostelAttendanceFrgmnt();
            case "20701":
                return new LostAndFoundListFragment();
            case "20702":
                return new CanteenSearchListFragment();
            case "20884":
                return new TransacationListFragment();
            case "20703":
                return new AvailableETestListingFragment();
            case "20800":
                return new MyProfileFragment_Student();
            case "20204":
                return new PollsFragment();
            case "20801":
                return MyEventsListFragment.newInstance();
            case "20802":
                return UsefulLinksFragment.newInstance();
            case "20900":
                return NotificationFragment.newInstance();
            case "20089":
                return new QueryListFragment();
            case "20107":
                return staff ? new QueryQueueListFragment() : null;
            case "20563":
                return staff ? new CreateClassworkMainFragment() : new StudentHomeworkFragment();
            case "20093":
                return staff ? new CreateAssignmentMainFragment() : null;
            case "20085":
                return staff ? new CircularListFragment() : null;
            case "20209":
                return ActivityFragment.newInstance();
            case "20130":
                return BehaviourViewFragment.newInstance();
            case "20577":
                return BirthdayFragment.newInstance();
            case "20537":
                return new LeaveListFragment_Old();
            case "20538":
                return new LeaveListingSearchFragment_Old();
            case "20555":
                return staff ? new EmpLessonPlanFragment() : new LessonPlanListingFragment();
            case "30500":
                return new EISMainDashboard();
            case "30510":
                return new ResultAssesmentDashboard();
            case "30511":
                return new AssesmentDashboard();
            // Ids not listed here have no screen in this app, and returning null keeps them off
            // the grid.
            default:
                return null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dashboard_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        gvModules = view.findViewById(R.id.gvModules);
        tvNoData = view.findViewById(R.id.tvNoData);
        setTitle();
        loginUser = Common_Methods.getLoginUser(mActivity);
        gvModules.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // screenFor runs again here and builds a new fragment for each tap; the result is
                // not null because showModules only kept rows for which the same call, with the
                // same user, gave a screen.
                mActivity.pushFragmentDontIgnoreCurrent(screenFor(modules.get(position).getId(), loginUser), 3);
            }
        });
        // The cached modules are shown first so the grid fills without waiting for the network;
        // getDashboard then refreshes them, and when offline the cached list is all that appears.
        showModules();
        getDashboard();
    }

    void setTitle() {
        mActivity.setTitle("Dashboard", 1);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
    }

    /** Shows the stored modules of the signed-in user. */
    void showModules() {
        // Cleared first so that the second call, after the refresh, does not append duplicates of
        // the first call's rows.
        modules.clear();
        List<String> titles = new ArrayList<>();
        // Only rows stamped with this user's id are read, so cached modules of other accounts on
        // the device stay out.
        List<DashBoardResponse_Table> rows = new Select().from(DashBoardResponse_Table.class)
                .where(DashBoardResponse_Table_Table.Current_UserId.eq(loginUser.getUserId())).queryList();
        for (DashBoardResponse_Table row : rows) {
            // Modules without a screen are skipped, so titles and modules grow together and stay
            // aligned; e.g. rows with ids "20130", "99999" and "20577" give two grid items, and
            // position 1 maps to "20577".
            if (screenFor(row.getId(), loginUser) != null) {
                modules.add(row);
                titles.add(row.getTitle());
            }
        }
        // Each call replaces the old adapter with a new ArrayAdapter over the current titles.
        gvModules.setAdapter(new ArrayAdapter<>(mActivity, R.layout.dashboard_item, titles));
        // The no-data text appears only when no stored module has a screen, including when nothing
        // is cached yet.
        tvNoData.setVisibility(modules.isEmpty() ? View.VISIBLE : View.GONE);
    }

    void getDashboard() {
        // Without a connection only a snackbar is shown, and the grid keeps what showModules put
        // there.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getDashboard(loginUser.getUserId(), loginUser.getOrgId(),
                    loginUser.getOrgGroupId(), loginUser.getBatchId(), new Callback<List<DashBoardResponse_Table>>() {
                        @Override
                        public void success(List<DashBoardResponse_Table> rows, Response response) {
                            // The user's old rows are deleted before the new ones are saved, so
                            // modules the server no longer returns disappear, while rows of other
                            // users are left alone.
                            new Delete().from(DashBoardResponse_Table.class)
                                    .where(DashBoardResponse_Table_Table.Current_UserId.eq(loginUser.getUserId())).query();
                            for (DashBoardResponse_Table row : rows) {
                                // Each row is stamped with the current user id, because
                                // showModules selects by that column.
                                row.setCurrent_UserId(loginUser.getUserId());
                                row.save();
                            }
                            // The progress indicator stays up across this second request and is
                            // hidden in its callbacks.
                            getAppPermission();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure the permission request is skipped and the cached grid
                            // stays as it was.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    void getAppPermission() {
        // Permissions are keyed by the user id as a number, unlike the string key on dashboard
        // rows, and parseLong throws NumberFormatException on a non-numeric id. The variable is
        // final because the callback below reads it.
        final long userId = Long.parseLong(loginUser.getUserId());
        WebApiClient.getInstance(mActivity).getWebApi_gson().getAppPermission(loginUser.getUserId(), loginUser.getOrgId(),
                loginUser.getOrgGroupId(), new Callback<List<AppPermission_Table>>() {
                    @Override
                    public void success(List<AppPermission_Table> permissions, Response response) {
                        methods.isProgressHide();
                        // Same replace pattern as the dashboard rows: this user's stored
                        // permissions are deleted, then each returned one is saved with the user
                        // id set.
                        new Delete().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).query();
                        for (AppPermission_Table permission : permissions) {
                            permission.setUserId(userId);
                            permission.save();
                        }
                        // The grid is rebuilt from the rows saved by getDashboard, which is how
                        // the refreshed modules reach the screen.
                        showModules();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        // The dashboard rows were already saved, so the refreshed modules are
                        // still shown even though the permissions were not updated.
                        showModules();
                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide and show do not rerun onViewCreated, so the title bar, title and drawer state are
        // applied again each time the dashboard becomes visible.
        if (!hidden) {
            setTitle();
        }
    }
}
