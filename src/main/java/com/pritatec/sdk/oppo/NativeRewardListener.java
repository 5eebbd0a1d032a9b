/*
 * Native reward listener. It renders with a layout chosen by view style, stores the view in
 * adHolder.rewardView and the ad in adHolder.adData, and makes only the setup button a click
 * target. Install callbacks move a scene counter kept on adHolder through installed. Both reward
 * outcomes just report close.
 */
package com.pritatec.sdk.oppo;

import android.view.View;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.f.n;
import com.heytap.msp.mobad.api.g.e;
import com.pritatec.base.listener.Callback;
import com.pritatec.sdk.AdResult;
import com.pritatec.sdk.Logger;
import com.pritatec.sdk.bean.AdRequest;
import com.pritatec.sdk.oppo.ad.R;

/**
 * 原生激励监听: a popup kept in rewardView, its layout chosen by the view style.
 */
class NativeRewardListener extends NativeAdListener implements n {

    NativeRewardListener(final OppoAdProvider adHolder, final Callback statusListener, final AdRequest adConfig, final ViewGroup container) {
        super(adHolder, statusListener, adConfig, container);
    }

    /**
     * The layout named by the view style, else defaultLayoutId.
     */
    int layoutId(int defaultLayoutId) {
        // getIdentifier returns 0 for a name with no layout, so the test picks the default. E.g. a
        // viewStyle "x" with no layout named x gives R.layout.mili_ad_reward.
        int viewId = adHolder.getActivity().getResources().getIdentifier(adConfig.getViewStyle(), "layout", adHolder.getActivity().getPackageName());
        return viewId <= 0 ? defaultLayoutId : viewId;
    }

    @Override
    View show(e adData) {
        // installed reads adHolder.adData, so the most recently shown ad is the one it consults.
        adHolder.adData = adData;
        adHolder.rewardView = render(adHolder, layoutId(R.layout.mili_ad_reward), container, adData, statusListener);
        /// 按钮
        adHolder.rewardView.findViewById(R.id.mili_reward_click_setup).setOnClickListener(new NativeClickListener(statusListener, adData, adHolder.rewardView));
        return adHolder.rewardView;
    }

    /**
     * Acts only for the ad's own package. Scene 1 closes the popup, reporting complete then
     * close; scene 2 hides the setup button, reports complete and becomes scene 1. Returns the
     * scene that follows.
     */
    int installed(String s, int scene, View adView, int setupId) {
        Logger.info("n_reward-onInstallCompleted");
        if (!adHolder.adData.a(s)) {
            return scene;
        }
        // Worked trace: in scene 2, a matching call hides the button, reports complete and returns
        // 1. The next matching call removes the view, reports complete and close, and returns 1
        // again. Any other scene value comes back unchanged with nothing reported.
        if (scene == 1) {
            container.removeView(adView);
            statusListener.onResult(AdResult.complete);
            statusListener.onResult(AdResult.close);
        } else if (scene == 2) {
            adView.findViewById(setupId).setVisibility(View.GONE);
            statusListener.onResult(AdResult.complete);
            return 1;
        }
        return scene;
    }

    @Override
    public void a(String s) {
        // The returned scene is written back, so the next call continues from it.
        adHolder.rewardScene = installed(s, adHolder.rewardScene, adHolder.rewardView, R.id.mili_reward_click_setup);
    }

    @Override
    public void a(Object... objects) {
        Logger.info("n_reward-onReward");
        statusListener.onResult(AdResult.close);
    }

    @Override
    public void b(Object... objects) {
        Logger.info("n_reward-onRewardFail");
        statusListener.onResult(AdResult.close);
    }
}
