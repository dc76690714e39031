/*
 * Carries out the article feature's network calls: detail, comments, likes, collections,
 * publishing, feed lists, interviews, read and share counts, unread counts and video links. Each
 * method fills a Params or a JSON body and hands it to OkHttpUtil with the caller's callback and,
 * where one is given, the action. Paged lists take a page number through putPagination and an
 * optional first-item id. The unread count gathers its marks from BestNewInfoIdDbUtil. Adding,
 * cancelling and deleting share one path per resource and differ only in the HTTP method.
 */
package com.lanlador.business.impl;

import android.content.Context;

import com.zalneto.android.core.base.config.AppConfig;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.http.OkHttpUtil;
import com.zalneto.android.core.util.http.Params;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.base.request.RequestCallback2;
import com.lanlador.business.service.InfoService;
import com.lanlador.info.db.BestNewInfoIdDbUtil;
import com.lanlador.info.entity.InfoPublishEntity;
import com.lanlador.util.CityUtil;
import com.lanlador.util.UserUtil;

public class InfoServiceImpl implements InfoService {
    @Override
    public void uploadUserLoction(RequestCallback callback,String cityId) {
        // Nothing is sent unless the user is logged in, and this call uses the OkHttpUtil overload
        // that takes no action.
        if(UserUtil.isLogin()){
            Params params = new Params();
            params.put("userId", UserUtil.getUserId());
            // The coordinates come from CityUtil's stored location, while cityId comes from the
            // caller.
            params.put("lat", CityUtil.getLat(callback.getContext()));
            params.put("lng", CityUtil.getLng(callback.getContext()));
            params.put("cityId", cityId);
            OkHttpUtil.post(AppConfig.IP + "user/location/add", params, callback);
        }
    }

    @Override
    public void getInformationById(RequestCallback callback, int action, String infoId) {
        Params params=new Params();
        params.put("infoId",infoId);
        OkHttpUtil.get(AppConfig.IP+"article/detail",params,callback,action);
    }

    @Override
    public void getInfoComments(RequestCallback callback, int action, String infoId,int no,String firstCommentId) {
        Params params=new Params();
        params.put("infoId",infoId);
        // The page number is added through putPagination; the anchor comment id is sent only when
        // NullUtil reports it present.
        params.putPagination(no);
        if(NullUtil.isNotNull(firstCommentId)){
            params.put("firstCommentId",firstCommentId);
        }
        OkHttpUtil.get(AppConfig.IP+"article/comment",params,callback,action);
    }

    @Override
    public void getInfoRecommendRelevance(RequestCallback callback, int action, String infoId) {
        Params params=new Params();
        params.put("infoId",infoId);
        // Related recommendations for one article, keyed by infoId alone.
        OkHttpUtil.get(AppConfig.IP+"article/recommend/relevance",params,callback,action);
    }

    @Override
    public void sendInfoComment(RequestCallback callback, int action, String infoId,String content) {
        Params params=new Params();
        params.put("infoId",infoId);
        // The nickname is read from UserUtil when the comment is sent, so it reflects the current
        // profile.
        params.put("content",content);
        params.put("nickname",UserUtil.getNickName());
        // A POST on article/comment adds a comment, and a DELETE on the same path in deleteComment
        // removes one.
        OkHttpUtil.post(AppConfig.IP+"article/comment",params,callback,action);
    }

    @Override
    public void deleteComment(RequestCallback callback, int action, String commentId) {
        Params params=new Params();
        params.put("commentId",commentId);
        // The comment is named only by commentId; no infoId is needed to delete it.
        OkHttpUtil.delete(AppConfig.IP+"article/comment",params,callback,action);
    }

    @Override
    public void getInfoLikeList(RequestCallback callback, int action, String infoId,int no,String firstLikeId) {
        Params params=new Params();
        params.put("infoId",infoId);
        params.putPagination(no);
        // The anchor like id is sent only when present, as with comments.
        if(NullUtil.isNotNull(firstLikeId)) {
            params.put("firstLikeId", firstLikeId);
        }
        OkHttpUtil.get(AppConfig.IP+"article/like",params,callback,action);
    }

