/*
 * Handles a tap on a comment popup button. It reports close to the callback, records the
 * "mili_comment_again" flag through FlagStore for adHolder's activity, and then detaches popupView
 * from container.
 */
package com.pritatec.sdk.oppo;

import android.view.View;
import android.view.ViewGroup;

import com.pritatec.base.listener.Callback;
import com.pritatec.sdk.AdResult;
import com.pritatec.sdk.FlagStore;

/**
 * 评价再次点击监听
 */
class CommentAgainListener implements View.OnClickListener {

    /**
     * 广告监听器
     */
    final Callback statusListener;

    /**
     * oppo广告控制器
     */
    final OppoAdProvider adHolder;

    /**
     * 视图挂载容器
     */
    final ViewGroup container;

    /**
     * 弹窗显示根视图
     */
    final ViewGroup popupView;

    CommentAgainListener(final OppoAdProvider adHolder, final Callback statusListener, final ViewGroup container, final ViewGroup popupView) {
        this.adHolder = adHolder;
        this.statusListener = statusListener;
        this.container = container;
        this.popupView = popupView;
    }

    @Override
    public void onClick(View v) {
        statusListener.onResult(AdResult.close);
        FlagStore.getInstance(adHolder.getActivity()).mark("mili_comment_again");
        container.removeView(popupView);
    }
}
