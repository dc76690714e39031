/*
 * Gates video recording behind audio recording, camera and external-storage read permissions. The
 * check calls videoRecord at once if all three are held; otherwise it requests them with code 7.
 * The result handler calls videoRecord on a full grant, onNeverAskAgain on a denial that the
 * system will no longer offer a rationale for, and denied otherwise. It ignores any other request
 * code.
 */
package com.lanlador.info.fragment;

import permissions.dispatcher.PermissionUtils;

final class InfoUserFragmentPermissionsDispatcher {
  private static final int REQUEST_VIDEORECORD = 7;

  private static final String[] PERMISSION_VIDEORECORD = new String[] {"android.permission.RECORD_AUDIO", "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

  static void videoRecordWithPermissionCheck(InfoUserFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_VIDEORECORD)) {
      target.videoRecord();
    } else {
      target.requestPermissions(PERMISSION_VIDEORECORD, REQUEST_VIDEORECORD);
    }
  }

  static void onRequestPermissionsResult(InfoUserFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_VIDEORECORD:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.videoRecord();
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_VIDEORECORD)) {
        target.onNeverAskAgain();
      } else {
        target.denied();
      }
      break;
      default:
      break;
    }
  }
}
