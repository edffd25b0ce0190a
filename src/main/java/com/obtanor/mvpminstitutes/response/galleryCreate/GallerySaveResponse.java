package com.obtanor.mvpminstitutes.response.galleryCreate;

/** The server's answer to saving, deleting or adding pictures to an album; StatusId 1 means done. */
public class GallerySaveResponse {

    public int StatusId;
    public String StatusText;
}
