/*
 * Runnable posted after a rating above 3; it detaches the rating listener's original popupView
 * from its container.
 */
package com.pritatec.sdk.oppo;

/**
 * 评分高于3分时移除评分弹窗任务
 */
class CommentHighRemoveTask implements Runnable {

    /**
     * 上级弹窗监听器
     */
    final CommentRatingListener parent;

    CommentHighRemoveTask(final CommentRatingListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.container.removeView(parent.popupView);
    }
}
