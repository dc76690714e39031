/*
 * Declares the phone login requests: sending a text or voice code, logging in with a UserEntity,
 * and registering.
 */
package com.lanlador.business.service;

import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.my.userinfo.entity.UserEntity;

public interface LoginService {

    void sendLoginVerificationCode(RequestCallback callBack, int requestId, String mobile);
    void loginByVerificationCode(RequestCallback callBack, int requestId, UserEntity userEntity);
    void sendLoginVoiceVerificationCode(RequestCallback callBack, int requestId, String mobile);
    /**
     * Registration takes raw values instead of an entity, and its two ints, channelType and
     * formType, can be swapped without a compile error.
     */
    void registerByVerificationCode(RequestCallback callBack, int requestId, String mobile, String verificationCode, int channelType, String lastId, int formType);


}
