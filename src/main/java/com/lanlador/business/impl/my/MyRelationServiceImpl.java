/*
 * Reads the follow graph: the relation between the current user and another user, the fan and
 * followed lists, and their counts. Each is sent as a POST on AppConfig.IP, and the relation and
 * list calls are sent only when logged in.
 */
package com.lanlador.business.impl.my;

import com.zalneto.android.core.base.config.AppConfig;
import com.zalneto.android.core.util.http.OkHttpUtil;
import com.zalneto.android.core.util.http.Params;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.business.service.my.MyRelationService;
import com.lanlador.util.UserUtil;

public class MyRelationServiceImpl implements MyRelationService {

    @Override
    public void getRelation(RequestCallback callback, int requestCode, String ruserId) {
        if (UserUtil.isLogin()) {
            Params params = new Params();
            params.put("userId", UserUtil.getUserId());
            // The current user is sent as userId and the other user as ruserId.
            params.put("ruserId", ruserId);
            OkHttpUtil.post(AppConfig.IP + "user/relation/userrleat/code", params, callback, requestCode);
        }

    }

    @Override
    public void getFansList(RequestCallback callback, int requestCode, String userId, int pageNo) {
        if (UserUtil.isLogin()) {
            Params params = new Params();
            params.putPagination(pageNo);
            params.put("userId", userId);
            // visitUid is added only when viewing someone else's list. For example, current user A
            // viewing B sends visitUid "A", while A viewing A omits it.
            if (UserUtil.isLogin() && !UserUtil.getUserId().equals(userId))
                params.put("visitUid", UserUtil.getUserId());
            OkHttpUtil.post(AppConfig.IP + "user/relation/fans/get", params, callback, requestCode);
        }
    }

    @Override
    public void getFollowsList(RequestCallback callback, int requestCode, String userId, int pageNo) {

        if (UserUtil.isLogin()) {
            Params params = new Params();
            params.putPagination(pageNo);
            params.put("userId", userId);
            if (UserUtil.isLogin() && !UserUtil.getUserId().equals(userId))
                params.put("visitUid", UserUtil.getUserId());
            OkHttpUtil.post(AppConfig.IP + "user/relation/focus/get", params, callback, requestCode);

        }
    }

    @Override
    public void getFansCount(RequestCallback callback, int requestCode, String userId) {
        // Counts need no login and use the userId given, not the current user's.
        OkHttpUtil.post(AppConfig.IP + "user/relation/fans/count", new Params("userId", userId), callback, requestCode);
    }

    @Override
    public void getFollowCount(RequestCallback callback, int requestCode, String userId) {
        OkHttpUtil.post(AppConfig.IP + "user/relation/focus/count", new Params("userId", userId), callback, requestCode);
    }
}
