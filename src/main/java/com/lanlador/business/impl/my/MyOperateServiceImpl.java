/*
 * Carries out the user's own actions: collecting clubs, following users, feedback and complaints,
 * reading and deleting system messages, phone binding, password and nickname checks, and header
 * upload. Each action is one HTTP request reported to a RequestCallback. Newer calls use the core
 * OkHttpUtil on AppConfig.IP. The rm/userinfo and browse calls go through postOld on Url.IP_CRM,
 * and the complaint and header upload use the older layer directly. The class keeps no state, and
 * several actions check UserUtil.isLogin() first and send nothing when logged out.
 */
package com.lanlador.business.impl.my;

import com.zalneto.android.core.base.config.AppConfig;
import com.zalneto.android.core.util.http.OkHttpUtil;
import com.zalneto.android.core.util.http.Params;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.business.service.my.MyOperateService;
import com.lanlador.business.url.Url;
import com.lanlador.my.setting.update.VersionUtil;
import com.lanlador.util.UserUtil;

public class MyOperateServiceImpl implements MyOperateService {


    @Override
    public void isCollectionClub(RequestCallback callback, int requestCode, String clubId) {
        // Logged out, no request is sent and the callback is not invoked.
        if (UserUtil.isLogin()) {
            Params params = new Params("clubId", clubId);
            OkHttpUtil.get(AppConfig.IP + "club/collection/user/iscollected", params, callback, requestCode);
        }
    }

    @Override
    public void addClubCollection(RequestCallback callback, int requestCode, String clubId) {
        if (UserUtil.isLogin()) {
            Params params = new Params("clubId", clubId);
            OkHttpUtil.post(AppConfig.IP + "club/collection/user", params, callback, requestCode);
        }
    }

    @Override
    public void saveBilliardCertificate(RequestCallback callback, String imgUrl, int requestCode) {
        // The image is fetched with a GET straight from imgUrl, a full address not joined to
        // AppConfig.IP. When logged out, nothing is fetched.
        if (UserUtil.isLogin())

            OkHttpUtil.get(imgUrl, callback, requestCode);
    }

    @Override
    public void deleteClubCollection(RequestCallback callback, int requestCode, String clubId) {

        if (UserUtil.isLogin()) {
            Params params = new Params("clubId", clubId);
            // Uncollecting is a PUT on the same path that addClubCollection uses with POST, not a
            // DELETE.
            OkHttpUtil.put(AppConfig.IP + "club/collection/user", params, callback, requestCode);
        }
    }

    @Override
    public void feedBack(RequestCallback callback, int requestCode, int objType, String objId, String type, String content) {
        if (UserUtil.isLogin()) {
            Params params = new Params();
            params.put("objId", objId);
            params.put("objType", objType);
            params.put("userId", UserUtil.getUserId());
            params.put("type", type);
            params.put("content", content);
            params.put("clientType", "Android");
            // version is read through callback.getContext(), so the callback needs a context.
            // clientType is always "Android".
            params.put("version", VersionUtil.getVersionName(callback.getContext()));
            OkHttpUtil.post(AppConfig.IP + "appconfig/app/feedback", params, callback, requestCode);
        }
    }

    @Override
    public void toggleFollow(RequestCallback callback, int requestCode, String followedUserId, boolean toggleType) {
        if (UserUtil.isLogin()) {
            Params params = new Params();
            params.put("userId", UserUtil.getUserId());
            params.put("ruserId", followedUserId);
            // toggleType true posts to focus/cancel and false posts to focus/add. Both send the
            // current userId, with followedUserId under the key ruserId.
            if (toggleType)
                OkHttpUtil.post(AppConfig.IP + "user/relation/focus/cancel", params, callback, requestCode);
            else
                OkHttpUtil.post(AppConfig.IP + "user/relation/focus/add", params, callback, requestCode);
        }
    }

    @Override
    public void deleteSystemMessage(RequestCallback callback, int requestCode, String msgId) {
        if (UserUtil.isLogin()) {
            Params params = new Params("messageId", msgId);
            OkHttpUtil.delete(AppConfig.IP + "message/system/message", params, callback, requestCode);
        }
    }

    @Override
    public void readSystemMessage(RequestCallback callback, int requestCode, String msgId) {
        if (UserUtil.isLogin()) {
            Params params = new Params("messageId", msgId);
            // Marking a message read is a PUT on the .../read path, while removing it is a DELETE
            // on the message path above.
            OkHttpUtil.put(AppConfig.IP + "message/system/message/read", params, callback, requestCode);
        }
    }

    @Override
    public void getVerificationCodeOnBindPhone(RequestCallback callback, int requestCode, String phoneNumber) {
        Params params = new Params("mobile", phoneNumber);
        // There is no login check here or in bindingPhone, unlike bindPhone and modifyPhone below.
        OkHttpUtil.post(AppConfig.IP + "user/mobile/sms", params, callback, requestCode);
    }

    @Override
    public void bindingPhone(RequestCallback callback, int requestCode, String phoneNumber, String verificationCode) {
        Params params = new Params("mobile", phoneNumber);
        params.put("code", verificationCode);
        OkHttpUtil.put(AppConfig.IP + "user/mobile/binding", params, callback, requestCode);
    }

