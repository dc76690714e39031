/*
 * On each broadcast, recomputes whether the device lacks a connected network. It stores the answer
 * in a static flag that other code can read, and shows a toast while disconnected.
 */
package com.lanlador.publics.broadcast;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.zalneto.android.core.util.SToast;
import com.lanlador.activity.R;

/**
 * @description 网络链接监听器
 */
public class NetworkConnectReceiver extends BaseReceiver {

    public static boolean isConnectionFail;

    @Override
    public void onReceive(Context context, Intent intent) {

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // No active network counts as failure, and so does a network that is present but not
            // connected.
            isConnectionFail = null == activeNetwork || !activeNetwork.isConnected();
        } else {
            // The flag keeps its previous value here, so the toast below follows the last known
            // state.
            Log.e("tag", "Can't get ConnectivityManager");
        }
        if (isConnectionFail) {
            try {
                SToast.showString(context, R.string.network_connect_failed);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
