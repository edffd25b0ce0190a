/*
 * Runs the launch screen: it stores a host URL, unregisters any push tokens saved for removal,
 * then after three seconds picks the next screen from the stored login. onActivityCreated hides
 * the title bar and drawer, processes the TokenToRemove preference and calls initComponent, which
 * starts proceedCheckLogin. The delayed task asks for location permission and sends a signed-in
 * user to SchoolLogoFragment or TimeLineFragment, depending on whether a logo URL is set. Anyone
 * else goes to MainRegisterFragment, and each branch clears the back stack before pushing.
 */
package com.obtanor.mvpminstitutes.Fragments;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.Fragments.Login.MainRegisterFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.MyPreferences;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;

public class SplashFragment extends BaseFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Common_Methods.saveHostUrl(mActivity, "https://school-portal.example");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.splash_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity.hideTitleBar(true);
        mActivity.drawerdisable(true);
        String strGcm = MyPreferences.getPref(mActivity.getApplicationContext(), MyPreferences.TokenToRemove);
        // The preference holds entries joined by ==>, each a pair joined by ==; for example,
        // a==b==>c==d calls unRegister_GCM with a and b, then with c and d. An empty value skips
        // the loop.
        if (!strGcm.equalsIgnoreCase("")) {
            String[] strGcms = strGcm.split("==>");
            for (int i = 0; i < strGcms.length; i++) {
                mActivity.unRegister_GCM(mActivity.getApplicationContext(), strGcms[i].split("==")[0], strGcms[i].split("==")[1]);
            }
        }
        initComponent();
    }

    public void initComponent() {
        proceedCheckLogin();
    }

    /**
     * Only changes the stored host URL after 100 ms; it pushes no screen.
     */
    public void callMainRegisterScreen() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Common_Methods.saveHostUrl(mActivity, "https://test.school-portal.example");
            }
        }, 100);
    }


    private void proceedCheckLogin() {

        // Logs the device maker, model, SDK level and release at error level on each launch check.
        Log.e("MyActivity", "manufacturer " + Build.MANUFACTURER
                + " \n model " + Build.MODEL + " \n version " + Build.VERSION.SDK_INT + " \n versionRelease " + Build.VERSION.RELEASE);

        new Handler().postDelayed(new Runnable() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void run() {
                mActivity.checkForLocationPermission();

                Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);

                // Signed in means a stored user exists and its userId, as a string, is not empty.
                boolean userSignedIn = (login_response_table != null && login_response_table.getUserId().toString().length() > 0) ? true : false;

                if (userSignedIn) {
                    String strImageUrl = login_response_table.getSchoolLogo();
                    // A non-blank logo goes to SchoolLogoFragment, which shows it and then opens
                    // the dashboard after its own three seconds. A null or blank logo goes
                    // straight to TimeLineFragment and sets the user data here instead.
                    if (strImageUrl != null) {
                        if (!strImageUrl.trim().equalsIgnoreCase("")) {
                            mActivity.clearBackStack();
                            mActivity.pushFragmentIgnoreCurrent(new SchoolLogoFragment(), 0);
                        } else {
                            mActivity.clearBackStack();
                            mActivity.pushFragmentIgnoreCurrent(new TimeLineFragment(), 0);
                            mActivity.setUserData();
                        }
                    } else {
                        mActivity.clearBackStack();
                        mActivity.pushFragmentIgnoreCurrent(new TimeLineFragment(), 0);
                        mActivity.setUserData();
                    }
                } else {
                    // With no stored user only the register screen is pushed, and setUserData is
                    // not called.
                    mActivity.clearBackStack();
                    mActivity.pushFragmentIgnoreCurrent(new MainRegisterFragment(), 0);
                }
            }
        }, 3000);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(true);
    }
}
