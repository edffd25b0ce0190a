package com.obtanor.mvpminstitutes.response.circular_new;

/** The answer to creating a circular; statusId 1 or 11 means created. */
public class CreateCircularResponse {

    public long statusId;
    public String statusText;
}
