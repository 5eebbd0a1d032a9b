/*
 * Close button of the low-score popup, which does not close outright. It inflates the thanks
 * layout into the shared container, binds the thanks close image to CommentThxCloseListener, and
 * posts CommentThxRemoveTask to detach lowView. Close is reported only later, when the thanks
 * popup is dismissed.
 */
package com.pritatec.sdk.oppo;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pritatec.sdk.oppo.ad.R;

/**
 * 点击关闭创建反馈成功弹窗监听
 */
class CommentLowCloseListener implements View.OnClickListener {

    /**
     * 评分低不满意监听
     */
    final CommentRatingListener parent;

    /**
     * 低分弹窗根视图
     */
    final ViewGroup lowView;

    /**
     * lowView holds the low-score popup, which the posted task removes.
     */
    CommentLowCloseListener(final CommentRatingListener parent, final ViewGroup lowView) {
        this.parent = parent;
        this.lowView = lowView;
    }

    @Override
    public void onClick(View v) {
        // 反馈成功
        parent.inflater.inflate(R.layout.activity_debunk_thx, parent.container);
        ViewGroup popupView = parent.adHolder.getActivity().findViewById(R.id.mili_comment_thx_root);
        ImageView closeBtn = parent.adHolder.getActivity().findViewById(R.id.mili_comment_thx_close);
        closeBtn.setOnClickListener(new CommentThxCloseListener(this, popupView));
        /// 移除低分弹窗
        new Handler().post(new CommentThxRemoveTask(this));

    }
}
