/*
 * Close button of the timed reward view. It detaches timerAdView from the listener's container,
 * sets it to null on adHolder, logs the tap and reports close.
 */
package com.pritatec.sdk.oppo;

import android.view.View;

import com.pritatec.sdk.AdResult;
import com.pritatec.sdk.Logger;

/**
 * 奖励计时关闭按钮监听器
 */
class RewardTimerCloseListener implements View.OnClickListener {

    /**
     * 广告监听器
     */
    final RewardTimerAdListener parent;

    RewardTimerCloseListener(final RewardTimerAdListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.container.removeView(parent.adHolder.timerAdView);
        parent.adHolder.timerAdView = null;
        Logger.event("close-click");
        parent.statusListener.onResult(AdResult.close);

    }
}
