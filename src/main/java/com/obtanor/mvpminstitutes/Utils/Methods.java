package com.obtanor.mvpminstitutes.Utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.obtanor.mvpminstitutes.R;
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

    /** A dd/MM/yyyy date as the server takes it, yyyy-MM-dd; "" when it is not such a date. */
    public String convertDateFormat(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("dd/MM/yyyy").parse(date));
        } catch (Exception e) {
            return "";
        }
    }

    /** A message with a button that closes it; a null or empty title or negative text is left out. */
    public void showAlertDialogGeneral(Context context, String title, String positive, String negative, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setMessage(message)
                .setPositiveButton(positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        if (title != null && title.length() > 0) {
            builder.setTitle(title);
        }
        if (negative != null && negative.length() > 0) {
            builder.setNegativeButton(negative, null);
        }
        builder.show();
    }
}
