/*
 * Click handler for a rendered native ad. It reports click, passes adView to adData.b, and hides
 * the tapped view when that view is a child button rather than the ad view itself.
 */
package com.pritatec.sdk.oppo;

import android.view.View;

import com.heytap.msp.mobad.api.g.e;
import com.pritatec.base.listener.Callback;
import com.pritatec.sdk.AdResult;
import com.pritatec.sdk.Logger;

/**
 * 原生广告点击监听: hands the click to the ad's data; a button pressed inside the ad view is
 * hidden, so it can be tapped only once.
 */
class NativeClickListener implements View.OnClickListener {

    final Callback statusListener;
    final e adData;
    /**
     * 广告视图
     */
    final View adView;

    NativeClickListener(final Callback statusListener, final e adData, final View adView) {
        this.statusListener = statusListener;
        this.adData = adData;
        this.adView = adView;
    }

    @Override
    public void onClick(View v) {
        Logger.event("native-click");
        statusListener.onResult(AdResult.click);
        adData.b(adView);
        // When the listener sits on the whole ad view, v equals adView and nothing is hidden, so
        // that view keeps taking clicks.
        if (v != adView) {
            v.setVisibility(View.GONE);
        }
    }
}
