package com.obtanor.mvpminstitutes;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtanor.mvpminstitutes.Fragments.DashBoard.DashBoardFragment;
import com.obtanor.mvpminstitutes.Fragments.Login.MainRegisterFragment;
import com.obtanor.mvpminstitutes.Fragments.SplashFragment;
import com.obtanor.mvpminstitutes.Fragments.circular_new.CircularListFragment;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.Methods;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.RegisterResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The one activity: it hosts every screen as a fragment in its container, under a title bar, with
 * a drawer that shows the signed-in user.
 */
public class MainActivity extends AppCompatActivity {

    public static final String GCM_REGISTRATION_TOKEN = "GcmRegistrationToken";
    /** Set while another account is being added, so that sign-in is logged as such. */
    public static boolean fromMnageAccount = false;

    public RelativeLayout rl_main;
    public Button ib_back;
    public Button ib_dashboard;
    public Button ib_clearAll;
    RelativeLayout rl_title;
    TextView tv_title;
    DrawerLayout drawer_layout;
    TextView tv_drawer_name;
    TextView tv_drawer_batch;
    ProgressDialog progressDialog;
    Methods methods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        instance = this;
        rl_main = findViewById(R.id.rl_main);
        rl_title = findViewById(R.id.rl_title);
        tv_title = findViewById(R.id.tv_title);
        ib_back = findViewById(R.id.ib_back);
        ib_dashboard = findViewById(R.id.ib_dashboard);
        ib_clearAll = findViewById(R.id.ib_clearAll);
        drawer_layout = findViewById(R.id.drawer_layout);
        tv_drawer_name = findViewById(R.id.tv_drawer_name);
        tv_drawer_batch = findViewById(R.id.tv_drawer_batch);
        methods = new Methods(getApplicationContext(), this);
        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if (savedInstanceState == null) {
            pushFragmentIgnoreCurrent(new SplashFragment(), 0);
        }
    }

    /** Replaces the screen on show; back brings it again. animType 0 shows it without animation. */
    public void pushFragmentIgnoreCurrent(Fragment fragment, int animType) {
        hideKeyboard();
        FragmentTransaction transaction = beginTransaction(animType);
        transaction.replace(R.id.container, fragment, fragment.getClass().getSimpleName());
        transaction.addToBackStack(fragment.getClass().getSimpleName());
        transaction.commitAllowingStateLoss();
    }

    /** Shows the fragment over the current screen, which stays hidden underneath until back. */
    public void pushFragmentDontIgnoreCurrent(Fragment fragment, int animType) {
        hideKeyboard();
        FragmentTransaction transaction = beginTransaction(animType);
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.container);
        if (current != null) {
            transaction.hide(current);
        }
        transaction.add(R.id.container, fragment, fragment.getClass().getSimpleName());
        transaction.addToBackStack(fragment.getClass().getSimpleName());
        transaction.commitAllowingStateLoss();
    }

    private FragmentTransaction beginTransaction(int animType) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (animType != 0) {
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                    android.R.anim.fade_in, android.R.anim.fade_out);
        }
        return transaction;
    }

    public void clearBackStack() {
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /** Goes back to the given screen, dropping everything opened after it. */
    public void clearBackStackUpToMyLeave(Class<? extends Fragment> screen) {
        getSupportFragmentManager().popBackStackImmediate(screen.getSimpleName(), 0);
    }

    /** The first screen left on the back stack closes the app on back. */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    public void popBackToDashboard() {
        clearBackStackUpToMyLeave(DashBoardFragment.class);
    }

    public void openLoginScreen() {
        clearBackStack();
        pushFragmentIgnoreCurrent(new MainRegisterFragment(), 0);
    }

    /** Tells the school server to drop a device token that this device no longer uses. */
    public void unRegister_GCM(Context context, String orgId, String token) {
        WebApiClient.getInstance(context).getWebApi_gson().unRegister_Device(orgId, token, new Callback<RegisterResponse>() {
            @Override
            public void success(RegisterResponse registerResponse, Response response) {
            }

            @Override
            public void failure(RetrofitError error) {
                errorType(error);
            }
        });
    }

    public void setTitle(String title, int type) {
        setTitle(title, type, false);
    }

    public void setTitle(String title, int type, boolean showClearAll) {
        setTitle(title, type, false, showClearAll, false, false);
    }

    /**
     * Type 1 is a top-level screen; type 2 has a back button. The flags show the back, clear-all
     * and dashboard buttons, and let the drawer open.
     */
    public void setTitle(String title, int type, boolean showBack, boolean showClearAll, boolean showDashboard,
                         boolean drawerEnabled) {
        tv_title.setText(title);
        ib_back.setVisibility(type == 2 || showBack ? View.VISIBLE : View.GONE);
        ib_clearAll.setVisibility(showClearAll ? View.VISIBLE : View.GONE);
        ib_dashboard.setVisibility(showDashboard ? View.VISIBLE : View.GONE);
        drawerdisable(!drawerEnabled);
    }

    public void hideTitleBar(boolean hide) {
        rl_title.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    public void drawerdisable(boolean disable) {
        if (disable) {
            drawer_layout.closeDrawer(GravityCompat.START);
        }
        drawer_layout.setDrawerLockMode(disable ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    public void showProgressDialog() {
        methods.isProgressShow(this);
    }

    public void hideProgressDialog() {
        methods.isProgressHide();
    }

    /** Tells the user what went wrong with a request. */
    public void errorType(RetrofitError error) {
        String message;
        if (error.getKind() == RetrofitError.Kind.NETWORK) {
            message = "Unable to reach the server, please try again";
        } else if (error.getKind() == RetrofitError.Kind.HTTP && error.getResponse() != null) {
            message = "Server error " + error.getResponse().getStatus() + ", please try again";
        } else {
            message = "Something went wrong, please try again";
        }
        methods.showSnackbar(rl_main, message);
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public String getMimeType(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        return extension != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase()) : null;
    }

    public void checkForLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    /** Puts the signed-in user in the drawer. */
    public void setUserData() {
        Login_Response_Table loginUser = Common_Methods.getLoginUser(this);
        if (loginUser != null) {
            tv_drawer_name.setText(loginUser.getUserIdNo());
        }
    }

    public void setBatchNameToDrawer(String batchName) {
        tv_drawer_batch.setText(batchName);
    }

    /**
     * Results of activities that a screen started through this activity (the file picker) go on
     * to the screen on top, which asked for them; those a fragment started itself already reach it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.container);
        if ((requestCode & 0xffff0000) == 0 && current != null) {
            current.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** Goes back to the staff's circular list, dropping the steps of a new circular. */
    public void popBackToCircularListFragment() {
        getSupportFragmentManager().popBackStackImmediate(CircularListFragment.class.getSimpleName(), 0);
    }

    private static MainActivity instance;

    /** The activity last created, for adapters that open screens without a fragment at hand. */
    public static MainActivity getInstance() {
        return instance;
    }
}
