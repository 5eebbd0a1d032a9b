package com.pritatec.sdk.oppo;

import static com.pritatec.sdk.AdResult.click;
import static com.pritatec.sdk.AdResult.close;
import static com.pritatec.sdk.AdResult.complete;
import static com.pritatec.sdk.AdResult.create;
import static com.pritatec.sdk.AdResult.error;
import static com.pritatec.sdk.AdResult.loaded;
import static com.pritatec.sdk.AdResult.open;
import static com.pritatec.sdk.AdResult.undefined;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;

import com.pritatec.sdk.bean.AdRequest;
import com.pritatec.sdk.oppo.ad.R;

import org.junit.Test;

import java.util.Arrays;

public class ProviderAdsTest extends AppTestBase {
    @Test
    public void splashShowsAndIsDismissed() {
        provider.loadSplash("s", request("splash1"), cb);
        idle();
        assertEquals(Arrays.asList(create, loaded, open, complete), results);
        click("close");
        assertEquals(close, results.get(4));
        assertNull(decor().findViewWithTag("ad"));
        assertNull(provider.splashAd);
    }

    @Test
    public void bannerGoesIntoItsContainerOnceAndIsThrottled() {
        AdRequest ar = request("banner1");
        ar.setSmall(true);
        ar.setTop(true);
        provider.showBanner("b", ar, cb);
        idle();
        assertEquals(Arrays.asList(create, loaded, complete, open), results);
        ViewGroup container = activity.findViewById(R.id.mili_banner_container_small_top);
        assertSame(provider.bannerAd.b(), container.getChildAt(0));
        provider.showBanner("b", ar, cb);
        assertEquals(undefined, results.get(4));
        OppoAdProvider.lastBannerTime = 0;
        provider.showBanner("b", ar, cb);
        idle();
        assertSame(container, activity.findViewById(R.id.mili_banner_container_small_top));
        assertEquals(1, container.getChildCount());
        click("ad");
        assertEquals(click, results.get(results.size() - 1));
    }

    @Test
    public void nativeRendersInTheAdContainer() {
        provider.showNative("n", request("native1"), cb);
        idle();
        assertEquals(Arrays.asList(create, loaded, open), results);
        ViewGroup adView = (ViewGroup) provider.getAdContainer().getChildAt(0);
        assertEquals("Ad native1", ((android.widget.TextView) adView.findViewById(R.id.mili_native_title)).getText().toString());
        adView.performClick();
        click(R.id.mili_native_close);
        assertEquals(Arrays.asList(create, loaded, open, click, close), results);
        assertEquals(0, provider.getAdContainer().getChildCount());
    }

    @Test
    public void emptyUnitIdReportsError() {
        provider.showNative("n", request(""), cb);
        idle();
        assertEquals(Arrays.asList(create, error), results);
    }

    @Test
    public void insertShowsUnderTheSafetyMonitor() {
        provider.showInsert("i", request("insert1"), cb);
        idle();
        assertEquals(Arrays.asList(create, loaded, open), results);
        assertNull(provider.safetyTask);
        click("ad");
        click("close");
        assertEquals(Arrays.asList(create, loaded, open, click, close), results);
        assertNull(decor().findViewWithTag("ad"));
    }

    @Test
    public void safetyMonitorClosesAnInsertThatDoesNotShow() {
        provider.toggleSafetyMonitor(true, cb);
        idleFor(1000);
        assertEquals(0, results.size());
        provider.safetyDeadline = System.currentTimeMillis();
        idleFor(1000);
        assertEquals(Arrays.asList(complete, close), results);
    }

    @Test
    public void insertVideoIsShownByItsTask() {
        provider.showInsertVideo("v", request("insertVideo1"), cb);
        idle();
        assertEquals(Arrays.asList(create, loaded, open, complete), results);
        click("ad");
        click("close");
        assertEquals(Arrays.asList(create, loaded, open, complete, click, close), results);
    }

    @Test
    public void nativeInsertIsAPopup() {
        provider.showNativeInsert("n", request("nativeInsert1"), cb);
        idle();
        assertEquals(Arrays.asList(create, loaded, open), results);
        assertSame(decor(), provider.nativeInsertView.getParent());
        provider.nativeInsertView.performClick();
        click(R.id.mili_native_close);
        assertEquals(Arrays.asList(create, loaded, open, click, close), results);
        assertNull(provider.nativeInsertView.getParent());
    }

    @Test
    public void expressInsertIsAddedOnceRendered() {
        provider.showExpressNativeInsert(request("express1"), cb);
        idle();
        assertEquals(Arrays.asList(create, loaded, open), results);
        click("ad");
        click("close");
        assertEquals(Arrays.asList(create, loaded, open, click, close), results);
        assertNull(decor().findViewWithTag("ad"));
    }

    @Test
    public void videoIsShownOnceLoaded() {
        provider.showVideo("v", request("video1"), cb);
        idle();
        assertEquals(Arrays.asList(create, loaded, open, complete), results);
        click("close");
        assertEquals(close, results.get(4));
    }

    @Test
    public void releaseAndDestroy() {
        provider.showNative("n", request("native2"), cb);
        idle();
        provider.release();
        assertEquals(0, provider.getAdContainer().getChildCount());
        provider.loadSplash("s", request("splash2"), cb);
        provider.destroy();
        idle();
        assertNull(decor().findViewWithTag("ad"));
        results.clear();
        provider.showInsert("i", request("insert2"), cb);
        idle();
        assertEquals(Arrays.asList(create, error), results);
    }
}
