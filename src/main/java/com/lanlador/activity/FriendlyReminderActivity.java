/*
 * Update prompt screen. It asks the update service for the newest version on a background thread,
 * closes itself when there is none, and otherwise shows the description. Tapping the button goes
 * through the permission dispatcher to updataApp, which streams the package to savePath and
 * reports progress on the UI thread. When the button signals the end, install opens the file with
 * the package installer and closes the screen.
 */
package com.lanlador.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.zalneto.android.core.util.ExecutorUtil;
import com.zalneto.android.core.util.FileUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.SToast;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.my.setting.update.VersionEntity;
import com.lanlador.my.setting.update.VersionUtil;
import com.view.progressbar.UpDateProgressBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * 温馨提示：有新版本时由 CheckUpdateTask 打开，显示更新说明；点击更新后下载安装包并安装
 */
@RuntimePermissions
public class FriendlyReminderActivity extends BaseActivity {

    /**
     * A single fixed path, shared by the download and by install.
     */
    private final String savePath = FileUtil.DOWNLOAD_PATH_SNK + "apk/snooker.apk";
    private TextView versionDec;
    private UpDateProgressBar versionUpdate;
    private VersionEntity versionEntity;

    @Override
    public int getContentViewId() {
        return R.layout.friendly_reminder;
    }

    @Override
    public void initView() {
        super.initView();
        versionDec = (TextView) findViewById(R.id.version_dec);
        versionUpdate = (UpDateProgressBar) findViewById(R.id.version_update);
        findViewById(R.id.version_close).setOnClickListener(v -> finish());
        // The dispatcher checks the storage permission before it calls updataApp.
        versionUpdate.setOnProgressClickListener(() -> FriendlyReminderActivityPermissionsDispatcher.updataAppWithPermissionCheck(this));
        // install runs only when the progress bar signals its end.
        versionUpdate.setOnProgressEndListener(this::install);
    }

    /**
     * 重新查询最新版本（同步请求，在后台线程），没有新版本时关闭
     */
    @Override
    public void initData() {
        super.initData();
        // The version code is read on the UI thread and captured for the background call.
        String versionCode = String.valueOf(VersionUtil.getVersionCode(context));
        ExecutorUtil.getInstance().execute(() -> {
            String result = SFactory.getUpdateService().checkUpdate(versionCode);
            runOnUiThread(() -> {
                // versionEntity is only written here, on the UI thread.
                versionEntity = GsonUtil.from(result, VersionEntity.class);
                // A null entity or a missing url means there is nothing to download, so the screen
                // closes.
                if (versionEntity == null || versionEntity.url == null) {
                    finish();
                } else {
                    versionDec.setText(versionEntity.description);
                }
            });
        });
    }

    /**
     * 下载安装包，进度显示在更新按钮上；失败时按钮变为重新下载
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void updataApp() {
        // Does nothing if the version check has not finished yet.
        if (versionEntity == null) {
            return;
        }
        // The URL is copied before the task starts, so the worker never reads the field.
        String deployUrl = versionEntity.url;
        ExecutorUtil.getInstance().execute(() -> {
            File apkFile = FileUtil.createNewFile(savePath);
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(deployUrl).openConnection();
                conn.setConnectTimeout(60 * 1000);
                conn.setReadTimeout(60 * 1000);
                // -1 when the server gives no length; progress then stays 0 until the final 100.
                int total = conn.getContentLength();
                try (InputStream is = conn.getInputStream(); OutputStream fos = new FileOutputStream(apkFile)) {
                    byte[] buffer = new byte[10 * 1024];
                    long current = 0;
                    int read;
                    while ((read = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, read);
                        current += read;
                        // Long arithmetic keeps the product in range: 5,120,000 of 10,240,000
                        // bytes gives 50. Only values below 100 are posted inside the loop.
                        int progress = total > 0 ? (int) (current * 100 / total) : 0;
                        if (progress < 100) {
                            runOnUiThread(() -> versionUpdate.setProgressText(progress));
                        }
                    }
                }
                // Posted after try-with-resources has closed both streams, so the file is complete
                // when the bar reaches 100.
                runOnUiThread(() -> versionUpdate.setProgressText(100));
            } catch (IOException e) {
                e.printStackTrace();
                runOnUiThread(() -> {
                    SToast.showString(context, R.string.update_dialog_downloading_failure_hint);
                    versionUpdate.setLoadAgainClick();
                });
            }
        });
    }

    private void install() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(savePath)), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can run updataApp once the permission is granted.
        FriendlyReminderActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
