// Stand-in for MobTech's com.mob.MobSDK: init hands the app context to the ShareSDK stand-in
// (the app key and secret are only checked by MobTech's servers, which are not reached).
package com.mob;

import android.content.Context;

import cn.sharesdk.framework.ShareSDK;

public class MobSDK {
    public static void init(Context context, String appKey, String appSecret) {
        ShareSDK.initSDK(context);
    }
}
