package com.obtanor.mvpminstitutes.Utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.support.design.widget.Snackbar;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.io.Closeable;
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

    /** dd/MM/yyyy, as screens show dates, to yyyy-MM-dd, as the server takes them; other text comes back as it is. */
    public String convertDateFormat(String date) {
        return reformat(date, "dd/MM/yyyy", "yyyy-MM-dd");
    }

    /** A server date (yyyy-MM-dd, with or without a time after it) to dd/MM/yyyy; other text comes back as it is. */
    public String convertDateFormat3(String date) {
        return reformat(date, "yyyy-MM-dd", "dd/MM/yyyy");
    }

    private static String reformat(String date, String from, String to) {
        try {
            SimpleDateFormat fromFormat = new SimpleDateFormat(from, Locale.US);
            fromFormat.setLenient(false);
            return new SimpleDateFormat(to, Locale.US).format(fromFormat.parse(date));
        } catch (Exception e) {
            return date;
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

    /** Tells the screens listening for the action inside this app. */
    public void send_Loc_BroadCast(String action, Context context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(action));
    }
    /** Picked content (a gallery picture...) copied into the app's cache, typed for upload; null when unreadable. */
    public TypedFile copyToCache(Uri uri) {
        InputStream in = null;
        OutputStream out = null;
        try {
            File file = new File(context.getCacheDir(), new File(uri.getPath()).getName());
            in = context.getContentResolver().openInputStream(uri);
            out = new FileOutputStream(file);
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
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Exception ignored) {
            }
        }
    }

    /** A shown date "25 Mar, 2024" as the server takes it, "2024-03-25". */
    public String convertDateFormat2(String date) {
        return reformat(date, "dd MMM, yyyy", "yyyy-MM-dd");
    }

    /** A server date-time "2024-03-25T10:30:00" as shown, "25/03/2024". */
    public String convertBatchDate(String dateTime) {
        return reformat(dateTime, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy");
    }

    /** Starts the receiver on the app's local broadcasts of the action. */
    public void Reg_Loc_BroadCast(BroadcastReceiver receiver, Context context, String action) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(action));
    }

    /** Stops the receiver that Reg_Loc_BroadCast started. */
    public void UnReg_Loc_BroadCast(BroadcastReceiver receiver, Context context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    /** A server date (yyyy-MM-dd, with or without a time after it) as "05 Jun 2024"; other text comes back as it is. */
    public String convertDateFormat4(String date) {
        return reformat(date, "yyyy-MM-dd", "dd MMM yyyy");
    }
}
