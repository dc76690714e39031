/*
 * Callback interface that receives the file path of one chosen image.
 */
package com.view.photopicker.listener;

/**
 * 单张图片选择完成（裁剪模式下为裁剪后的图片）
 */
public interface OnSingleSelectListener {
    void onSingleSelect(String path);
}
