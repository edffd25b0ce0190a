/*
 * Lists only the tasks assigned to the signed-in user, filtered by status. The spinner drives
 * every load: each selection it reports calls loadToMeTasks, with position 0 mapped to the
 * every-status code 4. The floating menu's entries never load anything themselves. Each one closes
 * the menu through animateFAB and moves the spinner, whose listener then reloads. The request
 * sends the user's source id and organisation id with a TaskListCallback in to-me mode.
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
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;

/**
 * The tasks assigned to a signed-in user who is not staff, filtered by the status spinner; the
 * floating menu's entries pick a status in the spinner.
 */
public class AssignedTaskListStudentFragment extends BaseFragment {
    @BindView(R.id.rvToMe)
    RecyclerView rvToMe;
    @BindView(R.id.actvNoRecordForToMe)
    AppCompatTextView actvNoRecordForToMe;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.llPending)
    LinearLayout llPending;
    @BindView(R.id.llCompleted)
    LinearLayout llCompleted;
    @BindView(R.id.llClosed)
    LinearLayout llClosed;
    @BindView(R.id.fabMenu)
    FloatingActionButton fabMenu;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;
    @BindView(R.id.spnStatus)
    Spinner spnStatus;
    Animation fab_open;

    /**
     * Status codes sent to the server; the first three are also their positions in spnStatus.
     */
    final int STATUS_PENDING = 1;
    final int STATUS_COMPLETED = 2;
    final int STATUS_CLOSED = 3;
    /**
     * Only spinner position 0 sends this code; positions 1 to 3 are sent as they are.
     */
    final int STATUS_DEFAULT = 4;

    /**
     * Starts false, and each animateFAB call flips it in its branch, so a menu tap always toggles
     * the menu.
     */
    boolean isFabOpen = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assigned_task_list_student, container, false);
        // Binding must come before rvToMe and spnStatus are used below.
        ButterKnife.bind(this, view);
        setTitle(R.string.header_myTask);
        rvToMe.setLayoutManager(new LinearLayoutManager(mActivity));
        // Loaded once and replayed each time the menu opens.
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);

        // The spinner reports its first selection ("All") once laid out, which makes the first load.
        spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 sends 4, and any other position is sent as the status itself.
                // Position 2, for example, loads completed tasks with code 2.
                loadToMeTasks(position == 0 ? STATUS_DEFAULT : position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        return view;
    }

    @OnClick(R.id.fabMenu)
    public void onFabMenuClicked(View view) {
        animateFAB();
    }

    @OnClick(R.id.llPending)
    public void onPendingClicked(View view) {
        animateFAB();
        // setSelection fires the listener only when the position changes, so choosing the status
        // already shown starts no reload.
        spnStatus.setSelection(STATUS_PENDING);
    }

    @OnClick(R.id.llCompleted)
    public void onCompletedClicked(View view) {
        animateFAB();
        spnStatus.setSelection(STATUS_COMPLETED);
    }

    @OnClick(R.id.llClosed)
    public void onClosedClicked(View view) {
        animateFAB();
        spnStatus.setSelection(STATUS_CLOSED);
    }

    @OnClick(R.id.llBlure)
    public void onBlureClicked(View view) {
        animateFAB();
    }

    /** Opens or closes the status menu and the overlay behind it. */
    void animateFAB() {
        // Opening and closing set the same views in opposite ways. This menu has no add-task entry
        // to toggle.
        if (isFabOpen) {
            llMenuMain.setVisibility(View.INVISIBLE);
            llBlure.setVisibility(View.GONE);

            llPending.setClickable(false);
            llCompleted.setClickable(false);
            llClosed.setClickable(false);

            isFabOpen = false;
        } else {
            llMenuMain.setVisibility(View.VISIBLE);
            // The animation plays only when the menu opens.
            llMenuMain.startAnimation(fab_open);
            llBlure.setVisibility(View.VISIBLE);

            llPending.setClickable(true);
            llCompleted.setClickable(true);
            llClosed.setClickable(true);

            isFabOpen = true;
        }
    }

    /**
     * Called only from the spinner listener in this class, with a code from 1 to 4.
     */
    void loadToMeTasks(int statusId) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
            // Only the to-me list exists here, keyed by the source id. Long.parseLong throws
            // NumberFormatException if an id is null or not a number.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getAssignedToMeTasks(
                    Long.parseLong(userBean.getUserSourceId()),
                    Long.parseLong(userBean.getOrgId()),
                    statusId,
                    new TaskListCallback(this, rvToMe, actvNoRecordForToMe, false));
        } else {
            // Without a connection the spinner still shows the new status, but the list keeps its
            // old rows.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }
}
