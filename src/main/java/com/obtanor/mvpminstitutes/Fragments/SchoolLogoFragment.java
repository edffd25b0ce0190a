/*
 * Shows the signed-in user's school logo for three seconds, then clears the back stack and opens
 * the dashboard. onViewCreated binds the logo view and hides the title bar and drawer.
 * onActivityCreated loads the logo through Fresco and posts dashboardTask on a Handler. onStop
 * removes all posted callbacks and onStart posts dashboardTask again if it has not yet run, so the
 * full three seconds restart after each return to the screen.
 */
package com.obtanor.mvpminstitutes.Fragments;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.Fragments.DashBoard.DashBoardFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class SchoolLogoFragment extends BaseFragment {
    @BindView(R.id.ivSchoolLogo)
    SimpleDraweeView ivSchoolLogo;

    Handler handler = new Handler();
    /**
     * Pending switch to the dashboard; it sets itself to null when it runs, which tells onStart
     * not to post it again.
     */
    Runnable dashboardTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.school_logo, container, false);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.hideTitleBar(true);
        mActivity.drawerdisable(true);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            String schoolLogo = Common_Methods.getLoginUser(mActivity).getSchoolLogo();

            // A null or blank logo skips loading but still keeps the three-second wait.
            if (schoolLogo != null && !schoolLogo.trim().equalsIgnoreCase("")) {
                ImageRequest imageRequest =
                        ImageRequestBuilder.newBuilderWithSource(Uri.parse(schoolLogo.trim()))
                                .build();
                // Passing the view's current controller lets Fresco reuse it rather than build a
                // new one from nothing.
                PipelineDraweeController controller = (PipelineDraweeController)
                        Fresco.newDraweeControllerBuilder()
                                .setImageRequest(imageRequest)
                                .setOldController(ivSchoolLogo.getController())
                                .build();
                ivSchoolLogo.setController(controller);

            }
            // Assigning inside the call keeps a reference, so onStart can remove and post this
            // same task.
            handler.postDelayed(dashboardTask = new Runnable() {
                @Override
                public void run() {
                    dashboardTask = null;
                    try{
                        // Runs on the handler's thread after 3000 ms; the back stack is cleared
                        // before the dashboard is pushed and the user data is set.
                        mActivity.clearBackStack();
                        mActivity.pushFragmentIgnoreCurrent(new DashBoardFragment(), 0);

                        mActivity.setUserData();
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
            }, 3000);
        } catch (Exception ex) {
            // Any failure while reading the user or building the request skips the wait and goes
            // straight to the dashboard.
            ex.printStackTrace();

            mActivity.clearBackStack();
            mActivity.pushFragmentIgnoreCurrent(new DashBoardFragment(), 0);

            mActivity.setUserData();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dashboardTask != null) {
            handler.removeCallbacks(dashboardTask);
            handler.postDelayed(dashboardTask, 3000);
        }
    }

    @Override
    public void onStop() {
        // A null token removes every callback and message on this handler, dashboardTask included,
        // but leaves the field set so onStart can post it again.
        handler.removeCallbacksAndMessages(null);
        super.onStop();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Keeps the title bar hidden each time the fragment is shown or hidden.
        mActivity.hideTitleBar(true);
    }
}
