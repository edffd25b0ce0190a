package com.obtanor.mvpminstitutes.response.circular_new;

/** The answer to uploading an attachment of a new circular; statusCode 1 means done. */
public class UploadCircularAttachmentResponse {

    public long statusCode;
    public String message;
}
