/*
 * Static slots for an Application and a Context; both are null until other code assigns them.
 */
package com.lanlador.tinker;

import android.app.Application;
import android.content.Context;

public class SNKTinkerApplicationContext {

    /**
     * 持有 Application 和 Context 的静态引用
     */

    public static Application application = null;

    public static Context context = null;
}
