/*
 * Enables only the first subsidy type through the tab-info reply, loads one subsidy row, and
 * checks that the user name appears as a whole text and that rewardStatus "1" is shown as 生效中.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;

/** 加补管理: the enabled subsidy type's page lists its subsidies. */
public class AdditionalActivityTabActTest extends DevAreaScreens {
    @Test
    public void listsTheSubsidies() throws Exception {
        reply("extraStandard/getTabInfo", "{\"showExtraStandardActivityTypeOne\":\"1\"}");
        reply("extraStandard/list/1/10", "[{\"orderNo\":\"E01\",\"userName\":\"李四\",\"rewardStatus\":\"1\"}]");
        String shown = shows(start(AdditionalActivityTabAct.class, new Intent()));
        assertTrue(shown, shown.contains("李四|") && shown.contains("生效中"));
    }
}
