/*
 * Builds the recharge query, asks the server's createapp endpoint for an order, and hands that
 * order to the payment manager. Any error text is returned to onPostExecute on the main thread.
 */
package com.lanlador.vipcard.act;

import android.os.AsyncTask;

import com.lanlador.business.url.Url;
import com.lanlador.model.ApiResponse;
import com.lanlador.util.DialogUtil;
import com.lanlador.util.NetworkUtil;

import java.util.Map;

/**
 * 向服务器申请会员卡充值订单并交给支付宝；申请失败时关闭加载框并显示原因
 */
class RechargeTask extends AsyncTask<Void, Void, String> {
    private final VipRechargeAct activity;
    private final Map values;

    RechargeTask(VipRechargeAct activity, Map values) {
        this.activity = activity;
        this.values = values;
    }

    @Override
    protected String doInBackground(Void... params) {
        // The query starts with payment_type=1 and adds each map entry as &key=value, e.g.
        // {amount=50} gives "payment_type=1&amount=50".
        StringBuilder query = new StringBuilder("payment_type=1");
        for (Object key : values.keySet()) {
            query.append('&').append(key).append('=').append(values.get(key));
        }
        ApiResponse response = NetworkUtil.request(Url.IP_INTERFACE, "new/alipay/createapp", query.toString());
        // Code 1 with non-empty data means the server returned an order; pay is called from this
        // background thread and no error is returned.
        if (response.code == 1 && !"".equals(response.data)) {
            activity.payManager.pay(response.data);
            return null;
        }
        // Code 1 with empty data becomes a fixed order-failed message; any other code passes the
        // server's data on as the error.
        return response.code == 1 ? "订单创建失败" : response.data;
    }

    @Override
    protected void onPostExecute(String error) {
        // Null means the order went on to payment, so the loading dialog is not dismissed here.
        if (error != null) {
            activity.progressDialog.dismiss();
            DialogUtil.showMessage(error, activity);
        }
    }
}
