package com.obtanor.mvpminstitutes.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.obtanor.mvpminstitutes.response.Login_Response_Table;

import java.text.SimpleDateFormat;

/** Helpers that each screen holds one instance of: progress, snackbar and field checks. */
public class Methods {

    private final Context context;
    private final Activity activity;
    private ProgressDialog progressDialog;

    public Methods(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public void isProgressShow(Context context) {
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    public void isProgressHide() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public void showSnackbar(View view, String message) {
        if (view != null && message != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
        }
    }

    /** A value counts as given when it is not null and not blank. */
    public static boolean isValidString(String value) {
        return value != null && value.trim().length() > 0;
    }

    public Login_Response_Table getLoginUser(Context context) {
        return Common_Methods.getLoginUser(context);
    }

    /** A dd/MM/yyyy date as yyyy-MM-dd, the form the server takes; text in another form is returned as it is. */
    public String convertDateFormat(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("dd/MM/yyyy").parse(date));
        } catch (Exception e) {
            return date;
        }
    }

    /** A message with the given buttons (a null label leaves that button out); the buttons only close it. */
    public void showAlertDialogGeneral(Activity activity, String title, String positive, String negative, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(message);
        if (positive != null) {
            builder.setPositiveButton(positive, null);
        }
        if (negative != null) {
            builder.setNegativeButton(negative, null);
        }
        builder.show();
    }

    /** Tells the screens listening for the action inside this app. */
    public void send_Loc_BroadCast(String action, Context context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(action));
    }
}
