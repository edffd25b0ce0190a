/*
 * Shows the user's online tests as a list and lets the user switch between assigned and completed
 * ones. onCreateView binds the views and fetches the tests with a loading indicator, and
 * onHiddenChanged fetches them again without the indicator each time the fragment is shown. A
 * successful reply is kept whole in availableTestsList. filterList then builds a fresh TestAdapter
 * from only the entries whose testStatusId matches the chosen filter, and it starts with the
 * assigned filter after every fetch. A floating button toggles an overlay menu whose two entries
 * pick the filter, and tapping a row opens either the test or its result.
 */
package com.obtanor.mvpminstitutes.Fragments.myeTest;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.MainActivity;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.myeTest.AvailableTestResponse;
import com.obtanor.mvpminstitutes.response.myeTest.AvailableTestResponse.AvailableTestsList;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * mActivity, methods and setTitle are not declared here and come from BaseFragment.
 */
public class AvailableETestListingFragment extends BaseFragment {

    /**
     * The bound fields stay null until ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.rveTestList)
    RecyclerView rveTestList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * llBlure is shown behind the open menu, and tapping it closes the menu like the button does.
     */
    @BindView(R.id.llBlure)
    LinearLayout llBlure;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.llAssign)
    LinearLayout llAssign;

    @BindView(R.id.actvAssign)
    AppCompatTextView actvAssign;

    @BindView(R.id.llCompleted)
    LinearLayout llCompleted;

    @BindView(R.id.actvCompleted)
    AppCompatTextView actvCompleted;

    @BindView(R.id.fabMenu)
    FloatingActionButton fabMenu;
    /**
     * Both animations are loaded in onCreateView, and fab_open plays on llMenuMain each time the
     * menu opens.
     */
    Animation fab_open;
    Animation fab_close;

    /**
     * Read once in onCreateView, and its ids are parsed into the longs that every fetch sends.
     */
    Login_Response_Table userBean;

    /**
     * These ids are compared with AvailableTestsList.testStatusId, by the filter and by the
     * adapter.
     */
    final int FILTER_ASSIGN = 543;
    /**
     * Besides filtering, the adapter colours a row's status by which of these two ids it carries,
     * and it leaves the colour untouched for any other id.
     */
    final int FILTER_COMPLETED = 545;

    /**
     * Holds the full, unfiltered result of the last server response and is null until then, or when that response held no tests.
     * filterList always reads from it, so switching filters sends no new request.
     */
    public List<AvailableTestsList> availableTestsList = null;

    public AvailableETestListingFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_available_etest_listing, container, false);
        ButterKnife.bind(this, view);
        // ButterKnife.bind must come first, because rveTestList is still null before it runs.
        rveTestList.setLayoutManager(new LinearLayoutManager(mActivity));

        // userBean has to be loaded before the fetch below, which parses its ids.
        userBean = Common_Methods.getLoginUser(mActivity);
        setTitle(R.string.header_myeTest);
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);
        fab_close = AnimationUtils.loadAnimation(mActivity, R.anim.slide_out_bottom);

        getAvailableTestList(true);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // On showing, this restores the title and refetches quietly, so status changes made on
        // another screen appear, and the list goes back to the assigned filter.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle(R.string.header_myeTest);
            getAvailableTestList(false);
        }
    }

    /**
     * animateFAB reads this flag to choose whether to open or close the menu, and flips it each
     * time.
     */
    boolean isFabOpen = false;

    /**
     * Every one of the four click handlers calls this, so each tap on the overlay, the button or a
     * filter entry switches the menu state.
     */
    void animateFAB() {
        if (isFabOpen) {
            llMenuMain.setVisibility(View.INVISIBLE);
            llAssign.setClickable(false);
            llCompleted.setClickable(false);
            llBlure.setVisibility(View.GONE);
            isFabOpen = false;
        } else {
            // Opening shows the menu with the slide-in animation, makes both filter entries
            // clickable and shows the overlay. Closing does the reverse, with no animation.
            llMenuMain.setVisibility(View.VISIBLE);
            llMenuMain.startAnimation(fab_open);
            llAssign.setClickable(true);
            llCompleted.setClickable(true);
            llBlure.setVisibility(View.VISIBLE);
            isFabOpen = true;
        }
    }

    @OnClick(R.id.llBlure)
    public void onBlureClicked(View view) {
        animateFAB();
    }

    @OnClick(R.id.fabMenu)
    public void onFabMenuClicked(View view) {
        animateFAB();
    }

    @OnClick(R.id.llAssign)
    public void onFilterClicked(View view) {
        animateFAB();
        filterList(FILTER_ASSIGN);
    }

    @OnClick(R.id.llCompleted)
    public void onCompletedClicked(View view) {
        animateFAB();
        filterList(FILTER_COMPLETED);
    }

    /**
     * filterList reads the full list kept from the last reply, so switching filters sends no
     * request. For example, tests with statuses FILTER_ASSIGN, FILTER_COMPLETED and FILTER_ASSIGN,
     * filtered by FILTER_ASSIGN, give a two-row adapter.
     */
    void filterList(int testStatusId) {
        List<AvailableTestsList> tempList = new ArrayList<AvailableTestsList>();
        if (availableTestsList != null && availableTestsList.size() > 0) {
            for (int i = 0; i < availableTestsList.size(); i++) {
                if (availableTestsList.get(i).testStatusId == testStatusId) {
                    tempList.add(availableTestsList.get(i));
                }
            }
        }
        // A match gets a new adapter. No match, including a null list, only hides the list behind
        // the empty view.
        if (tempList.size() > 0) {
            makeListVisibility(true);
            rveTestList.setAdapter(new TestAdapter(tempList));
        } else {
            makeListVisibility(false);
        }
    }

    /**
     * showLoading decides both whether the progress indicator is shown and whether it is hidden
     * again, so the two always pair up.
     */
    void getAvailableTestList(boolean showLoading) {
        try {
            // Without a connection no request is sent: a snackbar appears and the empty view is
            // shown.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                if (showLoading)
                    methods.isProgressShow(mActivity);
                // parseLong throws NumberFormatException for a null or non-numeric id, and the
                // catch below handles it. The call itself returns at once, and success or failure
                // runs later with the reply.
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getAvailableTests(Long.parseLong(userBean.getBatchId()),
                        Long.parseLong(userBean.getOrgGroupId()), "API_KEY_PLACEHOLDER", Long.parseLong(userBean.getUserId()),
                        Long.parseLong(userBean.getUserSourceId()), Long.parseLong(userBean.getUserSourceTypeId()), new Callback<AvailableTestResponse>() {
                            @Override
                            public void success(AvailableTestResponse availableTestResponse, Response response) {
                                if (showLoading)
                                    methods.isProgressHide();
                                // Clearing the list first keeps an older result from coming back
                                // through the filters when this reply has no tests.
                                availableTestsList = null;
                                // Only statusCode 1 counts as success, and any other code shows
                                // the empty view.
                                if (availableTestResponse.statusCode == 1) {
                                    if (availableTestResponse.availableTestsList.size() > 0) {
                                        availableTestsList = availableTestResponse.availableTestsList;
                                        filterList(FILTER_ASSIGN);
                                    } else
                                        makeListVisibility(false);
                                } else
                                    makeListVisibility(false);
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // A failure leaves availableTestsList as it was, so the filter
                                // entries can still show the previous result.
                                mActivity.errorType(error);
                                if (showLoading)
                                    methods.isProgressHide();
                                makeListVisibility(false);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                makeListVisibility(false);
            }
        } catch (Exception e) {
            if (showLoading)
                methods.isProgressHide();
            e.printStackTrace();
            makeListVisibility(false);
        }
    }

    /**
     * makeListVisibility keeps exactly one of the list and the empty view visible at a time.
     */
    void makeListVisibility(boolean isVisible) {
        if (isVisible) {
            llNoDataFound.setVisibility(View.GONE);
            rveTestList.setVisibility(View.VISIBLE);
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rveTestList.setVisibility(View.GONE);
        }
    }

    /**
     * TestAdapter is an inner class, so it can use mActivity, getResources and the filter ids. It
     * shows the list it is given without copying it, and filterList always passes a new one.
     */
    class TestAdapter extends RecyclerView.Adapter<TestAdapter.ViewHolder> {
        List<AvailableTestsList> tempList;

        public TestAdapter(List<AvailableTestsList> list) {
            this.tempList = list;
        }

        @Override
        public TestAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TestAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_available_etest, parent, false));
        }

        @Override
        @SuppressLint("ResourceAsColor")
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.actvSubName.setText(tempList.get(position).subjectName);
            holder.actvTest.setText(tempList.get(position).test);
            holder.actvTotalMarks.setText("Total Marks : " + tempList.get(position).totalMarks);
            holder.actvStatus.setText(tempList.get(position).testStatus);
            // Completed and assigned statuses each get their own colour.
            if (tempList.get(position).testStatusId == FILTER_COMPLETED) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_payRandom9));
            } else if (tempList.get(position).testStatusId == FILTER_ASSIGN) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.ed));
            }

            // The listener uses the position from the time of binding to pick the tapped test.
            holder.cvTest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An assigned test opens the test itself, and every other status opens the result
                    // screen. Both screens get the title "subject - test", for example "Maths -
                    // Unit 1".
                    if (tempList.get(position).testStatusId == FILTER_ASSIGN) {
                        TestFragment testFragment = new TestFragment();
                        testFragment.setArguments(tempList.get(position).testId, tempList.get(position).testParticipantId,
                                tempList.get(position).subjectName + " - " + tempList.get(position).test, tempList.get(position).isHtml);
                        mActivity.pushFragmentDontIgnoreCurrent(testFragment, 3);
                    } else {//COMPLETE
                        TestResultFragment testResultFragment = new TestResultFragment();
                        testResultFragment.setArguments(tempList.get(position).testId, tempList.get(position).subjectName + " - " + tempList.get(position).test);
                        mActivity.pushFragmentDontIgnoreCurrent(testResultFragment, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count is the size of the filtered list, not of the full reply.
            return tempList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvSubName)
            AppCompatTextView actvSubName;
            @BindView(R.id.cvTest)
            CardView cvTest;
            @BindView(R.id.actvTest)
            AppCompatTextView actvTest;
            @BindView(R.id.actvTotalMarks)
            AppCompatTextView actvTotalMarks;
            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;

            public ViewHolder(View itemView) {
                super(itemView);
                // ButterKnife.bind fills the five fields through the row's ViewBinding class, so
                // they are set before onBindViewHolder uses them.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
