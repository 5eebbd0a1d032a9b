package com.pritatec.sdk.oppo;

import android.view.View;

import com.pritatec.sdk.AdResult;
import com.pritatec.sdk.Logger;
import com.pritatec.sdk.oppo.ad.R;

/**
 * 奖励计时点击按钮监听器
 */
class RewardTimerClickListener implements View.OnClickListener {

    /**
     * 广告监听器
     */
    final RewardTimerAdListener parent;

    RewardTimerClickListener(final RewardTimerAdListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // Needs timerAdView to be non-null, which holds only until the close listener clears it.
        // The button is hidden after the click is forwarded.
        Logger.event("n_reward_timer-click");
        parent.statusListener.onResult(AdResult.click);
        parent.adHolder.adData.b(parent.adHolder.timerAdView);
        /// 隐藏按钮
        parent.adHolder.timerAdView.findViewById(R.id.mili_reward_timer_click_setup).setVisibility(View.GONE);
    }
}
