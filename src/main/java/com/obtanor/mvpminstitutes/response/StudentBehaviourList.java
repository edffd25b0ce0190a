package com.obtanor.mvpminstitutes.response;

/** A behaviour record a teacher wrote for the signed-in student. */
public class StudentBehaviourList {

    public String BehaviourTypeTitle;
    public String BehaviourTitle;
    public String BehaviourRemark;
    public String BehaviourDate;
    public String CreatedUserName;
}
