/*
 * Builds and sends the requests behind the feed of posted information: a user's location, gift
 * packages and points, reading and paging posts and comments, likes and favourites, removing,
 * reporting and publishing posts, and an OSS token. Each method fills a fresh Params, often with
 * the current user id from UserUtil. It then calls OkHttpUtil with either the CRM base or the
 * interface base plus a separate path, passing the caller's callback and request code through.
 * Saved coordinates under latitude_following and longitude_following are read through the
 * callback's Context and are sent only as a pair. Of all methods here, only getAliVedioToken
 * returns a value to its caller.
 */
package com.lanlador.business.impl;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lanlador.base.http.OkHttpUtil;
import com.lanlador.base.http.Params;
import com.lanlador.business.service.SnookerService;
import com.lanlador.business.url.Url;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.publics.callback.RequestCallback2;
import com.lanlador.publics.resultjson.SingleResult;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.UserUtil;

import java.io.File;
import java.io.FileNotFoundException;

public class SnookerServiceImpl implements SnookerService {

    @Override
    public void uploadUserLoction(RequestCallback callback, int code, String cityId) {
        Params params = new Params();
        params.put("userId", UserUtil.getUserId());
        // Reading the preferences uses the callback's Context, so the callback must carry one. lat
        // and lng are added together only when both pass NullUtil.isNotNull; otherwise the request
        // goes out without a position.
        String latitude = SharedPreferenceUtil.getCityInfo(callback.getContext(), "latitude_following", "");
        String longitude = SharedPreferenceUtil.getCityInfo(callback.getContext(), "longitude_following", "");
        if (NullUtil.isNotNull(latitude) && NullUtil.isNotNull(longitude)) {
            params.put("lat",latitude);
            params.put("lng",longitude);
        }
        // cityId is sent whether or not coordinates were found.
        params.put("cityId", cityId);
        OkHttpUtil.post(Url.IP_CRM + "rm/userinfo/location/add", "userinfo/location/add", params, callback, code);
    }

    @Override
    public void isGetPackage(RequestCallback callback, int code) {
        Params params = new Params();
        params.put("userId", UserUtil.getUserId());
        String url = Url.IP_INTERFACE + "new/usergian/spree";
        String path = "/new/usergian/spree";
        OkHttpUtil.post(url, path, params, callback, code);
    }

    @Override
    public void getPackage(RequestCallback callback, int code) {
        Params params = new Params();
        params.put("userId", UserUtil.getUserId());
        String url = Url.IP_INTERFACE + "new/usergian/spree2";
        String path = "/new/usergian/spree2";
        OkHttpUtil.post(url, path, params, callback, code);
    }

    @Override
    public void getPointOnFirstLoad(RequestCallback callback) {
        String userId = UserUtil.getUserId();
        // The user id is joined straight onto the endpoint name with no separator, in both the
        // path and the full path given to get. For example, user id 42 gives
        // /new/userScore/openIntegral42.
        String path = "/new/userScore/openIntegral" + userId;
        // This get overload takes scheme, host and full path apart and receives no request code,
        // unlike the post calls in this class.
        OkHttpUtil.get("http", Url.HOST_INTERFACE, Url.PATH_INTERFACE + "new/userScore/openIntegral" + userId, path, callback);
    }

