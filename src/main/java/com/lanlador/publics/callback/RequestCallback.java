/*
 * Adds app-wide request parameters to the core request callback, which receives the context and an
 * optional tag. getParams builds a base parameter set that a request can start from.
 */
package com.lanlador.publics.callback;

import android.content.Context;

import com.lanlador.base.http.Params;
import com.lanlador.my.setting.update.VersionUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.UserUtil;

/**===============================================================================================
 *
 *网络请求回调,提供Context供子类使用
 *The core RequestCallback (context, tag, headers) with the app's version and user parameters.
 */

public abstract class RequestCallback extends com.zalneto.android.core.util.http.callback.RequestCallback {

    public RequestCallback(Context context){
        super(context);
    }

    public RequestCallback(Context context, Object tag){
        super(context, tag);
    }

    public Params getParams(){

        // The version name is always included; userId is added only when NullUtil.isNotNull
        // accepts it, so a request with no user carries the version alone.
        Params params = new Params ("version",VersionUtil.getVersionName(getContext()));

        String userId = UserUtil.getUserId();

        if(NullUtil.isNotNull(userId))
            params.put("userId",userId);
        return params;
    }

}
