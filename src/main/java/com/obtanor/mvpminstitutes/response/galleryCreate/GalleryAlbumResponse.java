package com.obtanor.mvpminstitutes.response.galleryCreate;

import java.util.List;

/** An album the signed-in user created; SourceTypeId 2003 is students, 95 staff. */
public class GalleryAlbumResponse {

    public long GalleryId;
    public String Title;
    public String Remark;
    public int SourceTypeId;
    public String OrgId;
    public int PictureCount;
    public List<GalleryScopeResponse> Scope;
}
