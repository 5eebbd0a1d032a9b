/*
 * Closes the thanks popup that is reached by closing the edit popup. It reports close to the
 * callback of the CommentRatingListener, found through three parent links, then detaches thxView
 * from that listener's container.
 */
package com.pritatec.sdk.oppo;

import android.view.View;
import android.view.ViewGroup;

import com.pritatec.sdk.AdResult;

/**
 * 编辑关闭后反馈成功弹窗点击关闭监听器
 */
class CommentEditThxCloseListener implements View.OnClickListener{

    /**
     * 上级弹窗监听器
     */
    final CommentEditThxListener parent;

    /**
     * 作为目标关闭弹窗视图
     */
    final ViewGroup thxView;

    CommentEditThxCloseListener(final CommentEditThxListener parent, final ViewGroup thxView) {
        this.parent = parent;
        this.thxView = thxView;
    }

    @Override
    public void onClick(View v) {
        parent.parent.parent.statusListener.onResult(AdResult.close);
        parent.parent.parent.container.removeView(thxView);
    }
}
