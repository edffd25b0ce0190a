/*
 * Lists the signed-in user's result sheets for the current batch through TextListFragment and
 * opens a sheet's file on tap. load sends the batch, the user source id and the user source type
 * to the server. Each returned item becomes a three-line row. A row tap hands the item's URL to
 * any app that can view it.
 */
package com.obtanor.mvpminstitutes.Fragments.ResultSheet;

import android.content.Intent;
import android.net.Uri;

import com.obtanor.mvpminstitutes.Adapter.TextRowAdapter;
import com.obtanor.mvpminstitutes.Fragments.TextListFragment;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.ResultSheetList;

import java.util.List;

/** The signed-in user's result sheets in the batch; a tap opens the sheet's file in a viewer. */
public class ResultsheetFragment extends TextListFragment {

    public static ResultsheetFragment newInstance() {
        return new ResultsheetFragment();
    }

    @Override
    protected String title() {
        return "Result Sheet";
    }

    @Override
    protected void load(Login_Response_Table login) {
        WebApiClient.getInstance(mActivity).getWebApi_gson().getResultSheetList(login.getBatchId(), login.getUserSourceId(),
                    login.getUserSourceTypeId(), new Rows<ResultSheetList>() {
                        @Override
                        protected String[] row(ResultSheetList item) {
                            // Title, sheet date and a fixed hint fill the row's three text slots,
                            // in that order.
                            return new String[]{item.Title, item.SheetDate, "Tap to open the sheet"};
                        }

                        @Override
                        protected TextRowAdapter.OnRowClickListener onRowClick(final List<ResultSheetList> items) {
                            return new TextRowAdapter.OnRowClickListener() {
                                @Override
                                public void onRowClick(int position) {
                                    // The URL string is parsed exactly as the server sent it and
                                    // passed to the system as a view request.
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(items.get(position).SheetUrl)));
                                }
                            };
                        }
                    });
    }
}
