package com.obtanor.mvpminstitutes.api;

import android.content.Context;

import com.obtanor.mvpminstitutes.Utils.Common_Methods;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;

/**
 * Hands out the Retrofit API for a school server: getInstance for the signed-in user's school,
 * getInstance2 before anyone is signed in (both the host that the launch screen saves),
 * getInstanceForDashboard for an organisation group's own server.
 */
public class WebApiClient {

    /** The JVM system property that, when set, points every server URL of the app at one origin. */
    public static final String HOST_PROPERTY = "mvpm.host";

    private final String baseUrl;

    private WebApiClient(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** The given server URL, or the origin that the host setting names when it is set. */
    public static String serverUrl(String url) {
        String host = System.getProperty(HOST_PROPERTY);
        return host != null && host.length() > 0 ? host : url;
    }

    public static WebApiClient getInstance(Context context) {
        return new WebApiClient(Common_Methods.getHostUrl(context, Common_Methods.get_Current_LoginUser_orgGrpId(context)));
    }

    public static WebApiClient getInstance2(Context context) {
        return new WebApiClient(Common_Methods.getHostUrl(context, ""));
    }

    public static WebApiClient getInstanceForDashboard(Context context, String apiUrl) {
        return new WebApiClient(serverUrl(apiUrl));
    }

    private WebApi create(boolean withHeader) {
        RestAdapter.Builder builder = new RestAdapter.Builder().setEndpoint(baseUrl);
        if (withHeader) {
            builder.setRequestInterceptor(new RequestInterceptor() {
                @Override
                public void intercept(RequestFacade request) {
                    request.addHeader("Accept", "application/json");
                }
            });
        }
        return builder.build().create(WebApi.class);
    }

    public WebApi getWebApi() {
        return create(false);
    }

    public WebApi getWebApi_Header() {
        return create(true);
    }

    public WebApi getWebApi_gson() {
        return create(false);
    }

    public WebApi getWebApi_gson_With_Header() {
        return create(true);
    }

    public WebApi getWebApi_gson_object() {
        return create(false);
    }
}
