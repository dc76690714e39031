/*
 * Sends the app's HTTP requests for clubs: details, services and comments, table reservation
 * (dates, time frames, prices, exclusive cards), order creation and payment, discounts and free
 * offers, kgold giving, and club membership. Most methods fill a Params object and call OkHttpUtil
 * get, post or postJson on a path appended to AppConfig.IP, passing through the caller's
 * RequestCallback and what value. Responses arrive only through that callback. The club-info and
 * membership methods instead use the Params and OkHttpUtil classes from com.lanlador.base.http and
 * post to Url.IP_CRM through postOld. Several methods read the current user id or mobile from
 * UserUtil at call time, and a few return early when the user is not logged in.
 */
package com.lanlador.business.impl.find;

import com.zalneto.android.core.base.config.AppConfig;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.http.OkHttpUtil;
import com.zalneto.android.core.util.http.Params;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.business.service.find.ClubService;
import com.lanlador.business.url.Url;
import com.lanlador.my.order.entity.OrderEntity;
import com.lanlador.util.CityUtil;
import com.lanlador.util.UserUtil;

/**
 * 球厅
 */
public class ClubServiceImpl implements ClubService {
	@Override
	public void getClubDetail(RequestCallback requestCallback, int what, String clubId){
		Params params = new Params("clubId", clubId);
		// Location from CityUtil is added beside the club id, using the callback's context.
		params.put("lat", CityUtil.getLat(requestCallback.getContext()));
		params.put("lng", CityUtil.getLng(requestCallback.getContext()));
		OkHttpUtil.get(AppConfig.IP + "club/detail",params,requestCallback,what);
	}

    @Override
    public void getClubServices(RequestCallback requestCallback, int what, String clubId) {
        Params params = new Params("clubId", clubId);
        OkHttpUtil.get(AppConfig.IP + "club/service", params, requestCallback, what);
    }

    @Override
    public void getClubFacilities(RequestCallback requestCallback, int what, String clubId) {
        Params params = new Params("clubId", clubId);
        OkHttpUtil.get(AppConfig.IP + "club/facility", params, requestCallback, what);
    }

    @Override
    public void getClubComments(RequestCallback requestCallback, int what, String clubId, int pageNo) {
        Params params = new Params("clubId", clubId);
        // Comments are paged through putPagination. addClubComment posts to the same path.
        params.putPagination(pageNo);
        OkHttpUtil.get(AppConfig.IP + "club/comment", params, requestCallback, what);
    }

    @Override
    public void addClubComment(RequestCallback requestCallback, int what, String clubsId, String star, String content) {
        // When the user is not logged in the method returns, so no request is sent and no callback
        // follows.
        if (!UserUtil.isLogin()) {
            return;
        }
        Params params = new Params("clubId", clubsId);
        params.put("content", content);
        // The star rating arrives as a string and is sent under the key starLevel.
        params.put("starLevel", star);
        OkHttpUtil.post(AppConfig.IP + "club/comment", params, requestCallback, what);
    }

    @Override
    public void getClubTableTypes(RequestCallback requestCallback, int what, String clubId) {
        Params params = new Params("clubId", clubId);
        OkHttpUtil.get(AppConfig.IP + "club/table/type/list", params, requestCallback, what);
    }

    @Override
    public void getReserveDates(RequestCallback requestCallback, int what, String clubId) {
        Params params = new Params("clubId", clubId);
        OkHttpUtil.get(AppConfig.IP + "club/reserve/date/get", params, requestCallback, what);
    }

    @Override
    public void isNotEnoughAnHour(RequestCallback requestCallback, int what, String beginTime) {
        // Only the begin time is sent to the cancel-check path. No club or order id is included.
        Params params = new Params("beginTime", beginTime);
        OkHttpUtil.get(AppConfig.IP + "club/reserve/begintime/check/can/cancel", params, requestCallback, what);
    }

    @Override
    public void getReserveExclusiveCard(RequestCallback requestCallback, int what, String clubId, String tableTypeId) {
        // There is a login guard here, because the user id is put into the fields below.
        if (!UserUtil.isLogin()) {
            return;
        }
        Params params = new Params("clubId", clubId);
        // tableTypeId is optional. Without it the lookup is made by club and user only.
        if (NullUtil.isNotNull(tableTypeId)) {
            params.put("tableTypeId", tableTypeId);
        }
        params.put("userId", UserUtil.getUserId());
        OkHttpUtil.get(AppConfig.IP + "useraccount/card/exclusivecard/relevance/tabletype", params, requestCallback, what);
    }

