/*
 * Runnable posted by CommentEditThxListener; when run, it detaches that listener's editView from
 * the rating listener's container.
 */
package com.pritatec.sdk.oppo;

/**
 * 移除编辑弹窗任务
 */
class CommentEditThxRemoveTask implements Runnable {

    /**
     * 上级弹窗监听器
     */
    final CommentEditThxListener parent;

    CommentEditThxRemoveTask(final CommentEditThxListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.parent.container.removeView(parent.editView);
    }
}
