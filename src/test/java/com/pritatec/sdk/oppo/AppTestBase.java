package com.pritatec.sdk.oppo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.pritatec.base.listener.Callback;
import com.pritatec.sdk.AdResult;
import com.pritatec.sdk.AppUtils;
import com.pritatec.sdk.bean.AdRequest;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a person who agreed to the privacy popup, and records what a callback gets.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    MainActivity activity;
    OppoAdProvider provider;
    final List<AdResult> results = new ArrayList<>();
    final Callback<AdResult> cb = results::add;

    @Before
    public void startApp() {
        OppoAdProvider.lastBannerTime = OppoAdProvider.lastInsertTime = OppoAdProvider.lastNativeTime = 0;
        OppoAdProvider.lastVideoTime = OppoAdProvider.lastInsertVideoTime = 0;
        AppUtils.putBoolean(RuntimeEnvironment.getApplication(), "isPrivacyShown", true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        provider = activity.adProvider;
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static AdRequest request(String unitId) {
        AdRequest ar = new AdRequest();
        ar.setUnitId(unitId);
        return ar;
    }

    ViewGroup decor() {
        return (ViewGroup) activity.getWindow().getDecorView();
    }

    /**
     * Clicks the view with that id, or with that tag when the tag is a string.
     */
    void click(Object idOrTag) {
        View v = idOrTag instanceof Integer ? decor().findViewById((Integer) idOrTag) : decor().findViewWithTag(idOrTag);
        v.performClick();
        idle();
    }
}
