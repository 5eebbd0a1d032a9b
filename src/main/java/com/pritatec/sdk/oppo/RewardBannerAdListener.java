/*
 * Banner form of the native reward listener. It renders into adHolder.rewardBannerView with the
 * banner default layout and wires its setup button to RewardBannerClickListener. Installs are
 * tracked in bannerRewardScene, separate from the popup's rewardScene.
 */
package com.pritatec.sdk.oppo;

import android.view.View;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.g.e;
import com.pritatec.base.listener.Callback;
import com.pritatec.sdk.bean.AdRequest;
import com.pritatec.sdk.oppo.ad.R;

/**
 * 奖励banner监听: as the native reward, as a banner kept in rewardBannerView.
 */
class RewardBannerAdListener extends NativeRewardListener {

    RewardBannerAdListener(final OppoAdProvider adHolder, final Callback statusListener, final AdRequest adConfig, final ViewGroup container) {
        super(adHolder, statusListener, adConfig, container);
    }

    @Override
    View show(e adData) {
        // adHolder.adData is shared with the popup form, so whichever of the two showed last is
        // the ad that installed checks.
        adHolder.adData = adData;
        adHolder.rewardBannerView = render(adHolder, layoutId(R.layout.mili_ad_reward_banner), container, adData, statusListener);
        /// 按钮
        adHolder.rewardBannerView.findViewById(R.id.mili_reward_banner_click_setup).setOnClickListener(new RewardBannerClickListener(this));
        return adHolder.rewardBannerView;
    }

    @Override
    public void a(String s) {
        adHolder.bannerRewardScene = installed(s, adHolder.bannerRewardScene, adHolder.rewardBannerView, R.id.mili_reward_banner_click_setup);
    }
}
