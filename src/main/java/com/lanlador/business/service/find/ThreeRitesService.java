/*
 * Declares the requests for the quiz and bidding game: qualification checks, bidding prices,
 * countdown, results and images, quiz records for the user and for invited friends, order lists,
 * prizes and express fee, and creating and paying bidding orders. Every method returns void and
 * replies through a RequestCallback.
 */
package com.lanlador.business.service.find;

import com.zalneto.android.core.util.http.callback.RequestCallback;

public interface ThreeRitesService {

	void initMoneyGameData(RequestCallback mRequestCallback, int reqCode);

	void isHaveMoneyGameQualification(RequestCallback mRequestCallback, int what);

	void getBiddingPriceList(RequestCallback mRequestCallback, int what);

	void getBiddingCountDown(RequestCallback mRequestCallback, int reqCode);

	void getBiddingResult(RequestCallback mRequestCallback, int what);

	void getBiddingImageList(RequestCallback mRequestCallback, int what);

	void isHaveBiddingClubsQualification(RequestCallback mRequestCallback, int reqCode);

	/**
	 * Here the int after the callback is pageNo, not a request code; getMyInvitedFriendsQuizInfo,
	 * getMyCurrentPeriodsQuizInfo, getInvitedMeFriendsQuizInfo, getSeratchOrderList and
	 * getQuizHistory follow the same pattern.
	 */
	void getMyAttendedQuizInfo(RequestCallback mRequestCallback, int pageNo);

	void getCountOfMyInviteQuizSuccess(RequestCallback mRequestCallback, int what, String userId);

	/**
	 * position travels with pageNo and userId; getInvitedMeFriendsQuizInfo and getQuizHistory take
	 * it too.
	 */
	void getMyInvitedFriendsQuizInfo(RequestCallback mRequestCallback, int pageNo, String userId, int position);

	void getMyCurrentPeriodsQuizInfo(RequestCallback mRequestCallback, int pageNo);

	void getInvitedMeFriendsQuizInfo(RequestCallback mRequestCallback, int pageNo, String userId, int position);

	void getInvitedMeFriends(RequestCallback mRequestCallback, int what,int pageNo);


	void getQuizStatus(RequestCallback mRequestCallback, int reqCode, String remark);

	void getSeratchOrderList(RequestCallback mRequestCallback, int pageNo, int status);

	void createExprefeeOrder(RequestCallback mRequestCallback, int reqCode, String orderChannel, String cueState);

	void getExpressFee(RequestCallback mRequestCallback, int what, String addressId);

	void acceptPrize(RequestCallback mRequestCallback, int pageNo, String addressId);

	void getCurrentPeriodQuizCount(RequestCallback mRequestCallback, int what);

	void getCurrentPeriods(RequestCallback mRequestCallback, int what);

	void getQuizHistory(RequestCallback mRequestCallback, int pageNo, int position);

	/**
	 * There are two ways to create a bidding order: this one with an amount string, the next with
	 * a friendId; both take an order channel and type.
	 */
	void createBiddingOrder(RequestCallback mRequestCallback, int reqCode, String orderChannel, String orderType, String orderAmount);

	void createBiddingFriendOrder(RequestCallback mRequestCallback, int reqCode, String orderChannel, String orderType, String friendId);

	/**
	 * Unlike payOneYuanOrder, there is no quantity argument.
	 */
	void payBiddingOrder(RequestCallback mRequestCallback, int reqCode, String orderID, int payType);

	void getCountOfQuizByFriendInvite(RequestCallback mRequestCallback, int reqCode);

	void isSuccessForFriendInviteQuiz(RequestCallback mRequestCallback, int reqCode, String helpID);

}
