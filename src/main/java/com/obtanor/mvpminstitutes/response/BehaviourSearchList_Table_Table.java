/*
 * Declares a typed DBFlow Property for each of the eight columns of BehaviourSearchList_Table, so
 * queries refer to columns through these constants instead of raw strings.
 */
package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The column properties of BehaviourSearchList_Table, in the form DBFlow's generator writes them. */
public final class BehaviourSearchList_Table_Table {

    /**
     * Property<Long> matches the long primary key. Each name string here must equal its field name
     * in BehaviourSearchList_Table, or the queries would name a column that does not exist.
     */
    public static final Property<Long> BehaviourId = new Property<Long>(BehaviourSearchList_Table.class, "BehaviourId");
    public static final Property<String> IdNo = new Property<String>(BehaviourSearchList_Table.class, "IdNo");
    public static final Property<String> StudentName = new Property<String>(BehaviourSearchList_Table.class, "StudentName");
    public static final Property<String> ClassDiv = new Property<String>(BehaviourSearchList_Table.class, "ClassDiv");
    public static final Property<String> BehaviourTypeTitle = new Property<String>(BehaviourSearchList_Table.class, "BehaviourTypeTitle");
    /**
     * A String property, so any comparison on it is a text comparison of dd/MM/yyyy values, not a
     * date comparison.
     */
    public static final Property<String> BehaviourDate = new Property<String>(BehaviourSearchList_Table.class, "BehaviourDate");
    public static final Property<String> BehaviourTitle = new Property<String>(BehaviourSearchList_Table.class, "BehaviourTitle");
    public static final Property<String> BehaviourRemark = new Property<String>(BehaviourSearchList_Table.class, "BehaviourRemark");
}