    @Override
    public void createReserveOrder(RequestCallback requestCallback, int what, OrderEntity orderEntity) {
        // GsonUtil.to serializes the order entity to a JSON string, which is posted as the request
        // body instead of as form fields. createBuyOrder does the same on its own path.
        OkHttpUtil.postJson(AppConfig.IP + "order/reserve/create", GsonUtil.to(orderEntity), requestCallback, what);
    }

    @Override
    public void payReserveOrder(RequestCallback requestCallback, int what, String orderNo, boolean isUseCash, int payType) {
        Params params = new Params();
        // payReserveOrder, orderClubProductPay and payBuyOrder all send orderNo, isUseCash and
        // payType. Only payBuyOrder adds a coupon and uses a different path.
        params.put("orderNo", orderNo);
        params.put("isUseCash", isUseCash);
        params.put("payType", payType);
        OkHttpUtil.post(AppConfig.IP + "order/reserve/pay", params, requestCallback, what);
    }

    @Override
    public void clubCouponUserSuitable(RequestCallback requestCallback, int what, String orderNo) {
        Params params = new Params();
        // The user id is read at call time, but unlike getReserveExclusiveCard there is no login
        // check first.
        params.put("userId", UserUtil.getUserId());
        params.put("orderNo", orderNo);
        OkHttpUtil.get(AppConfig.IP + "useraccount/coupon/suitable", params, requestCallback, what);
    }

    @Override
    public void orderClubProductPay(RequestCallback requestCallback, int what, String orderNo, boolean isUseCash, int payType) {
        Params params = new Params();
        params.put("orderNo", orderNo);
        params.put("isUseCash", isUseCash);
        params.put("payType", payType);
        OkHttpUtil.post(AppConfig.IP + "order/club/product/pay", params, requestCallback, what);
    }

    @Override
    public void getTimeFramesByTableTypeId(RequestCallback requestCallback, int what, String clubId, String tableTypeId) {
        Params params = new Params();
        params.put("clubId", clubId);
        params.put("tableTypeId", tableTypeId);
        OkHttpUtil.get(AppConfig.IP + "club/reserve/timeframe", params, requestCallback, what);
    }

    @Override
    public void getPriceByReserveTime(RequestCallback requestCallback, int what, String clubId, String tableTypeId, String startTime, String endTime) {
        Params params = new Params();
        params.put("clubId", clubId);
        params.put("tableTypeId", tableTypeId);
        params.put("beginTime", startTime);
        params.put("endTime", endTime);
        OkHttpUtil.get(AppConfig.IP + "club/reserve/price/by/timeframe", params, requestCallback, what);
    }

    @Override
    public void getReserveOverTimeFrames(RequestCallback requestCallback, int what, String orderNo) {
        Params params = new Params();
        params.put("orderNo", orderNo);
        OkHttpUtil.get(AppConfig.IP + "order/reserve/overtimeframes", params, requestCallback, what);
    }

    @Override
    public void getUserOrderByClassify(RequestCallback requestCallback, int what, int classifyType, int pageNo) {
        Params params = new Params();
        // classifyType is sent under the key classify, together with the paging fields.
        params.put("classify", classifyType);
        params.putPagination(pageNo);
        OkHttpUtil.get(AppConfig.IP + "order/users/by/classify", params, requestCallback, what);
    }

    @Override
    public void getUserInSameClub(RequestCallback requestCallback, int what, String clubId) {
        Params params = new Params();
        params.put("orderNo", clubId);
        OkHttpUtil.get(AppConfig.IP + "order/user/same/club", params, requestCallback, what);
    }

    @Override
    public void getDiscountPriceByTableExpenses(RequestCallback requestCallback, int what, String clubId, double money, String gameLeveId) {
        Params params = new Params();
        params.put("clubId", clubId);
        // money is converted with String.valueOf, so 12.5 is sent as "12.5". getFreePromotioncode
        // instead puts its double into Params directly.
        params.put("amount", String.valueOf(money));
        // gameLeveId is sent as gameId, and only when NullUtil.isNotNull accepts it.
        if (NullUtil.isNotNull(gameLeveId)) {
            params.put("gameId", gameLeveId);
        }
        OkHttpUtil.get(AppConfig.IP + "order/pay/amount/actual", params, requestCallback, what);
    }

