/*
 * Same callbacks as VideoAdListener. On the ready callback it also posts insertVideoTask to
 * taskHandler, so the show step runs as a separate message after loaded is reported.
 */
package com.pritatec.sdk.oppo;

import com.pritatec.base.listener.Callback;

/**
 * 插屏视频监听: as the video listener, and once ready the provider's insertVideoTask shows it.
 */
class InsertVideoListener extends VideoAdListener {

    InsertVideoListener(final OppoAdProvider adHolder, final Callback statusListener) {
        super(adHolder, statusListener);
    }

    @Override
    public void a() {
        super.a();
        adHolder.taskHandler.post(adHolder.insertVideoTask);
    }
}
