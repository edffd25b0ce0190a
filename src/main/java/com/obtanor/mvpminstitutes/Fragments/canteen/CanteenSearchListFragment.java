/*
 * Shows a canteen's menu as pages of weeks through a three-step chain: load the canteens, then the
 * breaks of the chosen canteen, then the menu days for the chosen break. Each step first asks the
 * server when the device is online. On a status code of 1 it replaces the matching cached DBFlow
 * rows for this user and org group, and it always builds the screen from the database afterwards.
 * The fields canteenId and breakId are set by the two spinner listeners and read by every later
 * request and query, so a canteen must be chosen before breaks load and a break before menu days
 * load. Building the pager reads the cached days and groups them into pages of up to seven days
 * that end on a Sunday.
 */
package com.obtanor.mvpminstitutes.Fragments.canteen;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatSpinner;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.Fragments.ViewPagerAdapter;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.canteen.BreakList_Table;
import com.obtanor.mvpminstitutes.response.canteen.BreakList_Table_Table;
import com.obtanor.mvpminstitutes.response.canteen.CanteenDateDetail_Table;
import com.obtanor.mvpminstitutes.response.canteen.CanteenDateDetail_Table_Table;
import com.obtanor.mvpminstitutes.response.canteen.CanteenList_Table;
import com.obtanor.mvpminstitutes.response.canteen.CanteenList_Table_Table;
import com.obtanor.mvpminstitutes.response.canteen.CanteenWeekDetail_Table;
import com.obtanor.mvpminstitutes.response.canteen.CanteenWeekDetail_Table_Table;
import com.obtanor.mvpminstitutes.response.canteen.GetBreakListResponse;
import com.obtanor.mvpminstitutes.response.canteen.GetCanteenDetailListResponse;
import com.obtanor.mvpminstitutes.response.canteen.GetCanteenListResponse;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.rd.PageIndicatorView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CanteenSearchListFragment extends BaseFragment {

    @BindView(R.id.acsCanteenMenu)
    AppCompatSpinner acsCanteenMenu;

    @BindView(R.id.acsBreak)
    AppCompatSpinner acsBreak;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;

    /**
     * Its org group id and user id strings are parsed to long on every request and query, so a
     * non-numeric value throws NumberFormatException.
     */
    Login_Response_Table userBean;

    /**
     * Set only from spinner selections; a breakId of 0 stands for the "All" entry. The
     * asynchronous callbacks read these fields when they run, not when the request was made.
     */
    long canteenId, breakId;

    /**
     * Replaced by the background query in setupViewPager and read back in its onPostExecute.
     */
    List<CanteenDateDetail_Table> dayList = new ArrayList<>();

    /**
     * Index of the next unconsumed entry in dayList while the week pages are built; reset to 0 at
     * the start of each build.
     */
    int count = 0;
    /**
     * Only assigned when a day matches today, so otherwise it keeps the value a previous build
     * left (initially 0).
     */
    int scrollToPosition = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_canteen_search_list, container, false);
        ButterKnife.bind(this, view);

        // Loaded before any request because every call and query below filters on this user's ids.
        userBean = Common_Methods.getLoginUser(mActivity);
        setTitle(R.string.header_canteen);

        // Starts the chain; the break and menu steps follow from the spinner listeners.
        getCanteenList();

        return view;
    }

    // Get canteen list from the server and store it in the db
    void getCanteenList(){
        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            methods.isProgressShow(mActivity);
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header()
                    .getCanteenList(Long.parseLong(userBean.getOrgGroupId()), "YOUR_API_KEY", Long.parseLong(userBean.getUserId()),
                    new Callback<GetCanteenListResponse>() {
                        @Override
                        public void success(GetCanteenListResponse context, Response response) {
                            // Only status 1 replaces the cache; any other code leaves the old
                            // rows, which are then shown.
                            if (context.statusCode == 1) {
                                // Deleting before inserting stops repeat fetches from duplicating
                                // rows and drops canteens the server no longer returns, but only
                                // for this user and org group.
                                new Delete().from(CanteenList_Table.class)
                                        .where(CanteenList_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                                        .and(CanteenList_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                                        .query();
                                for(int i=0; i<context.canteenMenuList.size(); i++){
                                    CanteenList_Table table = new CanteenList_Table();
                                    table.setCanteenId(context.canteenMenuList.get(i).canteenId);
                                    table.setCanteenTitle(context.canteenMenuList.get(i).canteenTitle);
                                    table.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                    table.setUserId(Long.parseLong(userBean.getUserId()));
                                    table.save();
                                }
                            }
                            methods.isProgressHide();
                            // Both the success and failure paths end by reading the database, so
                            // the spinner shows whatever is cached.
                            getCanteenFromDB();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                            methods.isProgressHide();
                            getCanteenFromDB();
                        }
                    });
        }
        else {
            // Offline: skip the request and show the last cached canteens.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            getCanteenFromDB();
        }
    }

    // Get canteen list from db
    void getCanteenFromDB(){
        List<CanteenList_Table> canteenMenuList = new Select().from(CanteenList_Table.class)
                .where(CanteenList_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                .and(CanteenList_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                .queryList();
        // With no cached canteens the spinner is never given an adapter, so no break or menu
        // request is made.
        if(canteenMenuList != null && canteenMenuList.size() > 0){
            ArrayList<String> canteenNameList = new ArrayList<>();
            for(int i=0; i<canteenMenuList.size(); i++){
                canteenNameList.add(canteenMenuList.get(i).getCanteenTitle());
            }
            getCanteenSelected(canteenMenuList, canteenNameList);
        }
    }

    // Display canteen menu list into a spinner
    void getCanteenSelected(final List<CanteenList_Table> canteenMenuList, ArrayList<String> canteenNameList){
        // The names are in the same order as canteenMenuList, so a spinner position indexes that
        // list directly.
        ArrayAdapter<String> testTypeArray = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, canteenNameList);
        testTypeArray.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsCanteenMenu.setAdapter(testTypeArray);
        // Android also calls onItemSelected for the spinner's initial selection, so the first
        // canteen's breaks load without user input.
        acsCanteenMenu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                canteenId =  canteenMenuList.get(position).getCanteenId();
                getBreakList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    // Get break list of the selected canteen from the server and store it in the db
    void getBreakList(){
        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            methods.isProgressShow(getActivity());
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header()
                    .getBreakList(canteenId, Long.parseLong(userBean.getOrgGroupId()), "YOUR_API_KEY",
                    Long.parseLong(userBean.getUserId()),
                    new Callback<GetBreakListResponse>() {
                        @Override
                        public void success(GetBreakListResponse context, Response response) {
                            // As with canteens, the cache is only replaced on status 1; the delete
                            // is also scoped to the current canteenId.
                            if (context.statusCode == 1) {
                                new Delete().from(BreakList_Table.class)
                                        .where(BreakList_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                                        .and(BreakList_Table_Table.CanteenId.eq(canteenId))
                                        .and(BreakList_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                                        .query();
                                for(int i=0; i<context.breakMenuList.size(); i++){
                                    BreakList_Table table = new BreakList_Table();
                                    // The server sends breakId as a string; a non-numeric value
                                    // throws here inside the callback.
                                    table.setBreakId(Long.parseLong(context.breakMenuList.get(i).breakId));
                                    table.setBreakTitle(context.breakMenuList.get(i).breakTitle);
                                    table.setCanteenId(canteenId);
                                    table.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                    table.setUserId(Long.parseLong(userBean.getUserId()));
                                    table.save();
                                }
                            }
                            methods.isProgressHide();
                            getBreakFromDB();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                            methods.isProgressHide();
                            getBreakFromDB();
                        }
                    });
        }
        else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            getBreakFromDB();
        }
    }

    // Get break list from db
    void getBreakFromDB(){
        List<BreakList_Table> breakMenuList = new Select().from(BreakList_Table.class)
                .where(BreakList_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                .and(BreakList_Table_Table.CanteenId.eq(canteenId))
                .and(BreakList_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                .queryList();
        // No cached breaks leaves the break spinner empty and no menu request follows.
        if(breakMenuList != null && breakMenuList.size() > 0){
            ArrayList<String> breakNameList = new ArrayList<>();
            // "All" is put at index 0, so every real break sits one position later in the spinner
            // than in breakMenuList.
            breakNameList.add("All");
            for(int i=0; i<breakMenuList.size(); i++){
                breakNameList.add(breakMenuList.get(i).getBreakTitle());
            }
            getBreakSelected(breakMenuList, breakNameList);
        }
    }

    // Display break into a spinner
    void getBreakSelected(final List<BreakList_Table> breakMenuList, ArrayList<String> breakNameList){
        ArrayAdapter<String> testTypeArray = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, breakNameList);
        testTypeArray.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsBreak.setAdapter(testTypeArray);
        acsBreak.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Undo the "All" offset: position 0 gives breakId 0, and position 2 reads
                // breakMenuList.get(1).
                if(position == 0)
                    breakId = 0;
                else
                    breakId =  breakMenuList.get(position-1).getBreakId();

                getCanteenDetailList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    // Get complete canteen menu from the server, store it in the db and show it weekly in a view pager
    void getCanteenDetailList(){
        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            methods.isProgressShow(mActivity);
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header()
                    .getCanteenDetailList(breakId, canteenId, Long.parseLong(userBean.getOrgGroupId()), "YOUR_API_KEY",
                    Long.parseLong(userBean.getUserId()), new Callback<GetCanteenDetailListResponse>() {
                        @Override
                        @SuppressLint("StaticFieldLeak")
                        public void success(final GetCanteenDetailListResponse detailRes, Response response) {
                            // On success the network progress is hidden and then shown again by
                            // the AsyncTask's onPreExecute, while the database writes run off the
                            // main thread.
                            if(detailRes.statusCode == 1){
                                methods.isProgressHide();
                                new AsyncTask<Void, Void, Void>(){

                                    @Override
                                    protected void onPreExecute() {
                                        super.onPreExecute();
                                        methods.isProgressShow(mActivity);
                                    }

                                    @Override
                                    protected Void doInBackground(Void... voids) {
                                        // Clears the cached days for this user, canteen, break and
                                        // org group before the new set is saved.
                                        new Delete().from(CanteenDateDetail_Table.class)
                                                .where(CanteenDateDetail_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                                                .and(CanteenDateDetail_Table_Table.CanteenId.eq(canteenId))
                                                .and(CanteenDateDetail_Table_Table.BreakId.eq(breakId))
                                                .and(CanteenDateDetail_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                                                .query();

                                        for(int i=0; i<detailRes.searchCanteenMenuList.size(); i++){
                                            // The day row is saved first, and its getIdVal() is
                                            // the key its item rows refer to through refDateVal.
                                            CanteenDateDetail_Table dateTable = new CanteenDateDetail_Table();
                                            dateTable.setMenudate(detailRes.searchCanteenMenuList.get(i).menudate);
                                            dateTable.setBreakId(breakId);
                                            dateTable.setCanteenId(canteenId);
                                            dateTable.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                            dateTable.setUserId(Long.parseLong(userBean.getUserId()));
                                            dateTable.save();

                                            // Removes any item rows already linked to this day id
                                            // so they are not saved twice.
                                            new Delete().from(CanteenWeekDetail_Table.class)
                                                    .where(CanteenWeekDetail_Table_Table.refDateVal.eq(dateTable.getIdVal()))
                                                    .query();

                                            for(int j=0; j<detailRes.searchCanteenMenuList.get(i).searchCanteenMenuDetailList.size(); j++){
                                                CanteenWeekDetail_Table weekDetailTable = new CanteenWeekDetail_Table();
                                                weekDetailTable.setBreak(detailRes.searchCanteenMenuList.get(i).searchCanteenMenuDetailList.get(j)._break);
                                                weekDetailTable.setDays(detailRes.searchCanteenMenuList.get(i).searchCanteenMenuDetailList.get(j).days);
                                                weekDetailTable.setItem(detailRes.searchCanteenMenuList.get(i).searchCanteenMenuDetailList.get(j).item);
                                                weekDetailTable.setRefDateVal(dateTable.getIdVal());
                                                weekDetailTable.setTitle(detailRes.searchCanteenMenuList.get(i).searchCanteenMenuDetailList.get(j).title);
                                                weekDetailTable.save();
                                            }
                                        }
                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void aVoid) {
                                        super.onPostExecute(aVoid);
                                        methods.isProgressHide();
                                        // Runs on the main thread after all rows are written, so
                                        // the pager reads the new data.
                                        setupViewPager();
                                    }
                                }.execute();
                            }
                            else {
                                // A status other than 1 shows the server's message, and the cached
                                // days are not read.
                                methods.isProgressHide();
                                showAlert(detailRes.message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Unlike the offline branch, a failed request shows an alert instead
                            // of rebuilding the pager from the cache.
                            mActivity.errorType(error);
                            methods.isProgressHide();
                            showAlert(error.getMessage());
                        }
                    });
        }
        else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            // Offline: build the pages from whatever is cached for the current canteenId and
            // breakId.
            setupViewPager();
        }
    }

    /**
     * Dismissing the dialog hides the pager and indicator; only a successful build in
     * setupViewPager makes them visible again.
     */
    void showAlert(String msg) {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setMessage(msg)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        viewPager.setVisibility(View.GONE);
                        pageIndicatorView.setVisibility(View.GONE);
                    }
                })
                .show();
    }

    // Setup view pager with one page per week
    @SuppressLint("StaticFieldLeak")
    void setupViewPager(){
        // A new adapter is built on each call, so the pages from an earlier selection are replaced
        // as a whole.
        final ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        new AsyncTask<Void, Void, Void>(){

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                methods.isProgressShow(mActivity);
            }

            @Override
            protected Void doInBackground(Void... voids) {
                // The database query runs off the main thread; the result is handed to
                // onPostExecute through the dayList field.
                dayList = new Select().from(CanteenDateDetail_Table.class)
                        .where(CanteenDateDetail_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                        .and(CanteenDateDetail_Table_Table.CanteenId.eq(canteenId))
                        .and(CanteenDateDetail_Table_Table.BreakId.eq(breakId))
                        .and(CanteenDateDetail_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                        .queryList();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                try {
                    if(dayList != null && dayList.size() > 0){

                        // Week count of the current month by the device clock, not of the month
                        // the menu dates fall in.
                        int weekOfMonth = getTotalNoOfWeekOfMonth();
                        int dayCount = 0;
                        count = dayCount;
                        // Day count of the first cached date's month; for example, month 04 gives
                        // 30.
                        int totalDaysOfMonth = getTotalDaysOfMonth(dayList.get(0).getMenudate());
                        // Pages continue while fewer than weekOfMonth pages exist or fewer than
                        // totalDaysOfMonth days are used, and always stop when dayList runs out.
                        // With 5 weeks, 30 days and 40 rows, building stops after 30 rows once at
                        // least 5 pages exist, and the other 10 rows get no page.
                        for(int i=0; (i<weekOfMonth || count<totalDaysOfMonth) && count<dayList.size(); i++){
                            List<CanteenDateDetail_Table> tableList = new ArrayList<>();
                            // Takes at most seven days per page and ends a page early after a
                            // Sunday, so the first page can be shorter than a week.
                            for(int j=0; j<7; j++){
                                if(count < dayList.size()) {
                                    tableList.add(dayList.get(count));
                                    // querySingle reads just one item row for the day, and only
                                    // its days value decides whether the week ends.
                                    CanteenWeekDetail_Table weekDetail = new Select().from(CanteenWeekDetail_Table.class)
                                            .where(CanteenWeekDetail_Table_Table.refDateVal.eq(dayList.get(count).getIdVal()))
                                            .querySingle();
                                    String today = getToday();
                                    try {
                                        // The menu date is parsed with one formatter and formatted
                                        // with another so it can be compared with getToday(); a
                                        // match makes this page the one to scroll to. A date that
                                        // does not parse is skipped for this check only.
                                        Date date = SDF_DD_SLASH_MM_SLASH_YYYY.parse(dayList.get(count).getMenudate());
                                        if(today.equalsIgnoreCase(SDF_MMM_SPACE_DD_COMA_YYYY.format(date))){
                                            scrollToPosition = i;
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    // count is advanced before the Sunday check so that the Sunday
                                    // itself stays on the current page.
                                    count++;
                                    // A day with no item rows gives a null weekDetail and does not
                                    // end the week.
                                    if(weekDetail != null && weekDetail.getDays().equalsIgnoreCase("sunday"))
                                        break;
                                }
                            }

                            CanteenPagerFragment fragment = new CanteenPagerFragment();
                            fragment.setArguments(canteenId, breakId, tableList);
                            try {
                                // tableList always has at least one row here, because the outer
                                // loop only runs while unused days remain. The page title is the
                                // first day's menu date.
                                adapter.addFragment(fragment, tableList.get(0).getMenudate());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        viewPager.setAdapter(adapter);
                        methods.isProgressHide();
                        viewPager.setVisibility(View.VISIBLE);
                        pageIndicatorView.setVisibility(View.VISIBLE);
                        // The indicator count is set from the finished adapter so it matches the
                        // number of week pages.
                        pageIndicatorView.setCount(adapter.getCount());
                        // Scrolls to the page holding today, or to the page kept in
                        // scrollToPosition.
                        viewPager.setCurrentItem(scrollToPosition);
                    }
                    else {
                        methods.isProgressHide();
                        // No cached days for this canteen and break: show the alert, which hides
                        // the pager.
                        showAlert("No Data Found");
                    }
                } catch (Exception e) {
                    // Any exception while building pages is reported the same way as having no
                    // data.
                    e.printStackTrace();
                    methods.isProgressHide();
                    showAlert("No Data Found");
                }
            }
        }.execute();
    }

    // Get total number of week of current month
    int getTotalNoOfWeekOfMonth(){
        try {
            Calendar calendar = Calendar.getInstance();
            // The result depends on the calendar's first day of the week; 0 is returned on an
            // exception.
            return calendar.getActualMaximum(Calendar.WEEK_OF_MONTH);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    // Get total number of days of the month of the given dd/MM/yyyy date
    int getTotalDaysOfMonth(String selectedDate){

        try {
            // Expects a day/month/year string; month is reduced by 1 because Calendar months start
            // at 0. Month 02 of a non-leap year gives 28. A malformed string returns 0, which
            // leaves weekOfMonth and dayList size as the only limits in setupViewPager.
            int year = Integer.parseInt(selectedDate.split("/")[2]);
            int month = Integer.parseInt(selectedDate.split("/")[1]) - 1;
            int day = Integer.parseInt(selectedDate.split("/")[0]);

            GregorianCalendar gCalendar = new GregorianCalendar(year, month, day);
            return gCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        catch (Exception e){
            e.printStackTrace();
            return 0;
        }
    }
}
