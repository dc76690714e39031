/*
 * Guards two PhotoPickerFragment actions behind runtime permissions. Each check method tests its
 * permission set against the fragment's activity, then either calls the fragment method at once or
 * asks for permissions under a fixed request code. The fragment must pass its own permission
 * result to onRequestPermissionsResult, which picks the action by request code. Only the
 * photo-directory action carries an argument, so its Bundle is kept in a static pending request
 * until the result arrives.
 */
package com.view.photopicker.fragment;

import android.os.Bundle;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Routes PhotoPickerFragment's permission-guarded actions. Each action runs at once if its
 * permissions are held (both storage permissions, and CAMERA for the camera); otherwise it requests
 * them and resumes in onRequestPermissionsResult.
 */
final class PhotoPickerFragmentPermissionsDispatcher {

    private static final int REQUEST_GETPHOTODIRS = 9;

    private static final String[] PERMISSION_GETPHOTODIRS = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Holds at most one waiting photo-directory request. A second call made before the result
     * arrives replaces the first, along with its Bundle.
     */
    private static GrantableRequest PENDING_GETPHOTODIRS;

    private static final int REQUEST_LAUNCHCAMERA = 10;

    private static final String[] PERMISSION_LAUNCHCAMERA = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    static void getPhotoDirsWithPermissionCheck(PhotoPickerFragment target, Bundle mediaStoreArgs) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GETPHOTODIRS)) {
            target.getPhotoDirs(mediaStoreArgs);
        } else {
            // Stored before the request is made so that mediaStoreArgs is still there when a grant
            // comes back through onRequestPermissionsResult.
            PENDING_GETPHOTODIRS = new PhotoPickerFragmentGetPhotoDirsPermissionRequest(target, mediaStoreArgs);
            target.requestPermissions(PERMISSION_GETPHOTODIRS, REQUEST_GETPHOTODIRS);
        }
    }

    static void launchCameraWithPermissionCheck(PhotoPickerFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_LAUNCHCAMERA)) {
            target.launchCamera();
        } else {
            target.requestPermissions(PERMISSION_LAUNCHCAMERA, REQUEST_LAUNCHCAMERA);
        }
    }

    static void onRequestPermissionsResult(PhotoPickerFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GETPHOTODIRS:
                // verifyPermissions needs every entry in grantResults to be granted, so denying
                // either storage permission skips the action.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_GETPHOTODIRS != null) {
                        PENDING_GETPHOTODIRS.grant();
                    }
                }
                // Cleared whether or not access was granted, so a later result for code 9 cannot
                // replay an old Bundle.
                PENDING_GETPHOTODIRS = null;
                break;
            case REQUEST_LAUNCHCAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // The camera path saves no pending object and launches on the target passed
                    // into this result call.
                    target.launchCamera();
                }
                break;
            default:
                break;
        }
    }

    private static final class PhotoPickerFragmentGetPhotoDirsPermissionRequest implements GrantableRequest {

        /**
         * A weak reference, so a waiting request does not keep the fragment alive; grant and
         * proceed do nothing once it has been collected.
         */
        private final WeakReference<PhotoPickerFragment> weakTarget;

        private final Bundle mediaStoreArgs;

        private PhotoPickerFragmentGetPhotoDirsPermissionRequest(PhotoPickerFragment target, Bundle mediaStoreArgs) {
            this.weakTarget = new WeakReference<>(target);
            this.mediaStoreArgs = mediaStoreArgs;
        }

        @Override
        public void proceed() {
            PhotoPickerFragment target = weakTarget.get();
            if (target == null) return;
            // Asks again with the same permissions and code, so the answer returns through the
            // REQUEST_GETPHOTODIRS case.
            target.requestPermissions(PERMISSION_GETPHOTODIRS, REQUEST_GETPHOTODIRS);
        }

        @Override
        public void cancel() {
            // The fragment has no @OnPermissionDenied method, so a cancelled request does nothing.
        }

        @Override
        public void grant() {
            PhotoPickerFragment target = weakTarget.get();
            if (target == null) return;
            target.getPhotoDirs(mediaStoreArgs);
        }
    }
}
