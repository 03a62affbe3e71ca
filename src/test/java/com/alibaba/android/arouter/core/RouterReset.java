/*
 * Clears ARouter's Warehouse, destroys the instance, then initializes ARouter again on the given
 * Application, in that order.
 */
package com.alibaba.android.arouter.core;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

/** ARouter keeps its state for the whole JVM: tests start it again on each test's Application. */
public final class RouterReset {
    public static void reset(Application app) {
        Warehouse.clear();
        ARouter.getInstance().destroy();
        ARouter.init(app);
    }
}
