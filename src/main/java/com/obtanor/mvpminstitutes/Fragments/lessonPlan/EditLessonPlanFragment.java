/*
 * Loads one saved lesson plan into the shared add-lesson-plan form, lets the user change it, and
 * posts the whole form back as an update for the same plan id. Loading is a chain of asynchronous
 * callbacks: the display-field list sets which optional fields are visible, then the saved plan
 * fills the text fields and the selected ids, then the class list is fetched. From there the
 * class, division, subject and topic spinner listeners each fetch the next level, and the
 * sub-topic listener fetches predefined objective and summary text. Each level keeps an item list
 * and a parallel title list for its adapter, both starting with a "--Select--" entry whose id is
 * "0". setArguments must be called before the view is created, and the save button first checks
 * the selections and dates, then calls addLessonPlan.
 */
package com.obtanor.mvpminstitutes.Fragments.lessonPlan;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.AddLessonPlanResponse;
import com.obtanor.mvpminstitutes.response.EmpLessonClassListResponse;
import com.obtanor.mvpminstitutes.response.EmpLessonDisplayFieldResponse;
import com.obtanor.mvpminstitutes.response.EmpLessonDivisonListResponse;
import com.obtanor.mvpminstitutes.response.EmpLessonPlanSubTopicListResponse;
import com.obtanor.mvpminstitutes.response.EmpLessonSubjectListResponse;
import com.obtanor.mvpminstitutes.response.EmpTopicListResponse;
import com.obtanor.mvpminstitutes.response.GetEmpLessonPlanListResponse;
import com.obtanor.mvpminstitutes.response.GetLessonPlanResponse;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.PredefineSubTopicForLessonPlan;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The fragment keeps the current choice at each spinner level as a string id, and the request
 * methods below read those fields when they build their calls.
 */
public class EditLessonPlanFragment extends BaseFragment {

    /**
     * The class spinner gets its adapter only in callClassList, and its listener starts the
     * cascade down to divisions.
     */
    @BindView(R.id.acsClass)
    AppCompatSpinner acsClass;
    @BindView(R.id.acsDivision)
    AppCompatSpinner acsDivision;
    @BindView(R.id.acsSubject)
    AppCompatSpinner acsSubject;
    @BindView(R.id.acsTopic)
    AppCompatSpinner acsTopic;
    @BindView(R.id.acsSubTopic)
    AppCompatSpinner acsSubTopic;
    /**
     * This free-text sub-topic field takes the chosen spinner title in callSubTopicPredefineList
     * and is cleared when the sub-topic placeholder is picked.
     */
    @BindView(R.id.acedtSubTopic)
    AppCompatEditText acedtSubTopic;
    @BindView(R.id.acedtObjective)
    AppCompatEditText acedtObjective;
    @BindView(R.id.acedtLearningExp)
    AppCompatEditText acedtLearningExp;
    @BindView(R.id.acedtSummary)
    AppCompatEditText acedtSummary;
    @BindView(R.id.acedtEssentialMat)
    AppCompatEditText acedtEssentialMat;
    @BindView(R.id.acedtToolsTechniques)
    AppCompatEditText acedtToolsTechniques;
    @BindView(R.id.acedtIndicativeHome)
    AppCompatEditText acedtIndicativeHome;
    @BindView(R.id.acedtAssQue)
    AppCompatEditText acedtAssQue;
    @BindView(R.id.acedtTeachExa)
    AppCompatEditText acedtTeachExa;
    @BindView(R.id.acedtGuidedPract)
    AppCompatEditText acedtGuidedPract;
    @BindView(R.id.acedtIndePract)
    AppCompatEditText acedtIndePract;
    /**
     * Both date fields are filled through openDatePicker on click. Their text is passed through
     * methods.convertDateFormat only at save time.
     */
    @BindView(R.id.acetFromDate)
    AppCompatEditText acetFromDate;
    @BindView(R.id.acetToDate)
    AppCompatEditText acetToDate;
    /**
     * The period count is sent as trimmed raw text, and no numeric check is made in this class.
     */
    @BindView(R.id.acedtPeriodNo)
    AppCompatEditText acedtPeriodNo;

    /**
     * Each caption is paired with one input, and callDisplayFieldList shows or hides the caption
     * together with its input so a hidden input leaves no stray label.
     */
    @BindView(R.id.objective)
    AppCompatTextView objective;
    @BindView(R.id.learningexperience)
    AppCompatTextView learningexperience;
    @BindView(R.id.summary)
    AppCompatTextView summary;
    @BindView(R.id.subtopic)
    AppCompatTextView subtopic;
    @BindView(R.id.subtopicselect)
    AppCompatTextView subtopicselect;
    @BindView(R.id.essentialmaterial)
    AppCompatTextView essentialmaterial;
    @BindView(R.id.toolstechniques)
    AppCompatTextView toolstechniques;
    @BindView(R.id.indicativehomework)
    AppCompatTextView indicativehomework;
    @BindView(R.id.assessmentquestion)
    AppCompatTextView assessmentquestion;
    @BindView(R.id.teacherexample)
    AppCompatTextView teacherexample;
    @BindView(R.id.guidepractice)
    AppCompatTextView guidepractice;
    @BindView(R.id.independentpractice)
    AppCompatTextView independentpractice;
    @BindView(R.id.periodno)
    AppCompatTextView periodNo;

    /**
     * Its listener copies the check state into strIsCompleted, which is the value actually sent on
     * save.
     */
    @BindView(R.id.chkCompleted)
    AppCompatCheckBox chkCompleted;

    /**
     * This button's click handler validates the form and then calls addLessonPlan with the current
     * lessonPlanId.
     */
    @BindView(R.id.acbCreateLeave)
    AppCompatButton acbCreateLeave;

