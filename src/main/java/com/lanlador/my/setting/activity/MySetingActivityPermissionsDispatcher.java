/*
 * Runs checkUpdate on a MySetingActivity right away when storage write permission is already held,
 * and otherwise requests it under code 8. The activity's result callback is fed back here, and
 * checkUpdate runs only when code 8 returns with the results accepted by verifyPermissions; a
 * denial does nothing.
 */
package com.lanlador.my.setting.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class MySetingActivityPermissionsDispatcher {
  private static final String[] PERMISSION_CHECKUPDATE = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  static void checkUpdateWithPermissionCheck(MySetingActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CHECKUPDATE)) {
      target.checkUpdate();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_CHECKUPDATE, 8);
    }
  }

  static void onRequestPermissionsResult(MySetingActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case 8:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.checkUpdate();
        }
        break;
      default:
        break;
    }
  }
}
