/*
 * Sends the token-based login, logout, profile-completion, verification-code and phone-binding
 * requests to the server. Each method joins AppConfig.IP with a path and builds a body. It hands
 * both to OkHttpUtil with the caller's RequestCallback and requestId and returns nothing, so
 * replies can only reach the caller through that callback. Entity arguments go out as a JSON body,
 * and plain strings go out as Params. The class keeps no fields, so calls share no state here.
 */
package com.lanlador.business.impl.my;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.zalneto.android.core.base.config.AppConfig;
import com.zalneto.android.core.util.http.OkHttpUtil;
import com.zalneto.android.core.util.http.Params;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.business.service.TokenLoginService;
import com.lanlador.my.userinfo.entity.LoginTypeEntity;
import com.lanlador.my.userinfo.entity.UserCompleteEntity;

public class TokenLoginServiceImpl implements TokenLoginService {

    @Override
    public void TokenloginByVerificationCode(RequestCallback callBack, int requestId, LoginTypeEntity loginTypeEntity) {
        // Longs are written as JSON strings, so a long field holding 1234567890123 is sent as
        // "1234567890123". A fresh Gson is built on every call.
        Gson gson = new GsonBuilder().setLongSerializationPolicy(LongSerializationPolicy.STRING).create();
        OkHttpUtil.postJson(AppConfig.IP+"user/login", gson.toJson(loginTypeEntity), callBack, requestId);
    }

    @Override
    public void TokenloginOff(RequestCallback callBack, int requestId) {
        OkHttpUtil.post(AppConfig.IP+"user/loginOff", callBack, requestId);
    }

    @Override
    public void TokenCompleteInfo(RequestCallback callBack, int requestId, UserCompleteEntity userCompleteEntity) {
        Gson gson = new GsonBuilder().setLongSerializationPolicy(LongSerializationPolicy.STRING).create();
        OkHttpUtil.postJson(AppConfig.IP+"user/detail", gson.toJson(userCompleteEntity), callBack, requestId);
    }

    @Override
    public void sendLoginVerificationCode(RequestCallback callBack, int requestId, String mobile) {
        Params params = new Params();
        params.put("mobile", mobile);
        // isDebug is 1 when AppConfig.isShowLog is true and 0 otherwise. The voice-code request
        // below sends no such flag.
        params.put("isDebug", AppConfig.isShowLog ? 1 : 0);
        OkHttpUtil.post(AppConfig.IP + "user/login/sms", params, callBack, requestId);
    }

    @Override
    public void sendBindMobileVoiceVerificationCode(RequestCallback callBack, int requestId, String mobile) {
        Params params = new Params();
        params.put("mobile", mobile);
        OkHttpUtil.post(AppConfig.IP + "user/mobile/voice/sms", params, callBack, requestId);
    }

    @Override
    public void bindingPhone(RequestCallback callBack, int requestId, String channel, String encryptedData, String iv) {
        Params params = new Params();
        params.put("channel",channel);
        params.put("encryptedData",encryptedData);
        params.put("iv",iv);
        OkHttpUtil.post(AppConfig.IP + "user/mobile", params, callBack, requestId);
    }

}
