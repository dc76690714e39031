/*
 * Wraps the match-rating, club-table, challenge, bonus and group endpoints of the backend as
 * one-call request methods. Each method builds a Params set, joins a path onto AppConfig.IP, and
 * passes the request with the caller's callback and what value to OkHttpUtil, so every result
 * reaches the caller only through that callback. The class has no fields and keeps no state
 * between calls. Many methods read the current user id from UserUtil at the moment of the call.
 * Two of them send nothing unless UserUtil reports a login.
 */
package com.lanlador.business.impl;

import com.zalneto.android.core.base.config.AppConfig;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.http.OkHttpUtil;
import com.zalneto.android.core.util.http.Params;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.business.service.MatchService;
import com.lanlador.my.order.entity.OrderEntity;
import com.lanlador.util.UserUtil;

public class MatchServiceImpl implements MatchService {

	@Override
	public void getMatchRatingPlayer(RequestCallback callback, int what, Params params) {
		// The caller builds the whole query and params goes out as given, with no user id added
		// here.
		OkHttpUtil.get(AppConfig.IP + "club/match/rating/user/ranking", params, callback, what);
	}

	@Override
	public void getMatchRatingPlayerAce(RequestCallback callback, int what, int billiardType) {
		// Only the billiard type is sent, with no user id attached.
		Params params = new Params();
		params.put("billiardType", billiardType);
		OkHttpUtil.get(AppConfig.IP + "club/match/rating/ace", params, callback, what);
	}

	@Override
	public void getClubMatchRatingCode(RequestCallback callback, int what, String qrcode) {
		// The user id is read when the call is made, so a request sent after an account change
		// carries whatever id UserUtil returns at that moment.
		Params params = new Params("userId",UserUtil.getUserId());
		params.put("qrcode", qrcode);
		// Posts the scanned qrcode with the user id; getClubMatchRatingCancle sends DELETE to this
		// same path, so the verb alone separates the two actions.
		OkHttpUtil.post(AppConfig.IP+"club/match/rating", params, callback, what);
	}

	@Override
	public void clubTableOpen(RequestCallback callback, int what,String qrcode,int matchType,boolean is_two) {
		Params params = new Params("userId",UserUtil.getUserId());
		params.put("qrcode",qrcode);
		// -1 means no match type
		if(matchType!=-1){
			// Example: matchType 2 with is_two true sends userId, qrcode, matchType=2 and
			// confirm=1, while matchType -1 with is_two false sends only userId and qrcode.
			params.put("matchType", matchType);
		}
		// confirm is added only when is_two is true, and always with the value 1; when false the
		// key is absent rather than sent as 0.
		if(is_two){
			params.put("confirm", 1);
		}
		OkHttpUtil.post(AppConfig.IP + "club/table/open",params, callback, what);
	}
	/**
	 * 获取球桌详情
	 * @param callback
	 * @param what
	 * @param qrcode
	 * @param tableId
	 */
	@Override
	public void getClubTableDetail(RequestCallback callback, int what ,String qrcode,String tableId) {
		Params params = new Params("userId",UserUtil.getUserId());
		// Either key is left out when its value fails NullUtil.isNotNull, so the table may be
		// named by qrcode, by tableId or by both; with neither, only userId is sent.
		if(NullUtil.isNotNull(qrcode)){
			params.put("qrcode", qrcode);
		}
		if(NullUtil.isNotNull(tableId)){
			params.put("tableId", tableId);
		}
		OkHttpUtil.get(AppConfig.IP + "club/table/detail",params, callback, what);
	}
	/**
	 * 获取台费账单
	 * @param callback
	 * @param what
	 * @param tableId
	 */
	@Override
	public void clubTableBill(RequestCallback callback, int what,String tableId) {
		Params params = new Params("userId",UserUtil.getUserId());
		params.put("tableId", tableId);
		OkHttpUtil.get(AppConfig.IP+"club/table/bill",params,callback,what);
	}
	/**
	 * 添加订台订单
	 * @param callback
	 * @param what
	 * @param orderEntity
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public void orderClubProductCreate(RequestCallback callback, int what,OrderEntity orderEntity) {
		// The entity is serialised to JSON with GsonUtil and sent as the request body instead of
		// as form params, so OrderEntity's field names become the names on the wire.
		OkHttpUtil.postJson(AppConfig.IP + "order/club/product/create",GsonUtil.to(orderEntity), callback, what);
	}
	
	/**
	 * 获取剩余积分赛次数
	 * @param callback
	 * @param what
	 */
	@Override
	public void clubMatchRatingSurplus(RequestCallback callback, int what) {
		Params params = new Params("userId",UserUtil.getUserId());
		OkHttpUtil.get(AppConfig.IP + "club/match/rating/surplus", params, callback, what);
	}
	/**
	 * 获取订台订单汇总
	 * @param callback
	 * @param what
	 * @param qrcode
	 */
	@Override
	public void orderClubProductGathering(RequestCallback callback, int what, String qrcode) {
		Params params = new Params("userId",UserUtil.getUserId());
		params.put("qrcode",qrcode);
		OkHttpUtil.get(AppConfig.IP + "order/club/product/gathering",params,callback,what);
	}
	/**
	 * 取消积分赛
	 * @param callback
	 * @param what
	 */
	@Override
	public void getClubMatchRatingCancle(RequestCallback callback, int what) {
		Params params = new Params("userId",UserUtil.getUserId());
		// Sends DELETE with only the user id to the path that getClubMatchRatingCode posts to.
		OkHttpUtil.delete(AppConfig.IP+"club/match/rating", params, callback, what);
	}

