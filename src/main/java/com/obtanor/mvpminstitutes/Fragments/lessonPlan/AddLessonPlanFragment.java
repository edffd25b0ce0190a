/*
 * Runs a form screen that collects a lesson plan and posts it through the web API. On creation it
 * first requests the display-field settings, which show or hide the optional inputs and then
 * trigger loading the class list. Choosing a class loads divisions, a division loads subjects, a
 * subject loads topics and a topic loads sub-topics. Each load goes through a Retrofit callback
 * that rebuilds the next spinner and attaches its selection listener. Every spinner is backed by a
 * bean list and a name list kept in the same order, with a placeholder whose id is "0" at index 0,
 * and the listeners store the chosen ids that the create button checks before addLessonPlan sends
 * them. Choosing a sub-topic also fetches predefined objective and summary text to prefill the
 * form.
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
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.PredefineSubTopicForLessonPlan;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Holds the whole cascade state in instance fields: the bean and name lists behind each spinner,
 * and the ids chosen so far. The methods below read and write these fields from their callbacks.
 * Each request method reads the ids of the spinners above it in the chain, so it only makes sense
 * once those ids have been set by the earlier listeners.
 */
public class AddLessonPlanFragment extends BaseFragment {
    /**
     * Login user read once in onCreateView and used only by addLessonPlan for its batch, user,
     * source and organisation ids. The list requests call Common_Methods.getLoginUser again each
     * time instead.
     */
    Login_Response_Table userBean;
    /**
     * The views below are injected by ButterKnife.bind in onCreateView and stay null until that
     * call. Every method that touches them, including the network callbacks, depends on the bind
     * having happened first.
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
    @BindView(R.id.acetFromDate)
    AppCompatEditText acetFromDate;
    @BindView(R.id.acetToDate)
    AppCompatEditText acetToDate;
    @BindView(R.id.acedtGuidedPract)
    AppCompatEditText acedtGuidedPract;
    @BindView(R.id.acedtIndePract)
    AppCompatEditText acedtIndePract;
    @BindView(R.id.acedtIndicativeHome)
    AppCompatEditText acedtIndicativeHome;
    @BindView(R.id.acedtLearningExp)
    AppCompatEditText acedtLearningExp;
    @BindView(R.id.acedtObjective)
    AppCompatEditText acedtObjective;
    @BindView(R.id.acedtSummary)
    AppCompatEditText acedtSummary;
    @BindView(R.id.acedtTeachExa)
    AppCompatEditText acedtTeachExa;
    @BindView(R.id.acedtToolsTechniques)
    AppCompatEditText acedtToolsTechniques;
    @BindView(R.id.acedtSubTopic)
    AppCompatEditText acedtSubTopic;
    @BindView(R.id.acedtEssentialMat)
    AppCompatEditText acedtEssentialMat;
    @BindView(R.id.acedtPeriodNo)
    AppCompatEditText acedtPeriodNo;
    @BindView(R.id.acedtAssQue)
    AppCompatEditText acedtAssQue;
    @BindView(R.id.acbCreateLeave)
    AppCompatButton acbCreateLeave;
    /**
     * Its check state is mirrored into strIsCompleted by the listener set in onCreateView; the box
     * itself is never read when the plan is sent.
     */
    @BindView(R.id.chkCompleted)
    AppCompatCheckBox chkCompleted;
    /**
     * The labels from here on are shown or hidden together with their matching input by the
     * display-field handling in callDisplayFieldList. That keeps a label from showing without its
     * field, or the reverse.
     */
    @BindView(R.id.assessmentquestion)
    AppCompatTextView assessmentquestion;
    @BindView(R.id.essentialmaterial)
    AppCompatTextView essentialmaterial;
    @BindView(R.id.guidepractice)
    AppCompatTextView guidepractice;
    @BindView(R.id.independentpractice)
    AppCompatTextView independentpractice;
    @BindView(R.id.indicativehomework)
    AppCompatTextView indicativehomework;
    @BindView(R.id.learningexperience)
    AppCompatTextView learningexperience;
    @BindView(R.id.objective)
    AppCompatTextView objective;
    @BindView(R.id.periodno)
    AppCompatTextView periodNo;
    @BindView(R.id.subtopic)
    AppCompatTextView subtopic;
    /**
     * Label of the sub-topic spinner acsSubTopic. The display-field code 211 toggles it together
     * with that spinner, separately from the free-text sub-topic label above.
     */
    @BindView(R.id.subtopicselect)
    AppCompatTextView subtopicselect;
    @BindView(R.id.summary)
    AppCompatTextView summary;
    @BindView(R.id.teacherexample)
    AppCompatTextView teacherexample;
    @BindView(R.id.toolstechniques)
    AppCompatTextView toolstechniques;
    /**
     * Bean lists behind the five spinners. Each is rebuilt by clearing it, adding a placeholder
     * with id "0" and title "--Select--" at index 0, then appending the server rows. So a spinner
     * position always maps to the same index here, and index 0 always means nothing chosen.
     */
    ArrayList<EmpLessonClassListResponse.ClassList> lessonplanClassList = new ArrayList<>();
    ArrayList<EmpLessonDivisonListResponse.DivisionList> lessonplanDivisionList = new ArrayList<>();
    ArrayList<EmpLessonSubjectListResponse.SubjectList> lessonplanSubjectList = new ArrayList<>();
    ArrayList<EmpTopicListResponse.TopicList> lessonplanTopicList = new ArrayList<>();
    ArrayList<EmpLessonPlanSubTopicListResponse.SubTopicList> lessonplanSubTopicList = new ArrayList<>();
    /**
     * Display strings given to the ArrayAdapters, filled in the same loop and order as the bean
     * list of the same level. If the two ever fall out of step, a listener would read the id of a
     * different row than the one shown.
     */
    ArrayList<String> empClassNameList = new ArrayList<>();
    ArrayList<String> empDivisionNameList = new ArrayList<>();
    ArrayList<String> empSubjectNameList = new ArrayList<>();
    ArrayList<String> empTopicNameList = new ArrayList<>();
    ArrayList<String> empSubTopicNameList = new ArrayList<>();
    /**
     * Ids of the current choices, written only by the onItemSelected listeners. They stay null
     * until a listener has fired, and "0" means the placeholder is selected. The create button
     * rejects both cases for class, division, subject and topic, but it never checks the sub-topic
     * id.
     */
    private String selectedClassId;
    private String selectedDivisionId;
    private String selectedSubjectId;
    private String selectedTopicId;
    private String selectedSubTopicId;
    /**
     * Sent to the API as the literal text "true" or "false" rather than a boolean. It starts at
     * "false" so an untouched checkbox still submits a value.
     */
    private String strIsCompleted = "false";
    /**
     * Title of the chosen sub-topic row, or "" when the placeholder is chosen or nothing has been
     * picked yet. It is passed to the predefined lookup and is the fallback sub-topic text in
     * addLessonPlan.
     */
    private String selectedSubTopicName = "";
    private String DisplayFieldId;

