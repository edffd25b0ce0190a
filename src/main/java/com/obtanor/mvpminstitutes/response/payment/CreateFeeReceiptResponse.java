package com.obtanor.mvpminstitutes.response.payment;

/** The outcome of creating the fee receipt of a paid transaction. */
public class CreateFeeReceiptResponse {

    public int statusCode;
    public String message;
}
