package com.lanlador.activity;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

/**
 * The Application named in the manifest. Tinker hands its whole lifecycle to SNKApplicationLike.
 */
public class SNKApplication extends TinkerApplication {
    public SNKApplication() {
        super(ShareConstants.TINKER_ENABLE_ALL, "com.lanlador.activity.SNKApplicationLike");
    }
}
