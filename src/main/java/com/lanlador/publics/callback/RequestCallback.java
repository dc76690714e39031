package com.lanlador.publics.callback;

import android.content.Context;

import com.lanlador.base.http.Params;
import com.lanlador.my.setting.update.VersionUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.UserUtil;

/**===============================================================================================
 *
 *网络请求回调,提供Context供子类使用
 */

public abstract class RequestCallback{

    /**
     * Kept for subclasses, which reach it through getContext.
     */
    private Context context;

    private Object tag;

    public RequestCallback(Context context){
        this.context = context;
    }

    public RequestCallback(Context context, Object tag){
        this.context = context;
        this.tag = tag;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Set to null when the screen goes away, so a late reply does not hold it.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * 请求头, sent with every request made with this callback; none by default.
     */
    public Params getHeaders() {
        return null;
    }

    /**
     * Each call builds fresh parameters, so callers may add to them freely.
     */
    public Params getParams(){

        // The version parameter is always sent.
        Params params = new Params ("version",VersionUtil.getVersionName(context));

        String userId = UserUtil.getUserId();

        // userId is added only when NullUtil.isNotNull accepts it; otherwise the request carries
        // only the version.
        if(NullUtil.isNotNull(userId))
            params.put("userId",userId);
        return params;
    }

    public Object getTag() {
        return tag;
    }

    /**
     * 获取数据成功
     * @param requestCode
     * @param response
     */
    public abstract void success(int requestCode, String response);

    /**
     * 获取数据失败
     * @param requestCode
     * @param response
     */
    public abstract void failure(int requestCode, String response);

}
