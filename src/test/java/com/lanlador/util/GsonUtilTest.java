/*
 * Checks GsonUtil's by-name reads of a reply: an int, a string, an object returned as its JSON
 * text, and the empty string or 0 for a null field, an absent field or an empty reply.
 */
package com.lanlador.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The reply fields the services read with GsonUtil: {status,message,value}. */
@RunWith(RobolectricTestRunner.class)
public class GsonUtilTest {

    @Test
    public void readsReplyFieldsAndTreatsMissingOrNullAsEmpty() {
        String reply = "{\"status\":0,\"message\":\"ok\",\"value\":{\"id\":7},\"none\":null}";
        assertEquals(0, GsonUtil.getInt(reply, "status"));
        assertEquals("ok", GsonUtil.getString(reply, "message"));
        assertEquals("{\"id\":7}", GsonUtil.getString(reply, "value"));
        assertEquals("", GsonUtil.getString(reply, "none"));
        assertEquals("", GsonUtil.getString(reply, "absent"));
        // An empty reply gives 0, not an exception.
        assertEquals(0, GsonUtil.getInt("", "status"));
    }
}
