package com.obtanor.mvpminstitutes.response;

/** A class division that an assignment in one subject can be given to. */
public class AssignmentScopeList {

    public String DivisionId;
    public String ClassDivision;
}
