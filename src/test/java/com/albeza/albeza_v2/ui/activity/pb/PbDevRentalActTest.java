/*
 * Serves pages of rental orders and checks the list screen. The first page's one order is counted
 * and opens its detail screen. After an empty second page the footer appears, and a click on it
 * opens nothing.
 */
package com.albeza.albeza_v2.ui.activity.pb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

/** 租借订单: lists the rental orders; an order opens its details. */
public class PbDevRentalActTest extends DevAreaScreens {
    @Test
    public void listsOrdersAndOpensDetails() throws Exception {
        reply("pbRentOrder/list/1/10", "[{\"rentOrderNo\":\"R01\",\"borrowMerchantName\":\"小店\",\"borrowSn\":\"PB001\"}]");
        reply("pbRentOrder/detail", "{\"rentOrderNo\":\"R01\"}");
        PbDevRentalAct screen = start(PbDevRentalAct.class, new Intent());
        // The total counts the orders on page 1, here one.
        assertTrue(shows(screen), shows(screen).contains("总计:1笔") && shows(screen).contains("小店"));
        ListView list = screen.findViewById(R.id.rv_list);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent next = opened();
        assertEquals(PbDevRentalDetailsAct.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void tappingTheNoMoreDataFooterOpensNothing() throws Exception {
        reply("pbRentOrder/list/1/10", "[{\"rentOrderNo\":\"R01\",\"borrowMerchantName\":\"小店\"}]");
        // An empty page 2 is the sign to the screen that there is no more data.
        reply("pbRentOrder/list/2/10", "[]");
        PbDevRentalAct screen = start(PbDevRentalAct.class, new Intent());
        // The user scrolls to the end of the list: page 2 comes back empty and the footer shows.
        java.lang.reflect.Method loadMore = SmartRefreshLayout.class.getDeclaredMethod("startLoadMore");
        loadMore.setAccessible(true);
        loadMore.invoke(screen.findViewById(R.id.refreshLayout));
        settle();
        ListView list = screen.findViewById(R.id.rv_list);
        // One footer once the empty page has come back.
        assertEquals(1, list.getFooterViewsCount());
        // Position 1 is just past the single order, where the footer sits, so the click lands on
        // it.
        list.performItemClick(null, 1, 0);
        // No intent means no activity was started.
        assertNull(opened());
    }
}
