/*
 * Names each column of the stored homework rows as a typed property, so queries can filter and
 * order on them without writing column names by hand.
 */
package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The column properties of Homework_Final_Table, in the form DBFlow's generator writes them. */
public final class Homework_Final_Table_Table {

    /**
     * HomeworkId and UserId together form the row key, so a lookup for one stored entry needs
     * both.
     */
    public static final Property<String> HomeworkId = new Property<String>(Homework_Final_Table.class, "HomeworkId");
    public static final Property<String> UserId = new Property<String>(Homework_Final_Table.class, "UserId");
    public static final Property<String> SubjectName = new Property<String>(Homework_Final_Table.class, "SubjectName");
    public static final Property<String> TeacherName = new Property<String>(Homework_Final_Table.class, "TeacherName");
    public static final Property<String> ClassWork = new Property<String>(Homework_Final_Table.class, "ClassWork");
    public static final Property<String> HomeWork = new Property<String>(Homework_Final_Table.class, "HomeWork");
    /**
     * WorkStartDate holds yyyy-MM-dd text, so comparing or ordering it as a string also orders
     * rows by date.
     */
    public static final Property<String> WorkStartDate = new Property<String>(Homework_Final_Table.class, "WorkStartDate");
    public static final Property<String> WorkEndDate = new Property<String>(Homework_Final_Table.class, "WorkEndDate");
}
