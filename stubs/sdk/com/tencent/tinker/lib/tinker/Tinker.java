// Stand-in for Tinker's Tinker (Tencent Tinker is not served): the process's Tinker state. A patch
// can be received but is never loaded, so the app always runs its own code.
package com.tencent.tinker.lib.tinker;

import android.content.Context;

public class Tinker {
    private static Tinker sInstance;

    private boolean installed;
    private String receivedPatch;

    private Tinker() {
    }

    public static synchronized Tinker with(Context context) {
        if (sInstance == null) {
            sInstance = new Tinker();
        }
        return sInstance;
    }

    public boolean isTinkerInstalled() {
        return installed;
    }

    void setInstalled() {
        installed = true;
    }

    /** The path of the last patch handed to TinkerInstaller.onReceiveUpgradePatch, or null. */
    public String getReceivedPatch() {
        return receivedPatch;
    }

    void setReceivedPatch(String path) {
        receivedPatch = path;
    }
}
