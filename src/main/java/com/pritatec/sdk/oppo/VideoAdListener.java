/*
 * Maps rewarded video callbacks one to one onto loaded, error, open, complete, click and close,
 * logging each first. It keeps no state of its own, so InsertVideoListener can extend it and add
 * only the show step.
 */
package com.pritatec.sdk.oppo;

import com.heytap.msp.mobad.api.f.m;
import com.pritatec.base.listener.Callback;
import com.pritatec.sdk.AdResult;
import com.pritatec.sdk.Logger;

/**
 * 激励视频监听
 */
class VideoAdListener implements m {

    /**
     * 广告管理器
     */
    final OppoAdProvider adHolder;
    /**
     * 状态监听器
     */
    final Callback statusListener;

    VideoAdListener(final OppoAdProvider adHolder, final Callback statusListener) {
        this.adHolder = adHolder;
        this.statusListener = statusListener;
    }

    @Override
    public void a() {
        Logger.info("video-onAdReady");
        statusListener.onResult(AdResult.loaded);
    }

    @Override
    public void a(int code, String msg) {
        // The code is logged with its text from the provider's error-message table; only error
        // reaches the callback.
        Logger.error("video-onAdFailed:" + code + " Desc: " + OppoAdProvider.getErrorMessages().get(code));
        statusListener.onResult(AdResult.error);
    }

    @Override
    public void b() {
        Logger.info("video-onVideoPlayStart");
        statusListener.onResult(AdResult.open);
    }

    /**
     * complete is separate from close, so a caller sees complete and then close when both
     * callbacks arrive.
     */
    @Override
    public void c() {
        Logger.info("video-onReward");
        statusListener.onResult(AdResult.complete);
    }

    @Override
    public void d() {
        Logger.event("video-onAdClick");
        statusListener.onResult(AdResult.click);
    }

    @Override
    public void e() {
        Logger.info("video-onAdClose");
        statusListener.onResult(AdResult.close);
    }
}
