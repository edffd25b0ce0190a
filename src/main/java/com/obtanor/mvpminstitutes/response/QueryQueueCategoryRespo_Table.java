/*
 * Caches the categories of the staff-side query queue in DBFlow, one row per category id and
 * signed-in user, and renders each by its title. Both key parts must be set before a row is saved.
 */
package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** A category of the query queue that staff answer, stored per signed-in user. */
@Table
public class QueryQueueCategoryRespo_Table extends BaseModel {

    @PrimaryKey
    @Column
    String QueryCategoryId;
    @PrimaryKey
    @Column
    String Login_UserId;
    @Column
    String QueryCategoryTitle;

    public String getQueryCategoryId() {
        return QueryCategoryId;
    }

    public void setQueryCategoryId(String queryCategoryId) {
        this.QueryCategoryId = queryCategoryId;
    }

    public String getQueryCategoryTitle() {
        return QueryCategoryTitle;
    }

    public void setQueryCategoryTitle(String queryCategoryTitle) {
        this.QueryCategoryTitle = queryCategoryTitle;
    }

    public void setLogin_UserId(String login_UserId) {
        this.Login_UserId = login_UserId;
    }

    /** A spinner of categories shows the title. */
    @Override
    public String toString() {
        // Returns null when no title was set, as for a row built only with the key setters.
        return QueryCategoryTitle;
    }
}
