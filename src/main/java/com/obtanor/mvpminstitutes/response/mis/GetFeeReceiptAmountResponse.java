package com.obtanor.mvpminstitutes.response.mis;

/** One MIS report, as the HTML page the server renders for it. */
public class GetFeeReceiptAmountResponse {

    public int statusCode;
    public String hTMLString;
}
