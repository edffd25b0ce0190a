package com.obtanor.mvpminstitutes.response.createBehaviour;

/** The server's answer to a new behaviour record; StatusId 1 means saved. */
public class AddBehaviourResponse {

    public int StatusId;
    public String StatusText;
}
