/*
 * Static helpers that store the picker's launch options, the maximum photo count and whether GIFs
 * are shown, as extras on an Intent the caller supplies.
 */
package com.view.photopicker.utils;

import android.content.Intent;

/**
 * 图片选择界面的启动参数
 */
public class PhotoPickerIntent {

    public static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    public static final String EXTRA_SHOW_GIF = "SHOW_GIF";

    public static void setPhotoCount(Intent intent, int photoCount) {
        intent.putExtra(EXTRA_MAX_COUNT, photoCount);
    }

    public static void setShowGif(Intent intent, boolean showGif) {
        intent.putExtra(EXTRA_SHOW_GIF, showGif);
    }
}
