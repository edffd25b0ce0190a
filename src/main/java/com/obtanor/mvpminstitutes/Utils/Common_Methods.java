package com.obtanor.mvpminstitutes.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.app.AlertDialog;
import android.util.Base64;

import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.Login_Response_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.TimeUnit;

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

    /** Whole days from the first date to the second (negative if it is earlier); 999999 if either is missing. */
    public long printDifference(Date startDate, Date endDate) {
        if (startDate == null || endDate == null) {
            return 999999;
        }
        return Math.round((endDate.getTime() - startDate.getTime()) / (double) TimeUnit.DAYS.toMillis(1));
    }

    /** The dd/MM/yyyy date, or null when the text is not one. */
    public Date getDatefromString(String date) {
        try {
            return new SimpleDateFormat("dd/MM/yyyy").parse(date);
        } catch (Exception e) {
            return null;
        }
    }

    public static int getNotificationIcon() {
        return R.drawable.ic_launcher;
    }

    /** A titled message with the given buttons; an empty button text leaves that button out. */
    public void showAlertDialog(Activity activity, String title, String positive, String negative, String message,
                                DialogInterface.OnClickListener onPositive, DialogInterface.OnClickListener onNegative) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setTitle(title)
                .setMessage(message);
        if (positive != null && positive.length() > 0) {
            builder.setPositiveButton(positive, onPositive);
        }
        if (negative != null && negative.length() > 0) {
            builder.setNegativeButton(negative, onNegative);
        }
        builder.show();
    }

    /** A Base64-encoded image as a bitmap, or null when it can't be decoded. */
    public Bitmap StringToBitMap(String encodedString) {
        try {
            byte[] bytes = Base64.decode(encodedString, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public Common_Methods() {
    }

    /** Every helper here takes its context per call; this form is for callers that hold one. */
    public Common_Methods(Context context) {
    }

    /** Shows a server message in an alert, under its title and with its sender and time when given. */
    public void showAlertDialog_GCM(Context context, String title, String from, String dateTime, String message) {
        StringBuilder text = new StringBuilder(message == null ? "" : message);
        if (from.length() > 0 || dateTime.length() > 0) {
            text.append("\n\n").append(from).append(from.length() > 0 && dateTime.length() > 0 ? ", " : "").append(dateTime);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme).setMessage(text.toString())
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        if (title.length() > 0) {
            builder.setTitle(title);
        }
        builder.show();
    }
}
