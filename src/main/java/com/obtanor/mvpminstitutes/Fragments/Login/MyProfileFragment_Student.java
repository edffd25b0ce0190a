/*
 * Shows the logged-in student's profile screen and keeps two local caches of profile data in step
 * with the server. When the view is built, initComponent reads cached dashboard rows to decide
 * which detail cards appear, then starts two independent requests. getStudentProfile replaces the
 * cached UserProfileResponse_Table row and always ends in setUserData, which fills the views from
 * that cache, so offline or failed loads still show the last saved profile. getStudentMoreDetail
 * rewrites the grouped "more profile" list and detail tables in the background without touching
 * the views. Taps on the cards and the password button push other fragments with a title and a
 * numeric id.
 */
package com.obtanor.mvpminstitutes.Fragments.Login;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.DashBoardResponse_Table;
import com.obtanor.mvpminstitutes.response.DashBoardResponse_Table_Table;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.UserProfileResponse_Table;
import com.obtanor.mvpminstitutes.response.UserProfileResponse_Table_Table;
import com.obtanor.mvpminstitutes.response.studentprofile.StudentMoreProfileDetailTable;
import com.obtanor.mvpminstitutes.response.studentprofile.StudentMoreProfileDetailTable_Table;
import com.obtanor.mvpminstitutes.response.studentprofile.StudentMoreProfileListTable;
import com.obtanor.mvpminstitutes.response.studentprofile.StudentMoreProfileListTable_Table;
import com.obtanor.mvpminstitutes.response.studentprofile.StudentMoreProfileResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyProfileFragment_Student extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.iv_profile)
    CircleImageView iv_profile;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_academic_value)
    TextView tv_academic_value;
    @BindView(R.id.tv_class_name_value)
    TextView tv_class_name_value;
    @BindView(R.id.tv_blood_grp_value)
    TextView tv_blood_grp_value;
    @BindView(R.id.tv_dob_value)
    TextView tv_dob_value;
    @BindView(R.id.tv_gender_value)
    TextView tv_gender_value;
    @BindView(R.id.tv_address_value)
    TextView tv_address_value;


    @BindView(R.id.tv_class_value)
    TextView tv_class_value;
    @BindView(R.id.tv_roll_no_value)
    TextView tv_roll_no_value;
    @BindView(R.id.tv_email_value)
    TextView tv_email_value;
    @BindView(R.id.tv_contact_value)
    TextView tv_contact_value;
    @BindView(R.id.btn_change_password)
    Button btn_change_password;

    /**
     * The button and the cards below are shown or hidden by initComponent based on the cached
     * dashboard rows, and the cards are wired to onClick.
     */
    @BindView(R.id.acbMoreStudentInfo)
    AppCompatButton acbMoreStudentInfo;
    @BindView(R.id.llPermissionBase)
    LinearLayout llPermissionBase;
    @BindView(R.id.cardOtherDetails)
    CardView cardOtherDetails;
    @BindView(R.id.cardMoreInformation)
    CardView cardMoreInformation;
    @BindView(R.id.cardAdmissionDetails)
    CardView cardAdmissionDetails;
    @BindView(R.id.cardContactDetails)
    CardView cardContactDetails;
    @BindView(R.id.cardFamilyDetails)
    CardView cardFamilyDetails;
    @BindView(R.id.cardClassTeacherInformation)
    CardView cardClassTeacherInformation;
    @BindView(R.id.tv_org_title)
    TextView tv_org_title;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.tvState)
    TextView tvState;

    @BindView(R.id.tvCountry)
    TextView tvCountry;
    @BindView(R.id.tvPinCode)
    TextView tvPinCode;

    /**
     * Login user read in initComponent; getStudentMoreDetail and getJsonCall read this field, so
     * it must be assigned before either of them runs.
     */
    Login_Response_Table userBean;

    /**
     * Android recreates fragments through a public no-argument constructor, so this must stay even
     * though it is empty.
     */
    public MyProfileFragment_Student() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_my_profile_student, container, false);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before initComponent, which reads and changes the bound views
        // straight away.
        ButterKnife.bind(this, view);
        initComponent();
    }

    public void setHeader() {

        // Re-sets the activity title; it is also called from onHiddenChanged, so the title returns
        // when this fragment is shown again.
        mActivity.setTitle("My Profile", 1);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void initComponent() {
        setHeader();
        // Reads the dashboard rows cached for the current user; no network call is made here, so
        // the result depends on what an earlier screen saved.
        List<DashBoardResponse_Table> list =
                new Select()
                        .from(DashBoardResponse_Table.class)
                        .where(DashBoardResponse_Table_Table.Current_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                        .queryList();
        // The detail cards are shown only when the dashboard contains entry 30363
        boolean permission = false;
        // Stops at the first match; an empty list leaves permission false, so the detail cards
        // stay hidden.
        for(int i=0;i<list.size();i++){
            if(list.get(i).getId().equalsIgnoreCase("30363")){
                permission = true;
                break;
            }

        }
        // acbMoreStudentInfo ends up GONE in both branches; only llPermissionBase and
        // cardAdmissionDetails depend on the flag.
        if (permission) {
            acbMoreStudentInfo.setVisibility(View.GONE);
            llPermissionBase.setVisibility(View.VISIBLE);
cardAdmissionDetails.setVisibility(View.VISIBLE);
        } else {
            llPermissionBase.setVisibility(View.GONE);
            cardAdmissionDetails.setVisibility(View.GONE);
            acbMoreStudentInfo.setVisibility(View.GONE);
        }
        // Assigned before getStudentMoreDetail below, which builds its request from this field
        // inside getJsonCall.
        userBean = Common_Methods.getLoginUser(mActivity);
        btn_change_password.setOnClickListener(this);
        acbMoreStudentInfo.setOnClickListener(this);

        // The two loads are independent: the profile request updates the views, while the
        // more-detail request only refreshes the database tables used by other fragments.
        getStudentProfile();
        getStudentMoreDetail();
        cardMoreInformation.setOnClickListener(this);
        cardAdmissionDetails.setOnClickListener(this);
        cardContactDetails.setOnClickListener(this);
        cardFamilyDetails.setOnClickListener(this);
        cardOtherDetails.setOnClickListener(this);
        cardClassTeacherInformation.setOnClickListener(this);

    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    void getStudentProfile() {
        try {
            // Each path out of this method calls setUserData, whether the request succeeds, fails,
            // is skipped offline, or throws, so the views always get the cached profile if one
            // exists.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Local variable shadowing the field; the request uses the login user's source id
                // and batch id.
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                final HashMap<String, String> params = new HashMap<>();
                params.put("UserSourceId", userBean.getUserSourceId());
                params.put("BatchId", userBean.getBatchId());
                // The progress indicator is hidden again in both success and failure callbacks.
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_object().get_Login_Profile(params, new Callback<UserProfileResponse_Table>() {
                    @Override
                    public void success(final UserProfileResponse_Table loginResponse, Response response) {

                        methods.isProgressHide();
                        try {
                            // Deleting the old row for this user before saving keeps at most one
                            // row per UserId, which lets setUserData use querySingle.
                            new Delete().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).query();
                            UserProfileResponse_Table userBean = new UserProfileResponse_Table();
                            userBean.setPresentAddress(loginResponse.getPresentAddress());
                            userBean.setParentEmail(loginResponse.getParentEmail());
                            userBean.setRollNo(loginResponse.getRollNo());
                            userBean.setCode(loginResponse.getCode());
                            userBean.setClassDiv(loginResponse.getClassDiv());
                            userBean.setParentContactNo(loginResponse.getParentContactNo());
                            userBean.setDateOfBirth(loginResponse.getDateOfBirth());
                            userBean.setStudentPhoto(loginResponse.getStudentPhoto());
                            userBean.setBloodGroup(loginResponse.getBloodGroup());
                            userBean.setDivisionId(loginResponse.getDivisionId());
                            userBean.setClassId(loginResponse.getClassId());
                            userBean.setDepartmentId(loginResponse.getDepartmentId());
                            // A null image is stored as an empty string rather than null.
                            if (loginResponse.getImage() != null) {
                                userBean.setImage(loginResponse.getImage());
                            } else {
                                userBean.setImage("");
                            }
                            userBean.setGender(loginResponse.getGender());
                            userBean.setFirstName(loginResponse.getFirstName());
                            userBean.setBatchName(loginResponse.getBatchName());
                            // UserId is taken from the login user, not the response, so it matches
                            // the key that setUserData looks up.
                            userBean.setUserId(Common_Methods.getLoginUser(mActivity).getUserId());
                            userBean.setOrgTitle(loginResponse.getOrgTitle());
                            userBean.setCity(loginResponse.getCity());
                            userBean.setState(loginResponse.getState());
                            userBean.setCountry(loginResponse.getCountry());
                            userBean.setPinCode(loginResponse.getPinCode());

                            userBean.save();


                        } catch (Exception e) {
                            // A failed save is only logged; setUserData below still runs and shows
                            // whatever row is left, possibly none after the delete.
                            e.printStackTrace();
                        }


                        setUserData();
                    }

                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    public void failure(RetrofitError error) {
                        // The error is passed to the activity first, then the progress indicator
                        // is hidden and the cached profile is shown.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        setUserData();
                    }
                });
            } else {
                // Offline case: warns the user and falls back to the cached profile without a
                // request.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setUserData();
            }
        } catch (Exception e) {
            e.printStackTrace();
            setUserData();
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setUserData() {


        // Looks up the single cached profile row for the current user; when none exists, the
        // method leaves every view unchanged.
        UserProfileResponse_Table table = new Select()
                .from(UserProfileResponse_Table.class)
                .where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();
        if (table != null) {
            // Every value passes through checkForNull, so missing fields show as empty text or as
            // a bare label such as "Class : ".
            tv_user_name.setText(checkForNull(table.getFirstName()));
            tv_class_name_value.setText("ID NO : " + checkForNull(table.getCode()));
            tv_academic_value.setText("Year : " + checkForNull(table.getBatchName()));

            tv_dob_value.setText("D.O.B. : " + checkForNull(table.getDateOfBirth()));

            tv_blood_grp_value.setText(checkForNull(table.getBloodGroup()));
            tv_gender_value.setText("Gender : " + checkForNull(table.getGender()));

            tv_address_value.setText(checkForNull(table.getPresentAddress()));
            tv_email_value.setText(checkForNull(table.getParentEmail()));
            tv_class_value.setText("Class : " + checkForNull(table.getClassDiv()));
            tv_roll_no_value.setText("Roll No. : " + checkForNull(table.getRollNo()));
            tv_org_title.setText(checkForNull(table.getOrgTitle()));
            tvCity.setText(checkForNull(table.getCity()));
            tvState.setText(checkForNull(table.getState()));
            tvCountry.setText(checkForNull(table.getCountry()));
            tvPinCode.setText(checkForNull(table.getPinCode()));

            try {
                String img = table.getStudentPhoto();
                // The photo is decoded only from a non-empty string; an empty or null value leaves
                // the image view as it was.
                if (img != null && img.toString().length() > 0) {
                    Bitmap myBitmap = common_methods.StringToBitMap(img);
                    if (myBitmap != null) {
                        iv_profile.setImageBitmap(myBitmap);
                    } else {

                        // When the string cannot be turned into a bitmap, a default student
                        // drawable is shown instead.
                        iv_profile.setImageResource(R.drawable.ic_student_boy);
                    }

                }
            } catch (Exception e) {
                // Decoding errors are caught here so that the contact number below is still set.
                e.printStackTrace();
            }


            tv_contact_value.setText(checkForNull(table.getParentContactNo()));


        }

    }

    /**
     * Maps both null and the empty string to "", so a null value becomes "" and "A+" is returned
     * unchanged; callers never pass null to setText.
     */
    String checkForNull(String value) {
        if (value != null && value.length() > 0) {
            return value;
        }
        return "";
    }

    @Override
    public void onClick(View v) {
        try {
            // Each detail card opens the same detail fragment with a different title and numeric
            // id; the list card and the password button open their own fragments.
            switch (v.getId()) {
                case R.id.cardAdmissionDetails:
                    MoreStudentInfoDetailFragment moreStudentInfoDetailFragment = new MoreStudentInfoDetailFragment();
                    moreStudentInfoDetailFragment.setArguments("Admission Details", 166);

                    // The second argument, 3, is the same for every destination in this switch.
                    mActivity.pushFragmentDontIgnoreCurrent(moreStudentInfoDetailFragment, 3);
                    break;
                case R.id.cardContactDetails:
                    MoreStudentInfoDetailFragment moreStudentInfoDetailFragment1 = new MoreStudentInfoDetailFragment();
                    moreStudentInfoDetailFragment1.setArguments("Communication", 173);

                    mActivity.pushFragmentDontIgnoreCurrent(moreStudentInfoDetailFragment1, 3);
                    break;
                case R.id.cardFamilyDetails:
                    MoreStudentInfoDetailFragment moreStudentInfoDetailFragment2 = new MoreStudentInfoDetailFragment();
                    moreStudentInfoDetailFragment2.setArguments("Family Information", 176);

                    mActivity.pushFragmentDontIgnoreCurrent(moreStudentInfoDetailFragment2, 3);
                    break;

                case R.id.cardMoreInformation:
                    mActivity.pushFragmentDontIgnoreCurrent(new MoreStudentInfoListFragment(), 3);

                    break;

                case R.id.btn_change_password:
                    mActivity.pushFragmentDontIgnoreCurrent(new ChangePasswordFragment(), 3);

                    break;
                case R.id.cardOtherDetails:
                    MoreStudentInfoDetailFragment moreStudentInfoDetailFragment3 = new MoreStudentInfoDetailFragment();
                    moreStudentInfoDetailFragment3.setArguments("Demographic Details", 172);

                    mActivity.pushFragmentDontIgnoreCurrent(moreStudentInfoDetailFragment3, 3);
                    break;
                case R.id.cardClassTeacherInformation:
                    MoreStudentInfoDetailFragment moreStudentInfoDetailFragment4 = new MoreStudentInfoDetailFragment();
                    moreStudentInfoDetailFragment4.setArguments("Class Teacher Details", 165);

                    mActivity.pushFragmentDontIgnoreCurrent(moreStudentInfoDetailFragment4, 3);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only reacts when the fragment becomes visible, because the activity title may have been
        // changed by another fragment meanwhile.
        if (!hidden) {
            setHeader();
        }
    }


    public void getStudentMoreDetail() {

        // Unlike getStudentProfile, no progress indicator is shown and nothing falls back to
        // cached data, because this method updates no views.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            WebApiClient.getInstance(mActivity)
                    .getWebApi_Header()
                    .getStudentInfo(getJsonCall(), new Callback<JsonObject>() {
                        @Override
                        @SuppressLint("StaticFieldLeak")
                        public void success(JsonObject jsonObject, Response response) {

                            // The raw JSON is converted with Gson into the typed response before
                            // the database work moves off the main thread.
                            final StudentMoreProfileResponse stuRes = new Gson().fromJson(jsonObject.toString(), StudentMoreProfileResponse.class);
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected void onPreExecute() {
                                    super.onPreExecute();

                                }

                                @Override
                                protected Void doInBackground(Void... voids) {
                                    // The user's list rows are deleted before statusCode is
                                    // checked, so any response other than 1 leaves this user with
                                    // no list rows.
                                    new Delete().from(StudentMoreProfileListTable.class).where(StudentMoreProfileListTable_Table.userId.eq(userBean.getUserId())).query();
                                    if (stuRes.statusCode == 1) {
                                        // An empty configuration list also leaves the user with no
                                        // list rows after the delete above.
                                        if (stuRes.configurationList.size() > 0) {
                                            StudentMoreProfileListTable studentMoreProfileListTable;
                                            StudentMoreProfileDetailTable table;
                                            // Each configuration entry becomes one list row plus
                                            // one detail row per entry in its details list; two
                                            // entries with three and one details give two list
                                            // rows and four detail rows.
                                            for (int i = 0; i < stuRes.configurationList.size(); i++) {
                                                studentMoreProfileListTable = new StudentMoreProfileListTable();
                                                studentMoreProfileListTable.setDisplayTitle(stuRes.configurationList.get(i).displayTitle);
                                                studentMoreProfileListTable.setUserId(userBean.getUserId());
                                                // The list row is saved before its details are
                                                // written, because each detail copies getIdVal from
                                                // it.
                                                studentMoreProfileListTable.save();
                                                // Old detail rows are removed per display title and
                                                // user, so detail rows for titles missing from this
                                                // response are not deleted here.
                                                new Delete().from(StudentMoreProfileDetailTable.class)
                                                        .where(StudentMoreProfileDetailTable_Table.displayTitleId.eq(studentMoreProfileListTable.getDisplayTitle()))
                                                        .and(StudentMoreProfileDetailTable_Table.userId.eq(userBean.getUserId()))
                                                        .query();
                                                for (int j = 0; j < stuRes.configurationList.get(i).studentProfileDetailsList.size(); j++) {
                                                    table = new StudentMoreProfileDetailTable();
                                                    // Links each detail row to its parent list row
                                                    // through the id value and through displayTitleId,
                                                    // which holds the parent's title.
                                                    table.setIdVal(studentMoreProfileListTable.getIdVal());
                                                    table.setDisplayTitleId(studentMoreProfileListTable.getDisplayTitle());
                                                    table.setUserId(userBean.getUserId());
                                                    table.setDisplayTitle(stuRes.configurationList.get(i).studentProfileDetailsList.get(j).displayTitle);
                                                    table.setDisplayValue(stuRes.configurationList.get(i).studentProfileDetailsList.get(j).displayValue);

                                                    table.save();
                                                }

                                            }
                                        }

                                    }
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void aVoid) {

                                    super.onPostExecute(aVoid);
                                }

                            }.execute();

                        }

                        @Override
                        public void failure(RetrofitError error) {

                            // Errors go to the activity handler; any previously cached rows are
                            // left as they were.
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        }
    }

    /**
     * Builds the request body from the userBean field, so it must only be called after
     * initComponent has assigned that field.
     */
    JsonObject getJsonCall() {
        JsonObject jsonCall = new JsonObject();
        jsonCall.addProperty("BatchId", userBean.getBatchId());
        jsonCall.addProperty("OrgGroupId", userBean.getOrgGroupId());
        jsonCall.addProperty("OrgId", userBean.getOrgId());
        // StudentId is filled from the user's source id, the same value getStudentProfile sends as
        // UserSourceId.
        jsonCall.addProperty("StudentId", userBean.getUserSourceId());
        // TokenKey is sent as a fixed string literal, unlike the other fields, which come from the
        // login user.
        jsonCall.addProperty("TokenKey", "YOUR_TOKEN_KEY");
        jsonCall.addProperty("UserId", userBean.getUserId());
        return jsonCall;
    }
}
