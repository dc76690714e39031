// Stand-in for Tinker's TinkerInstaller (Tencent Tinker is not served): installs Tinker for the
// ApplicationLike and takes patch files, which it records but cannot apply.
package com.tencent.tinker.lib.tinker;

import android.content.Context;

import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.loader.app.DefaultApplicationLike;

import java.io.File;

public class TinkerInstaller {
    private static final String TAG = "Tinker.TinkerInstaller";

    public static Tinker install(DefaultApplicationLike applicationLike) {
        Tinker tinker = Tinker.with(applicationLike.getApplication());
        tinker.setInstalled();
        TinkerLog.i(TAG, "tinker installed, flags: %d", applicationLike.getTinkerFlags());
        return tinker;
    }

    public static void setLogIml(TinkerLog.TinkerLogImp imp) {
        TinkerLog.setTinkerLogImp(imp);
    }

    /** Records the patch file; it is not applied, since this build cannot load patches. */
    public static void onReceiveUpgradePatch(Context context, String patchLocation) {
        Tinker tinker = Tinker.with(context);
        if (!tinker.isTinkerInstalled() || patchLocation == null || !new File(patchLocation).isFile()) {
            TinkerLog.w(TAG, "patch not received: installed %b, file %s", tinker.isTinkerInstalled(), patchLocation);
            return;
        }
        tinker.setReceivedPatch(patchLocation);
        TinkerLog.i(TAG, "patch received, not applied: %s", patchLocation);
    }
}
