/*
 * Closes the thanks popup opened from the low-score close button. It reports close to the rating
 * listener two parent links up and detaches thxView from its container.
 */
package com.pritatec.sdk.oppo;

import android.view.View;
import android.view.ViewGroup;

import com.pritatec.sdk.AdResult;

/**
 * 反馈成功弹窗点击关闭监听
 */
class CommentThxCloseListener implements View.OnClickListener {

    /**
     * 点击关闭按钮监听器
     */
    final CommentLowCloseListener parent;

    /**
     * 反馈成功弹窗根视图
     */
    final ViewGroup thxView;

    CommentThxCloseListener(final CommentLowCloseListener parent, final ViewGroup thxView) {
        this.parent = parent;
        this.thxView = thxView;
    }

    @Override
    public void onClick(View v) {
        parent.parent.statusListener.onResult(AdResult.close);
        parent.parent.container.removeView(thxView);
    }
}
