/*
 * Shows one poll to the logged-in user, read from the local DBFlow cache, and builds its body in
 * code inside llMain. If the user has not answered and the poll is open, the body is a voting
 * form; otherwise it is a results list. onActivityCreated renders any cached poll row and then
 * calls loadPollAnswers. With no cached row it calls loadAssignments first, which refills the poll
 * cache and then renders. Each render first removes the views tagged "RG", "et", "ll" and
 * "submit", so setHeaderData can be called again after every server refresh or submission without
 * stacking duplicates.
 */
package com.obtanor.mvpminstitutes.Fragments.Poll;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.PollDetail;
import com.obtanor.mvpminstitutes.response.PollDetail_Table;
import com.obtanor.mvpminstitutes.response.PollList;
import com.obtanor.mvpminstitutes.response.PollList_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Fragment holding one poll; it needs the "PollId" argument set by newInstance before it is
 * attached.
 */
public class PollDetailFragment extends BaseFragment
{
    /**
     * PollId comes from the arguments and keys every query and request here; PollAnswerId is set
     * only on submit, from the tag of the checked radio button.
     */
    private String PollId,PollAnswerId;

    @BindView(R.id.tvStartDateTime)
    TextView tvStartDateTime;

    @BindView(R.id.tvCircularTitle)
    TextView tvCircularTitle;

    /**
     * Container that receives the voting form or the results views built at run time; its fixed
     * children are never removed.
     */
    @BindView(R.id.llMain)
    LinearLayout llMain;

    @BindView(R.id.tvDetails)
    TextView tvDetails;

    public PollDetailFragment()
    {

    }

