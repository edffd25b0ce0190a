package com.obtanor.mvpminstitutes.response;

/** A school activity shown to the signed-in user's batch. */
public class ActivityList {

    public String Title;
    public String Remark;
    public String ActivityDate;
}
