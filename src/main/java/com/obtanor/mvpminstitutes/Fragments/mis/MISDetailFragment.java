/*
 * Shows one MIS dashboard entry as an HTML page in a WebView. MISListFragment creates it and calls
 * setArguments(long) before pushing it. onCreateView sets up the header, drawer and WebView, then
 * calls getFeeReceiptAmount. That method sends the logged-in user's ids, the entry id and today's
 * date to the server. A successful reply's HTML is wrapped in a page that links a stylesheet and
 * is loaded into the WebView, and MyBrowser shows and hides the progress indicator around each
 * page load.
 */
package com.obtanor.mvpminstitutes.Fragments.mis;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.mis.GetFeeReceiptAmountResponse;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MISDetailFragment extends BaseFragment {

    @BindView(R.id.wvMIS)
    WebView wvMIS;
    /**
     * Id of the dashboard entry to show, sent unchanged as the task id of the request. It stays 0
     * if only the no-argument setArguments is used.
     */
    long taskId;


    public void setArguments() {

    }

    /**
     * Call this before the fragment's view is created, because onCreateView starts the request at
     * once with whatever taskId holds then.
     */
    public void setArguments(long taskId) {
        this.taskId = taskId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_misdetail, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_mis), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // MyBrowser is attached before any content is loaded, so the first page load already
        // drives the progress indicator.
        wvMIS.setWebViewClient(new MyBrowser());
        wvMIS.setHorizontalScrollBarEnabled(true);
        wvMIS.setVerticalScrollBarEnabled(true);
        wvMIS.getSettings().setLoadsImagesAutomatically(true);
        wvMIS.getSettings().setJavaScriptEnabled(true);
        wvMIS.getSettings().setAllowFileAccess(false);
        wvMIS.getSettings().setAllowFileAccessFromFileURLs(false);
        wvMIS.getSettings().setAllowUniversalAccessFromFileURLs(false);
        wvMIS.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // The request runs every time the view is created, not only on first creation of the
        // fragment.
        getFeeReceiptAmount();
        return view;
    }

    /**
     * Each id comes from a string field of the login user and goes through Long.parseLong. A null
     * or non-numeric value throws before the call is sent, and the catch below only prints it.
     */
    void getFeeReceiptAmount() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Calendar c = Calendar.getInstance();
                // Formats the current device date as a four-digit year, then a two-digit month and
                // day, joined by dashes, in the default time zone.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                String todayDate = df.format(c.getTime());
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getFeeReceiptAmount(Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId()),
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()),
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceTypeId()),
                        taskId, todayDate, "YOUR_AUTH_KEY", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<GetFeeReceiptAmountResponse>() {
                            @Override
                            public void success(GetFeeReceiptAmountResponse results, Response response) {
                                methods.isProgressHide();
                                // Only statusCode 1 counts as success; any other code shows the
                                // snackbar and leaves the WebView as it was.
                                if (results.statusCode == 1) {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("<HTML><HEAD>");

                                    sb.append("<LINK href=\"" + "bootstrap.min.css" + "\" type=\"text/css\" rel=\"stylesheet\"/>");
                                    // The server HTML is inserted into the body without escaping,
                                    // so a reply such as a bare table becomes the whole visible
                                    // page under the linked stylesheet.
                                    sb.append("</HEAD><body>" + results.hTMLString + "</body></HTML>");
                                    // asset base URL lets the page resolve the stylesheet from the app's assets
                                    wvMIS.loadDataWithBaseURL("file:///android_asset/", sb + "", "text/html", "UTF-8", "");

                                } else {
                                    methods.showSnackbar(mActivity.rl_main, "Unable to load details, please try again");
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The activity turns the Retrofit error into the user-facing
                                // message; the progress indicator is hidden afterwards.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Runs when the fragment is shown again after being hidden, and restores the title and title
     * bar that another fragment may have changed. The drawer setting is not reapplied here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle(getString(R.string.header_mis), 2);
            mActivity.hideTitleBar(false);
        }
    }

    private class MyBrowser extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Fires for every page start, including links followed inside the view, so every load
            // is paired with the hide in onPageFinished.
            methods.isProgressShow(mActivity);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            methods.isProgressHide();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads the clicked link in this same WebView instead of handing it to another app.
            // Returning true marks the navigation as handled.
            view.loadUrl(url);
            return true;
        }
    }
}
