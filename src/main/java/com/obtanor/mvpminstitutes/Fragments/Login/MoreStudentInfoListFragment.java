/*
 * Shows the signed-in user's extra student-profile sections, which are fetched from the server and
 * cached in a local database. When the view is created, the fragment reads the login user, and
 * getStudentMoreDetail posts that user's ids. A successful reply is parsed, and a background task
 * then replaces that user's cached section and detail rows. On success, on request failure and
 * with no connection alike, getDataFromDB then fills the screen from the cache, so rows stored by
 * an earlier fetch still appear offline. The nested adapter draws one row per cached section, and
 * a tap opens a detail fragment with that section's title and id.
 */
package com.obtanor.mvpminstitutes.Fragments.Login;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.studentprofile.StudentMoreProfileDetailTable;
import com.obtanor.mvpminstitutes.response.studentprofile.StudentMoreProfileDetailTable_Table;
import com.obtanor.mvpminstitutes.response.studentprofile.StudentMoreProfileListTable;
import com.obtanor.mvpminstitutes.response.studentprofile.StudentMoreProfileListTable_Table;
import com.obtanor.mvpminstitutes.response.studentprofile.StudentMoreProfileResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MoreStudentInfoListFragment extends BaseFragment {

    @BindView(R.id.rv_stumorelist)
    RecyclerView rv_stumorelist;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Login user read in onCreateView. Its user id scopes each section-table query and delete
     * here, and its ids fill the request body.
     */
    Login_Response_Table userBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.fragment_myprofile_more_info_fragment__student, container,
                false);
        // Binding and reading userBean must both happen before getStudentMoreDetail. That call
        // builds the request from userBean, and in the no-connection branch it changes the bound
        // views' visibility synchronously.
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        setTitle(R.string.header_moreStuInfo);
        // The fetch starts on every view creation. With no connection, the list is filled from the
        // cache right away.
        getStudentMoreDetail();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onCreateView sets the title only once per view, so the title is set again each time the
        // fragment becomes visible after being hidden.
        if (!hidden) {
            setTitle(R.string.header_moreStuInfo);
        }
    }

    /**
     * Builds the request body from the login user. StudentId is taken from the user's source id,
     * while UserId is the login user id itself.
     */
    JsonObject getJsonCall() {
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("BatchId", userBean.getBatchId());
        jsonObject.addProperty("OrgGroupId", userBean.getOrgGroupId());
        jsonObject.addProperty("OrgId", userBean.getOrgId());
        jsonObject.addProperty("StudentId", userBean.getUserSourceId());
        jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
        jsonObject.addProperty("UserId", userBean.getUserId());
        return jsonObject;
    }

    public void getStudentMoreDetail() {

        // The request is sent only when a connection is available; otherwise the code goes
        // straight to the cached rows.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity).getWebApi_Header()
                    .getStudentInfo(getJsonCall(), new Callback<JsonObject>() {
                        @Override
                        @SuppressLint("StaticFieldLeak")
                        public void success(JsonObject jsonObject, Response response) {
                            // The reply is parsed before the progress indicator is hidden. stuRes
                            // is final so that the background task below can read it.
                            final StudentMoreProfileResponse stuRes = new Gson().fromJson(jsonObject.toString(), StudentMoreProfileResponse.class);
                            methods.isProgressHide();
                            // The indicator is hidden and then shown again at once by
                            // onPreExecute. This keeps it up through the database rewrite until
                            // onPostExecute hides it.
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected void onPreExecute() {
                                    super.onPreExecute();
                                    methods.isProgressShow(mActivity);
                                }

                                @Override
                                protected Void doInBackground(Void... params) {
                                    // For each of this user's cached sections, the detail rows are
                                    // deleted first. Details are linked only by their section's
                                    // idVal, so once the sections were gone those details could no
                                    // longer be found.
                                    for (StudentMoreProfileListTable oldSection : new Select().from(StudentMoreProfileListTable.class)
                                            .where(StudentMoreProfileListTable_Table.userId.eq(userBean.getUserId()))
                                            .queryList()) {
                                        new Delete().from(StudentMoreProfileDetailTable.class)
                                                .where(StudentMoreProfileDetailTable_Table.idVal.eq(oldSection.getIdVal()))
                                                .query();
                                    }
                                    // The section rows are removed only after their details are
                                    // gone.
                                    new Delete().from(StudentMoreProfileListTable.class)
                                            .where(StudentMoreProfileListTable_Table.userId.eq(userBean.getUserId()))
                                            .query();
                                    // The old cache is cleared even when statusCode isn't 1 or the
                                    // list is empty, so such a reply leaves this user with no rows
                                    // and shows the empty-state view. Example: a reply with two
                                    // sections holding 3 and 0 details writes 2 section rows and 3
                                    // detail rows.
                                    if (stuRes.statusCode == 1 && stuRes.configurationList.size() > 0) {
                                        for (int i = 0; i < stuRes.configurationList.size(); i++) {
                                            StudentMoreProfileListTable studentMoreProfileListTable = new StudentMoreProfileListTable();
                                            studentMoreProfileListTable.setDisplayTitle(stuRes.configurationList.get(i).displayTitle);
                                            studentMoreProfileListTable.setUserId(userBean.getUserId());
                                            studentMoreProfileListTable.save();
                                            // Removes any detail rows already carrying the new
                                            // section's idVal, so the section ends up holding only
                                            // the details saved below.
                                            new Delete().from(StudentMoreProfileDetailTable.class)
                                                    .where(StudentMoreProfileDetailTable_Table.idVal.eq(studentMoreProfileListTable.getIdVal()))
                                                    .query();
                                            for (int j = 0; j < stuRes.configurationList.get(i).studentProfileDetailsList.size(); j++) {
                                                StudentMoreProfileDetailTable studentMoreProfileDetailTable = new StudentMoreProfileDetailTable();

                                                // Each detail is linked to its section by the idVal
                                                // read back from the section row after save().
                                                studentMoreProfileDetailTable.setIdVal(studentMoreProfileListTable.getIdVal());
                                                studentMoreProfileDetailTable.setDisplayTitle(stuRes.configurationList.get(i).studentProfileDetailsList.get(j).displayTitle);
                                                studentMoreProfileDetailTable.setDisplayValue(stuRes.configurationList.get(i).studentProfileDetailsList.get(j).displayValue);
                                                studentMoreProfileDetailTable.save();
                                            }

                                        }

                                    }
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void aVoid) {
                                    super.onPostExecute(aVoid);
                                    methods.isProgressHide();
                                    // onPostExecute runs on the main thread, so it can redraw the
                                    // list from the freshly written cache.
                                    getDataFromDB();
                                }
                            }.execute();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // The error is reported and the empty state is shown first. The
                            // getDataFromDB call below switches back to the list if cached rows
                            // exist for this user.
                            mActivity.errorType(error);
                            methods.isProgressHide();
                            rv_stumorelist.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                            getDataFromDB();
                        }
                    });

        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rv_stumorelist.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
            getDataFromDB();
        }
    }

    /**
     * Reads this user's section rows and shows either the list or the empty-state layout. Every
     * call sets a new layout manager and adapter, which replaces whatever the list showed before.
     */
    void getDataFromDB() {
        List<StudentMoreProfileListTable> configurationLists = new ArrayList<>();
        configurationLists = new Select().from(StudentMoreProfileListTable.class)
                .where(StudentMoreProfileListTable_Table.userId.eq(userBean.getUserId()))
                .queryList();
        if (configurationLists.size() > 0) {
            rv_stumorelist.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
            rv_stumorelist.setLayoutManager(new LinearLayoutManager(mActivity));
            rv_stumorelist.setAdapter(new StuMoreProfileAdaptor(configurationLists));
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rv_stumorelist.setVisibility(View.GONE);

        }
    }

    /**
     * Adapter over the cached section rows. It keeps the list it was given, and its item count
     * follows that list's size.
     */
    class StuMoreProfileAdaptor extends RecyclerView.Adapter<StuMoreProfileAdaptor.ViewHolder> {
        List<StudentMoreProfileListTable> configurationLists;

        public StuMoreProfileAdaptor(List<StudentMoreProfileListTable> configurationLists) {
            this.configurationLists = configurationLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_stumoreprofile_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            // These sections are hidden from the list
            if (configurationLists.get(position).getDisplayTitle().equalsIgnoreCase("Admission Details")) {
                // Titles are compared ignoring case, so a title such as "admission details" is
                // hidden too.
                holder.llClass.setVisibility(View.GONE);
            }
            else if (configurationLists.get(position).getDisplayTitle().equalsIgnoreCase("Class Teacher Details")) {
                holder.llClass.setVisibility(View.GONE);
            } else if (configurationLists.get(position).getDisplayTitle().equalsIgnoreCase("Demographic Details")) {
                holder.llClass.setVisibility(View.GONE);
            } else if (configurationLists.get(position).getDisplayTitle().equalsIgnoreCase("Family Information")) {
                holder.llClass.setVisibility(View.GONE);
            } else if (configurationLists.get(position).getDisplayTitle().equalsIgnoreCase("Communication")) {
                holder.llClass.setVisibility(View.GONE);
            } else {
                // Rows are recycled, so visibility has to be reset for every other title. Without
                // this, a row reused from a hidden section would stay hidden.
                holder.llClass.setVisibility(View.VISIBLE);
            }
            holder.actvconfigName.setText(configurationLists.get(position).getDisplayTitle());
            // The listener captures the position at bind time. A tap passes that section's title
            // and idVal to the detail fragment before pushing it.
            holder.llClass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MoreStudentInfoDetailFragment fragment = new MoreStudentInfoDetailFragment();
                    fragment.setArguments(configurationLists.get(position).getDisplayTitle(), configurationLists.get(position).getIdVal());
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return configurationLists.size();
        }

        /**
         * Holds the section title text and the row layout. That layout is hidden for some sections
         * and is the tap target for the rest.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvconfigName)
            AppCompatTextView actvconfigName;
            @BindView(R.id.llClass)
            LinearLayout llClass;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
