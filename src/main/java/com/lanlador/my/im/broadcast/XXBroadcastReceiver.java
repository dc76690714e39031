/*
 * Receives system broadcasts. On a connectivity change it pushes the current
 * NetUtil.getNetworkState value to each EventHandler in the static mListeners list; a shutdown
 * broadcast is only logged.
 */
package com.lanlador.my.im.broadcast;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.lanlador.my.im.callback.EventHandler;
import com.lanlador.publics.broadcast.BaseReceiver;
import com.lanlador.util.NetUtil;
import com.lanlador.util.SLog;

import java.util.ArrayList;

/**
 * 网络状态改变的监听
 */
public class XXBroadcastReceiver extends BaseReceiver {

    /**
     * Observers register by adding themselves to this static list, which is read on every
     * connectivity broadcast.
     */
    public static ArrayList<EventHandler> mListeners = new ArrayList<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        SLog.i("网络发生变化");
        if (TextUtils.equals(action, ConnectivityManager.CONNECTIVITY_ACTION)) {
            if (mListeners.size() > 0)
                for (EventHandler handler : mListeners) {
                    handler.onNetChange(NetUtil.getNetworkState(context));
                }
        } else if (intent.getAction().equals(Intent.ACTION_SHUTDOWN)) {
           SLog.i("System shutdown, stopping service.");
        }
    }
}
