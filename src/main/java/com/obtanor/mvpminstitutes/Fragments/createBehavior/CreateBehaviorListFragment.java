/*
 * Lists behaviour records for a date range, drawing the list from a local table that holds the
 * answer to the last search. onCreateView first shows the rows that table already holds. It then
 * calls searchBehaviour, which asks the server for the current range, replaces every stored row
 * with the answer and redraws through showBehaviourList. fromDate and toDate are the shared range
 * state: pickDateRange changes them through two chained picker dialogs, and each search formats
 * them twice, once for the label and once for the request. animateFAB toggles the floating menu
 * and its dimmed backdrop, and the menu's entries close it before they act.
 */
package com.obtanor.mvpminstitutes.Fragments.createBehavior;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.BehaviourSearchList_Table;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The behaviour records filed in a date range (the last month at first). The floating menu adds a
 * record or picks another range, as does a tap on the range; a record opens its detail.
 */
public class CreateBehaviorListFragment extends BaseFragment {
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rvBehaviourList)
    RecyclerView rvBehaviourList;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.llAddBehaviour)
    LinearLayout llAddBehaviour;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.fabMenu)
    FloatingActionButton fabMenu;
    @BindView(R.id.llDatePicker)
    LinearLayout llDatePicker;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.txtTagName)
    AppCompatTextView txtTagName;
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    /**
     * Slide-in animation, loaded once in onCreateView and replayed each time the menu opens.
     */
    Animation fab_open;

    /**
     * Menu state flipped by animateFAB; false means the menu and the backdrop are hidden.
     */
    boolean isFabOpen = false;
    /** Display format of the range; sdfServer is the one sent. */
    final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    final SimpleDateFormat sdfServer = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * End of the range, starting at the moment the fragment is made; fromDate is cloned from it.
     */
    final Calendar toDate = Calendar.getInstance();
    /** Same time of day as toDate, so only the days compare. */
    final Calendar fromDate = (Calendar) toDate.clone();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_behavior_list, container, false);
        ButterKnife.bind(this, view);
        setTitle(R.string.header_behaviour);
        rvBehaviourList.setLayoutManager(new LinearLayoutManager(mActivity));
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);
        // Sets the first range to one month back from now. Example: a toDate of 31 March gives the
        // last day of February, and a January toDate rolls fromDate back into December of the year
        // before.
        fromDate.add(Calendar.MONTH, -1);

        // The binding wires only the add entry; the other controls are wired here.
        fabMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateFAB();
            }
        });
        // A tap on the dimmed backdrop closes the open menu, since animateFAB only flips the
        // state.
        llBlure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateFAB();
            }
        });
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the menu before the dialogs open, so it is not left open behind them.
                animateFAB();
                pickDateRange();
            }
        });
        llDatePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The range label opens the same two dialogs without touching the menu.
                pickDateRange();
            }
        });

        // Stored rows from the last search show at once, before the network answer comes back.
        showBehaviourList();
        searchBehaviour();
        return view;
    }

    @OnClick(R.id.llAddBehaviour)
    public void onCreateBehaviourClicked(View view) {
        // The menu is closed first, so it is not open when the user comes back to this list.
        animateFAB();
        mActivity.pushFragmentDontIgnoreCurrent(new CreateBehaviourAddFragment(), 3);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Back from adding a record: the list loads again.
        if (!hidden) {
            setTitle(R.string.header_behaviour);
            searchBehaviour();
        }
    }

    /**
     * Open makes the menu visible and animated and lets the backdrop take taps. Closed hides the
     * menu as INVISIBLE and the backdrop as GONE. The two entries are clickable only while open,
     * so their hidden area takes no taps.
     */
    void animateFAB() {
        isFabOpen = !isFabOpen;
        llMenuMain.setVisibility(isFabOpen ? View.VISIBLE : View.INVISIBLE);
        llBlure.setVisibility(isFabOpen ? View.VISIBLE : View.GONE);
        if (isFabOpen) {
            llMenuMain.startAnimation(fab_open);
        }
        llAddBehaviour.setClickable(isFabOpen);
        llSearch.setClickable(isFabOpen);
    }

    /** Asks for the from date, then the to date, then searches that range. */
    void pickDateRange() {
        // Kept so an invalid range can be rolled back, because the from dialog writes into
        // fromDate before the to date is known.
        final long oldFrom = fromDate.getTimeInMillis();
        final long oldTo = toDate.getTimeInMillis();
        openDateDialog(fromDate, new Runnable() {
            @Override
            public void run() {
                openDateDialog(toDate, new Runnable() {
                    @Override
                    public void run() {
                        // Example: for a range of the 1st to the 30th, a new from date of the 20th
                        // and a to date of the 10th, the 10th is before the 20th. Both dates
                        // return to the 1st and the 30th, and no search is made.
                        if (toDate.before(fromDate)) {
                            fromDate.setTimeInMillis(oldFrom);
                            toDate.setTimeInMillis(oldTo);
                            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidToDate));
                        } else {
                            searchBehaviour();
                        }
                    }
                });
            }
        });
    }

    /** Opens a picker on the date, writes the picked day back into it and then runs next. */
    void openDateDialog(final Calendar date, final Runnable next) {
        new DatePickerDialog(mActivity, R.style.AlertDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months count from 0, as Calendar.MONTH does, so the values go
                // straight into the Calendar and its time of day is kept. The listener runs only
                // when a day is set, so a dismissed dialog never reaches next.
                date.set(year, month, dayOfMonth);
                next.run();
            }
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show();
    }

    void searchBehaviour() {
        // The label is set before the connection check, so it shows the chosen range even when no
        // search can be sent.
        txtFromDateToDate.setText(sdf.format(fromDate.getTime()) + " - " + sdf.format(toDate.getTime()));
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
            // The request carries the user's organisation, batch and user ids and both ends of the
            // range in the server format. For example, a day shown as 05/03/yyyy goes out as
            // yyyy-03-05.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getBehaviourSearchList(userBean.getOrgId(),
                    userBean.getBatchId(), userBean.getUserId(), sdfServer.format(fromDate.getTime()),
                    sdfServer.format(toDate.getTime()), new Callback<List<BehaviourSearchList_Table>>() {
                        @Override
                        public void success(List<BehaviourSearchList_Table> behaviourList, Response response) {
                            methods.isProgressHide();
                            // The stored rows are always those of the last search.
                            new Delete().from(BehaviourSearchList_Table.class).query();
                            for (BehaviourSearchList_Table behaviour : behaviourList) {
                                behaviour.save();
                            }
                            // Redraws from the table, so the list shows exactly what was just
                            // saved; an empty answer shows the no-data view.
                            showBehaviourList();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure the stored rows stay as they were, so the list keeps
                            // showing the previous search.
                            mActivity.errorType(error);
                            methods.isProgressHide();
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    void showBehaviourList() {
        // Reads every stored row; each call builds a new adapter over that list rather than
        // updating the old one.
        List<BehaviourSearchList_Table> behaviourList = new Select().from(BehaviourSearchList_Table.class).queryList();
        // Exactly one of the no-data view and the list is visible.
        llNoDataFound.setVisibility(behaviourList.isEmpty() ? View.VISIBLE : View.GONE);
        rvBehaviourList.setVisibility(behaviourList.isEmpty() ? View.GONE : View.VISIBLE);
        rvBehaviourList.setAdapter(new BehaviourListAdapter(behaviourList));
    }

    /** Rows of the records; a tap opens the record's detail. */
    class BehaviourListAdapter extends RecyclerView.Adapter<BehaviourListAdapter.ViewHolder> {
        /**
         * The rows read by showBehaviourList; the adapter keeps this list and never reloads it.
         */
        final List<BehaviourSearchList_Table> behaviourList;

        BehaviourListAdapter(List<BehaviourSearchList_Table> behaviourList) {
            this.behaviourList = behaviourList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_behaviour, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final BehaviourSearchList_Table behaviour = behaviourList.get(position);
            holder.actvStudentName.setText(behaviour.getStudentName());
            // The class line and the type line each fill a string resource with two values: ID
            // number and class division, then type title and date.
            holder.actvClass.setText(getString(R.string.behaviour_idClass, behaviour.getIdNo(), behaviour.getClassDiv()));
            holder.actvTitle.setText(behaviour.getBehaviourTitle());
            holder.actvType.setText(getString(R.string.behaviour_typeDate, behaviour.getBehaviourTypeTitle(), behaviour.getBehaviourDate()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CreateBehaviourDetailFragment fragment = new CreateBehaviourDetailFragment();
                    // The detail screen is handed this row's record; the tap listener is set again
                    // each time a row view is bound to another record.
                    fragment.setArguments(behaviour);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return behaviourList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView actvStudentName;
            TextView actvClass;
            TextView actvTitle;
            TextView actvType;

            /**
             * Looks the four text views up once per row view, so binding only sets text.
             */
            ViewHolder(View itemView) {
                super(itemView);
                actvStudentName = itemView.findViewById(R.id.actvStudentName);
                actvClass = itemView.findViewById(R.id.actvClass);
                actvTitle = itemView.findViewById(R.id.actvTitle);
                actvType = itemView.findViewById(R.id.actvType);
            }
        }
    }
}
