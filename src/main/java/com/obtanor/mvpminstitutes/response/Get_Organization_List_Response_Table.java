package com.obtanor.mvpminstitutes.response;

/** An organisation of the school group, as the registration screen lists it. */
public class Get_Organization_List_Response_Table {

    String Id;
    String DisplayTitle;

    public String getId() {
        return Id;
    }

    public String getDisplayTitle() {
        return DisplayTitle;
    }
}
