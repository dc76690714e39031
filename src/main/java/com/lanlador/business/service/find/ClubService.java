/*
 * Declares club detail, table reservation, pricing, discount, comment, card and order requests.
 * Each method returns void and takes a RequestCallback and an int requestId first, so replies
 * arrive only through the callback. Most lookups are keyed by a String clubId. Reservation calls
 * cover table types, dates, time frames and prices, with separate create and pay calls for reserve
 * and buy orders.
 */
package com.lanlador.business.service.find;

import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.my.order.entity.OrderEntity;

public interface ClubService {


    void getClubDetail(RequestCallback callBack, int requestId, String clubId);

    void getClubTableTypes(RequestCallback callBack, int requestId,String clubId);
    void getReserveDates(RequestCallback callBack, int requestId,String clubId);
    /**
     * date and time are plain Strings, so the compiler does not check their format. tableTypeId is
     * a String here but an int in getFreeQuanlificationUnused and getBestPayType, so callers must
     * convert between the two.
     */
    void getPriceByReserveTime(RequestCallback callBack, int requestId, String clubId, String tableTypeId, String date, String time);
    void getClubServices(RequestCallback callBack, int requestId,String clubId);
    void getClubFacilities(RequestCallback callBack, int requestId,String clubId);
    void getClubComments(RequestCallback callBack, int requestId,String clubId, int page);
    void getReserveExclusiveCard(RequestCallback callBack, int requestId, String clubId, String tableTypeId);
    void getReserveOverTimeFrames(RequestCallback callBack, int requestId,String clubId);
    void getReserveRefundPercent(RequestCallback callBack, int requestId,String clubId,String orderId);
    void getClubProductCard(RequestCallback callBack, int requestId);
    void getTimeFramesByTableTypeId(RequestCallback callBack, int requestId,String clubId,String tableTypeid);


    void getUserAccountKgoldGive(RequestCallback callBack, int requestId);
    void getKgoldGiveRecordStatus(RequestCallback callBack, int requestId);
    void getUserExclusiveAndVipCard(RequestCallback callBack, int requestId, String clubId);
    void getFreePromotioncode(RequestCallback callBack, int requestId, double amount);
    void getFreeQuanlification(RequestCallback callBack, int requestId, double amount);
    void getFreeQuanlificationUnused(RequestCallback callBack, int requestId, String clubId, int tableTypeId);
    void getDiscountPriceByTableExpenses(RequestCallback callBack, int requestId, String clubId, double amount, String promotioncodeId);
    /**
     * This is the only call that takes both a startTime and an endTime, each a String, beside an
     * int tableTypeId and a String date.
     */
    void getBestPayType(RequestCallback callBack, int requestId, String clubId, int tableTypeId, String date, String startTime, String endTime);
    void isNotEnoughAnHour(RequestCallback callBack, int requestId, String clubId);
    void getUserInSameClub(RequestCallback callBack, int requestId, String clubId);
    void getFirstOrderDescription(RequestCallback callBack, int requestId);
    void getOrderCanceltype(RequestCallback callBack, int requestId);
    /**
     * isCheckedBalance and orderPaymodel appear together here, in payReserveOrder, and in the
     * StoreService pay calls. orderPaymodel is a bare int, so any value compiles.
     */
    void orderClubProductPay(RequestCallback callback, int requestId, String orderId, boolean isCheckedBalance, int orderPaymodel);
    void getClubSupportDiscounttype(RequestCallback callback, int requestId,String clubId);
    void clubCouponUserSuitable(RequestCallback callback, int requestId,String clubId);
    void addClubComment(RequestCallback callback, int requestId, String clubId, String content, String score);
    void payReserveOrder(RequestCallback callback, int requestId, String orderId, boolean isCheckedBalance, int orderPaymodel);
    /**
     * createBuyOrder and createReserveOrder have the same parameter list with
     * my.order.entity.OrderEntity and differ only by name.
     */
    void createBuyOrder(RequestCallback callback, int requestId, OrderEntity orderEntity);
    void getOrderClubGathering(RequestCallback callback, int requestId, String orderNo);
    void createReserveOrder(RequestCallback callback, int requestId, OrderEntity orderEntity);
    /**
     * Unlike the other pay calls, this one takes a password String and an int type, and the order
     * is named id rather than orderId.
     */
    void payBuyOrder(RequestCallback callback, int requestId, String id, boolean isCheckedBalance, String password, int type);
    /**
     * classification and page are both ints, so swapping them still compiles.
     */
    void getUserOrderByClassify(RequestCallback callback, int requestId, int classification, int page);

    /*
     * Older club screens (ClubDetail, ClubDetailIntroduce, ClubUserList, ClubWideCityList).
     * Through the older HTTP layer the replies are {state,message,returnValue}; a page's
     * returnValue is [[list], total, pages].
     */
    void getClubInfoByClubId(RequestCallback callback, int requestId, String clubId);
    /** The players who joined the club, a page of them. */
    void getThereInHereList(RequestCallback callback, int requestId, String clubId, int page);
    /** returnValue 1 when the user has joined the club, else 0. */
    void isInClub(RequestCallback callback, int requestId, String clubId);
    /** returnValue {"value":"ok"} once joined. */
    void addInClub(RequestCallback callback, int requestId, String clubId);
    /** returnValue true once left. */
    void exitInClub(RequestCallback callback, int requestId, String clubId);
    /** The clubs of a city, a Pagination from the current club list. */
    void getClubsInfoByCityId(RequestCallback callback, int requestId, int page, String cityId, int type, String keyword);
}
