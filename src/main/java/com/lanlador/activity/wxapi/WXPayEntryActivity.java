package com.lanlador.activity.wxapi;

import com.lanlador.publics.escrow.business.WechatUtil;
import com.lanlador.publics.pay.business.WeiXinPay;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 微信支付回调: WeChat opens this screen with the result of a pay, which goes to WechatUtil
 * (errCode 0 is paid, any other code is not), and to WeiXinPay when it names the payment WeiXinPay
 * sent; then it closes, as WXEntryActivity does.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        WeiXinPay.onResp(resp);
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            WechatUtil.onPaySuccess();
        } else {
            WechatUtil.onPayFailure();
        }
    }
}