    /**
     * These are item lists built from server responses. Each builder clears its list and adds the
     * "--Select--" placeholder with id "0" first, so spinner position i maps straight to item i.
     */
    ArrayList<EmpLessonClassListResponse.ClassList> lessonplanClassList = new ArrayList<>();
    ArrayList<EmpLessonDivisonListResponse.DivisionList> lessonplanDivisionList = new ArrayList<>();
    ArrayList<EmpLessonSubjectListResponse.SubjectList> lessonplanSubjectList = new ArrayList<>();
    ArrayList<EmpTopicListResponse.TopicList> lessonplanTopicList = new ArrayList<>();
    ArrayList<EmpLessonPlanSubTopicListResponse.SubTopicList> lessonplanSubTopicList = new ArrayList<>();

    /**
     * These title lists feed the ArrayAdapters. They are filled in the same loops as the item
     * lists above, so each pair keeps the same length and order.
     */
    ArrayList<String> empClassNameList = new ArrayList<>();
    ArrayList<String> empDivisionNameList = new ArrayList<>();
    ArrayList<String> empSubjectNameList = new ArrayList<>();
    ArrayList<String> empTopicNameList = new ArrayList<>();
    ArrayList<String> empSubTopicNameList = new ArrayList<>();

    /**
     * The logged-in user is read once in onCreateView, and its batch, user, source and org ids go
     * into the save request.
     */
    Login_Response_Table userBean;

    /**
     * The selected ids for each level start null. getLessonPlanData first sets them from the saved
     * plan, and the spinner listeners overwrite them later. The save handler calls
     * equalsIgnoreCase on them, so the plan must be loaded before the button is used.
     */
    private String selectedClassId;
    private String selectedDivisionId;
    private String selectedSubjectId;
    private String selectedTopicId;
    /**
     * The completion flag is sent as the text "true" or "false" and is kept in step with
     * chkCompleted by its listener.
     */
    private String strIsCompleted = "false";
    /**
     * After loading, this holds the saved plan's SubTopic value. Once the user picks a sub-topic,
     * it holds that entry's SubTopicId.
     */
    private String selectedSubTopicId;
    /**
     * This is the title of the picked sub-topic, and it is the sub-topic value addLessonPlan
     * sends. It stays "" until the sub-topic listener runs.
     */
    private String selectedSubTopicName = "";
    /**
     * This is the row handed over through setArguments, and only its LessonPlanId is read.
     */
    GetEmpLessonPlanListResponse.SearchLessonPlanList searchLessonPlanList;
    /**
     * The id of the plan being edited is passed both to the load request in getLessonPlanData and
     * to the save request in addLessonPlan.
     */
    private String lessonPlanId = "";

    /**
     * This overload takes the list row instead of a Bundle. It must run before onCreateView,
     * because that method dereferences the row immediately.
     */
    public void setArguments(GetEmpLessonPlanListResponse.SearchLessonPlanList searchLessonPlanList) {
        this.searchLessonPlanList = searchLessonPlanList;
    }

