package com.obtanor.mvpminstitutes.response;

/** The school group that a registration code names. */
public class Get_OrgGroup_Response {

    String StatusCode;
    String Message;
    String OrgGroupId;

    public String getStatusCode() {
        return StatusCode;
    }

    public String getMessage() {
        return Message;
    }

    public String getOrgGroupId() {
        return OrgGroupId;
    }
}
