/*
 * Wraps the money game, scratch-card orders, bidding and quiz-invitation requests, each method
 * sending exactly one HTTP call and handing the callback and responseCode through unchanged. Calls
 * up to getExpressFee are POSTs to paths under Url.IP_CRM. Calls from getExpressFee on are GETs
 * over "http" to Url.HOST_SNK, with paths that begin with "crm/". No state is shared between
 * calls. Paged queries send a fixed pageSize of 15, and quiz queries take a periods value that is
 * sent as sno.
 */
package com.lanlador.business.impl.find;

import com.lanlador.base.http.OkHttpUtil;
import com.lanlador.base.http.Params;
import com.lanlador.business.service.find.ThreeRitesService;
import com.lanlador.business.url.Url;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.util.NullUtil;
import com.lanlador.util.UserUtil;

public class ThreeRitesServiceImpl implements ThreeRitesService {

    /**
     * Has no parameters; only the callback and responseCode reach OkHttpUtil.
     */
    @Override
    public void initMoneyGameData(RequestCallback callBack, int responseCode) {
        OkHttpUtil.post(Url.IP_CRM + "mgt/game/data", callBack, responseCode);
    }

    @Override
    public void isHaveMoneyGameQualification(RequestCallback callBack, int responseCode) {
        OkHttpUtil.post(Url.IP_CRM + "mgt/game/getMoney/isAllow", callBack, responseCode);
    }

    /**
     * Pages scratch-card orders with the caller's pageNo and a fixed pageSize of 15.
     */
    @Override
    public void getSeratchOrderList(RequestCallback callBack, int responseCode, int pageNo) {
        Params params = new Params();
        params.put("pageNo", pageNo + "");
        params.put("pageSize", "15");

        OkHttpUtil.post(Url.IP_CRM + "user/order/scratch", params, callBack, responseCode);
    }

    /**
     * The order number is posted to the scratch "get" path, so the endpoint, not a flag, selects
     * the claim action.
     */
    @Override
    public void acceptPrize(RequestCallback callBack, int responseCode, String orderNo) {
        Params params = new Params();
        params.put("orderNo", orderNo);
        OkHttpUtil.post(Url.IP_CRM + "user/order/scratch/get", params, callBack, responseCode);
    }

    @Override
    public void isHaveBiddingClubsQualification(RequestCallback callBack, int responseCode) {
        OkHttpUtil.post(Url.IP_CRM + "mgt/auction/ballarm/auction/qual", callBack, responseCode);
    }

    @Override
    public void getBiddingCountDown(RequestCallback callBack, int responseCode) {
        OkHttpUtil.post(Url.IP_CRM + "mgt/auction/ballarm/publicDate", callBack, responseCode);
    }

    @Override
    public void getBiddingResult(RequestCallback callBack, int responseCode) {
        OkHttpUtil.post(Url.IP_CRM + "mgt/auction/auction/value", callBack, responseCode);
    }

    /**
     * The type is fixed at "1"; callers cannot choose another price-list type.
     */
    @Override
    public void getBiddingPriceList(RequestCallback callBack, int responseCode) {
        Params params = new Params();
        params.put("type", "1");
        OkHttpUtil.post(Url.IP_CRM + "mgt/auction/nums", params, callBack, responseCode);
    }

    @Override
    public void getBiddingImageList(RequestCallback callBack, int responseCode) {
        OkHttpUtil.post(Url.IP_CRM + "fun/prizeSpecs/ball", callBack, responseCode);
    }

    /**
     * recommId is added only when NullUtil accepts it, so a bidding order without a recommender
     * simply leaves the key out.
     */
    @Override
    public void createBiddingOrder(RequestCallback callBack, int responseCode, String auctionPrice, String prizeSpecCode, String recommId) {
        Params params = new Params();
        params.put("auctionPrice", auctionPrice);
        params.put("prizeSpecCode", prizeSpecCode);
        if (NullUtil.isNotNull(recommId)) {
            params.put("recommId", recommId);
        }
        OkHttpUtil.post(Url.IP_CRM + "mgt/auction/ballarm/createOrder", params, callBack, responseCode);
    }

    /**
     * Posts to the same createOrder path as createBiddingOrder, but with a receipt and
     * auction-record id instead of a price. The server is therefore left to tell the two order
     * kinds apart by which keys are present.
     */
    @Override
    public void createBiddingFriendOrder(RequestCallback callBack, int responseCode, String prizeSpecCode, String receiptId, String auctionRecordId) {
        Params params = new Params();
        params.put("prizeSpecCode", prizeSpecCode);// 商品代码
        params.put("receiptId", receiptId);
        params.put("auctionRecordId", auctionRecordId);// 竞猜记录的id

        OkHttpUtil.post(Url.IP_CRM + "mgt/auction/ballarm/createOrder", params, callBack, responseCode);
    }

    @Override
    public void createExprefeeOrder(RequestCallback callBack, int responseCode, String auctionRecordId, String receiptId) {
        Params params = new Params();
        params.put("auctionRecordId", auctionRecordId);// 竞猜记录id
        params.put("receiptId", receiptId);// 地址id

        OkHttpUtil.post(Url.IP_CRM + "mgt/auction/address/createOrder", params, callBack, responseCode);
    }

