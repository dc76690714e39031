/*
 * Keeps the logged-in user as one DBFlow table row with a static in-memory copy in front of it.
 * saveUser fills the copy and inserts or updates the row, while getUser and the field getters read
 * the copy first and the table second. A user found there counts as logged in, and the login
 * prompts, the mobile-binding check and logout all depend on that. An adapter converts between
 * that record and the older LoginUserEntity, keeping chat credentials and member data in user-info
 * preferences.
 */
package com.lanlador.util;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.afollestad.materialdialogs.DialogAction;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.zalneto.android.core.util.FileUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.lanlador.activity.R;
import com.lanlador.my.ease.utils.ImHelper;
import com.lanlador.my.im.service.MyXmppService;
import com.lanlador.my.main.db.MessageTypeDbUtil;
import com.lanlador.my.userinfo.activity.BindingMobileActivity;
import com.lanlador.my.userinfo.activity.LoginActivity;
import com.lanlador.my.userinfo.entity.UserEntity;
import com.lanlador.tinker.SNKTinkerApplicationContext;
import com.lanlador.userinfo.entity.LoginUserEntity;
import com.lanlador.userinfo.entity.MemberEntity;

public class UserUtil {
    /**
     * Holds a copy of the current user. It is null until saveUser runs in this process and again
     * after logout; while it is null, reads go to the database.
     */
    private static UserEntity user;

    /**
     * @description 保存用户信息
     **/
    public static void saveUser(UserEntity user) {
        // The address is rebuilt before saving. For the eight listed province codes the city is
        // skipped, so province "P" and county "K" give "P-K". Otherwise city and county are
        // appended only when their codes are set; with only cityCode set, the result is "P-C".
        if (NullUtil.isNotNull(user.provinceCode)) {
            switch (user.provinceCode) {
                case "A866":
                case "A865":
                case "A2":
                case "A1":
                case "A2477":
                case "A2476":
                case "A23":
                case "A22": {
                    user.address = user.province + "-" + user.county;
                    break;
                }
                default: {
                    user.address = user.province;
                    if (NullUtil.isNotNull(user.cityCode)) {
                        user.address += "-" + user.city;
                    }
                    if (NullUtil.isNotNull(user.countyCode)) {
                        user.address += "-" + user.county;
                    }
                    break;
                }
            }
        }
        UserUtil.user = user;
       // Only one row is kept: an existing row is updated, otherwise a new one is inserted. The
       // copy is set before the write, so getUser returns the new user from then on.
       if(getUserFromDb() != null){
            user.update();
        }else{
            user.save();
        }

    }

    /**
     * @description 保存旧版界面的用户：存为UserEntity，XMPP账号、密码和成员信息另存在用户信息里
     **/
    public static void saveUser(LoginUserEntity loginUser) {
        UserEntity userEntity = getUser();
        // The stored entity is reused only when its id matches, so fields that LoginUserEntity
        // does not carry survive a re-login by the same user. A different user starts from a fresh
        // entity.
        if (userEntity == null || !String.valueOf(loginUser.userId).equals(userEntity.userId)) {
            userEntity = new UserEntity();
        }
        userEntity.userId = String.valueOf(loginUser.userId);
        userEntity.mobile = loginUser.mobile;
        userEntity.nickname = loginUser.nickname;
        userEntity.avatar = loginUser.pic;
        saveUser(userEntity);
        // Chat credentials and member data are kept in preferences, not in the table. Without an
        // application context they are not written.
        Context context = SNKTinkerApplicationContext.context;
        if (context != null) {
            SharedPreferenceUtil.setUserInfo(context, "xmpp_jid", loginUser.xmppJid);
            SharedPreferenceUtil.setUserInfo(context, "xmpp_password", loginUser.password);
            // The member is stored as JSON, and a null member is written as null.
            SharedPreferenceUtil.setUserInfo(context, "member", loginUser.member == null ? null : GsonUtil.to(loginUser.member));
        }
    }

    /**
     * @description 旧版界面的用户实体，未登录时为null
     **/
    public static LoginUserEntity getLoginUser() {
        UserEntity userEntity = getUser();
        if (userEntity == null) {
            return null;
        }
        LoginUserEntity loginUser = new LoginUserEntity();
        try {
            // The userId is stored as a string, so a non-numeric value becomes -1 instead of
            // failing.
            loginUser.userId = Long.parseLong(userEntity.userId);
        } catch (NumberFormatException e) {
            loginUser.userId = -1;
        }
        loginUser.mobile = userEntity.mobile;
        loginUser.nickname = userEntity.nickname;
        loginUser.pic = userEntity.avatar;
        Context context = SNKTinkerApplicationContext.context;
        if (context != null) {
            loginUser.xmppJid = SharedPreferenceUtil.getUserInfo(context, "xmpp_jid", null);
            loginUser.password = SharedPreferenceUtil.getUserInfo(context, "xmpp_password", null);
            // The member is assigned only when the stored JSON yields an object; otherwise the
            // field keeps its default.
            MemberEntity member = GsonUtil.from(SharedPreferenceUtil.getUserInfo(context, "member", null), MemberEntity.class);
            if (member != null) {
                loginUser.member = member;
            }
        }
        return loginUser;
    }

    /**
     * @description 旧版登录保存的密码（XMPP登录用）
     **/
    public static String getPassWord() {
        LoginUserEntity loginUser = getLoginUser();
        return loginUser == null ? null : loginUser.password;
    }

    /**
     * @description 登录旧版聊天（XMPP）：服务创建时以保存的账号登录
     **/
    public static void loginIm(Context context) {
        // This only starts the service; any login happens inside it.
        context.startService(new Intent(context, MyXmppService.class));
    }

