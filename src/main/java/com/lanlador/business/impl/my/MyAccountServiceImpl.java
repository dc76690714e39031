package com.lanlador.business.impl.my;

import android.content.Context;

import com.zalneto.android.core.base.config.AppConfig;
import com.zalneto.android.core.util.http.OkHttpUtil;
import com.zalneto.android.core.util.http.Params;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.base.request.RequestCallback2;
import com.lanlador.business.service.my.MyAccountService;
import com.lanlador.util.UserUtil;

/**
 * Each method sends one request to AppConfig.IP plus a fixed path and reports through the given
 * callback, tagged with requestCode. Methods that check UserUtil.isLogin() send nothing while
 * logged out, so their callback is never invoked and callers must not wait on it.
 */
public class MyAccountServiceImpl implements MyAccountService {

    @Override
    public void getMyCashBalance(RequestCallback callback, int requestCode) {
        OkHttpUtil.get(AppConfig.IP + "useraccount/cash/balance", callback, requestCode);
    }

    @Override
    public void getMyKgoldBalance(RequestCallback callback, int requestCode) {
        OkHttpUtil.get(AppConfig.IP + "useraccount/kgold/balance", callback, requestCode);
    }

    @Override
    public void getMyAccountKGoldBalanceFrozen(RequestCallback callback, int requestCode) {
        OkHttpUtil.get(AppConfig.IP + "useraccount/kgold/frozen", callback, requestCode);
    }

    @Override
    public void getMyAccountBalanceDetails(RequestCallback callback, int requestCode, int pageNo) {
        Params params = new Params();
        params.putPagination(pageNo);
        OkHttpUtil.get(AppConfig.IP + "useraccount/cash/record", params, callback, requestCode);
    }

    @Override
    public void getMyAccountBalanceKGoldDetails(RequestCallback callback, int requestCode, int pageNo) {
        Params params = new Params();
        params.putPagination(pageNo);
        OkHttpUtil.get(AppConfig.IP + "useraccount/kgold/record", params, callback, requestCode);
    }

    /**
     * No login check here, unlike the VIP queries below. userId is read from UserUtil whatever the
     * login state.
     */
    @Override
    public void getKGoldExpireDetails(RequestCallback callback, int requestCode) {
        Params params = new Params("userId", UserUtil.getUserId());
        OkHttpUtil.get(AppConfig.IP + "useraccount/kgold/will/expire", params, callback, requestCode);
    }

    /**
     * Pages are passed through the Params(pageNo) constructor rather than putPagination. The same
     * call is skipped entirely when logged out.
     */
    @Override
    public void getMyGrowthRecords(RequestCallback callback, int requestCode, int pageNo) {
        if (UserUtil.isLogin()) {
            Params params = new Params(pageNo);
            OkHttpUtil.get(AppConfig.IP + "useraccount/growth/records", params, callback, requestCode);
        }
    }

    @Override
    public void getMyIntegral(RequestCallback callback, int requestCode) {
        if (UserUtil.isLogin())
            OkHttpUtil.get(AppConfig.IP + "useraccount/score", callback, requestCode);
    }

    @Override
    public void getMyMenberShip(RequestCallback callback, int requestCode) {
        OkHttpUtil.get(AppConfig.IP + "useraccount/vip/privilege/explain", callback, requestCode);
    }

    @Override
    public void getMyMenberShipData(RequestCallback callback, int requestCode) {
        if (UserUtil.isLogin()) {
            Params params = new Params("userId", UserUtil.getUserId());
            OkHttpUtil.get(AppConfig.IP + "useraccount/vip/valid/days", params, callback, requestCode);
        }
    }

    @Override
    public void getMyMenberShipAllSave(RequestCallback callback, int requestCode) {
        if (UserUtil.isLogin()) {
            Params params = new Params("userId", UserUtil.getUserId());
            OkHttpUtil.get(AppConfig.IP + "useraccount/vip/privilege/amount", params, callback, requestCode);
        }
    }

    @Override
    public void getMyMenberShipSingleSave(RequestCallback callback, int requestCode) {
        if (UserUtil.isLogin()) {
            Params params = new Params("userId", UserUtil.getUserId());
            OkHttpUtil.get(AppConfig.IP + "useraccount/vip/privilege/amount/month/current", params, callback, requestCode);
        }
    }

    /**
     * POSTs a new VIP purchase for the current user under the chosen rule. The returned order is
     * settled separately through getMyMenberPurchasePay.
     */
    @Override
    public void getMyMenberPurchase(RequestCallback callback, String purchaseRuleId, int requestCode) {
        if (UserUtil.isLogin()) {
            Params params = new Params("userId", UserUtil.getUserId());
            params.put("purchaseRuleId", purchaseRuleId);
            OkHttpUtil.post(AppConfig.IP + "useraccount/vip/purchase", params, callback, requestCode);
        }
    }

    /**
     * Pays for an existing order identified by orderNo. Unlike the purchase call above, it sends
     * no userId. isUseCash and payType are passed through unchanged.
     */
    @Override
    public void getMyMenberPurchasePay(RequestCallback callback, int requestCode, boolean isUseCash, String orderNo, int payType) {
        if (UserUtil.isLogin()) {
            Params params = new Params();
            params.put("isUseCash", isUseCash);
            params.put("orderNo", orderNo);
            params.put("payType", payType);
            OkHttpUtil.post(AppConfig.IP + "useraccount/vip/purchase/pay", params, callback, requestCode);
        }
    }

