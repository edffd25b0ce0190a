package com.obtanor.mvpminstitutes.response.myPaySlip;

import java.util.List;

/** The monthly pay slips of an employee in one payroll year, each with its file's URL. */
public class GetPayrollSlipResponse {

    public int statusCode;
    public List<PayrollPaySlipOutList> payrollPaySlipOutList;

    public static class PayrollPaySlipOutList {
        public String monthTitle;
        public String salaryYear;
        public String downloadURL;
    }
}
