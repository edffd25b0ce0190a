/*
 * A DBFlow table row for one menu item on a stored menu date. It links to CanteenDateDetail_Table
 * through refDateVal, which holds that date row's idVal, and it has its own auto-incremented key.
 * A date's items are found by querying refDateVal.
 */
package com.obtanor.mvpminstitutes.response.canteen;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** One item served on a menu date (refDateVal is the date row's idVal). */
@Table
public class CanteenWeekDetail_Table extends BaseModel {

    /**
     * Because idVal is generated, nothing prevents two identical items under the same refDateVal.
     */
    @PrimaryKey(autoincrement = true)
    @Column
    long idVal;
    /**
     * Set refDateVal only after the date row is saved, because that row's idVal is 0 until then.
     */
    @Column
    long refDateVal;
    @Column
    String Break;
    @Column
    String Days;
    @Column
    String Item;
    @Column
    String Title;

    public void setRefDateVal(long refDateVal) {
        this.refDateVal = refDateVal;
    }

    public String getBreak() {
        return Break;
    }

    public void setBreak(String aBreak) {
        Break = aBreak;
    }

    public String getDays() {
        return Days;
    }

    public void setDays(String days) {
        Days = days;
    }

    public String getItem() {
        return Item;
    }

    public void setItem(String item) {
        Item = item;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
