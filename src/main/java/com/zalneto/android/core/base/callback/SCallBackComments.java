package com.zalneto.android.core.base.callback;

/**
 * 评论列表回调: onCallBack gets the tapped comment, onItemClicked the state the row reports.
 */
public interface SCallBackComments<T> extends SCallBack<T> {

    void onItemClicked(boolean is);
}
