/*
 * Turns each account, membership, order and refund query into one HTTP request and hands the reply
 * to the caller's RequestCallback, passing the caller's requestCode along with it. Two HTTP layers
 * are used. The upper methods go through the core OkHttpUtil with AppConfig.IP as the base. The
 * lower ones go through com.lanlador.base.http on Url.IP_CRM, where values and paging are sent as
 * strings. The class keeps no fields, so calls may come in any order. Where a method checks
 * UserUtil.isLogin() and the user is logged out, no request is sent and the callback is never
 * called, so a caller must not wait on a reply.
 */
package com.lanlador.business.impl.my;

import android.content.Context;

import com.zalneto.android.core.base.config.AppConfig;
import com.zalneto.android.core.util.http.OkHttpUtil;
import com.zalneto.android.core.util.http.Params;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.base.request.RequestCallback2;
import com.lanlador.business.service.my.MyAccountService;
import com.lanlador.business.url.Url;
import com.lanlador.util.UserUtil;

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
        // putPagination adds the page for pageNo and leaves the page size to Params, whereas the
        // lower oldPage sets pageSize explicitly from AppConfig.pageSize.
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

    @Override
    public void getKGoldExpireDetails(RequestCallback callback, int requestCode) {
        // userId is read from UserUtil with no isLogin check, unlike the vip queries below, so
        // this request is sent even when no user is logged in.
        Params params = new Params("userId", UserUtil.getUserId());
        OkHttpUtil.get(AppConfig.IP + "useraccount/kgold/will/expire", params, callback, requestCode);
    }

    @Override
    public void getMyGrowthRecords(RequestCallback callback, int requestCode, int pageNo) {
        // When logged out the method returns without sending anything, and the callback is not
        // invoked.
        if (UserUtil.isLogin()) {
            Params params = new Params(pageNo);
            OkHttpUtil.get(AppConfig.IP + "useraccount/growth/records", params, callback, requestCode);
        }
    }

    @Override
    public void getMyIntegral(RequestCallback callback, int requestCode) {
        // Same guard as above: the score is fetched only for a logged-in user, and otherwise
        // nothing happens.
        if (UserUtil.isLogin())
            OkHttpUtil.get(AppConfig.IP + "useraccount/score", callback, requestCode);
    }

    @Override
    public void getMyMenberShip(RequestCallback callback, int requestCode) {
        // The privilege explanation needs no login and sends no parameters.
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

    @Override
    public void getMyMenberPurchase(RequestCallback callback, String purchaseRuleId, int requestCode) {
        // Although it is named as a getter, this is a POST carrying the current userId and the
        // chosen purchaseRuleId.
        if (UserUtil.isLogin()) {
            Params params = new Params("userId", UserUtil.getUserId());
            params.put("purchaseRuleId", purchaseRuleId);
            OkHttpUtil.post(AppConfig.IP + "useraccount/vip/purchase", params, callback, requestCode);
        }
    }

    @Override
    public void getMyMenberPurchasePay(RequestCallback callback, int requestCode, boolean isUseCash, String orderNo, int payType) {
        if (UserUtil.isLogin()) {
            // No userId is sent here. The purchase is named only by orderNo, and isUseCash and
            // payType are passed through as given.
            Params params = new Params();
            params.put("isUseCash", isUseCash);
            params.put("orderNo", orderNo);
            params.put("payType", payType);
            OkHttpUtil.post(AppConfig.IP + "useraccount/vip/purchase/pay", params, callback, requestCode);
        }
    }

    @Override
    public void getIsMenberShip(RequestCallback callback, int requestCode) {
        // Like getMenberShipStatue below, this reads userId without a login check.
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
            // classify picks which group of orders is counted. It is sent beside the logged-in
            // userId.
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

    @Override
    public void getMyOrdersDetailExclusiveBalance(RequestCallback callback, int requestCode, String orderNo) {
        Params params = new Params("orderNo", orderNo);
        // Sent as a POST on the unfreeze path, not as a GET like the other order-detail calls
        // around it.
        OkHttpUtil.post(AppConfig.IP + "useraccount/card/exclusivecard/balance/unfreeze", params, callback, requestCode);
    }

    @Override
    public void cancelReserveOrder(RequestCallback callback, int requestCode, String orderNo, int orderType, int refundType, String cancelDesc) {
        // Uses the same order/cancel endpoint as cancelOrder below, plus refundType and
        // cancelDesc. cancelOrder sends only orderNo and orderType.
        Params params = new Params("orderNo", orderNo);
        params.put("orderType", orderType);
        params.put("refundType", refundType);
        params.put("cancelDesc", cancelDesc);
        OkHttpUtil.post(AppConfig.IP + "order/cancel", params, callback, requestCode);
    }

    @Override
    public void cancelOrder(RequestCallback callback, int requestCode, String orderNo, int orderType) {
        Params params = new Params("orderNo", orderNo);
        params.put("orderType", orderType);
        OkHttpUtil.post(AppConfig.IP + "order/cancel", params, callback, requestCode);
    }

    @Override
    public void cancelRecord(RequestCallback callback, int requestCode, String orderNo) {
        Params params = new Params("orderNo", orderNo);
        // userId is added after orderNo, again without a login check.
        params.put("userId", UserUtil.getUserId());
        OkHttpUtil.get(AppConfig.IP + "order/cancel/record", params, callback, requestCode);
    }


    @Override
    public void deleteMyOrder(RequestCallback callback, int requestCode, String orderNo) {
        Params params = new Params("orderNo", orderNo);
        // Removal uses the HTTP DELETE verb, with orderNo as its only parameter.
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

    @Override
    public void queryOrderCancelCan(RequestCallback callback, int requestCode, String orderNo) {
        Params params = new Params("orderNo", orderNo);
        OkHttpUtil.get(AppConfig.IP + "order/cancel/can", params, callback, requestCode);
    }

    /*
     * 旧版“我的”: the older HTTP layer (com.lanlador.base.http) to Url.IP_CRM, for the caller named
     * by the request headers.
     */

    /**
     * The balance as the older reply's returnValue.
     */
    @Override
    public void getMyAccountBalance(RequestCallback callback, int requestCode) {
        postOld("user/account/balance", null, callback, requestCode);
    }

    /**
     * The account itself (balance, auctionRestore) as bare JSON.
     */
    @Override
    public void getMyAccountBalanceNew(RequestCallback callback, int requestCode) {
        postOld("user/account/get", null, callback, requestCode);
    }

    @Override
    public void getMyIncomeDetail(RequestCallback callback, int requestCode, String orderId) {
        // The older record lookup is keyed by orderId, not by orderNo like the newer order calls.
        postOld("user/account/record/get", new com.lanlador.base.http.Params("orderId", orderId), callback, requestCode);
    }

    @Override
    public void getMyPoint(RequestCallback callback, int requestCode) {
        postOld("user/score/get", null, callback, requestCode);
    }

    @Override
    public void getMyPointsRecords(RequestCallback callback, int requestCode, int pageNo) {
        // oldPage supplies both paging fields as strings. For example, pageNo 2 sends pageNo "2"
        // and pageSize as the text of AppConfig.pageSize.
        postOld("user/score/record", oldPage(pageNo), callback, requestCode);
    }

    /**
     * The total of the vouchers held, as {status,message,value}.
     */
    @Override
    public void getMyVoucher(RequestCallback callback, int requestCode) {
        postOld("user/voucher/amount", null, callback, requestCode);
    }

    @Override
    public void getMyVoucherUsageRecord(RequestCallback callback, int requestCode, int pageNo) {
        postOld("user/voucher/record", oldPage(pageNo), callback, requestCode);
    }

    @Override
    public void getMyOrders(RequestCallback callback, int requestCode, int status, int pageNo) {
        com.lanlador.base.http.Params params = oldPage(pageNo);
        // The older layer takes string values, so status is turned into text; for example, 3
        // becomes "3". It joins the fields oldPage already set.
        params.put("status", status + "");
        postOld("mall/order/page", params, callback, requestCode);
    }

    @Override
    public void getMyOrdersDetail(RequestCallback callback, int requestCode, String orderNo, String orderType) {
        // Older overload of getMyOrdersDetail: it POSTs to mall/order/detail and also needs
        // orderType as a string. The newer overload GETs order/detail by orderNo alone.
        com.lanlador.base.http.Params params = new com.lanlador.base.http.Params("orderNo", orderNo);
        params.put("orderType", orderType);
        postOld("mall/order/detail", params, callback, requestCode);
    }

    @Override
    public void cancelOrder(RequestCallback callback, int requestCode, String orderNo) {
        // Older cancelOrder overload: it sends orderNo only, to mall/order/cancel rather than
        // order/cancel.
        postOld("mall/order/cancel", new com.lanlador.base.http.Params("orderNo", orderNo), callback, requestCode);
    }

    /**
     * The amount a refund of this product gives back, as plain text (e.g. 12.5).
     */
    @Override
    public void getMoneyOfRefund(RequestCallback callback, int requestCode, String productId) {
        postOld("user/product/refund/money", new com.lanlador.base.http.Params("productId", productId), callback, requestCode);
    }

    /**
     * Answers the plain text true once the refund is recorded. refundExplain is a reason key, or the
     * user's own words when isOtherExplain.
     */
    @Override
    public void applyRefund(RequestCallback callback, int requestCode, boolean isOtherExplain, String refundExplain, String productId) {
        com.lanlador.base.http.Params params = new com.lanlador.base.http.Params("productId", productId);
        // The boolean goes as the text "true" or "false", since the older Params holds strings.
        params.put("isOtherExplain", isOtherExplain + "");
        params.put("refundExplain", refundExplain);
        postOld("user/product/refund/apply", params, callback, requestCode);
    }

    /**
     * Base paging for the older calls here. Callers may add more fields to the returned Params, as
     * getMyOrders adds status. The page size comes from AppConfig.pageSize, while the oldPage in
     * MyAttributeServiceImpl fixes it at "15".
     */
    private static com.lanlador.base.http.Params oldPage(int pageNo) {
        com.lanlador.base.http.Params params = new com.lanlador.base.http.Params("pageNo", pageNo + "");
        params.put("pageSize", AppConfig.pageSize + "");
        return params;
    }

    /**
     * Each older call in this class routes through here, so the older base address and verb for
     * all of them are set in this one line.
     */
    private static void postOld(String path, com.lanlador.base.http.Params params, RequestCallback callback, int requestCode) {
        com.lanlador.base.http.OkHttpUtil.post(Url.IP_CRM + path, params, callback, requestCode);
    }
}
