package com.obtanor.mvpminstitutes.response.myPaySlip;

import java.util.List;

/** The payroll years that hold pay slips of an employee. */
public class GetEmployeeRollYearListResponse {

    public int statusCode;
    public List<EmployeePayrollYearOutList> employeePayrollYearOutList;

    public static class EmployeePayrollYearOutList {
        public long payrollYearId;
        public String payrollYear;
    }
}
