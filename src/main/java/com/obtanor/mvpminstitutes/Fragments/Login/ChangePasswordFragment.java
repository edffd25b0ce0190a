/*
 * Lets a logged-in user change their password. The submit button runs a chain of input checks, and
 * only when all of them pass does it log the action and send the user id and the old, new and
 * confirm passwords to the web API. On success the callback may close the screen, then shows the
 * server's status text and hides the progress indicator. Network failures go to the activity's
 * error handler, and mActivity and methods are inherited fields used throughout.
 */
package com.obtanor.mvpminstitutes.Fragments.Login;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.ChangePasswordResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ChangePasswordFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.edt_old_password)
    EditText edt_old_password;
    @BindView(R.id.edt_new_pwd)
    EditText edt_new_pwd;
    @BindView(R.id.edt_confirm_pwd)
    EditText edt_confirm_pwd;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_change_pwd, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before initComponent, which sets a listener on btn_submit; calling
        // it earlier would hit a null field.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        initComponent();
    }

    public void initComponent() {

        mActivity.drawerdisable(true);
        mActivity.setTitle("Change Password",2);
        btn_submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                try {

                    // The checks run in order and stop at the first failure, so only one snackbar
                    // appears. For example, an empty current password is reported even if the
                    // other fields are also empty.
                    if (!methods.isValidString(edt_old_password.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "Please enter a valid current password");
                    } else if (!methods.isValidString(edt_new_pwd.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "Please enter a valid new password");
                    }else if (edt_new_pwd.getText().toString().equals(edt_old_password.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "Current password and new password can not be same");
                    } else if (!methods.isValidString(edt_confirm_pwd.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "Please enter a valid confirm password");
                    } else if (!edt_confirm_pwd.getText().toString().equals(edt_new_pwd.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "New password and confirm password does not match");
                    } else {
                        // Logging happens before the request, so it runs whether or not the change
                        // later succeeds.
                        setActivityLog("Change Password", "216");
                        // All three fields are sent as typed and untrimmed, including the confirm
                        // value that was already checked to match.
                        get_ChangePassword(getActivity(), Common_Methods.getLoginUser(mActivity).getUserId(), edt_old_password.getText().toString(),
                                edt_new_pwd.getText().toString(), edt_confirm_pwd.getText().toString());


                    }

                } catch (Exception e) {
                    // Any exception during validation or while starting the request is only
                    // printed, and the user sees no message.
                    e.printStackTrace();
                }
                break;

        }
    }

    /**
     * When offline it only shows a snackbar. Otherwise the progress indicator stays up until one
     * of the two callbacks hides it.
     */
    public void get_ChangePassword(final Context mContext, final String userId,String oldPassword, String newPassword, String confirmPassword) {
        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mContext).getWebApi_gson().getChangePassword(userId,oldPassword,
                        newPassword,confirmPassword ,new Callback<ChangePasswordResponse>() {

                    @Override
                    public void success(ChangePasswordResponse changePassword, Response response) {
                        // A status of -11 keeps the user on this screen so they can try again, and
                        // any other status pops back. The status text is shown in both cases.
                        if(! changePassword.getStatusId().equals("-11"))
                        {
                            mActivity.onBackPressed();
                        }
                        methods.showSnackbar(mActivity.rl_main,changePassword.getStatusText());
                        methods.isProgressHide();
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


}
