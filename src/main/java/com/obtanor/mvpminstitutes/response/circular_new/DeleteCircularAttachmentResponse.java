package com.obtanor.mvpminstitutes.response.circular_new;

/** The answer to deleting an uploaded circular attachment; statusCode 1 means done. */
public class DeleteCircularAttachmentResponse {

    public long statusCode;
    public String message;
}
