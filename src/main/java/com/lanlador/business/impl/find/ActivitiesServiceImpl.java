/*
 * Sends the requests for activities: paging activities and their participants, checking and
 * joining attendance, checking and toggling favourites, and posting a comment. Each method builds
 * a fresh Params and hands it to OkHttpUtil with the caller's callback and request code. Most use
 * the IP_HINTERFACE base; the favourite calls use IP_INTERFACE, or a GET split into scheme, host
 * and path. isAttended, attend and isCollected send nothing when the user is not logged in, so
 * their callbacks are not called then.
 */
package com.lanlador.business.impl.find;

import com.lanlador.base.http.OkHttpUtil;
import com.lanlador.base.http.Params;
import com.lanlador.business.service.find.ActivitiesService;
import com.lanlador.business.url.Url;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.util.UserUtil;

public class ActivitiesServiceImpl implements ActivitiesService {
    @Override
    public void getAllActivities(RequestCallback callback, int code, int pageNo) {
        Params params = new Params();
        params.put("currentPage4", "" + pageNo);
        params.put("pageSize4", "15");
        params.put("mybColumn", "*");
        String url = Url.IP_HINTERFACE + "new/activities/applist";
        String path = "/new/activities/applist";
        OkHttpUtil.post(url, path, params, callback, code);
    }

    @Override
    public void getParticipants(RequestCallback callback, int code, String activityId, int pageNo) {
        Params params = new Params();
        params.put("activityId", activityId);
        params.put("pageSize4", "15");
        params.put("currentPage4", "" + pageNo);
        params.put("mybColumn", "*");
        // Unlike getAllActivities, the current user id is added without a login check.
        params.put("myUserId", UserUtil.getUserId());
        String url = Url.IP_HINTERFACE + "new/activities/enterUserList";
        String path = "/new/activities/enterUserList";
        OkHttpUtil.post(url, path, params, callback, code);
    }

    @Override
    public void isAttended(RequestCallback callback, int code, String activityId) {
        // Uses the no-argument isLogin, while attend passes the callback's Context. Without a
        // login the method returns with no request.
        if (UserUtil.isLogin()) {
            Params params = new Params();
            params.put("type", "1");
            params.put("activityId", activityId);
            params.put("userId", UserUtil.getUserId());
            String url = Url.IP_HINTERFACE + "new/activities/is_enter_intrest";
            String path = "/new/activities/is_enter_intrest";
            OkHttpUtil.post(url, path, params, callback, code);
        }
    }

    @Override
    public void attend(RequestCallback callback, int code, String activityId) {
        if (UserUtil.isLogin(callback.getContext())) {
            Params params = new Params();
            params.put("userId", UserUtil.getUserId());
            params.put("type", "1");
            params.put("activityId", String.valueOf(activityId));
            String url = Url.IP_HINTERFACE + "new/activities/enter_intrest";
            String path = "/new/activities/enter_intrest";
            OkHttpUtil.post(url, path, params, callback, code);
        }
    }

    @Override
    public void isCollected(RequestCallback callback, int code, String activityId) {
        if (UserUtil.isLogin()) {
            Params params = new Params();
            params.put("objId", activityId);
            params.put("commentUserId", UserUtil.getUserId());
            String path = "/new/newComment/is_collect_activity";
            // Sent as a GET with the parameters. The full path is PATH_INTERFACE plus the
            // endpoint, given apart from the host, as in the points request of the feed service.
            OkHttpUtil.get("http", Url.HOST_INTERFACE, Url.PATH_INTERFACE + "new/newComment/is_collect_activity", path, params, callback, code);
        }
    }

    @Override
    public void collect(RequestCallback callback, int code, String activityId) {
        Params params = new Params();
        params.put("objId", activityId);
        params.put("commentUserId", UserUtil.getUserId());
        String url = Url.IP_INTERFACE + "new/newComment/collect_activity";
        String path = "/new/newComment/collect_activity";
        OkHttpUtil.post(url, path, params, callback, code);
    }

    @Override
    public void cancelCollect(RequestCallback callback, int code, String activityId) {
        Params params = new Params();
        params.put("objId", activityId);
        params.put("commentUserId", UserUtil.getUserId());
        String url = Url.IP_INTERFACE + "new/newComment/cancel_collect_activity";
        String path = "/new/newComment/cancel_collect_activity";
        OkHttpUtil.post(url, path, params, callback, code);
    }

    @Override
    public void addActivityComment(RequestCallback callback, int code, String activityId, String content) {
        Params params = new Params();
        params.put("activityId", String.valueOf(activityId));
        params.put("comments", content);
        params.put("publishUserId", UserUtil.getUserId());
        String url = Url.IP_HINTERFACE + "new/comment/add";
        String path = "/new/comment/add";
        OkHttpUtil.post(url, path, params, callback, code);
    }

}
