/*
 * Turns callbacks for template-rendered interstitials into AdResult states on statusListener. A
 * non-empty result list leads to b() on its first item. On the per-item callback that item's view
 * is added to container and loaded then open are reported; closing removes that same view and
 * reports close. Failures at either stage report error and log the code with its text from the
 * provider's error-message table.
 */
package com.pritatec.sdk.oppo;

import android.view.ViewGroup;

import com.heytap.msp.mobad.api.f.l;
import com.heytap.msp.mobad.api.g.k;
import com.pritatec.base.listener.Callback;
import com.pritatec.sdk.AdResult;
import com.pritatec.sdk.Logger;
import com.pritatec.sdk.bean.AdRequest;

import java.util.List;

/**
 * 模板渲染插屏监听
 */
class ExpressInsertListener implements l {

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

    ExpressInsertListener(final OppoAdProvider adHolder, final Callback statusListener, final AdRequest adConfig, final ViewGroup container) {
        this.adHolder = adHolder;
        this.statusListener = statusListener;
        this.adConfig = adConfig;
        this.container = container;
    }

    /**
     * Only the first template ad is rendered; its view is added once rendering succeeds.
     */
    @Override
    public void a(List list) {
        Logger.info("express-onAdSuccess");
        // An empty list is reported as error; items after the first are ignored.
        if (list.size() <= 0) {
            Logger.error("gg-error:no ad");
            statusListener.onResult(AdResult.error);
            return;
        }
        ((k) list.get(0)).b();
    }

    @Override
    public void a(int code, String msg) {
        Logger.error("express-onAdFailed:" + code + " Desc: " + OppoAdProvider.getErrorMessages().get(code));
        statusListener.onResult(AdResult.error);
    }

    @Override
    public void a(k ad) {
        Logger.info("express-onRenderSuccess");
        // container is the one given at construction. d removes the same ad.a() view from it
        // again.
        container.addView(ad.a());
        statusListener.onResult(AdResult.loaded);
        // loaded and open are reported back to back because the view has already been added to
        // container at this point.
        statusListener.onResult(AdResult.open);
    }

    @Override
    public void b(int code, String msg) {
        Logger.error("express-onRenderFailed:" + code + " Desc: " + OppoAdProvider.getErrorMessages().get(code));
        statusListener.onResult(AdResult.error);
    }

    @Override
    public void c(k ad) {
        Logger.event("express-onAdClick");
        statusListener.onResult(AdResult.click);
    }

    @Override
    public void d(k ad) {
        Logger.info("express-onAdClose");
        container.removeView(ad.a());
        statusListener.onResult(AdResult.close);
    }
}
