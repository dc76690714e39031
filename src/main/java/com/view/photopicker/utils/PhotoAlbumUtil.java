/*
 * Opens the photo picker for a single image, with or without cropping, and builds a system crop
 * Intent that writes a square JPEG. The selection listener cannot go inside an Intent, so it is
 * passed through a static field on PhotoPickerActivity. For cropping, on API 24 and later, every
 * activity that can handle the crop Intent is granted access to both URIs.
 */
package com.view.photopicker.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.zalneto.android.core.util.FileUtil;
import com.view.photopicker.PhotoPickerActivity;
import com.view.photopicker.listener.OnSingleSelectListener;

import java.util.List;

/**
 * 图片选择相关工具
 */
public class PhotoAlbumUtil {

    /**
     * 选择单张图片（可剪切）
     *
     * @param filePath 截图图片路径
     */
    public static void selectSinglePhotoForCrop(Context context, String filePath, OnSingleSelectListener onSingleSelectListener) {

        // Set before startActivity so the picker can find it; a later call replaces the listener
        // even for a picker that is already open.
        PhotoPickerActivity.onSingleSelectListener = onSingleSelectListener;

        Intent intent = new Intent(context, PhotoPickerActivity.class);
        intent.putExtra("isCrop", true);
        intent.putExtra("filePath", filePath);
        // Limits the picker to one image with GIFs hidden, the same as selectSinglePhoto; the only
        // difference between the two is the isCrop flag.
        PhotoPickerIntent.setPhotoCount(intent, 1);
        PhotoPickerIntent.setShowGif(intent, false);
        context.startActivity(intent);
    }

    /**
     * 选择单张图片（不可剪切）
     *
     * @param filePath 截图图片路径
     */
    public static void selectSinglePhoto(Context context, String filePath, OnSingleSelectListener onSingleSelectListener) {

        PhotoPickerActivity.onSingleSelectListener = onSingleSelectListener;

        Intent intent = new Intent(context, PhotoPickerActivity.class);
        intent.putExtra("isCrop", false);
        intent.putExtra("filePath", filePath);
        PhotoPickerIntent.setPhotoCount(intent, 1);
        PhotoPickerIntent.setShowGif(intent, false);
        context.startActivity(intent);
    }

    public static void cropSquareImage(Fragment fragment, String path, String cropImgPath, int requestCodeForCropImg) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        Uri sourceUri = FileUtil.getUriFromFile(fragment.getActivity(), path);
        Uri cropUri = FileUtil.getUriFromFile(fragment.getActivity(), cropImgPath);
        intent.setDataAndType(sourceUri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        int w = 360;
        intent.putExtra("outputX", w);
        intent.putExtra("outputY", w);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);//这里是指定图片存放路径
        // The cropped image is written to cropUri through EXTRA_OUTPUT rather than returned as a
        // bitmap in the result Intent.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat",
                Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        //兼容7.0
        if (Build.VERSION.SDK_INT >= 24) {
            // Each activity that can handle this Intent gets read and write access to both the
            // source and the output URI, so the crop app can read one and write the other.
            List<ResolveInfo> resInfoList = fragment.getActivity().getPackageManager()
                    .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                fragment.getActivity().grantUriPermission(packageName, sourceUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                fragment.getActivity().grantUriPermission(packageName, cropUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }

        // The result arrives in the fragment's onActivityResult under requestCodeForCropImg, and
        // the image is at cropImgPath.
        fragment.startActivityForResult(intent, requestCodeForCropImg);
    }
}
