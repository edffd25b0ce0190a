/*
 * Lists the signed-in student's behaviour records: load asks the server for them by user id and
 * batch id, and row turns each record into three strings.
 */
package com.obtanor.mvpminstitutes.Fragments.Behaviour;

import com.obtanor.mvpminstitutes.Fragments.TextListFragment;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.StudentBehaviourList;

/** What the signed-in student's teachers recorded about their behaviour, from the server. */
public class BehaviourViewFragment extends TextListFragment {

    public static BehaviourViewFragment newInstance() {
        return new BehaviourViewFragment();
    }

    @Override
    protected String title() {
        return "Behaviour";
    }

    @Override
    protected void load(Login_Response_Table login) {
        // Each record gives type and title, then date and creator, then remark; e.g. type Merit
        // and title Helping give "Merit: Helping", and the second string reads "<date> by <creator
        // name>".
        WebApiClient.getInstance(mActivity).getWebApi_gson().getStudentBehaviourList(login.getUserId(), login.getBatchId(),
                    new Rows<StudentBehaviourList>() {
                        @Override
                        protected String[] row(StudentBehaviourList item) {
                            return new String[]{item.BehaviourTypeTitle + ": " + item.BehaviourTitle,
                                    item.BehaviourDate + " by " + item.CreatedUserName, item.BehaviourRemark};
                        }
                    });
    }
}
