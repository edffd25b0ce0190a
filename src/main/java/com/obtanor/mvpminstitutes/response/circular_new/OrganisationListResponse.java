package com.obtanor.mvpminstitutes.response.circular_new;

/** One organisation the user may address, as a source: its id and title with its source type. */
public class OrganisationListResponse {

    public long sourceId;
    public String sourceTitle;
    public long sourceTypeId;
    public String sourceTypeTitle;
}
