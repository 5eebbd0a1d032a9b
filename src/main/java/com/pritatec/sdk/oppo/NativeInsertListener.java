/*
 * Native listener variant that renders with the interstitial layout and keeps the result in
 * adHolder.nativeInsertView, replacing any view stored there before. As in the base class, the
 * whole view is the click target.
 */
package com.pritatec.sdk.oppo;

import android.view.View;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.g.e;
import com.pritatec.base.listener.Callback;
import com.pritatec.sdk.bean.AdRequest;
import com.pritatec.sdk.oppo.ad.R;

/**
 * 插屏原生广告监听: as the native listener, as a popup kept in nativeInsertView.
 */
class NativeInsertListener extends NativeAdListener {

    NativeInsertListener(final OppoAdProvider adHolder, final Callback statusListener, final AdRequest adConfig, final ViewGroup container) {
        super(adHolder, statusListener, adConfig, container);
    }

    @Override
    View show(e adData) {
        adHolder.nativeInsertView = render(adHolder, R.layout.mili_ad_native_insert, container, adData, statusListener);
        adHolder.nativeInsertView.setOnClickListener(new NativeClickListener(statusListener, adData, adHolder.nativeInsertView));
        return adHolder.nativeInsertView;
    }
}
