/*
 * Checks the storage write permission before running the activity's update step. If the permission
 * is missing, it asks the system instead. The update resumes only once every requested permission
 * comes back granted.
 */
package com.lanlador.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class FriendlyReminderActivityPermissionsDispatcher {
    private static final String[] PERMISSION_UPDATAAPP = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    static void updataAppWithPermissionCheck(FriendlyReminderActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_UPDATAAPP)) {
            target.updataApp();
        } else {
            // Request code 5 must match the case in onRequestPermissionsResult, or the grant
            // result is ignored.
            ActivityCompat.requestPermissions(target, PERMISSION_UPDATAAPP, 5);
        }
    }

    static void onRequestPermissionsResult(FriendlyReminderActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 5:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.updataApp();
                }
                break;
            default:
                break;
        }
    }
}
