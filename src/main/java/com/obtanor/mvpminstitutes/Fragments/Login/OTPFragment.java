/*
 * Lets a user enter a four-digit one-time code sent to their mobile number, ask for a new code,
 * and move on to VerifyOTPFragment once the server accepts the code. newInstance packs four
 * identifiers into the fragment arguments. onCreate copies them into fields, and both network
 * calls send those fields. A ten-minute countdown is shown on actvTimer; when it ends, the resend
 * card appears. Tapping the card asks the server for a new code and, on success, restarts the
 * countdown. Verify taps and the keyboard's Done action both reach onClick, which checks the
 * code's length before calling getValidateOtpForgotPassword.
 */
package com.obtanor.mvpminstitutes.Fragments.Login;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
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
import butterknife.OnClick;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.Get_Mobile_Validate_Response;
import com.obtanor.mvpminstitutes.response.Get_Validate_OTP_Response;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class OTPFragment extends BaseFragment implements View.OnClickListener {
    private String mParam2;
    /**
     * Stores the four values under the same keys that onCreate reads back, in this order: org
     * group id, organization id, user name, mobile number.
     */
    public static OTPFragment newInstance(String param1, String param2, String param3, String param4) {
        OTPFragment fragment = new OTPFragment();
        Bundle args = new Bundle();
        args.putString("OrgGroupId", param1);
        args.putString("OrganizationId", param2);
        args.putString("UserName", param3);
        args.putString("MobileNumber", param4);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * These view fields are filled by ButterKnife.bind in onViewCreated and are null before that
     * call.
     */
    @BindView(R.id.btn_verify_otp)
    Button btn_verify_otp;
    @BindView(R.id.edt_otp)
    EditText edt_otp;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.tvBack)
    TextView tvBack;
    @BindView(R.id.cvResendOtp)
    CardView cvResendOtp;
    @BindView(R.id.actvTimer)
    AppCompatTextView actvTimer;
    /**
     * Created and started in onCreateView, restarted after a successful resend request, and
     * cancelled in onDestroy.
     */
    CountDownTimer timer;
    /**
     * The empty-string defaults stay in place when the fragment has no arguments or no
     * "OrgGroupId" key.
     */
    private String OrgGroupId_value="";
    private String OrgId="";
    private String UserName="";
    private String MobileNumber="";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the "OrgGroupId" key is checked, because newInstance always writes all four keys
        // together.
        if (getArguments() != null && getArguments().containsKey("OrgGroupId")) {
            OrgGroupId_value = getArguments().getString("OrgGroupId");
            OrgId = getArguments().getString("OrganizationId");
            UserName = getArguments().getString("UserName");
            MobileNumber = getArguments().getString("MobileNumber");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 600000 ms is ten minutes, with one tick per 1000 ms; a new timer is made and started
        // each time the view is inflated.
        timer = new CountDownTimer(600000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // With 545000 ms left, second = 545 % 60 = 5 and minute = 9, so the text reads "9
                // : 5"; the digits are not zero-padded.
                long second = (millisUntilFinished / 1000) % 60;
                long minute = (millisUntilFinished / (1000 * 60)) % 60;
                actvTimer.setText(minute + " : " + second);
            }

            @Override
            public void onFinish() {
                // When the countdown runs out, the resend card is shown and the timer text is
                // cleared and hidden.
                cvResendOtp.setVisibility(View.VISIBLE);
                actvTimer.setText("");
                actvTimer.setVisibility(View.GONE);
            }
        }.start();
        return inflater.inflate(R.layout.otp_layout, container, false);
    }

    /**
     * Hides the card and shows the timer before the request is sent, so the user cannot tap again
     * while it is in flight; every failure path in getMobileValidateUser shows the card again.
     */
    @OnClick(R.id.cvResendOtp)
    public void onResendOtpClicked(View view) {
        hideKeyboard();
        cvResendOtp.setVisibility(View.GONE);
        actvTimer.setVisibility(View.VISIBLE);
        getMobileValidateUser(OrgGroupId_value,OrgId,UserName,MobileNumber);
    }

    /**
     * Checks connectivity, shows progress and asks the server to send a new code for the stored
     * user and number. A status of "1" restarts the countdown. Any other status, a network failure
     * or no connection brings the resend card back and hides the timer.
     */
    private void getMobileValidateUser(String OrgGroupId_value, String OrgId, String UserName, String MobileNumber) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient
                        .getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getMobileValidateUser(OrgGroupId_value,OrgId, "YOUR_API_KEY","3", MobileNumber,UserName,
                                new Callback<Get_Mobile_Validate_Response>() {
                                    @Override
                                    public void success(Get_Mobile_Validate_Response getMobileValidateUserResponse, Response response) {
                                        methods.isProgressHide();
                                        try {
                                            // A non-empty server message appears both as a
                                            // snackbar and, below, in an alert.
                                            if (getMobileValidateUserResponse.getMessage() != null && getMobileValidateUserResponse.getMessage().toString().length() > 0)
                                                methods.showSnackbar(mActivity.rl_main, getMobileValidateUserResponse.getMessage());
                                            // A null status code throws inside this try and is
                                            // only printed, so neither branch's view changes run
                                            // and the progress is already hidden.
                                            if (getMobileValidateUserResponse.getStatusCode().equalsIgnoreCase("1")) {
                                                // Restarts the countdown from the full ten minutes,
                                                // which shows the timer counting again.
                                                if(timer != null)
                                                    timer.start();
                                                showAlert(getMobileValidateUserResponse.getMessage());
                                            }else{
                                                cvResendOtp.setVisibility(View.VISIBLE);
                                                actvTimer.setVisibility(View.GONE);
                                                showAlert(getMobileValidateUserResponse.getMessage());
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    @Override
                                    public void failure(RetrofitError error) {
                                        // A network or HTTP error restores the resend card;
                                        // errorType on the activity reports the error, and only
                                        // then is the progress hidden.
                                        cvResendOtp.setVisibility(View.VISIBLE);
                                        actvTimer.setVisibility(View.GONE);
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                    }
                                });
            } else {
                // No request is sent without a connection; the card is restored at once so the
                // user can retry.
                cvResendOtp.setVisibility(View.VISIBLE);
                actvTimer.setVisibility(View.GONE);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancelling stops further ticks, which would otherwise keep writing to actvTimer after the
     * fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(timer != null)
            timer.cancel();
    }

    /**
     * Shows the top bar, which holds the back link, only when a stored login user has a non-empty
     * user id. INVISIBLE is used instead of GONE, so the bar's space is kept.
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
     * Binding must run first, because setTitle, initComponent and the listener below all use bound
     * views.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setTitle();
        mActivity.drawerdisable(true);
        initComponent();
        // The keyboard's Done action is routed through performClick, so it takes the same
        // validation and request path as tapping the verify button.
        edt_otp.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mActivity.hideKeyboard();
                    btn_verify_otp.performClick();
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * The back link hands off to the activity's back handling, and the verify button is routed to
     * this fragment's onClick.
     */
    public void initComponent() {
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });
        mActivity.drawerdisable(true);
        btn_verify_otp.setOnClickListener(this);
    }

    /**
     * Only the trimmed length is checked: " 0042 " passes as "0042", while "12345" or "123" shows
     * the snackbar and sends nothing.
     */
    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.btn_verify_otp) {
                hideKeyboard();
                if (edt_otp.getText().toString().trim().length() == 4) {
                    getValidateOtpForgotPassword(OrgGroupId_value,OrgId,UserName,MobileNumber,edt_otp.getText().toString().trim());
                } else {
                    methods.showSnackbar(mActivity.rl_main, "OTP must have 4 digits");
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    void openVerifyOTPFragment() {
    }

    /**
     * Sends the entered code together with the stored identifiers. A status of "1" opens
     * VerifyOTPFragment with the user id from the reply. Any other status, or a network failure,
     * clears the typed code so the user can enter it again.
     */
    private void getValidateOtpForgotPassword(String OrgGroupId_value, String OrgId, String UserName, String MobileNumber,String Otp) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient
                        .getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getvalidateotpforgotpassword(Otp,OrgGroupId_value,OrgId, "YOUR_API_KEY","3", MobileNumber,UserName,
                                new Callback<Get_Validate_OTP_Response>() {
                                    @Override
                                    public void success(Get_Validate_OTP_Response getMobileValidateUserResponse, Response response) {
                                        methods.isProgressHide();
                                        try {
                                            if (getMobileValidateUserResponse.getMessage() != null && getMobileValidateUserResponse.getMessage().toString().length() > 0)
                                                methods.showSnackbar(mActivity.rl_main, getMobileValidateUserResponse.getMessage());
                                            if (getMobileValidateUserResponse.getStatusCode().equalsIgnoreCase("1")) {
                                                // OTPFragment.this reads the field, because the
                                                // method parameter of the same name hides it; both
                                                // hold the same value here.
                                                mActivity.pushFragmentIgnoreCurrent(VerifyOTPFragment.newInstance(getMobileValidateUserResponse.getUserId(),OTPFragment.this.OrgGroupId_value),3);

                                            }else{
                                                edt_otp.setText("");
                                                showAlert(getMobileValidateUserResponse.getMessage());
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    @Override
                                    public void failure(RetrofitError error) {
                                        edt_otp.setText("");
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
     * Shows a message with a single Ok button that only dismisses the dialog.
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
     * Runs setTitle again whenever the fragment is shown after being hidden, so the top bar
     * follows the current stored login.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle();
        }
    }
}
