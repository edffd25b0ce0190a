package com.obtanor.mvpminstitutes.response;

/** The answer to registering the device for notifications; the app reads nothing from it. */
public class RegisterResponse {
}
