package com.obtanor.mvpminstitutes.Utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.obtanor.mvpminstitutes.response.Login_Response_Table;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import retrofit.mime.TypedFile;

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

    /** Picked content (a gallery picture...) copied into the app's cache, typed for upload; null when unreadable. */
    public TypedFile copyToCache(Uri uri) {
        try {
            File file = new File(context.getCacheDir(), new File(uri.getPath()).getName());
            InputStream in = context.getContentResolver().openInputStream(uri);
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            for (int read = in.read(buffer); read > 0; read = in.read(buffer)) {
                out.write(buffer, 0, read);
            }
            in.close();
            out.close();
            String type = context.getContentResolver().getType(uri);
            return new TypedFile(type != null ? type : "image/jpeg", file);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