    /**
     * payType is sent as its decimal string, for example 2 becomes "2".
     */
    @Override
    public void payBiddingOrder(RequestCallback callBack, int responseCode, String orderNo, int payType) {
        Params params = new Params();
        params.put("orderNo", orderNo);
        params.put("payType", payType + "");
        OkHttpUtil.post(Url.IP_CRM + "mgt/auction/ballarm/payOrder", params, callBack, responseCode);
    }

    /**
     * The parameter named orderTyp sits in the position where other methods pass responseCode, and
     * it is forwarded to OkHttpUtil.get as that code.
     */
    @Override
    public void getExpressFee(RequestCallback callBack, int orderTyp, String provinceId) {
        Params params = new Params();
        params.put("province", provinceId);

        OkHttpUtil.get("http", Url.HOST_SNK, "crm/receipt/address/postage/query", params, callBack, orderTyp);
    }

    /**
     * The user id comes from UserUtil at call time rather than from the caller, so it reflects
     * whoever is signed in when the request is built.
     */
    @Override
    public void getCountOfQuizByFriendInvite(RequestCallback callBack, int responseCode) {
        Params params = new Params("userId", UserUtil.getUserId());
        OkHttpUtil.get("http", Url.HOST_SNK, "crm/mgt/inviteInfo/query/recomm/sum", params, callBack, responseCode);
    }

    @Override
    public void getInvitedMeFriends(RequestCallback callBack, int responseCode, int pageNo) {
        Params params = new Params();
        params.put("pageNo", pageNo + "");
        params.put("pageSize", "15");

        OkHttpUtil.get("http", Url.HOST_SNK, "crm/mgt/inviteInfo/query/recomm/list", params, callBack, responseCode);
    }

    @Override
    public void getCurrentPeriodQuizCount(RequestCallback callBack, int responseCode) {
        OkHttpUtil.get("http", Url.HOST_SNK, "crm/mgt/auction/ballarm/curr/joinNum", callBack, responseCode);
    }

    /**
     * Combines the current user's id from UserUtil with the periods value, sent as sno.
     */
    @Override
    public void getQuizStatus(RequestCallback callBack, int responseCode, String periods) {
        Params params = new Params("userId", UserUtil.getUserId());
        params.put("sno", periods);
        OkHttpUtil.get("http", Url.HOST_SNK, "crm/mgt/auction_record/query_status", params, callBack, responseCode);
    }

    @Override
    public void getQuizHistory(RequestCallback callBack, int responseCode, int pageNo) {
        Params params = new Params();
        params.put("pageNo", pageNo + "");
        params.put("pageSize", "15");
        OkHttpUtil.get("http", Url.HOST_SNK, "crm/mgt/auction_record/query_history", params, callBack, responseCode);
    }

    /**
     * Pages the quiz records of friends this user invited for one period;
     * getInvitedMeFriendsQuizInfo sends the same keys to the opposite direction's path.
     */
    @Override
    public void getMyInvitedFriendsQuizInfo(RequestCallback callBack, int responseCode, String periods, int pageNo) {
        Params params = new Params();
        params.put("sno", periods);
        params.put("pageNo", pageNo + "");
        params.put("pageSize", "15");
        OkHttpUtil.get("http", Url.HOST_SNK, "crm/mgt/auction_record/status/query_invite_from_me", params, callBack, responseCode);
    }

    @Override
    public void getInvitedMeFriendsQuizInfo(RequestCallback callBack, int responseCode, String periods, int pageNo) {
        Params params = new Params();
        params.put("sno", periods);
        params.put("pageNo", pageNo + "");
        params.put("pageSize", "15");
        OkHttpUtil.get("http", Url.HOST_SNK, "crm/mgt/auction_record/status/query_invite_to_me", params, callBack, responseCode);
    }

    /**
     * Only the period is sent; unlike getQuizStatus, no user id is added.
     */
    @Override
    public void getCountOfMyInviteQuizSuccess(RequestCallback callBack, int responseCode, String periods) {
        Params params = new Params("sno", periods);
        OkHttpUtil.get("http", Url.HOST_SNK, "crm/mgt/auction_record/query/invite_from_me/sum", params, callBack, responseCode);
    }

    @Override
    public void isSuccessForFriendInviteQuiz(RequestCallback callBack, int responseCode, String periods) {
        Params params = new Params("sno", periods);
        OkHttpUtil.get("http", Url.HOST_SNK, "crm/mgt/auction_record/query/invite_to_me/is_success", params, callBack, responseCode);
    }

    /**
     * Takes no arguments and sends no parameters, only the callback and responseCode.
     */
    @Override
    public void getCurrentPeriods(RequestCallback callBack, int responseCode) {
        OkHttpUtil.get("http", Url.HOST_SNK, "crm/mgt/auction/current/sno", callBack, responseCode);
    }

    @Override
    public void getMyAttendedQuizInfo(RequestCallback callBack, int responseCode) {
        OkHttpUtil.get("http", Url.HOST_SNK, "crm/mgt/auction_record/query/my/query_history", callBack, responseCode);
    }

    /**
     * Sends no parameters, so the request relies on nothing but the path.
     */
    @Override
    public void getMyCurrentPeriodsQuizInfo(RequestCallback callBack, int responseCode) {
        OkHttpUtil.get("http", Url.HOST_SNK, "crm/mgt/auction/query/my/currrent", callBack, responseCode);
    }
}
