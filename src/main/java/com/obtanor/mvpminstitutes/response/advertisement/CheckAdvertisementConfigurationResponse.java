package com.obtanor.mvpminstitutes.response.advertisement;

/** Which advertising the school group uses: "None", "Google" or "Custom". */
public class CheckAdvertisementConfigurationResponse {

    public int statusCode;
    public String message;
    public String configurationValue;
}
