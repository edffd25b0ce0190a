/*
 * Shows the outcome of one e-test. setArguments supplies the test id and title before the view is
 * created. onCreateView fetches the result once, sending the test id and the signed-in user's ids.
 * Status 1 fills the marks and status and shows the result block; any other status, or a failed
 * request, shows the no-data text instead.
 */
package com.obtanor.mvpminstitutes.Fragments.myeTest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.myeTest.TestResultResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** The result of a completed e-test from the server: marks obtained of the total, and the outcome. */
public class TestResultFragment extends BaseFragment {

    long testId;
    String title = "";
    View llResult;
    TextView actvObtainedMarks, actvTotalMarks, actvResultStatus, actvNoDataFound;

    /**
     * Must be called before the view is created, since onCreateView sets the title and sends
     * testId.
     */
    public void setArguments(long testId, String title) {
        this.testId = testId;
        this.title = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_result, container, false);
        llResult = view.findViewById(R.id.llResult);
        actvObtainedMarks = view.findViewById(R.id.actvObtainedMarks);
        actvTotalMarks = view.findViewById(R.id.actvTotalMarks);
        actvResultStatus = view.findViewById(R.id.actvResultStatus);
        actvNoDataFound = view.findViewById(R.id.actvNoDataFound);
        setTitle(title);
        getResult();
        return view;
    }

    void getResult() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // The user is read at request time. The next call parses the org group, user and user
        // source ids from strings, which throws NumberFormatException if one is not a number.
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getTestResult(testId,
                Long.parseLong(userBean.getOrgGroupId()), "YOUR_API_KEY", Long.parseLong(userBean.getUserId()),
                Long.parseLong(userBean.getUserSourceId()), new Callback<TestResultResponse>() {
                    @Override
                    public void success(TestResultResponse response, Response response2) {
                        methods.isProgressHide();
                        // Only status 1 shows the result block. The three texts come straight from
                        // the response.
                        if (response.statusCode == 1) {
                            actvObtainedMarks.setText(response.obtainedMarks);
                            actvTotalMarks.setText(response.totalMarks);
                            actvResultStatus.setText(response.resultStatus);
                            llResult.setVisibility(View.VISIBLE);
                        } else {
                            // The result block keeps the visibility given by the layout.
                            actvNoDataFound.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        // The no-data text follows the error snackbar, so the screen is not left
                        // blank.
                        actvNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
    }
}
