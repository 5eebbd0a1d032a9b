/*
 * Close button of the high-score popup. It reports close to the rating listener's callback and
 * detaches popupView from its container, without opening the market as CommentHighJumpListener
 * does.
 */
package com.pritatec.sdk.oppo;

import android.view.View;
import android.view.ViewGroup;

import com.pritatec.sdk.AdResult;

/**
 * 点击关闭监听
 */
class CommentHighCloseListener implements View.OnClickListener {

    /**
     * 上级弹窗监听器
     */
    final CommentRatingListener parent;

    /**
     * 关闭显示的弹窗视图
     */
    final ViewGroup popupView;

    CommentHighCloseListener(final CommentRatingListener parent, final ViewGroup popupView) {
        this.parent = parent;
        this.popupView = popupView;
    }

    @Override
    public void onClick(View v) {
        // 点击关闭事件
        parent.statusListener.onResult(AdResult.close);
        parent.container.removeView(popupView);
    }
}
