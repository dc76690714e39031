/*
 * Builds the request headers that RequestCallback2 returns from getHeaders, reading app settings
 * afresh on each call. It adds the version and city code when they are present and a fixed client
 * type. Identity headers are added only for a logged-in user whose token is stored.
 */
package com.lanlador.base.request;

import android.content.Context;

import com.zalneto.android.core.util.EncryptUtils;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.VersionUtil;
import com.zalneto.android.core.util.http.Params;
import com.lanlador.util.CityUtil;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.UserUtil;

public class PublicHeaderUtil {
    public static Params getPublicHeaders(Context context) {
        Params mHeader = new Params();
        String version = VersionUtil.getVersionName(context);
        if (NullUtil.isNotNull(version)) {
            mHeader.put("version", version);
        }
        mHeader.put("clientType", 1);
        String cityCode = CityUtil.getCurrentCityCode(context);
        if (NullUtil.isNotNull(cityCode)) {
            mHeader.put("cityCode", cityCode);
        }

        String loginFlag = SharedPreferenceUtil.get(context, "Login", null);
        // Either the stored Login flag or UserUtil.isLogin() is enough to count as logged in.
        if (NullUtil.isNotNull(loginFlag) || UserUtil.isLogin()) {
            String sessionId = SharedPreferenceUtil.get(context, "token", null);
            // Without a stored token no identity header is sent, even when the user is logged in.
            if (NullUtil.isNotNull(sessionId)) {
                mHeader.put("Authorization", sessionId);
                String userId = UserUtil.getUserId();
                // The token header is derived from the user id through EncryptUtils and goes out
                // together with that user id.
                if (NullUtil.isNotNull(userId)) {
                    mHeader.put("token", EncryptUtils.getToken(userId));
                    mHeader.put("userId", userId);
                }
            }
        }
        return mHeader;
    }


}
