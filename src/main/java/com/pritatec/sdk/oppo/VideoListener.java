package com.pritatec.sdk.oppo;

import com.pritatec.base.listener.Callback;
import com.pritatec.sdk.AdResult;

/**
 * 视频状态转发: hands every result on, and shows the video once it is loaded.
 */
class VideoListener implements Callback<AdResult> {

    /**
     * 广告管理器
     */
    final OppoAdProvider adHolder;
    /**
     * 调用方监听器
     */
    final Callback<AdResult> statusListener;

    VideoListener(final OppoAdProvider adHolder, final Callback<AdResult> statusListener) {
        this.adHolder = adHolder;
        this.statusListener = statusListener;
    }

    @Override
    public void onResult(AdResult result) {
        statusListener.onResult(result);
        if (result == AdResult.loaded) {
            adHolder.videoAd.b();
        }
    }
}
