/*
 * Guards two FindFragment actions behind runtime permissions: location setup needs both location
 * permissions, and the QR code scanner needs the camera. Each ...WithPermissionCheck method runs
 * the action at once when the permissions are held, and otherwise has the fragment request them
 * under a fixed code. The fragment must pass its permission result to onRequestPermissionsResult,
 * which matches that code and runs either the action or a denial callback. Before requesting, the
 * camera path can first show a rationale, handing over a PermissionRequest that later requests or
 * cancels.
 */
package com.lanlador.find.main.fragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class FindFragmentPermissionsDispatcher {
    /**
     * The two location permissions are checked and requested together, and the check passes only
     * when both are granted.
     */
    private static final String[] PERMISSION_INITLOCATION = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
    /**
     * Codes 3 and 4 are how onRequestPermissionsResult tells the two flows apart, so they must
     * stay distinct.
     */
    private static final int REQUEST_INITLOCATION = 3;

    private static final String[] PERMISSION_STARTSCANQRCODEACTIVITY = new String[]{"android.permission.CAMERA"};
    private static final int REQUEST_STARTSCANQRCODEACTIVITY = 4;

    static void initLocationWithPermissionCheck(FindFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_INITLOCATION)) {
            target.initLocation();
        } else {
            target.requestPermissions(PERMISSION_INITLOCATION, REQUEST_INITLOCATION);
        }
    }

    static void startScanQrCodeActivityWithPermissionCheck(FindFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTSCANQRCODEACTIVITY)) {
            target.startScanQrCodeActivity();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTSCANQRCODEACTIVITY)) {
            target.startAgainScanQrCodeActivity(new FindFragmentStartScanQrCodeActivityPermissionRequest(target));
        } else {
            target.requestPermissions(PERMISSION_STARTSCANQRCODEACTIVITY, REQUEST_STARTSCANQRCODEACTIVITY);
        }
    }

    static void onRequestPermissionsResult(FindFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_INITLOCATION:
                // A location denial has no callback: the switch just breaks and initLocation does
                // not run.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.initLocation();
                }
                break;

            case REQUEST_STARTSCANQRCODEACTIVITY:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startScanQrCodeActivity();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTSCANQRCODEACTIVITY)) {
                    target.onCameraNeverAskAgain();
                } else {
                    target.onCameraDenied();
                }
                break;

            default:
                break;
        }
    }

    private static final class FindFragmentStartScanQrCodeActivityPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending rationale does not keep the fragment alive; once it is
         * collected, proceed and cancel do nothing.
         */
        private final WeakReference<FindFragment> weakTarget;

        private FindFragmentStartScanQrCodeActivityPermissionRequest(FindFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            FindFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_STARTSCANQRCODEACTIVITY, REQUEST_STARTSCANQRCODEACTIVITY);
        }

        @Override
        public void cancel() {
            FindFragment target = weakTarget.get();
            if (target == null) return;
            target.onCameraDenied();
        }
    }
}
