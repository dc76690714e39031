/*
 * Checks that Params.putPagination writes pageNo together with the pageSize last given to
 * AppConfig.initConfig, next to the other params, and that a page size below 1 leaves the earlier
 * value in place.
 */
package com.zalneto.android.core.base.config;

import static org.junit.Assert.assertEquals;

import com.zalneto.android.core.util.http.Params;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The page size every paged request is built with. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppConfigTest {

    @After
    public void restore() {
        // The page size outlives the test, so it is set back to 15, the size the paged request in
        // OkHttpUtilTest expects.
        AppConfig.initConfig(false, 2, false, false, 15);
    }

    @Test
    public void paginationSendsPageNoAndTheConfiguredPageSize() {
        AppConfig.initConfig(false, 2, false, true, 20);
        Params params = new Params();
        params.put("clubId", "c1");
        params.putPagination(3);
        assertEquals("3", params.get("pageNo"));
        assertEquals("20", params.get("pageSize"));
        assertEquals("c1", params.get("clubId"));
        // A page size below 1 keeps the one set before.
        AppConfig.initConfig(false, 2, false, true, 0);
        // new Params(int) fills pageSize as well, here with the earlier 20.
        assertEquals("20", new Params(1).get("pageSize"));
    }
}
