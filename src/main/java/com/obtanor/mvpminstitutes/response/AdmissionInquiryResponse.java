package com.obtanor.mvpminstitutes.response;

import java.util.ArrayList;

/** Admission or admission-inquiry counts, grouped as the request's type asks (org group, organisation, status, class). */
public class AdmissionInquiryResponse {

    public int statusCode;
    public ArrayList<AdmissionCountInquiryList> admissionCountInquiryLists;

    public static class AdmissionCountInquiryList {
        public String OrgGroupId;
        public String OrgGroup;
        public String OrgId;
        public String Organization;
        public String AdmissionCount;
        public String Status;
        public String StatusCount;
        public String InquiryStatusId;
        public String InquiryMainStatusId;
        public String ClassName;
    }
}