    @Override
    public void getInformationList(RequestCallback callback, int code, int type, int pageNo, String topic, String firstCreateDate) {
        Params params = new Params();
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "15");
        if (type != 0) {
            params.put("type", "" + type);
        }
        if (NullUtil.isNotNull(topic)) {
            params.put("topic", topic);
        }
        if (NullUtil.isNotNull(firstCreateDate)) {
            params.put("firstCreateDate", firstCreateDate);
        }
        OkHttpUtil.post(Url.IP_CRM + "talk/information/get", params, callback, code);
    }

    @Override
    public void getStickInformations(RequestCallback callback, int code) {
        // GET with no parameters: host HOST_SNK plus a fixed path, so no user or page data is
        // sent.
        OkHttpUtil.get("http", Url.HOST_SNK, "crm/talk/information/get/top", callback, code);
    }

    @Override
    public void getInformationById(RequestCallback callback, int code, String infoId) {
        Params params = new Params();
        params.put("infoId", infoId);
        OkHttpUtil.post(Url.IP_CRM + "talk/information/infoId/get", params, callback, code);
    }

    @Override
    public void getInfoComments(RequestCallback callback, int code, String infoId, int pageNo, String firstCreateDate) {
        Params params = new Params();
        params.put("infoId", infoId);
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "15");
        if (NullUtil.isNotNull(firstCreateDate)) {
            params.put("firstCreateDate", firstCreateDate);
        }
        OkHttpUtil.post(Url.IP_CRM + "talk/information/comment/infoId/get", params, callback, code);
    }

    @Override
    public void sendInfoComment(RequestCallback callback, int code, String infoId, String content) {
        Params params = new Params();
        params.put("infoId", infoId);
        params.put("content", content);
        params.put("clientType", "1");
        OkHttpUtil.post(Url.IP_CRM + "talk/information/comment/add", params, callback, code);
    }

    @Override
    public void deleteComment(RequestCallback callback, int code, String commentId) {
        Params params = new Params();
        params.put("commentId", commentId);
        OkHttpUtil.post(Url.IP_CRM + "talk/information/comment/delete", params, callback, code);
    }

    @Override
    public void getInfoLikeList(RequestCallback callback, int code, String infoId, String infoType, int pageNo) {
        Params params = new Params();
        params.put("objId", infoId);
        params.put("objType", infoType);
        params.put("type", "2");
        params.put("currentPage4", "" + pageNo);
        params.put("pageSize4", "15");
        if (UserUtil.isLogin()) {
            params.put("myUserId", UserUtil.getUserId());
        }
        String url = Url.IP_INTERFACE + "new/newComment/joinLikeListByPage";
        String path = "/new/newComment/joinLikeListByPage";
        OkHttpUtil.post(url, path, params, callback, code);
    }

    @Override
    public void isCollection(RequestCallback callback, int code, String infoId, int infoType) {
        Params params = new Params();
        params.put("objId", infoId);
        params.put("objType", infoType + "");
        params.put("type", "3");
        params.put("commentUserId", UserUtil.getUserId());
        String url = Url.IP_INTERFACE + "new/newComment/isComment";
        String path = "/new/newComment/isComment";
        OkHttpUtil.post(url, path, params, callback, code);
    }

    @Override
    public void toggleCollection(RequestCallback callback, int code, String infoId, int infoType, boolean isCollection) {
        Params params = new Params();
        params.put("objId", infoId);
        params.put("objType", "" + infoType);
        params.put("type", "3");//2点赞，3收藏
        params.put("commentUserId", UserUtil.getUserId());
        if (isCollection) {
            String url = Url.IP_INTERFACE + "new/newComment/cancel";
            String path = "/new/newComment/cancel";
            OkHttpUtil.post(url, path, params, callback, code);
        } else {
            String url = Url.IP_INTERFACE + "new/newComment/add";
            String path = "/new/newComment/add";
            OkHttpUtil.post(url, path, params, callback, code);
        }
    }

    @Override
    public void toggleLike(RequestCallback callback, int code, String infoId, int infoType, boolean isLike) {
        Params params = new Params();
        params.put("objId", infoId);
        params.put("objType", "" + infoType);
        params.put("type", "2");//2点赞，3收藏
        params.put("commentUserId", UserUtil.getUserId());
        if (isLike) {
            String url = Url.IP_INTERFACE + "new/newComment/cancel";
            String path = "/new/newComment/cancel";
            OkHttpUtil.post(url, path, params, callback, code);
        } else {
            String url = Url.IP_INTERFACE + "new/newComment/add";
            String path = "/new/newComment/add";
            OkHttpUtil.post(url, path, params, callback, code);
        }
    }

    @Override
    public void deleteInformation(RequestCallback callback, int code, String infoId) {
        Params params = new Params();
        // The post's id is sent under the key id here, whereas the read calls use infoId.
        params.put("id", infoId);
        OkHttpUtil.post(Url.IP_CRM + "talk/information/delete", params, callback, code);
    }

    @Override
    public void complainInformation(RequestCallback callback, int code, String infoId, int infoSource) {
        Params params = new Params();
        params.put("objId", infoId);//讯息/评论的Id
        params.put("objType", "" + infoSource);//讯息资源类型
        String url = Url.IP_INTERFACE + "new/feedback/add_fb_information";
        String path = "new/feedback/add_fb_information";
        // The path is passed here without the leading slash used by the other interface calls.
        OkHttpUtil.post(url, path, params, callback, code);
    }

    @Override
    public void uploadInfoPic(RequestCallback callback, int code, File file) throws FileNotFoundException {
        Params params = new Params();
        params.put("type", "1");
        params.put("userId", UserUtil.getUserId());
        OkHttpUtil.post(Url.IP_CRM + "comm/imgs/u/upload", "filename", file, params, callback, code);
    }

    @Override
    public void publishInfo(RequestCallback callback, int code, String infoContent,
                            String topic, String infoType, String infoContentPaths) {
        Params params = new Params();
        params.put("type", infoType);
        // Concatenating with an empty string turns a null content or topic into the text null
        // instead of leaving the field out.
        params.put("content", "" + infoContent);
        params.put("topic", "" + topic);
        // infoContentPaths is expected to end with one extra separator, and its last character is
        // dropped. For example, "a.jpg,b.jpg," is sent as "a.jpg,b.jpg".
        if (NullUtil.isNotNull(infoContentPaths)) {
            //去掉最后一个逗号
            params.put("paths", infoContentPaths.substring(0, (infoContentPaths.length() - 1)));
        }
        String latitude = SharedPreferenceUtil.getCityInfo(callback.getContext(), "latitude_following", "");
        String longitude = SharedPreferenceUtil.getCityInfo(callback.getContext(), "longitude_following", "");
        if (NullUtil.isNotNull(latitude) && NullUtil.isNotNull(longitude)) {
            params.put("lat",latitude);
            params.put("lng",longitude);
        }
        OkHttpUtil.post(Url.IP_CRM + "talk/information/publish", params, callback, code);
    }

    @Override
    public void publishInfoVideo(RequestCallback callback, int code, String infoContent, String videoUrl,
                                 String topic, String infoType, String videoCoverImg) {
        Params params = new Params();
        // Same endpoint and fields as publishInfo, plus videoUrl, which is always put. The cover
        // image path takes the place of the picture list.
        params.put("type", infoType);
        params.put("content", "" + infoContent);
        // 要发送的是视频的OSS路径
        params.put("videoUrl", videoUrl);
        params.put("topic", "" + topic);
        if (NullUtil.isNotNull(videoCoverImg)) {
            //放入视频预览图路径
            params.put("paths", videoCoverImg.substring(0, (videoCoverImg.length() - 1)));
        }
        String latitude = SharedPreferenceUtil.getCityInfo(callback.getContext(), "latitude_following", "");
        String longitude = SharedPreferenceUtil.getCityInfo(callback.getContext(), "longitude_following", "");
        if (NullUtil.isNotNull(latitude) && NullUtil.isNotNull(longitude)) {
            params.put("lat",latitude);
            params.put("lng",longitude);
        }
        OkHttpUtil.post(Url.IP_CRM + "talk/information/publish", params, callback, code);
    }

    @Override
    public String getAliVedioToken(String httpMethod, String md5, String type, String date, String ossHeaders, String resource) {
        Params params = new Params();
        params.put("method", httpMethod);
        params.put("md5", md5);
        params.put("type", type);
        params.put("date", date);
        params.put("ossHeaders", ossHeaders);
        params.put("resource", resource);
        String okAsyn = OkHttpUtil.postAsyn(Url.IP_CRM + "comm/aliyun/oss/token", params);
        SingleResult<String> tokenResult = GsonUtil.from(okAsyn, new TypeToken<SingleResult<String>>() {
        });
        return tokenResult.value;
    }

    @Override
    public void getAllInfoTopic(RequestCallback callback, int code) {
        // Posts with no parameters at all; the callback receives the full topic category list.
        OkHttpUtil.post(Url.IP_CRM+ "talk/information/topiccategory/all", callback, code);
    }

    @Override
    public void recordSnookerShared(Context context, String informationId) {
        Params params = new Params("id",informationId);
        String url = Url.IP_INTERFACE + "new/information/share";
        String path = "/new/information/share";
        OkHttpUtil.post(url,path,params,new RequestCallback2(context));
    }

}
