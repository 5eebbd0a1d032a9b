/*
 * Handles native ad callbacks by drawing the first ad into container. On success it reports
 * loaded, rejects an ad whose f() is 0, and renders the ad through show. It then hands the view
 * back with adData.a and reports open; error callbacks report error. render and loadImage are
 * static so subclasses reuse them with other layouts, and show is the hook they override to choose
 * the layout and store the view.
 */
package com.pritatec.sdk.oppo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.heytap.msp.mobad.api.f.k;
import com.heytap.msp.mobad.api.g.e;
import com.heytap.msp.mobad.api.g.f;
import com.heytap.msp.mobad.api.g.j;
import com.pritatec.base.listener.Callback;
import com.pritatec.sdk.AdResult;
import com.pritatec.sdk.Logger;
import com.pritatec.sdk.bean.AdRequest;
import com.pritatec.sdk.oppo.ad.R;

import java.util.List;

/**
 * 原生广告监听
 */
class NativeAdListener implements k {

    /**
     * 广告管理器
     */
    final OppoAdProvider adHolder;
    /**
     * 状态监听器
     */
    final Callback statusListener;
    /**
     * 广告配置
     */
    final AdRequest adConfig;
    /**
     * 渲染视图容器
     */
    final ViewGroup container;

    NativeAdListener(final OppoAdProvider adHolder, final Callback statusListener, final AdRequest adConfig, final ViewGroup container) {
        this.adHolder = adHolder;
        this.statusListener = statusListener;
        this.adConfig = adConfig;
        this.container = container;
    }

    /**
     * Inflates layoutId into container and fills the icon, image, title and description views that
     * the layout has; its close view removes it and reports close.
     */
    static View render(OppoAdProvider adHolder, int layoutId, ViewGroup container, e adData, Callback statusListener) {
        // Passing attachToRoot false and then calling addView makes the returned view the inflated
        // root rather than container, which the close and click listeners rely on.
        View adView = LayoutInflater.from(adHolder.getActivity()).inflate(layoutId, container, false);
        container.addView(adView);
        // Icon and image are optional in a layout because loadImage skips a missing view. The
        // title, desc and close views must exist, or the lines below throw.
        loadImage(adHolder, adData.c(), adView.findViewById(R.id.mili_native_icon));
        loadImage(adHolder, adData.d(), adView.findViewById(R.id.mili_native_image));
        ((TextView) adView.findViewById(R.id.mili_native_title)).setText(adData.a());
        ((TextView) adView.findViewById(R.id.mili_native_desc)).setText(adData.b());
        adView.findViewById(R.id.mili_native_close).setOnClickListener(new NativeCloseListener(statusListener, container, adView));
        return adView;
    }

    private static void loadImage(OppoAdProvider adHolder, List<f> files, ImageView imageView) {
        // Only the first file of each list is loaded; a null or empty list leaves the view as the
        // layout drew it.
        if (imageView != null && files != null && files.size() > 0) {
            // Glide is bound to the current activity, so the load follows that activity's
            // lifecycle.
            Glide.with(adHolder.getActivity()).load(files.get(0).a()).into(imageView);
        }
    }

    @Override
    public void a(List list) {
        Logger.info("native-onAdSuccess");
        if (list.size() <= 0) {
            Logger.error("gg-error:no ad");
            statusListener.onResult(AdResult.error);
            return;
        }
        // loaded is reported before the type check, so a rejected ad produces loaded followed by
        // error.
        statusListener.onResult(AdResult.loaded);
        e adData = (e) list.get(0);
        /// 广告类型未定义时报错
        if (adData.f() == 0) {
            Logger.error("gg-native-error:undefined ad type");
            statusListener.onResult(AdResult.error);
            return;
        }
        View adView = show(adData);
        /// 触发曝光
        adData.a(adView);
        statusListener.onResult(AdResult.open);
    }

    /**
     * Renders the ad and wires its click; the whole view is the click target here.
     */
    View show(e adData) {
        // The base form uses the plain native layout and stores nothing on adHolder, so only
        // container holds the view.
        View adView = render(adHolder, R.layout.mili_ad_native, container, adData, statusListener);
        adView.setOnClickListener(new NativeClickListener(statusListener, adData, adView));
        return adView;
    }

    @Override
    public void a(j error, e ad) {
        // Both error callbacks report error, then format error.a() with %d; a value that is not an
        // integer type would make String.format throw.
        statusListener.onResult(AdResult.error);
        Logger.error(String.format("native-code:%d, msg:%s", error.a(), error.b()));
    }

    @Override
    public void a(j error) {
        statusListener.onResult(AdResult.error);
        Logger.error(String.format("native-code:%d, msg:%s", error.a(), error.b()));
    }
}