    /**
     * Applies the same address rule as saveUser but keys it on province names, where the four
     * listed names drop the city. province must be non-null, because switching on a null String
     * throws.
     */
    public static String jointAddress(String province,String cityText,String county){
        String address = "";
        switch (province) {
            case "\u5317\u4eac\u5e02":
            case "\u4e0a\u6d77\u5e02":
            case "\u91cd\u5e86\u5e02":
            case "\u5929\u6d25\u5e02": {
                address = province + "-" + county;
                break;
            }
            default: {
                address = province;
                if (NullUtil.isNotNull(cityText)) {
                    address += "-" + cityText;
                }
                if (NullUtil.isNotNull(county)) {
                    address += "-" + county;
                }
                break;
            }
        }
        return address;
    }

    private static UserEntity getUserFromDb() {
        return new Select().from(UserEntity.class).querySingle();
    }

    /**
     * @description 获取用户信息
     **/
    public static UserEntity getUser() {
        // While the copy is empty, every call queries the database.
        return user != null ? user : getUserFromDb();
    }

    /**
     * @description 用户是否登录
     **/
    public static boolean isLogin(Context context) {
        // When no user is found, this shows a toast, opens the login screen and returns false, so
        // callers should stop their action.
        if (isLogin()) {
            return true;
        } else {
            SToast.showShort(context, context.getString(R.string.base_please_login));
            ActivityUtil.startActivity(context, LoginActivity.class);
        }
        return false;
    }

    /**
     * @description 去登录（旧版“我的”页面的登录按钮）
     **/
    public static void login(Context context) {
        ActivityUtil.startActivity(context, LoginActivity.class);
    }

    public static boolean isLogin(){
        if(getUser() != null){
            return true;
        }
        return false;
    }

    /**
     * @description 是否绑定手机号
     **/
    public static boolean isBindPhone(Context context) {
        // Returns true only for a logged-in user with a mobile number. A user without one gets a
        // dialog that opens the binding screen on the positive button, and a guest is sent to
        // login with an empty bundle. Every other path returns false.
        if (isLogin()) {
            String userPhone = getUser().mobile;
            if (NullUtil.isNotNull(userPhone)) {
                return true;
            } else {
                DialogUtil.instanceMaterialDialog(context, true, context.getString(R.string.please_binding_mobile), (dialog, which) -> {
                    if (which == DialogAction.POSITIVE) {
                        ActivityUtil.startActivity(context, BindingMobileActivity.class);
                    }
                });
            }
        } else {
            SToast.showShort(context, context.getString(R.string.base_please_login));
            Class clazz = LoginActivity.class;
            Bundle bundle = new Bundle();
            ActivityUtil.startActivity(context, clazz, bundle);
        }
        return false;
    }

    /**
     * @description 获取用户ID
     **/
    public static String getUserId() {
        String userId;
        // The cached user is read directly. Otherwise the database row is used, or "" when there
        // is none.
        if(user != null){
            userId = String.valueOf(user.userId);
        }else{
            UserEntity loginUserEntity = getUser();
            userId = loginUserEntity == null ? "" : String.valueOf(loginUserEntity.userId);
        }
        return userId;
    }

    /**
     * @description 获取用户头像
     **/
    public static String getUserHead() {
        String head;
        if(user != null){
            head = String.valueOf(user.avatar);
        }else {
            UserEntity loginUserEntity = getUser();
            head = loginUserEntity == null ? "" : String.valueOf(loginUserEntity.avatar);
        }
        return head;
    }

    /**
     * @description 获取用户昵称
     **/
    public static String getNickName() {
        String nickname;
        if(user != null){
            nickname = user.nickname;
        }else {
            UserEntity userEntity = getUser();
            nickname = userEntity == null ? "" : userEntity.nickname;
        }
        return nickname;
    }

    /**
     * @description 获取用户手机号
     **/
    public static String getMobile() {
        String mobile;
        if(user != null){
            mobile = user.mobile;
        }else {
            UserEntity userEntity = getUser();
            mobile = userEntity == null ? "" : userEntity.mobile;
        }
        return mobile;
    }

    /**
     * @description 用户登出
     **/
    public static void logout(Context context) {
                // Expects a logged-in user, because getUser() is dereferenced directly. The copy
                // is cleared after the row is deleted, so getUser cannot return the deleted user.
                getUser().delete();
                user = null;
                SharedPreferenceUtil.clearUserInfo(context);
                // The token and Login keys are set to null through the parent helper, separately
                // from the user-info file cleared above.
                SharedPreferenceUtil.set(context, "token", null);
                SharedPreferenceUtil.set(context, "Login", null);
                MessageTypeDbUtil.getInstance().delete();
                ImHelper.getInstance().imLogout();
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (null != notificationManager) {
                    notificationManager.cancelAll();
                }
    }

    /**
     * @description 登录环信
     **/
    public static void loginIM() {
        // Logs into chat with the current user id, which is "" when no user is found.
        ImHelper.getInstance().login(getUserId(), "IM_PASSWORD_PLACEHOLDER");
    }

    /**
     * @description 获取临时头像路径
     **/
    public static String getTempAvatarPath() {
        // The user id plus the current milliseconds makes each name distinct, such as
        // "header_image42<millis>.jpg" for user "42". The file is created before the path is
        // returned.
        String path = FileUtil.IMG_PATH_HEADER + "header_image" + getUserId() + System.currentTimeMillis() + ".jpg";
        FileUtil.createNewFile(path);
        return path;
    }
}
