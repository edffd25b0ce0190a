package com.obtanor.mvpminstitutes.response;

/** A payment's status as the school server found it: "1" updated, "11" paid with no receipt yet. */
public class PaymentStatusResponse {

    public String StatusCode;
    public String Message;
}
