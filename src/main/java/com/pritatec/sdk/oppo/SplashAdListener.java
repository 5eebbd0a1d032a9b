/*
 * Relays the ad SDK's splash callbacks to the Callback as AdResult values, and releases
 * adHolder.splashAd when the splash is dismissed or fails.
 */
package com.pritatec.sdk.oppo;

import com.heytap.msp.mobad.api.f.r;
import com.pritatec.base.listener.Callback;
import com.pritatec.sdk.AdResult;
import com.pritatec.sdk.Logger;

/**
 * 开屏监听
 */
class SplashAdListener implements r {

    /**
     * 广告管理器
     */
    final OppoAdProvider adHolder;
    /**
     * 状态监听器
     */
    final Callback statusListener;

    SplashAdListener(final OppoAdProvider adHolder, final Callback statusListener) {
        this.adHolder = adHolder;
        this.statusListener = statusListener;
    }

    @Override
    public void a() {
        Logger.info("splash-onAdDismissed");
        statusListener.onResult(AdResult.close);
        // The null check and the reset mean splashAd.a() runs at most once per splashAd, even if
        // both the dismiss and the failure callbacks arrive.
        if (adHolder.splashAd != null) {
            adHolder.splashAd.a();
            adHolder.splashAd = null;
        }
    }

    @Override
    public void a(int code, String msg) {
        // Logs the text that OppoAdProvider maps to the code, not the SDK's msg.
        Logger.error("splash-onAdFailed:" + code + " Desc: " + OppoAdProvider.getErrorMessages().get(code));
        statusListener.onResult(AdResult.error);
        if (adHolder.splashAd != null) {
            adHolder.splashAd.a();
            adHolder.splashAd = null;
        }
    }

    @Override
    public void a(String s) {
    }

    @Override
    public void c() {
        Logger.info("splash-onAdShow");
        // The show callback reports loaded, open and complete in that order, so the callback sees
        // all three from this one event.
        statusListener.onResult(AdResult.loaded);
        statusListener.onResult(AdResult.open);
        statusListener.onResult(AdResult.complete);
    }

    @Override
    public void d() {
        Logger.event("splash-onAdClick");
        // A click only reports; it does not release splashAd.
        statusListener.onResult(AdResult.click);
    }
}
