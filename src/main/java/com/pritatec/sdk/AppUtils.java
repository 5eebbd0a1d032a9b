/*
 * Static helpers over an app context: read the manifest's requested permissions, and read the main
 * app id and secret from the bundled config. They also keep booleans in the private pritatec_app
 * preferences and open a store page. Failures are logged through Logger rather than thrown, so
 * callers get a value or a no-op.
 */
package com.pritatec.sdk;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.pritatec.sdk.base.ConfigStore;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 应用工具
 */
public class AppUtils {
    private static final String PREFERENCES = "pritatec_app";

    /**
     * The permissions the app's manifest asks for.
     */
    public static ArrayList<String> getPermissionList(Context context) {
        // Stays empty when the package lookup fails or the manifest requests nothing, so callers
        // never receive null.
        ArrayList<String> permissions = new ArrayList<>();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                permissions.addAll(Arrays.asList(info.requestedPermissions));
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.exception("permissions", e);
        }
        return permissions;
    }

    /**
     * Both credentials come from ConfigStore and fall back to an empty string when the key is
     * absent or the config file failed to load.
     */
    public static String getMainAppId(Context context) {
        return ConfigStore.getInstance(context).getString("main.app_id", "");
    }

    public static String getMainAppSecret(Context context) {
        return ConfigStore.getInstance(context).getString("main.app_secret", "");
    }

    /**
     * All keys share the pritatec_app file, e.g. isPrivacyShown read by MainActivity. putBoolean's
     * apply() writes to disk asynchronously, but later reads in the same process already see the
     * new value.
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    /**
     * Opens appPackage's page in the market app; without that app, the store URL.
     */
    public static void openMarket(Context context, String appPackage, String marketPackage, String storeUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage));
        // Restricting the intent to marketPackage makes resolveActivity return null when that
        // store app is not installed, which triggers the web fallback.
        intent.setPackage(marketPackage);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl));
        }
        // Required because context may be a non-activity context, and starting an activity from
        // one without a new task throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Even the fallback URL may have no handler; that case is logged instead of thrown.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.exception("market", e);
        }
    }
}
