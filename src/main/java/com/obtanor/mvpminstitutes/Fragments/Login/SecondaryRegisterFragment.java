/*
 * Runs a login screen against a chosen organization and batch, then hands the signed-in user to
 * the timeline. Loading the screen fetches the organization list for the group id it was given.
 * Each organization picked fetches its batches, and the button then validates the inputs and
 * chains the calls get_Login, get_Login_userData, checkAdvertiseConfiguration, one of the two
 * profile calls, GCM registration and openDashboard. Each step starts the next from its success
 * callback, so a failure or a non-success status stops the chain there. The fields
 * select_organization_id and select_batch_id are shared between the spinners and the validators,
 * and they hold placeholder text until a real choice is made.
 */
package com.obtanor.mvpminstitutes.Fragments.Login;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.Fragments.TimeLineFragment;
import com.obtanor.mvpminstitutes.MainActivity;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.Utils.Methods;
import com.obtanor.mvpminstitutes.Utils.MyPreferences;
import com.obtanor.mvpminstitutes.Utils.SpinnerCustomized;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.Batch_List_Response;
import com.obtanor.mvpminstitutes.response.Batch_List_Response_Table;
import com.obtanor.mvpminstitutes.response.DashBoardResponse_Table;
import com.obtanor.mvpminstitutes.response.DashBoardResponse_Table_Table;
import com.obtanor.mvpminstitutes.response.DashBoardUnreadCountRespo_Table;
import com.obtanor.mvpminstitutes.response.DashBoardUnreadCountRespo_Table_Table;
import com.obtanor.mvpminstitutes.response.Get_Configration_Response;
import com.obtanor.mvpminstitutes.response.Get_Login_Id_Response;
import com.obtanor.mvpminstitutes.response.Get_Organization_List_Response_Table;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.Login_Response_Table_Table;
import com.obtanor.mvpminstitutes.response.RegisterResponse;
import com.obtanor.mvpminstitutes.response.TeacherProfile;
import com.obtanor.mvpminstitutes.response.TeacherProfile_Table;
import com.obtanor.mvpminstitutes.response.UserProfileResponse_Table;
import com.obtanor.mvpminstitutes.response.UserProfileResponse_Table_Table;
import com.obtanor.mvpminstitutes.response.activityLog.GetActivityLogResponse;
import com.obtanor.mvpminstitutes.response.advertisement.AdVendorList_Table;
import com.obtanor.mvpminstitutes.response.advertisement.CheckAdvertisementConfigurationResponse;
import com.obtanor.mvpminstitutes.response.advertisement.GetAdVenderResponse;
import com.obtanor.mvpminstitutes.response.advertisement.GetAdvertisementKeyResponse;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Update;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Registers itself as the click listener for btn_login, so the login validation lives in onClick
 * below, not in an anonymous listener.
 */
public class SecondaryRegisterFragment extends BaseFragment implements View.OnClickListener {


