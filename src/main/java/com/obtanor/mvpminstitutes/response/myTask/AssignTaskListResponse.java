package com.obtanor.mvpminstitutes.response.myTask;

/**
 * One task of the "to me" or "by me" list. The assignedBy fields name the other person of the
 * task (who assigned it, in the "to me" list; to whom it is assigned, in the "by me" list), as
 * CreateTaskFragment.setArguments takes them. Dates are dd/MM/yyyy.
 */
public class AssignTaskListResponse {

    public long assignTaskId;
    public String assignedByName;
    public String assignedByCode;
    public long assignedBySourceId;
    public long assignedBySourceTypeId;
    public String startDate;
    public String dueDate;
    public String remark;
    public boolean isClosed;
    public boolean isCompleted;
}
