/*
 * Shows a staff user's two task lists, to-me and by-me, in one screen. Both are loaded by one
 * loadTasks call that sends the shared statusId. The floating menu is toggled by animateFAB, and
 * each menu action goes through it, so the menu closes after each choice. A status entry stores
 * its code in statusId and reloads. The add-task entry checks the permission loaded in
 * onCreateView before opening CreateTaskFragment. Returning to the screen reloads both lists with
 * the last status picked.
 */
package com.obtanor.mvpminstitutes.Fragments.assignTask;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.DashBoardResponse_Table;
import com.obtanor.mvpminstitutes.response.DashBoardResponse_Table_Table;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.List;

/**
 * The staff's tasks in one screen: those assigned to the signed-in user above, those the user
 * assigned below. The floating menu filters both lists by status or opens task creation.
 */
public class AssignedTaskListFragment extends BaseFragment {
    @BindView(R.id.rvToMe)
    RecyclerView rvToMe;
    @BindView(R.id.actvNoRecordForToMe)
    AppCompatTextView actvNoRecordForToMe;
    @BindView(R.id.rvByMe)
    RecyclerView rvByMe;
    @BindView(R.id.actvNoRecordIAssigned)
    AppCompatTextView actvNoRecordIAssigned;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.llPending)
    LinearLayout llPending;
    @BindView(R.id.llCompleted)
    LinearLayout llCompleted;
    @BindView(R.id.llClosed)
    LinearLayout llClosed;
    @BindView(R.id.llAddTask)
    LinearLayout llAddTask;
    @BindView(R.id.fabCreateTask)
    FloatingActionButton fabCreateTask;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;
    /**
     * Loaded once in onCreateView and replayed on each opening of the menu.
     */
    Animation fab_open;

    /** Status codes sent with both lists. */
    final int STATUS_PENDING = 1;
    final int STATUS_COMPLETED = 2;
    final int STATUS_CLOSED = 3;
    final int STATUS_DEFAULT = 4;

    /**
     * Each animateFAB call flips this flag. Every menu click passes through animateFAB, so the
     * flag stays in step with the menu's visibility.
     */
    boolean isFabOpen = false;
    /**
     * Kept between loads, so the reload in onHiddenChanged uses the last filter. After picking
     * Completed, a return from task creation still loads status 2.
     */
    int statusId = STATUS_DEFAULT;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assigned_task_list, container, false);
        // Binding must come before any of the bound views are touched below.
        ButterKnife.bind(this, view);
        setTitle(R.string.header_myTask);
        rvToMe.setLayoutManager(new LinearLayoutManager(mActivity));
        rvByMe.setLayoutManager(new LinearLayoutManager(mActivity));
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);

        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        // Loads the user's rights for module 20171. onAddTaskClicked later reads permissionBean
        // for the create right.
        initializePermissionObj(Long.parseLong(userBean.getUserId()), 20171);
        // Add task shows only when the user's dashboard holds the add-task module (20171).
        List<DashBoardResponse_Table> data = new Select().from(DashBoardResponse_Table.class)
                .where(DashBoardResponse_Table_Table.Current_UserId.eq(userBean.getUserId())).queryList();
        // The loop stops at the first matching row. With no rows, or no match, llAddTask keeps the
        // visibility the layout gives it.
        for (DashBoardResponse_Table row : data) {
            if (row.getId().equals("20171")) {
                llAddTask.setVisibility(View.VISIBLE);
                break;
            }
        }
        // Both lists are first loaded with statusId, which is still the every-status code 4 at
        // this point.
        loadTasks();
        return view;
    }

    @OnClick(R.id.fabCreateTask)
    public void onCreateTaskClicked(View view) {
        // The button only opens or closes the menu; the actions sit in the menu entries.
        animateFAB();
    }

    @OnClick(R.id.llAddTask)
    public void onAddTaskClicked(View view) {
        // The menu is closed first, whether the task form opens or the permission dialog shows.
        animateFAB();
        // A permission that is not loaded counts as no right, and so does any create value other
        // than 1; both show the dialog.
        if (permissionBean != null && permissionBean.getCreate() == 1)
            mActivity.pushFragmentDontIgnoreCurrent(new CreateTaskFragment(), 3);
        else
            showAppPermissionDialog();
    }

    @OnClick(R.id.llPending)
    public void onPendingClicked(View view) {
        filter(STATUS_PENDING);
    }

    @OnClick(R.id.llCompleted)
    public void onCompletedClicked(View view) {
        filter(STATUS_COMPLETED);
    }

    @OnClick(R.id.llClosed)
    public void onClosedClicked(View view) {
        filter(STATUS_CLOSED);
    }

    @OnClick(R.id.llBlure)
    public void onBlureClicked(View view) {
        // A tap on the overlay behind the open menu closes it without changing the filter.
        animateFAB();
    }

    void filter(int statusId) {
        // filter closes the menu and stores the new code, then reloads both lists with it. Picking
        // Pending, for example, sends 1 in both requests.
        animateFAB();
        this.statusId = statusId;
        loadTasks();
    }

    /** Opens or closes the menu and the overlay behind it. */
    void animateFAB() {
        // The flag is flipped first, and every line after it follows the new value. The menu turns
        // INVISIBLE, but the overlay turns GONE.
        isFabOpen = !isFabOpen;
        llMenuMain.setVisibility(isFabOpen ? View.VISIBLE : View.INVISIBLE);
        llBlure.setVisibility(isFabOpen ? View.VISIBLE : View.GONE);
        if (isFabOpen) {
            // The animation plays only on opening; closing hides the menu at once.
            llMenuMain.startAnimation(fab_open);
        }
        // The entries are clickable only while the menu is open, including the add-task entry.
        llPending.setClickable(isFabOpen);
        llCompleted.setClickable(isFabOpen);
        llClosed.setClickable(isFabOpen);
        llAddTask.setClickable(isFabOpen);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Back from creating or editing a task: both lists load again.
        if (!hidden) {
            // The title is set again because the screen pushed on top of this one has shown its
            // own.
            setTitle(R.string.header_myTask);
            loadTasks();
        }
    }

    void loadTasks() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
            // The to-me request sends the source id, and the by-me request below sends the user
            // id. Both send the organisation id and the current statusId.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getAssignedToMeTasks(
                    Long.parseLong(userBean.getUserSourceId()), Long.parseLong(userBean.getOrgId()), statusId,
                    new TaskListCallback(this, rvToMe, actvNoRecordForToMe, false));
            WebApiClient.getInstance(mActivity).getWebApi_gson().getAssignedByMeTasks(
                    Long.parseLong(userBean.getUserId()), Long.parseLong(userBean.getOrgId()), statusId,
                    new TaskListCallback(this, rvByMe, actvNoRecordIAssigned, true));
        } else {
            // With no connection neither list is requested, and both keep their old rows.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }
}
