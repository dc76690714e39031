/*
 * Sends the requests of the phone login flow: SMS or voice verification codes, login with a code,
 * and registration with a code. Login posts a JSON body built from a UserEntity, while the other
 * calls post form parameters. Both login and registration report the app market value from
 * AppUtil.
 */
package com.lanlador.business.impl;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.zalneto.android.core.base.config.AppConfig;
import com.zalneto.android.core.util.AppUtil;
import com.zalneto.android.core.util.http.OkHttpUtil;
import com.zalneto.android.core.util.http.Params;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.business.service.LoginService;
import com.lanlador.my.userinfo.entity.UserEntity;

public class LoginServiceImpl implements LoginService {

    @Override
    public void sendLoginVerificationCode(RequestCallback callback, int action, String mobile) {
        Params params=new Params();
        params.put("mobile",mobile);
        // isDebug mirrors AppConfig.isShowLog as 1 or 0; the voice variant sends no such flag.
        params.put("isDebug", AppConfig.isShowLog?1:0);
        OkHttpUtil.post(AppConfig.IP+"user/login/sms",params,callback,action);
    }

    @Override
    public void sendLoginVoiceVerificationCode(RequestCallback callback, int action, String mobile) {
        Params params=new Params();
        params.put("mobile",mobile);
        OkHttpUtil.post(AppConfig.IP+"user/login/sms/voice",params,callback,action);
    }

    @Override
    public void loginByVerificationCode(RequestCallback callback, int action, UserEntity entity) {
        // Long fields are written as JSON strings, so an id of 123 goes out as "123".
        final Gson gson = new GsonBuilder().setLongSerializationPolicy
                (LongSerializationPolicy.STRING).create();
        // Sets appMarket on the caller's own entity object, so the caller still sees that value
        // after this call.
        entity.appMarket=AppUtil.getAppMeteData(callback.getContext());
        OkHttpUtil.postJson(AppConfig.IP + "user/login/by/code", gson.toJson(entity), callback,action);
    }

    @Override
    public void registerByVerificationCode(RequestCallback callback, int action, String mobile,String nickName,int gender,String avatar,int isSetAvatar) {
        Params params=new Params();
        params.put("mobile",mobile);
        params.put("nickname",nickName);
        params.put("gender",gender);
        params.put("avatar",avatar);
        params.put("isSetAvatar",isSetAvatar);
        // The same market value as in login, sent here as a form field.
        params.put("appMarket",AppUtil.getAppMeteData(callback.getContext()));
        OkHttpUtil.post(AppConfig.IP+"user/regist/by/code",params,callback,action);
    }
}
