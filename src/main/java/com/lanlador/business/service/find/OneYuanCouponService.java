/*
 * Declares the one-yuan coupon requests: club listing, a free coupon draw, activity detail,
 * comments and participants, order creation and payment, a countdown for a trade number and a
 * qualification check, all returning void and replying through a RequestCallback.
 */
package com.lanlador.business.service.find;

import com.zalneto.android.core.util.http.callback.RequestCallback;

public interface OneYuanCouponService {

	void getOneYuanClubList(RequestCallback mRequestCallback, int reqCode, int pageNo, String location, int type);
	
	

	/**免费抽券*/
	void extractCoupon(RequestCallback mRequestCallback, int reqCode, String chaneId);

	/**
	 * chaneId is the key shared with extractCoupon and getActivityComment, while
	 * getActivityParticipant is keyed by orderId instead.
	 */
	void getActivityDetail(RequestCallback mRequestCallback, int reqCode, String chaneId);

	void getActivityComment(RequestCallback mRequestCallback, int reqCode, String chaneId, int pageNo);

	/**1元抢参与用户*/
	void getActivityParticipant(RequestCallback mRequestCallback, int reqCode, String orderId, int pageNo);

	/**创建1元买券订单*/
	void createOneYuanOrder(RequestCallback mRequestCallback, int reqCode, String orderChannel);

	/**支付订单*/
	void payOneYuanOrder(RequestCallback mRequestCallback, int reqCode, String orderID, int payType, int quantity);

	void countDown(RequestCallback context, int what, String tradeNo);

	void isHaveQualification(RequestCallback mRequestCallback, int reqCode, String channel);

}