    @Override
    public void createBuyOrder(RequestCallback requestCallback, int what, OrderEntity orderEntity) {
        OkHttpUtil.postJson(AppConfig.IP + "order/pay/create", GsonUtil.to(orderEntity), requestCallback, what);
    }

    @Override
    public void getBestPayType(RequestCallback requestCallback, int what, String orderAmount, int orderType,
                               String clubId, String tableTypeId, String drinksAmount) {
        Params params = new Params();
        // The mobile number is read from UserUtil instead of a user id. The three optional fields
        // below are each added only when NullUtil.isNotNull accepts them, so with all three absent
        // only mobile, orderAmount and orderType are sent.
        params.put("mobile", UserUtil.getMobile());
        params.put("orderAmount", orderAmount);
        params.put("orderType", orderType);
        if (NullUtil.isNotNull(clubId)) {
            params.put("clubId", clubId);
        }
        if (NullUtil.isNotNull(tableTypeId)) {
            params.put("tableTypeId", tableTypeId);
        }
        if (NullUtil.isNotNull(drinksAmount)) {
            params.put("drinksAmount", drinksAmount);
        }
        OkHttpUtil.get(AppConfig.IP + "order/privilege", params, requestCallback, what);
    }

    @Override
    public void getFreePromotioncode(RequestCallback requestCallback, int what, double money) {
        Params params = new Params();
        params.put("userId", UserUtil.getUserId());
        // The amount stays a double here, unlike the String.valueOf conversion in
        // getDiscountPriceByTableExpenses.
        params.put("amount", money);
        OkHttpUtil.get(AppConfig.IP + "order/club/free/desc/broadcast", params, requestCallback, what);
    }

    @Override
    public void getFreeQuanlification(RequestCallback requestCallback, int what, double money) {
        Params params = new Params();
        params.put("userId", UserUtil.getUserId());
        params.put("amount", money);
        // Sends the same fields as getFreePromotioncode, but as a POST to the qualification path.
        OkHttpUtil.post(AppConfig.IP + "order/club/free/quanlification", params, requestCallback, what);
    }

    @Override
    public void getFreeQuanlificationUnused(RequestCallback requestCallback, int what, String clubId, int orderType) {
        Params params = new Params();
        params.put("userId", UserUtil.getUserId());
        params.put("clubId", clubId);
        // orderType is sent together with club and user, so unused qualifications are looked up
        // per club and order type.
        params.put("orderType", orderType);
        OkHttpUtil.get(AppConfig.IP + "order/club/free/quanlification/unused", params, requestCallback, what);
    }

    @Override
    public void getFirstOrderDescription(RequestCallback requestCallback, int what) {
        Params params = new Params("userId", UserUtil.getUserId());
        OkHttpUtil.get(AppConfig.IP + "order/reserve/firstorder/description", params, requestCallback, what);
    }

    @Override
    public void payBuyOrder(RequestCallback requestCallback, int what, String orderNo, boolean isUseCash, String couponId, int payType) {
        Params params = new Params();
        params.put("orderNo", orderNo);
        params.put("isUseCash", isUseCash);
        params.put("payType", payType);
        // couponId is optional and is left out when NullUtil.isNotNull rejects it.
        if (NullUtil.isNotNull(couponId)) {
            params.put("couponId", couponId);
        }
        OkHttpUtil.post(AppConfig.IP + "order/pay/pay", params, requestCallback, what);
    }

    @Override
    public void getUserExclusiveAndVipCard(RequestCallback requestCallback, int what, String clubId) {
        Params params = new Params();
        params.put("clubId", clubId);
        OkHttpUtil.get(AppConfig.IP + "order/club/exclusivecard/vip", params, requestCallback, what);
    }

    @Override
    public void getClubProductCard(RequestCallback requestCallback, int what) {
        Params params = new Params();
        params.put("userId", UserUtil.getUserId());
        OkHttpUtil.get(AppConfig.IP + "product/card/all", params, requestCallback, what);
    }

    @Override
    public void getKgoldGiveRecordStatus(RequestCallback requestCallback, int what) {
        // Status is checked only for a logged-in user. getUserAccountKgoldGive below posts without
        // this check.
        if (!UserUtil.isLogin()) {
            return;
        }
        Params params = new Params();
        params.put("userId", UserUtil.getUserId());
        OkHttpUtil.get(AppConfig.IP + "useraccount/kgold/give/record/status", params, requestCallback, what);
    }

    @Override
    public void getUserAccountKgoldGive(RequestCallback requestCallback, int what) {
        Params params = new Params();
        params.put("userId", UserUtil.getUserId());
        OkHttpUtil.post(AppConfig.IP + "useraccount/kgold/give", params, requestCallback, what);
    }

