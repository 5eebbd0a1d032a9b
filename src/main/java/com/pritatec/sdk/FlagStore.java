package com.pritatec.sdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 标记存储: remembers named flags across runs.
 */
public class FlagStore {
    private static FlagStore instance;
    private final SharedPreferences preferences;

    private FlagStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("pritatec_flags", Context.MODE_PRIVATE);
    }

    public static synchronized FlagStore getInstance(Context context) {
        if (instance == null) {
            instance = new FlagStore(context);
        }
        return instance;
    }

    public void mark(String name) {
        preferences.edit().putBoolean(name, true).apply();
    }
}
