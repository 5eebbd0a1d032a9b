/*
 * Maps interstitial callbacks to AdResult states and switches the provider's safety monitor around
 * showing. Ready reports loaded, turns the monitor on and calls insertAd.b(). The show callback
 * turns the monitor off and reports open, and failure turns it off and reports error. Close and
 * click report close and click.
 */
package com.pritatec.sdk.oppo;

import com.heytap.msp.mobad.api.f.a_2;
import com.pritatec.base.listener.Callback;
import com.pritatec.sdk.AdResult;
import com.pritatec.sdk.Logger;

/**
 * 插屏监听
 */
class InsertListener implements a_2 {

    /**
     * 广告管理器
     */
    final OppoAdProvider adHolder;
    /**
     * 状态监听器
     */
    final Callback statusListener;

    InsertListener(final OppoAdProvider adHolder, final Callback statusListener) {
        this.adHolder = adHolder;
        this.statusListener = statusListener;
    }

    /**
     * Ready: the safety monitor starts before the interstitial is shown.
     */
    @Override
    public void a() {
        Logger.info("insert-onAdReady");
        statusListener.onResult(AdResult.loaded);
        adHolder.toggleSafetyMonitor(true, statusListener);
        adHolder.insertAd.b();
    }

    @Override
    public void a(int code, String msg) {
        Logger.error("insert-onAdFailed:" + code + " Desc: " + OppoAdProvider.getErrorMessages().get(code));
        adHolder.toggleSafetyMonitor(false, statusListener);
        statusListener.onResult(AdResult.error);
    }

    @Override
    public void a(String s) {
    }

    @Override
    public void b() {
        Logger.info("insert-onAdClose");
        statusListener.onResult(AdResult.close);
    }

    @Override
    public void c() {
        Logger.info("insert-onAdShow");
        // The monitor is on only between ready and either show or failure; close reports close
        // without touching it.
        adHolder.toggleSafetyMonitor(false, statusListener);
        statusListener.onResult(AdResult.open);
    }

    @Override
    public void d() {
        Logger.event("insert-onAdClick");
        statusListener.onResult(AdResult.click);
    }
}
