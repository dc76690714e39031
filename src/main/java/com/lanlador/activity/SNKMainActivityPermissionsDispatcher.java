/*
 * Runs three SNKMainActivity actions only once their runtime permissions are held. Each
 * WithPermissionCheck method calls the action at once if every listed permission is granted,
 * otherwise it asks the system using a request code specific to that action. The activity must
 * forward its permission result to onRequestPermissionsResult, which maps the code back to the
 * action and runs it only when all results are granted. A denial runs nothing further.
 */
package com.lanlador.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class SNKMainActivityPermissionsDispatcher {
  private static final String[] PERMISSION_UPDATAAPP = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_UPDATAPATCHAPP = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_WRITELINKMAN = new String[] {"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"};

  /**
   * Request codes tell results apart, so the three values must stay distinct from each other and
   * from other requests the activity makes.
   */
  private static final int REQUEST_UPDATAAPP = 11;

  private static final int REQUEST_UPDATAPATCHAPP = 12;

  private static final int REQUEST_WRITELINKMAN = 13;

  static void updataAppWithPermissionCheck(SNKMainActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_UPDATAAPP)) {
      target.updataApp();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_UPDATAAPP, REQUEST_UPDATAAPP);
    }
  }

  static void updataPatchAppWithPermissionCheck(SNKMainActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_UPDATAPATCHAPP)) {
      target.updataPatchApp();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_UPDATAPATCHAPP, REQUEST_UPDATAPATCHAPP);
    }
  }

  static void writeLinkManWithPermissionCheck(SNKMainActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_WRITELINKMAN)) {
      target.writeLinkMan();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_WRITELINKMAN, REQUEST_WRITELINKMAN);
    }
  }

  /**
   * Matches on requestCode alone and reads only grantResults, not the permission names.
   */
  static void onRequestPermissionsResult(SNKMainActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_UPDATAAPP:
      // The action runs only if every entry in grantResults is granted.
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.updataApp();
        }
      break;
      case REQUEST_UPDATAPATCHAPP:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.updataPatchApp();
        }
      break;
      case REQUEST_WRITELINKMAN:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.writeLinkMan();
        }
      break;
      // Codes not issued by this class are ignored.
      default:
      break;
    }
  }
}