    /**
     * Builds the form and its listeners while the first request is still in flight. The class
     * spinner gets no adapter here. It stays empty until callDisplayFieldList succeeds and calls
     * callClassList.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_lesson_plan, container,
                false);
        // Binding must come before any field access below. Otherwise every injected view, such as
        // acsDivision, would still be null.
        ButterKnife.bind(this, view);
        setTitle("Add Lesson Plan");
        // Read once and kept. A login change after this point would not reach addLessonPlan's ids,
        // while the list requests would see it.
        userBean = Common_Methods.getLoginUser(mActivity);
        // Asynchronous: the method returns at once and the visibility changes and the class list
        // come later in its callback. The seeding below therefore runs before any server data
        // exists.
        callDisplayFieldList();
        // Seeds the division, subject, topic and sub-topic spinners with only their placeholder,
        // so each shows "--Select--" before its parent is chosen. No selection listeners are
        // attached at this stage, so the selected ids stay null until a later request installs the
        // listeners.
        EmpLessonDivisonListResponse.DivisionList bean = new EmpLessonDivisonListResponse.DivisionList();
        bean.DivisionId = "0";
        bean.DivisionTitle = "--Select--";
        lessonplanDivisionList.add(bean);
        // The list holds just the placeholder here, so this loop adds exactly one name. The same
        // holds for the three loops after it.
        for (int i = 0; i < lessonplanDivisionList.size(); i++) {
            empDivisionNameList.add(lessonplanDivisionList.get(i).DivisionTitle);
        }
        // add_lesson_plan_row_item draws the closed spinner, and setDropDownViewResource gives the
        // open list rows spinner_rows_addlessonplan. Every adapter in this class uses the same
        // pair of layouts.
        ArrayAdapter<String> divisionAdapter = new ArrayAdapter<>(
                getActivity(),
                R.layout.add_lesson_plan_row_item, empDivisionNameList);
        divisionAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        acsDivision.setAdapter(divisionAdapter);
        EmpLessonSubjectListResponse.SubjectList bean1 = new EmpLessonSubjectListResponse.SubjectList();
        bean1.SubjectId = "0";
        bean1.SubjectName = "--Select--";
        lessonplanSubjectList.add(bean1);

        for (int i = 0; i < lessonplanSubjectList.size(); i++) {
            empSubjectNameList.add(lessonplanSubjectList.get(i).SubjectName);
        }
        ArrayAdapter<String> subjectAdapter = new ArrayAdapter<>(
                getActivity(),
                R.layout.add_lesson_plan_row_item, empSubjectNameList);
        subjectAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        acsSubject.setAdapter(subjectAdapter);

        EmpTopicListResponse.TopicList bean4 = new EmpTopicListResponse.TopicList();
        bean4.TopicId = "0";
        bean4.TopicTitle = "--Select--";
        lessonplanTopicList.add(bean4);
        for (int i = 0; i < lessonplanTopicList.size(); i++) {
            empTopicNameList.add(lessonplanTopicList.get(i).TopicTitle);
        }
        ArrayAdapter<String> topicAdapter = new ArrayAdapter<>(
                getActivity(),
                R.layout.add_lesson_plan_row_item, empTopicNameList);
        topicAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        acsTopic.setAdapter(topicAdapter);

        EmpLessonPlanSubTopicListResponse.SubTopicList bean5 = new EmpLessonPlanSubTopicListResponse.SubTopicList();
        bean5.SubTopicId = "0";
        bean5.SubTopicTitle = "--Select--";
        lessonplanSubTopicList.add(bean5);
        for (int i = 0; i < lessonplanSubTopicList.size(); i++) {
            empSubTopicNameList.add(lessonplanSubTopicList.get(i).SubTopicTitle);
        }
        ArrayAdapter<String> subTopicAdapter = new ArrayAdapter<>(
                getActivity(),
                R.layout.add_lesson_plan_row_item, empSubTopicNameList);
        subTopicAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        acsSubTopic.setAdapter(subTopicAdapter);


        // Both date fields open a picker on click instead of relying on typing. The field itself
        // is handed to openDatePicker, and the submit path later reads the dates back only from
        // these fields' text.
        acetFromDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                openDatePicker(acetFromDate);
            }
        });
        acetToDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                openDatePicker(acetToDate);
            }
        });

        // Keeps strIsCompleted in step with the checkbox, because addLessonPlan sends the string
        // and not the checkbox state.
        chkCompleted.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    strIsCompleted = "true";
                } else {
                    strIsCompleted = "false";
                }
            }
        });


        // The checks run in order and the first failure shows its message and stops, so only one
        // problem is reported per tap. Only class, division, subject, topic and the two date texts
        // are checked here, and the optional text inputs may be empty. The date order is checked
        // last by isValidData, and addLessonPlan runs only when that returns true.
        acbCreateLeave.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // a null id means that list has not been loaded yet
                if (selectedClassId == null || selectedClassId.equalsIgnoreCase("0"))
                    methods.showSnackbar(mActivity.rl_main, "Please Select Class");
                else if (selectedDivisionId == null || selectedDivisionId.equalsIgnoreCase("0"))
                    methods.showSnackbar(mActivity.rl_main, "Please Select Division");
                else if (selectedSubjectId == null || selectedSubjectId.equalsIgnoreCase("0"))
                    methods.showSnackbar(mActivity.rl_main, "Please Select Subject");
                else if (selectedTopicId == null || selectedTopicId.equalsIgnoreCase("0"))
                    methods.showSnackbar(mActivity.rl_main, "Please Select Topic");

                else if (acetFromDate.getText().toString().trim().equalsIgnoreCase(""))
                    methods.showSnackbar(mActivity.rl_main, "Please Select Start Date");
                else if (acetToDate.getText().toString().trim().equalsIgnoreCase(""))
                    methods.showSnackbar(mActivity.rl_main, "Please Select End Date");

                else if (isValidData())
                    addLessonPlan();

            }
        });
        return view;
    }

    /**
     * Returns true only when both date texts are non-empty after trimming and
     * isValidFromAndToDates accepts the pair. Every failing branch shows a message and falls
     * through to return false. When called from the create button, both texts are already known to
     * be non-empty, so there only the date-pair check can fail.
     */
    boolean isValidData() {
        if (acetFromDate.getText().toString().trim().length() > 0) {
            if (acetToDate.getText().toString().trim().length() > 0) {
                // isValidFromAndToDates receives the trimmed texts exactly as shown in the fields.
                // Whether the pair is acceptable is decided entirely by that method.
                if (isValidFromAndToDates(
                        acetFromDate.getText().toString().trim(),
                        acetToDate.getText().toString().trim())) {
                    return true;
                } else {
                    // A rejected pair gets a generic message, and no field is focused, since the
                    // fault cannot be pinned on one of the two dates.
                    methods.showSnackbar(mActivity.rl_main,
                            "Please Select Valid From Date and To Date");
                }
            } else {
                methods.showSnackbar(mActivity.rl_main,
                        getString(R.string.alert_invalidToDateSelection));
                // Moves focus to the empty date field, so the user lands on the input that needs
                // filling.
                acetToDate.requestFocus();
                acetToDate.setHighlightColor(getResources().getColor(R.color.colorPrimary));
            }
        } else {
            methods.showSnackbar(mActivity.rl_main,
                    getString(R.string.alert_invalidFromDateSelection));
            acetFromDate.requestFocus();
            acetFromDate.setHighlightColor(getResources().getColor(R.color.colorPrimary));
        }
        return false;
    }

