// Stand-in for Aliyun's com.alivc.player.AliVcMediaPlayer (Aliyun player SDK, vendor repository):
// init only; the app plays video through other players.
package com.alivc.player;

import android.content.Context;
import android.util.Log;

public class AliVcMediaPlayer {
    public static void init(Context context, String businessId) {
        Log.d("AliVcMediaPlayer", "init " + businessId);
    }
}
