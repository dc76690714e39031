package com.lanlador.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.lanlador.activity.FriendlyReminderActivity;
import com.lanlador.activity.R;
import com.lanlador.my.setting.activity.MySetingActivity;
import com.lanlador.my.setting.update.CheckApatchUpdateTask;
import com.lanlador.my.setting.update.VersionUtil;
import com.lanlador.util.SharedPreferenceUtil;
import com.zalneto.android.core.util.FileUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;

/** Check for an app update from the settings; a newer version is downloaded from the backend and installed. */
public class UpdateTest extends MyAreaTestBase {

    /** The installed app has the given version code (VersionUtil remembers the one it read). */
    private static void installedVersion(int versionCode) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = versionCode;
        Field cached = VersionUtil.class.getDeclaredField("versionCode");
        cached.setAccessible(true);
        cached.set(null, 0);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void latestVersionIsReported() throws Exception {
        installedVersion(1);
        loginAs1001();
        MySetingActivity settings = open(MySetingActivity.class);
        click(settings, R.id.relative_update);
        await(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        installedVersion(0);
        loginAs1001();
        MySetingActivity settings = open(MySetingActivity.class);
        click(settings, R.id.relative_update);
        await(() -> shadowOf(settings).peekNextStartedActivity() != null);
        FriendlyReminderActivity reminder = open(FriendlyReminderActivity.class, started(settings, FriendlyReminderActivity.class));
        awaitText(reminder.getWindow().getDecorView(), R.id.version_dec, "首个版本");
        clickText(reminder.findViewById(R.id.version_update), "立即更新");
        await(reminder::isFinishing);
        Intent install = shadowOf(reminder).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(new File(install.getData().getPath()).length() > 0);
    }

    /** A patch whose download failed (its file could not be written) is offered again at the next check. */
    @Test
    public void failedPatchIsOfferedAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the installed patch is older than patch 0, which the server offers
        SharedPreferenceUtil.set(app, "last_patch_vision", "{\"patchCode\":-1}");
        // a folder stands where the patch file goes, so its download fails
        assertTrue(new File(FileUtil.DOWNLOAD_PATH_SNK + "apk/patch-0.apk").mkdirs());
        assertTrue(new CheckApatchUpdateTask(app).execute().get().contains("patch-0.apk"));
        ShadowLooper.idleMainLooper();
        assertTrue(new CheckApatchUpdateTask(app).execute().get().contains("patch-0.apk"));
    }
}
