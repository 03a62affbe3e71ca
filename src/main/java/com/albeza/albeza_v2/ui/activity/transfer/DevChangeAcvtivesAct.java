/*
 * Runs the device list screen in its custom-activity mode by presetting the TYPE extra in the
 * shared bundle.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.ui.activity.dev.DevMachineListAct;

/**
 * "自定义活动" over the device list: the device list's custom-activity flow (TYPE "2": pick
 * devices, fetch the activities they can change to, pick one, submit).
 */
@Route(path = "/transfer/DevChangeAcvtivesAct")
public class DevChangeAcvtivesAct extends DevMachineListAct {

    @Override
    protected void initView() {
        // Written before super.initView() runs, so anything the parent reads from bundle during
        // that call already sees "2", whatever TYPE the caller passed.
        bundle.putString("TYPE", "2");
        super.initView();
    }
}
