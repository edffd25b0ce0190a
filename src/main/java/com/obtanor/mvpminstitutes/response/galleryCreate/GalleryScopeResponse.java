package com.obtanor.mvpminstitutes.response.galleryCreate;

/** A group an album can be shown to (a class, a department...). */
public class GalleryScopeResponse {

    public long ScopeId;
    public String ScopeTitle;
}
