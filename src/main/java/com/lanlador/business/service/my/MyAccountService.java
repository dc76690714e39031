package com.lanlador.business.service.my;

import android.content.Context;

import com.zalneto.android.core.util.http.callback.RequestCallback;

/**
 * Account, membership, order, balance and points requests for one user. Every method except
 * addIntegralAfterShare reports through the RequestCallback it is given; that one takes a Context
 * instead. User ids are int everywhere except getMyMenberPurchase, which takes the user id as a
 * String, so callers convert before calling it. getMyOrdersCount expects a status from 0 to 4, as
 * listed on that method.
 */
public interface MyAccountService {

    /**
     * 获取我的会员数据
     * @param requestCallback
     * @param userid
     */
    void getMyMenberShipData(RequestCallback requestCallback, int userid);

    /***
     * 获取我的会员订单
     * @param requestCallback
     * @param userId
     * @param menberShipId
     */
    void getMyMenberPurchase(RequestCallback requestCallback, String userId, int menberShipId);

    /**
     * 获取我的会员支付
     * @param requestCallback
     * @param userId
     * @param buyType
     * @param ownerUid
     * @param payType
     */
    void getMyMenberPurchasePay(RequestCallback requestCallback, int userId, boolean buyType, String ownerUid, int payType);


    /**
     * 取消订单
     * @param requestCallback
     * @param userId
     * @param orderNum
     * @param orderType
     */
    void cancelOrder(RequestCallback requestCallback,int userId, String orderNum, int orderType);

    /**
     * 删除订单
     * @param requestCallback
     * @param userId
     * @param orderNum
     */
    void deleteMyOrder(RequestCallback requestCallback,int userId, String orderNum);

    /**
     * Cancels a reservation order. Unlike cancelOrder, the order type here is a String, and the
     * user id parameter is named user. It also takes a page number and a club id. The two cancel
     * methods therefore have different argument lists and types and cannot be swapped for one
     * another.
     */
    void cancelReserveOrder(RequestCallback requestCallback,int user,String orderNum,int page,int clubId,String orderType);
    /**
     * 获取订单详情
     * @param requestCallback
     * @param userId
     * @param orderNum 订单编号
     */
    void getMyOrdersDetail(RequestCallback requestCallback, int userId, String orderNum);

    /**
     * 获取订单异常专享数据
     * @param requestCallback
     * @param userId
     * @param orderNum
     */
    void getMyOrdersDetailExclusiveBalance(RequestCallback requestCallback, int userId, String orderNum);


    /**
     * 获取订单异常专享数据
     * @param requestCallback
     * @param userId
     * @param orderNum
     */
    void getMyOrdersDetailExclusivecardActivity(RequestCallback requestCallback, int userId, String orderNum);

    /**
     * 获取退款信息
     * @param requestCallback
     * @param userId
     * @param orderNum
     */
    void queryOrderCancelCan(RequestCallback requestCallback, int userId, String orderNum);

    /**
     * 获取我的会员等级
     * @param requestCallback
     * @param userId
     */
    void getMyMenberShip(RequestCallback requestCallback, int userId);

    /**
     * 获获取我的订单数
     * @param requestCallback
     * @param userId
     * @param status 0全部 1待支付 2已支付 3已完成 4待评复
     */
    void getMyOrdersCount(RequestCallback requestCallback, int userId, int status);

    /**
     * 获取我的金额账户
     * @param requestCallback
     * @param userId
     */
    void getMyCashBalance(RequestCallback requestCallback, int userId);

    /**
     * 获取我的K币账户
     * @param requestCallback
     * @param userId
     */
    void getMyKgoldBalance(RequestCallback requestCallback, int userId);

    /**
     *获取金钱流水明细
     * @param requestCallback
     * @param userId
     */
    void getMyAccountBalanceDetails(RequestCallback requestCallback, int userId, int page);


    /**
     * K币流水明细
     * @param requestCallback
     * @param userId
     * @param page
     */
    void getMyAccountBalanceKGoldDetails(RequestCallback requestCallback, int userId, int page);


    /**
     * 获取k币账户页面冻结金额
     * @param requestCallback
     * @param userId
     */
    void getMyAccountKGoldBalanceFrozen(RequestCallback requestCallback, int userId);

    /**
     * k币过期明细
     * @param requestCallback
     * @param userId
     */
    void getKGoldExpireDetails(RequestCallback requestCallback, int userId);

    /**
     * 获取是否是会员
     * @param requestCallback
     * @param userId
     */
    void getIsMenberShip(RequestCallback requestCallback, int userId);

    void getMenberShipStatue(RequestCallback requestCallback, int requestCode);

    /**
     * 获取积分
     * @param requestCallback
     * @param userId
     */
    void getMyIntegral(RequestCallback requestCallback, int userId);

    /**
     * 获取积分记录
     * @param requestCallback
     * @param userId
     * @param page
     */
    void getMyIntegralRecords(RequestCallback requestCallback, int userId, int page);

    /**
     * 获取成长值记录
     * @param requestCallback
     * @param userId
     * @param page
     */
    void getMyGrowthRecords(RequestCallback requestCallback, int userId, int page);

    /**
     * 添加积分
     * @param context
     */
    void addIntegralAfterShare(Context context);

    /**
     * 获取弹幕会员信息
     * @param requestCallback
     * @param userId
     */
    void getMyMenberShipAllSave(RequestCallback requestCallback, int userId);

    /**
     * 获取弹幕单次会员信息
     * @param requestCallback
     * @param userId
     */
    void getMyMenberShipSingleSave(RequestCallback requestCallback, int userId);

    /**
     * 获取当前用户拥有的优惠券
     * @param requestCallback
     * @param userId
     */
    void getUserCoupon(RequestCallback requestCallback, int userId);

    /**
     * 撤销记录
     * @param requestCallback
     * @param userId
     * @param cancelId
     */
    void cancelRecord(RequestCallback requestCallback, int userId, String cancelId);

    /**
     * 获取充值规则
     * @param requestCallback
     * @param menberId
     */
    void getRuletoBuyMenberShip(RequestCallback requestCallback, int menberId);

    /**
     * 获取当前用户专享卡余额
     * @param requestCallback
     * @param userId
     */
    void getUserExclusiveCardBalance(RequestCallback requestCallback, int userId);

    /**
     * 查询用户是否省钱
     * @param requestCallback
     * @param userId
     */
    void queryUserAccountEconomicalAmount(RequestCallback requestCallback, int userId);

    /*
     * 旧版“我的”（钱包、积分、余额、代金券、装备订单和退款）, through the older HTTP layer.
     */
    void getMyAccountBalance(RequestCallback requestCallback, int requestCode);

    void getMyAccountBalanceNew(RequestCallback requestCallback, int requestCode);

    void getMyIncomeDetail(RequestCallback requestCallback, int requestCode, String orderId);

    void getMyPoint(RequestCallback requestCallback, int requestCode);

    void getMyPointsRecords(RequestCallback requestCallback, int requestCode, int page);

    void getMyVoucher(RequestCallback requestCallback, int requestCode);

    void getMyVoucherUsageRecord(RequestCallback requestCallback, int requestCode, int page);

    void getMyOrders(RequestCallback requestCallback, int requestCode, int status, int page);

    void getMyOrdersDetail(RequestCallback requestCallback, int requestCode, String orderNo, String orderType);

    void cancelOrder(RequestCallback requestCallback, int requestCode, String orderNo);

    void getMoneyOfRefund(RequestCallback requestCallback, int requestCode, String productId);

    void applyRefund(RequestCallback requestCallback, int requestCode, boolean isOtherExplain, String refundExplain, String productId);
}