    @Override
    public void addCollect(RequestCallback callback, int action, String infoId) {
        Params params=new Params("infoId",infoId);
        // addCollect and cancelCollect both use article/collect, with POST to add and DELETE to
        // remove.
        OkHttpUtil.post(AppConfig.IP+"article/collect",params,callback,action);
    }

    @Override
    public void cancelCollect(RequestCallback callback, int action, String infoId) {
        Params params=new Params("infoId",infoId);
        OkHttpUtil.delete(AppConfig.IP+"article/collect",params,callback,action);
    }

    @Override
    public void addLike(RequestCallback callback, int action, String infoId) {
        Params params=new Params("infoId",infoId);
        // The same add-and-remove split applies on article/like.
        OkHttpUtil.post(AppConfig.IP+"article/like",params,callback,action);
    }

    @Override
    public void cancelLike(RequestCallback callback, int action, String infoId) {
        Params params=new Params("infoId",infoId);
        OkHttpUtil.delete(AppConfig.IP+"article/like",params,callback,action);
    }

    @Override
    public void deleteInformation(RequestCallback callback, int action, String infoId) {
        Params params=new Params();
        params.put("infoId",infoId);
        // Deletes through a DELETE on article/user, the same path getInfoAllUserList reads with
        // GET.
        OkHttpUtil.delete(AppConfig.IP+"article/user",params,callback,action);
    }

    @Override
    public void getQiniuVideoToken(RequestCallback callback, int action) {
        // There are no parameters; the path alone selects the video token.
        OkHttpUtil.get(AppConfig.IP+"appconfig/qiniu/token/video",callback,action);
    }

    @Override
    public void publish(RequestCallback callback, int action, InfoPublishEntity publishEntity) {
        // GsonUtil turns the entity into JSON, which is sent as the request body rather than as
        // form fields.
        OkHttpUtil.postJson(AppConfig.IP+"article/user/publish", GsonUtil.to(publishEntity),callback,action);
    }

    @Override
    public void recordSnookerShared(Context context,String infoId) {
        Params params=new Params("infoId",infoId);
        // It builds its own RequestCallback2 from the given context, so callers need no callback,
        // and login-related statuses in the reply still trigger its redirects.
        OkHttpUtil.post(AppConfig.IP + "article/sharecount",params,new RequestCallback2(context));
    }

    @Override
    public void getInfoNewsList(RequestCallback callback, int action, int no,String firstInfoId) {
        Params params=new Params();
        // The feed lists share one shape, a page number plus an optional first-item id, and differ
        // only in their path.
        params.putPagination(no);
        if(NullUtil.isNotNull(firstInfoId)){
            params.put("firstInfoId",firstInfoId);
        }
        OkHttpUtil.get(AppConfig.IP+"article/news",params,callback,action);
    }

    @Override
    public void getInfoAllUserList(RequestCallback callback, int action, int no,String firstInfoId) {
        Params params=new Params();
        params.putPagination(no);
        if(NullUtil.isNotNull(firstInfoId)){
            params.put("firstInfoId",firstInfoId);
        }
        OkHttpUtil.get(AppConfig.IP+"article/user",params,callback,action);
    }
    @Override
    public void getInfoFocusUserList(RequestCallback callback, int action, int no,String firstInfoId) {
        Params params=new Params();
        params.putPagination(no);
        if(NullUtil.isNotNull(firstInfoId)){
            params.put("firstInfoId",firstInfoId);
        }
        OkHttpUtil.get(AppConfig.IP+"article/user/focus",params,callback,action);
    }
    @Override
    public void getInfoOfficeList(RequestCallback callback, int action, int no,String firstInfoId) {
        Params params=new Params();
        params.putPagination(no);
        if(NullUtil.isNotNull(firstInfoId)){
            params.put("firstInfoId",firstInfoId);
        }
        // The official, focus and all-user lists sit under article/user/official,
        // article/user/focus and article/user respectively.
        OkHttpUtil.get(AppConfig.IP+"article/user/official",params,callback,action);
    }

