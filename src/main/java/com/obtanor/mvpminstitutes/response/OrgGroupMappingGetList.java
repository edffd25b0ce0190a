package com.obtanor.mvpminstitutes.response;

/** An organisation group that runs its own server, and that server's address. */
public class OrgGroupMappingGetList {

    public String MapOrgGroupId;
    public String MapApiUrl;
}
