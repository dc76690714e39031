/*
 * Requests a recharge order from the server for the logged-in user. One parameter set holds the
 * user id, amount, title and a fixed payment type, and payType decides which of three endpoints it
 * is posted to. The caller's callback and request code pass through unchanged.
 */
package com.lanlador.business.impl;

import com.lanlador.base.http.OkHttpUtil;
import com.lanlador.base.http.Params;
import com.lanlador.business.service.PayService;
import com.lanlador.business.url.Url;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.util.UserUtil;

public class PayServiceImpl implements PayService {
    @Override
    public void getRechargeOrderNo(RequestCallback callback, int code, int payType, String total_fee, String subject) {
        Params params = new Params();
        params.put("userId", UserUtil.getUserId());
        params.put("total_fee", total_fee);//充值的总金额
        params.put("subject", subject);//订单标题
        params.put("payment_type", "1");//充值类型固定为1
        // Values 1, 2 and 3 each pick an endpoint, and the full URL and its path share one suffix.
        // Any other value matches no case, so no request is made and the callback is never called.
        switch (payType) {
            case 1:
                String url = Url.IP_INTERFACE + "new/alipay/createapp";
                String path = "/new/alipay/createapp";
                OkHttpUtil.post(url, path, params, callback, code);
                break;
            case 2:
                url = Url.IP_INTERFACE + "alipay/upop/sign";
                path = "/alipay/upop/sign";
                OkHttpUtil.post(url, path, params, callback, code);
                break;
            case 3:
                url = Url.IP_INTERFACE + "tenpay/app_payment";
                path = "/tenpay/app_payment";
                OkHttpUtil.post(url, path, params, callback, code);
                break;
        }
    }
}
