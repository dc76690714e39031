/*
 * Sends the app's HTTP requests for club activities (details, participants, attendance, comments)
 * and for the dig-treasure feature (sign-in, counts, amounts, records, ranking, digging). Most
 * methods build a Params object of fields and pass it, with the caller's RequestCallback and what
 * value, to OkHttpUtil.get or post on a path appended to AppConfig.IP. Nothing is returned and no
 * state is kept between calls, so responses reach the caller only through the callback. Three
 * methods check login first and return without sending anything when the user is not logged in.
 */
package com.lanlador.business.impl.find;

import com.zalneto.android.core.base.config.AppConfig;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.http.OkHttpUtil;
import com.zalneto.android.core.util.http.Params;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.business.service.find.ActivityService;
import com.lanlador.util.CityUtil;
import com.lanlador.util.UserUtil;

/**
 * 活动
 */
public class ActivityServiceImpl implements ActivityService {

    @Override
    public void getActivityDetail(RequestCallback requestCallback, int what, String activityId){
        Params params = new Params();
        params.put("activityId",activityId);
        // A GET that carries only the activity id, on the same base path that getParticipants and
        // the comment methods extend.
        OkHttpUtil.get(AppConfig.IP + "club/activitiy",params,requestCallback,what);
    }

    @Override
    public void getParticipants(RequestCallback requestCallback, int what, String activityId, int pageNo){
        Params params = new Params();
        params.put("activityId",activityId);
        // putPagination adds the paging fields for pageNo. The same helper pages activity comments
        // and the dig-treasure record and ranking lists below.
        params.putPagination(pageNo);
        OkHttpUtil.get(AppConfig.IP + "club/activitiy/participator",params,requestCallback,what);
    }

    @Override
    public void isAttended(RequestCallback requestCallback, int what, String activityId) {
        // This uses the no-argument login check. When it fails the method returns before any
        // request is built, so this call never reaches requestCallback.
        if(!UserUtil.isLogin()){
            return;
        }
        Params params = new Params("activityId", activityId);
        OkHttpUtil.get(AppConfig.IP + "crm/mgt/activities/is/attend", params, requestCallback, what);
    }

    @Override
    public void attend(RequestCallback requestCallback, int what, String activityId) {
        // Unlike isAttended, this login check is given the callback's context. On failure nothing
        // is posted and the callback gets no response.
        if(!UserUtil.isLogin(requestCallback.getContext())){
            return;
        }
        Params params = new Params();
        // The user id is read from UserUtil at call time, after the login check has passed.
        params.put("userId",UserUtil.getUserId());
        params.put("activityId",String.valueOf(activityId));
        OkHttpUtil.post(AppConfig.IP + "club/activitiy/attend", params, requestCallback, what);
    }

    @Override
    public void addActivityComment(RequestCallback requestCallback, int what, String activityId, String content) {
        if(!UserUtil.isLogin(requestCallback.getContext())){
            return;
        }
        // The comment text is posted with the activity id. getActivityComment uses the same path
        // with GET to page the comments.
        Params params = new Params("activityId", activityId);
        params.put("content", content);
        OkHttpUtil.post(AppConfig.IP + "club/activitiy/comment", params, requestCallback, what);
    }

    @Override
    public void getActivityComment(RequestCallback requestCallback, int what, String activityId, int pageNo) {
        Params params = new Params();
        params.put("activityId",activityId);
        params.putPagination(pageNo);
        OkHttpUtil.get(AppConfig.IP + "club/activitiy/comment", params, requestCallback, what);
    }

    @Override
    public void digTreasureSignIn(RequestCallback requestCallback, int what, String clubId) {
        Params params = new Params();
        // Dig-treasure sign-in is keyed only by club. No user id is put into the fields here.
        params.put("clubId",clubId);
        OkHttpUtil.post(AppConfig.IP + "club/digtreasure/signin", params, requestCallback, what);
    }

    @Override
    public void getUserDigTreasureSignCount(RequestCallback requestCallback, int what) {
        Params params = new Params();
        OkHttpUtil.get(AppConfig.IP + "club/digtreasure/signin/count", params, requestCallback, what);
    }

