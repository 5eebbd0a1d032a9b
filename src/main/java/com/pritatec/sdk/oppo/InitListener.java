/*
 * Turns SDK init callbacks into a boolean on statusListener. Success also sets the provider's
 * ready flag; failure leaves that flag unchanged.
 */
package com.pritatec.sdk.oppo;

import com.heytap.msp.mobad.api.f.c;
import com.pritatec.base.listener.Callback;
import com.pritatec.sdk.Logger;

/**
 * SDK初始化监听
 */
class InitListener implements c {

    /**
     * 广告管理器
     */
    final OppoAdProvider adHolder;
    /**
     * 初始化结果监听器
     */
    final Callback statusListener;

    InitListener(final OppoAdProvider adHolder, final Callback statusListener) {
        this.adHolder = adHolder;
        this.statusListener = statusListener;
    }

    @Override
    public void a() {
        Logger.info("init-onSuccess");
        // Set before the callback, so code run from onResult already sees the provider as ready.
        adHolder.ready = true;
        statusListener.onResult(true);
    }

    @Override
    public void a(String s) {
        Logger.error("init-onFailed:" + s);
        statusListener.onResult(false);
    }
}