	/**
	 * 查看当前最高积分排行榜
	 * @param callback
	 * @param what
	 * @param type
	 */
	@Override
	public void queryMatchRatingHighestRanking(RequestCallback callback, int what ,int type) {
		Params params = new Params("userId",UserUtil.getUserId());
		// The type argument goes out under the key matchType.
		params.put("matchType", type);
		OkHttpUtil.get(AppConfig.IP+"club/match/rating/highest/ranking/current", params, callback, what);
	}
	/**
	 * 获取积分排行榜
	 * @param callback
	 * @param what
	 */
	@Override
	public void queryMatchRatingRanking(RequestCallback callback, int what) {
		Params params = new Params("userId",UserUtil.getUserId());
		OkHttpUtil.get(AppConfig.IP+"club/match/rating/ranking/user/single", params, callback, what);
	}

	/**
	 * 获取比赛用户
	 * @param callback
	 * @param what
	 */
	@Override
	public void getClubMatchRatingUser(RequestCallback callback, int what) {
		Params params = new Params("userId",UserUtil.getUserId());
		OkHttpUtil.get(AppConfig.IP+"club/match/rating/user",params,callback,what);
	}
	/**
	 *	获取对局详情
	 * @param callback
	 * @param what
	 * @param gameId
	 */
	@Override
	public void getClubMatchRatingDetail(RequestCallback callback, int what, String gameId) {
		// When no user is logged in the method returns without sending anything, and this method
		// never invokes the callback in that case.
		if(UserUtil.isLogin()){
			Params params = new Params();
			// A gameId that fails NullUtil.isNotNull is omitted, leaving an empty parameter set.
			if(NullUtil.isNotNull( gameId)){
				params.put("gameId", gameId);
			}
			OkHttpUtil.get(AppConfig.IP+"club/match/rating/detail",params,callback,what);
		}
	}
	/**
	 * 获取关联使用评分
	 * @param callback
	 * @param what
	 * @param firstGameId
	 */
	@Override
	public void checkRatingAmount(RequestCallback callback, int what, String firstGameId) {
		Params params = new Params();
		// firstGameId is put without the null check that getClubMatchRatingDetail applies to
		// gameId.
		params.put("firstGameId", firstGameId);
		OkHttpUtil.get(AppConfig.IP+"club/table/check/rating/amount",params,callback,what);
	}

