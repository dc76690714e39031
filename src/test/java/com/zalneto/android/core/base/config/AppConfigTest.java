package com.zalneto.android.core.base.config;

import static org.junit.Assert.assertEquals;

import com.zalneto.android.core.util.http.Params;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The hosts and page size every request is built from, taken from the lanlador.server setting. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppConfigTest {

    private final String oldServer = System.getProperty(AppConfig.SERVER_PROPERTY);

    @After
    public void restore() {
        if (oldServer == null) System.clearProperty(AppConfig.SERVER_PROPERTY);
        else System.setProperty(AppConfig.SERVER_PROPERTY, oldServer);
        AppConfig.initConfig(false, 2, false, false, 15);
    }

    @Test
    public void hostsComeFromTheSettingWithOneTrailingSlash() {
        System.setProperty(AppConfig.SERVER_PROPERTY, "http://localhost:9000/");
        AppConfig.initConfig(false, 0, false, false, 15);
        assertEquals("http://localhost:9000/", AppConfig.IP);
        assertEquals("http://localhost:9000/", AppConfig.IP_STATIC);
        assertEquals("http://localhost:9000/", AppConfig.IP_M);
        assertEquals("http://localhost:9000/user/login/sms", AppConfig.IP + "user/login/sms");

        System.setProperty(AppConfig.SERVER_PROPERTY, " ");
        AppConfig.initConfig(false, 2, false, false, 15);
        assertEquals(AppConfig.DEFAULT_SERVER + "/", AppConfig.IP);

        System.clearProperty(AppConfig.SERVER_PROPERTY);
        AppConfig.initConfig(false, 2, false, false, 15);
        assertEquals("http://127.0.0.1:18080/", AppConfig.IP_M);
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
        assertEquals("20", new Params(1).get("pageSize"));
    }
}
