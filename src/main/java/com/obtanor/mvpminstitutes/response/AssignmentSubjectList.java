package com.obtanor.mvpminstitutes.response;

/** A subject that the staff member teaches, as the subject filters and pickers list it. */
public class AssignmentSubjectList {

    int IdVal;
    String OrderIndex;
    String SubjectId;
    String SubjectTitle;

    public void setIdVal(int idVal) {
        this.IdVal = idVal;
    }

    public void setOrderIndex(String orderIndex) {
        this.OrderIndex = orderIndex;
    }

    public String getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(String subjectId) {
        this.SubjectId = subjectId;
    }

    public String getSubjectTitle() {
        return SubjectTitle;
    }

    public void setSubjectTitle(String subjectTitle) {
        this.SubjectTitle = subjectTitle;
    }
}
