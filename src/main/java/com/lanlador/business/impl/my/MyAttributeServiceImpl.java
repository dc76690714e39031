/*
 * Sends profile, message, album, address, third-party binding and collection requests for the
 * user's own pages, each as one HTTP call whose reply goes to the given RequestCallback. The upper
 * methods use the core OkHttpUtil on AppConfig.IP. The shipping-address group shows the verb
 * pattern on one shared path: GET to read, POST to add, PUT to update and DELETE to remove. The
 * lower methods use the older com.lanlador.base.http layer, each as a POST of string values,
 * spread over Url.IP_CRM, Url.IP_INTERFACE and Url.IP_HINTERFACE. No fields are kept. Methods
 * guarded by UserUtil.isLogin() send nothing, and call back nothing, when logged out.
 */
package com.lanlador.business.impl.my;

import android.content.Context;

import com.zalneto.android.core.base.config.AppConfig;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.http.Code;
import com.zalneto.android.core.util.http.OkHttpUtil;
import com.zalneto.android.core.util.http.Params;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.base.request.RequestCallback2;
import com.lanlador.business.service.my.MyAttributeService;
import com.lanlador.business.url.Url;
import com.lanlador.my.receivingaddress.entity.ShippingAddressEntity;
import com.lanlador.util.CityUtil;
import com.lanlador.util.UserUtil;

public class MyAttributeServiceImpl extends Code implements MyAttributeService {

    @Override
    public void queryUserDetailByNickName(RequestCallback callback, String nickName) {
        Params params = new Params("nickname", nickName);
        // The interface gives no requestCode here, so this request always carries requestCode 0.
        OkHttpUtil.get(AppConfig.IP + "user/userinfo/by/nickname", params, callback, 0);
    }

    @Override
    public void queryUserGradeInfo(RequestCallback callback, int requestCode) {
        // Grade info is fetched only for a logged-in user, with no parameters.
        if (UserUtil.isLogin())
            OkHttpUtil.get(AppConfig.IP + "user/detail/grade/and/condition", callback, requestCode);
    }

    @Override
    public void getUserHomeInfo(RequestCallback callback, int requestCode, String userId) {
        Params params = new Params("userId", userId);
        OkHttpUtil.get(AppConfig.IP + "user/info", params, callback, requestCode);
    }

    @Override
    public void getMyTrends(RequestCallback callback, int requestCode, int pageNo, String userId, String firstInfoId) {
        Params params = new Params();
        params.putPagination(pageNo);
        params.put("userId", userId);
        // firstInfoId is added only when NullUtil.isNotNull accepts it, so callers may pass null
        // to leave it out.
        if (NullUtil.isNotNull(firstInfoId))
            params.put("firstInfoId", firstInfoId);
        OkHttpUtil.get(AppConfig.IP + "article/user/user", params, callback, requestCode);
    }

    @Override
    public void getMyMessageTrends(RequestCallback callback, int requestCode, int pageNo) {
        Params params = new Params(pageNo);
        OkHttpUtil.get(AppConfig.IP + "message/dynamic/message", params, callback, requestCode);
    }

    @Override
    public void getMyMessageSystems(RequestCallback callback, int requestCode, int pageNo) {
        // System messages need login; the dynamic messages above do not check it.
        if (UserUtil.isLogin()) {
            Params params = new Params(pageNo);
            OkHttpUtil.get(AppConfig.IP + "message/system/message", params, callback, requestCode);
        }
    }

    @Override
    public void getSnookerCollectionList(RequestCallback callback, int requestCode, int pageNo) {
        Params params = new Params(pageNo);
        OkHttpUtil.get(AppConfig.IP + "article/collect", params, callback, requestCode);

    }

    @Override
    public void getClubCollectionList(RequestCallback callback, int requestCode, int pageNo) {
        if (UserUtil.isLogin()) {
            Params params = new Params();
            params.putPagination(pageNo);
            // Both coordinates come from CityUtil through the callback's context, so the callback
            // must carry a usable context before this is called.
            params.put("lat", CityUtil.getLat(callback.getContext()));
            params.put("lng", CityUtil.getLng(callback.getContext()));
            OkHttpUtil.get(AppConfig.IP + "club/collection/user", params, callback, requestCode);
        }
    }

