package com.zalneto.android.core.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件: the app's folders on external storage, and images saved from urls.
 */
public class FileUtil {

    private static final String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/17snk/";

    /**
     * 下载
     */
    public static final String DOWNLOAD_PATH_SNK = ROOT_PATH + "download/";
    /**
     * 拍照
     */
    public static final String IMG_PATH_PICTURE = ROOT_PATH + "picture/";
    /**
     * 保存到相册的图片
     */
    public static final String IMG_PATH_PERM = ROOT_PATH + "image/";
    /**
     * 临时图片(压缩、裁剪)
     */
    public static final String IMG_PATH_TMEP = ROOT_PATH + "temp/";
    /**
     * 头像
     */
    public static final String IMG_PATH_HEADER = ROOT_PATH + "header/";
    /**
     * 视频, without and with the trailing '/'
     */
    public static final String DIR_VEDIO_PATH_SNK = ROOT_PATH + "video";
    public static final String VEDIO_PATH_SNK = DIR_VEDIO_PATH_SNK + "/";
    /**
     * 视频封面
     */
    public static final String IMG_PATH_SNK_VEDIO_COVER = ROOT_PATH + "video_cover/";
    /**
     * 语音
     */
    public static final String AUDIO_PATH_SNK = ROOT_PATH + "audio/";

    /**
     * 创建文件夹 with its parents; true when it exists afterwards.
     */
    public static boolean createDirFile(String path) {
        File dir = new File(path);
        return dir.exists() || dir.mkdirs();
    }

    /**
     * 创建文件: an existing file is returned as it is, otherwise an empty one is made together with
     * its folder; null when it cannot be made.
     */
    public static File createNewFile(String path) {
        File file = new File(path);
        try {
            if (!file.exists()) {
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

    /**
     * 删除文件或文件夹(含内容); null does nothing.
     */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    /**
     * 拍照临时图片路径, a new name each call.
     */
    public static String getTempImgPath() {
        createDirFile(IMG_PATH_TMEP);
        return IMG_PATH_TMEP + "temp_" + System.currentTimeMillis() + ".jpg";
    }

    /**
     * Uri of a file for other apps (camera, crop): a content uri of the app's file provider from
     * Android 7 on, a file uri before.
     */
    public static Uri getUriFromFile(Context context, String path) {
        File file = new File(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return Uri.fromFile(file);
    }

    /**
     * 保存网络图片到path, loaded at width x height. With isShowInAlbum the gallery is told of the
     * new file and a toast says where it went.
     */
    public static void saveImage(final Context context, String url, int width, int height, final String path, final boolean isShowInAlbum) {
        Glide.with(context.getApplicationContext()).asBitmap().load(url).into(new SimpleTarget<Bitmap>(width > 0 ? width : SimpleTarget.SIZE_ORIGINAL, height > 0 ? height : SimpleTarget.SIZE_ORIGINAL) {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (saveBitmap(resource, path) && isShowInAlbum) {
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
                    SToast.showShort(context, "图片已保存到" + path);
                }
            }
        });
    }

    /**
     * 保存网络图片到应用私有目录 under the given name. The path is returned at once; the file is
     * there once the image has loaded.
     */
    public static String saveImageToDataDirs(Context context, String url, int width, int height, String name) {
        String path = context.getFilesDir().getAbsolutePath() + "/" + name + ".png";
        saveImage(context, url, width, height, path, false);
        return path;
    }

    /**
     * PNG for a .png path, JPEG otherwise; true when written.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        File file = createNewFile(path);
        if (file == null || bitmap == null) {
            return false;
        }
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 90, out);
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