    /**
     * Resets the title whenever the hidden state changes, so that it reads "Add Lesson Plan" again
     * when this fragment comes back into view.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setTitle("Add Lesson Plan");
    }

    /**
     * Loads the classes for the login user's source id and organisation id and installs the class
     * listener that drives the rest of the cascade. It is called only from callDisplayFieldList's
     * success path. When the device is offline it shows a message and sends nothing, and the class
     * spinner stays empty.
     */
    void callClassList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson()
                    .getClassListForLessonPlan(Common_Methods.getLoginUser(mActivity).getUserSourceId(),
                            Common_Methods.getLoginUser(mActivity).getOrgId(), new Callback<EmpLessonClassListResponse>() {
                                @Override
                                public void success(EmpLessonClassListResponse response, Response response2) {
                                    // Retrofit delivers this callback on the main thread on
                                    // Android, which is why it can rebuild adapters and views
                                    // directly. The progress indicator is hidden first, so it is
                                    // gone even if the rebuild fails.
                                    methods.isProgressHide();
                                    // Both lists are cleared before refilling. Without this, a
                                    // second response would append after the old rows and leave
                                    // two placeholders.
                                    empClassNameList.clear();
                                    lessonplanClassList.clear();
                                    EmpLessonClassListResponse.ClassList bean = new EmpLessonClassListResponse.ClassList();
                                    bean.ClassId = "0";
                                    bean.ClassTitle = "--Select--";
                                    lessonplanClassList.add(bean);

                                    // An empty server list leaves only the placeholder. The user
                                    // then cannot choose a class, and the create button keeps
                                    // reporting "Please Select Class".
                                    if (response.ClassList.size() > 0) {
                                        lessonplanClassList.addAll(response.ClassList);
                                    }
                                    for (int i = 0; i < lessonplanClassList.size(); i++) {
                                        empClassNameList.add(lessonplanClassList.get(i).ClassTitle);
                                    }
                                    // A fresh adapter over the refilled name list replaces the old
                                    // one, so the spinner starts again at position 0.
                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(
                                            getActivity(),
                                            R.layout.add_lesson_plan_row_item, empClassNameList);
                                    adapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                                    acsClass.setAdapter(adapter);
                                    // The listener is attached only after the data is in place,
                                    // because it indexes lessonplanClassList by spinner position.
                                    acsClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                        @Override
                                        public void onItemSelected(
                                                AdapterView<?> parent,
                                                View selectedItemView, int position,
                                                long id) {
                                            // Position maps straight to the bean list thanks to
                                            // the shared ordering. For example, position 2 is the
                                            // second server class, since position 0 is the
                                            // placeholder.
                                            selectedClassId = lessonplanClassList.get(position).ClassId;
                                            // Choosing the placeholder rebuilds the division
                                            // spinner with only its placeholder, so divisions of a
                                            // previously chosen class can no longer be picked.
                                            if (selectedClassId.equalsIgnoreCase("0")) {
                                                empDivisionNameList.clear();
                                                lessonplanDivisionList.clear();
                                                EmpLessonDivisonListResponse.DivisionList bean = new EmpLessonDivisonListResponse.DivisionList();
                                                bean.DivisionId = "0";
                                                bean.DivisionTitle = "--Select--";
                                                lessonplanDivisionList.add(bean);
                                                for (int i = 0; i < lessonplanDivisionList.size(); i++) {
                                                    empDivisionNameList.add(lessonplanDivisionList.get(i).DivisionTitle);
                                                }
                                                ArrayAdapter<String> adapter = new ArrayAdapter<>(
                                                        getActivity(),
                                                        R.layout.add_lesson_plan_row_item, empDivisionNameList);
                                                adapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                                                acsDivision.setAdapter(adapter);
                                            } else {
                                                // A real class starts the division request, which
                                                // reads selectedClassId. That field was written on
                                                // the line above, so the request uses the new class.
                                                calldivisionList();
                                            }
                                        }

                                        @Override
                                        public void onNothingSelected(
                                                AdapterView<?> parent) {

                                        }
                                    });
                                }