    @Override
    public void getNewsPhoto(RequestCallback callback, int requestCode, String userId) {
        Params params = new Params();
        params.put("userId", userId);
        OkHttpUtil.get(AppConfig.IP + "article/user/album/recently", params, callback, requestCode);
    }

    @Override
    public void getAllPics(RequestCallback callback, int requestCode, String userId, int pageNo) {
        Params params = new Params();
        params.put("userId", userId);
        // userId goes in before the paging, and the album is read for whichever user is named, not
        // only the current one.
        params.putPagination(pageNo);
        OkHttpUtil.get(AppConfig.IP + "article/user/album", params, callback, requestCode);
    }

    @Override
    public void getMyTrendMessageCount(RequestCallback callback, int requestCode) {
        OkHttpUtil.get(AppConfig.IP + "message/dynamic/count/unread", callback, requestCode);
    }

    @Override
    public void getMySystemMessageCount(RequestCallback callback, int requestCode) {
        OkHttpUtil.get(AppConfig.IP + "message/system/count/unread", callback, requestCode);
    }

    @Override
    public void clearMySystemMessageCount(RequestCallback callback, int requestCode) {
        // Clearing is a POST on the .../clear path. notifyReadTrendMsg below does the same for
        // dynamic messages, but it reports to a RequestCallback2 built from context and gives the
        // caller no result.
        OkHttpUtil.post(AppConfig.IP + "message/system/count/unread/clear", callback, requestCode);
    }

    @Override
    public void notifyReadTrendMsg(Context context) {
        OkHttpUtil.post(AppConfig.IP + "message/dynamic/count/unread/clear", new RequestCallback2(context));
    }

    @Override
    public void getPersonalDetailData(RequestCallback callback, int requestCode, String userId) {
        Params params = new Params("userId", userId);
        OkHttpUtil.get(AppConfig.IP + "user/detail/user", params, callback, requestCode);
    }

    @Override
    public void getAllBilliardType(RequestCallback callback, int requestCode) {
        OkHttpUtil.get(AppConfig.IP + "user/detail/billiardtype/all", callback, requestCode);
    }

    @Override
    public void getRandomBilliardStars(RequestCallback callback, int requestCode) {
        OkHttpUtil.get(AppConfig.IP + "user/detail/billiard/stars/random", callback, requestCode);
    }

    @Override
    public void getUserFavoriteBilliardStars(RequestCallback callback, int requestCode) {
        OkHttpUtil.get(AppConfig.IP + "user/detail/billiard/stars/favorite", callback, requestCode);
    }

    @Override
    public void getAllProfession(RequestCallback callback, int requestCode) {
        OkHttpUtil.get(AppConfig.IP + "user/detail/profession", callback, requestCode);
    }

    @Override
    public void getAllHobby(RequestCallback callback, int requestCode) {
        OkHttpUtil.get(AppConfig.IP + "user/detail/hobby", callback, requestCode);
    }

    @Override
    public void addMyAddressEntity(RequestCallback callback, int requestCode, ShippingAddressEntity shippingAddressEntity) {
        // The whole entity is sent as a JSON body through GsonUtil.to. Adding (POST), updating
        // (PUT), listing (GET) and deleting (DELETE) all share this one path and differ only by
        // verb and payload.
        OkHttpUtil.postJson(AppConfig.IP + "user/shippingaddress", GsonUtil.to(shippingAddressEntity), callback, requestCode);
    }

    @Override
    public void getMyAddress(RequestCallback callback, int requestCode) {
        // The list is fetched only when logged in, keyed by the current userId.
        if (UserUtil.isLogin())
            OkHttpUtil.get(AppConfig.IP + "user/shippingaddress", new Params("userId", UserUtil.getUserId()), callback, requestCode);
    }

