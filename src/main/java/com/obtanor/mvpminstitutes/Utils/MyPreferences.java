package com.obtanor.mvpminstitutes.Utils;

import android.content.Context;

/**
 * Small string values kept in the app's shared preferences ("VidyalayaPref", which screens also
 * open directly).
 */
public class MyPreferences {

    public static final String PREF_NAME = "VidyalayaPref";
    /** Device tokens still to be dropped on the school server, joined as "orgId==token==>...". */
    public static final String TokenToRemove = "TokenToRemove";

    public static void setPref(Context context, String key, String value) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /** Returns "" when nothing was stored under the key. */
    public static String getPref(Context context, String key) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    /** Keeps a number as its decimal text. */
    public static void setPref(Context context, String key, long value) {
        setPref(context, key, String.valueOf(value));
    }
}
