/*
 * Handles submit on the edit popup. It inflates the thanks layout into the shared container, binds
 * the thanks close image to CommentSubmitThxCloseListener, and posts CommentSubmitThxRemoveTask to
 * detach editView afterwards. The container, inflater and adHolder are reached through
 * parent.parent, the CommentRatingListener that began the flow.
 */
package com.pritatec.sdk.oppo;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pritatec.sdk.oppo.ad.R;

/**
 * 提交事件监听
 */
class CommentEditSubmitListener implements View.OnClickListener {

    /**
     * 编辑处理监听器
     */
    final CommentEditListener parent;

    /**
     * 编辑弹窗根视图
     */
    final ViewGroup editView;

    CommentEditSubmitListener(final CommentEditListener parent, final ViewGroup editView) {
        this.parent = parent;
        this.editView = editView;
    }

    @Override
    public void onClick(View v) {
        // 创建反馈成功页面
        parent.parent.inflater.inflate(R.layout.activity_debunk_thx, parent.parent.container);
        ViewGroup popupView = parent.parent.adHolder.getActivity().findViewById(R.id.mili_comment_thx_root);
        ImageView closeBtn = parent.parent.adHolder.getActivity().findViewById(R.id.mili_comment_thx_close);
        closeBtn.setOnClickListener(new CommentSubmitThxCloseListener(this, popupView));
        // 移除编辑弹窗
        new Handler().post(new CommentSubmitThxRemoveTask(this));
    }
}