                                // On failure the progress indicator is hidden and the Retrofit
                                // error is passed to mActivity.errorType. The spinner keeps
                                // whatever adapter it had before.
                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Fetches the organisation's display-field settings, applies them to the optional inputs and
     * then starts callClassList. This method is therefore the single entry point of the whole
     * loading chain. Offline it only shows a message, and neither the visibility changes nor the
     * class list happen.
     */
    void callDisplayFieldList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson()
                    .getDisplayFieldList(Common_Methods.getLoginUser(mActivity).getOrgId(), new Callback<EmpLessonDisplayFieldResponse>() {
                        @Override
                        public void success(EmpLessonDisplayFieldResponse response, Response response2) {
                            methods.isProgressHide();
                            // With a null or empty list, every optional input keeps the visibility
                            // from the layout, yet the class list is still requested below.
                            if (response.DisplayFieldList != null && response.DisplayFieldList.size() > 0) {

                                // Entries are applied in response order, so when a code appears
                                // twice the later entry decides the visibility. Codes not matched
                                // below are ignored, and inputs with no entry keep their layout
                                // visibility.
                                for (int i = 0; i < response.DisplayFieldList.size(); i++) {

                                    // Each code from "201" to "212" is compared case-insensitively
                                    // and toggles exactly the input and label pair inside its
                                    // branch. These checks are independent ifs, not else-ifs, so
                                    // every branch is tested for every entry.
                                    if (response.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("201")) {

                                        // Only a Selected value equal to "true", ignoring case,
                                        // shows the pair. Any other value, such as "false" or "1",
                                        // sets both views to GONE, which also removes the space
                                        // they take up.
                                        if (response.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                            acedtObjective.setVisibility(View.VISIBLE);
                                            objective.setVisibility(View.VISIBLE);
                                        } else {
                                            acedtObjective.setVisibility(View.GONE);
                                            objective.setVisibility(View.GONE);
                                        }
                                    }
                                    if (response.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("202")) {

                                        if (response.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                            acedtLearningExp.setVisibility(View.VISIBLE);
                                            learningexperience.setVisibility(View.VISIBLE);
                                        } else {
                                            acedtLearningExp.setVisibility(View.GONE);
                                            learningexperience.setVisibility(View.GONE);
                                        }
                                    }
                                    if (response.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("203")) {

                                        if (response.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                            acedtSummary.setVisibility(View.VISIBLE);
                                            summary.setVisibility(View.VISIBLE);
                                        } else {
                                            acedtSummary.setVisibility(View.GONE);
                                            summary.setVisibility(View.GONE);
                                        }
                                    }
                                    if (response.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("204")) {

                                        if (response.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                            acedtEssentialMat.setVisibility(View.VISIBLE);
                                            essentialmaterial.setVisibility(View.VISIBLE);
                                        } else {
                                            acedtEssentialMat.setVisibility(View.GONE);
                                            essentialmaterial.setVisibility(View.GONE);
                                        }
                                    }
                                    if (response.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("205")) {

                                        if (response.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                            acedtToolsTechniques.setVisibility(View.VISIBLE);
                                            toolstechniques.setVisibility(View.VISIBLE);
                                        } else {
                                            acedtToolsTechniques.setVisibility(View.GONE);
                                            toolstechniques.setVisibility(View.GONE);
                                        }

                                    }
                                    if (response.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("206")) {

                                        if (response.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                            acedtIndicativeHome.setVisibility(View.VISIBLE);
                                            indicativehomework.setVisibility(View.VISIBLE);
                                        } else {
                                            acedtIndicativeHome.setVisibility(View.GONE);
                                            indicativehomework.setVisibility(View.GONE);
                                        }
                                    }
                                    if (response.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("207")) {

                                        if (response.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                            acedtAssQue.setVisibility(View.VISIBLE);
                                            assessmentquestion.setVisibility(View.VISIBLE);
                                        } else {
                                            acedtAssQue.setVisibility(View.GONE);
                                            assessmentquestion.setVisibility(View.GONE);
                                        }
                                    }
                                    if (response.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("208")) {

                                        if (response.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                            acedtTeachExa.setVisibility(View.VISIBLE);
                                            teacherexample.setVisibility(View.VISIBLE);
                                        } else {
                                            acedtTeachExa.setVisibility(View.GONE);
                                            teacherexample.setVisibility(View.GONE);
                                        }
                                    }
                                    if (response.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("209")) {

                                        if (response.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                            acedtGuidedPract.setVisibility(View.VISIBLE);
                                            guidepractice.setVisibility(View.VISIBLE);
                                        } else {
                                            acedtGuidedPract.setVisibility(View.GONE);
                                            guidepractice.setVisibility(View.GONE);
                                        }
                                    }
                                    if (response.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("210")) {

                                        if (response.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                            acedtIndePract.setVisibility(View.VISIBLE);
                                            independentpractice.setVisibility(View.VISIBLE);
                                        } else {
                                            acedtIndePract.setVisibility(View.GONE);
                                            independentpractice.setVisibility(View.GONE);
                                        }

                                    }
                                    // Code 211 controls the sub-topic spinner and its label.
                                    // Hiding it does not stop addLessonPlan from sending
                                    // selectedSubTopicName, which stays "" when no row is picked.
                                    if (response.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("211")) {

                                        if (response.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                            acsSubTopic.setVisibility(View.VISIBLE);
                                            subtopicselect.setVisibility(View.VISIBLE);
                                        } else {
                                            acsSubTopic.setVisibility(View.GONE);
                                            subtopicselect.setVisibility(View.GONE);
                                        }

                                    }
                                    // Code 212 controls the free-text sub-topic input. When that
                                    // input is non-empty, addLessonPlan sends its text in place of
                                    // the spinner's title.
                                    if (response.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("212")) {

                                        if (response.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                            acedtSubTopic.setVisibility(View.VISIBLE);
                                            subtopic.setVisibility(View.VISIBLE);
                                        } else {
                                            acedtSubTopic.setVisibility(View.GONE);
                                            subtopic.setVisibility(View.GONE);
                                        }

                                    }

                                }

                            }

                            // Runs after the visibility loop on every successful response, empty
                            // or not. Since the failure path does not call it, a failed settings
                            // request leaves the class spinner unloaded.
                            callClassList();

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Loads the divisions of selectedClassId and installs the division listener, whose choice
     * either resets the subject spinner or starts callSubjectList. It is called from the class
     * listener each time a real class is picked.
     */
    void calldivisionList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // Sends the login user's source id and organisation id together with selectedClassId,
            // which the class listener sets just before calling this method.
            WebApiClient.getInstance(mActivity).getWebApi_gson()
                    .getDivisionListForLessonPlan(Common_Methods.getLoginUser(mActivity).getUserSourceId(),
                            Common_Methods.getLoginUser(mActivity).getOrgId(), selectedClassId,
                            new Callback<EmpLessonDivisonListResponse>() {
                                @Override
                                public void success(EmpLessonDivisonListResponse response, Response response2) {
                                    methods.isProgressHide();
                                    empDivisionNameList.clear();
                                    lessonplanDivisionList.clear();
                                    EmpLessonDivisonListResponse.DivisionList bean = new EmpLessonDivisonListResponse.DivisionList();
                                    bean.DivisionId = "0";
                                    bean.DivisionTitle = "--Select--";
                                    lessonplanDivisionList.add(bean);

                                    // An empty response leaves only the placeholder, so "Please
                                    // Select Division" keeps blocking submission for that class.
                                    if (response.DivisionList.size() > 0) {
                                        lessonplanDivisionList.addAll(response.DivisionList);
                                    }
                                    for (int i = 0; i < lessonplanDivisionList.size(); i++) {
                                        empDivisionNameList.add(lessonplanDivisionList.get(i).DivisionTitle);
                                    }
                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(
                                            getActivity(),
                                            R.layout.add_lesson_plan_row_item, empDivisionNameList);
                                    adapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                                    acsDivision.setAdapter(adapter);
                                    // The listener replaces any earlier one on acsDivision. It
                                    // also stays attached when the class listener later swaps in a
                                    // placeholder-only adapter.
                                    acsDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                        @Override
                                        public void onItemSelected(
                                                AdapterView<?> parent,
                                                View selectedItemView, int position,
                                                long id) {
                                            // Position indexes lessonplanDivisionList, which
                                            // shares the spinner's order, so position 0 yields the
                                            // placeholder id "0".
                                            selectedDivisionId = lessonplanDivisionList.get(position).DivisionId;
                                            if (selectedDivisionId.equalsIgnoreCase("0")) {
                                                empSubjectNameList.clear();
                                                lessonplanSubjectList.clear();
                                                EmpLessonSubjectListResponse.SubjectList bean = new EmpLessonSubjectListResponse.SubjectList();
                                                bean.SubjectId = "0";
                                                bean.SubjectName = "--Select--";
                                                lessonplanSubjectList.add(bean);
                                                for (int i = 0; i < lessonplanSubjectList.size(); i++) {
                                                    empSubjectNameList.add(lessonplanSubjectList.get(i).SubjectName);
                                                }
                                                ArrayAdapter<String> adapter = new ArrayAdapter<>(
                                                        getActivity(),
                                                        R.layout.add_lesson_plan_row_item, empSubjectNameList);
                                                adapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                                                acsSubject.setAdapter(adapter);
                                            } else {
                                                // The subject request sends only the login user's
                                                // source id and organisation id, so the subjects
                                                // offered do not depend on which division or class
                                                // was chosen.
                                                callSubjectList();

                                            }
                                        }

                                        @Override
                                        public void onNothingSelected(
                                                AdapterView<?> parent) {

                                        }
                                    });

                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Sends the same division request and installs the same division listener as calldivisionList,
     * rebuilding the division spinner in the same way.
     */
    void calldivisionList1() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson()
                    .getDivisionListForLessonPlan(Common_Methods.getLoginUser(mActivity).getUserSourceId(),
                            Common_Methods.getLoginUser(mActivity).getOrgId(), selectedClassId,
                            new Callback<EmpLessonDivisonListResponse>() {
                                @Override
                                public void success(EmpLessonDivisonListResponse response, Response response2) {
                                    methods.isProgressHide();
                                    empDivisionNameList.clear();
                                    lessonplanDivisionList.clear();
                                    EmpLessonDivisonListResponse.DivisionList bean = new EmpLessonDivisonListResponse.DivisionList();
                                    bean.DivisionId = "0";
                                    bean.DivisionTitle = "--Select--";
                                    lessonplanDivisionList.add(bean);

                                    if (response.DivisionList.size() > 0) {
                                        lessonplanDivisionList.addAll(response.DivisionList);
                                    }
                                    for (int i = 0; i < lessonplanDivisionList.size(); i++) {
                                        empDivisionNameList.add(lessonplanDivisionList.get(i).DivisionTitle);
                                    }
                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(
                                            getActivity(),
                                            R.layout.add_lesson_plan_row_item, empDivisionNameList);
                                    adapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                                    acsDivision.setAdapter(adapter);
                                    acsDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                        @Override
                                        public void onItemSelected(
                                                AdapterView<?> parent,
                                                View selectedItemView, int position,
                                                long id) {
                                            selectedDivisionId = lessonplanDivisionList.get(position).DivisionId;
                                            if (selectedDivisionId.equalsIgnoreCase("0")) {
                                                empSubjectNameList.clear();
                                                lessonplanSubjectList.clear();
                                                EmpLessonSubjectListResponse.SubjectList bean = new EmpLessonSubjectListResponse.SubjectList();
                                                bean.SubjectId = "0";
                                                bean.SubjectName = "--Select--";
                                                lessonplanSubjectList.add(bean);
                                                for (int i = 0; i < lessonplanSubjectList.size(); i++) {
                                                    empSubjectNameList.add(lessonplanSubjectList.get(i).SubjectName);
                                                }
                                                ArrayAdapter<String> adapter = new ArrayAdapter<>(
                                                        getActivity(),
                                                        R.layout.add_lesson_plan_row_item, empSubjectNameList);
                                                adapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                                                acsSubject.setAdapter(adapter);
                                            } else {
                                                callSubjectList();

                                            }
                                        }

                                        @Override
                                        public void onNothingSelected(
                                                AdapterView<?> parent) {

                                        }
                                    });

                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }


    /**
     * Loads the topics for selectedClassId and selectedSubjectId and installs the topic listener,
     * which either resets the sub-topic spinner or starts callSubTopicList. It is called from the
     * subject listener when a real subject is chosen.
     */
    void callTopicList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // The class id comes first, then the organisation id, then the subject id. No user
            // source id is sent, unlike in the class, division and subject requests.
            WebApiClient.getInstance(mActivity).getWebApi_gson()
                    .getTopicListForLessonPlan(selectedClassId, Common_Methods
                            .getLoginUser(mActivity).getOrgId(), selectedSubjectId, new Callback<EmpTopicListResponse>() {
                        @Override
                        public void success(EmpTopicListResponse response, Response response2) {
                            methods.isProgressHide();
                            empTopicNameList.clear();
                            lessonplanTopicList.clear();
                            EmpTopicListResponse.TopicList bean = new EmpTopicListResponse.TopicList();
                            bean.TopicId = "0";
                            bean.TopicTitle = "--Select--";
                            lessonplanTopicList.add(bean);

                            // With no topics returned, only the placeholder remains, and "Please
                            // Select Topic" keeps blocking submission.
                            if (response.TopicList.size() > 0) {
                                lessonplanTopicList.addAll(response.TopicList);
                            }
                            for (int i = 0; i < lessonplanTopicList.size(); i++) {
                                empTopicNameList.add(lessonplanTopicList.get(i).TopicTitle);
                            }
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(
                                    getActivity(),
                                    R.layout.add_lesson_plan_row_item, empTopicNameList);
                            adapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                            acsTopic.setAdapter(adapter);

                            acsTopic.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                @Override
                                public void onItemSelected(
                                        AdapterView<?> parent,
                                        View selectedItemView, int position, long id) {

                                    // Position maps to lessonplanTopicList by shared order. The id
                                    // stored here is later sent as the last value before the
                                    // callback in addLessonPlan.
                                    selectedTopicId = lessonplanTopicList.get(position).TopicId;
                                    // The placeholder rebuilds the sub-topic spinner with only
                                    // "--Select--". The sub-topic text, objective and summary are
                                    // left as they are here; the sub-topic listener clears those
                                    // only when its own placeholder is selected.
                                    if (selectedTopicId.equalsIgnoreCase("0")) {
                                        empSubTopicNameList.clear();
                                        lessonplanSubTopicList.clear();
                                        EmpLessonPlanSubTopicListResponse.SubTopicList bean = new EmpLessonPlanSubTopicListResponse.SubTopicList();
                                        bean.SubTopicId = "0";
                                        bean.SubTopicTitle = "--Select--";
                                        lessonplanSubTopicList.add(bean);
                                        for (int i = 0; i < lessonplanSubTopicList.size(); i++) {
                                            empSubTopicNameList.add(lessonplanSubTopicList.get(i).SubTopicTitle);
                                        }
                                        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                                                getActivity(),
                                                R.layout.add_lesson_plan_row_item, empSubTopicNameList);
                                        adapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                                        acsSubTopic.setAdapter(adapter);

                                    } else {
                                        callSubTopicList();

                                    }
                                }

                                @Override
                                public void onNothingSelected(
                                        AdapterView<?> parent) {

                                }
                            });

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Asks for predefined content of the chosen sub-topic, sending selectedSubTopicName and
     * selectedSubTopicId. Both must already be set by the sub-topic listener, which calls this
     * only for a non-placeholder row.
     */
    void callSubTopicPredefineList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson()
                    .getSubTopicPredefineList(selectedSubTopicName, selectedSubTopicId,
                            new Callback<PredefineSubTopicForLessonPlan>() {
                                @Override
                                public void success(PredefineSubTopicForLessonPlan response, Response response2) {
                                    methods.isProgressHide();

                                    // Copies the spinner's visible title into the free-text
                                    // sub-topic input on any success, even when the status is not
                                    // "1". Because that input is then non-empty, addLessonPlan
                                    // sends its text unless the user edits or clears it.
                                    acedtSubTopic.setText(acsSubTopic.getSelectedItem().toString());
                                    // A status other than "1", or an empty list, leaves the
                                    // objective and summary as they were.
                                    if (response.StatusCode.equalsIgnoreCase("1")) {
                                        if (response.GetSubTopicPredifineList != null && response.GetSubTopicPredifineList.size() > 0) {
                                            // Only the first entry is used, and it overwrites
                                            // whatever the user had typed into the objective and
                                            // summary fields.
                                            acedtObjective.setText(response.GetSubTopicPredifineList.get(0).Objective);
                                            acedtSummary.setText(response.GetSubTopicPredifineList.get(0).Summary);
                                        }
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Loads subjects for the login user and organisation and installs the subject listener, which
     * either resets the topic spinner or starts callTopicList. It is reached from the division
     * listener when a real division is chosen.
     */
    void callSubjectList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson()
                    .getSubjectListForLessonPlan(Common_Methods.getLoginUser(mActivity).getUserSourceId(),
                            Common_Methods.getLoginUser(mActivity).getOrgId(), new Callback<EmpLessonSubjectListResponse>() {
                        @Override
                        public void success(EmpLessonSubjectListResponse response, Response response2) {
                            methods.isProgressHide();
                            empSubjectNameList.clear();
                            lessonplanSubjectList.clear();
                            EmpLessonSubjectListResponse.SubjectList bean = new EmpLessonSubjectListResponse.SubjectList();
                            bean.SubjectId = "0";
                            bean.SubjectName = "--Select--";
                            lessonplanSubjectList.add(bean);

                            // An empty subject list leaves only the placeholder, so
                            // selectedSubjectId can only become "0" and submission stays blocked.
                            if (response.SubjectList.size() > 0) {
                                lessonplanSubjectList.addAll(response.SubjectList);
                            }
                            for (int i = 0; i < lessonplanSubjectList.size(); i++) {
                                empSubjectNameList.add(lessonplanSubjectList.get(i).SubjectName);
                            }
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(
                                    getActivity(),
                                    R.layout.add_lesson_plan_row_item, empSubjectNameList);
                            adapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                            acsSubject.setAdapter(adapter);

                            acsSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                @Override
                                public void onItemSelected(
                                        AdapterView<?> parent,
                                        View selectedItemView, int position, long id) {

                                    // Position indexes lessonplanSubjectList. callTopicList and
                                    // callSubTopicList both read the id stored here.
                                    selectedSubjectId = lessonplanSubjectList.get(position).SubjectId;
                                    // The placeholder empties the topic spinner down to
                                    // "--Select--", so topics of an earlier subject cannot stay
                                    // selectable.
                                    if (selectedSubjectId.equalsIgnoreCase("0")) {
                                        empTopicNameList.clear();
                                        lessonplanTopicList.clear();
                                        EmpTopicListResponse.TopicList bean = new EmpTopicListResponse.TopicList();
                                        bean.TopicId = "0";
                                        bean.TopicTitle = "--Select--";
                                        lessonplanTopicList.add(bean);
                                        for (int i = 0; i < lessonplanTopicList.size(); i++) {
                                            empTopicNameList.add(lessonplanTopicList.get(i).TopicTitle);
                                        }
                                        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                                                getActivity(),
                                                R.layout.add_lesson_plan_row_item, empTopicNameList);
                                        adapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                                        acsTopic.setAdapter(adapter);

                                    } else {
                                        callTopicList();

                                    }
                                }

                                @Override
                                public void onNothingSelected(
                                        AdapterView<?> parent) {

                                }
                            });

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Sends the filled-in form as one positional call, with the ids chosen in the spinners and the
     * trimmed text of every input, hidden ones included. It is called only from the create button
     * after every check has passed. Hidden inputs send whatever text they hold, which is "" unless
     * something set it.
     */
    void addLessonPlan() {
        // Exceptions raised while the arguments are read or the request is queued, for example
        // from methods.convertDateFormat, are caught here and only printed.
        try {
            // Offline, only a message is shown and the form stays as filled, so the user can tap
            // create again.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // Arguments are positional and must follow the addLessonPlan declaration of the
                // web API. The to-date comes before the from-date, and the sub-topic goes as the
                // sub-topic text, or else the chosen title, not its id. The user ids come from
                // userBean, which was read once in onCreateView; the list requests read the login
                // user again on every call.
                WebApiClient.getInstance(mActivity).getWebApi_gson()
                        .addLessonPlan(acedtAssQue.getText().toString().trim(),
                                userBean.getBatchId(), userBean.getUserId(),
                                selectedDivisionId, userBean.getUserSourceId(),
                                methods.convertDateFormat(acetToDate.getText().toString().trim()),
                                acedtEssentialMat.getText().toString().trim(),
                                acedtGuidedPract.getText().toString().trim(),
                                acedtIndePract.getText().toString().trim(),
                                acedtIndicativeHome.getText().toString().trim(), strIsCompleted,
                                acedtLearningExp.getText().toString().trim(), "0", acedtPeriodNo.getText().toString().trim(),
                                acedtObjective.getText().toString().trim(), userBean.getOrgId(),
                                methods.convertDateFormat(acetFromDate.getText().toString().trim()),
                                acedtSubTopic.getText().toString().trim().length() > 0 ? acedtSubTopic.getText().toString().trim() : selectedSubTopicName,
                                acedtSummary.getText().toString().trim(), acedtTeachExa.getText().toString().trim(),
                                acedtToolsTechniques.getText().toString().trim(), selectedTopicId,
                                new Callback<AddLessonPlanResponse>() {
                                    @Override
                                    public void success(AddLessonPlanResponse response, Response response2) {
                                        methods.isProgressHide();
                                        // Only status "1" counts as saved. The server's Message is
                                        // shown in a dialog, and the fragment stays open until the
                                        // user taps Ok.
                                        if (response.StatusCode.equalsIgnoreCase("1")) {
                                            new AlertDialog.Builder(mActivity)
                                                    .setMessage(response.Message)
                                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialogInterface, int i) {
                                                            dialogInterface.dismiss();
                                                            // The activity log entry is written before leaving,
                                                            // using the fixed arguments passed here.
                                                            setActivityLog("Save", "20555");
                                                            // Popping the back stack closes this form. Nothing
                                                            // here clears the fields first, because the fragment
                                                            // is being left.
                                                            mActivity.getSupportFragmentManager().popBackStack();
                                                        }
                                                    }).show();
                                        } else {
                                            // Any other status shows the server's Message as a
                                            // snackbar and leaves the form filled, so the user can
                                            // correct it and resend.
                                            methods.showSnackbar(mActivity.rl_main, response.Message);
                                        }

                                    }

                                    // A transport or HTTP failure hides the progress indicator and
                                    // passes the error to mActivity.errorType, and the form stays
                                    // as it was.
                                    @Override
                                    public void failure(RetrofitError error) {
                                        methods.isProgressHide();
                                        mActivity.errorType(error);

                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Loads sub-topics for selectedClassId, selectedSubjectId and selectedTopicId, and installs
     * the sub-topic listener that fills selectedSubTopicId and selectedSubTopicName. It is called
     * from the topic listener when a real topic is chosen.
     */
    void callSubTopicList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // The class id comes first, then the organisation id, then the subject and topic ids.
            // All three ids come from the listeners above it in the chain.
            WebApiClient.getInstance(mActivity).getWebApi_gson()
                    .getSubTopicListForLessonPlan(selectedClassId, Common_Methods.getLoginUser(mActivity).getOrgId(),
                            selectedSubjectId, selectedTopicId, new Callback<EmpLessonPlanSubTopicListResponse>() {
                                @Override
                                public void success(EmpLessonPlanSubTopicListResponse response, Response response2) {
                                    methods.isProgressHide();
                                    empSubTopicNameList.clear();
                                    lessonplanSubTopicList.clear();
                                    EmpLessonPlanSubTopicListResponse.SubTopicList bean = new EmpLessonPlanSubTopicListResponse.SubTopicList();
                                    bean.SubTopicId = "0";
                                    bean.SubTopicTitle = "--Select--";
                                    lessonplanSubTopicList.add(bean);

                                    // An empty response leaves only the placeholder. The sub-topic
                                    // is not required by the create button, so the plan can still
                                    // be sent without one.
                                    if (response.SubTopicList.size() > 0) {
                                        lessonplanSubTopicList.addAll(response.SubTopicList);
                                    }
                                    for (int i = 0; i < lessonplanSubTopicList.size(); i++) {
                                        empSubTopicNameList.add(lessonplanSubTopicList.get(i).SubTopicTitle);
                                    }
                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(
                                            getActivity(),
                                            R.layout.add_lesson_plan_row_item, empSubTopicNameList);
                                    adapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                                    acsSubTopic.setAdapter(adapter);

                                    // Replaces any earlier sub-topic listener. Like the others, it
                                    // relies on lessonplanSubTopicList having the same order as
                                    // the names shown in the spinner.
                                    acsSubTopic.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        // Both the id and the title of the chosen row are kept.
                                        // The predefined lookup sends both, while addLessonPlan
                                        // sends the title when the sub-topic text is empty.
                                        @Override
                                        public void onItemSelected(
                                                AdapterView<?> parent,
                                                View selectedItemView, int position, long id) { selectedSubTopicId = lessonplanSubTopicList.get(position).SubTopicId;
                                            // With the placeholder chosen, the stored title is
                                            // an empty string, as it is before any sub-topic
                                            // row has been selected.
                                            selectedSubTopicName = position == 0 ? "" : lessonplanSubTopicList.get(position).SubTopicTitle;
                                            // The placeholder clears the sub-topic text, objective
                                            // and summary together. Text prefilled by an earlier
                                            // lookup therefore does not go out with a plan that
                                            // has no sub-topic chosen; anything the user typed
                                            // into those fields is cleared as well.
                                            if (position == 0) {
                                                acedtSubTopic.setText("");
                                                acedtObjective.setText("");
                                                acedtSummary.setText("");
                                            } else {
                                                // A real row triggers the predefined lookup, which
                                                // reads selectedSubTopicId and selectedSubTopicName.
                                                // Both were set just above, before this call.
                                                callSubTopicPredefineList();
                                            }
                                        }

                                        @Override
                                        public void onNothingSelected(
                                                AdapterView<?> parent) {

                                        }
                                    });
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }
}
