package com.obtanor.mvpminstitutes.response;

/** One file attached to a leave: its name and the URL it is served from. */
public class LeaveAttachmentResponse {

    String FullFileName;
    String FilePath;

    public String getFullFileName() {
        return FullFileName;
    }

    public String getFilePath() {
        return FilePath;
    }
}
