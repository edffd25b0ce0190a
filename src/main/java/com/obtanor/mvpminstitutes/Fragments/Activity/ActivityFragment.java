/*
 * Gives TextListFragment a title and a load step. The load step asks the server for activities by
 * org group batch id and user id, and row maps each item to its title, activity date and remark,
 * in that order.
 */
package com.obtanor.mvpminstitutes.Fragments.Activity;

import com.obtanor.mvpminstitutes.Fragments.TextListFragment;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.ActivityList;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;

/** The school's activities for the signed-in user's batch, from the server. */
public class ActivityFragment extends TextListFragment {

    public static ActivityFragment newInstance() {
        return new ActivityFragment();
    }

    @Override
    protected String title() {
        return "Activity";
    }

    @Override
    protected void load(Login_Response_Table login) {
        // The response goes to the Rows callback passed last, not back through a return value.
        WebApiClient.getInstance(mActivity).getWebApi_gson().getActivityList(login.getOrgGroupBatchId(), login.getUserId(),
                    new Rows<ActivityList>() {
                        @Override
                        protected String[] row(ActivityList item) {
                            return new String[]{item.Title, item.ActivityDate, item.Remark};
                        }
                    });
    }
}