    @Override
    public void checkPhone(RequestCallback callback, int requestCode, String mobile) {
        postOld("rm/userinfo/mobile/check", new com.lanlador.base.http.Params("mobile", mobile), callback, requestCode);
    }

    @Override
    public void checkNickName(RequestCallback callback, int requestCode, String nickname) {
        postOld("rm/userinfo/nickname/check", new com.lanlador.base.http.Params("nickname", nickname), callback, requestCode);
    }

    @Override
    public void modifyPassword(RequestCallback callback, int requestCode, String oldPassword, String newPassword) {
        if (UserUtil.isLogin()) {
            // userId comes from UserUtil, and the new password is sent under the key "password".
            com.lanlador.base.http.Params params = new com.lanlador.base.http.Params("userId", UserUtil.getUserId());
            params.put("oldPassword", oldPassword);
            params.put("password", newPassword);
            postOld("rm/userinfo/password/modify", params, callback, requestCode);
        }
    }

    @Override
    public void getVerificationCodeOnFindPass(RequestCallback callback, int requestCode, String mobile) {
        postOld("rm/userinfo/password/sms", new com.lanlador.base.http.Params("mobile", mobile), callback, requestCode);
    }

    @Override
    public void findPassword(RequestCallback callback, int requestCode, String mobile, String password, String verificationCode) {
        // No login check: the account is named by mobile alone, with the new password and the
        // code.
        com.lanlador.base.http.Params params = new com.lanlador.base.http.Params("mobile", mobile);
        params.put("password", password);
        params.put("code", verificationCode);
        postOld("rm/userinfo/password/find", params, callback, requestCode);
    }

    @Override
    public void getVerificationCodeOnUpdatePhone(RequestCallback callback, int requestCode, String mobile) {
        postOld("rm/userinfo/mobile/sms", new com.lanlador.base.http.Params("mobile", mobile), callback, requestCode);
    }

    @Override
    public void modifyPhone(RequestCallback callback, int requestCode, String mobile, String verificationCode) {
        if (UserUtil.isLogin()) {
            com.lanlador.base.http.Params params = new com.lanlador.base.http.Params("userId", UserUtil.getUserId());
            params.put("mobile", mobile);
            params.put("code", verificationCode);
            postOld("rm/userinfo/mobile/modify", params, callback, requestCode);
        }
    }

    @Override
    public void getBindPhoneVerificationCode(RequestCallback callback, int requestCode, String mobile) {
        postOld("rm/userinfo/bind/sms", new com.lanlador.base.http.Params("mobile", mobile), callback, requestCode);
    }

    @Override
    public void bindPhone(RequestCallback callback, int requestCode, String mobile, String verificationCode) {
        if (UserUtil.isLogin()) {
            com.lanlador.base.http.Params params = new com.lanlador.base.http.Params("userId", UserUtil.getUserId());
            params.put("mobile", mobile);
            params.put("code", verificationCode);
            postOld("rm/userinfo/bind", params, callback, requestCode);
        }
    }

    @Override
    public void toggleCollectionClub(RequestCallback callback, int requestCode, boolean isCollection, String clubId) {
        // isCollection true removes the club and false adds it. Each branch repeats its own login
        // check, so nothing is sent when logged out.
        if (isCollection) {
            deleteClubCollection(callback, requestCode, clubId);
        } else {
            addClubCollection(callback, requestCode, clubId);
        }
    }

    @Override
    public void addBrowsingCache(RequestCallback callback, int requestCode, String clubId) {
        if (UserUtil.isLogin()) {
            // Records a club view for the current user on Url.IP_CRM, but only when logged in.
            com.lanlador.base.http.Params params = new com.lanlador.base.http.Params("userId", UserUtil.getUserId());
            params.put("clubId", clubId);
            postOld("icb/clubs/browse/add", params, callback, requestCode);
        }
    }

    /**
     * Sent to the older feedback address, as the information complaints are, with objType "user".
     */
    @Override
    public void complainUser(RequestCallback callback, int requestCode, String userId) {
        com.lanlador.base.http.Params params = new com.lanlador.base.http.Params("objId", userId);
        params.put("objType", "user");
        // Uses the older layer directly on Url.IP_INTERFACE, not postOld, and passes the path
        // again as a separate argument to that post overload.
        com.lanlador.base.http.OkHttpUtil.post(Url.IP_INTERFACE + "new/feedback/add_fb_information", "new/feedback/add_fb_information", params, callback, requestCode);
    }

    /**
     * A form POST to the older interface (Url.IP_CRM), whose replies are {state,message,returnValue} or bare text.
     */
    private static void postOld(String path, com.lanlador.base.http.Params params, RequestCallback callback, int requestCode) {
        // Each rm/userinfo call and addBrowsingCache routes through here.
        com.lanlador.base.http.OkHttpUtil.post(Url.IP_CRM + path, params, callback, requestCode);
    }

    @Override
    public void updateHeader(RequestCallback callback, int requestCode, String imagePath) {
        // imagePath is wrapped in java.io.File without any check that the file exists, and a null
        // path throws NullPointerException before any request is made. The file goes under the
        // name "file", with null as the extra params.
        com.lanlador.base.http.OkHttpUtil.post(Url.IP_CRM + "rm/userinfo/header/upload", "file", new java.io.File(imagePath), null, callback, requestCode);
    }
}
