package com.obtanor.mvpminstitutes.response.circular_new;

/** The answer to removing an entry from a new circular's scope; statusCode 1 means done. */
public class RemoveCircularsScopeResponse {

    public long statusCode;
    public String message;
}
