/*
 * Builds form parameters for speaker lists, rankings, details, photos, comments, interviews,
 * publishing and votes, and sends each request as a POST through OkHttpUtil to a path under
 * Url.IP_CRM. The caller's RequestCallback and responseCode are handed through unchanged. No state
 * is kept between calls, and every method sends exactly one request. Every paged call sends pageNo
 * as given with a fixed pageSize of 15. Only publishSpoken reads local data, taking stored
 * coordinates through the callback's context.
 */
package com.lanlador.business.impl.find;

import com.lanlador.base.http.OkHttpUtil;
import com.lanlador.base.http.Params;
import com.lanlador.business.service.find.SpokenService;
import com.lanlador.business.url.Url;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.util.NullUtil;
import com.lanlador.util.SharedPreferenceUtil;

public class SpokenServiceImpl implements SpokenService {

    /**
     * A type of 0 leaves the type parameter out altogether, so the list comes back unfiltered; any
     * other value, negative included, is sent as its decimal string.
     */
    @Override
    public void getSpokenList(RequestCallback callback, int responseCode, int type, int pageNo) {
        Params params = new Params();
        if (type != 0) {
            params.put("type", type + "");
        }

        params.put("pageNo", pageNo + "");
        params.put("pageSize", "15");

        OkHttpUtil.post(Url.IP_CRM + "fun/spkman/get/list", params, callback, responseCode);
    }

    /**
     * Unlike getMySpokenRank, sex is forwarded exactly as received, with no conversion to a code.
     */
    @Override
    public void getSpokenRanks(RequestCallback callback, int responseCode, String sex, int pageNo) {
        Params params = new Params();
        params.put("sex", sex);
        params.put("pageSize", "15");
        params.put("pageNo", String.valueOf(pageNo));
        OkHttpUtil.post(Url.IP_CRM + "fun/spkman/rank/by/sex", params, callback, responseCode);
    }

    /**
     * Maps the sex name to a code: exactly "FEMALE" sends "0", and every other value, including
     * "female" or an empty string, sends "1". A null sex throws NullPointerException from equals
     * before any request is made.
     */
    @Override
    public void getMySpokenRank(RequestCallback callback, int responseCode, String sex) {
        Params params = new Params();
        if (sex.equals("FEMALE")) {
            params.put("sex", String.valueOf("0"));
        } else {
            params.put("sex", String.valueOf("1"));
        }
        OkHttpUtil.post(Url.IP_CRM + "fun/spkman/rank/my", params, callback, responseCode);
    }

    /**
     * Looks up by the record id, while getSpokenDetailByUserId looks up by the speaker's user id
     * under the key spkmanUserId.
     */
    @Override
    public void getSpokenDetail(RequestCallback callback, int responseCode, String spokenId) {
        Params params = new Params("id", spokenId);
        OkHttpUtil.post(Url.IP_CRM + "fun/spkman/get/detail", params, callback, responseCode);
    }

    @Override
    public void getSpokenDetailByUserId(RequestCallback callback, int responseCode, String userId) {
        Params params = new Params("spkmanUserId", userId);
        OkHttpUtil.post(Url.IP_CRM + "fun/spkman/get/detail/by/spkmanUserId", params, callback, responseCode);
    }

    /**
     * The spokenId argument is sent as userId, with the album type fixed at "1".
     */
    @Override
    public void getSpokenPhotos(RequestCallback callback, int responseCode, String spokenId, int pageNo) {
        Params params = new Params();
        params.put("userId", spokenId);
        params.put("type", "1");
        params.put("pageNo", pageNo + "");
        params.put("pageSize", "15");

        OkHttpUtil.post(Url.IP_CRM + "person/album/by/time/get", params, callback, responseCode);
    }

    @Override
    public void getSpokenPhotoCommentList(RequestCallback callback, int responseCode, String picId, int pageNo) {
        Params params = new Params();
        params.put("picId", picId);
        params.put("pageNo", pageNo + "");
        params.put("pageSize", "15");

        OkHttpUtil.post(Url.IP_CRM + "talk/infopicscomment/get", params, callback, responseCode);
    }

    /**
     * Pages the replies under one comment, so both the picture and the parent comment ids are
     * required.
     */
    @Override
    public void getSpokenPhotoReplyCommentList(RequestCallback callback, int responseCode, String picId, String commentId, int pageNo) {
        Params params = new Params();
        params.put("picId", picId);
        params.put("commentId", commentId);
        params.put("pageNo", pageNo + "");
        params.put("pageSize", "15");

        OkHttpUtil.post(Url.IP_CRM + "talk/infopicscomment/get/commentId", params, callback, responseCode);
    }

    /**
     * Sends no parameters, so only the callback and responseCode reach OkHttpUtil.
     */
    @Override
    public void getCurrentAndNextInterviews(RequestCallback callback, int responseCode) {
        OkHttpUtil.post(Url.IP_CRM + "fun/interview/get/list", callback, responseCode);
    }

