/*
 * Polling task posted on the provider's mainHandler for an interstitial that has not yet shown.
 * Each run either reposts safetyTask a second later or, once safetyDeadline has passed, releases
 * the insert ads and reports complete then close. That way the caller is not left waiting.
 */
package com.pritatec.sdk.oppo;

import com.pritatec.base.listener.Callback;
import com.pritatec.sdk.AdResult;
import com.pritatec.sdk.Logger;

/**
 * 插屏安全监控任务
 */
class InsertSafetyTask implements Runnable {

    /**
     * 广告适配层
     */
    final OppoAdProvider adHolder;

    /**
     * 状态监听器
     */
    final Callback statusListener;


    InsertSafetyTask(final OppoAdProvider adHolder, final Callback statusListener) {
        this.adHolder = adHolder;
        this.statusListener = statusListener;
    }

    /**
     * Checks once a second. Once safetyDeadline passes, it releases the insert ads, reports
     * complete then close, and stops rescheduling. A deadline 5000 ms away gives about five
     * checks.
     */
    @Override
    public void run() {
        /// 每1000毫秒检查,超过安全期限则关闭
        if (System.currentTimeMillis() >= adHolder.safetyDeadline) {
            // Both states are sent, complete first, the same order NativeRewardListener.installed
            // uses when it closes a popup.
            Logger.info("插屏显示异常，imgFileList可能为空...关闭当前插屏");
            Logger.info("[end]结束 插屏安全监控 ...");
            adHolder.releaseInsertAds();
            statusListener.onResult(AdResult.complete);
            statusListener.onResult(AdResult.close);
            return;
        }
        Logger.info("[...]等待插屏显示...");
        // Reposts adHolder.safetyTask, not this object, so polling continues only while safetyTask
        // refers to this task.
        adHolder.mainHandler.postDelayed(adHolder.safetyTask, 1000);
    }
}
