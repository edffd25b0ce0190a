/*
 * Lists the signed-in user's exam results and opens the marks of the one tapped. load sends the
 * user's batch id, source id and source type id. Its Rows callback turns each ResultList into a
 * row of exam name, date and result. It also supplies a tap handler that reads the same list the
 * rows were built from.
 */
package com.obtanor.mvpminstitutes.Fragments.Results;

import com.obtanor.mvpminstitutes.Adapter.TextRowAdapter;
import com.obtanor.mvpminstitutes.Fragments.TextListFragment;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.ResultList;

import java.util.List;

/** The signed-in user's exam results in the batch; a tap opens the marks of that result. */
public class ResultsFragment extends TextListFragment {

    public static ResultsFragment newInstance() {
        return new ResultsFragment();
    }

    @Override
    protected String title() {
        return "Results";
    }

    @Override
    protected void load(Login_Response_Table login) {
        // All three ids come from the stored login; the answer reaches Rows.success, which hides
        // the progress and fills the list.
        WebApiClient.getInstance(mActivity).getWebApi_gson().getResultList(login.getBatchId(), login.getUserSourceId(),
                    login.getUserSourceTypeId(), new Rows<ResultList>() {
                        @Override
                        protected String[] row(ResultList item) {
                            return new String[]{item.ExamName, item.ResultDate, item.Result};
                        }

                        @Override
                        protected TextRowAdapter.OnRowClickListener onRowClick(final List<ResultList> items) {
                            return new TextRowAdapter.OnRowClickListener() {
                                @Override
                                public void onRowClick(int position) {
                                    // Tapping the third row gives position 2, which reads
                                    // items.get(2), the result shown in that row.
                                    ResultList result = items.get(position);
                                    // The exam name goes in as the title, so the detail screen's
                                    // header reads the exam name. Both ids go in as the keys of
                                    // the detail request.
                                    mActivity.pushFragmentDontIgnoreCurrent(
                                            ResultsDetailFragment.newInstance(result.ExamId, result.ResultId, result.ExamName), 3);
                                }
                            };
                        }
                    });
    }
}
