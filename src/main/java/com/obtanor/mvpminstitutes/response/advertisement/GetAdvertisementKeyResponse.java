/*
 * Holds the status code and the Android advertisement key that a lookup returns.
 */
package com.obtanor.mvpminstitutes.response.advertisement;

public class GetAdvertisementKeyResponse {

    public int statusCode;
    public String androidAdvertisementKey;
}
