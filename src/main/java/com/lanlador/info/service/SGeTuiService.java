package com.lanlador.info.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 个推推送服务: the service class handed to PushManager.initialize, in which the push SDK keeps its
 * connection. Messages reach the app through SGeTuiIntentService, not through this service, so it
 * only has to stay started.
 */
public class SGeTuiService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
