// Stand-in for Alipay's PayTask (Alipay SDK is not served). No payment can be made here: every
// payment ends as cancelled by the user (resultStatus 6001). Tests may set answerPaid to have the
// payment succeed (resultStatus 9000).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** For tests only: when true, payV2 reports the payment as made. */
    public static volatile boolean answerPaid = false;

    static final String STATUS_SUCCESS = "9000";
    static final String STATUS_USER_CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    /** The result with the keys resultStatus, result and memo, as Alipay returns it. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        return answerPaid ? result(STATUS_SUCCESS, "", "") : result(STATUS_USER_CANCELLED, "", "用户取消");
    }

    static Map<String, String> result(String resultStatus, String result, String memo) {
        Map<String, String> map = new HashMap<>();
        map.put("resultStatus", resultStatus);
        map.put("result", result);
        map.put("memo", memo);
        return map;
    }
}
