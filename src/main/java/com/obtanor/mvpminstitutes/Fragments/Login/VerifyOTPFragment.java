/*
 * Sets a new password after the code has been accepted, using the user id and org group id passed
 * to newInstance. The submit button checks that both password fields are filled in and match. It
 * then sends the org group id, the user id and the trimmed new password. A status of "1" shows an
 * alert whose Ok button opens the login screen. Any other status or a network failure clears both
 * fields and keeps the user here.
 */
package com.obtanor.mvpminstitutes.Fragments.Login;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.Get_Mobile_Change_Password_Response;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VerifyOTPFragment extends BaseFragment implements View.OnClickListener {
    private String mParam2;
/**
 * Both values stay empty when the fragment has no arguments or no "UserId" key.
 */
private String UserId="";
private String OrgGroupId="";
    /**
     * Stores the user id under "UserId" and the org group id under "OrgGroupId", the keys that
     * onCreate reads.
     */
    public static VerifyOTPFragment newInstance(String param1, String param2) {
        VerifyOTPFragment fragment = new VerifyOTPFragment();
        Bundle args = new Bundle();
        args.putString("UserId", param1);
        args.putString("OrgGroupId", param2);
        fragment.setArguments(args);
        return fragment;
    }
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.edt_new_pwd)
    EditText edt_new_pwd;
    @BindView(R.id.edt_confirm_pwd)
    EditText edt_confirm_pwd;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.tvBack)
    TextView tvBack;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the "UserId" key is checked, because newInstance always writes both keys together.
        if (getArguments() != null && getArguments().containsKey("UserId")) {
            UserId = getArguments().getString("UserId");
            OrgGroupId = getArguments().getString("OrgGroupId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.verify_otp_layout, container, false);
    }
    /**
     * Same rule as in OTPFragment: the top bar is shown only when a stored login user has a
     * non-empty user id, and otherwise it is made INVISIBLE.
     */
    void setTitle() {
        mActivity.hideTitleBar(true);
        Login_Response_Table loginResTable = Common_Methods.getLoginUser(mActivity);
        if (loginResTable != null) {
            if (loginResTable.getUserId().toString().length() > 0) {
                rlTop.setVisibility(View.VISIBLE);
            } else {
                rlTop.setVisibility(View.INVISIBLE);
            }
        } else {
            rlTop.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Binding must come before setTitle and initComponent, which use the bound views.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setTitle();
        mActivity.drawerdisable(true);
        initComponent();


    }
    /**
     * The back link hands off to the activity's back handling, and the submit button is routed to
     * onClick.
     */
    public void initComponent() {
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });
        mActivity.drawerdisable(true);
        btn_submit.setOnClickListener(this);
    }

    /**
     * The request is sent only when isValidData returns true, and the password sent is the trimmed
     * new-password text.
     */
    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.btn_submit) {
                if (isValidData()) {
                    // The login screen opens from the success alert; a failure keeps this screen.
                    getMobileChangePassword(OrgGroupId,UserId, edt_new_pwd.getText().toString().trim());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Checks connectivity, shows progress and sends the new password for the given user.
     */
    private void getMobileChangePassword(String OrgGroupId_value,String UserId,String password) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient
                        .getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getmobilechangepassword(OrgGroupId_value, "YOUR_API_KEY",UserId,password,
                                new Callback<Get_Mobile_Change_Password_Response>() {
                                    @Override
                                    public void success(Get_Mobile_Change_Password_Response getMobileValidateUserResponse, Response response) {
                                        methods.isProgressHide();
                                        try {
                                            // A non-empty server message appears as a snackbar and
                                            // again in whichever alert follows.
                                            if (getMobileValidateUserResponse.getMessage() != null && getMobileValidateUserResponse.getMessage().toString().length() > 0)
                                                methods.showSnackbar(mActivity.rl_main, getMobileValidateUserResponse.getMessage());
                                            // A null status code throws here and is only printed,
                                            // so no alert appears and the fields are left as they
                                            // are.
                                            if (getMobileValidateUserResponse.getStatusCode().equalsIgnoreCase("1")) {
                                                showSuccessAlert(getMobileValidateUserResponse.getMessage());

                                            }else{
                                                // On a rejected change, both fields are cleared so
                                                // the user must type and confirm the password again.
                                                edt_new_pwd.setText("");
                                                edt_confirm_pwd.setText("");
                                                showAlert(getMobileValidateUserResponse.getMessage());
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    @Override
                                    public void failure(RetrofitError error) {
                                        // A network or HTTP error also clears both fields before
                                        // errorType on the activity reports it.
                                        edt_confirm_pwd.setText("");
                                        edt_new_pwd.setText("");
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the message with an Ok button that only dismisses the dialog.
     */
    void showAlert(String messageString) {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(messageString)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }
    /**
     * Unlike showAlert, the Ok button here dismisses the dialog and then asks the activity to open
     * the login screen.
     */
    void showSuccessAlert(String amountTransfer) {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(amountTransfer)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mActivity.openLoginScreen();
                    }
                }).show();
    }
    /**
     * Checks in order that the new password is non-empty, that the confirmation is non-empty, and
     * that the two match. The first check that fails shows its snackbar and returns false. The
     * comparison uses trimmed text, so "abc " and "abc" count as matching.
     */
    boolean isValidData() {
        if (edt_new_pwd.getText().toString().trim().length() > 0) {
            if (edt_confirm_pwd.getText().toString().trim().length() > 0) {
                if (edt_new_pwd.getText().toString().trim().equals(edt_confirm_pwd.getText().toString().trim())) {
                    return true;
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Password is not matched with confirm password");
                    return false;
                }

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please confirm password");
                return false;
            }

        } else {
            methods.showSnackbar(mActivity.rl_main, "Please enter password");
            return false;
        }
    }
    /**
     * Runs setTitle again whenever the fragment is shown after being hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle();
        }
    }
}
