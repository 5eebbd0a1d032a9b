/*
 * Runnable posted by InsertVideoListener; when run, it calls b() on the provider's insertVideoAd.
 */
package com.pritatec.sdk.oppo;

/**
 * 插屏视频展示任务
 */
class InsertVideoTask implements Runnable {

    /**
     * 广告管理器
     */
    final OppoAdProvider adHolder;

    InsertVideoTask(final OppoAdProvider adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public void run() {
        adHolder.insertVideoAd.b();
    }
}
