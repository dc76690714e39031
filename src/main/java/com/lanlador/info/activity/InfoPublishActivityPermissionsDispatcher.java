/*
 * Makes videoRecord run only when audio, camera and storage read permissions are all held;
 * otherwise it requests them with code 6. The grant result is then sent to videoRecord, or to
 * onNeverAskAgain when the system will not show a rationale anymore, or else to denied.
 */
package com.lanlador.info.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class InfoPublishActivityPermissionsDispatcher {
  private static final String[] PERMISSION_VIDEORECORD = new String[] {"android.permission.RECORD_AUDIO", "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

  private static final int REQUEST_VIDEORECORD = 6;

  static void videoRecordWithPermissionCheck(InfoPublishActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_VIDEORECORD)) {
      target.videoRecord();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_VIDEORECORD, REQUEST_VIDEORECORD);
    }
  }

  static void onRequestPermissionsResult(InfoPublishActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_VIDEORECORD:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.videoRecord();
      } else {
        // A refusal where no rationale can be shown is treated as "never ask again".
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_VIDEORECORD)) {
          target.onNeverAskAgain();
        } else {
          target.denied();
        }
      }
      break;
      default:
      break;
    }
  }
}