    @Override
    public void getPastInterviews(RequestCallback callback, int responseCode, int pageNo) {
        Params params = new Params();
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(15));
        OkHttpUtil.post(Url.IP_CRM + "fun/interview/previous/get/page", params, callback, responseCode);
    }

    @Override
    public void getSpokenInterviewCommentList(RequestCallback callback, int responseCode, String spokenId, int pageNo) {
        Params params = new Params();
        params.put("spkmanId", spokenId);
        params.put("pageNo", pageNo + "");
        params.put("pageSize", "15");

        OkHttpUtil.post(Url.IP_CRM + "fun/spkman/comment/get", params, callback, responseCode);
    }

    @Override
    public void sendSpokenInterviewComment(RequestCallback callback, int responseCode, String spokenId, String content) {
        Params params = new Params();
        params.put("spkmanId", spokenId);
        params.put("content", content);
        params.put("clientType", "1");

        OkHttpUtil.post(Url.IP_CRM + "fun/spkman/comment/add", params, callback, responseCode);
    }

    /**
     * The spokenId argument is sent as picId, so callers pass a picture id here rather than a
     * speaker id.
     */
    @Override
    public void sendSpokenPhotoComment(RequestCallback callback, int responseCode, String spokenId, String content) {
        Params params = new Params();
        params.put("picId", spokenId);
        params.put("content", content);
        params.put("clientType", "1");

        OkHttpUtil.post(Url.IP_CRM + "talk/infopicscomment/add", params, callback, responseCode);
    }

    @Override
    public void deleteSpokenInterviewComment(RequestCallback callback, int responseCode, String commentId) {
        Params params = new Params();
        params.put("commentId", commentId);
        OkHttpUtil.post(Url.IP_CRM + "fun/spkman/comment/delete", params, callback, responseCode);
    }

    @Override
    public void deleteSpokenPhotoComment(RequestCallback callback, int responseCode, String commentId) {
        Params params = new Params();
        params.put("commentId", commentId);
        OkHttpUtil.post(Url.IP_CRM + "talk/infopicscomment/delete", params, callback, responseCode);
    }

    /**
     * String.valueOf turns a null id into the text "null" instead of leaving the key out.
     */
    @Override
    public void getSpokenAtDetail(RequestCallback callback, int responseCode, String userId, String infoId) {
        Params params = new Params();
        params.put("userId", String.valueOf(userId));
        params.put("infoId", String.valueOf(infoId));
        OkHttpUtil.post(Url.IP_CRM + "fun/spkman/get/detail/by/infoId", params, callback, responseCode);
    }

    /**
     * The "" + concatenation likewise sends a null content as the text "null".
     */
    @Override
    public void publishSpoken(RequestCallback callback, int responseCode, String spokenContent, String spokenImgPaths) {
        Params params = new Params();
        params.put("content", "" + spokenContent);
        // Drops the last character of the path string, so a list built with a trailing separator
        // such as "a,b," is sent as "a,b".
        if (NullUtil.isNotNull(spokenImgPaths)) {
            params.put("paths", spokenImgPaths.substring(0, spokenImgPaths.length() - 1));
        }

        // Both coordinates default to an empty string when nothing is stored, and
        // callback.getContext() must return a usable context for the lookup.
        String lat = SharedPreferenceUtil.getCityInfo(callback.getContext(), "latitude_following", "");
        String lng = SharedPreferenceUtil.getCityInfo(callback.getContext(), "longitude_following", "");
        // The coordinates are sent together or not at all; a stored latitude without a longitude
        // sends neither.
        if (NullUtil.isNotNull(lat) && NullUtil.isNotNull(lng)) {
            params.put("lat", lat);
            params.put("lng", lng);
        }

        OkHttpUtil.post(Url.IP_CRM + "fun/spkman/publish", params, callback, responseCode);
    }

    /**
     * isPicId chooses both the key (picId or spkmanId) and the endpoint family. isVoted is the
     * current state: true sends a cancel, false sends an add. This gives four endpoints in all.
     */
    @Override
    public void toggleVote(RequestCallback callback, int responseCode, String spokenId, boolean isVoted, boolean isPicId) {
        Params params = new Params();
        if (isPicId) {
            params.put("picId", spokenId);
            if (isVoted) {
                // 取消点赞
                OkHttpUtil.post(Url.IP_CRM + "fun/spkman/vote/cancel/by/picId", params, callback, responseCode);
            } else {
                // 点赞
                OkHttpUtil.post(Url.IP_CRM + "fun/spkman/vote/add/by/picId", params, callback, responseCode);
            }
        } else {
            params.put("spkmanId", spokenId);
            if (isVoted) {
                // 取消点赞
                OkHttpUtil.post(Url.IP_CRM + "fun/spkman/vote/cancel", params, callback, responseCode);
            } else {
                // 点赞
                OkHttpUtil.post(Url.IP_CRM + "fun/spkman/vote/add", params, callback, responseCode);
            }
        }

    }

    @Override
    public void getSpokenVotes(RequestCallback callback, int responseCode, String spokenId, int pageNo) {
        Params params = new Params();
        params.put("spkmanId", spokenId);
        params.put("pageNo", pageNo + "");
        params.put("pageSize", "15");
        OkHttpUtil.post(Url.IP_CRM + "fun/spkman/vote/get", params, callback, responseCode);
    }

}
