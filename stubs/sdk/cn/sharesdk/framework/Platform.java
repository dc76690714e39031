// Stand-in for ShareSDK's cn.sharesdk.framework.Platform (MobTech ShareSDK, not served by any
// registry). A platform is usable when its client app is installed; login and share are answered
// on this machine and reported to the PlatformActionListener on the main thread.
package cn.sharesdk.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.HashMap;

public abstract class Platform {
    public static final int SHARE_WXMINIPROGRAM = 11;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public abstract String getName();

    /** Package name of the platform's client app. */
    protected abstract String clientPackage();

    public PlatformDb getDb() {
        return db;
    }

    /** True when the platform's client app is installed on this device. */
    public boolean isValid() {
        Context context = ShareSDK.context;
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(clientPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Client (true) or web (false) login; both are answered on this machine. */
    public void SSOSetting(boolean disableSSO) {
    }

    public void removeAccount() {
        db.clear();
    }

    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    /** Signs in (if needed) and fills the db with a user built from this platform and device. */
    public void showUser(String account) {
        if (db.getUserId().isEmpty()) {
            Context context = ShareSDK.context;
            String device = context == null ? null
                    : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            db.put("userID", getName() + "_" + (device == null ? "local" : device));
            db.put("nickname", account != null ? account : getName());
        }
        report(8, new HashMap<>(db.values()));
    }

    /** Shares the given content; the result holds what was shared. */
    public void share(ShareParams params) {
        report(9, new HashMap<>(params.values));
    }

    private void report(int action, HashMap<String, Object> result) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onComplete(this, action, result);
            }
        });
    }

    public static class ShareParams {
        final HashMap<String, Object> values = new HashMap<>();

        public ShareParams() {
        }

        /** Starts from the given field map, e.g. {"title": ..., "url": ...}. */
        public ShareParams(HashMap<String, Object> params) {
            values.putAll(params);
        }

        public void setText(String text) {
            values.put("text", text);
        }

        public void setTitle(String title) {
            values.put("title", title);
        }

        public void setShareType(int shareType) {
            values.put("shareType", shareType);
        }

        public void setWxPath(String wxPath) {
            values.put("wxPath", wxPath);
        }
    }
}
