/*
 * Pairs an organisation's name with its admission or inquiry rows, so a sectioned list can show a
 * header followed by those rows.
 */
package com.obtanor.mvpminstitutes.response;

import java.util.List;

/** One organisation's admission or inquiry rows, shown under the organisation's name. */
public class SectionModelForAdmission {

    private final String sectionLabel;
    private final List<AdmissionInquiryResponse.AdmissionCountInquiryList> itemArrayList;

    public SectionModelForAdmission(String sectionLabel, List<AdmissionInquiryResponse.AdmissionCountInquiryList> itemArrayList) {
        this.sectionLabel = sectionLabel;
        // The list is stored as passed, not copied, so later changes the caller makes to it show
        // through getItemArrayList.
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public List<AdmissionInquiryResponse.AdmissionCountInquiryList> getItemArrayList() {
        return itemArrayList;
    }
}
