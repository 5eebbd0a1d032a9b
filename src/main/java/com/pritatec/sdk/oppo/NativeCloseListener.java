/*
 * Close handler wired by NativeAdListener.render. It removes the ad view from its container and
 * reports close.
 */
package com.pritatec.sdk.oppo;

import android.view.View;
import android.view.ViewGroup;

import com.pritatec.base.listener.Callback;
import com.pritatec.sdk.AdResult;
import com.pritatec.sdk.Logger;

/**
 * 原生广告关闭监听
 */
class NativeCloseListener implements View.OnClickListener {

    final Callback statusListener;
    final ViewGroup container;
    final View adView;

    NativeCloseListener(final Callback statusListener, final ViewGroup container, final View adView) {
        this.statusListener = statusListener;
        this.container = container;
        this.adView = adView;
    }

    @Override
    public void onClick(View v) {
        // close is reported for every tap that reaches this listener, including taps after the
        // view was already removed.
        container.removeView(adView);
        Logger.event("close-click");
        statusListener.onResult(AdResult.close);
    }
}
