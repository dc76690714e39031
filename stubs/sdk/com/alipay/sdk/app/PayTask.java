// Stand-in for Alipay's PayTask (Alipay SDK is not served). No payment can be made here: payV2
// always answers unpaid, as cancelled by the user (resultStatus 6001, memo 用户取消).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    static final String STATUS_USER_CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    /** The result with the keys resultStatus, result and memo, as Alipay returns it. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        return result(STATUS_USER_CANCELLED, "", "用户取消");
    }

    static Map<String, String> result(String resultStatus, String result, String memo) {
        Map<String, String> map = new HashMap<>();
        map.put("resultStatus", resultStatus);
        map.put("result", result);
        map.put("memo", memo);
        return map;
    }
}
