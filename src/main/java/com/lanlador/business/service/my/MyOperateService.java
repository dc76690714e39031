package com.lanlador.business.service.my;

import com.zalneto.android.core.util.http.callback.RequestCallback;

/**
 * User actions: feedback, follow toggling, phone binding, system-message read and delete,
 * certificate upload and collections. readSystemMessage and deleteSystemMessage name their
 * RequestCallback parameter context, but it is still the callback.
 */
public interface MyOperateService {
    /**
     *反馈
     * @param requestCallback
     * @param userid
     * @param type 反馈类型
     * @param content 反馈内容
     * @param contact 联系方式
     * @param img 图片
     */
    void feedBack(RequestCallback requestCallback, int userid, int type, String content, String contact, String img);

    /**
     * @param requestCallback
     * @param userid
     * @param meUserIdStr
     * @param type
     * @Description: 关注操作
     */
    void toggleFollow(RequestCallback requestCallback, int userid, String meUserIdStr, boolean type);

    /**
     * 绑定手机号
     * @param requestCallback
     * @param userId
     * @param newMobile
     * @param newVerificationCode
     */
    void bindingPhone(RequestCallback requestCallback, int userId, String newMobile, String newVerificationCode);

    /**
     * 获取更换手机号前的短信验证码
     * @param requestCallback
     * @param userId
     * @param oldMobile
     */
    void getVerificationCodeOnBindPhone(RequestCallback requestCallback, int userId, String oldMobile);

    /**
     * 已读的系统信息
     * @param context
     * @param userId
     * @param messageId
     */
    void readSystemMessage(RequestCallback context, int userId, String messageId);

    /**
     * 删除系统信息
     * @param context
     * @param userId
     * @param messageId
     */
    void deleteSystemMessage(RequestCallback context, int userId, String messageId);

    /**
     * 保存证书图片
     * @param requestCallback
     * @param url
     * @param type 0台球明星，1台球图片
     */
    void saveBilliardCertificate(RequestCallback requestCallback, String url, int type);

    /**
     * Takes type before targetId, the same pair of arguments used by deleteClubCollection and
     * isCollectionClub.
     */
    void addClubCollection(RequestCallback callback, int type, String targetId);

    void deleteClubCollection(RequestCallback callback, int type, String targetId);

    /**
     * Reports through the callback whether the type and targetId pair is already collected.
     */
    void isCollectionClub(RequestCallback callback, int type, String targetId);

    /*
     * Older screens (userinfo.activity, my.personal's password and phone screens, the older club
     * and home pages), through the older HTTP layer.
     */

    /** Answers the bare text "1" while the phone is not registered, "0" once it is. */
    void checkPhone(RequestCallback callback, int requestCode, String mobile);

    /** Answers the bare text "1" while the nickname is free, "0" once it is taken. */
    void checkNickName(RequestCallback callback, int requestCode, String nickname);

    /** returnValue 0: changed; any other value: the old password was wrong. An empty old password sets it. */
    void modifyPassword(RequestCallback callback, int requestCode, String oldPassword, String newPassword);

    void getVerificationCodeOnFindPass(RequestCallback callback, int requestCode, String mobile);

    /** Answers the bare text "true" when the code sent to the phone matched and the password was set. */
    void findPassword(RequestCallback callback, int requestCode, String mobile, String password, String verificationCode);

    void getVerificationCodeOnUpdatePhone(RequestCallback callback, int requestCode, String mobile);

    /** returnValue is the server's message, "绑定新手机号成功" once the new phone is bound. */
    void modifyPhone(RequestCallback callback, int requestCode, String mobile, String verificationCode);

    /** The older binding screens' code request: returnValue "ok" once sent ("often", "fail" otherwise). */
    void getBindPhoneVerificationCode(RequestCallback callback, int requestCode, String mobile);

    /** The older binding screens' binding: returnValue "ok" once the phone with its code is bound. */
    void bindPhone(RequestCallback callback, int requestCode, String mobile, String verificationCode);

    /** Adds the club to the collection when isCollection is false, else removes it. */
    void toggleCollectionClub(RequestCallback callback, int requestCode, boolean isCollection, String clubId);

    void addBrowsingCache(RequestCallback callback, int requestCode, String clubId);

    void complainUser(RequestCallback callback, int requestCode, String userId);

    /** Uploads the picture at imagePath as the caller's head picture; answers its address as a JSON string. */
    void updateHeader(RequestCallback callback, int requestCode, String imagePath);
}