    /**
     * Binds the views and starts the load chain. It then gives the division, subject, topic and
     * sub-topic spinners placeholder-only adapters and wires the date, checkbox and save handlers.
     * The class spinner stays without an adapter until callClassList answers.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_add_lesson_plan, container, false);
        // Every field annotated with BindView is null until this bind runs, so it has to come
        // before any view is touched.
        ButterKnife.bind(this, rootView);
        setTitle("Edit Lesson Plan");


        userBean = Common_Methods.getLoginUser(mActivity);

        // lessonPlanId is read before callDisplayFieldList because that method's success callback
        // passes it on to getLessonPlanData.
        lessonPlanId = searchLessonPlanList.LessonPlanId;

        // This call only starts the request, and its callback arrives later. The placeholder
        // adapters built below are therefore already in place before any server data replaces
        // them.
        callDisplayFieldList();

        //region Division Spinner
        EmpLessonDivisonListResponse.DivisionList divisonlistdata = new EmpLessonDivisonListResponse.DivisionList();
        // The placeholder id "0" is the value that the save handler and the selection listeners
        // treat as nothing chosen.
        divisonlistdata.DivisionId = "0";
        divisonlistdata.DivisionTitle = "--Select--";
        lessonplanDivisionList.add(divisonlistdata);

        // At this point the list holds only the placeholder, so the loop adds a single
        // "--Select--" title.
        for (int i = 0; i < lessonplanDivisionList.size(); i++) {
            empDivisionNameList.add(lessonplanDivisionList.get(i).DivisionTitle);
        }

        // add_lesson_plan_row_item lays out the closed spinner and spinner_rows lays out the
        // drop-down rows. Every adapter in this class uses the same pair.
        ArrayAdapter<String> divisionadapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, empDivisionNameList);
        divisionadapter.setDropDownViewResource(R.layout.spinner_rows);
        acsDivision.setAdapter(divisionadapter);
        //endregion

        //region Subject List
        EmpLessonSubjectListResponse.SubjectList subjectlistdata = new EmpLessonSubjectListResponse.SubjectList();
        subjectlistdata.SubjectId = "0";
        subjectlistdata.SubjectName = "--Select--";
        lessonplanSubjectList.add(subjectlistdata);

        for (int i = 0; i < lessonplanSubjectList.size(); i++) {
            empSubjectNameList.add(lessonplanSubjectList.get(i).SubjectName);
        }

        ArrayAdapter<String> subjectadapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, empSubjectNameList);
        subjectadapter.setDropDownViewResource(R.layout.spinner_rows);
        acsSubject.setAdapter(subjectadapter);
        //endregion

        //region Topic List
        EmpTopicListResponse.TopicList topiclistdata = new EmpTopicListResponse.TopicList();
        topiclistdata.TopicId = "0";
        topiclistdata.TopicTitle = "--Select--";
        lessonplanTopicList.add(topiclistdata);

        for (int i = 0; i < lessonplanTopicList.size(); i++) {
            empTopicNameList.add(lessonplanTopicList.get(i).TopicTitle);
        }

        ArrayAdapter<String> topicadapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, empTopicNameList);
        topicadapter.setDropDownViewResource(R.layout.spinner_rows);
        acsTopic.setAdapter(topicadapter);
        //endregion

        //region Sub Topic
        EmpLessonPlanSubTopicListResponse.SubTopicList subtopiclist = new EmpLessonPlanSubTopicListResponse.SubTopicList();
        subtopiclist.SubTopicId = "0";
        subtopiclist.SubTopicTitle = "--Select--";
        lessonplanSubTopicList.add(subtopiclist);

        for (int i = 0; i < lessonplanSubTopicList.size(); i++) {
            empSubTopicNameList.add(lessonplanSubTopicList.get(i).SubTopicTitle);
        }

        ArrayAdapter<String> subtopicadapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, empSubTopicNameList);
        subtopicadapter.setDropDownViewResource(R.layout.spinner_rows);
        acsSubTopic.setAdapter(subtopicadapter);
        //endregion


        //region From Date onClick
        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetFromDate);
            }
        });
        //endregion

        //region To Date onClick
        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetToDate);
            }
        });
        //endregion

        //region Checkbox OnCheckedChangeListener
        chkCompleted.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The flag is stored as text because the save request takes every field as a
                // string. setChecked during loading also reaches this listener when the state
                // actually changes.
                if (b) {
                    strIsCompleted = "true";
                } else {
                    strIsCompleted = "false";
                }
            }
        });
        //endregion

        acbCreateLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The checks run in spinner order and stop at the first failure, so each tap shows
                // at most one snackbar. For example, a form with class and division set but
                // subject back on "--Select--" reports "Please Select Subject", and nothing is
                // sent.
                if (selectedClassId.equalsIgnoreCase("0")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Class");

                } else if (selectedDivisionId.equalsIgnoreCase("0")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Division");

                } else if (selectedSubjectId.equalsIgnoreCase("0")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Subject");

                } else if (selectedTopicId.equalsIgnoreCase("0")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Topic");

                } else if (acetFromDate.getText().toString().trim().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Start Date");

                } else if (acetToDate.getText().toString().trim().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select End Date");

                } else {
                    // isValidData compares the dates only after every selection and both date
                    // fields are non-empty, and addLessonPlan runs only when that comparison
                    // passes.
                    if (isValidData()) {
                        addLessonPlan();
                    }
                }


            }
        });

        return rootView;
    }

    /**
     * Returns true only when both date fields have text and isValidFromAndToDates accepts the
     * pair. Every false path shows a snackbar, and an empty field also gets focus and the primary
     * highlight color.
     */
    boolean isValidData() {
        if (acetFromDate.getText().toString().trim().length() > 0) {
            if (acetToDate.getText().toString().trim().length() > 0) {
                // The trimmed display strings are compared as shown on screen. The format
                // conversion used for sending happens later, in addLessonPlan.
                boolean bReturnVal = isValidFromAndToDates(acetFromDate.getText().toString().trim(), acetToDate.getText().toString().trim());
                if (bReturnVal) {
                    return true;
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Valid From Date and To Date");
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidToDateSelection));
                acetToDate.requestFocus();
                acetToDate.setHighlightColor(getResources().getColor(R.color.colorPrimary));
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidFromDateSelection));
            acetFromDate.requestFocus();
            acetFromDate.setHighlightColor(getResources().getColor(R.color.colorPrimary));
        }

        return false;
    }

    /**
     * This is the first link of the load chain. It fetches which optional fields the organisation
     * shows and, on success, calls getLessonPlanData. With no connection it returns after a
     * snackbar, so nothing later in the chain runs and the form stays empty.
     */
    void callDisplayFieldList() {
        if (ConnectionUtil.isInternetAvailable(getActivity()) == false) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }

        // The progress indicator shown here is hidden in both the success and failure callbacks,
        // so each request shows it once and hides it once.
        methods.isProgressShow(mActivity);

        Callback<EmpLessonDisplayFieldResponse> call = new Callback<EmpLessonDisplayFieldResponse>() {
            @Override
            public void success(EmpLessonDisplayFieldResponse empLessonDisplayFieldResponse, Response response) {
                methods.isProgressHide();
                // A null or empty list skips the loop but still falls through to
                // getLessonPlanData, leaving every optional field at its layout visibility.
                if (empLessonDisplayFieldResponse.DisplayFieldList != null && empLessonDisplayFieldResponse.DisplayFieldList.size() > 0) {
                    for (int i = 0; i < empLessonDisplayFieldResponse.DisplayFieldList.size(); i++) {
                        // Each entry is matched against fixed DisplayFieldId codes, and each code
                        // switches one input and its caption together. A Selected value of "true",
                        // in any case, shows them; any other value hides them with GONE so they
                        // take no space. Codes not listed here change nothing.
                        if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("201")) {

                            if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                acedtObjective.setVisibility(View.VISIBLE);
                                objective.setVisibility(View.VISIBLE);
                            } else {
                                acedtObjective.setVisibility(View.GONE);
                                objective.setVisibility(View.GONE);
                            }

                        }
                        if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("202")) {

                            if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                acedtLearningExp.setVisibility(View.VISIBLE);
                                learningexperience.setVisibility(View.VISIBLE);
                            } else {
                                acedtLearningExp.setVisibility(View.GONE);
                                learningexperience.setVisibility(View.GONE);
                            }

                        }
                        if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("203")) {

                            if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                acedtSummary.setVisibility(View.VISIBLE);
                                summary.setVisibility(View.VISIBLE);
                            } else {
                                acedtSummary.setVisibility(View.GONE);
                                summary.setVisibility(View.GONE);
                            }

                        }
                        if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("204")) {

                            if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                acedtEssentialMat.setVisibility(View.VISIBLE);
                                essentialmaterial.setVisibility(View.VISIBLE);

                            } else {
                                acedtEssentialMat.setVisibility(View.GONE);
                                essentialmaterial.setVisibility(View.GONE);
                            }

                        }
                        if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("205")) {

                            if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                acedtToolsTechniques.setVisibility(View.VISIBLE);
                                toolstechniques.setVisibility(View.VISIBLE);
                            } else {
                                acedtToolsTechniques.setVisibility(View.GONE);
                                toolstechniques.setVisibility(View.GONE);
                            }

                        }
                        if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("206")) {

                            if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                acedtIndicativeHome.setVisibility(View.VISIBLE);
                                indicativehomework.setVisibility(View.VISIBLE);
                            } else {
                                acedtIndicativeHome.setVisibility(View.GONE);
                                indicativehomework.setVisibility(View.GONE);
                            }

                        }
                        if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("207")) {

                            if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                acedtAssQue.setVisibility(View.VISIBLE);
                                assessmentquestion.setVisibility(View.VISIBLE);
                            } else {
                                acedtAssQue.setVisibility(View.GONE);
                                assessmentquestion.setVisibility(View.GONE);
                            }

                        }
                        if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("208")) {

                            if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                acedtTeachExa.setVisibility(View.VISIBLE);
                                teacherexample.setVisibility(View.VISIBLE);
                            } else {
                                acedtTeachExa.setVisibility(View.GONE);
                                teacherexample.setVisibility(View.GONE);
                            }

                        }
                        if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("209")) {

                            if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                acedtGuidedPract.setVisibility(View.VISIBLE);
                                guidepractice.setVisibility(View.VISIBLE);
                            } else {
                                acedtGuidedPract.setVisibility(View.GONE);
                                guidepractice.setVisibility(View.GONE);
                            }

                        }
                        if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("210")) {

                            if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                acedtIndePract.setVisibility(View.VISIBLE);
                                independentpractice.setVisibility(View.VISIBLE);
                            } else {
                                acedtIndePract.setVisibility(View.GONE);
                                independentpractice.setVisibility(View.GONE);
                            }

                        }
                        // This code controls the sub-topic spinner and its caption rather than a
                        // text field.
                        if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("211")) {

                            if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                acsSubTopic.setVisibility(View.VISIBLE);
                                subtopicselect.setVisibility(View.VISIBLE);
                            } else {
                                acsSubTopic.setVisibility(View.GONE);
                                subtopicselect.setVisibility(View.GONE);
                            }

                        }
                        // This code controls the free-text sub-topic field, which is separate from
                        // the sub-topic spinner handled just above.
                        if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("212")) {

                            if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                acedtSubTopic.setVisibility(View.VISIBLE);
                                subtopic.setVisibility(View.VISIBLE);
                            } else {
                                acedtSubTopic.setVisibility(View.GONE);
                                subtopic.setVisibility(View.GONE);
                            }

                        }

                    }
                }
                // The saved plan is requested only after visibility has been applied. A failed
                // display-field request therefore never loads the plan.
                getLessonPlanData(lessonPlanId);
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        };
        WebApiClient.getInstance(mActivity).getWebApi_gson().getDisplayFieldList(Common_Methods.getLoginUser(mActivity).getOrgId(), call);
    }

    /**
     * Runs when a fragment transaction hides or shows this fragment, so the toolbar title is set
     * again each time it comes back into view.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setTitle("Edit Lesson Plan");
    }

    /**
     * This is the second link of the load chain. It fetches one plan by id and copies its values
     * into the form. It stores the plan's class, division, subject, topic and sub-topic values as
     * the current selections, then calls callClassList to rebuild the spinners around them.
     */
    void getLessonPlanData(String sLessonPlanId) {
        if (ConnectionUtil.isInternetAvailable(getActivity()) == false) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }

        methods.isProgressShow(mActivity);

        Callback<GetLessonPlanResponse> call = new Callback<GetLessonPlanResponse>() {
            @Override
            public void success(GetLessonPlanResponse getLessonPlanResponse, Response response) {
                methods.isProgressHide();
                // Any StatusCode other than "1" leaves the form unfilled and ends the chain, with
                // no message shown.
                if (getLessonPlanResponse.StatusCode.equalsIgnoreCase("1")) {
                    // Only the first row of GetLessonPlanList is read, so at least one row is
                    // expected whenever StatusCode is "1".
                    acedtPeriodNo.setText(getLessonPlanResponse.GetLessonPlanList.get(0).NoOfPeriodRequired);
                    acedtObjective.setText(getLessonPlanResponse.GetLessonPlanList.get(0).Objective);
                    acedtLearningExp.setText(getLessonPlanResponse.GetLessonPlanList.get(0).LearningExperience);
                    acedtSummary.setText(getLessonPlanResponse.GetLessonPlanList.get(0).Summary);
                    acedtEssentialMat.setText(getLessonPlanResponse.GetLessonPlanList.get(0).EssentialMaterial);
                    acedtToolsTechniques.setText(getLessonPlanResponse.GetLessonPlanList.get(0).ToolsAndTechniques);
                    acedtIndicativeHome.setText(getLessonPlanResponse.GetLessonPlanList.get(0).IndicativeHomework);
                    acedtAssQue.setText(getLessonPlanResponse.GetLessonPlanList.get(0).AssessmentQuestion);
                    acedtTeachExa.setText(getLessonPlanResponse.GetLessonPlanList.get(0).TeacherExample);
                    acedtGuidedPract.setText(getLessonPlanResponse.GetLessonPlanList.get(0).GuidedPractice);
                    acedtIndePract.setText(getLessonPlanResponse.GetLessonPlanList.get(0).IndependentPractice);
                    // The dates are shown exactly as the server sent them, and
                    // methods.convertDateFormat is applied to this text only when saving.
                    acetFromDate.setText(getLessonPlanResponse.GetLessonPlanList.get(0).StartDate);
                    acetToDate.setText(getLessonPlanResponse.GetLessonPlanList.get(0).EndDate);

                    // Setting the check state fires the checkbox listener when the state changes.
                    // That is how strIsCompleted becomes "true" for a completed plan.
                    if (getLessonPlanResponse.GetLessonPlanList.get(0).IsCompleted.equalsIgnoreCase("true")) {
                        chkCompleted.setChecked(true);
                    } else {
                        chkCompleted.setChecked(false);
                    }

                    // These ids are what the list callbacks compare each returned item against to
                    // choose the spinner position to preselect.
                    selectedClassId = getLessonPlanResponse.GetLessonPlanList.get(0).ClassId;
                    selectedDivisionId = getLessonPlanResponse.GetLessonPlanList.get(0).DivisionId;
                    selectedSubjectId = getLessonPlanResponse.GetLessonPlanList.get(0).SubjectId;
                    selectedTopicId = getLessonPlanResponse.GetLessonPlanList.get(0).TopicId;
                    // The saved plan's SubTopic value is kept here, and callSubTopicList compares
                    // it with item titles rather than ids.
                    selectedSubTopicId = getLessonPlanResponse.GetLessonPlanList.get(0).SubTopic;

                    // callClassList is called last, so every selected id is already set when the
                    // class callback looks for its match.
                    callClassList();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        };
        WebApiClient.getInstance(mActivity).getWebApi_gson().getLessonPlanList(sLessonPlanId, call);
    }

    /**
     * This is the third link of the load chain. It loads the user's classes with the placeholder
     * first, preselects the saved class, and attaches the listener that loads divisions.
     */
    void callClassList() {
        if (ConnectionUtil.isInternetAvailable(getActivity()) == false) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;

        }
        methods.isProgressShow(mActivity);

        Callback<EmpLessonClassListResponse> call = new Callback<EmpLessonClassListResponse>() {
            @Override
            public void success(EmpLessonClassListResponse empLessonClassListResponse, Response response) {
                methods.isProgressHide();
                // Both lists are cleared before refilling, so a repeated call does not duplicate
                // entries or let the two lists drift apart.
                empClassNameList.clear();
                lessonplanClassList.clear();

                EmpLessonClassListResponse.ClassList classlist = new EmpLessonClassListResponse.ClassList();
                classlist.ClassId = "0";
                classlist.ClassTitle = "--Select--";
                lessonplanClassList.add(classlist);

                // ClassList is read without a null check, so the response is expected to carry a
                // list. An empty list leaves only the placeholder.
                if (empLessonClassListResponse.ClassList.size() > 0) {
                    lessonplanClassList.addAll(empLessonClassListResponse.ClassList);
                }

                // The position stays 0, the placeholder, when no ClassId matches. If several
                // matched, the last one would win because the loop does not stop. For example, a
                // saved id "7" against [placeholder, "3", "7"] gives position 2.
                int nSelection = 0;

                for (int i = 0; i < lessonplanClassList.size(); i++) {
                    if (selectedClassId.equalsIgnoreCase(lessonplanClassList.get(i).ClassId)) {
                        nSelection = i;
                    }
                    empClassNameList.add(lessonplanClassList.get(i).ClassTitle);
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, empClassNameList);
                adapter.setDropDownViewResource(R.layout.spinner_rows);
                acsClass.setAdapter(adapter);
                // The selection is applied before the listener is attached. The spinner delivers
                // its current selection to the new listener on layout, and that delivery carries
                // loading on to the divisions of the saved class.
                acsClass.setSelection(nSelection);

                acsClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Position i indexes lessonplanClassList directly, because the adapter's
                        // titles were built from it in the same order.
                        selectedClassId = lessonplanClassList.get(i).ClassId;
                        // Choosing the placeholder resets only the division spinner to a
                        // placeholder-only adapter, without a request. Subject, topic and
                        // sub-topic spinners keep their current contents.
                        if (selectedClassId.equalsIgnoreCase("0")) {
                            empDivisionNameList.clear();
                            lessonplanDivisionList.clear();

                            EmpLessonDivisonListResponse.DivisionList divisonlistdata = new EmpLessonDivisonListResponse.DivisionList();
                            divisonlistdata.DivisionId = "0";
                            divisonlistdata.DivisionTitle = "--Select--";
                            lessonplanDivisionList.add(divisonlistdata);

                            for (int i1 = 0; i1 < lessonplanDivisionList.size(); i1++) {
                                empDivisionNameList.add(lessonplanDivisionList.get(i1).DivisionTitle);
                            }

                            ArrayAdapter<String> divisionadapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item,
                                    empDivisionNameList);
                            divisionadapter.setDropDownViewResource(R.layout.spinner_rows);
                            acsDivision.setAdapter(divisionadapter);
                        } else {
                            // Any real class triggers a division request that reads the
                            // selectedClassId just assigned above.
                            calldivisionList();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                methods.isProgressHide();
                mActivity.errorType(retrofitError);
            }
        };

        WebApiClient.getInstance(mActivity).getWebApi_gson().getClassListForLessonPlan(Common_Methods.getLoginUser(mActivity).getUserSourceId(), Common_Methods.getLoginUser(mActivity).getOrgId(), call);

    }

    /**
     * Loads the divisions for the selected class, preselects the saved division, and attaches the
     * listener that loads subjects.
     */
    void calldivisionList() {
        if (ConnectionUtil.isInternetAvailable(getActivity()) == false) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;

        }
        methods.isProgressShow(mActivity);

        Callback<EmpLessonDivisonListResponse> call = new Callback<EmpLessonDivisonListResponse>() {
            @Override
            public void success(EmpLessonDivisonListResponse emplessondivisionListResponse, Response response) {
                methods.isProgressHide();
                empDivisionNameList.clear();
                lessonplanDivisionList.clear();

                EmpLessonDivisonListResponse.DivisionList divisionlist = new EmpLessonDivisonListResponse.DivisionList();
                divisionlist.DivisionId = "0";
                divisionlist.DivisionTitle = "--Select--";
                lessonplanDivisionList.add(divisionlist);

                // An empty DivisionList leaves only the placeholder, so the spinner shows
                // "--Select--" alone.
                if (emplessondivisionListResponse.DivisionList.size() > 0) {
                    lessonplanDivisionList.addAll(emplessondivisionListResponse.DivisionList);
                }

                // Matching works as in callClassList: the last DivisionId equal to
                // selectedDivisionId, ignoring case, sets the position, and no match leaves the
                // placeholder.
                int nSelection = 0;
                for (int i = 0; i < lessonplanDivisionList.size(); i++) {
                    if (selectedDivisionId.equalsIgnoreCase(lessonplanDivisionList.get(i).DivisionId)) {
                        nSelection = i;
                    }
                    empDivisionNameList.add(lessonplanDivisionList.get(i).DivisionTitle);
                }

                ArrayAdapter<String> divisionadapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item,
                        empDivisionNameList);
                divisionadapter.setDropDownViewResource(R.layout.spinner_rows);
                acsDivision.setAdapter(divisionadapter);
                acsDivision.setSelection(nSelection);

                acsDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        selectedDivisionId = lessonplanDivisionList.get(i).DivisionId;
                        // Choosing the placeholder resets only the subject spinner, with no
                        // request.
                        if (selectedDivisionId.equalsIgnoreCase("0")) {
                            empSubjectNameList.clear();
                            lessonplanSubjectList.clear();

                            EmpLessonSubjectListResponse.SubjectList subjectlistdata = new EmpLessonSubjectListResponse.SubjectList();
                            subjectlistdata.SubjectId = "0";
                            subjectlistdata.SubjectName = "--Select--";
                            lessonplanSubjectList.add(subjectlistdata);


                            for (int i1 = 0; i1 < lessonplanSubjectList.size(); i1++) {
                                empSubjectNameList.add(lessonplanSubjectList.get(i1).SubjectName);
                            }

                            ArrayAdapter<String> subadapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, empSubjectNameList);
                            subadapter.setDropDownViewResource(R.layout.spinner_rows);
                            acsSubject.setAdapter(subadapter);
                        } else {
                            // The subject request that follows does not depend on the chosen
                            // division, because it sends only the user source id and org id.
                            callSubjectList();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                methods.isProgressHide();
                mActivity.errorType(retrofitError);
            }
        };

        // selectedClassId is read at call time, after the class listener has set it.
        WebApiClient.getInstance(mActivity).getWebApi_gson().getDivisionListForLessonPlan(Common_Methods.getLoginUser(mActivity).getUserSourceId(), Common_Methods.getLoginUser(mActivity).getOrgId(), selectedClassId, call);
    }

    /**
     * Loads topics for the selected class and subject, preselects the saved topic, and attaches
     * the listener that loads sub-topics. It is reached only from the subject listener once a real
     * subject is chosen.
     */
    void callTopicList() {
        if (ConnectionUtil.isInternetAvailable(getActivity()) == false) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;

        }
        methods.isProgressShow(mActivity);

        Callback<EmpTopicListResponse> call = new Callback<EmpTopicListResponse>() {
            @Override
            public void success(EmpTopicListResponse erm, Response response) {
                methods.isProgressHide();
                empTopicNameList.clear();
                lessonplanTopicList.clear();

                EmpTopicListResponse.TopicList topiclist = new EmpTopicListResponse.TopicList();
                topiclist.TopicId = "0";
                topiclist.TopicTitle = "--Select--";
                lessonplanTopicList.add(topiclist);

                if (erm.TopicList.size() > 0) {
                    lessonplanTopicList.addAll(erm.TopicList);
                }

                int nSelection = 0;
                for (int i = 0; i < lessonplanTopicList.size(); i++) {
                    // The saved TopicId picks the position, and it falls back to 0 when the server
                    // list does not contain it.
                    if (selectedTopicId.equalsIgnoreCase(lessonplanTopicList.get(i).TopicId)) {
                        nSelection = i;
                    }
                    empTopicNameList.add(lessonplanTopicList.get(i).TopicTitle);
                }

                ArrayAdapter<String> topicadapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, empTopicNameList);
                topicadapter.setDropDownViewResource(R.layout.spinner_rows);
                acsTopic.setAdapter(topicadapter);
                acsTopic.setSelection(nSelection);

                acsTopic.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        selectedTopicId = lessonplanTopicList.get(i).TopicId;
                        // Choosing the placeholder resets only the sub-topic spinner. Text already
                        // copied from predefined content stays in the fields.
                        if (selectedTopicId.equalsIgnoreCase("0")) {
                            empSubTopicNameList.clear();
                            lessonplanSubTopicList.clear();

                            EmpLessonPlanSubTopicListResponse.SubTopicList subtopicdata = new EmpLessonPlanSubTopicListResponse.SubTopicList();
                            subtopicdata.SubTopicId = "0";
                            subtopicdata.SubTopicTitle = "--Select--";
                            lessonplanSubTopicList.add(subtopicdata);

                            for (int i1 = 0; i1 < lessonplanSubTopicList.size(); i1++) {
                                empSubTopicNameList.add(lessonplanSubTopicList.get(i1).SubTopicTitle);
                            }

                            ArrayAdapter<String> subTopicAdapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, empSubTopicNameList);
                            subTopicAdapter.setDropDownViewResource(R.layout.spinner_rows);
                            acsSubTopic.setAdapter(subTopicAdapter);
                        } else {
                            callSubTopicList();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                methods.isProgressHide();
                mActivity.errorType(retrofitError);
            }
        };
        // The topic request sends the class, org and subject ids in that order.
        WebApiClient.getInstance(mActivity).getWebApi_gson().getTopicListForLessonPlan(selectedClassId, Common_Methods.getLoginUser(mActivity).getOrgId(), selectedSubjectId, call);
    }

    /**
     * Fetches predefined content for the picked sub-topic and copies it into the form. The
     * sub-topic listener calls it for any position above 0.
     */
    void callSubTopicPredefineList() {
        if (ConnectionUtil.isInternetAvailable(getActivity()) == false) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;

        }
        methods.isProgressShow(mActivity);

        Callback<PredefineSubTopicForLessonPlan> call = new Callback<PredefineSubTopicForLessonPlan>() {
            @Override
            public void success(PredefineSubTopicForLessonPlan apl, Response response) {
                methods.isProgressHide();

                // This runs before the status check, so the sub-topic text field takes the
                // spinner's current title even when the server returns no predefined content.
                acedtSubTopic.setText(acsSubTopic.getSelectedItem().toString());

                // Only Objective and Summary are overwritten, from the first row. Every other
                // field keeps what the user or the saved plan put there.
                if (apl.StatusCode.equalsIgnoreCase("1")) {
                    if (apl.GetSubTopicPredifineList != null && apl.GetSubTopicPredifineList.size() > 0) {
                        acedtObjective.setText(apl.GetSubTopicPredifineList.get(0).Objective);
                        acedtSummary.setText(apl.GetSubTopicPredifineList.get(0).Summary);
                    }
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                methods.isProgressHide();
                mActivity.errorType(retrofitError);
            }
        };
        // Both the title and the id of the picked sub-topic are sent.
        WebApiClient.getInstance(mActivity).getWebApi_gson().getSubTopicPredefineList(selectedSubTopicName, selectedSubTopicId, call);
    }

    /**
     * Loads subjects, preselects the saved subject, and attaches the listener that loads topics.
     * The division listener calls it for any real division.
     */
    void callSubjectList() {
        if (ConnectionUtil.isInternetAvailable(getActivity()) == false) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;

        }
        methods.isProgressShow(mActivity);

        Callback<EmpLessonSubjectListResponse> call = new Callback<EmpLessonSubjectListResponse>() {
            @Override
            public void success(EmpLessonSubjectListResponse empLessonSubjectListResponse, Response response) {
                methods.isProgressHide();
                empSubjectNameList.clear();
                lessonplanSubjectList.clear();

                EmpLessonSubjectListResponse.SubjectList subjectlistdata = new EmpLessonSubjectListResponse.SubjectList();
                subjectlistdata.SubjectId = "0";
                subjectlistdata.SubjectName = "--Select--";
                lessonplanSubjectList.add(subjectlistdata);


                // An empty SubjectList leaves only the placeholder in the subject spinner.
                if (empLessonSubjectListResponse.SubjectList.size() > 0) {
                    lessonplanSubjectList.addAll(empLessonSubjectListResponse.SubjectList);
                }

                int nSelection = 0;
                for (int i = 0; i < lessonplanSubjectList.size(); i++) {
                    if (selectedSubjectId.equalsIgnoreCase(lessonplanSubjectList.get(i).SubjectId)) {
                        nSelection = i;
                    }
                    empSubjectNameList.add(lessonplanSubjectList.get(i).SubjectName);
                }

                ArrayAdapter<String> subadapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, empSubjectNameList);
                subadapter.setDropDownViewResource(R.layout.spinner_rows);
                acsSubject.setAdapter(subadapter);
                acsSubject.setSelection(nSelection);

                acsSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        selectedSubjectId = lessonplanSubjectList.get(i).SubjectId;
                        // Choosing the placeholder resets only the topic spinner, with no request.
                        if (selectedSubjectId.equalsIgnoreCase("0")) {
                            empTopicNameList.clear();
                            lessonplanTopicList.clear();

                            EmpTopicListResponse.TopicList topiclist = new EmpTopicListResponse.TopicList();
                            topiclist.TopicId = "0";
                            topiclist.TopicTitle = "--Select--";
                            lessonplanTopicList.add(topiclist);

                            for (int i1 = 0; i1 < lessonplanTopicList.size(); i1++) {
                                empTopicNameList.add(lessonplanTopicList.get(i1).TopicTitle);
                            }

                            ArrayAdapter<String> topicadapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, empTopicNameList);
                            topicadapter.setDropDownViewResource(R.layout.spinner_rows);
                            acsTopic.setAdapter(topicadapter);
                        } else {
                            callTopicList();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                methods.isProgressHide();
                mActivity.errorType(retrofitError);
            }
        };

        // Subjects are requested per user and organisation only, so the same list comes back
        // whichever class or division is selected.
        WebApiClient.getInstance(mActivity).getWebApi_gson().getSubjectListForLessonPlan(Common_Methods.getLoginUser(mActivity).getUserSourceId(), Common_Methods.getLoginUser(mActivity).getOrgId(), call);
    }


    /**
     * Sends the whole form as one update for lessonPlanId, and the save handler calls it only
     * after validation. With status "1" or "11", the server message appears in a dialog whose Ok
     * button logs the action and pops the back stack. Any other status shows the message in a
     * snackbar and keeps the form open.
     */
    void addLessonPlan() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity) == false) {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                return;
            }

            methods.isProgressShow(mActivity);

            Callback<AddLessonPlanResponse> call = new Callback<AddLessonPlanResponse>() {
                @Override
                public void success(AddLessonPlanResponse addLessonPlanResponse, Response response) {
                    methods.isProgressHide();
                    // Both "1" and "11" are treated as success, and anything else is shown to the
                    // user as the server's message.
                    if (addLessonPlanResponse.StatusCode.equalsIgnoreCase("1") || addLessonPlanResponse.StatusCode.equalsIgnoreCase("11")) {
                        new AlertDialog.Builder(mActivity).setMessage(addLessonPlanResponse.Message)
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // The activity log entry is written only when the user
                                        // taps Ok, not when the response arrives.
                                        setActivityLog("Save", "20555");
                                        // Popping the back stack closes this form and returns to
                                        // the fragment beneath it.
                                        mActivity.getSupportFragmentManager().popBackStack();
                                    }
                                }).show();
                    } else {
                        methods.showSnackbar(mActivity.rl_main, addLessonPlanResponse.Message);
                    }
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    methods.isProgressHide();
                    mActivity.errorType(retrofitError);
                }
            };

            // Most arguments are plain text taken from the fields, so two swapped arguments would
            // still compile and send values to the wrong parameters. The sub-topic travels as its
            // title, selectedSubTopicName, while division and topic go as ids.
            WebApiClient.getInstance(mActivity).getWebApi_gson().addLessonPlan(acedtAssQue.getText().toString().trim(), userBean.getBatchId(), userBean.getUserId(), selectedDivisionId,
                    userBean.getUserSourceId(), methods.convertDateFormat(acetToDate.getText().toString().trim()),
                    acedtEssentialMat.getText().toString().trim(), acedtGuidedPract.getText().toString().trim(), acedtIndePract.getText().toString().trim(),
                    acedtIndicativeHome.getText().toString().trim(), strIsCompleted, acedtLearningExp.getText().toString().trim(), lessonPlanId,
                    acedtPeriodNo.getText().toString().trim(), acedtObjective.getText().toString().trim(), userBean.getOrgId(),
                    methods.convertDateFormat(acetFromDate.getText().toString().trim()), selectedSubTopicName,
                    acedtSummary.getText().toString().trim(), acedtTeachExa.getText().toString().trim(), acedtToolsTechniques.getText().toString().trim(),
                    selectedTopicId, call);
        } catch (Exception ex) {
            // An exception while building or sending the request is only printed, and no message
            // reaches the user.
            ex.printStackTrace();
        }

    }

    /**
     * Loads sub-topics for the selected class, subject and topic, preselects the saved sub-topic,
     * and attaches the listener that pulls in predefined content.
     */
    void callSubTopicList() {
        if (ConnectionUtil.isInternetAvailable(getActivity()) == false) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;

        }
        methods.isProgressShow(mActivity);

        Callback<EmpLessonPlanSubTopicListResponse> call = new Callback<EmpLessonPlanSubTopicListResponse>() {
            @Override
            public void success(EmpLessonPlanSubTopicListResponse empLessonPlanSubTopicListResponse, Response response) {
                methods.isProgressHide();
                empSubTopicNameList.clear();
                lessonplanSubTopicList.clear();

                EmpLessonPlanSubTopicListResponse.SubTopicList subtopiclist = new EmpLessonPlanSubTopicListResponse.SubTopicList();
                subtopiclist.SubTopicId = "0";
                subtopiclist.SubTopicTitle = "--Select--";
                lessonplanSubTopicList.add(subtopiclist);

                if (empLessonPlanSubTopicListResponse.SubTopicList.size() > 0) {
                    lessonplanSubTopicList.addAll(empLessonPlanSubTopicListResponse.SubTopicList);
                }

                // Position 0 is used when no title matches.
                int nSelection = 0;
                for (int i = 0; i < lessonplanSubTopicList.size(); i++) {
                    // Unlike the other lists, matching here compares selectedSubTopicId with each
                    // entry's SubTopicTitle. After loading, that field holds the saved plan's
                    // SubTopic value, so a saved value "Fractions" selects the entry titled
                    // "Fractions".
                    if (selectedSubTopicId.equalsIgnoreCase(lessonplanSubTopicList.get(i).SubTopicTitle)) {
                        nSelection = i;
                    }
                    empSubTopicNameList.add(lessonplanSubTopicList.get(i).SubTopicTitle);
                }

                ArrayAdapter<String> subTopicAdapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, empSubTopicNameList);
                subTopicAdapter.setDropDownViewResource(R.layout.spinner_rows);
                acsSubTopic.setAdapter(subTopicAdapter);
                acsSubTopic.setSelection(nSelection);

                acsSubTopic.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Both the id and the title are recorded, and the title is what
                        // addLessonPlan sends.
                        selectedSubTopicId = lessonplanSubTopicList.get(i).SubTopicId;
                        selectedSubTopicName = lessonplanSubTopicList.get(i).SubTopicTitle;
                        // Position 0 is the placeholder, so the sub-topic, objective and summary
                        // fields are cleared locally with no request. The same happens when the
                        // initial selection delivered to this listener is the placeholder.
                        if (i == 0) {
                            acedtSubTopic.setText("");
                            acedtObjective.setText("");
                            acedtSummary.setText("");
                        } else {
                            // Any real sub-topic refetches the predefined objective and summary,
                            // replacing whatever the form showed, including values loaded from the
                            // saved plan.
                            callSubTopicPredefineList();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                methods.isProgressHide();
                mActivity.errorType(retrofitError);
            }
        };

        // The sub-topic request sends the class, org, subject and topic ids in that order.
        WebApiClient.getInstance(mActivity).getWebApi_gson().getSubTopicListForLessonPlan(selectedClassId, Common_Methods.getLoginUser(mActivity).getOrgId(), selectedSubjectId, selectedTopicId, call);
    }
}
