/*
 * Sends the requests for one-yuan coupon activities to the CRM base: activity details, pages of
 * participants and comments, a qualification check, a nearby club list, order creation and
 * payment, the closing countdown and the draw. Each method builds a fresh Params and hands it to
 * OkHttpUtil with the caller's callback and request code. None of these methods adds a user id to
 * the parameters.
 */
package com.lanlador.business.impl.find;

import com.lanlador.base.http.OkHttpUtil;
import com.lanlador.base.http.Params;
import com.lanlador.business.service.find.OneYuanCouponService;
import com.lanlador.business.url.Url;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.util.NullUtil;
import com.lanlador.util.SharedPreferenceUtil;

public class OneYuanCouponServiceImpl implements OneYuanCouponService {
    @Override
    public void getActivityDetail(RequestCallback callback, int code, String activityId) {
        Params params = new Params();
        // The id is sent under actId here, but under activityId in every other call in this class.
        params.put("actId", activityId);
        OkHttpUtil.post(Url.IP_CRM + "mgt/activities/get", params, callback, code);
    }

    @Override
    public void getActivityParticipant(RequestCallback callback, int code, String activityId, int pageNo) {
        Params params = new Params();
        params.put("activityId", activityId);
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "15");
        OkHttpUtil.post(Url.IP_CRM + "mgt/activities/attend/page", params, callback, code);
    }

    @Override
    public void getActivityComment(RequestCallback callback, int code, String activityId, int pageNo) {
        Params params = new Params();
        params.put("activityId", activityId);
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "15");
        OkHttpUtil.post(Url.IP_CRM + "mgt/comments/get/usercomment/activityId", params, callback, code);
    }

    @Override
    public void isHaveQualification(RequestCallback callback, int code, String activityId) {
        Params params = new Params();
        params.put("activityId", activityId);
        OkHttpUtil.post(Url.IP_CRM + "mgt/activities/qualification", params, callback, code);
    }

    @Override
    public void getOneYuanClubList(RequestCallback callback, int code, int pageNo, String areaId, int type) {
        Params params = new Params();
        //纬度
        String latitude = SharedPreferenceUtil.getCityInfo(callback.getContext(), "latitude_following", "");
        //经度
        String longitude = SharedPreferenceUtil.getCityInfo(callback.getContext(), "longitude_following", "");
        if (NullUtil.isNotNull(latitude) && NullUtil.isNotNull(longitude)) {
            params.put("lat", latitude);
            params.put("lng", longitude);
        }
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "15");
        //处理地区编码
        switch (areaId) {
            case "A866":
                areaId = "A865";
                break;
            case "A2":
                areaId = "A1";
                break;
            case "A2477":
                areaId = "A2476";
                break;
            case "A23":
                areaId = "A22";
                break;
        }
        params.put("areaId", areaId);
        params.put("type", "" + type);
        OkHttpUtil.post(Url.IP_CRM + "icb/oneyuanclubs/page", params, callback, code);
    }

    @Override
    public void createOneYuanOrder(RequestCallback callback, int code, String activityId) {
        Params params = new Params();
        params.put("activityId", activityId);
        OkHttpUtil.post(Url.IP_CRM + "mgt/activities/order/create", params, callback, code);
    }

    @Override
    public void payOneYuanOrder(RequestCallback callback, int code, String orderNo, int payType, int isUserAccount) {
        // orderNo names the order to pay. payType and isUserAccount are sent as decimal text.
        Params params = new Params();
        params.put("orderNo", orderNo);
        params.put("payType", "" + payType);
        params.put("isUserAccount", "" + isUserAccount);
        OkHttpUtil.post(Url.IP_CRM + "mgt/activities/order/pay", params, callback, code);
    }

    @Override
    public void countDown(RequestCallback callback, int code, String activityId) {
        Params params = new Params();
        params.put("activityId", activityId);
        OkHttpUtil.post(Url.IP_CRM + "mgt/activities/end/countDown", params, callback, code);
    }

    @Override
    public void extractCoupon(RequestCallback callback, int code, String activityId) {
        Params params = new Params();
        params.put("activityId", activityId);
        OkHttpUtil.post(Url.IP_CRM + "mgt/activities/oneYuan/lottery", params, callback, code);
    }
}
