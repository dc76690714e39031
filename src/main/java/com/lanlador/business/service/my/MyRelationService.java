package com.lanlador.business.service.my;

import com.zalneto.android.core.util.http.callback.RequestCallback;

/**
 * Relation queries pairing an int userId with a second user id passed as a String (me_userId or
 * onUserId). This getFollowsList differs from the ImService one by that extra String.
 */
public interface MyRelationService {

    /**
     * 获取关注列表
     * @param requestCallback
     * @param userId
     * @param me_userId
     * @param page
     */
    void getFollowsList(RequestCallback requestCallback, int userId, String me_userId, int page);

    /**
     * 获取粉丝列表
     * @param requestCallback
     * @param userId
     * @param me_userId
     * @param page
     */
    void getFansList(RequestCallback requestCallback, int userId, String me_userId, int page);

    /**
     * 获取关系类型
     * @param requestCallback
     * @param userId
     * @param onUserId
     */
    void getRelation(RequestCallback requestCallback, int userId, String onUserId);

    /** The fans and follows counts of any user, SingleResult of a number. */
    void getFansCount(RequestCallback callback, int requestCode, String userId);

    void getFollowCount(RequestCallback callback, int requestCode, String userId);
}