    @Override
    public void updateMyAddressEntity(RequestCallback callback, int requestCode, ShippingAddressEntity shippingAddressEntity) {
        OkHttpUtil.putJson(AppConfig.IP + "user/shippingaddress", GsonUtil.to(shippingAddressEntity), callback, requestCode);
    }

    @Override
    public void delteMyAddress(RequestCallback callback, int requestCode, String addressId) {
        // Deletion sends only the address id under the key "id", not the whole entity.
        OkHttpUtil.delete(AppConfig.IP + "user/shippingaddress", new Params("id", addressId), callback, requestCode);
    }

    @Override
    public void getDefaultReceiverAddress(RequestCallback callback, int requestCode) {
        OkHttpUtil.get(AppConfig.IP + "user/shippingaddress/default", callback, requestCode);
    }

    @Override
    public void getMyInfoIntergrity(RequestCallback callback, int requestCode) {
        OkHttpUtil.get(AppConfig.IP + "user/detail/intergrity", callback, requestCode);
    }

    @Override
    public void bindThirdPartyAccount(RequestCallback callback, int requestCode, String channel, String codeId, String aili_uid, String aili_openId) {
        Params params = new Params();
        params.put("channel", channel);
        params.put("code", codeId);
        // uid and openId are sent only when both pass NullUtil.isNotNull. If either is missing,
        // neither is sent, and the server receives just channel and code.
        if (NullUtil.isNotNull(aili_uid) && NullUtil.isNotNull(aili_openId)) {
            params.put("uid", aili_uid);
            params.put("openId", aili_openId);
        }
        OkHttpUtil.post(AppConfig.IP + "user/account/thirdparty", params, callback, requestCode);
    }

    @Override
    public void getAuthenticationStatue(RequestCallback callback, int requestCode) {
        Params params = new Params();
        // An empty Params is passed, so the request carries no fields of its own.
        OkHttpUtil.get(AppConfig.IP + "user/authentication/confirm", params, callback, requestCode);
    }

    @Override
    public void getUserBindThirdPartyInfo(RequestCallback callback, int requestCode) {
        OkHttpUtil.get(AppConfig.IP + "user/account/thirdparty", callback, requestCode);
    }

    @Override
    public void getAlipayAuthInfo(RequestCallback callback, int requestCode) {
        OkHttpUtil.get(AppConfig.IP + "user/alipay/authinfo", callback, requestCode);
    }

    @Override
    public void getUserVideoUnreadCount(RequestCallback callback, int requestCode) {
        OkHttpUtil.get(AppConfig.IP + "club/match/rating/video/count/unread", callback, requestCode);
    }

    @Override
    public void clearUserVideoUnreadCount(RequestCallback callback) {
        // Clearing is a POST on the same path that the count GET uses, so only the verb differs.
        // No requestCode is passed.
        OkHttpUtil.post(AppConfig.IP + "club/match/rating/video/count/unread", callback);
    }

    @Override
    public void getUserWalletUnreadCount(RequestCallback callback, int requestCode) {
        OkHttpUtil.get(AppConfig.IP + "useraccount/record/count/unread", callback, requestCode);
    }

    @Override
    public void clearUserWalletUnreadCount(RequestCallback callback) {
        // Same pattern as the video count: a POST on the count path clears it, with no
        // requestCode.
        OkHttpUtil.post(AppConfig.IP + "useraccount/record/count/unread", callback);
    }

    @Override
    public void getUserMedal(RequestCallback callback, int requestCode) {
        OkHttpUtil.get(AppConfig.IP + "user/medal", callback, requestCode);
    }

    @Override
    public void getUserBilliardSkillLevel(RequestCallback callback, int requestCode) {
        OkHttpUtil.get(AppConfig.IP + "user/detail/billiardskilllevel", callback, requestCode);
    }

    /*
     * 旧版“我的活动”: the older HTTP layer (com.lanlador.base.http) to Url.IP_CRM.
     */

    @Override
    public void getMyActivitys(RequestCallback callback, int requestCode) {
        // An older-layer POST with no params, on Url.IP_CRM.
        com.lanlador.base.http.OkHttpUtil.post(Url.IP_CRM + "user/activities/my", callback, requestCode);
    }

