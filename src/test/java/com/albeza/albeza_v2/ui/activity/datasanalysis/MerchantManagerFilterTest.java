/*
 * Opens the two merchant-manager screens with canned hardware-type replies and drives the filter
 * of one tab in each. Both tests find their tab by walking the activity's fragment list and
 * checking its type, because the tab's views are reached only through its fragment. The first test
 * checks the filter's shown text; the second types a search word and reads the body that the
 * confirm button sent.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import android.view.View;
import android.widget.EditText;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;
import com.albeza.albeza_v2.ui.fragment.MerManagerAllFragment;
import com.albeza.albeza_v2.ui.fragment.MerManagerCombinationExaIngFragment;
import com.albeza.albeza_v2_ltb.R;

import org.junit.Test;

/** 商户管理: the 全部 tab's filter opens with its merchant-range choices (PopupHelper's one-line grid cells). */
public class MerchantManagerFilterTest extends DevAreaScreens {
    @Test
    public void filterShowsTheMerchantRanges() throws Exception {
        reply("common/hardwareTypeList", "[{\"hardwareNo\":\"H7\",\"hardwareModel\":\"P8\"}]");
        MerchantManagerAct screen = start(MerchantManagerAct.class, new Intent());
        // Clicks ll_select in each MerManagerAllFragment found; if none is attached, nothing is
        // clicked and the text assertion fails.
        for (androidx.fragment.app.Fragment tab : screen.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MerManagerAllFragment) {
                tab.getView().findViewById(R.id.ll_select).performClick();
            }
        }
        settle();
        String shown = shows(screen);
        // The whole shown text is the failure message, so a failure lists what the filter did
        // display; P8 comes from the hardwareTypeList reply.
        assertTrue(shown, shown.contains("直属商户(仅包含直营推广的商户)") && shown.contains("P8"));
    }

    @Test
    public void theGroupTabSendsTheSearchText() throws Exception {
        PubDataInfo.DataBean pub = new PubDataInfo.DataBean();
        // The public data is in place before the screen starts, so it is already there whenever
        // the screen reads it.
        pub.setShowMerchantGroup("1");
        UserData.getInstance().setPubDataBean(pub);
        reply("common/hardwareTypeListGroup", "{\"isGroup\":\"0\",\"list\":[]}");
        MerchantManagerNewAct screen = start(MerchantManagerNewAct.class, new Intent());
        View page = null;
        for (androidx.fragment.app.Fragment tab : screen.getSupportFragmentManager().getFragments()) {
            // Keeps the view of the last MerManagerCombinationExaIngFragment found; page stays
            // null if there is no such tab, and the click below then fails with a
            // NullPointerException.
            page = tab instanceof MerManagerCombinationExaIngFragment ? tab.getView() : page;
        }
        page.findViewById(R.id.ll_select).performClick();
        ((EditText) page.findViewById(R.id.et_search)).setText("小店");
        assertTrue(StartPath.tap(page, "确定"));
        // Page 1 and size 10 are part of the path; the body must carry the typed text under
        // merchantSearch.
        assertTrue(StartPath.body(server, "/merchantManager/getGroupMerchantList/1/10").contains("\"merchantSearch\":\"小店\""));
    }
}
