/*
 * Thin wrapper over android.util.Log under the single tag PritatecSdk. notice and event log at
 * info level with a prefix so their lines can be filtered.
 */
package com.pritatec.sdk;

import android.util.Log;

/**
 * SDK日志
 */
public class Logger {
    public static final String TAG = "PritatecSdk";

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void notice(String msg) {
        Log.i(TAG, "[notice] " + msg);
    }

    public static void event(String msg) {
        Log.i(TAG, "[event] " + msg);
    }

    /**
     * tag becomes the log message here, not the log tag.
     */
    public static void exception(String tag, Throwable e) {
        Log.e(TAG, tag, e);
    }
}
