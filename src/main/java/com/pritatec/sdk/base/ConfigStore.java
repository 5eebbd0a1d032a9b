/*
 * Loads pritatec_config.properties from the app's assets once per process and serves string
 * lookups from it. A missing or unreadable file is logged and leaves the properties empty, so
 * every lookup returns its default.
 */
package com.pritatec.sdk.base;

import android.content.Context;

import com.pritatec.sdk.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 应用配置: the settings file shipped in the app's assets.
 */
public class ConfigStore {
    public static final String FILE_NAME = "pritatec_config.properties";
    private static ConfigStore instance;
    private final Properties properties = new Properties();

    private ConfigStore(Context context) {
        try (InputStream in = context.getAssets().open(FILE_NAME)) {
            properties.load(in);
        } catch (IOException e) {
            Logger.exception("config", e);
        }
    }

    public static synchronized ConfigStore getInstance(Context context) {
        // Built on the first call only; context arguments on later calls are ignored.
        if (instance == null) {
            instance = new ConfigStore(context);
        }
        return instance;
    }

    public String getString(String key, String defaultValue) {
        return properties.getProperty(key, defaultValue);
    }
}
