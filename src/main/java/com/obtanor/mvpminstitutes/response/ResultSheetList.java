package com.obtanor.mvpminstitutes.response;

/** A result sheet (report card) of the signed-in user, as a file the server serves. */
public class ResultSheetList {

    public String Title;
    public String SheetDate;
    public String SheetUrl;
}