    @Override
    public void getMyRecommendClubs(RequestCallback callback, int requestCode, int pageNo) {
        // Paging is built inline with AppConfig.pageSize rather than through oldPage, which fixes
        // the size at "15" here. For example, pageNo 1 sends pageNo "1".
        com.lanlador.base.http.Params params = new com.lanlador.base.http.Params("pageNo", pageNo + "");
        params.put("pageSize", AppConfig.pageSize + "");
        com.lanlador.base.http.OkHttpUtil.post(Url.IP_CRM + "user/recommend/clubs", params, callback, requestCode);
    }

    @Override
    public void getMyRecommendUsers(RequestCallback callback, int requestCode, String type, int pageNo) {
        com.lanlador.base.http.Params params = new com.lanlador.base.http.Params("pageNo", pageNo + "");
        params.put("pageSize", AppConfig.pageSize + "");
        // type is passed as given, after the two paging fields.
        params.put("type", type);
        com.lanlador.base.http.OkHttpUtil.post(Url.IP_CRM + "user/recommend/users", params, callback, requestCode);
    }

    @Override
    public void getFindCollectionList(RequestCallback callback, int requestCode, int pageNo) {
        if (UserUtil.isLogin()) {
            // Goes to Url.IP_INTERFACE, not IP_CRM, and adds the current userId to oldPage's
            // fields. It is sent only when logged in.
            com.lanlador.base.http.Params params = oldPage(pageNo);
            params.put("userId", UserUtil.getUserId());
            com.lanlador.base.http.OkHttpUtil.post(Url.IP_INTERFACE + "new/newComment/collect/list", params, callback, requestCode);
        }
    }

    @Override
    public void getMyFinds(RequestCallback callback, int requestCode, String userId, int pageNo) {
        com.lanlador.base.http.Params params = new com.lanlador.base.http.Params("userId", userId);
        // This endpoint takes its own paging keys, currentPage4 and pageSize4, so oldPage cannot
        // supply them. For example, pageNo 2 sends currentPage4 "2" and pageSize4 "15".
        params.put("currentPage4", String.valueOf(pageNo));
        params.put("pageSize4", "15");
        com.lanlador.base.http.OkHttpUtil.post(Url.IP_HINTERFACE + "new/activities/user/applist", params, callback, requestCode);
    }

    @Override
    public void getMyFindsCount(RequestCallback callback, int requestCode, String userId) {
        com.lanlador.base.http.Params params = new com.lanlador.base.http.Params("userId", userId);
        // Same Url.IP_HINTERFACE base as getMyFinds, with only userId sent.
        com.lanlador.base.http.OkHttpUtil.post(Url.IP_HINTERFACE + "new/activities/user/count", params, callback, requestCode);
    }

    /**
     * The older informations (talk/information/get) of one user, a Pagination.
     */
    @Override
    public void getMyTrends(RequestCallback callback, int requestCode, int pageNo, String userId, int type, String createDate) {
        com.lanlador.base.http.Params params = oldPage(pageNo);
        params.put("userId", userId);
        // A type of 0 leaves the field out. Any other value goes as text; for example, 2 becomes
        // "2".
        if (type != 0) {
            params.put("type", String.valueOf(type));
        }
        // The caller's createDate is sent under the key firstCreateDate, and only when
        // NullUtil.isNotNull accepts it.
        if (NullUtil.isNotNull(createDate)) {
            params.put("firstCreateDate", createDate);
        }
        com.lanlador.base.http.OkHttpUtil.post(Url.IP_CRM + "talk/information/get", params, callback, requestCode);
    }

    /**
     * Paging for the older calls in this class, with the page size fixed at "15".
     * getMyRecommendClubs and getMyRecommendUsers use AppConfig.pageSize instead.
     */
    private static com.lanlador.base.http.Params oldPage(int pageNo) {
        com.lanlador.base.http.Params params = new com.lanlador.base.http.Params("pageNo", String.valueOf(pageNo));
        params.put("pageSize", "15");
        return params;
    }
}