	/**
	 * 获取球桌详情
	 * @param callback
	 * @param what
	 * @param gameId
	 */
	@Override
	public void getClubMatchRatingTableDetail(RequestCallback callback, int what, String gameId) {
		Params params = new Params();
		params.put("gameId", gameId);
		OkHttpUtil.get(AppConfig.IP+"club/match/rating/table/detail",params,callback,what);
	}
	/**
	 * 获取关联对局列表
	 * @param callback
	 * @param what
	 * @param firstGameId
	 */
	@Override
	public void getClubMatchRatingRelationGamelist(RequestCallback callback, int what, String firstGameId) {
		Params params = new Params();
		params.put("firstGameId", firstGameId);
		OkHttpUtil.get(AppConfig.IP+"club/match/rating/relation/gamelist",params,callback,what);
	}
	/**
	 * 获取记分类型
	 * @param callback
	 * @param what
	 */
	@Override
	public void getClubMatchRatingGoldRecordType(RequestCallback callback, int what) {
		// Uses the overload without Params, so no query fields and no user id are sent.
		OkHttpUtil.get(AppConfig.IP+"club/match/rating/gold/record/type",callback,what);
	}
	/**
	 * 积分赛记分
	 * @param callback
	 * @param what
	 * @param gameId
	 * @param recordType
	 */
	@Override
	public void getClubMatchRatingGoldRecord( RequestCallback callback, int what,
			String gameId, String recordType) {
		Params params = new Params();
		// Both ids are put as strings without null checks and posted as form fields.
		params.put("gameId",gameId);
		params.put("recordType", recordType);
		OkHttpUtil.post(AppConfig.IP+"club/match/rating/gold/record",params,callback,what);
	}
	/**
	 * 添加精彩视频
	 * @param callback
	 * @param what
	 * @param gameId
	 * @param gameRecordId
	 */
	@Override
	public void clubMatchRatingVideoSplendid( RequestCallback callback,
			int what, String gameId, String gameRecordId) {
		Params params = new Params("userId",UserUtil.getUserId());
		params.put("gameId",gameId);
		params.put("gameRecordId",gameRecordId);
		OkHttpUtil.post(AppConfig.IP+"club/match/rating/video/splendid",params,callback,what);
	}
	/**
	 * 获取积分赛状态
	 * @param callback
	 * @param what
	 */
	@Override
	public void getClubMatchRatingStatus(RequestCallback callback, int what) {
		// As in getClubMatchRatingDetail, nothing is sent when logged out; the request goes to the
		// club/table/unfinished/user path.
		if(UserUtil.isLogin()){
			Params params = new Params("userId",UserUtil.getUserId());
			OkHttpUtil.get(AppConfig.IP+"club/table/unfinished/user",params,callback,what);
		}
	}

	/**
	 * 获取可提现奖金
	 * @param callback
	 * @param what
	 */
	@Override
	public void getMatchRatingBonusTotal(RequestCallback callback, int what) {
		OkHttpUtil.get(AppConfig.IP+"club/match/rating/bonus/total",callback,what);
	}

	/**
	 * 获取积分赛广播    系统奖金播报
	 * @param callback
	 * @param what
	 */
	@Override
	public void getMatchRatingBroadcast(RequestCallback callback, int what) {
		OkHttpUtil.get(AppConfig.IP+"club/match/rating/gold/broadcast",callback,what);
	}

	/**
	 * 获取积分赛历史对局
	 * @param callback
	 * @param what
	 * @param pageNo
	 * @param isMine
	 */
	@Override
	public void getMatchRatingRecordGroupByDate(RequestCallback callback, int what,int pageNo,boolean isMine) {
		Params params = new Params(pageNo);
		// Example: pageNo 2 with isMine false sends only what Params builds from the page number;
		// with isMine true the same request also carries userId.
		if(isMine){
			params.put("userId",UserUtil.getUserId());
		}
		OkHttpUtil.get(AppConfig.IP+"club/match/rating/gold/record/group/by/date",params,callback,what);
	}
	/**
	 * 获取积分赛挑战情况
	 * @param callback
	 * @param what
	 */
	@Override
	public void getMatchRatingStatusChallenge(RequestCallback callback, int what) {
		Params params = new Params("userId",UserUtil.getUserId());
		OkHttpUtil.get(AppConfig.IP+"club/match/rating/status/challenge" , params, callback, what);
	}
	/**
	 * 获取胜率榜
	 * @param callback
	 * @param what
	 */
	@Override
	public void getMatchRatingWinrateStandings(RequestCallback callback, int what) {
		OkHttpUtil.get(AppConfig.IP+"club/match/rating/winrate/standings",callback,what);
	}

	/**
	 * 获取 历史参赛 对局
	 * @param callback
	 * @param what
	 * @param pageNo
	 */
	@Override
	public void getMatchRatingHistory(RequestCallback callback, int what,int pageNo) {
		Params params = new Params();
		params.put("userId",UserUtil.getUserId());
		// Here the page is added through putPagination on an empty Params, whereas the other paged
		// methods pass pageNo to the Params constructor.
		params.putPagination(pageNo);
		OkHttpUtil.get(AppConfig.IP+"club/match/rating/user/game",params,callback,what);
	}
	/**
	 * 挑战赛   发起挑战
	 * @param callback
	 * @param what
	 * @param type
	 * @param tempId
	 * @param clubId
	 * @param dateStr
	 * @param content
	 * @param challengeTypeDesc
	 */
	@Override
	public void getMatchRatingChallengeAdd(RequestCallback callback, int what,int type,String tempId
			,String clubId,String dateStr,String content,String challengeTypeDesc) {
		Params params = new Params();
		params.put("type", type);
		// type selects the fields that go with it: 1 adds only the user id; 2 adds tempId, clubId,
		// dateStr, content and challengeTypeDesc; 3 adds only tempId. Any other value posts type
		// alone, since there is no default branch. Arguments unused by the chosen branch are never
		// read, so they may be null.
		switch(type){
		case 1:
			params.put("userId",UserUtil.getUserId());
			break;
		case 2:
			params.put("tempId",tempId);
			params.put("clubId",clubId);
			params.put("dateStr",dateStr);
			params.put("content",content);
			params.put("challengeTypeDesc",challengeTypeDesc);
			break;
		case 3:
			params.put("tempId",tempId);
			break;
		}
		OkHttpUtil.post(AppConfig.IP+"club/match/rating/challenge" ,params, callback, what);
	}

