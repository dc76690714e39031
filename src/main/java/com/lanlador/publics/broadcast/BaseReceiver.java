/*
 * Broadcast receiver whose onReceive ignores every intent; subclasses supply their own handling.
 */
package com.lanlador.publics.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BaseReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
