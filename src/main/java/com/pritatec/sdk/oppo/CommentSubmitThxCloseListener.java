/*
 * Closes the thanks popup shown after a submit. It reports close to the CommentRatingListener,
 * found through three parent links, and detaches thxView from its container.
 */
package com.pritatec.sdk.oppo;

import android.view.View;
import android.view.ViewGroup;

import com.pritatec.sdk.AdResult;

/**
 * 提交后反馈成功弹窗点击关闭监听
 */
class CommentSubmitThxCloseListener implements View.OnClickListener {

    /**
     * 提交成功弹窗监听器
     */
    final CommentEditSubmitListener parent;

    /**
     * 提交反馈成功弹窗视图
     */
    final ViewGroup thxView;

    CommentSubmitThxCloseListener(final CommentEditSubmitListener parent, final ViewGroup thxView) {
        this.parent = parent;
        this.thxView = thxView;
    }

    @Override
    public void onClick(View v) {
        parent.parent.parent.statusListener.onResult(AdResult.close);
        parent.parent.parent.container.removeView(thxView);
    }
}
