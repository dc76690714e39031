package com.lanlador.business.service;

import android.content.Context;

import com.zalneto.android.core.util.http.callback.RequestCallback;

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
}
