/*
 * Sends the user-relation and instant-message requests, POSTing to AppConfig.IP with the caller's
 * callback and id_tag. The count and list methods for the current user first check
 * UserUtil.isLogin; without a login they send nothing, and the callback is never called. The
 * recommendation and search methods have no such check and send UserUtil.getUserId() as it stands.
 * The message upload replies to a RequestCallback2, not to the caller.
 */
package com.lanlador.business.impl.my;

import android.content.Context;

import com.zalneto.android.core.base.config.AppConfig;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.http.OkHttpUtil;
import com.zalneto.android.core.util.http.Params;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.base.request.RequestCallback2;
import com.lanlador.business.service.my.ImService;
import com.lanlador.my.ease.entity.ImMessageRealUserToVirtualUserEntity;
import com.lanlador.util.UserUtil;

public class ImServiceImpl implements ImService {
    @Override
    public void getFansCount(RequestCallback callback, int id_tag) {
        // A missing login means no request and no callback call. The same guard is used in each of
        // the five methods below.
        if (UserUtil.isLogin()) {
            Params params = new Params("userId", UserUtil.getUserId());
            OkHttpUtil.post(AppConfig.IP + "user/relation/fans/count", params, callback, id_tag);
        }
    }

    @Override
    public void getFollowsCount(RequestCallback callback, int id_tag) {
        if (UserUtil.isLogin()) {
            Params params = new Params("userId", UserUtil.getUserId());
            OkHttpUtil.post(AppConfig.IP + "user/relation/focus/count", params, callback, id_tag);
        }
    }

    @Override
    public void getFriendList(RequestCallback callback, int id_tag, int pageNo) {
        if (UserUtil.isLogin()) {
            Params params = new Params();
            params.putPagination(pageNo);
            params.put("userId", UserUtil.getUserId());
            OkHttpUtil.post(AppConfig.IP + "user/relation/friends/get", params, callback, id_tag);
        }
    }

    @Override
    public void getFansList(RequestCallback callback, int id_tag, int pageNo) {
        if (UserUtil.isLogin()) {
            Params params = new Params();
            params.putPagination(pageNo);
            params.put("userId", UserUtil.getUserId());
            OkHttpUtil.post(AppConfig.IP + "user/relation/fans/get", params, callback, id_tag);
        }
    }

    @Override
    public void getFollowsList(RequestCallback callback, int id_tag, int pageNo) {
        if (UserUtil.isLogin()) {
            Params params = new Params();
            params.putPagination(pageNo);
            params.put("userId", UserUtil.getUserId());
            OkHttpUtil.post(AppConfig.IP + "user/relation/focus/get", params, callback, id_tag);
        }
    }

    @Override
    public void getAllFollowsList(RequestCallback callback, int id_tag) {
        if (UserUtil.isLogin()) {
            Params params = new Params();
            // Fetches all follows in one page: page 1 with pageSize Integer.MAX_VALUE instead of
            // putPagination, on the same path as getFollowsList.
            params.put("pageNo", 1);
            params.put("pageSize", Integer.MAX_VALUE);
            params.put("userId", UserUtil.getUserId());
            OkHttpUtil.post(AppConfig.IP + "user/relation/focus/get", params, callback, id_tag);
        }
    }

    @Override
    public void getRecommendUserListByCityId(RequestCallback callback, int id_tag, String type, int listType, String cityId, int pageNo) {
        Params params = new Params();
        params.putPagination(pageNo);
        params.put("type", type);
        // A listType of 0 leaves out areaId, so cityId is ignored. Any other value sends cityId as
        // areaId.
        if (listType != 0) {
            params.put("areaId", cityId);
        }
        // Sent even without a login, as whatever getUserId returns.
        params.put("visitUid", UserUtil.getUserId());
        OkHttpUtil.post(AppConfig.IP + "user/recommend/member", params, callback, id_tag);
    }

    @Override
    public void searchFriendsByNickName(RequestCallback callback, int id_tag, int pageNo, String userNames) {
        Params params = new Params();
        params.put("userId", UserUtil.getUserId());
        params.putPagination(pageNo);
        params.put("keyword", userNames);
        OkHttpUtil.post(AppConfig.IP + "user/relation/get/users/keyword", params, callback, id_tag);
    }

    @Override
    public void uploadMessageForRealUserToVirtualUser(Context contex, ImMessageRealUserToVirtualUserEntity entity) {
        // Passes no callback or id_tag, so the caller gets no reply. The entity is sent as a JSON
        // body.
        OkHttpUtil.postJson(AppConfig.IP + "message/easemob/save/message/realuser/to/virtualuser", GsonUtil.to(entity), new RequestCallback2(contex));

    }
}
