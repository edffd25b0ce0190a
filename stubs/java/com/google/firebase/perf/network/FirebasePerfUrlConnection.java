/*
 * Stand-in for the performance-monitoring SDK's URL-connection wrapper, which no registry here
 * serves. It monitors nothing: instrument() hands back the connection it is given, untouched.
 */
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    /** Returns {@code connection} itself (callers pass a URLConnection and cast as they need). */
    public static <T> T instrument(T connection) {
        return connection;
    }
}
