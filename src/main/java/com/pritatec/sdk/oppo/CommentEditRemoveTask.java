/*
 * Runnable posted by CommentEditListener; when the Handler runs it, it detaches that listener's
 * lowView from the rating listener's container.
 */
package com.pritatec.sdk.oppo;

/**
 * 移除低分弹窗任务
 */
class CommentEditRemoveTask implements Runnable {

    /**
     * 编辑点击事件管理器
     */
    final CommentEditListener parent;

    CommentEditRemoveTask(final CommentEditListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.container.removeView(parent.lowView);
    }
}
