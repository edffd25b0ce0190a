/*
 * Builds a form for creating a query, with a title, a message and a category spinner filled from
 * the logged-in user's locally stored categories. When the view is created, the fields are bound,
 * the click handler is registered and the spinner is loaded. Tapping submit validates the two text
 * fields, then sends them with the chosen category id and the login row's ids to the create-query
 * web API. On a success reply it announces the new query by local broadcast and closes itself.
 */
package com.obtanor.mvpminstitutes.Fragments.Query;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.QueryCategoryRespo_Table;
import com.obtanor.mvpminstitutes.response.QueryCategoryRespo_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class QueryCreateFragment extends BaseFragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.edt_title)
    AppCompatEditText edt_title;
    @BindView(R.id.edt_comment)
    AppCompatEditText edt_comment;
    @BindView(R.id.btn_submit)
    AppCompatButton btn_submit;
    @BindView(R.id.acsQuery)
    AppCompatSpinner acsQuery;
    /**
     * Category id of the current spinner choice, written only by the spinner listener and sent
     * unchanged on submit; it stays "" if no category list was loaded.
     */
    String Query_cat_id = "";
    String select_query_id="Select Query Type";

    private String query_id;
    private String mParam2;

    /**
     * Stores the argument under "query_id", the same key onCreate reads back.
     */
    public static QueryCreateFragment newInstance(String param1) {
        QueryCreateFragment fragment = new QueryCreateFragment();
        Bundle args = new Bundle();
        args.putString("query_id", param1);
        fragment.setArguments(args);
        return fragment;
    }

    public QueryCreateFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both checks leave query_id null when the fragment was built without arguments or without
        // that key.
        if (getArguments() != null) {
            if(getArguments().containsKey("query_id")) {
                query_id = getArguments().getString("query_id");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_create_query, container, false);


        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must run first, because the listener registration and spinner setup below use
        // the bound fields.
        ButterKnife.bind(this, view);
        mActivity.setTitle("Create Query", 2);
        btn_submit.setOnClickListener(this);
        setCategoryDataFromTable();
    }


    /**
     * Loads from the local table only the categories whose Login_UserId matches the logged-in
     * user's id and passes them to setQueryCategory; no network call is made here.
     */
    public void setCategoryDataFromTable() {
        setQueryCategory((List<QueryCategoryRespo_Table>) new Select().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList());
    }

    /*** Get Query Create API ****/
    public void get_Query_Create(final Context context, final String orgGroupBatchId, final String queryCateId, final String queryTitle, final String queryDescrip,
                                 final String userId, String orgGroupId, String orgId, String usourceId, String usourceTypeId) {

        // The whole send sits in a try block, so an exception thrown while building the request is
        // printed rather than propagated.
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());
                // The first, second and twelfth API arguments are always empty strings; the others
                // are the caller's values in the order shown.
                WebApiClient.getInstance(context)
                        .getWebApi_gson()
                        .getQueryCreateV3("",
                                "",
                                usourceId,
                                usourceTypeId,
                                orgGroupBatchId, queryCateId,
                                queryTitle, queryDescrip, userId, orgGroupId, orgId, "", new Callback<String>() {
                                    @Override
                                    public void success(String questionAddResponse, Response response) {
                                        // Only HTTP 200 with body "1" counts as success; a 200
                                        // with any other body shows the generic error, and a
                                        // non-200 status shows nothing but still hides the
                                        // progress.
                                        if (response.getStatus() == 200) {
                                            if (questionAddResponse.equals("1")) {
                                                methods.showSnackbar(mActivity.rl_main, mActivity.getString(R.string.you_have_succes));
                                                // The broadcast goes out before the back press
                                                // removes this form.
                                                methods.send_Loc_BroadCast("QueryListFragment_Br_Update", mActivity);
                                                mActivity.onBackPressed();
                                            } else {
                                                methods.showSnackbar(mActivity.rl_main, mActivity.getString(R.string.something_went_wrong));
                                            }
                                        }
                                        // Runs after both branches, so the progress started before
                                        // the call is hidden on every success callback.
                                        methods.isProgressHide();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // Error reporting is handed to the activity, then the
                                        // progress is hidden as on success.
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:

                    // The title is checked before the message, so when both are blank only the
                    // title prompt appears and no request is sent.
                    if (!methods.isValidString(edt_title.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "Please enter a title");
                    } else if (!methods.isValidString(edt_comment.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "Please enter a message");
                    } else {

                        // The login row supplies the batch, user, group, organisation and source
                        // ids, while the category comes from Query_cat_id.
                        Login_Response_Table loginTable = common_methods.getLoginUser(mActivity);
                        get_Query_Create(mActivity, loginTable.getOrgGroupBatchId(), Query_cat_id, edt_title.getText().toString(), edt_comment.getText().toString(), loginTable.getUserId(),
                                loginTable.getOrgGroupId(), loginTable.getOrgId(), loginTable.getUserSourceId(),
                                loginTable.getUserSourceTypeId());
                    }

                break;
        }
    }

    private void setQueryCategory(final List<QueryCategoryRespo_Table> arrayList_query_cat_name) {

        try {

            mActivity.hideKeyboard();

            // An empty list leaves the spinner without an adapter and Query_cat_id at "".
            if (arrayList_query_cat_name.size() > 0) {
                ArrayAdapter<QueryCategoryRespo_Table> adapter = new ArrayAdapter<QueryCategoryRespo_Table>(mActivity, R.layout.row_paytype_spinner, arrayList_query_cat_name);
                adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                acsQuery.setAdapter(adapter);
                // Selects the first category, so it is the starting choice before the user touches
                // the spinner.
                acsQuery.setSelection(0);
                acsQuery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1, int pos, long id) {
                        // A null id is skipped, so choosing an item without an id keeps the
                        // previously chosen category id.
                        if(arrayList_query_cat_name.get(pos).getQueryCategoryId() != null) {
                            Query_cat_id = arrayList_query_cat_name.get(pos).getQueryCategoryId();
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
}
