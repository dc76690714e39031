/*
 * Declares the match-rating, club-table, group, rival, bonus and club-product order requests.
 * Every method returns void and takes a RequestCallback first and an int requestId second, so any
 * reply must come through the callback. Lookups are keyed by String ids such as clubId, tableId,
 * matchInfoId, googleId or easemobId, and lists take an int page. The interface holds no state.
 */
package com.lanlador.business.service;

import com.zalneto.android.core.util.http.Params;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.my.order.entity.OrderEntity;

public interface MatchService {
    /**
     * Takes a ready-made Params rather than separate fields, so the caller fills in every key
     * itself.
     */
    void getMatchRatingPlayer(RequestCallback callBack, int requestId, Params params);
    void getMatchRatingPlayerAce(RequestCallback callBack, int requestId, int page);
    void clubTableBill(RequestCallback callBack, int requestId, String tableId);
    /**
     * type is an int and isExclusiveClub a boolean, both given beside clubId. No tableId is
     * passed, unlike clubTableBill and getClubTableDetail.
     */
    void clubTableOpen(RequestCallback callBack, int requestId, String clubId, int type,boolean isExclusiveClub);
    void getClubMatchRatingStatus(RequestCallback callBack, int requestId);
    void getClubTableDetail(RequestCallback callBack, int requestId,String clubId ,String tableId);
    void getClubMatchRatingTableDetail(RequestCallback callBack, int requestId, String onlineTabletId);
    void getClubMatchRatingGoldRecordType(RequestCallback callBack, int requestId);
    void getClubMatchRatingGoldRecord(RequestCallback callBack, int requestId, String userTypeId, String gameType);
    void getClubMatchRatingRelationGamelist(RequestCallback callBack, int requestId, String clubId);
    void updateUserAuthentication(RequestCallback callBack, int requestId, String name, String idcardNo);
    void getClubMatchRatingDetail(RequestCallback callBack, int requestId, String clubId);
    void getClubMatchRatingCancle(RequestCallback callBack, int requestId);
    void queryEasemobGroup(RequestCallback callBack, int requestId, int page);
    /**
     * This is the only paged method here that also takes an explicit pageSize and a query string.
     */
    void queryMatchGroups(RequestCallback callBack, int requestId, int page, int pageSize, String query);
    void queryMatchGroupsDetail(RequestCallback callBack, int requestId, String groupId, String matchId);
    void queryMatchRatingRanking(RequestCallback callBack, int requestId);
    void queryMatchRatingHighestRanking(RequestCallback callBack, int requestId, int page);
    void checkRatingAmount(RequestCallback callBack, int requestId, String clubId);
    void getClubMatchRatingCode(RequestCallback callBack, int requestId, String clubId);
    void getClubMatchRatingUser(RequestCallback callBack, int requestId);
    /**
     * Takes a boolean isFresh beside the page number.
     */
    void getMatchRatingRecordGroupByDate(RequestCallback callBack, int requestId, int page, boolean isFresh);

    void getMatchRatingStatusChallenge(RequestCallback callBack, int requestId);
    void getMatchRatingHistory(RequestCallback callBack, int requestId,int page);
    void getMatchRatingWinrateStandings(RequestCallback callBack, int requestId);
    void getMatchRatingBroadcast(RequestCallback callBack, int requestId);
    /**
     * Takes six values after requestId: an int matchType and five Strings. Because the Strings
     * share one type, swapping two of them still compiles, so callers must keep this order.
     */
    void getMatchRatingChallengeAdd(RequestCallback callBack, int requestId,int matchType, String matchInfoId, String streamName, String matchMethod, String openId, String channelCode);
    void getMatchRatingChallengeDetail(RequestCallback callBack, int requestId, String matchInfoId);
    void getMatchRatingChallengeAccept(RequestCallback callBack, int requestId, String recordId);
    void getBonusWithdrawal(RequestCallback callBack, int requestId, double amount, int type);
    void clubMatchRatingVideoSplendid(RequestCallback callBack, int requestId, String clubId, String userId);
    /**
     * Takes three String ids in a row (googleId, clubId, tableId), which the compiler cannot catch
     * if they are passed in the wrong order.
     */
    void clubMatchRatingTableUserClose(RequestCallback callBack,int requestId,String googleId,String clubId,String tableId);
    void queryMyRivals(RequestCallback callBack, int requestId, int page);
    void getMatchRatingBonusTotal(RequestCallback callBack, int requestId);
    void queryRelationGold(RequestCallback callBack, int requestId, String clubId);
    void queryUserVideo(RequestCallback callBack, int requestId, int page);
    /**
     * queryRivalsRecord and queryUserRecord take the same single googleId argument, so they differ
     * only in which request is made.
     */
    void queryRivalsRecord(RequestCallback callBack, int requestId, String googleId);
    void queryUserRecord(RequestCallback callBack, int requestId, String googleId);
    void clubMatchRatingSurplus(RequestCallback callBack, int requestId);
    /**
     * Takes the OrderEntity from my.order.entity. The follow-up orderClubProductGathering takes
     * only a String id.
     */
    void orderClubProductCreate(RequestCallback callback, int requestId, OrderEntity orderEntity);
    void orderClubProductGathering(RequestCallback callback, int requestId, String id);
    /**
     * Paged by an int page and keyed by easemobId; queryMatchRatingGroupAward below takes the same
     * easemobId without a page.
     */
    void queryCurrentMatchGroupRanking(RequestCallback callback, int requestId, int page, String easemobId);
    void queryMatchRatingRelationRank(RequestCallback callback, int requestId, String clubId);
    void queryUserUnGettedBonus(RequestCallback callback, int requestId);
    void queryUserBonusRecords(RequestCallback callback, int requestId, int page);
    void queryUserMatchRatingScore(RequestCallback callback, int requestId);
    void queryMyRivalsCount(RequestCallback callback, int requestId);
    void queryMatchRatingRelationGroup(RequestCallback callback, int requestId, String clubId);
    void queryMatchRatingGroupAward(RequestCallback callback, int requestId, String easemobId);
}
