/*
 * Handles the edit popup's close button by showing the thanks popup without a submit. It inflates
 * the thanks layout into the shared container, hooks the thanks close image to
 * CommentEditThxCloseListener, and posts CommentEditThxRemoveTask to drop editView. The layout
 * steps match CommentEditSubmitListener; only the close and remove classes differ.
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
class CommentEditThxListener implements View.OnClickListener {

    /**
     * 编辑点击事件管理器
     */
    final CommentEditListener parent;

    /**
     * 编辑弹窗根视图
     */
    final ViewGroup editView;

    /**
     * editView holds the edit popup, which the posted task removes after the thanks popup appears.
     */
    CommentEditThxListener(final CommentEditListener parent, final ViewGroup editView) {
        this.parent = parent;
        this.editView = editView;
    }

    @Override
    public void onClick(View v) {
        // 切换为反馈成功弹窗
        parent.parent.inflater.inflate(R.layout.activity_debunk_thx, parent.parent.container);
        ViewGroup popupView = parent.parent.adHolder.getActivity().findViewById(R.id.mili_comment_thx_root);
        ImageView closeBtn = parent.parent.adHolder.getActivity().findViewById(R.id.mili_comment_thx_close);
        closeBtn.setOnClickListener(new CommentEditThxCloseListener(this, popupView));
        // 移除编辑弹窗
        new Handler().post(new CommentEditThxRemoveTask(this));
    }
}
