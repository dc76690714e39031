/*
 * Guards SelectImageActivity's camera and album launches with runtime permissions. Each
 * WithPermissionCheck method launches at once if every permission in its set is held. Otherwise it
 * asks for the whole set under its own request code. The activity must forward
 * onRequestPermissionsResult here. That method maps the code back to the launch, or to the
 * matching denial handler.
 */
package com.lanlador.publics.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class SelectImageActivityPermissionsDispatcher {

    /**
     * Codes 15 and 14 tell the two flows apart in onRequestPermissionsResult; any other code is
     * ignored.
     */
    private final static int REQUEST_LAUNCHTAKEPICTURE = 15;

    private final static int REQUEST_LAUNCHPHOTOALBUM = 14;

    /**
     * Taking a picture needs the camera plus both storage permissions; the album needs only the
     * two storage permissions.
     */
    private final static String[] PERMISSION_LAUNCHTAKEPICTURE = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private final static String[] PERMISSION_LAUNCHPHOTOALBUM = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    static void launchTakePictureWithPermissionCheck(SelectImageActivity target) {
        // hasSelfPermissions is true only when every permission in the array is already granted.
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_LAUNCHTAKEPICTURE)) {
            target.launchTakePicture();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_LAUNCHTAKEPICTURE, REQUEST_LAUNCHTAKEPICTURE);
        }
    }

    static void launchPhotoAlbumWithPermissionCheck(SelectImageActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_LAUNCHPHOTOALBUM)) {
            target.launchPhotoAlbum();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_LAUNCHPHOTOALBUM, REQUEST_LAUNCHPHOTOALBUM);
        }
    }

    static void onRequestPermissionsResult(SelectImageActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_LAUNCHTAKEPICTURE:
                // verifyPermissions needs every entry of grantResults to be granted; a single
                // denial sends the camera flow to onDenied.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.launchTakePicture();
                } else {
                    target.onDenied();
                }
                break;
            case REQUEST_LAUNCHPHOTOALBUM:
                // Every requested permission must be granted; otherwise onAlbumDenied is called.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.launchPhotoAlbum();
                } else {
                    target.onAlbumDenied();
                }
                break;
        }
    }
}
