/*
 * Request callback that adds the shared public headers and reacts to account-state statuses in
 * replies. Both success and failure read the reply's status through getStatus. For specific codes
 * they open the mobile-binding, profile-completion or login screen on the stored context. Statuses
 * that are not listed fall through with no action.
 */
package com.lanlador.base.request;

import android.content.Context;

import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.http.Params;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.activity.R;
import com.lanlador.my.userinfo.activity.BindingMobileActivity;
import com.lanlador.my.userinfo.activity.CompleteInfoActivity;
import com.lanlador.my.userinfo.activity.LoginActivity;
import com.lanlador.util.ActivityUtil;

public class RequestCallback2 extends RequestCallback {
    /**
     * This is the same context passed to the superclass; it is kept here so success and failure
     * can show toasts and start activities.
     */
    Context context;
    public RequestCallback2(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public Params getHeaders() {
        return PublicHeaderUtil.getPublicHeaders(getContext());
    }

    @Override
    public void success(int action,String resultInfo) {
        // A null reply is ignored. Example: a reply whose status is 401 shows the please-login
        // toast and then opens LoginActivity.
        if (resultInfo != null) {
            int status = getStatus(resultInfo);
            switch (status) {
                case 106: {//未完善手机信息
                    ActivityUtil.startActivity(context, BindingMobileActivity.class);
                    break;
                }
                case 107: {//未完善个人信息
                    ActivityUtil.startActivity(context, CompleteInfoActivity.class);
                    break;
                }
                case 401: {
                    SToast.showShort(context, context.getString(R.string.base_please_login));
                    ActivityUtil.startActivity(context, LoginActivity.class);
                    break;
                }

            }
        }
    }

    @Override
    public void failure(int action,String resultInfo) {
        // Both -1006 and -105 lead to the same login prompt that status 401 gives in success.
        if (resultInfo != null) {
            int status = getStatus(resultInfo);
            switch (status) {
                case -1006:
                    SToast.showShort(context, context.getString(R.string.base_please_login));
                    ActivityUtil.startActivity(context, LoginActivity.class);
                    break;
                case -105:
                    SToast.showShort(context, context.getString(R.string.base_please_login));
                    ActivityUtil.startActivity(context, LoginActivity.class);
                    break;
            }
        }
    }

    /**
     * The reply's "status"; 0 for a reply that is no JSON object with a numeric status (a list,
     * a plain value or a transport error message), which asks for nothing.
     */
    private static int getStatus(String resultInfo) {
        try {
            // Any runtime exception from parsing becomes 0, which no case in success or failure
            // handles.
            return GsonUtil.getInt(resultInfo, "status");
        } catch (RuntimeException e) {
            return 0;
        }
    }

}
