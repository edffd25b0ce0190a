/*
 * Starts password recovery. The user enters a registered mobile number, and the fragment asks the
 * web API to check it against the organisation group, organisation and user name passed in through
 * newInstance. On a success status it moves to the OTP screen with the same identifiers and the
 * number; otherwise it clears the number and shows the server's message in a dialog. The top
 * layout is shown only for a stored user with a non-empty id, and this is rechecked whenever the
 * fragment becomes visible again.
 */
package com.obtanor.mvpminstitutes.Fragments.Login;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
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
import com.obtanor.mvpminstitutes.response.Get_Mobile_Validate_Response;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ForgotPasswordFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.tvBack)
    TextView tvBack;
    @BindView(R.id.edt_register_mobile_number)
    EditText edt_register_mobile_number;
    @BindView(R.id.btn_req_otp)
    Button btn_req_otp;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    /**
     * These stay empty strings until onCreate copies the values from the arguments, and remain
     * empty when no arguments carry OrgGroupId.
     */
    private String OrgGroupId_value = "";
    String select_organization_id = "";
    String select_batch_id = "";
    String userName ="";

    /**
     * The four values go into the arguments bundle rather than fields, so Android restores them
     * when it recreates the fragment.
     */
    public static ForgotPasswordFragment newInstance(String orgGroupIdValue, String select_organization_id, String select_batch_id, String userName) {
        ForgotPasswordFragment frag = new ForgotPasswordFragment();
        Bundle args = new Bundle();
        args.putString("OrgGroupId", orgGroupIdValue);
        args.putString("OrganizationId", select_organization_id);
        args.putString("BatchId", select_batch_id);
        args.putString("UserName", userName);

        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the OrgGroupId key is checked. The other three are read on the assumption that
        // newInstance set them together, and Bundle.getString gives null for a missing key.
        if (getArguments() != null && getArguments().containsKey("OrgGroupId")) {
            OrgGroupId_value = getArguments().getString("OrgGroupId");
            select_organization_id = getArguments().getString("OrganizationId");
            select_batch_id = getArguments().getString("BatchId");
            userName = getArguments().getString("UserName");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.forgot_password_layout, container, false);
    }

    /**
     * Hides the activity title bar and shows rlTop only when a stored user has a non-empty id.
     * INVISIBLE rather than GONE keeps the space rlTop takes in the layout.
     */
    void setTitle() {
        mActivity.hideTitleBar(true);
        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        if (loginUser != null) {
            if (loginUser.getUserId().toString().length() > 0) {
                rlTop.setVisibility(View.VISIBLE);
            } else {
                rlTop.setVisibility(View.INVISIBLE);
            }
        } else {
            rlTop.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // setTitle reads rlTop, so it must come after ButterKnife.bind.
        setTitle();
        mActivity.drawerdisable(true);
        initComponent();

        edt_register_mobile_number.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // The keyboard's Done action hides the keyboard and goes down the same path as
                // tapping the request button. Returning true marks the event as handled, while any
                // other action returns false so default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mActivity.hideKeyboard();
                    btn_req_otp.performClick();
                    return true;
                }

                return false;
            }
        });
    }

    public void initComponent() {

        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });
        mActivity.drawerdisable(true);
        btn_req_otp.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_req_otp:

                try {
                    // Only blank input is caught here; any other entry is trimmed and sent to the
                    // server to be checked.
                    if (edt_register_mobile_number.getText().toString().trim().length() == 0) {
                        methods.showSnackbar(mActivity.rl_main, "Mobile number must have 10 digits");
                    } else {
                        OrgGroupId_value = getArguments().getString("OrgGroupId");
                        select_organization_id = getArguments().getString("OrganizationId");
                        select_batch_id = getArguments().getString("BatchId");
                        userName = getArguments().getString("UserName");
                        getMobileValidateUser(OrgGroupId_value,select_organization_id,userName,edt_register_mobile_number.getText().toString().trim());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    //get mobile Validate user check status
    private void getMobileValidateUser(String requestValue, final String organization_id, final String userName, String userMobileNumber) {
        try {
            // When offline only a snackbar is shown. When online a progress indicator is shown,
            // and each callback hides it.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getMobileValidateUser(requestValue,
                        organization_id, "YOUR_DEVICE_TOKEN_KEY", "3", userMobileNumber, userName,
                        new Callback<Get_Mobile_Validate_Response>() {

                    @Override
                    public void success(Get_Mobile_Validate_Response getMobileValidateUser, Response response) {
                        // Progress is hidden first, so it goes away even if reading the response
                        // below throws.
                        methods.isProgressHide();
                        try {
                            // Any non-empty message is shown as a snackbar whatever the status, so
                            // on a failure status the same text also appears in the alert dialog.
                            if (getMobileValidateUser.getMessage() != null && getMobileValidateUser.getMessage().toString().length() > 0) {
                                methods.showSnackbar(mActivity.rl_main, getMobileValidateUser.getMessage());
                            }
                            // Only status "1" moves on. For example, "1" opens the OTP screen,
                            // while "0" or anything else clears the field and shows the alert.
                            if (getMobileValidateUser.getStatusCode().equalsIgnoreCase("1")) {
                                    // The number is read again from the field when the response
                                    // arrives, rather than reusing the value that was sent.
                                    mActivity.pushFragmentIgnoreCurrent(OTPFragment.newInstance(OrgGroupId_value,
                                        organization_id, userName, edt_register_mobile_number.getText().toString().trim()), 3);

                            } else {
                                edt_register_mobile_number.setText("");
                                showAlert(getMobileValidateUser.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On a network or HTTP error the entered number is cleared and the
                        // activity's errorType does the reporting.
                        edt_register_mobile_number.setText("");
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
     * Shows msg in a themed dialog whose only button, Ok, just dismisses it.
     */
    void showAlert(String msg) {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setMessage(msg)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }).show();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment that is shown again after being hidden does not run onViewCreated, so
        // setTitle runs here to pick up a login state that may have changed.
        if (!hidden) {
            setTitle();
        }
    }
}