    @Override
    public void getDefaultDigTreasureClub(RequestCallback requestCallback, int what, String orderNo) {
        Params params = new Params();
        // Latitude, longitude and city code come from CityUtil through the callback's context, so
        // the callback must supply one.
        params.put("lat", CityUtil.getLat(requestCallback.getContext()));
        params.put("lng", CityUtil.getLng(requestCallback.getContext()));
        params.put("cityId", CityUtil.getCurrentCityCode(requestCallback.getContext()));
        // orderNo is optional. When NullUtil.isNotNull rejects it, the field is left out and only
        // location and city are sent.
        if (NullUtil.isNotNull(orderNo)) {
            params.put("orderNo", orderNo);
        }
        OkHttpUtil.get(AppConfig.IP + "club/digtreasure/club/default", params, requestCallback, what);
    }

    @Override
    public void getUserDigTreasureMoneySum(RequestCallback requestCallback, int what) {
        Params params = new Params();
        OkHttpUtil.get(AppConfig.IP + "club/digtreasure/amount/user", params, requestCallback, what);
    }

    @Override
    public void getUserDigTreasureQuantityCount(RequestCallback requestCallback, int what) {
        Params params = new Params();
        OkHttpUtil.get(AppConfig.IP + "club/digtreasure/quantity/count", params, requestCallback, what);
    }

    @Override
    public void getUserDiaTreasureRecord(RequestCallback requestCallback, int what, String userId, int pageNo) {
        Params params = new Params();
        // The user id is taken as an argument rather than read from UserUtil, so the caller
        // chooses whose records are paged.
        params.put("userId", userId);
        params.putPagination(pageNo);
        OkHttpUtil.get(AppConfig.IP + "club/digtreasure/record/user", params, requestCallback, what);
    }

    @Override
    public void getAllDigTreasureRecord(RequestCallback requestCallback, int what, int pageNo) {
        Params params = new Params();
        // Uses the same record path family as getUserDiaTreasureRecord, but without a user id.
        params.putPagination(pageNo);
        OkHttpUtil.get(AppConfig.IP + "club/digtreasure/record", params, requestCallback, what);
    }

    @Override
    public void getDigTreasureRankList(RequestCallback requestCallback, int what, int pageNo) {
        Params params = new Params();
        params.putPagination(pageNo);
        OkHttpUtil.get(AppConfig.IP + "club/digtreasure/rankinglist", params, requestCallback, what);
    }

    @Override
    public void getDigTreasureQuantity(RequestCallback requestCallback, int what, String orderNo) {
        Params params = new Params();
        // Here orderNo is put as given, with no NullUtil check, unlike getDefaultDigTreasureClub
        // and digTreasure.
        params.put("orderNo", orderNo);
        OkHttpUtil.get(AppConfig.IP + "club/digtreasure/quantity/count/order", params, requestCallback, what);
    }

    @Override
    public void digTreasure(RequestCallback requestCallback, int what, String clubId, String orderNo) {
        Params params = new Params();
        params.put("clubId", clubId);
        // clubId is sent on every dig request, while orderNo is added only when NullUtil.isNotNull
        // accepts it.
        if (NullUtil.isNotNull(orderNo)) {
            params.put("orderNo", orderNo);
        }
        OkHttpUtil.post(AppConfig.IP + "club/digtreasure/dig", params, requestCallback, what);
    }

    @Override
    public void getUserDigTreasureUseQuantityCount(RequestCallback requestCallback, int what) {
        Params params = new Params();
        OkHttpUtil.get(AppConfig.IP + "club/digtreasure/quantity/count/used", params, requestCallback, what);
    }

    @Override
    public void getAmountTotalMoney(RequestCallback requestCallback, int what) {
        Params params = new Params();
        OkHttpUtil.get(AppConfig.IP + "club/digtreasure/amount/total", params, requestCallback, what);
    }

	@Override
	public void getUserTreasureQuantityCount(RequestCallback requestCallback, int what, String currentClubId) {
		Params params = new Params();
        // The count is scoped to the given club. getUserTreasureQuantityCountGlobal below asks for
        // the same count without a club.
        params.put("clubId" , currentClubId);
        OkHttpUtil.get(AppConfig.IP + "club/digtreasure/quantity/count/club", params, requestCallback, what);
	}
	
	
	 @Override
	public void getUserTreasureQuantityCountGlobal(RequestCallback requestCallback, int what) {
		// Uses the OkHttpUtil.get overload without Params, so no extra fields are sent.
		OkHttpUtil.get(AppConfig.IP + "club/digtreasure/quantity/count/global",  requestCallback, what);
	}
}
