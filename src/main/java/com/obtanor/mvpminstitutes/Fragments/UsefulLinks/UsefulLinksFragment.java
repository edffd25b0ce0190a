/*
 * Shows the links stored for the logged-in user's organization, first from the local DBFlow table
 * and then refreshed from the web API. onActivityCreated calls loadData to fill the list from
 * stored rows, newest id first, then loadCirculars fetches the server list, replaces that
 * organization's stored rows and runs loadData again. The search button starts SearchList, which
 * filters hwDataTable off the main thread into hwDataTableSearch and puts a new adapter on the
 * RecyclerView. Both lists and activityAdapter are shared by these paths, and the views must be
 * bound in onViewCreated before either load runs.
 */
package com.obtanor.mvpminstitutes.Fragments.UsefulLinks;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.mvpminstitutes.Adapter.UsefulLinksAdapter;
import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.UsefulLinks;
import com.obtanor.mvpminstitutes.response.UsefulLinks_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UsefulLinksFragment extends BaseFragment {

    @BindView(R.id.tvNoData)
    TextView tvNoData;

    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;

    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etCat)
    EditText etCat;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;

    private RecyclerView.LayoutManager layoutManager;
    UsefulLinksAdapter activityAdapter;
    /**
     * Full list for the organization; loadData replaces this reference, so an adapter made earlier
     * keeps the old list until addData or a new adapter gets the new one.
     */
    List<UsefulLinks> hwDataTable = new ArrayList<>();
    /**
     * Holds the latest search result and is rebuilt for each search.
     */
    List<UsefulLinks> hwDataTableSearch = new ArrayList<>();

    public static UsefulLinksFragment newInstance() {
        return new UsefulLinksFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_useful_link, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        mActivity.drawerdisable(true);
        mActivity.setTitle("Useful Links", 2);
        mActivity.hideTitleBar(false);
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        // The adapter starts on the empty list so the RecyclerView has one before any data
        // arrives; later loads pass data to it through addData.
        activityAdapter = new UsefulLinksAdapter(mActivity, hwDataTable);
        rv_circular.setAdapter(activityAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // Cached rows are shown first, then the network refresh runs and reloads them once it
        // succeeds.
        loadData();
        loadCirculars();
    }

    @OnClick(R.id.acibSearch)
    public void onSearchClicked(View view) {
        mActivity.hideKeyboard();

        SearchList searchList = new SearchList();
        searchList.execute();
    }

    // Filters the loaded links by title and/or tag text.
    class SearchList extends AsyncTask<String, Void, String> {

        /**
         * The field texts are read on the main thread in onPreExecute, so doInBackground works
         * only on these copies and never touches the EditTexts.
         */
        int nameLen = 0, catLen = 0;
        String nameTxt = "", catTxt = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            methods.isProgressShow(mActivity);
            nameLen = etName.getText().toString().trim().length();
            nameTxt = etName.getText().toString().trim().toLowerCase();
            catTxt = etCat.getText().toString().trim().toLowerCase();

            catLen = etCat.getText().toString().trim().length();
        }

        @Override
        protected String doInBackground(String... strings) {
            // A new result list is made for every search, because the adapter from a previous
            // search may still point at the old list.
            hwDataTableSearch = new ArrayList<>();
            for (int i = 0; i < hwDataTable.size(); i++) {
                // With both fields filled, a link matches if its title contains the name text or
                // its tag contains the category text, so name "exam" with category "pdf" keeps a
                // title "Exam Dates" tagged "web". Both sides are lowercased, which makes matching
                // case-insensitive.
                if (nameLen > 0 && catLen > 0) {
                    if (hwDataTable.get(i).getTitle().toLowerCase().contains(nameTxt) ||
                            hwDataTable.get(i).getLinkTag().toLowerCase().contains(catTxt)) {
                        hwDataTableSearch.add(hwDataTable.get(i));
                    }
                } else if (nameLen > 0) {
                    if (hwDataTable.get(i).getTitle().toLowerCase().contains(nameTxt)) {
                        hwDataTableSearch.add(hwDataTable.get(i));
                    }
                } else if (catLen > 0) {
                    if (hwDataTable.get(i).getLinkTag().toLowerCase().contains(catTxt)) {
                        hwDataTableSearch.add(hwDataTable.get(i));
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // In this branch the result is non-empty, so the ternaries below always pick the list
            // over the no-data text.
            if (hwDataTableSearch.size() > 0) {
                activityAdapter = new UsefulLinksAdapter(mActivity, hwDataTableSearch);
                rv_circular.setAdapter(activityAdapter);
                tvNoData.setVisibility(hwDataTableSearch.size() != 0 ? View.GONE : View.VISIBLE);
                rv_circular.setVisibility(hwDataTableSearch.size() != 0 ? View.VISIBLE : View.GONE);
            } else {
                // An empty result with both fields blank restores the full list; an empty result
                // from a real query shows the no-data text instead.
                if (catLen <= 0 && nameLen <= 0) {
                    activityAdapter = new UsefulLinksAdapter(mActivity, hwDataTable);
                    rv_circular.setAdapter(activityAdapter);
                    tvNoData.setVisibility(hwDataTable.size() != 0 ? View.GONE : View.VISIBLE);
                    rv_circular.setVisibility(hwDataTable.size() != 0 ? View.VISIBLE : View.GONE);
                } else {
                    activityAdapter = new UsefulLinksAdapter(mActivity, hwDataTableSearch);
                    rv_circular.setAdapter(activityAdapter);
                    tvNoData.setVisibility(hwDataTableSearch.size() != 0 ? View.GONE : View.VISIBLE);
                    rv_circular.setVisibility(hwDataTableSearch.size() != 0 ? View.VISIBLE : View.GONE);
                }
            }

            // Closes the progress shown in onPreExecute.
            methods.isProgressHide();
        }
    }

    private void loadData() {

        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);

        // With no logged-in user, nothing is queried and the views keep their current state.
        if (user != null) {
            // Loads only rows whose OrgId matches the user's, which is why loadCirculars stamps
            // OrgId on each row before saving it.
            hwDataTable = new Select().from(UsefulLinks.class).where(UsefulLinks_Table.OrgId.eq(user.getOrgId())).queryList();

            if (hwDataTable != null && hwDataTable.size() > 0) {
                // Sorts by getIdVal descending, e.g. ids 3, 7, 5 become 7, 5, 3.
                Collections.sort(hwDataTable, new Comparator<UsefulLinks>() {
                    @Override
                    public int compare(UsefulLinks o1, UsefulLinks o2) {
                        return Long.valueOf(o2.getIdVal()).compareTo(Long.valueOf(o1.getIdVal()));
                    }
                });
            }

            if ((hwDataTable != null)) {
                if (hwDataTable.size() > 0) {
                    tvNoData.setVisibility(View.GONE);
                    rv_circular.setVisibility(View.VISIBLE);
                    // onViewCreated has already made an adapter, so this usually goes to addData;
                    // a new adapter is built only if none exists.
                    if (activityAdapter == null) {
                        activityAdapter = new UsefulLinksAdapter(mActivity, hwDataTable);
                        rv_circular.setAdapter(activityAdapter);
                    } else {
                        activityAdapter.addData(hwDataTable);
                    }
                } else {
                    tvNoData.setVisibility(View.VISIBLE);
                    rv_circular.setVisibility(View.GONE);
                }
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rv_circular.setVisibility(View.GONE);
            }
        }
    }

    public void loadCirculars() {

        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {

                // The progress shown here is hidden on success, on failure, or if building the
                // request throws.
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    // If getLoginUser returns null, getOrgId throws; the catch below logs it and
                    // hides the progress.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getUsefulLinks(login.getOrgId(),

                            new Callback<List<UsefulLinks>>() {
                                @Override
                                public void success(List<UsefulLinks> circularResponses, Response response) {

                                    // Every stored row for the organization is removed before the
                                    // response is saved, so links missing from the server list
                                    // also vanish locally.
                                    new Delete().from(UsefulLinks.class).where(UsefulLinks_Table.OrgId.eq(login.getOrgId())).query();

                                    for (int i = 0; i < circularResponses.size(); i++) {
                                        circularResponses.get(i).setOrgId(login.getOrgId());
                                        circularResponses.get(i).save();
                                    }

                                    // Reloading through loadData reuses its sorting and visibility
                                    // handling for the fresh rows.
                                    loadData();

                                    methods.isProgressHide();

                                }

                                @Override
                                public void failure(RetrofitError error) {

                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            }
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                    methods.isProgressHide();
                }
            } else {
                // When offline, no request is made and the cached rows from loadData stay on
                // screen.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The title and title bar are reset each time the fragment becomes visible again, since
        // other screens may have changed them while it was hidden.
        if (!hidden) {
            mActivity.setTitle("Useful Links", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