	/**
	 * 获取积分赛 挑战信详情
	 * @param callback
	 * @param what
	 * @param letterId
	 */
	@Override
	public void getMatchRatingChallengeDetail(RequestCallback callback, int what, String letterId) {
		Params params = new Params();
		params.put("letterId",letterId);
		OkHttpUtil.get(AppConfig.IP+"club/match/rating/challenge/detail",params,callback,what);
	}
	
	@Override
	public void getMatchRatingChallengeAccept(RequestCallback callback, int what, String letterId) {
		Params params = new Params();
		params.put("letterId",letterId);
		// Accepting posts both the letter id and the current user id, while
		// getMatchRatingChallengeDetail sends only the letter id.
		params.put("userId",UserUtil.getUserId());
		OkHttpUtil.post(AppConfig.IP+"club/match/rating/challenge/accept",params,callback,what);
	}
	
	/**  奖金相关  **/
	
	/**
	 * 查询用户奖金领取记录
	 * @param callback
	 * @param what
	 * @param pageNo 分页
	 */
	@Override
	public void queryUserBonusRecords(RequestCallback callback, int what, int pageNo) {
		Params params = new Params();
		// No user id is attached; only the pagination fields are sent.
		params.putPagination(pageNo);
		OkHttpUtil.get(AppConfig.IP+"club/match/rating/bonus/record",params,callback,what);
	}
	/**
	 * 查询用户未领取奖金
	 * @param callback
	 * @param what
	 */
	@Override
	public void queryUserUnGettedBonus(RequestCallback callback, int what) {
		OkHttpUtil.get(AppConfig.IP+"club/match/rating/bonus/unclaimed",callback,what);
	}

	/**
	 * 提取奖金
	 * @param callback
	 * @param what
	 * @param amount 奖金金额
	 * @param type 奖金类型
	*/
	@Override
	public void getBonusWithdrawal(RequestCallback callback, int what, double amount, int type) {
		Params params = new Params();
		// Posts amount and type with no user id; the amount is not checked here, so zero or
		// negative values are sent as given.
		params.put("amount",amount);
		params.put("type",type);
		OkHttpUtil.post(AppConfig.IP+"club/match/rating/bonus/withdrawal",params,callback,what);
	}
	/** 添加认证 post /user/authentication */
	@Override
	public void updateUserAuthentication(RequestCallback callback, int what, String idNumber, String realName) {
		Params params = new Params();
		params.put("idNumber",idNumber);
		params.put("realName",realName);
		// Posts the id number and real name as plain form fields to a user path rather than a
		// match path.
		OkHttpUtil.post(AppConfig.IP+"user/authentication",params,callback,what);
	}

	/** 查询单个赛事下的群排行,对局解散的群不显示 */
	@Override
	public void queryCurrentMatchGroupRanking(RequestCallback callback, int what,int pageNo,String patchMateId) {
		// Delegates with type fixed at 4, which is queryMatchGroups with its type argument preset.
		this.queryMatchGroups(callback, what, pageNo, 4, patchMateId);
	}

	/** 查询群 */
	@Override
	public void queryMatchGroups(RequestCallback callback, int what, int pageNo, int type, String patchMateId) {
		Params params = new Params(pageNo);
		params.put("type",type);
		params.put("matchType",patchMateId);
		OkHttpUtil.get(AppConfig.IP+"club/match/rating/group",params,callback,what);
	}

	/** 查询积分列表   包含发放奖金*/
	@Override
	public void queryRelationGold(RequestCallback callback, int what, String firstGameId) {
		Params params = new Params();
		params.put("firstGameId",firstGameId);
		params.put("userId",UserUtil.getUserId());
		OkHttpUtil.get(AppConfig.IP+"club/match/rating/relation/gold/record",params,callback,what);
	}
	
