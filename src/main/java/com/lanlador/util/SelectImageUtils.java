package com.lanlador.util;

import android.content.Context;
import android.content.Intent;

import com.lanlador.publics.activity.SelectImageActivity;

/**
 * 选择照片 拍照
 */
public class SelectImageUtils {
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
        // The camera path always passes isCrop as false.
        selectImage(context, selectImageSuccess, SelectImageActivity.CAMERA, false, filePath);
    }

    private void selectImage(Context context, SelectImageActivity.SelectImageSuccess mSelectImageSuccess, int type, boolean isCrop, String filePath) {
        // The callback travels through a static field set before the screen starts, so a second
        // call replaces the first call's callback.
        SelectImageActivity.mSelectImageSuccess = mSelectImageSuccess;
        Intent intent = new Intent(context, SelectImageActivity.class);
        intent.putExtra("isCrop", isCrop);
        intent.putExtra("filePath", filePath);
        intent.putExtra(SelectImageActivity.pushTypeKey, type);
        context.startActivity(intent);
    }
}
