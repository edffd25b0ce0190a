package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The classwork and homework of one subject on one day (WorkStartDate, yyyy-MM-dd) as the server
 * lists them for a student, stored per signed-in user. Either text may be empty.
 */
@Table
public class Homework_Final_Table extends BaseModel {

    @PrimaryKey
    @Column
    String HomeworkId;
    @PrimaryKey
    @Column
    String UserId;
    @Column
    String SubjectName;
    @Column
    String TeacherName;
    @Column
    String ClassWork;
    @Column
    String HomeWork;
    @Column
    String WorkStartDate;
    @Column
    String WorkEndDate;

    public String getHomeworkId() {
        return HomeworkId;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public String getClassWork() {
        return ClassWork;
    }

    public String getHomeWork() {
        return HomeWork;
    }

    public String getWorkStartDate() {
        return WorkStartDate;
    }

    public String getWorkEndDate() {
        return WorkEndDate;
    }
}
