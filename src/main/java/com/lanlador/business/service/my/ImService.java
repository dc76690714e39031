package com.lanlador.business.service.my;

import android.content.Context;

import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.my.ease.entity.ImMessageRealUserToVirtualUserEntity;

/**
 * Friend, follow, fan and same-city user queries, each reporting through the RequestCallback it is
 * given. The upload method is the exception: its first parameter is a Context even though it is
 * named callback, so its result does not come through a RequestCallback. Paged methods take a page
 * number, while the count and all-follows methods take none.
 */
public interface ImService {

    /**
     * 环信求助
     * @param callback
     */
    void uploadMessageForRealUserToVirtualUser(Context callback, ImMessageRealUserToVirtualUserEntity imMessageRealUserToVirtualUserEntity);

    /**
     * @param requestCallback
     * @param userId
     * @Description: 获取好友列表
     */
    void getFriendList(RequestCallback requestCallback, int userId, int page);

    /**
     * 获取用户的关注列表
     * @param requestCallback
     * @param userId
     * @param page
     */
    void getFollowsList(RequestCallback requestCallback, int userId, int page);

    /**
     * 查询好友
     * @param requestCallback
     * @param userId
     * @param page  页码
     * @param key 关键字
     */
    void searchFriendsByNickName(RequestCallback requestCallback,int userId,int page, String key);

    /**
     * 获取相同城市的所有用户
     * @param requestCallback
     * @param userId
     * @param adCode
     */
    void getRecommendUserListByCityId(RequestCallback requestCallback, int userId, String adCode, int page,String cityName,int cityLevel);

    /**
     * 获取关注数
     * @param requestCallback
     * @param userId
     */
    void getFollowsCount(RequestCallback requestCallback, int userId);

    /**
     * 获取所有关注列表
     * @param requestCallback
     * @param userId
     */
    void getAllFollowsList(RequestCallback requestCallback, int userId);

    /**
     * 获取粉丝列表
     * @param requestCallback
     * @param userId
     */
    void getFansList(RequestCallback requestCallback, int userId, int page);

    /**
     * 获取粉丝数
     * @param requestCallback
     * @param userId
     */
    void getFansCount(RequestCallback requestCallback, int userId);

    /** The older chat screens load one list without paging: its first page. */
    default void getFriendList(RequestCallback callback, int requestCode) {
        getFriendList(callback, requestCode, 1);
    }

    default void getFollowsList(RequestCallback callback, int requestCode) {
        getFollowsList(callback, requestCode, 1);
    }

    default void getFansList(RequestCallback callback, int requestCode) {
        getFansList(callback, requestCode, 1);
    }
}
