/*
 * Relays the ad SDK's banner callbacks to the Callback given at construction, logging each one and
 * turning it into an AdResult. The show and click callbacks also call back into adHolder.bannerAd.
 * The a(String) callback is left empty.
 */
package com.pritatec.sdk.oppo;

import com.heytap.msp.mobad.api.f.a_2;
import com.pritatec.base.listener.Callback;
import com.pritatec.sdk.AdResult;
import com.pritatec.sdk.Logger;

/**
 * banner广告监听
 */
class BannerAdListener implements a_2 {

    /**
     * 广告控制器提供对外状态管理
     */
    final OppoAdProvider adHolder;
    /**
     * 状态通知监听器
     */
    final Callback statusListener;

    BannerAdListener(final OppoAdProvider adHolder, final Callback statusListener) {
        this.adHolder = adHolder;
        this.statusListener = statusListener;
    }

    @Override
    public void a() {
        Logger.info("banner-onAdReady");
        statusListener.onResult(AdResult.loaded);
    }

    @Override
    public void a(int code, String msg) {
        Logger.info("banner-onAdFailed:" + code + " Desc: " + OppoAdProvider.getErrorMessages().get(code));
        statusListener.onResult(AdResult.error);
    }

    @Override
    public void a(String s) {

    }

    @Override
    public void b() {
        Logger.info("banner-onAdClose");
        statusListener.onResult(AdResult.close);
    }

    @Override
    public void c() {
        // The show callback reports complete before open and then calls bannerAd.b(), so bannerAd
        // must already be set on adHolder when this fires.
        Logger.info("banner-onAdShow");
        statusListener.onResult(AdResult.complete);
        statusListener.onResult(AdResult.open);
        adHolder.bannerAd.b();
    }

    @Override
    public void d() {
        Logger.event("banner-onAdClick");
        statusListener.onResult(AdResult.click);
        adHolder.bannerAd.c();
    }
}
