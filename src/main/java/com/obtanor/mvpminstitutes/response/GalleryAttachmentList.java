package com.obtanor.mvpminstitutes.response;

/** A picture of a gallery. */
public class GalleryAttachmentList {

    public String AttachmentId;
    public String URL;
}
