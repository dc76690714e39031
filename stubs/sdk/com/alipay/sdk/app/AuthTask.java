// Stand-in for Alipay's AuthTask (Alipay SDK is not served). No Alipay account can be reached
// here, so every authorization ends as cancelled by the user (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    /** The result with the keys resultStatus, result and memo, as Alipay returns it. */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        return PayTask.result(PayTask.STATUS_USER_CANCELLED, "", "用户取消");
    }
}
