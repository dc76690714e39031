package com.lanlador.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 文件: the core folders and helpers plus those of the older screens.
 */
public class FileUtil extends com.zalneto.android.core.util.FileUtil {

    /**
     * 发现
     */
    public static final String IMG_PATH_FIND = IMG_PATH_PICTURE + "find/";

    /**
     * 文件路径 as a plain path: a "file://" uri loses its scheme, anything else is kept.
     */
    public static String getReadPath(String path) {
        return path != null && path.startsWith("file://") ? Uri.parse(path).getPath() : path;
    }

    /**
     * 文件大小 in bytes; a missing file throws.
     */
    public static long getFileSize(File file) throws Exception {
        if (file == null || !file.exists()) {
            throw new java.io.FileNotFoundException(String.valueOf(file));
        }
        return file.length();
    }

    /**
     * 文件大小 for display, e.g. 512 → "512B", 1536 → "1.50KB", 3145728 → "3.00MB".
     */
    public static String getFileSizeFormat(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    /**
     * 裁剪后的头像
     */
    public static Uri getUploadHeaderUri() {
        createDirFile(IMG_PATH_HEADER);
        return Uri.fromFile(new File(IMG_PATH_HEADER + "header.jpg"));
    }

    /**
     * 临时图片
     */
    public static Uri getTempImgUri() {
        createDirFile(IMG_PATH_TMEP);
        return Uri.fromFile(new File(IMG_PATH_TMEP + "temp.jpg"));
    }

    public static boolean saveBitmap(Context context, Bitmap bitmap, String path) {
        return saveBitmap(bitmap, path);
    }

    /**
     * 保存网络图片到path and shows it in the album.
     */
    public static void saveImage(Context context, String url, int width, int height, String path) {
        saveImage(context, url, width, height, path, true);
    }
}
