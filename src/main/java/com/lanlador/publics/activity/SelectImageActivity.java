/*
 * A screen with no layout that, after the permission dispatcher grants access, starts the camera
 * or the gallery and then optionally the system crop screen. onActivityResult drives the chain
 * (camera or album, then crop) and hands the final path to the static mSelectImageSuccess before
 * finishing; a cancel, missing data or no path just finishes. Because the listener is static, it
 * must be set before this screen starts and it outlives it.
 */
package com.lanlador.publics.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;

import com.zalneto.android.core.util.SToast;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.util.NullUtil;

import java.io.File;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * 选择照片 拍照: a screen without a layout that takes a picture (pushTypeKey == CAMERA, saved to
 * the "filePath" extra) or picks one from the album, optionally crops it into "filePath"
 * ("isCrop"), hands its path to mSelectImageSuccess and closes.
 */
@RuntimePermissions
public class SelectImageActivity extends BaseActivity {
    /**
     * Intent extra key for the image source; any value other than CAMERA opens the album.
     */
    public static final String pushTypeKey = "pushType";
    public static final int CAMERA = 1;

    /**
     * The three request codes tell camera, album and crop results apart in onActivityResult.
     */
    private static final int REQUEST_CAMERA = 101;
    private static final int REQUEST_ALBUM = 102;
    private static final int REQUEST_CROP = 103;

    /**
     * Set by SelectImageUtils before this screen starts.
     */
    public static SelectImageSuccess mSelectImageSuccess;

    /**
     * Where the picture goes (camera, crop); with isCrop the picture is cropped into it.
     */
    private String filePath;
    private boolean isCrop;

    public interface SelectImageSuccess {
        void selectImageSuccess(String path);
    }

    @Override
    public int getContentViewId() {
        // No layout id: all the work happens in the launched activities and their results.
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // filePath and isCrop are read before the restore check, so a recreated screen still has
        // them when the result arrives.
        filePath = getIntent().getStringExtra("filePath");
        isCrop = getIntent().getBooleanExtra("isCrop", false);
        if (savedInstanceState != null) {
            // After a restore, the camera or album was already launched, so it is not launched a
            // second time.
            return;
        }
        // A missing pushType defaults to CAMERA.
        if (getIntent().getIntExtra(pushTypeKey, CAMERA) == CAMERA) {
            SelectImageActivityPermissionsDispatcher.launchTakePictureWithPermissionCheck(this);
        } else {
            SelectImageActivityPermissionsDispatcher.launchPhotoAlbumWithPermissionCheck(this);
        }
    }

    /**
     * The dispatcher calls this only once all three permissions are granted.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void launchTakePicture() {
        // The camera needs filePath; new File throws NullPointerException on a null path.
        File file = new File(filePath);
        if (file.getParentFile() != null) {
            // Parent directories are created so the camera app can write the output file there.
            file.getParentFile().mkdirs();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes the full image to this file rather than returning it
        // in the result.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void launchPhotoAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    /**
     * Paired with launchTakePicture by the identical permission set; a refusal closes the screen
     * with the camera message.
     */
    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onDenied() {
        SToast.showShort(context, "没有相机权限，无法拍照");
        finish();
    }

    /**
     * Paired with launchPhotoAlbum by its storage permission set.
     */
    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onAlbumDenied() {
        SToast.showShort(context, "没有存储权限，无法选择照片");
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results so the dispatcher can call the launch method or the denied
        // handler.
        SelectImageActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = null;
        // A cancelled camera, album or crop leaves path null, so nothing is delivered and the
        // screen only finishes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CAMERA) {
                // With isCrop the camera file is cropped into the same filePath, and the path is
                // delivered later under REQUEST_CROP.
                if (isCrop) {
                    crop(Uri.fromFile(new File(filePath)));
                    return;
                }
                path = filePath;
            } else if (requestCode == REQUEST_ALBUM && data != null && data.getData() != null) {
                // The picked image's uri goes straight to crop, whose output lands in filePath.
                if (isCrop) {
                    crop(data.getData());
                    return;
                }
                // Without crop, the uri is turned into a file path, which may come back null.
                path = getPath(data.getData());
            } else if (requestCode == REQUEST_CROP) {
                // The crop screen wrote to filePath through EXTRA_OUTPUT, so that path is the
                // result.
                path = filePath;
            }
        }
        // Nothing is delivered for an empty path or a missing listener, but the screen still
        // closes.
        if (NullUtil.isNotNull(path) && mSelectImageSuccess != null) {
            mSelectImageSuccess.selectImageSuccess(path);
        }
        finish();
    }

    /**
     * 裁剪: a square crop of the image, written to filePath.
     */
    private void crop(Uri source) {
        // Uses the system crop action with a 1:1 aspect ratio and return-data false, so the
        // cropped image is written to filePath instead of being returned as a bitmap.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(filePath)));
        startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * The file path of a picked image: the file itself for a file uri, else the media store's
     * DATA column.
     */
    private String getPath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Content uris are looked up in the DATA column; try-with-resources closes the cursor, and
        // a null cursor or an empty result gives null.
        try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }
}
