/*
 * Checks how SharedPreferenceUtil splits stored values: clearUserInfo wipes what setUserInfo wrote
 * but leaves city values and plain settings, storing null deletes a key, and a null context gives
 * back the caller's default.
 */
package com.lanlador.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Where the app keeps settings, user data and the city, and what logging out wipes. */
@RunWith(RobolectricTestRunner.class)
public class SharedPreferenceUtilTest {

    /**
     * Robolectric's application, so values written here go to that app's preference store.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void clearingUserInfoKeepsCityAndSettings() {
        SharedPreferenceUtil.setUserInfo(context, "is_login_by_phone", true);
        SharedPreferenceUtil.setCityInfo(context, "city_id_following", "A2");
        SharedPreferenceUtil.set(context, "shared_key_setting_sound", false);

        SharedPreferenceUtil.clearUserInfo(context);

        assertFalse(SharedPreferenceUtil.getUserInfo(context, "is_login_by_phone", false));
        // The stored "A2" survives the clearing, so the fallback "A865" is not what comes back.
        assertEquals("A2", SharedPreferenceUtil.getCityInfo(context, "city_id_following", "A865"));
        assertFalse(SharedPreferenceUtil.get(context, "shared_key_setting_sound", true));
    }

    @Test
    public void nullValueRemovesAKeyAndNullContextReadsTheDefault() {
        SharedPreferenceUtil.set(context, "token", "t-1");
        assertEquals("t-1", SharedPreferenceUtil.get(context, "token", null));
        // A null value removes the key, so the next read falls back to the given default, null.
        SharedPreferenceUtil.set(context, "token", null);
        assertNull(SharedPreferenceUtil.get(context, "token", null));
        assertEquals("A865", SharedPreferenceUtil.getCityInfo(null, "city_id_following", "A865"));
    }
}
