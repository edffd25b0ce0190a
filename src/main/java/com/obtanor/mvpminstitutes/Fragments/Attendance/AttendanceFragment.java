package com.obtanor.mvpminstitutes.Fragments.Attendance;

import com.obtanor.mvpminstitutes.Fragments.TextListFragment;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.AttendanceList;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;

/** The signed-in user's attendance in the batch, day by day, from the server. */
public class AttendanceFragment extends TextListFragment {

    @Override
    protected String title() {
        return "Attendance";
    }

    @Override
    protected void load(Login_Response_Table login) {
        WebApiClient.getInstance(mActivity).getWebApi_gson().getAttendanceList(login.getBatchId(), login.getUserSourceId(),
                    login.getUserSourceTypeId(), new Rows<AttendanceList>() {
                        @Override
                        protected String[] row(AttendanceList item) {
                            return new String[]{item.AttendanceDate, item.Status, item.Remark};
                        }
                    });
    }
}
