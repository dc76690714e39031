/*
 * Checks the SIM state and warns the user with a short toast when no card is present.
 */
package com.lanlador.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.lanlador.activity.R;

public class AppUtil {

    public static boolean havaSIM(Context context){
        boolean result=true;
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int simState = tm.getSimState();
        // Only SIM_STATE_ABSENT counts as missing; unknown, locked or not-ready states still
        // return true.
        if (TelephonyManager.SIM_STATE_ABSENT == simState) {
            result = false;
            SToast.showShort(context,ValuesUtil.getString(context, R.string.please_confirm_sim_card));
        }
        return result;
    }
}
