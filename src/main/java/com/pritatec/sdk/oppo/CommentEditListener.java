/*
 * Moves the low-score flow to the edit popup. A click inflates the edit layout into the rating
 * listener's container, sends the close button to the thanks step and the submit button to the
 * submit step, and posts a task that later detaches the low-score popup lowView.
 */
package com.pritatec.sdk.oppo;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.pritatec.sdk.oppo.ad.R;

/**
 * 编辑点击监听
 */
class CommentEditListener implements View.OnClickListener {

    /**
     * 评论评分低得分处理
     */
    final CommentRatingListener parent;

    /**
     * 低分弹窗根视图
     */
    final ViewGroup lowView;

    /**
     * lowView is the low-score popup. The posted task removes it once the edit popup is in place.
     */
    CommentEditListener(final CommentRatingListener parent, final ViewGroup lowView) {
        this.parent = parent;
        this.lowView = lowView;
    }

    @Override
    public void onClick(View v) {
        /// 切换为编辑弹窗
        parent.inflater.inflate(R.layout.activity_debunk_edit, parent.container);
        // These ids are looked up through the whole activity, so they must resolve to the popup
        // inflated just above.
        ViewGroup popupView = parent.adHolder.getActivity().findViewById(R.id.mili_comment_edit_root);
        Button closeBtn = parent.adHolder.getActivity().findViewById(R.id.mili_comment_edit_close);
        Button submitBtn = parent.adHolder.getActivity().findViewById(R.id.mili_comment_edit_submit);
        closeBtn.setOnClickListener(new CommentEditThxListener(this, popupView));
        submitBtn.setOnClickListener(new CommentEditSubmitListener(this, popupView));
        /// 移除低分弹窗
        new Handler().post(new CommentEditRemoveTask(this));
    }
}
