/*
 * Declares the token-based login requests that TokenLoginServiceImpl carries out. Login and
 * profile completion take entities that the implementation sends as JSON. Logout, the two code
 * requests and phone binding take plain values.
 */
package com.lanlador.business.service;

import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.my.userinfo.entity.LoginTypeEntity;
import com.lanlador.my.userinfo.entity.UserCompleteEntity;

public interface TokenLoginService {

    void TokenloginOff(RequestCallback callBack, int requestId);

    void TokenloginByVerificationCode(RequestCallback callBack, int requestId, LoginTypeEntity loginTypeEntity);

    void TokenCompleteInfo(RequestCallback callBack, int requestId, UserCompleteEntity userCompleteEntity);

    void sendLoginVerificationCode(RequestCallback callBack, int requestId, String mobile);

    void sendBindMobileVoiceVerificationCode(RequestCallback callBack, int requestId, String mobile);

    void bindingPhone(RequestCallback callBack, int requestId, String channel, String encryptedData, String iv);
}
