/*
 * Process-wide holder of the pritatec_flags preferences, where mark stores a named flag as true.
 * The instance is rebuilt when asked for with a different application context.
 */
package com.pritatec.sdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 标记存储: remembers named flags across runs.
 */
public class FlagStore {
    private static FlagStore instance;
    private final Context context;
    private final SharedPreferences preferences;

    private FlagStore(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("pritatec_flags", Context.MODE_PRIVATE);
    }

    public static synchronized FlagStore getInstance(Context context) {
        // Normalising to the application context keeps the singleton from holding an activity and
        // makes the identity check below compare like with like.
        context = context.getApplicationContext();
        if (instance == null || instance.context != context) {
            instance = new FlagStore(context);
        }
        return instance;
    }

    public void mark(String name) {
        preferences.edit().putBoolean(name, true).apply();
    }
}
