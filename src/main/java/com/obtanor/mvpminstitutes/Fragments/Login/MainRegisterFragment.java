/*
 * Reads a school code, asks the server which organisation group it belongs to, and on success
 * replaces this screen with SecondaryRegisterFragment for that group id. A tap on next checks the
 * field, then getOrgGroup checks the connection, shows progress and makes the call. Both callbacks
 * hide progress before doing anything else. The title bar and drawer are turned off when the view
 * is created, and the title bar is hidden again whenever the fragment is shown again.
 */
package com.obtanor.mvpminstitutes.Fragments.Login;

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
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.Utils.Methods;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.Get_OrgGroup_Response;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * First registration step: the school's registration code names its organisation group, with
 * which SecondaryRegisterFragment lists the organisations and batches to sign in to.
 */
public class MainRegisterFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Filled by ButterKnife.bind in onViewCreated; null before that.
     */
    @BindView(R.id.edt_school_code)
    EditText edt_school_code;
    @BindView(R.id.btn_next)
    Button btn_next;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_register_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before the listener is set below, or btn_next would still be null.
        ButterKnife.bind(this, view);
        mActivity.hideTitleBar(true);
        mActivity.drawerdisable(true);
        btn_next.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_next) {
            // The raw text is checked but the trimmed text is sent, so "  AB12 " goes out as
            // "AB12".
            if (!Methods.isValidString(edt_school_code.getText().toString())) {
                methods.showSnackbar(mActivity.rl_main, "Please enter the school code");
            } else {
                getOrgGroup(edt_school_code.getText().toString().trim());
            }
        }
    }

    private void getOrgGroup(String code) {
        // With no connection no request is made and only a snackbar appears; progress is never
        // opened, so nothing needs hiding.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance2(mActivity).getWebApi_gson().get_OrgGroup(code, new Callback<Get_OrgGroup_Response>() {
                @Override
                public void success(Get_OrgGroup_Response orgGroupResponse, Response response) {
                    methods.isProgressHide();
                    // Status "1" is the only success; any other code shows the server's message
                    // instead. Comparing from the literal side keeps a null status from throwing.
                    if ("1".equals(orgGroupResponse.getStatusCode())) {
                        // The group id from the response is the only value handed on to the next
                        // step.
                        mActivity.pushFragmentIgnoreCurrent(SecondaryRegisterFragment.newInstance(orgGroupResponse.getOrgGroupId()), 3);
                    } else {
                        methods.showSnackbar(mActivity.rl_main, orgGroupResponse.getMessage());
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // Progress is hidden before the error is reported, as in success, so the
                    // dialog does not stay up after the call ends.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Screens pushed over this one can show the title bar again (MoreStudentInfoDetailFragment
        // calls hideTitleBar(false)), so it is hidden again when this fragment returns.
        if (!hidden) {
            mActivity.hideTitleBar(true);
        }
    }
}
