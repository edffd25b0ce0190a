package com.obtanor.mvpminstitutes.response;

/** Someone of the organisation whose birthday is today. */
public class BirthdayList {

    public String Name;
    public String ClassDiv;
    public String BirthDate;
}
