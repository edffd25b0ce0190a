package com.obtanor.mvpminstitutes.response.circular_new;

/** One organisation (school) of the group that the user may work with. */
public class OrganisationListResponse {

    public long sourceId;
    public String sourceTitle;
    public long sourceTypeId;
    public String sourceTypeTitle;
}