    /**
     * Sent without a login check, so it also runs for a logged-out user with whatever
     * UserUtil.getUserId() returns.
     */
    @Override
    public void getIsMenberShip(RequestCallback callback, int requestCode) {
        Params params = new Params("userId", UserUtil.getUserId());
        OkHttpUtil.get(AppConfig.IP + "useraccount/vip", params, callback, requestCode);
    }

    @Override
    public void getMenberShipStatue(RequestCallback callback, int requestCode) {
        Params params = new Params("userId", UserUtil.getUserId());
        OkHttpUtil.get(AppConfig.IP + "useraccount/vip/status", params, callback, requestCode);
    }

    @Override
    public void getRuletoBuyMenberShip(RequestCallback callback, int requestCode) {
        OkHttpUtil.get(AppConfig.IP + "useraccount/vip/purchase/rule", callback, requestCode);
    }

    /**
     * The result goes to a RequestCallback2 built from the context with no request code, so the
     * caller never sees the outcome.
     */
    @Override
    public void addIntegralAfterShare(Context context) {
        if (UserUtil.isLogin())
            OkHttpUtil.post(AppConfig.IP + "useraccount/score/for/share", new RequestCallback2(context));
    }

    @Override
    public void getMyIntegralRecords(RequestCallback callback, int requestCode, int pageNo) {
        if (UserUtil.isLogin()) {
            Params params = new Params(pageNo);
            OkHttpUtil.get(AppConfig.IP + "useraccount/score/records", params, callback, requestCode);
        }
    }

    @Override
    public void getMyOrdersCount(RequestCallback callback, int requestCode, int classify) {
        if (UserUtil.isLogin()) {
            Params params = new Params("userId", UserUtil.getUserId());
            params.put("classify", classify);
            OkHttpUtil.get(AppConfig.IP + "order/users/count/by/classify", params, callback, requestCode);
        }
    }

    @Override
    public void getMyOrdersDetail(RequestCallback callback, int requestCode, String orderNo) {
        Params params = new Params("orderNo", orderNo);
        OkHttpUtil.get(AppConfig.IP + "order/detail", params, callback, requestCode);
    }

    @Override
    public void getMyOrdersDetailExclusivecardActivity(RequestCallback callback, int requestCode, String orderNo) {
        Params params = new Params("orderNo", orderNo);
        OkHttpUtil.get(AppConfig.IP + "useraccount/card/exclusivecard/activity", params, callback, requestCode);
    }

    /**
     * Despite the get prefix, this POSTs to an unfreeze path, so it changes the exclusive-card
     * balance on the server. Do not call it just to refresh a display.
     */
    @Override
    public void getMyOrdersDetailExclusiveBalance(RequestCallback callback, int requestCode, String orderNo) {
        Params params = new Params("orderNo", orderNo);
        OkHttpUtil.post(AppConfig.IP + "useraccount/card/exclusivecard/balance/unfreeze", params, callback, requestCode);
    }

    /**
     * Shares the order/cancel endpoint with cancelOrder but also sends refundType and cancelDesc.
     * Keep the two parameter sets distinct when changing either method.
     */
    @Override
    public void cancelReserveOrder(RequestCallback callback, int requestCode, String orderNo, int orderType, int refundType, String cancelDesc) {
        Params params = new Params("orderNo", orderNo);
        params.put("orderType", orderType);
        params.put("refundType", refundType);
        params.put("cancelDesc", cancelDesc);
        OkHttpUtil.post(AppConfig.IP + "order/cancel", params, callback, requestCode);
    }

    /**
     * Sends only orderNo and orderType, with no refund type or reason.
     */
    @Override
    public void cancelOrder(RequestCallback callback, int requestCode, String orderNo, int orderType) {
        Params params = new Params("orderNo", orderNo);
        params.put("orderType", orderType);
        OkHttpUtil.post(AppConfig.IP + "order/cancel", params, callback, requestCode);
    }

    @Override
    public void cancelRecord(RequestCallback callback, int requestCode, String orderNo) {
        Params params = new Params("orderNo", orderNo);
        params.put("userId", UserUtil.getUserId());
        OkHttpUtil.get(AppConfig.IP + "order/cancel/record", params, callback, requestCode);
    }


    /**
     * Uses HTTP DELETE with orderNo as the only parameter.
     */
    @Override
    public void deleteMyOrder(RequestCallback callback, int requestCode, String orderNo) {
        Params params = new Params("orderNo", orderNo);
        OkHttpUtil.delete(AppConfig.IP + "order/delete", params, callback, requestCode);
    }

    @Override
    public void getUserCoupon(RequestCallback callback, int requestCode) {
        OkHttpUtil.get(AppConfig.IP + "club/coupon/user", callback, requestCode);
    }

    @Override
    public void getUserExclusiveCardBalance(RequestCallback callback, int requestCode) {
        OkHttpUtil.get(AppConfig.IP + "useraccount/card/exclusivecard/balance", callback, requestCode);
    }

    @Override
    public void queryUserAccountEconomicalAmount(RequestCallback callback, int requestCode) {
        OkHttpUtil.get(AppConfig.IP + "useraccount/economical/amount", callback, requestCode);
    }

    /**
     * Asks whether orderNo may still be cancelled. It sends no other order fields.
     */
    @Override
    public void queryOrderCancelCan(RequestCallback callback, int requestCode, String orderNo) {
        Params params = new Params("orderNo", orderNo);
        OkHttpUtil.get(AppConfig.IP + "order/cancel/can", params, callback, requestCode);
    }
}
