package com.obtanor.mvpminstitutes.response.circular_new;

/** The answer to adding entries to a new circular's scope; statusCode 1 means done. */
public class AddCircularScopeResponse {

    public long statusCode;
    public String message;
}
