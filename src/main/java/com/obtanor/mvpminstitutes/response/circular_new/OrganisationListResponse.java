package com.obtanor.mvpminstitutes.response.circular_new;

/** An organisation of the user's organisation group. */
public class OrganisationListResponse {

    public long sourceId;
    public String sourceTitle;
    public long sourceTypeId;
    public String sourceTypeTitle;
}
