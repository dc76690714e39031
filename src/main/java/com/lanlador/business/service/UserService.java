package com.lanlador.business.service;

import android.content.Context;

import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.userinfo.entity.LoginUserEntity;

import java.util.HashMap;

public interface UserService {

    void getRegisterShareContent(RequestCallback callBack, int requestId);
    void getRandomUserPic(RequestCallback callback, int requestId);
    void registerImUser(RequestCallback callback, int requestId, String userId);
    /**
     * The three Context-taking methods have no callback, so callers get no result back.
     */
    void uploadDeviceInfo(Context context);
    void uploadLoginInfo(Context context);
    void updateGetuiClientId(Context context, String clientId);

    /**
     * Older screens (userinfo.activity): login by phone and password or by a sign-in channel's
     * keys, registration with an avatar, and the registration code, through the older HTTP layer.
     */
    void login(RequestCallback callback, int requestId, HashMap<String, String> params);
    void regist(RequestCallback callback, int requestId, LoginUserEntity user);
    void getRegistVerificationCode(RequestCallback callback, int requestId, String mobile);
}
