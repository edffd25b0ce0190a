package com.obtanor.mvpminstitutes.response.circular_new;

import java.util.List;

/** The files attached to a circular; filePath is the URL each downloads from. */
public class GetEmployeeCircularAttachmentListResponse {

    public long statusCode;
    public String message;
    public List<EmployeeCircularAttachmentList> employeeCircularAttachmentList;

    public static class EmployeeCircularAttachmentList {
        public String fileName;
        public String fullFileName;
        public String fileExtension;
        public String filePath;
        public String fileSize;
        public boolean isTemp;
    }
}
