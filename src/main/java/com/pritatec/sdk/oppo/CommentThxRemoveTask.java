/*
 * Runnable posted by CommentLowCloseListener; when run, it detaches that listener's lowView from
 * the rating listener's container.
 */
package com.pritatec.sdk.oppo;

/**
 * 移除低分弹窗任务
 */
class CommentThxRemoveTask implements Runnable {

    /**
     * 点击关闭按钮监听器
     */
    final CommentLowCloseListener parent;

    CommentThxRemoveTask(final CommentLowCloseListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.container.removeView(parent.lowView);
    }
}
