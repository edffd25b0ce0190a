/*
 * Lists the circulars the server returns for the logged-in user and keeps them in a local DBFlow
 * table, so the last fetched list can still be shown offline or after a failed request. refresh
 * runs when the view is created and each time the fragment is shown again. Online, it fetches the
 * list, replaces the whole table and reads it back. Offline, or on a failed request, it reads
 * whatever was stored last. loadCirculars rebuilds circularList and a fresh adapter that reads
 * that field by position. A row opens the detail fragment and Add opens the first step of a new
 * circular.
 */
package com.obtanor.mvpminstitutes.Fragments.circular_new;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.circular_new.Circular_New_Table;
import com.obtanor.mvpminstitutes.response.circular_new.Circular_New_Table_Table;
import com.obtanor.mvpminstitutes.response.circular_new.GetEmployeeCircularListResponse;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The circulars module for staff: the circulars the user created, from the server and kept for
 * offline use. A row opens CircularDetail_New_Fragment; Add starts a new circular, which returns
 * here once created.
 */
public class CircularListFragment extends BaseFragment {

    /**
     * Filled by the generated binding in onCreateView; null before that call.
     */
    @BindView(R.id.rvCircular)
    RecyclerView rvCircular;
    @BindView(R.id.actvNoData)
    AppCompatTextView actvNoData;

    /**
     * Shared with CircularAdapter, which reads it by position. loadCirculars swaps in a new list
     * and sets a new adapter together, so an adapter never sees its list change size.
     */
    List<Circular_New_Table> circularList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_circular_list, container, false);
        // Must precede the next lines, which use rvCircular and would otherwise hit a null field.
        ButterKnife.bind(this, rootView);
        setTitle(R.string.header_circular);
        rvCircular.setLayoutManager(new LinearLayoutManager(mActivity));
        setRecyclerItemDecorater(rvCircular);
        refresh();
        return rootView;
    }

    /** Back from a detail or a newly created circular: the list is fetched again. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible triggers a reload; hiding does nothing beyond the superclass call.
        if (!hidden) {
            setTitle(R.string.header_circular);
            refresh();
        }
    }

    void refresh() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getCircularList();
        } else {
            // Offline, the stored rows are still shown; on a device that never fetched
            // successfully, the no-data text is shown instead.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            loadCirculars();
        }
    }

    void getCircularList() {
        // The ids are stored as strings; Long.parseLong throws NumberFormatException if one is
        // null or not numeric.
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        // The progress indicator shown here is hidden in both success and failure.
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeCircularList(Long.parseLong(user.getOrgGroupBatchId()),
                Long.parseLong(user.getOrgGroupId()), "YOUR_TOKEN_KEY", Long.parseLong(user.getUserId()), new Callback<GetEmployeeCircularListResponse>() {
                    @Override
                    public void success(GetEmployeeCircularListResponse response, Response response2) {
                        methods.isProgressHide();
                        // Only statusCode 1 counts as success. Any other value shows the server
                        // message and leaves both the table and the current list untouched.
                        if (response.statusCode == 1) {
                            // The table is emptied before saving, so circulars missing from the
                            // response also vanish locally, and the cache holds exactly the last
                            // successful list.
                            new Delete().from(Circular_New_Table.class).query();
                            for (Circular_New_Table circular : response.employeeCircularList)
                                circular.save();
                            loadCirculars();
                        } else
                            methods.showSnackbar(mActivity.rl_main, response.message);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        // After the error is reported, the last stored rows are shown so the
                        // screen is not left empty.
                        mActivity.errorType(error);
                        loadCirculars();
                    }
                });
    }

    /** Shows the stored circulars, highest CircularId first, or the no-data text. */
    void loadCirculars() {
        // Passing false to orderBy sorts descending: stored ids 7, 12, 9 are listed as 12, 9, 7.
        circularList = new Select().from(Circular_New_Table.class).orderBy(Circular_New_Table_Table.CircularId, false).queryList();
        // Exactly one of the list and the no-data text is visible at a time.
        rvCircular.setVisibility(circularList.isEmpty() ? View.GONE : View.VISIBLE);
        actvNoData.setVisibility(circularList.isEmpty() ? View.VISIBLE : View.GONE);
        rvCircular.setAdapter(new CircularAdapter());
    }

    @OnClick(R.id.acbAddCircular)
    public void onAddClicked() {
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        AddCircularPrimaryFragment fragment = new AddCircularPrimaryFragment();
        // The batch start and end dates go in with their time part removed, followed by an empty
        // list, the source tag "fromCircularList" and an empty string.
        fragment.setArguments(datePart(user.getBatchFromDate()), datePart(user.getBatchToDate()), new ArrayList<String>(), "fromCircularList", "");
        // Pushed with the same call and number as a row click opening the detail.
        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
    }

    /** yyyy-MM-dd from a server date that may carry a time after 'T'; null stays null. */
    static String datePart(String date) {
        // split keeps the text before the first 'T'. A value without 'T' is returned whole, and
        // null is passed through instead of throwing.
        return date != null ? date.split("T")[0] : null;
    }

    class CircularAdapter extends RecyclerView.Adapter<CircularAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row itself; passing the
            // parent still applies its layout params.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_circular_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.actvTitle.setText(circularList.get(position).getTitle());
            holder.actvDate.setText(circularList.get(position).getStartDate());
            holder.actvCircularType.setText(circularList.get(position).getCircularTypeTitle());
            // A new listener is set on every bind because holders are reused for other positions.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CircularDetail_New_Fragment fragment = new CircularDetail_New_Fragment();
                    // The captured position stays valid because the list is only ever replaced
                    // together with its adapter, never edited in place.
                    fragment.setArguments(circularList.get(position));
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return circularList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;
            @BindView(R.id.actvCircularType)
            AppCompatTextView actvCircularType;

            public ViewHolder(View itemView) {
                super(itemView);
                // Runs the generated holder binding; the returned Unbinder is not kept, so the
                // fields stay set for the holder's whole life.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
