/*
 * Caches advertisers in a DBFlow table keyed by AdId. Each row holds a title, code, banner, link,
 * obsolete marker, organisation group and user. All values are strings, set and read through plain
 * accessors.
 */
package com.obtanor.mvpminstitutes.response.advertisement;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** An advertiser shown to the signed-in user. */
@Table
public class AdVendorList_Table extends BaseModel {

    /**
     * AdId alone is the key, so one ad saved for two users or groups stays one row holding the
     * last UserId and OrgGroupId saved.
     */
    @PrimaryKey
    @Column
    String AdId;
    @Column
    String Title;
    @Column
    String Code;
    @Column
    String AdBanner;
    @Column
    String AdUrl;
    /**
     * IsObsolete is stored as text, not as a boolean, so any check on it must compare against the
     * exact string the row holds.
     */
    @Column
    String IsObsolete;
    @Column
    String OrgGroupId;
    @Column
    String UserId;

    public String getAdId() {
        return AdId;
    }

    public void setAdId(String adId) {
        this.AdId = adId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    public String getAdBanner() {
        return AdBanner;
    }

    public void setAdBanner(String adBanner) {
        this.AdBanner = adBanner;
    }

    public String getAdUrl() {
        return AdUrl;
    }

    public void setAdUrl(String adUrl) {
        this.AdUrl = adUrl;
    }

    public String getIsObsolete() {
        return IsObsolete;
    }

    public void setIsObsolete(String isObsolete) {
        this.IsObsolete = isObsolete;
    }

    public String getOrgGroupId() {
        return OrgGroupId;
    }

    public void setOrgGroupId(String orgGroupId) {
        this.OrgGroupId = orgGroupId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }
}
