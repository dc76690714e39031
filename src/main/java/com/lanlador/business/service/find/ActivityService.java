/*
 * Declares the activity requests: attending an activity, and fetching its detail, participants and
 * comments by activity id. It also declares a dig-treasure set covering sign-in, digging, counts,
 * records and rankings. Each method returns void and takes a RequestCallback and an int requestId
 * first, so replies come only through the callback.
 */
package com.lanlador.business.service.find;

import com.zalneto.android.core.util.http.callback.RequestCallback;

public interface ActivityService {
    void attend(RequestCallback callback, int requestId, String id);

    void getActivityDetail(RequestCallback callback, int requestId, String id);
    void getParticipants(RequestCallback callback, int requestId, String id, int page);
    void getActivityComment(RequestCallback callback, int requestId, String id, int page);
    /**
     * The parameter named context is a String, not an Android Context, and it follows the activity
     * id.
     */
    void addActivityComment(RequestCallback callback, int requestId, String id, String context);
    void isAttended(RequestCallback callBack, int requestId, String id);
    void digTreasureSignIn(RequestCallback callBack, int requestId, String id);
    void getDefaultDigTreasureClub(RequestCallback callBack, int requestId, String id);
    /**
     * This is the only call here that takes a clubId beside the activity id;
     * getDefaultDigTreasureClub takes the id alone.
     */
    void digTreasure(RequestCallback callBack, int requestId, String id, String clubId);
    void getUserTreasureQuantityCount(RequestCallback callBack, int requestId, String id);
    /**
     * Unlike getUserTreasureQuantityCount above, this takes no activity id, like the per-user
     * totals that follow.
     */
    void getUserTreasureQuantityCountGlobal(RequestCallback callback, int requestId);
    void getDigTreasureQuantity(RequestCallback callback, int requestId, String id);
    void getAllDigTreasureRecord(RequestCallback callback, int requestId, int page);
    void getDigTreasureRankList(RequestCallback callback, int requestId, int page);
    void getUserDiaTreasureRecord(RequestCallback callback, int requestId, String id, int page);
    void getUserDigTreasureSignCount(RequestCallback callback, int requestId);
    void getUserDigTreasureQuantityCount(RequestCallback callback, int requestId);
    void getUserDigTreasureUseQuantityCount(RequestCallback callback, int requestId);
    void getUserDigTreasureMoneySum(RequestCallback callback, int requestId);
    void getAmountTotalMoney(RequestCallback callback, int requestId);
}
