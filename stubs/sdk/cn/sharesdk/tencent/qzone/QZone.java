// Stand-in for ShareSDK's cn.sharesdk.tencent.qzone.QZone platform (MobTech ShareSDK, not served by any registry).
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {
    public static final String NAME = "QZone";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected String clientPackage() {
        return "com.tencent.mobileqq";
    }
}
