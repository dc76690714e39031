/*
 * Sends the lecturer forum's requests to the CRM base: a paged lecturer list, a lecturer check for
 * the logged-in user, related posts for one post, and publishing a lecturer post. Publishing goes
 * to the same information publish endpoint as the feed's posts, with a title added.
 */
package com.lanlador.business.impl.find;

import com.lanlador.base.http.OkHttpUtil;
import com.lanlador.base.http.Params;
import com.lanlador.business.service.find.ForumService;
import com.lanlador.business.url.Url;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.util.NullUtil;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.UserUtil;

public class ForumServiceImpl implements ForumService {
    @Override
    public void getLecturerList(RequestCallback callback, int code, int pageNo) {
        Params params = new Params();
        params.put("pageNo", pageNo + "");
        params.put("pageSize", "15");
        // 15 lecturers per page.
        OkHttpUtil.post(Url.IP_CRM + "talk/lecturer/page", params, callback, code);
    }

    @Override
    public void isLecturer(RequestCallback callback, int code) {
        // With no login, nothing is sent and the callback is not called.
        if (UserUtil.isLogin()) {
            Params params = new Params();
            params.put("userId", UserUtil.getUserId());
            OkHttpUtil.post(Url.IP_CRM + "talk/lecturer/isLecturer", params, callback, code);
        }
    }

    @Override
    public void getLecturerInfoRelatedContentList(RequestCallback callback, int code, String infoId, int infoType) {
        Params params = new Params();
        params.put("infoId", infoId);
        params.put("type", infoType + "");
        OkHttpUtil.post(Url.IP_CRM + "talk/information/related", params, callback, code);
    }

    @Override
    public void publishLecturerInfo(RequestCallback callback, int code, String title, String infoContent,
                                    String videoUrl, String topic, String infoType, String videoCoverImg) {
        Params params = new Params();
        params.put("type", infoType);
        params.put("title", title);
        params.put("content", "" + infoContent);
        // 要发送的是视频的OSS路径
        if (NullUtil.isNotNull(videoUrl)) {
            params.put("videoUrl", videoUrl);
        }
        params.put("topic", "" + topic);
        if (NullUtil.isNotNull(videoCoverImg)) {
            //放入视频预览图路径
            params.put("paths", videoCoverImg.substring(0, (videoCoverImg.length() - 1)));
        }
        String latitude = SharedPreferenceUtil.getCityInfo(callback.getContext(), "latitude_following", "");
        String longitude = SharedPreferenceUtil.getCityInfo(callback.getContext(), "longitude_following", "");
        // lat and lng are sent together only when both saved values pass NullUtil.isNotNull.
        if (NullUtil.isNotNull(latitude) && NullUtil.isNotNull(longitude)) {
            params.put("lat",latitude);
            params.put("lng",longitude);
        }
        OkHttpUtil.post(Url.IP_CRM + "talk/information/publish", params, callback, code);
    }
}
