/*
 * Shows a splash screen, then after 2000 ms decides where to go. When the stored LAST_VERSION_CODE
 * differs from the installed version code, any logged-in session is ended and the intro pager
 * opens; otherwise the main screen opens, carrying the query taken from a launching link.
 * initIntentData fills fromWebStr from the intent URI, and the delayed task in initData reads it
 * when it fires.
 */
package com.lanlador.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.ImageView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SLog;
import com.lanlador.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.info.event.IsLoginForAttention;
import com.lanlador.my.setting.update.VersionUtil;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.UserUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SNKWelcomeActivity extends BaseActivity {

    @BindView(R.id.welcome_bg)
    ImageView welcome_bg;

    /**
     * The launching link's query with "t=" removed, or null when there was no URI or no query.
     */
    private String fromWebStr;
    @Override
    public void initData() {
        // The task runs on the thread that created the Handler, 2000 ms later, and always ends by
        // finishing this activity.
        new Handler().postDelayed(() -> {
            // A version never stored reads back as the default, so a fresh install also counts as
            // changed, for example stored "12" against current 13 is a mismatch and opens the
            // intro.
            String previewVersionCode = SharedPreferenceUtil.get(SNKWelcomeActivity.this.context, "LAST_VERSION_CODE", "");
            int currentVersionCode = VersionUtil.getVersionCode(SNKWelcomeActivity.this.context);
            if (!previewVersionCode.equals(String.valueOf(currentVersionCode))) {
                // A session counts as present if UserUtil reports a login or a token is still
                // stored; the push client id is then cleared on the user service, the user is
                // logged out and IsLoginForAttention(1) is posted to subscribers.
                if (UserUtil.isLogin() || NullUtil.isNotNull(SharedPreferenceUtil.get(SNKWelcomeActivity.this.context, "token", null))) {
                    //新版本首次启动时退出登录
                    SFactory.getUserService().updateGetuiClientId(SNKWelcomeActivity.this.context, "");
                    UserUtil.logout(SNKWelcomeActivity.this.context);
                    EventBus.getDefault().post(new IsLoginForAttention(1));
                }
                ActivityUtil.startActivity(SNKWelcomeActivity.this.context, SNKLoadingActivity.class);
                // Recording the current version means the next launch takes the else branch
                // straight to the main screen.
                SharedPreferenceUtil.set(SNKWelcomeActivity.this.context, "LAST_VERSION_CODE", String.valueOf(currentVersionCode));
            } else {
                Bundle bundle = new Bundle();
                // fromWebStr is only added when present, so the main screen gets an empty bundle
                // for a normal launch.
                if (NullUtil.isNotNull(fromWebStr)) {
                    bundle.putString("fromWebStr", fromWebStr);
                }
                ActivityUtil.startActivity(SNKWelcomeActivity.this.context, SNKMainActivity.class, bundle);
            }
            // Finishing keeps the splash out of the back stack.
            finish();
        }, 2000);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes Back so the splash cannot be dismissed before the delayed task runs; other keys
        // go to the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        Uri uri = getIntent().getData();
        if (uri != null) {
            // Builds a log line with the URI's scheme, host, path segments and query.
            StringBuffer sb = new StringBuffer();
            sb.append("url: " + uri.toString());
            sb.append("\nscheme: " + uri.getScheme());
            sb.append("\nhost: " + uri.getHost());
            sb.append("\npath: ");
            List<String> pathSegments = uri.getPathSegments();
            for (int i = 0; pathSegments != null && i < pathSegments.size(); i++) {
                sb.append("/" + pathSegments.get(i));
            }
            sb.append("\nquery: ?" + uri.getQuery());
            SLog.e(sb.toString());
            String query = uri.getQuery();
            // The replace strips each "t=" in the query, for example "t=abc" gives "abc", then
            // trims whitespace.
            if (NullUtil.isNotNull(query)) {
                //去掉前缀t=
                fromWebStr=query.replace("t=","").trim();
            }
        }
    }

    @Override
    protected void setStatusBar() {
        // Makes the status bar translucent so the splash image draws beneath it.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @Override
    public String getTitleStr() {
        return getString(R.string.welcome);
    }

    @Override
    public int getContentViewId() {
        return R.layout.welcome;
    }
}
