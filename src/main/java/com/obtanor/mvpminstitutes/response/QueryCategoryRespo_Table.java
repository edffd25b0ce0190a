/*
 * Stores query categories locally through DBFlow, one row per category and signed-in user, and
 * shows each one by its title in lists. Rows are filled through the setters before saving, and
 * both the category id and the user id must be set, since together they form a composite key.
 */
package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** A category a query can be raised under, stored per signed-in user. */
@Table
public class QueryCategoryRespo_Table extends BaseModel {

    @PrimaryKey
    @Column
    String QueryCategoryId;
    /**
     * Login_UserId is part of the key, so the same category saved for two users yields two rows
     * rather than one.
     */
    @PrimaryKey
    @Column
    String Login_UserId;
    @Column
    String Title;

    public String getQueryCategoryId() {
        return QueryCategoryId;
    }

    public void setQueryCategoryId(String queryCategoryId) {
        this.QueryCategoryId = queryCategoryId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public void setLogin_UserId(String login_UserId) {
        this.Login_UserId = login_UserId;
    }

    /** A spinner of categories shows the title. */
    @Override
    public String toString() {
        return Title;
    }
}