    public SecondaryRegisterFragment() {
        // The IP-based key is computed once, when the instance is created, and every login attempt
        // from this fragment sends that same value.
        ip_address_unique_key = Common_Methods.getIPAddress(true);
    }

    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.sp_org)
    SpinnerCustomized sp_org;
    @BindView(R.id.sp_batch)
    SpinnerCustomized sp_batch;
    @BindView(R.id.edt_login)
    EditText edt_login;
    @BindView(R.id.edt_old_password)
    EditText edt_password;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.tvBack)
    TextView tvBack;
    /**
     * Each field starts as "", is set to the placeholder resource text when its spinner is bound,
     * and becomes a server id only on a real selection. The validators reject both "" and the
     * placeholder text.
     */
    String select_organization_id = "", select_batch_id = "";
    String ip_address_unique_key;
    private String mParam2;
    @BindView(R.id.tvForgotPwd)
    TextView tvForgotPwd;
    /**
     * Stays "" when the fragment is built without a "OrgGroupId" argument. That empty value is
     * then what the organization-list and SMS-configuration calls send.
     */
    private String OrgGroupId_value = "";

    /**
     * Carries the organization group id through the fragment arguments under "OrgGroupId", which
     * onCreate reads back.
     */
    public static SecondaryRegisterFragment newInstance(String orgGroupId) {
        SecondaryRegisterFragment secondaryRegisterFragment = new SecondaryRegisterFragment();
        Bundle args = new Bundle();
        args.putString("OrgGroupId", orgGroupId);
        secondaryRegisterFragment.setArguments(args);
        return secondaryRegisterFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both checks keep OrgGroupId_value at "" when there are no arguments or the key is
        // absent, rather than letting getString return null.
        if (getArguments() != null && getArguments().containsKey("OrgGroupId")) {
            OrgGroupId_value = getArguments().getString("OrgGroupId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.secondary_register_layout, container, false);
        return rootView;
    }


    /**
     * Shows the top bar (which holds tvBack) only when a stored login user exists and its id text
     * is non-empty. Otherwise the bar is INVISIBLE, which keeps its layout space.
     */
    void setTitle() {
        mActivity.hideTitleBar(true);
        Login_Response_Table login_user = Common_Methods.getLoginUser(mActivity);
        if (login_user != null) {
            if (login_user.getUserId().toString().length() > 0) {
                rlTop.setVisibility(View.VISIBLE);
            } else {
                rlTop.setVisibility(View.INVISIBLE);
            }
        } else {
            rlTop.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen first, because every call below reads the @BindView fields, which
        // are unset until then.
        ButterKnife.bind(this, view);
        setTitle();
        mActivity.drawerdisable(true);
        initComponent();
        // Fills both spinners with placeholder-only lists before the network call, so they are
        // never empty while the organization list loads.
        initializeSpinners();
        // "phone" is the value of Context.TELEPHONY_SERVICE. The manager must be set before any
        // login click, because get_Login passes it to getDeviceIMEI.
        telephonyManager = (TelephonyManager) getActivity().getSystemService("phone");
        // Uses the group id read in onCreate. An empty id is sent as it is.
        get_Org_list(getActivity(), OrgGroupId_value);
        // The keyboard Done action on the password field hides the keyboard and runs the same
        // validation as a tap on btn_login. Other actions return false, so the default handling
        // applies.
        edt_password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_DONE) {
                    mActivity.hideKeyboard();
                    btn_login.performClick();
                    return true;
                }
                return false;
            }
        });
        // Forgot-password validates the organization, batch and username in the same order as
        // onClick, but not the password. Only when all pass does it check the SMS configuration.
        tvForgotPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (select_organization_id.length() == 0) {
                    methods.showSnackbar(mActivity.rl_main, "Please select organization ");
                } else if (select_organization_id.equals(getString(R.string.select_organization))) {
                    methods.showSnackbar(mActivity.rl_main, "Please select organization ");
                } else if (select_batch_id.length() == 0) {
                    methods.showSnackbar(mActivity.rl_main, "Please select batch");
                } else if (select_batch_id.equals(getString(R.string.select_batch))) {
                    methods.showSnackbar(mActivity.rl_main, "Please select batch");
                } else if (!Methods.isValidString((edt_login).getText().toString())) {
                    methods.showSnackbar(mActivity.rl_main, "Please enter a valid username");
                }
                else {
                    // Passes "3" as the SMS code, and the chosen organization id as the id
                    // argument.
                    getchecksmsconfiguration(OrgGroupId_value, select_organization_id, "3");
                }
            }
        });
    }

    private TelephonyManager telephonyManager;

    /**
     * Returns "" when READ_PHONE_STATE is not granted, and get_Login treats that as the signal to
     * use getDeviceId() instead. A null device id becomes "not available", which is not "", so
     * that fallback is skipped then. Example: a phone type outside NONE, GSM and CDMA, such as
     * PHONE_TYPE_SIP, returns "UNKNOWN: ID=" followed by the id.
     */
    String getDeviceIMEI(TelephonyManager telephonyManager) {
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        String deviceuuid = telephonyManager.getDeviceId();
        if (deviceuuid == null) {
            deviceuuid = "not available";
        }
        switch (telephonyManager.getPhoneType()) {
            case TelephonyManager.PHONE_TYPE_NONE:
                return deviceuuid;
            case TelephonyManager.PHONE_TYPE_GSM:
                return deviceuuid;
            case TelephonyManager.PHONE_TYPE_CDMA:
                return deviceuuid;
            default:
                return "UNKNOWN: ID=" + deviceuuid;
        }
    }

    /**
     * On a response with status "1" it opens ForgotPasswordFragment with the group id, the
     * organization id, the selected batch and the typed username. Any other status shows the
     * server message in an alert.
     */
    private void getchecksmsconfiguration(String OrgGroupId, String id, String smscode) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header()
                        .getChecksmsConfiguration(OrgGroupId, id, "YOUR_API_KEY", smscode, new Callback<Get_Configration_Response>() {
                            @Override
                            public void success(Get_Configration_Response get_configration_response, retrofit.client.Response response) {
                                // Progress is hidden before the body is read, so an exception in
                                // the try block below still leaves the progress closed.
                                methods.isProgressHide();
                                try {
                                    // The status is compared as text with equalsIgnoreCase. A null
                                    // status throws, and the catch block just prints it, so
                                    // nothing is shown to the user.
                                    if (get_configration_response.getStatusCode().equalsIgnoreCase("1")) {
                                        mActivity.pushFragmentIgnoreCurrent(ForgotPasswordFragment.newInstance(OrgGroupId_value, id, select_batch_id, edt_login.getText().toString()), 3);
                                    } else {
                                        showAlert(get_configration_response.getMessage());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // A network failure clears both input fields before the error is
                                // reported.
                                edt_password.setText("");
                                edt_login.setText("");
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
     * A single-button alert whose Ok only dismisses it. It is used to show server messages here.
     */
    void showAlert(String message) {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(message).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).show();
    }

    private void initializeSpinners() {
        // Each list holds only the placeholder and the response list is null, so the selection
        // listeners can never map a position to an id. The selected ids therefore stay as
        // placeholder text, which the validators reject.
        ArrayList<String> arrayList_grp_name = new ArrayList<>();
        arrayList_grp_name.add(0, getString(R.string.select_organization));
        getOrg_Selected(arrayList_grp_name, null);

        ArrayList<String> arrayList_batch_name = new ArrayList<>();
        arrayList_batch_name.add(0, getString(R.string.select_batch));
        getBatch_Selected(arrayList_batch_name, null);

    }


    /**
     * Rebinds the organization spinner and resets select_organization_id to the placeholder, so an
     * older id never survives a new list. A real id is set only in the listener, from the
     * same-order response list.
     */
    private void getOrg_Selected(final ArrayList<String> arrayList_grp_name,
                                 final List<Get_Organization_List_Response_Table> grp_response) {

        try {
            select_organization_id = getString(R.string.select_organization);
            sp_org.setPrompt(select_organization_id);
            mActivity.hideKeyboard();

            // The adapter and listener are installed only for a non-empty list. An empty server
            // list leaves the previous adapter in place.
            if (arrayList_grp_name.size() > 0) {
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown_item_profile, arrayList_grp_name);
                dataAdapter.setDropDownViewResource(R.layout.spinner_rows);

                sp_org.setAdapter(dataAdapter);

                try {
                    // With a one-item list (the placeholder, or a single organization) index 0 is
                    // selected explicitly.
                    if (arrayList_grp_name.size() == 1) {
                        sp_org.setSelection(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                sp_org.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1,
                                               int position, long id) {

                        // Items whose display text is empty are not treated as a selection, so the
                        // id is not changed for them.
                        if (arrayList_grp_name.get(position).length() > 0) {

                            // The names were built from grp_response in the same order, so a
                            // position indexes both. The placeholder call passes null, which skips
                            // this branch.
                            if (grp_response != null && grp_response.size() >= position) {
                                select_organization_id = grp_response.get(position).getId();
                                // Each organization chosen triggers a fresh batch fetch, and that
                                // rebinds sp_batch and resets select_batch_id.
                                get_Bach_list(getActivity(), select_organization_id);
                            }
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors getOrg_Selected for batches: it resets select_batch_id to the placeholder, and the
     * listener later maps a position to the id at the same index of the response list.
     */
    private void getBatch_Selected(final ArrayList<String> arrayList_batch_name,
                                   final List<Batch_List_Response> grp_response) {
        try {
            select_batch_id = getString(R.string.select_batch);
            sp_batch.setPrompt(select_batch_id);
            mActivity.hideKeyboard();

            // Unlike the organization spinner, the adapter is set even for an empty list, which
            // clears the batch choices.
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown_item_profile, arrayList_batch_name);
            dataAdapter.setDropDownViewResource(R.layout.spinner_rows);

            sp_batch.setAdapter(dataAdapter);

            sp_batch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1,
                                           int position, long id) {

                    if (arrayList_batch_name.get(position).length() > 0) {

                        if (grp_response != null && grp_response.size() >= position) {
                            select_batch_id = grp_response.get(position).getId();

                        }
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });
            // Selects the first entry only when the list is not the placeholder. Example:
            // ["<select batch text>"] is left alone, while ["A", "B"] selects "A" at index 0.
            if (arrayList_batch_name.size() > 0
                    && !arrayList_batch_name.get(0).equalsIgnoreCase(getString(R.string.select_batch))) {
                sp_batch.setSelection(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void initComponent() {
        // The back text asks the host activity to handle back, which is the same as the system
        // back key.
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.onBackPressed();
            }
        });
        mActivity.drawerdisable(true);
        // The fragment itself handles the button click, in onClick.
        btn_login.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        try {
            // Only btn_login is handled. Other ids fall through without action.
            switch (v.getId()) {
                case R.id.btn_login:
                    // The checks run in order and the first one that fails shows a snackbar and
                    // stops. An organization is checked before the batch, the username after both,
                    // and the password last.
                    if (select_organization_id.length() == 0) {
                        methods.showSnackbar(mActivity.rl_main, "Please select organization ");
                    } else if (select_organization_id.equals(getString(R.string.select_organization))) {
                        methods.showSnackbar(mActivity.rl_main, "Please select organization ");
                    } else if (select_batch_id.length() == 0) {
                        methods.showSnackbar(mActivity.rl_main, "Please select batch");
                    } else if (select_batch_id.equals(getString(R.string.select_batch))) {
                        methods.showSnackbar(mActivity.rl_main, "Please select batch");
                    } else if (!Methods.isValidString((edt_login).getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "Please enter a valid username");
                    } else if (!Methods.isValidString((edt_password).getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "Please enter a valid password");
                    } else {
                        // Login uses the organization id chosen in the spinner and the IP key
                        // computed in the constructor. The username and password are sent exactly
                        // as typed.
                        get_Login(getActivity(), select_organization_id, ip_address_unique_key, edt_login.getText().toString(), edt_password.getText().toString());
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the organizations of a group. On HTTP 200 with a body, it builds the display titles in
     * response order and rebinds sp_org with both lists, so positions map to ids.
     */
    public void get_Org_list(final Context ctx, String OrgGroupId) {

        try {
            if (ConnectionUtil.isInternetAvailable(ctx)) {
                methods.isProgressShow(getActivity());

                WebApiClient.getInstance2(ctx).getWebApi_gson().get_Org_list(OrgGroupId,
                        new Callback<List<Get_Organization_List_Response_Table>>() {
                            @Override
                            public void success(
                                    List<Get_Organization_List_Response_Table> grp_response,
                                    Response response) {

                                try {
                                    // Progress is hidden first, so the later parsing cannot leave
                                    // the progress open.
                                    methods.isProgressHide();

                                    if (response.getStatus() == 200) {
                                        ArrayList<String> arrayList_grp_name = new ArrayList<String>();
                                        // A null body leaves the placeholder-only spinner bound
                                        // from initializeSpinners.
                                        if (grp_response != null) {
                                            for (int i = 0; i < grp_response.size(); i++) {
                                                arrayList_grp_name.add(grp_response
                                                        .get(i).getDisplayTitle());
                                            }
                                            getOrg_Selected(arrayList_grp_name,
                                                    grp_response);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();

                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // On failure, errorType is called before the progress is hidden.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {

                // Offline, no progress is shown and only a snackbar appears.
                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Loads the batches of one organization, mirrors them into the local Batch_List_Response table
     * and rebinds sp_batch with their titles.
     */
    public void get_Bach_list(final Context ctx, final String org_id) {

        try {
            if (ConnectionUtil.isInternetAvailable(ctx)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(ctx).getWebApi_gson().get_Batch_list(org_id, new Callback<List<Batch_List_Response>>() {
                    @Override
                    public void success(List<Batch_List_Response> batch_response, Response response) {
                        methods.isProgressHide();

                        if (response.getStatus() == 200) {
                            ArrayList<String> arrayList_batch_name = new ArrayList<String>();
                            if (batch_response != null) {
                                // The delete has no where clause, so the table afterwards holds
                                // only the batches of the organization just fetched.
                                new Delete().from(Batch_List_Response.class).query();

                                for (int i = 0; i < batch_response.size(); i++) {
                                    Batch_List_Response b = new Batch_List_Response();
                                    b.setToDate(batch_response.get(i).getToDate());
                                    b.setOrderIndex(batch_response.get(i).getOrderIndex());
                                    b.setIsObsolete(batch_response.get(i).getIsObsolete());
                                    b.setOrgGroupBatchId(batch_response.get(i).getOrgGroupBatchId());
                                    b.setFromDate(batch_response.get(i).getFromDate());
                                    b.setId(batch_response.get(i).getId());
                                    b.setCode(batch_response.get(i).getCode());
                                    b.setTitle(batch_response.get(i).getTitle());
                                    b.setIsHistory(batch_response.get(i).getIsHistory());
                                    // Every stored batch starts inactive. get_Login_userData later
                                    // marks the selected one active, once the login data has
                                    // loaded.
                                    b.setActive(false);
                                    b.save();
                                }

                                // Titles follow the response order, so a spinner position indexes
                                // batch_response inside getBatch_Selected.
                                for (int i = 0; i < batch_response.size(); i++) {
                                    arrayList_batch_name.add(batch_response.get(i).getTitle());
                                }
                                getBatch_Selected(arrayList_batch_name,
                                        batch_response);
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {

                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public void get_Login(final Context ctx, final String org_id,
                          final String ip_address_unique_key, String user_name,
                          String password) {
        try {
            // The connectivity check comes first, so the device id is read and progress shown only
            // when a request will be made.
            if (ConnectionUtil.isInternetAvailable(ctx)) {
                // Uses the IMEI when the phone-state permission is granted. An empty result,
                // meaning no permission, switches to getDeviceId() below.
                String deviceuuid = getDeviceIMEI(telephonyManager);
                if (deviceuuid.equalsIgnoreCase("")) {
                    deviceuuid = getDeviceId();
                }
                methods.isProgressShow(getActivity());
                // Sends the organization id, the IP key, the credentials, the constant "1", the
                // resolved device id and getDeviceId() as a second device value.
                WebApiClient.getInstance2(ctx).getWebApi_gson().get_Login_User_idV2(org_id, ip_address_unique_key, user_name, password, "1", deviceuuid, getDeviceId(), new Callback<Get_Login_Id_Response>() {

                            @Override
                            public void success(Get_Login_Id_Response response, Response response2) {
                                methods.isProgressHide();
                                try {


                                    // Any non-empty server message is shown, whether or not a user
                                    // id came back.
                                    if (response.getMessage() != null && response.getMessage().toString().length() > 0) {
                                        methods.showSnackbar(mActivity.rl_main, response.getMessage());
                                    }

                                    // A null or empty UserID means the login was rejected, so both
                                    // fields are cleared. Any other value continues to the
                                    // user-data call.
                                    if (response.getUserID() != null) {
                                        if (response.getUserID().toString().length() > 0) {

                                            // Looks for a stored row of this user that is not
                                            // logged out. Finding one only shows a toast, and the
                                            // flow still continues.
                                            Login_Response_Table loginFetchData = new Select()
                                                    .from(Login_Response_Table.class)
                                                    .where(Login_Response_Table_Table.IsLogout
                                                            .eq(false))
                                                    .and(Login_Response_Table_Table.UserId.eq(response.getUserID()))
                                                    .querySingle();
                                            if (loginFetchData != null) {
                                                Toast.makeText(getActivity(), "You are already logged in", Toast.LENGTH_LONG).show();
                                            }
                                            // Passes the selected-organization and selected-batch
                                            // fields, not the org_id parameter. onClick passes
                                            // that same field value, so they match.
                                            get_Login_userData(getActivity(),
                                                    select_organization_id,
                                                    response.getUserID(),
                                                    select_batch_id);
                                        } else {
                                            edt_password.setText("");
                                            edt_login.setText("");
                                        }
                                    } else {
                                        edt_password.setText("");
                                        edt_login.setText("");

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // A failed login clears both fields, so the credentials must be
                                // typed again.
                                edt_password.setText("");
                                edt_login.setText("");
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Sends the device token registration and returns at once. A success does nothing, and a
     * failure goes only to errorType. No progress is shown.
     */
    public void get_Login_User_Register_GCM(final Context context, String orgId, final String userId, String userSourceId, String userSourceTypeId, String gcmToken, String deviceType) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {

                WebApiClient.getInstance2(context).getWebApi_gson().get_Login_User_Register(orgId, userId, userSourceId, userSourceTypeId, gcmToken, deviceType, new Callback<RegisterResponse>() {
                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }

                    @Override
                    public void success(RegisterResponse registerResponse, Response response) {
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
     * Fetches the full login record for the chosen organization, user and batch. If the batch is
     * usable, it clears this user's stored data, builds a new Login_Response_Table row, updates
     * the batch rows, logs the activity and continues to checkAdvertiseConfiguration.
     */
    public void get_Login_userData(final Context ctx, String OrgId,
                                   String UserId, String OrgBatchId) {

        try {
            if (ConnectionUtil.isInternetAvailable(ctx)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(ctx).getWebApi_gson().get_Login(OrgId, UserId, OrgBatchId, new Callback<Login_Response_Table>() {
                    @Override
                    public void success(Login_Response_Table login_response,
                                        Response response) {
                        methods.isProgressHide();

                        try {
                            // A batch id of "0" means no usable data. It shows "User data is not
                            // available." and clears the fields instead of continuing.
                            if (!login_response.getBatchId().equals("0")) {

                                // The earlier login row of the same user id is deleted first, so
                                // one row per user remains once the new row is saved later in the
                                // chain.
                                new Delete().from(Login_Response_Table.class).where(
                                        Login_Response_Table_Table.UserId.eq(login_response.getUserId())
                                ).query();

                                // This user's cached unread counts and dashboard rows are dropped
                                // as well, so the timeline does not show data from an earlier
                                // session of the same user.
                                new Delete().from(DashBoardUnreadCountRespo_Table.class).where(DashBoardUnreadCountRespo_Table_Table.UserId.
                                        eq(login_response.getUserId())).query();

                                new Delete().from(DashBoardResponse_Table.class).where(DashBoardResponse_Table_Table.Current_UserId.
                                        eq(login_response.getUserId())).query();

                                // The row is filled here but not saved.
                                // checkAdvertiseConfiguration or getAdvertisementKey saves it, and
                                // only on the paths that reach a profile.
                                Login_Response_Table l = new Login_Response_Table();
                                l.setOrgGroupBatchId(login_response
                                        .getOrgGroupBatchId());
                                l.setOrgGroupId(login_response.getOrgGroupId());
                                l.setOrgId(login_response.getOrgId());
                                l.setUserId(login_response.getUserId());
                                l.setUserIdNo(login_response.getUserIdNo());
                                l.setUserSourceId(login_response
                                        .getUserSourceId());
                                l.setUserSourceTypeId(login_response
                                        .getUserSourceTypeId());
                                l.setAcademicId(login_response.getAcademicId());
                                l.setBatchFromDate(login_response
                                        .getBatchFromDate());
                                l.setBatchToDate(login_response.getBatchToDate());
                                l.setBatchId(login_response.getBatchId());
                                l.setSchoolLogo(login_response.getSchoolLogo());
                                // Marked as current and logged in. checkAdvertiseConfiguration
                                // later clears the current flag on other users' rows.
                                l.setCurrentUser(true);
                                l.setLogout(false);

                                // Passes the user id and the batch spinner's displayed title, not
                                // the batch id.
                                setBatchPref(
                                        login_response.getUserId(),
                                        sp_batch.getSelectedItem()
                                                .toString());
                                // Activates the chosen batch by the id from the spinner, which
                                // matches a row saved by get_Bach_list.
                                new Update<>(Batch_List_Response.class)
                                        .set(Batch_List_Response_Table.active.eq(true))
                                        .where(Batch_List_Response_Table.Id.eq(select_batch_id))
                                        .query();
                                // This update has no where clause, so every batch row is tagged
                                // with this user. They all belong to the last organization
                                // fetched.
                                new Update<>(Batch_List_Response.class)
                                        .set(Batch_List_Response_Table.userId.eq(l.getUserId()))
                                        .query();

                                // The static flag on MainActivity decides whether the activity is
                                // logged as "Add Account" or "Login". Both use screen id "30442".
                                if (MainActivity.fromMnageAccount) {
                                    Log.e("@@@", "Manage Account");
                                    setRegistrationActivityLog("Add Account", "30442", login_response.getOrgGroupId(), login_response.getOrgId(), login_response.getUserId());
                                } else {
                                    Log.e("@@@", "Login");
                                    setRegistrationActivityLog("Login", "30442", login_response.getOrgGroupId(), login_response.getOrgId(), login_response.getUserId());
                                }

                                // Passes the unsaved row along, and the later callbacks save it as
                                // they go.
                                checkAdvertiseConfiguration(l);
                            } else {
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage("User data is not available.")
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                                edt_login.getText().clear();
                                                edt_password.getText().clear();
                                            }
                                        })
                                        .show();


                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError retroError) {
                        methods.isProgressHide();
                        mActivity.errorType(retroError);
                    }
                });
            } else {
                // Offline, it also hides any progress still shown by an earlier step in the chain.
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // The progress is hidden in the catch too, so an exception while building the request
            // does not leave it open.
            methods.isProgressHide();
            e.printStackTrace();
        }
    }


    /**
     * Records a single activity entry and ignores the result except for logging. The ids are
     * parsed as longs, so a non-numeric id throws, the outer catch takes it, and no entry is sent.
     */
    public void setRegistrationActivityLog(String activityName, final String screenId, String orgGroupId, String orgId, final String userId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getActivityLog(activityName, "1", Long.parseLong(orgGroupId),
                        Long.parseLong(orgId), "", "0", screenId, getDeviceId(), "YOUR_API_KEY",
                        Long.parseLong(userId), new Callback<GetActivityLogResponse>() {
                            @Override
                            public void success(GetActivityLogResponse activityLogResponse, Response response) {

                                try {
                                    // statusCode is compared as a number here, unlike the text
                                    // status checked in getchecksmsconfiguration.
                                    if (activityLogResponse.statusCode == 1) {
                                        Log.e("TAG----", screenId + " Log Added Succesfully");
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // A failure is only reported through errorType. The login flow
                                // does not wait for this call.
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

    /**
     * Loads a profile keyed by UserSourceId and BatchId, stores it for the current login user,
     * registers the GCM token, then opens the dashboard. Every caller saves the login row first,
     * which the Common_Methods.getLoginUser calls below depend on.
     */
    public void get_Login_userProfile(final Context ctx, String UserId, String BatchId) {

        try {
            if (ConnectionUtil.isInternetAvailable(ctx)) {

                HashMap<String, String> map = new HashMap<>();
                map.put("UserSourceId", UserId);
                map.put("BatchId", BatchId);
                // Progress opens only after the connectivity check, and both callbacks close it.
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(ctx).getWebApi_gson_object().get_Login_Profile(map, new Callback<UserProfileResponse_Table>() {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    public void success(UserProfileResponse_Table userProfileResponse, Response response) {
                        methods.isProgressHide();
                        try {

                            // The earlier profile row for the login user's id is deleted before
                            // the new one is saved under that id, so each user keeps a single profile row.
                            new Delete().from(UserProfileResponse_Table.class).where(
                                    UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).query();

                            UserProfileResponse_Table obj = new UserProfileResponse_Table();
                            obj.setPresentAddress(userProfileResponse.getPresentAddress());
                            obj.setParentEmail(userProfileResponse.getParentEmail());
                            obj.setRollNo(userProfileResponse.getRollNo());
                            obj.setCode(userProfileResponse.getCode());
                            obj.setClassDiv(userProfileResponse.getClassDiv());
                            obj.setParentContactNo(userProfileResponse.getParentContactNo());
                            obj.setDateOfBirth(userProfileResponse.getDateOfBirth());
                            obj.setStudentPhoto(userProfileResponse.getStudentPhoto());
                            obj.setBloodGroup(userProfileResponse.getBloodGroup());
                            obj.setDivisionId(userProfileResponse.getDivisionId());
                            obj.setClassId(userProfileResponse.getClassId());
                            obj.setDepartmentId(userProfileResponse.getDepartmentId());

                            // A missing image is stored as "" rather than null, so readers of the
                            // column can skip a null check.
                            String logoUrl = "";
                            if (userProfileResponse.getImage() != null) {
                                logoUrl = userProfileResponse.getImage();
                                obj.setImage(logoUrl);
                            } else {
                                obj.setImage(logoUrl);
                            }
                            obj.setGender(userProfileResponse.getGender());

                            obj.setFirstName(userProfileResponse.getFirstName());
                            obj.setBatchName(userProfileResponse.getBatchName());
                            // The user id comes from the stored login user, not from the profile
                            // response, so the row matches the id used in the delete above.
                            obj.setUserId(Common_Methods.getLoginUser(mActivity).getUserId());
                            obj.setOrgTitle(userProfileResponse.getOrgTitle());
                            //To set the Address
                            obj.setCity(userProfileResponse.getCity());
                            obj.setState(userProfileResponse.getState());
                            obj.setCountry(userProfileResponse.getCountry());
                            obj.setPinCode(userProfileResponse.getPinCode());

                            // Saved before the dashboard opens, so the screens that follow can
                            // read the profile.
                            obj.save();
                            Login_Response_Table login_user = Common_Methods.getLoginUser(mActivity);
                            // The token is read from preferences under
                            // MainActivity.GCM_REGISTRATION_TOKEN and sent with device type "1".
                            // The call does not block the step after it.
                            get_Login_User_Register_GCM(mActivity, login_user.getOrgId(), login_user.getUserId(), login_user.getUserSourceId(), login_user.getUserSourceTypeId(), MyPreferences.getPref(mActivity, MainActivity.GCM_REGISTRATION_TOKEN), "1");
                            // The dashboard opens only after the profile is saved. An exception
                            // above skips it, and the screen stays on login.
                            openDashboard();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {

                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Clears the back stack first, so back from the timeline cannot return to these login screens.
     * It then refreshes the drawer with the user data and with the batch title still selected in
     * sp_batch.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    void openDashboard() {
        // Must run before the push. Otherwise the login fragments would stay under the timeline.
        mActivity.clearBackStack();
        mActivity.pushFragmentIgnoreCurrent(new TimeLineFragment(), 0);
        mActivity.setUserData();
        // The spinner text is read at this moment, so sp_batch must still hold the batch chosen
        // for this login.
        mActivity.setBatchNameToDrawer(sp_batch.getSelectedItem().toString());
    }


    /**
     * Branches on the advertisement setting for the user's group. Every status-1 branch saves the
     * login row and moves on toward a profile. Any other status stops with an alert, the row is
     * not saved and the dashboard does not open. There is no connectivity check here, and
     * non-numeric ids throw into the outer catch.
     */
    void checkAdvertiseConfiguration(final Login_Response_Table login_user) {
        try {
            WebApiClient.getInstance2(mActivity)
                    .getWebApi_gson_With_Header()
                    .checkAdvertisementConfiguration(Long.parseLong(login_user.getOrgGroupId()),
                            "YOUR_API_KEY",
                            Long.parseLong(login_user.getUserId()),
                            new Callback<CheckAdvertisementConfigurationResponse>() {
                                @Override
                                public void success(CheckAdvertisementConfigurationResponse response, retrofit.client.Response response2) {
                                    if (response.statusCode == 1) {

                                        // Clears the current flag on every other user's row. This
                                        // user's old row was deleted in get_Login_userData, so
                                        // after the row is saved it is the only current one.
                                        new Update<>(Login_Response_Table.class)
                                                .set(Login_Response_Table_Table.IsCurrentUser.eq(false))
                                                .where(Login_Response_Table_Table.IsCurrentUser.is(true))
                                                .and(Login_Response_Table_Table.UserId.notEq(login_user.getUserId()))
                                                .query();
                                            /*"None"
                                               Google
                                                Custom*/
                                        if (response.configurationValue.equalsIgnoreCase("Google")) {
                                            // On the Google path the row is not saved here.
                                            // getAdvertisementKey saves it in both of its
                                            // callbacks, after trying to attach the key.
                                            login_user.setAdType("Google");
                                            getAdvertisementKey(login_user);
                                        } else if (response.configurationValue.equalsIgnoreCase("Custom")) {
                                            // On the Custom path the row is saved before the
                                            // vendor fetch, so it exists even if that fetch fails.
                                            login_user.setAdType("Custom");
                                            login_user.save();
                                            getAdVender(login_user);
                                        } else {
                                            // Any other value, including "None" or an unexpected
                                            // string, is stored as "None", and the flow goes
                                            // straight to the profile.
                                            login_user.setAdType("None");
                                            login_user.save();
                                            // A source type id of "95" picks
                                            // get_Login_TeacherProfile, which sends only the
                                            // source id. Any other type picks
                                            // get_Login_userProfile with the source id and the
                                            // batch id.
                                            if (login_user.getUserSourceTypeId().equalsIgnoreCase("95")) {
                                                get_Login_TeacherProfile(mActivity, login_user.getUserSourceId());
                                            } else {
                                                get_Login_userProfile(mActivity, login_user.getUserSourceId(), login_user.getBatchId());
                                            }
                                        }
                                    } else {
                                        // A non-1 status ends the chain with the server message,
                                        // and no profile or dashboard follows.
                                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                                .setMessage(response.message)
                                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                        dialogInterface.dismiss();
                                                    }
                                                }).show();
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // A failure is reported twice, through errorType and in an
                                    // alert with the Retrofit message. The try keeps a dialog
                                    // error from escaping the callback.
                                    mActivity.errorType(error);
                                    try {
                                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                                .setMessage(error.getMessage())
                                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                        dialogInterface.dismiss();
                                                    }
                                                }).show();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches the Google ad key when the response status is 1, saves the row in either case and
     * then loads the matching profile, so a missing key does not block login.
     */
    void getAdvertisementKey(final Login_Response_Table login_Response_table) {
        try {
            WebApiClient.getInstance2(mActivity)
                    .getWebApi_gson_With_Header()
                    .getAdvertisementKey(Long.parseLong(login_Response_table.getOrgGroupId()),
                            "YOUR_API_KEY",
                            Long.parseLong(login_Response_table.getUserId()),
                            new Callback<GetAdvertisementKeyResponse>() {
                                @Override
                                public void success(GetAdvertisementKeyResponse response, retrofit.client.Response response2) {
                                    if (response.statusCode == 1) {
                                        // Only a status-1 response sets the key. Otherwise the row
                                        // is saved with no key set here.
                                        login_Response_table.setGoogleAdKey(response.androidAdvertisementKey);
                                    }
                                    login_Response_table.save();
                                    // Uses the same "95" rule as checkAdvertiseConfiguration to
                                    // pick which profile call follows.
                                    if (login_Response_table.getUserSourceTypeId().equalsIgnoreCase("95")) {
                                        get_Login_TeacherProfile(mActivity, login_Response_table.getUserSourceId());
                                    } else {
                                        get_Login_userProfile(mActivity, login_Response_table.getUserSourceId(), login_Response_table.getBatchId());
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // A failed key call ends the flow. Neither profile nor
                                    // dashboard follows, but the login row from this attempt is
                                    // still saved without an ad key.
                                    login_Response_table.save();
                                    mActivity.errorType(error);
                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * On status 1 it replaces the stored ad vendor list. Other statuses show the server message.
     * In both cases it continues to the profile, and only a network failure stops the login flow
     * here.
     */
    void getAdVender(final Login_Response_Table login_Response_table) {
        try {
            WebApiClient.getInstance2(mActivity)
                    .getWebApi_gson_With_Header()
                    .getAdVender(Long.parseLong(login_Response_table.getOrgGroupId()),
                            "YOUR_API_KEY",
                            Long.parseLong(login_Response_table.getUserId()),
                            new Callback<GetAdVenderResponse>() {
                                @Override
                                public void success(GetAdVenderResponse response, retrofit.client.Response response2) {
                                    if (response.statusCode == 1) {
                                        // Deletes every vendor row, for every user, before the new
                                        // list is inserted, so the table holds only the latest
                                        // group's vendors.
                                        new Delete().from(AdVendorList_Table.class).query();
                                        for (int i = 0; i < response.adVendorList.size(); i++) {
                                            AdVendorList_Table adVendorListTable = new AdVendorList_Table();
                                            adVendorListTable.setAdBanner(response.adVendorList.get(i).adBanner);
                                            adVendorListTable.setAdId(response.adVendorList.get(i).id);
                                            adVendorListTable.setAdUrl(response.adVendorList.get(i).adUrl);
                                            adVendorListTable.setCode(response.adVendorList.get(i).code);
                                            adVendorListTable.setIsObsolete(response.adVendorList.get(i).isObsolete);
                                            adVendorListTable.setOrgGroupId(response.adVendorList.get(i).orgGroupId);
                                            adVendorListTable.setTitle(response.adVendorList.get(i).title);
                                            // Each vendor row is tagged with the logging-in user's
                                            // id, taken from the login row.
                                            adVendorListTable.setUserId(login_Response_table.getUserId());
                                            adVendorListTable.save();
                                        }
                                    } else {
                                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                                .setMessage(response.message)
                                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                        dialogInterface.dismiss();
                                                    }
                                                }).show();
                                    }
                                    // Runs after either branch above, so the message alert and the
                                    // profile call can both happen.
                                    if (login_Response_table.getUserSourceTypeId().equalsIgnoreCase("95")) {
                                        get_Login_TeacherProfile(mActivity, login_Response_table.getUserSourceId());
                                    } else {
                                        get_Login_userProfile(mActivity, login_Response_table.getUserSourceId(), login_Response_table.getBatchId());
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // A failure shows the Retrofit message and stops the chain.
                                    // The login row was already saved by the Custom branch.
                                    mActivity.errorType(error);
                                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                            .setMessage(error.getMessage())
                                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    dialogInterface.dismiss();
                                                }
                                            }).show();
                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Profile step used when the source type id is "95". It stores the returned profile under the
     * current login user, registers the GCM token and opens the dashboard, like
     * get_Login_userProfile.
     */
    public void get_Login_TeacherProfile(final Context ctx, String UserId) {
        try {
            if (ConnectionUtil.isInternetAvailable(ctx)) {
                // Only UserSourceId is sent here. This request has no batch id.
                HashMap<String, String> map = new HashMap<>();
                map.put("UserSourceId", UserId);
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(ctx).getWebApi_gson_object().get_Login_TeacherProfile(map, new Callback<TeacherProfile>() {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    public void success(TeacherProfile userProfileResponse, Response response) {
                        methods.isProgressHide();
                        try {

                            // Removes this user's earlier row, so saving the response object
                            // leaves a single row for the user.
                            new Delete().from(TeacherProfile.class).where(
                                    TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).query();

                            // The old row is deleted by the stored login user's id, and the id is
                            // then replaced with that same id, which needs
                            // login_user to be saved already, as for the student profile.
                            userProfileResponse.setUserId(Common_Methods.getLoginUser(mActivity).getUserId());
                            userProfileResponse.save();
                            Login_Response_Table login_user = Common_Methods.getLoginUser(mActivity);
                            // The same fire-and-forget token registration as after the student
                            // profile. It does not delay the dashboard.
                            get_Login_User_Register_GCM(mActivity, login_user.getOrgId(), login_user.getUserId(), login_user.getUserSourceId(), login_user.getUserSourceTypeId(), MyPreferences.getPref(mActivity, MainActivity.GCM_REGISTRATION_TOKEN), "1");

                            openDashboard();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                // Offline, it hides any progress left open by the earlier step and shows the
                // connectivity snackbar.
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * When the fragment becomes visible again, setTitle re-runs so the top bar reflects whichever
     * login user is stored at that moment.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle();
        }
    }
}
