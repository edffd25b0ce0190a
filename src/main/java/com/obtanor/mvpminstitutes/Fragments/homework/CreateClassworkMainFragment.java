/*
 * Hosts a screen with two tab-like buttons above a child container: the create tab shows
 * EmpHomeworkFragment and the queue tab shows HomeworkQueueFragment. Pressing a button swaps the
 * two buttons' backgrounds and text colours, so the chosen one gets the white background with
 * primary-colour text, and replaces the container content. When the view is created the fragment
 * sets the title, opens the create tab, and looks up the login user's AppPermission_Table row for
 * one task id to decide whether the button row is shown at all. Every content change begins a new
 * transaction on the child fragment manager, which is shared through the fm field.
 */
package com.obtanor.mvpminstitutes.Fragments.homework;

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

public class CreateClassworkMainFragment extends BaseFragment {
    @BindView(R.id.btnCreateHomework)
    AppCompatTextView btnCreateHomework;
    @BindView(R.id.btnHomeworkQueue)
    AppCompatTextView btnHomeworkQueue;
    /**
     * fm is the child manager, so the content fragments live inside this fragment's frameLayout.
     * fragmentTransaction only keeps the latest transaction, and a new one is begun for every swap
     * because a committed transaction cannot be committed again.
     */
    FragmentManager fm;
    FragmentTransaction fragmentTransaction;
    @BindView(R.id.llTopLayout)
    LinearLayout llTopLayout;
    private Login_Response_Table userBean;
    private AppPermission_Table permissionBeanForClassWorkQueue;
    /**
     * Filled from the login user's string id in onViewCreated; Long.parseLong throws
     * NumberFormatException if that id is not numeric.
     */
    private long userId = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_create_classwork_main, container, false);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        setHeader();
        userBean = Common_Methods.getLoginUser(mActivity);
        fm = getChildFragmentManager();
        fragmentTransaction = fm.beginTransaction();
        // The create tab is the default content, which matches the button styling set in the
        // layout.
        fragmentTransaction.replace(R.id.frameLayout, new EmpHomeworkFragment());
        fragmentTransaction.commit();
        userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());
        // querySingle returns null when the user has no permission row for this task id, which the
        // check below treats as hidden.
        permissionBeanForClassWorkQueue = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq((long) 30662)).querySingle();
        // Three outcomes: no row hides the button row, execute equal to 1 shows it, and any other
        // value (for example 0) hides it.
        if (permissionBeanForClassWorkQueue != null) {
            if (permissionBeanForClassWorkQueue.getExecute() == 1) {
                llTopLayout.setVisibility(View.VISIBLE);
            } else {
                llTopLayout.setVisibility(View.GONE);
            }
        } else {
            llTopLayout.setVisibility(View.GONE);
        }
        btnCreateHomework.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnCreateHomework.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_white));
                btnHomeworkQueue.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnCreateHomework.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnHomeworkQueue.setTextColor(getResources().getColor(R.color.white));
                // A fresh transaction and a new EmpHomeworkFragment are used on every tap, so
                // pressing the already selected tab still rebuilds its content.
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, new EmpHomeworkFragment());
                fragmentTransaction.commit();
            }
        });
        btnHomeworkQueue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnHomeworkQueue.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_white));
                btnCreateHomework.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnHomeworkQueue.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnCreateHomework.setTextColor(getResources().getColor(R.color.white));
                // The queue content is also recreated on each tap, which discards any state held
                // by the previous content fragment.
                HomeworkQueueFragment fragment = new HomeworkQueueFragment();
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, fragment);
                fragmentTransaction.commit();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Whenever this fragment is shown again, the content resets to EmpHomeworkFragment. The button
     * styling is reset to match.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Log.e("###","Here");
            // The title is restored together with the tab styling, so the header shows this
            // screen's title again when the fragment is reshown.
            setHeader();
            btnCreateHomework.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_white));
            btnHomeworkQueue.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
            btnCreateHomework.setTextColor(getResources().getColor(R.color.colorPrimary));
            btnHomeworkQueue.setTextColor(getResources().getColor(R.color.white));
            // replace removes whatever content fragment is in frameLayout, including a queue
            // fragment left from before the fragment was hidden.
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.replace(R.id.frameLayout, new EmpHomeworkFragment());
            fragmentTransaction.commit();
        }
    }

    /**
     * Passes the title text and the value 2 to the host activity's setTitle; it is called from
     * onViewCreated and again whenever the fragment is reshown.
     */
    public void setHeader() {
        mActivity.setTitle("Create Homework", 2);
    }
}