    @Override
    public void getOrderClubGathering(RequestCallback requestCallback, int what, String qrcode) {
        Params params = new Params("userId", UserUtil.getUserId());
        // The scanned qrcode string is sent as given, beside the current user id.
        params.put("qrcode", qrcode);
        OkHttpUtil.get(AppConfig.IP + "order/club/gathering", params, requestCallback, what);
    }

    @Override
    public void getClubSupportDiscounttype(RequestCallback requestCallback, int what, String clubId) {
        Params params = new Params("userId", UserUtil.getUserId());
        params.put("clubId", clubId);
        OkHttpUtil.get(AppConfig.IP + "club/support/discounttype", params, requestCallback, what);
    }

    @Override
    public void getOrderCanceltype(RequestCallback requestCallback, int what) {
        Params params = new Params("userId", UserUtil.getUserId());
        OkHttpUtil.get(AppConfig.IP + "order/cancel/type", params, requestCallback, what);
    }
 
    @Override
    public void getReserveRefundPercent(RequestCallback requestCallback, int what, String orderNo, String confirm) {
        Params params = new Params("userId", UserUtil.getUserId());
        params.put("orderNo", orderNo);
        // confirm is added only when present, so the same path serves calls with and without it.
        if(NullUtil.isNotNull(confirm)){
        	params.put("confirm", confirm);
        }
        OkHttpUtil.get(AppConfig.IP + "order/reserve/refund/percent", params, requestCallback, what);
    }

    @Override
    public void getClubInfoByClubId(RequestCallback callback, int what, String clubId) {
        // This is a legacy request, posted to Url.IP_CRM with the com.lanlador.base.http Params
        // class.
        postOld("icb/clubs/get", new com.lanlador.base.http.Params("clubId", clubId), callback, what);
    }

    @Override
    public void getThereInHereList(RequestCallback callback, int what, String clubId, int page) {
        com.lanlador.base.http.Params params = new com.lanlador.base.http.Params("clubId", clubId);
        // This Params class is filled with strings, so the page is converted and the page size is
        // the literal "15". Page 3 sends pageNo "3" and pageSize "15".
        params.put("pageNo", String.valueOf(page));
        params.put("pageSize", "15");
        postOld("icb/clubs/member/page", params, callback, what);
    }

    @Override
    public void isInClub(RequestCallback callback, int what, String clubId) {
        // isInClub, addInClub and exitInClub send the same body from memberParams and differ only
        // in path.
        postOld("icb/clubs/member/is", memberParams(clubId), callback, what);
    }

    @Override
    public void addInClub(RequestCallback callback, int what, String clubId) {
        postOld("icb/clubs/member/add", memberParams(clubId), callback, what);
    }

    @Override
    public void exitInClub(RequestCallback callback, int what, String clubId) {
        postOld("icb/clubs/member/exit", memberParams(clubId), callback, what);
    }

    /**
     * The current club list (GET club) filtered by city code, type and keyword.
     */
    @Override
    public void getClubsInfoByCityId(RequestCallback callback, int what, int page, String cityId, int type, String keyword) {
        Params params = new Params();
        // Page and page size are put as ints here, unlike the string values in getThereInHereList.
        // The request uses the same club path as getRecommendContent in FindServiceImpl.
        params.put("pageNo", page);
        params.put("pageSize", 15);
        params.put("cityCode", cityId);
        params.put("type", type);
        if (NullUtil.isNotNull(keyword)) params.put("keyword", keyword);
        OkHttpUtil.get(AppConfig.IP + "club", params, callback, what);
    }

    /**
     * Builds the clubId-plus-userId body for the three membership calls. The user id is read from
     * UserUtil on each call.
     */
    private static com.lanlador.base.http.Params memberParams(String clubId) {
        com.lanlador.base.http.Params params = new com.lanlador.base.http.Params("clubId", clubId);
        params.put("userId", UserUtil.getUserId());
        return params;
    }

    /**
     * Routes legacy calls to com.lanlador.base.http.OkHttpUtil.post with Url.IP_CRM as the base,
     * unlike the AppConfig.IP requests in the rest of the class.
     */
    private static void postOld(String path, com.lanlador.base.http.Params params, RequestCallback callback, int what) {
        com.lanlador.base.http.OkHttpUtil.post(Url.IP_CRM + path, params, callback, what);
    }
}
