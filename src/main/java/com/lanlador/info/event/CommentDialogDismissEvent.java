/*
 * Wraps one public boolean, set at construction and freely writable afterwards.
 */
package com.lanlador.info.event;

/**
 * @desc 评论列表对话框消失事件
 */

public class CommentDialogDismissEvent {
    public CommentDialogDismissEvent(boolean isDismiss) {
        this.isDismiss = isDismiss;
    }

    public boolean isDismiss;
}
