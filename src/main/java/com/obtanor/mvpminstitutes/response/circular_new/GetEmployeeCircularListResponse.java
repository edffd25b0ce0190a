package com.obtanor.mvpminstitutes.response.circular_new;

import java.util.List;

/** The circulars a staff member created. */
public class GetEmployeeCircularListResponse {

    public long statusCode;
    public String message;
    public List<Circular_New_Table> employeeCircularList;
}
