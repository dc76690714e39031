/*
 * Gates the activity's startCamera and getImages on runtime permissions. Each WithPermissionCheck
 * method runs its action at once if the permission is held, and otherwise requests it under its
 * own request code. onRequestPermissionsResult, forwarded from the activity, maps the code back
 * and runs the action only when verifyPermissions accepts the grant results, so a denial does
 * nothing.
 */
package com.lanlador.info.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ChoiceImageActivityPermissionsDispatcher {
  private static final String[] PERMISSION_STARTCAMERA = new String[] {"android.permission.CAMERA"};

  /**
   * Codes 0 and 1 must differ, because the result switch tells the two requests apart by them.
   */
  private static final int REQUEST_STARTCAMERA = 1;

  private static final String[] PERMISSION_GETIMAGES = new String[] {"android.permission.READ_EXTERNAL_STORAGE"};

  private static final int REQUEST_GETIMAGES = 0;

  private ChoiceImageActivityPermissionsDispatcher() {
  }

  static void startCameraWithPermissionCheck(ChoiceImageActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTCAMERA)) {
      target.startCamera();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STARTCAMERA, REQUEST_STARTCAMERA);
    }
  }

  static void getImagesWithPermissionCheck(ChoiceImageActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETIMAGES)) {
      target.getImages();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_GETIMAGES, REQUEST_GETIMAGES);
    }
  }

  static void onRequestPermissionsResult(ChoiceImageActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STARTCAMERA:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startCamera();
        }
        break;
      case REQUEST_GETIMAGES:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.getImages();
        }
        break;
      default:
        break;
    }
  }
}
