package com.obtanor.mvpminstitutes.Fragments.assignTask;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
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
import com.obtanor.mvpminstitutes.Fragments.ViewPagerAdapter;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.response.DashBoardResponse_Table;
import com.obtanor.mvpminstitutes.response.DashBoardResponse_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.List;

/**
 * Hosts the "to me" and "by me" task tabs, plus a floating menu that filters the shown tab by
 * status or opens task creation.
 */
public class AssignTaskFragment extends BaseFragment {
    @BindView(R.id.tbAssign)
    TabLayout tbAssign;
    @BindView(R.id.vpAssign)
    ViewPager vpAssign;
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
    Animation fab_open;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;


    /**
     * Status codes passed to loadToMeTasks and loadByMeTasks.
     */
    final int STATUS_PENDING = 1;
    final int STATUS_COMPLETED = 2;
    final int STATUS_CLOSED = 3;
    final int STATUS_DEFAULT = 4;

    AssignToMeFragment assignToMeFragment;
    AssignByMeFragment assignByMeFragment;

    boolean isFabOpen = false;
    /**
     * Index of the selected page: 0 is the "to me" tab and 1 is the "by me" tab, following the
     * order used in createTab.
     */
    int curTab = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_assign_task, container, false);
        ButterKnife.bind(this, v);

        tbAssign.addTab(tbAssign.newTab().setText(R.string.actv_toMe));
        tbAssign.addTab(tbAssign.newTab().setText(R.string.actv_byMe));
        tbAssign.setTabGravity(TabLayout.GRAVITY_FILL);

        // Both arguments must be numeric strings, or Long.parseLong throws NumberFormatException.
        // The same "20171" literal is matched against dashboard rows below.
        initializePermissionObj(Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), Long.parseLong("20171"));

        createTab();
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);

        // The add-task entry keeps its layout visibility unless a stored dashboard row for the
        // logged-in user has id "20171". One match is enough, so the loop breaks on it.
        List<DashBoardResponse_Table> data = new Select().from(DashBoardResponse_Table.class).where(DashBoardResponse_Table_Table.Current_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();
        for (int i = 0; i < data.size(); i++)
            if (data.get(i).getId().equals("20171")) {
                llAddTask.setVisibility(View.VISIBLE);
                break;

            }

        return v;
    }

    @OnClick(R.id.fabCreateTask)
    public void onCreateTaskClicked(View view) {
        animateFAB();
    }

    @OnClick(R.id.llAddTask)
    public void onAddTaskClicked(View view) {
        // The menu closes before the permission check, so it is closed whether the create screen
        // or the permission dialog follows.
        animateFAB();
        // A null permissionBean counts as having no create permission.
        if (permissionBean != null && permissionBean.getCreate() == 1)
            mActivity.pushFragmentDontIgnoreCurrent(new CreateTaskFragment(), 3);
        else
            showAppPermissionDialog();
    }

    @OnClick(R.id.llClosed)
    public void onClosedClicked(View view) {
        animateFAB();
        // Only the visible tab is filtered. The other tab keeps whatever status it last loaded.
        if (curTab == 0)
            assignToMeFragment.loadToMeTasks(STATUS_CLOSED);
        else
            assignByMeFragment.loadByMeTasks(STATUS_CLOSED);
    }

    @OnClick(R.id.llCompleted)
    public void onCompletedClicked(View view) {
        animateFAB();
        if (curTab == 0)
            assignToMeFragment.loadToMeTasks(STATUS_COMPLETED);
        else
            assignByMeFragment.loadByMeTasks(STATUS_COMPLETED);
    }

    @OnClick(R.id.llPending)
    public void onPendingClicked(View view) {
        animateFAB();
        if (curTab == 0)
            assignToMeFragment.loadToMeTasks(STATUS_PENDING);
        else
            assignByMeFragment.loadByMeTasks(STATUS_PENDING);
    }

    /**
     * Opens or closes the status menu. Visibility and clickability change together. Every menu
     * action calls this, so picking an action also closes the menu.
     */
    void animateFAB() {
        if (isFabOpen) {
            llMenuMain.setVisibility(View.INVISIBLE);
            llBlure.setVisibility(View.GONE);

            llPending.setClickable(false);
            llCompleted.setClickable(false);
            llClosed.setClickable(false);
            llAddTask.setClickable(false);

            isFabOpen = false;

        } else {
            llMenuMain.setVisibility(View.VISIBLE);
            llMenuMain.startAnimation(fab_open);
            llBlure.setVisibility(View.VISIBLE);

            llPending.setClickable(true);
            llCompleted.setClickable(true);
            llClosed.setClickable(true);
            llAddTask.setClickable(true);

            isFabOpen = true;
        }
    }

    /**
     * The overlay is shown only while the menu is open, so tapping it closes the menu.
     */
    @OnClick(R.id.llBlure)
    public void onBlureClicked(View view) {
        animateFAB();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the pager is rebuilt with new child fragments, so
        // both tabs load from scratch.
        if (!hidden) {
            createTab();
        }
    }

    void createTab() {
        setTitle(R.string.header_assignTask);
        final ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        // Once linked, the tab labels come from the adapter's page titles added below, not from
        // the tabs added in onCreateView.
        tbAssign.setupWithViewPager(vpAssign);
        assignToMeFragment = new AssignToMeFragment();
        assignByMeFragment = new AssignByMeFragment();
        try {
            adapter.addFragment(assignToMeFragment, getString(R.string.actv_toMe));
            adapter.addFragment(assignByMeFragment, getString(R.string.actv_byMe));
        } catch (Exception e) {
            e.printStackTrace();
        }
        vpAssign.setAdapter(adapter);

        vpAssign.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                curTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
