package com.obtanor.mvpminstitutes.Utils;

import android.content.Context;

import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.Login_Response_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class Common_Methods {

    private static final String HOST_URL = "HostUrl";

    /** The stored login row marked as the current user, or null when nobody is signed in. */
    public static Login_Response_Table getLoginUser(Context context) {
        return new Select().from(Login_Response_Table.class)
                .where(Login_Response_Table_Table.IsCurrentUser.is(true)).querySingle();
    }

    public static String get_Current_LoginUser_orgGrpId(Context context) {
        Login_Response_Table loginUser = getLoginUser(context);
        return loginUser != null ? loginUser.getOrgGroupId() : "";
    }

    public static void saveHostUrl(Context context, String hostUrl) {
        MyPreferences.setPref(context, HOST_URL, hostUrl);
    }

    /** The school server that the saved host names, for the given organisation group. */
    public static String getHostUrl(Context context, String orgGroupId) {
        return WebApiClient.serverUrl(MyPreferences.getPref(context, HOST_URL));
    }

    /** The first non-loopback address of this device, IPv4 or IPv6 as asked, or "". */
    public static String getIPAddress(boolean useIPv4) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress()) {
                        String host = address.getHostAddress();
                        boolean isIPv4 = host.indexOf(':') < 0;
                        if (useIPv4 == isIPv4) {
                            return host;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /** The small icon of the app's notifications. */
    public static int getNotificationIcon() {
        return R.drawable.ic_launcher;
    }
}
