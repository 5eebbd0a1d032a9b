package com.pritatec.sdk.oppo;

import android.view.View;

import com.pritatec.sdk.AdResult;
import com.pritatec.sdk.Logger;
import com.pritatec.sdk.oppo.ad.R;

/**
 * 奖励banner按钮点击监听
 */
class RewardBannerClickListener implements View.OnClickListener {

    /**
     * 奖励banner广告监听器
     */
    final RewardBannerAdListener rewardBanner;

    RewardBannerClickListener(RewardBannerAdListener rewardBanner) {
        this.rewardBanner = rewardBanner;
    }

    /**
     * Reports the click, hands the banner view to adData, then hides the setup button so it can
     * be tapped only once.
     */
    @Override
    public void onClick(View v) {
        Logger.event("reward_banner-click");
        rewardBanner.statusListener.onResult(AdResult.click);
        rewardBanner.adHolder.adData.b(rewardBanner.adHolder.rewardBannerView);
        /// 隐藏按钮
        rewardBanner.adHolder.rewardBannerView.findViewById(R.id.mili_reward_banner_click_setup).setVisibility(View.GONE);
    }
}
