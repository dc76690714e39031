/*
 * Turns a JSON jump request from web content into a screen launch. All the work happens in the
 * constructor, which parses, matches the route and starts the activity.
 */
package com.lanlador.util;

import android.content.Context;
import android.os.Bundle;

import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.lanlador.my.integral.activity.ExclusiveCardListActivity;

public class WebJumpUtils {

    public WebJumpUtils(Context context,String route){
        try {
            WebJson webJson = GsonUtil.from(route, WebJson.class);
            Bundle bundle = new Bundle();
            // param is split on "&", and only the exclusive-list route is handled. For example,
            // "a=1&couponCode=X9" puts "X9" under couponCode and opens the list once, at the first
            // matching pair.
            if(NullUtil.isNotNull(webJson.param)){
                String[] params = webJson.param.split("&");
               switch (webJson.route){
                   case "welcome.home.exclusivelist":
                       for(String param : params) {
                           if (param.contains("couponCode")) {
                               bundle.putString("couponCode", param.replace("couponCode=", ""));
                               ActivityUtil.startActivity(context, ExclusiveCardListActivity.class, bundle);
                               break;
                           }
                       }
                       break;
               }
            }

        }catch (Exception e){
            // Malformed JSON or a null route ends up here and is only printed, so no screen opens.
            e.printStackTrace();
        }
    }
}
