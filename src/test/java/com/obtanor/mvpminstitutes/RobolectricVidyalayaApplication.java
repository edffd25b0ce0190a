package com.obtanor.mvpminstitutes;

import java.io.File;

/**
 * Host glue for running under Robolectric: Fresco's native loader needs a native library folder,
 * which Robolectric leaves unset, so one is given before the app starts.
 */
public class RobolectricVidyalayaApplication extends VidyalayaApplication {

    @Override
    public void onCreate() {
        File nativeDir = new File(System.getProperty("java.io.tmpdir"), "mvpm-native-libs");
        nativeDir.mkdirs();
        getApplicationInfo().nativeLibraryDir = nativeDir.getAbsolutePath();
        super.onCreate();
    }
}
