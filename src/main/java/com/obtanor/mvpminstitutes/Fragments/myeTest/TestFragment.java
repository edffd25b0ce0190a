/*
 * Runs an assigned e-test. setArguments must be called before the view is created, because
 * onCreateView uses the title and getQuestions sends the ids. When the questions load,
 * showQuestions builds one row per question with a radio button for each option. Each tap records
 * the chosen option in answers. submitTest sends all the answers only when their count reaches the
 * number of questions. A saved test pops the back stack to the test listing.
 */
package com.obtanor.mvpminstitutes.Fragments.myeTest;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.myeTest.SubmitTestResponse;
import com.obtanor.mvpminstitutes.response.myeTest.TestQuestionResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Takes an assigned e-test: its questions from the server, shown as HTML or as plain text as the
 * test says, one option chosen for each, then all the answers handed in.
 */
public class TestFragment extends BaseFragment {

    /**
     * Both ids go with the question request and with the submitted answers.
     */
    long testId, testParticipantId;
    String title = "";
    /**
     * Decides, through display, whether question and option text is parsed as HTML.
     */
    boolean isHtml;
    Login_Response_Table userBean;
    LinearLayout llQuestions;
    TextView actvNoDataFound;
    View btnSubmitTest;
    /**
     * Replaced by the server's list once it loads. Its size is the count that submitTest requires.
     */
    List<TestQuestionResponse.QuestionList> questions = new ArrayList<>();
    /** The chosen option id of each answered question, by question id. */
    Map<Long, Long> answers = new LinkedHashMap<>();

    /**
     * These are plain setters rather than a Bundle. They are read later, when the view is created.
     */
    public void setArguments(long testId, long testParticipantId, String title, boolean isHtml) {
        this.testId = testId;
        this.testParticipantId = testParticipantId;
        this.title = title;
        this.isHtml = isHtml;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test, container, false);
        llQuestions = view.findViewById(R.id.llQuestions);
        actvNoDataFound = view.findViewById(R.id.actvNoDataFound);
        btnSubmitTest = view.findViewById(R.id.btnSubmitTest);
        // Read once; its org group and user ids are sent by both requests.
        userBean = Common_Methods.getLoginUser(mActivity);
        setTitle(title);
        btnSubmitTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitTest();
            }
        });
        getQuestions();
        return view;
    }

    /**
     * With isHtml set, text such as "<b>x</b>" shows x in bold. Otherwise the tags show as
     * written.
     */
    CharSequence display(String text) {
        return isHtml ? Html.fromHtml(text) : text;
    }

    void getQuestions() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        // The org group and user ids are stored as strings and parsed here. Long.parseLong throws
        // NumberFormatException on text that is not a number.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getTestQuestions(testId, testParticipantId,
                Long.parseLong(userBean.getOrgGroupId()), "YOUR_API_KEY", Long.parseLong(userBean.getUserId()),
                new Callback<TestQuestionResponse>() {
                    @Override
                    public void success(TestQuestionResponse response, Response response2) {
                        methods.isProgressHide();
                        // A load counts only with status 1 and at least one question. Anything
                        // else shows the no-data text, and the submit button is never made
                        // visible.
                        if (response.statusCode == 1 && response.questionList != null && response.questionList.size() > 0) {
                            questions = response.questionList;
                            showQuestions();
                        } else {
                            actvNoDataFound.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        // The no-data text also appears after the error snackbar, and the submit
                        // button stays as the layout left it.
                        actvNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
    }

    void showQuestions() {
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        for (int i = 0; i < questions.size(); i++) {
            final TestQuestionResponse.QuestionList question = questions.get(i);
            View row = inflater.inflate(R.layout.row_test_question, llQuestions, false);
            ((TextView) row.findViewById(R.id.actvQuestionNo)).setText("Q" + (i + 1) + ".");
            ((TextView) row.findViewById(R.id.actvQuestion)).setText(display(question.question));
            RadioGroup rgOptions = row.findViewById(R.id.rgOptions);
            for (final TestQuestionResponse.OptionList option : question.optionList) {
                RadioButton button = new RadioButton(mActivity);
                // RadioGroup keeps one button checked by tracking view ids, so each generated
                // button needs a unique id.
                button.setId(View.generateViewId());
                button.setText(display(option.option));
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Choosing another option for the same question overwrites the entry. The
                        // map therefore holds at most one answer per question, in the order
                        // questions were first answered.
                        answers.put(question.questionId, option.optionId);
                    }
                });
                rgOptions.addView(button);
            }
            llQuestions.addView(row);
        }
        btnSubmitTest.setVisibility(View.VISIBLE);
    }

    /** Every question must be answered; a saved test returns to the list of tests. */
    void submitTest() {
        // Keys are question ids, so changing an answer does not raise the count. For example, 4
        // answers to 5 questions shows the snackbar and sends nothing.
        if (answers.size() < questions.size()) {
            methods.showSnackbar(mActivity.rl_main, "Please answer all questions");
            return;
        }
        JsonObject request = new JsonObject();
        request.addProperty("TestId", testId);
        request.addProperty("TestParticipantId", testParticipantId);
        // These ids are sent as strings here, whereas getQuestions sent them parsed as longs.
        request.addProperty("OrgGroupId", userBean.getOrgGroupId());
        request.addProperty("UserId", userBean.getUserId());
        JsonArray answerArray = new JsonArray();
        // One object per answered question, with its id and the chosen option id.
        for (Map.Entry<Long, Long> answer : answers.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("QuestionId", answer.getKey());
            item.addProperty("OptionId", answer.getValue());
            answerArray.add(item);
        }
        request.add("Answers", answerArray);
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().submitTest(request, new Callback<SubmitTestResponse>() {
            @Override
            public void success(SubmitTestResponse response, Response response2) {
                methods.isProgressHide();
                if (response.statusCode == 1) {
                    Toast.makeText(mActivity, response.message, Toast.LENGTH_LONG).show();
                    // Pops back to the back stack entry named after AvailableETestListingFragment.
                    // That entry stays, and every screen above it is dropped, including this one.
                    mActivity.clearBackStackUpToMyLeave(AvailableETestListingFragment.class);
                } else {
                    // Any other status shows the server's message and keeps the answers, so the
                    // test can be submitted again.
                    methods.showSnackbar(mActivity.rl_main, response.message);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }
}
