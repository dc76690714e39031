/*
 * Gates EaseChatFragment's initImView behind the record-audio permission. The first call runs it
 * at once when the permission is granted and requests it otherwise. The fragment must forward its
 * permission result here so the matching request code can finish the flow.
 */
package com.lanlador.my.ease.ui;

import permissions.dispatcher.PermissionUtils;

final class EaseChatFragmentPermissionsDispatcher {
    private static final String[] PERMISSION_INITIMVIEW = new String[]{"android.permission.RECORD_AUDIO"};
    /**
     * Marks this request in onRequestPermissionsResult; any other request code is ignored.
     */
    private static final int REQUEST_INITIMVIEW = 2;

    static void initImViewWithPermissionCheck(EaseChatFragment target) {
        if(PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_INITIMVIEW)) {
            target.initImView();
        } else {
            target.requestPermissions(PERMISSION_INITIMVIEW, REQUEST_INITIMVIEW);
        }
    }

    static void onRequestPermissionsResult(EaseChatFragment target, int requestCode, int[] grantResults) {
        switch(requestCode) {
            case REQUEST_INITIMVIEW:
                if(PermissionUtils.verifyPermissions(grantResults)) {
                    target.initImView();
                } else if(!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_INITIMVIEW)) {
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
