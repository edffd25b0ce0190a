/*
 * Names one leave attachment to delete by leave id, file name, organisation group and unique text.
 */
package com.obtanor.mvpminstitutes.response;

/** Names one leave attachment to delete; each attachment row of the leave form carries one. */
public class DeleteLeaveAttachmentRequest {

    String LeaveId;
    String FullFileName;
    /**
     * OrgGroupId is the only numeric field, and it has a setter but no getter.
     */
    int OrgGroupId;
    String UniqueText;
    /**
     * Starts as an empty string, not null, and no setter here changes it, so getFileUrl returns ""
     * unless the object is filled another way.
     */
    String FileUrl = "";

    public String getLeaveId() {
        return LeaveId;
    }

    public void setLeaveId(String leaveId) {
        LeaveId = leaveId;
    }

    public String getFullFileName() {
        return FullFileName;
    }

    public void setFullFileName(String fullFileName) {
        FullFileName = fullFileName;
    }

    public void setOrgGroupId(int orgGroupId) {
        OrgGroupId = orgGroupId;
    }

    public String getUniqueText() {
        return UniqueText;
    }

    public void setUniqueText(String uniqueText) {
        UniqueText = uniqueText;
    }

    public String getFileUrl() {
        return FileUrl;
    }
}
