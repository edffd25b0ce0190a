/*
 * Lists the birthdays the server returns for the signed-in user's organisation on the date from
 * getCurrentDateForDashboard; row turns each entry into three strings.
 */
package com.obtanor.mvpminstitutes.Fragments.Birthday;

import com.obtanor.mvpminstitutes.Fragments.TextListFragment;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.BirthdayList;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;

/** Whose birthday it is today in the signed-in user's organisation, from the server. */
public class BirthdayFragment extends TextListFragment {

    public static BirthdayFragment newInstance() {
        return new BirthdayFragment();
    }

    @Override
    protected String title() {
        return "Birthday";
    }

    @Override
    protected void load(Login_Response_Table login) {
        // This request sends the org group batch id, not the plain batch id; each entry becomes
        // its name, class and division, and birth date, in that order.
        WebApiClient.getInstance(mActivity).getWebApi_gson().getBirthdayList(login.getOrgId(), login.getOrgGroupBatchId(),
                    getCurrentDateForDashboard(), new Rows<BirthdayList>() {
                        @Override
                        protected String[] row(BirthdayList item) {
                            return new String[]{item.Name, item.ClassDiv, item.BirthDate};
                        }
                    });
    }
}