    /**
     * Stores the id under the "PollId" key, which onCreate reads back, so the id also survives
     * when the fragment is re-created from its arguments.
     */
    public static PollDetailFragment newInstance(String PollId)
    {
        PollDetailFragment fragment = new PollDetailFragment();
        Bundle args = new Bundle();
        args.putString("PollId", PollId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without arguments, PollId stays null and is used in the queries as it is.
        if (getArguments() != null)
        {
            PollId = getArguments().getString("PollId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_poll_detail, container, false);
    }

    /**
     * Reads the cached PollList row for this poll, batch and user, and fills the header. It then
     * rebuilds the body from the cached PollDetail rows for the same poll and user. It never calls
     * the server, so it shows whatever loadPollAnswers or loadAssignments last saved.
     */
    void setHeaderData()
    {
        PollList obj = new Select().from(PollList.class)
                .where(PollList_Table.PollId.eq(PollId))
                .and(PollList_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                .and(PollList_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();

        if (obj != null)
        {
            // The remark is shown only when it is not blank after trimming; otherwise tvDetails
            // keeps its earlier text.
            if (obj.getPollRemark() != null && !obj.getPollRemark().trim().equalsIgnoreCase(""))
                tvDetails.setText(obj.getPollRemark().trim());

            try
            {
                tvStartDateTime.setText(obj.getPollCreatedDateTime());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            tvCircularTitle.setText(obj.getPollTitle());

            // A PollResultUserId of "0" means no answer is recorded for this user. Only then, and
            // only while the poll is open, is the voting form built; every other case falls to the
            // results branch.
            if (obj.getPollResultUserId().equalsIgnoreCase("0") && obj.getIsOpen())
            {
                final List<PollDetail> tblDetails = new Select().from(PollDetail.class)
                        .where(PollDetail_Table.PollId.eq(PollId))
                        .and(PollDetail_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList();

                // The views built by an earlier render are removed by tag first, so a render after
                // loadPollAnswers or after a submit replaces them instead of adding a second copy.
                if (llMain.findViewWithTag("RG") != null)
                {
                    llMain.removeView(llMain.findViewWithTag("RG"));
                }

                if (llMain.findViewWithTag("et") != null)
                {
                    llMain.removeView(llMain.findViewWithTag("et"));
                }

                if (llMain.findViewWithTag("ll") != null)
                {
                    llMain.removeView(llMain.findViewWithTag("ll"));
                }

                if (llMain.findViewWithTag("submit") != null)
                {
                    llMain.removeView(llMain.findViewWithTag("submit"));
                }

                // With no cached answer rows, nothing is added and the body stays empty until
                // loadPollAnswers saves some rows.
                if (tblDetails != null && tblDetails.size() > 0)
                {
                    RadioButton[] rb = new RadioButton[tblDetails.size()];
                    RadioGroup rg = new RadioGroup(mActivity);
                    // The text field is always created but gets its "et" tag only if some answer
                    // has id "0"; that tag later decides whether the field is added at all.
                    EditText et = new EditText(mActivity);
                    // The button layout is inflated with no parent and tagged "submit", so the
                    // next render can find and remove it.
                    View submit = mActivity.getLayoutInflater().inflate(R.layout.submit_btn, null /* root */);
                    final Button btn = (Button) submit.findViewById(R.id.btn_submit);
                    submit.setTag("submit");
                    rg.setTag("RG");
                    rg.setOrientation(RadioGroup.VERTICAL);

                    for (int i = 0; i < tblDetails.size(); i++)
                    {
                        rb[i] = new RadioButton(mActivity);
                        rb[i].setText(tblDetails.get(i).getPollAnswer());
                        rb[i].setTextColor(Color.BLACK);
                        rb[i].setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                        // The tag carries the server answer id that is sent on submit.
                        rb[i].setTag(tblDetails.get(i).getPollAnswerId());
                        // Each button's view id is its list index, for example 0, 1 and 2 for
                        // three answers. The group's checked id is therefore an index, and
                        // rg.findViewById resolves it back to the button.
                        rb[i].setId(i);
                        rg.addView(rb[i]);

                        // An answer whose id is "0" is the free-text option, so the text field is
                        // set up for it.
                        if (tblDetails.get(i).getPollAnswerId().equalsIgnoreCase("0"))
                        {
                            // Converts 40 dp to pixels as densityDpi / 160 × 40; at 480 dpi that
                            // is 3 × 40 = 120 px, and at 160 dpi it is 40 px.
                            float density = mActivity.getResources().getDisplayMetrics().densityDpi;
                            float dp = 40f;
                            float fpixels = density / 160f * dp;
                            int pixels = (int) Math.round(fpixels);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pixels);
                            // These margins are raw pixels, not dp.
                            params.setMargins(5, 5, 5, 5);
                            et.setLayoutParams(params);
                            et.setSingleLine(true);
                            et.setHint("Type your answer here");
                            et.setGravity(Gravity.CENTER_VERTICAL);
                            et.setBackgroundResource(R.drawable.border);
                            et.setTag("et");
                        }
                    }

                    llMain.addView(rg);

                    // The field is added only when the free-text option exists. It starts hidden
                    // and is shown by the checked-change listener below.
                    if (et.getTag()!=null && et.getTag().toString().equalsIgnoreCase("et"))
                    {
                        et.setVisibility(View.GONE);
                        et.setPadding(15, 0, 0, 0);
                        et.setTextColor(Color.BLACK);
                        et.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                        llMain.addView(et);
                    }
                    btn.setText("Submit");
                    // Submit checks that an option is chosen, sends the vote, and on a non-"0"
                    // reply records it locally so the next render shows results.
                    btn.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            try
                            {
                                // With nothing selected, only a snackbar is shown and no request
                                // is sent.
                                if (rg.getCheckedRadioButtonId() == View.NO_ID)
                                {
                                    methods.showSnackbar(mActivity.rl_main, "Please select an answer");
                                    return;
                                }
                                methods.isProgressShow(mActivity);
                                final Login_Response_Table objTable = Common_Methods.getLoginUser(mActivity);
                                RadioButton btnRG = (RadioButton) rg.findViewById(rg.getCheckedRadioButtonId());
                                PollAnswerId = btnRG.getTag().toString();

                                // The trimmed text of the field is sent with every vote, even when
                                // the field is hidden or was never added.
                                WebApiClient.getInstance(getActivity()).getWebApi_gson().getPollAddAnswer(PollId,PollAnswerId, objTable.getOrgGroupId(), et.getText().toString().trim(), objTable.getUserId(), new Callback<String>()
                                {
                                    @Override
                                    public void success(String s, Response response)
                                    {
                                        methods.isProgressHide();
                                        // A null reply or a reply of "0" is treated as not
                                        // accepted: nothing is saved and no message is shown. Any
                                        // other reply is stored as PollResultUserId.
                                        if (s != null && !s.toString().trim().equalsIgnoreCase("0"))
                                        {
                                            PollList obj = new Select().from(PollList.class)
                                                    .where(PollList_Table.PollId.eq(PollId))
                                                    .and(PollList_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                                                    .and(PollList_Table.UserId.eq(objTable.getUserId())).querySingle();
                                            // Saving a PollResultUserId other than "0" sends the
                                            // next setHeaderData call into the results branch.
                                            obj.setPollResultUserId(s);
                                            obj.save();
                                            setActivityLog("Save", "20204");
                                            // Refetches the vote counts; its success path calls
                                            // setHeaderData, which swaps the form for the results.
                                            loadPollAnswers();
                                            methods.showSnackbar(mActivity.rl_main, "Your answer is successfully submitted");
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error)
                                    {
                                        methods.isProgressHide();
                                        mActivity.errorType(error);
                                    }
                                });
                            }
                            catch (Exception ex)
                            {
                                // Hides the progress shown before the request if building the
                                // request throws.
                                methods.isProgressHide();
                                ex.printStackTrace();
                            }
                        }
                    });

                    // The button is added last, so the order is: option group, optional text
                    // field, button.
                    llMain.addView(submit);

                    // Shows the text field while the free-text option (tag "0") is checked and
                    // hides it for any other option. For example, choosing "0" and then a normal
                    // answer hides the field again, but its text is kept.
                    rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
                    {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, int checkedId)
                        {
                            if(radioGroup.findViewById(checkedId).getTag().toString().equalsIgnoreCase("0"))
                            {
                                if (et.getVisibility() == View.GONE)
                                {
                                    et.setVisibility(View.VISIBLE);
                                }
                            }
                            else
                            {
                                // The field is hidden only if it was actually added to llMain.
                                if(llMain.findViewWithTag("et")!=null)
                                {
                                    if (et.getVisibility() == View.VISIBLE)
                                    {
                                        et.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    });
                }
            }
            else
            {
                // Results branch: used once the user has answered or the poll is closed. It reads
                // the same cached PollDetail rows as the form branch.
                final List<PollDetail> tblDetails = new Select().from(PollDetail.class)
                        .where(PollDetail_Table.PollId.eq(PollId))
                        .and(PollDetail_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList();
                // The same four tagged views are removed, so a switch from the form to the results
                // leaves no form views behind.
                if (llMain.findViewWithTag("RG") != null)
                {
                    llMain.removeView(llMain.findViewWithTag("RG"));
                }
                if (llMain.findViewWithTag("ll") != null)
                {
                    llMain.removeView(llMain.findViewWithTag("ll"));
                }
                if (llMain.findViewWithTag("et") != null)
                {
                    llMain.removeView(llMain.findViewWithTag("et"));
                }
                if (llMain.findViewWithTag("submit") != null)
                {
                    llMain.removeView(llMain.findViewWithTag("submit"));
                }

                if (tblDetails != null && tblDetails.size() > 0)
                {
                    // Holds one label and one bar per answer; its "ll" tag lets the next render
                    // remove it.
                    LinearLayout linearLayout = new LinearLayout(mActivity);
                    linearLayout.setOrientation(LinearLayout.VERTICAL);
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                    linearLayout.setTag("ll");
                    ProgressBar[] mProgress = new ProgressBar[tblDetails.size()];
                    TextView[] tvStatus = new TextView[tblDetails.size()];

                    for (int i = 0; i < tblDetails.size(); i++)
                    {
                        mProgress[i] = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
                        tvStatus[i] = new TextView(mActivity);
                        tvStatus[i].setTextColor(Color.BLACK);
                        tvStatus[i].setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                        // For an answer "Yes" with percentage "62.5" and total "5", the label
                        // reads "Yes  62.5%   (5 Votes)". A total of 1 or less uses "Vote)". The
                        // total must parse as an integer.
                        tvStatus[i].setText(tblDetails.get(i).getPollAnswer()+"  "+tblDetails.get(i).getPercentagePollAnswerVote()+"%   ("+tblDetails.get(i).getTotalPollAnswerVote()+""+(Integer.parseInt(tblDetails.get(i).getTotalPollAnswerVote())>1?" Votes)":" Vote)"));
                        mProgress[i].setMax(100);
                        // The percentage string is parsed as a float and rounded to an int for the
                        // 0–100 bar; for example, "62.5" gives 63 and "33.3" gives 33.
                        mProgress[i].setProgress(Integer.parseInt(String.valueOf(Math.round(Float.parseFloat(tblDetails.get(i).getPercentagePollAnswerVote())))));
                        // The bar is disabled because it is for display only.
                        mProgress[i].setEnabled(false);

                        linearLayout.addView(tvStatus[i]);
                        linearLayout.addView(mProgress[i]);
                    }
                    llMain.addView(linearLayout);
                }
            }
        }
    }

    /**
     * Runs after onViewCreated has bound the views, so setHeaderData can use them. A cached poll
     * row is rendered at once and then refreshed; with no cached row, the poll list is fetched
     * first.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        PollList tblPoll = new Select().from(PollList.class)
                .where(PollList_Table.PollId.eq(PollId))
                .and(PollList_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                .and(PollList_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
        if (tblPoll!=null)
        {
            setHeaderData();
            loadPollAnswers();
        }
        else
        {
            loadAssignments();
        }
    }

    /**
     * Fetches the per-answer vote data for PollId and replaces the cached rows for this poll and
     * user. It then re-renders through setHeaderData and hides the progress.
     */
    private void loadPollAnswers()
    {
        // When offline, only a snackbar is shown, and whatever is already rendered stays.
        if (ConnectionUtil.isInternetAvailable(getActivity()))
        {
            methods.isProgressShow(mActivity);
            final Login_Response_Table objTable = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getPollListAnswer(PollId, new Callback<List<PollDetail>>()
            {
                @Override
                public void success(List<PollDetail> pollDetails, Response response)
                {
                    // The old rows for this user and poll are deleted before the new ones are
                    // saved, so answers the server no longer returns do not remain.
                    new Delete().from(PollDetail.class)
                            .where(PollDetail_Table.UserId.eq(objTable.getUserId()))
                            .and(PollDetail_Table.PollId.eq(PollId)).query();
                    for (int i = 0; i < pollDetails.size(); i++)
                    {
                        // Each row is saved in its own try, so one failed save is skipped and the
                        // rest are still stored.
                        try
                        {
                            PollDetail tblBal = new PollDetail();
                            tblBal.setPercentagePollAnswerVote(pollDetails.get(i).getPercentagePollAnswerVote());
                            tblBal.setPollId(PollId);
                            tblBal.setPollAnswer(pollDetails.get(i).getPollAnswer());
                            tblBal.setTotalPollAnswerVote(pollDetails.get(i).getTotalPollAnswerVote());
                            tblBal.setUserId(objTable.getUserId());
                            tblBal.setPollAnswerId(pollDetails.get(i).getPollAnswerId());
                            // The batch id is stamped on each row, although the queries in
                            // setHeaderData match only on poll and user.
                            tblBal.setBatchId(objTable.getBatchId());
                            tblBal.save();
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                    // Renders only after every row is saved, so the form or the results reflect
                    // the fresh counts.
                    setHeaderData();
                    methods.isProgressHide();
                }
                @Override
                public void failure(RetrofitError error)
                {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        }
        else
        {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Fetches the user's whole poll list using the org group batch, user and source type. It
     * replaces the cached polls, then either renders this poll or reports that it is missing and
     * goes back.
     */
    private void loadAssignments()
    {
        if (ConnectionUtil.isInternetAvailable(getActivity()))
        {
            methods.isProgressShow(mActivity);
            final Login_Response_Table objTable = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getPollList(objTable.getOrgGroupBatchId(), objTable.getUserId(), objTable.getUserSourceTypeId(), new Callback<List<PollList>>()
            {
                @Override
                public void success(List<PollList> pollLists, Response response)
                {
                    // Deletes every cached poll for the user across all batches, then re-inserts
                    // the returned ones with the current user and batch.
                    new Delete().from(PollList.class).where(PollList_Table.UserId.eq(objTable.getUserId())).query();
                    for (int i = 0; i < pollLists.size(); i++)
                    {
                        try
                        {
                            // Each poll is saved in its own try, so one failure does not stop the
                            // others.
                            PollList tblTimeTable = new PollList();
                            tblTimeTable.setIsOpen(pollLists.get(i).getIsOpen());
                            tblTimeTable.setPollCreatedDateTime(pollLists.get(i).getPollCreatedDateTime());
                            tblTimeTable.setPollId(pollLists.get(i).getPollId());
                            tblTimeTable.setPollRemark(pollLists.get(i).getPollRemark());
                            tblTimeTable.setPollResultUserId(pollLists.get(i).getPollResultUserId());
                            tblTimeTable.setPollTitle(pollLists.get(i).getPollTitle());
                            tblTimeTable.setUserId(objTable.getUserId());
                            tblTimeTable.setBatchId(objTable.getBatchId());
                            tblTimeTable.setTotalPollVote(pollLists.get(i).getTotalPollVote());
                            tblTimeTable.save();
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                    // This lookup matches only poll id and user, while setHeaderData also matches
                    // the batch.
                    PollList obj = new Select().from(PollList.class)
                            .where(PollList_Table.PollId.eq(PollId)).and(PollList_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();

                    if (obj != null)
                    {
                        setHeaderData();
                        // Hides this progress before loadPollAnswers shows its own.
                        methods.isProgressHide();
                        loadPollAnswers();
                    }
                    else
                    {
                        methods.isProgressHide();
                        // If the poll is not in the fetched list, a dialog that cannot be
                        // cancelled explains this, and its OK button closes the screen through
                        // onBackPressed.
                        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                        builder.setCancelable(false);
                        builder.setMessage("No data available.").setPositiveButton("Ok", new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int id)
                            {
                                dialog.dismiss();
                                mActivity.onBackPressed();
                            }
                        }).show();

                    }
                }

                @Override
                public void failure(RetrofitError error)
                {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        }
        else
        {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Binds the annotated views before onActivityCreated renders into them, and sets the screen
     * title and drawer state through the hosting activity.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Poll",2);
        mActivity.drawerdisable(true);
    }
}