	/** 查询群的详细信息  */
	@Override
	public void queryMatchGroupsDetail(RequestCallback callback, int what,String clubMatchRatingGroupId,String groupId) {
		Params params = new Params();
		// When clubMatchRatingGroupId passes NullUtil.isNotNull it is sent as groupId and the
		// groupId argument is ignored; otherwise groupId is sent under another key, so only one of
		// the two keys is ever present.
		if(NullUtil.isNotNull(clubMatchRatingGroupId)){
			params.put("groupId",clubMatchRatingGroupId);
		}else{
			params.put("easemobGroupId",groupId);
		}
		
		OkHttpUtil.get(AppConfig.IP+"club/match/rating/group/detail",params,callback,what);
	}

	/** 查询关联排行  */
	@Override
	public void queryMatchRatingRelationRank(RequestCallback callback, int what,String firstGameId) {
		Params params = new Params();
		params.put("firstGameId",firstGameId);
		params.put("userId",UserUtil.getUserId());
		OkHttpUtil.get(AppConfig.IP+"club/match/rating/relation/rank",params,callback,what);
	}
	
	/** 查询关联群  */
	@Override
	public void queryMatchRatingRelationGroup(RequestCallback callback, int what,String firstGameId) {
		Params params = new Params();
		params.put("firstGameId",firstGameId);
		params.put("userId",UserUtil.getUserId());
		OkHttpUtil.get(AppConfig.IP+"club/match/rating/relation/group",params,callback,what);
	}
	
	/** 查询群获奖信息    */
	@Override
	public void queryMatchRatingGroupAward(RequestCallback callback, int what,String groupId) {
		Params params = new Params();
		params.put("firstGameId",groupId);
		OkHttpUtil.get(AppConfig.IP+"club/match/rating/group/award",params,callback,what);
	}
	
	/** 强制关台 */ 
	@Override
	public void clubMatchRatingTableUserClose(RequestCallback callback, int what,String firstGameId,String tableId, String clubId) {
		Params params = new Params();
		// Posts four fields together: the game, the current user, the table and the club.
		params.put("firstGameId",firstGameId);
		params.put("userId",UserUtil.getUserId());
		params.put("tableId",tableId);
		params.put("clubId",clubId);
		OkHttpUtil.post(AppConfig.IP+"club/match/rating/table/user/close",params,callback,what);
	}
	/** get /club/match/rating/rival  查询我的对手 */
	@Override
	public void queryMyRivals(RequestCallback callback, int what, int pageNo) {
		// Paged by the constructor only, with no user id or other fields.
		Params params = new Params(pageNo);
		OkHttpUtil.get(AppConfig.IP+"club/match/rating/rival",params,callback,what);
	}
	/** get /club/match/rating/rival/count 查询我的对手数*/
	@Override
	public void queryMyRivalsCount(RequestCallback callback, int what) {
		// No parameters are sent.
		OkHttpUtil.get(AppConfig.IP+"club/match/rating/rival/count",callback,what);
		
	}
	/** get /club/match/rating/rival/record 查看我的对局纪录 */
	@Override
	public void queryRivalsRecord(RequestCallback callback, int what, String rivalUserId) {
		Params params = new Params();
		params.put("rivalUserId",rivalUserId);
		OkHttpUtil.get(AppConfig.IP+"club/match/rating/rival/record",params,callback,what);
	}
	
	/** get /club/match/rating/easemob/group 获取积分赛群 */
	@Override
	public void queryEasemobGroup(RequestCallback callback, int what,int matchType) {
		// matchType is sent under the key type, set through the constructor.
		Params params = new Params("type",matchType);
		OkHttpUtil.get(AppConfig.IP+"club/match/rating/easemob/group",params,callback,what);
	}
	
	/** get /club/match/rating/user/record   个人对局查看 */
	@Override
	public void queryUserRecord(RequestCallback callback, int what, String ratingRecordId) {
		// Params is seeded directly with its single key and value.
		Params params = new Params("ratingRecordId",ratingRecordId);
		OkHttpUtil.get(AppConfig.IP+"club/match/rating/user/record",params,callback,what);
	}

	@Override
	public void queryUserVideo(RequestCallback callback, int what, int pageNo) {
		// Paged the same way as queryMyRivals, with no other fields.
		Params params = new Params(pageNo);
		OkHttpUtil.get(AppConfig.IP+"club/match/rating/video",params,callback,what);
	}

	@Override
	public void queryUserMatchRatingScore(RequestCallback callback, int what) {
		// Sends a bare GET with no parameters.
		OkHttpUtil.get(AppConfig.IP+"club/match/rating/score",callback,what);
	}
	
	
}
