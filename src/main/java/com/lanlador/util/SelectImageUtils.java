/*
 * Starts SelectImageActivity to take or pick a picture, optionally cropped, that goes to a given
 * file path. The result callback is not put in the Intent; it is stored in the activity's static
 * mSelectImageSuccess before the start. Each call therefore replaces the previous caller's
 * callback. The overloads that take a Uri create the target file first and throw IOException if
 * that fails.
 */
package com.lanlador.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lanlador.publics.activity.SelectImageActivity;

import java.io.File;
import java.io.IOException;

/**
 * 选择照片 拍照
 */
public class SelectImageUtils {
    /**
     * Created lazily by getInstance. The class has no other fields, so every instance behaves the
     * same.
     */
    public static SelectImageUtils instance;

    public static SelectImageUtils getInstance() {
        if (instance == null) {
            instance = new SelectImageUtils();
        }
        return instance;
    }

    /**
     * 调相机
     *
     * @param context
     * @param filePath
     * @param selectImageSuccess
     */
    public void openCamera(Context context, String filePath, SelectImageActivity.SelectImageSuccess selectImageSuccess) {
        // Uses filePath as given, without creating the file, and turns crop off.
        selectImage(context, selectImageSuccess, SelectImageActivity.CAMERA, false, filePath);
    }

    /**
     * 调相机，照片存到临时文件
     */
    public void openCamera(Context context, SelectImageActivity.SelectImageSuccess selectImageSuccess) throws IOException {
        // The target is FileUtil's temp image uri, which cropFile creates on disk before the
        // camera opens.
        openCamera(context, cropFile(FileUtil.getTempImgUri()), selectImageSuccess);
    }

    /**
     * 选相册图片（裁剪到uri）: the picture is cropped into the file at uri, which is created first.
     */
    public void openPhotosAndCrop(Context context, SelectImageActivity.SelectImageSuccess selectImageSuccess, Uri uri) throws IOException {
        // Passes type 0 rather than CAMERA, with crop turned on.
        selectImage(context, selectImageSuccess, 0, true, cropFile(uri));
    }

    /**
     * 拍照（裁剪到uri）
     */
    public void openCameraAndCrop(Context context, SelectImageActivity.SelectImageSuccess selectImageSuccess, Uri uri) throws IOException {
        selectImage(context, selectImageSuccess, SelectImageActivity.CAMERA, true, cropFile(uri));
    }

    private static String cropFile(Uri uri) throws IOException {
        // uri must have a path, as a file: uri does. An existing file is reused, a missing one is
        // created, and a failed create throws.
        File file = new File(uri.getPath());
        if (!file.exists() && !file.createNewFile()) {
            throw new IOException("cannot create " + file);
        }
        return file.getPath();
    }

    private void selectImage(Context context, SelectImageActivity.SelectImageSuccess mSelectImageSuccess, int type, boolean isCrop, String filePath) {
        // Stored before startActivity. This is the only way the callback reaches the screen, since
        // the Intent carries just isCrop, filePath and the type.
        SelectImageActivity.mSelectImageSuccess = mSelectImageSuccess;
        Intent intent = new Intent(context, SelectImageActivity.class);
        intent.putExtra("isCrop", isCrop);
        intent.putExtra("filePath", filePath);
        intent.putExtra(SelectImageActivity.pushTypeKey, type);
        context.startActivity(intent);
    }
}