    @Override
    public void getInfoRecommendList(RequestCallback callback, int action, int no) {
        // The recommended list takes only the page number, with no anchor id.
        Params params=new Params();
        params.putPagination(no);
        OkHttpUtil.get(AppConfig.IP+"article/recommend",params,callback,action);
    }

    @Override
    public void getCurrentInterview(RequestCallback callback, int action) {
        // The current-interview and next-interview calls carry no parameters.
        OkHttpUtil.get(AppConfig.IP+"article/interview/current",callback,action);
    }

    @Override
    public void getNextInterview(RequestCallback callback, int action) {
        OkHttpUtil.get(AppConfig.IP+"article/interview/next",callback,action);
    }

    @Override
    public void getPastInterviews(RequestCallback callback, int action, int no,String firstInfoId) {
        Params params=new Params();
        params.putPagination(no);
        if(NullUtil.isNotNull(firstInfoId)){
            params.put("firstInfoId",firstInfoId);
        }
        // Past interviews are paged like the feeds, while the current, next and celebrity calls
        // are not.
        OkHttpUtil.get(AppConfig.IP+"article/interview/previous",params,callback,action);
    }

    @Override
    public void getCelebrities(RequestCallback callback, int action) {
        // Celebrities come from the interview recommend path, with no parameters.
        OkHttpUtil.get(AppConfig.IP+"article/interview/recommend",callback,action);
    }

    @Override
    public void getInfoRecommendUserList(RequestCallback callback, int action, int no,String firstInfoId) {
        Params params=new Params();
        params.putPagination(no);
        if(NullUtil.isNotNull(firstInfoId)){
            params.put("firstInfoId",firstInfoId);
        }
        OkHttpUtil.get(AppConfig.IP+"article/recommend/recommenduser",params,callback,action);
    }

    @Override
    public void postInfoReadQuantity(RequestCallback callback, String infoId) {
        Params params=new Params("infoId",infoId);
        // Reports a read through the overload that takes no action.
        OkHttpUtil.post(AppConfig.IP+"article/readingquantity",params,callback);
    }

    @Override
    public void getInfoUnReadCount(RequestCallback callback, int action) {
        Params params=new Params();
        // Six stored marks are read, and each is sent only when present. Example: if only a news
        // id and a recommend date are stored, the request carries newsInfoId and
        // recommendRefreshDate and nothing else.
        String focusInfoId=BestNewInfoIdDbUtil.getInstance().getFocusInfoId();
        String officialInfoId=BestNewInfoIdDbUtil.getInstance().getOfficeInfoId();
        String newsInfoId=BestNewInfoIdDbUtil.getInstance().getNewsInfoId();
        String interviewInfoId=BestNewInfoIdDbUtil.getInstance().getInterviewInfoId();
        String userInfoId=BestNewInfoIdDbUtil.getInstance().getUserInfoId();
        String recommendDate=BestNewInfoIdDbUtil.getInstance().getRecommendDate();

        if(NullUtil.isNotNull(focusInfoId)){
            params.put("focusInfoId",focusInfoId);
        }
        if(NullUtil.isNotNull(officialInfoId)){
            params.put("officialInfoId",officialInfoId);
        }
        if(NullUtil.isNotNull(newsInfoId)){
            params.put("newsInfoId",newsInfoId);
        }
        if(NullUtil.isNotNull(interviewInfoId)){
            params.put("interviewInfoId",interviewInfoId);
        }
        if(NullUtil.isNotNull(userInfoId)){
            params.put("userInfoId",userInfoId);
        }
        if(NullUtil.isNotNull(recommendDate)){
            // The stored recommend date goes out under a different key, recommendRefreshDate.
            params.put("recommendRefreshDate",recommendDate);
        }
        // The request is still sent with an empty Params when no mark is stored.
        OkHttpUtil.get(AppConfig.IP+"article/unreadcount",params,callback,action);
    }

    @Override
    public void getInfoVideoUrl(RequestCallback callback, int action, String videoId) {
        Params params=new Params("videoId",videoId);
        // The video link is looked up by videoId, not by infoId.
        OkHttpUtil.get(AppConfig.IP+"article/video/url",params,callback,action);
    }
}
