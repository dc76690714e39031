// Stand-in for Getui's PushManager (Getui push SDK is not served). There is no push server: the
// client id is made on this device (kept across runs) and handed to the registered
// GTIntentService once per process.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private String clientId;
    private Class<? extends GTIntentService> intentService;
    private boolean clientIdDelivered;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Starts push for the app: makes or loads the client id. */
    public synchronized void initialize(Context context, Class<?> pushServiceClass) {
        if (clientId == null) {
            SharedPreferences preferences = context.getSharedPreferences("getui_push", Context.MODE_PRIVATE);
            clientId = preferences.getString("clientid", null);
            if (clientId == null) {
                clientId = UUID.randomUUID().toString().replace("-", "");
                preferences.edit().putString("clientid", clientId).apply();
            }
        }
        deliverClientId(context);
    }

    public synchronized void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        if (intentService != serviceClass) {
            intentService = serviceClass;
            clientIdDelivered = false;
        }
        deliverClientId(context);
    }

    /** The client id, or null before initialize. */
    public synchronized String getClientid(Context context) {
        return clientId;
    }

    private void deliverClientId(Context context) {
        if (clientId != null && intentService != null && !clientIdDelivered) {
            clientIdDelivered = true;
            context.startService(new Intent(context, intentService).putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId));
        }
    }
}
