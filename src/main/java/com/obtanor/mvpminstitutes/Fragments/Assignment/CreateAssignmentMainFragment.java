/*
 * Hosts a two-tab assignments screen: a child area that shows either EmpAssignmentFragment or
 * AssignmentQueueFragment, and a top bar of two text buttons that switch between them.
 * onViewCreated binds the views, sets the title and loads the create tab. It then reads the
 * logged-in user's permission row to decide whether the tab bar appears at all. Each tab click
 * restyles both buttons as selected or unselected and swaps the child fragment, and
 * onHiddenChanged goes back to the create tab whenever the fragment is shown again. fm and
 * fragmentTransaction are shared by all these paths and are set only once onViewCreated has run.
 */
package com.obtanor.mvpminstitutes.Fragments.Assignment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatTextView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.appPermission.AppPermission_Table;
import com.obtanor.mvpminstitutes.response.appPermission.AppPermission_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

public class CreateAssignmentMainFragment extends BaseFragment {
    @BindView(R.id.btnCreateAssignment)AppCompatTextView btnCreateAssignment;
    @BindView(R.id.btnAssignmentQueue)AppCompatTextView btnAssignmentQueue;
    @BindView(R.id.llTopLayout) LinearLayout llTopLayout;
    /**
     * Reused for every tab switch. A fresh transaction is begun each time because a committed
     * transaction cannot be committed again.
     */
    FragmentTransaction fragmentTransaction;

    /**
     * Stays 0 until onViewCreated parses the logged-in user's id.
     */
    private long userId = 0;
    private Login_Response_Table userBean;
    private AppPermission_Table permissionBeanForAssignmentQueue;
    /**
     * This is the child manager, so the swapped tab fragments live inside this fragment's
     * frameLayout and are destroyed along with it.
     */
    FragmentManager fm;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_create_assignment_main, container, false);


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before any use of the bound views below; without it, llTopLayout and both
        // buttons would still be null.
        ButterKnife.bind(this,view);
       mActivity.drawerdisable(true);
        setHeader();

        userBean = Common_Methods.getLoginUser(mActivity);

        fm = getChildFragmentManager();
        // The create tab is the default. replace clears whatever is in frameLayout, so this works
        // both on first creation and when the view is rebuilt.
        fragmentTransaction = fm.beginTransaction();
        EmpAssignmentFragment fragment = new EmpAssignmentFragment();
        fragmentTransaction.replace(R.id.frameLayout,fragment);
        fragmentTransaction.commit();


        // Long.parseLong throws NumberFormatException if the stored user id is not a plain decimal
        // number. That would stop the rest of this setup, including the permission check and the
        // click listeners.
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());

        // The tab bar is shown only when the user may execute the assignment queue task
        permissionBeanForAssignmentQueue =  new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30678L))
                .querySingle();
        // There are three outcomes: no permission row hides the bar, a row with execute equal to 1
        // shows it, and any other execute value hides it. With the bar gone, the user can only
        // stay on the create tab.
        if(permissionBeanForAssignmentQueue != null) {
            if (permissionBeanForAssignmentQueue.getExecute() == 1) {
                llTopLayout.setVisibility(View.VISIBLE);
            }else {
                llTopLayout.setVisibility(View.GONE);
            }
        }else{
            llTopLayout.setVisibility(View.GONE);
        }

        btnCreateAssignment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected tab gets the white fill and primary-colour text, and the other tab
                // gets the outline and white text. The queue handler below does the reverse.
                btnCreateAssignment.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_white));
                btnAssignmentQueue.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnCreateAssignment.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnAssignmentQueue.setTextColor(getResources().getColor(R.color.white));

                fragmentTransaction = fm.beginTransaction();
                EmpAssignmentFragment fragment = new EmpAssignmentFragment();
                fragmentTransaction.replace(R.id.frameLayout,fragment);
                fragmentTransaction.commit();
            }
        });

        btnAssignmentQueue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnAssignmentQueue.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_white));
                btnCreateAssignment.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnAssignmentQueue.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnCreateAssignment.setTextColor(getResources().getColor(R.color.white));

                // A new AssignmentQueueFragment is made on every click, so switching back to the
                // queue starts it fresh instead of restoring its earlier state.
                AssignmentQueueFragment fragment = new AssignmentQueueFragment();
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout,fragment);
                fragmentTransaction.commit();
            }
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Depends on fm from onViewCreated, so this only works once the view exists. Showing the
        // fragment again always reloads the create tab and styles its button as selected.
        if(!hidden){
            Log.e("###","Here");
            setHeader();
            btnCreateAssignment.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_white));
            btnAssignmentQueue.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
            btnCreateAssignment.setTextColor(getResources().getColor(R.color.colorPrimary));
            btnAssignmentQueue.setTextColor(getResources().getColor(R.color.white));
            fragmentTransaction = fm.beginTransaction();
            EmpAssignmentFragment fragment = new EmpAssignmentFragment();
            fragmentTransaction.replace(R.id.frameLayout,fragment);
            fragmentTransaction.commit();
        }
    }

    /**
     * Called both when the view is created and whenever the fragment is shown again, so the
     * activity title matches this screen after returning from elsewhere.
     */
    public void setHeader() {
        mActivity.setTitle("Create Assignment", 2);

    }
}
