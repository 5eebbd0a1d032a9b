/*
 * Runnable posted by CommentEditSubmitListener; when run, it detaches that listener's editView
 * from the rating listener's container.
 */
package com.pritatec.sdk.oppo;

/**
 * 移除编辑弹窗任务
 */
class CommentSubmitThxRemoveTask implements Runnable {

    /**
     * 编辑提交监听器
     */
    final CommentEditSubmitListener parent;

    CommentSubmitThxRemoveTask(final CommentEditSubmitListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.parent.container.removeView(parent.editView);
    }
}
