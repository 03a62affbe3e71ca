/*
 * Starts the 云银充 home with a canned index answer, checks that the income figure is shown, and
 * clicks the menu item taken to be 租借订单 to see the rental orders screen open.
 */
package com.albeza.albeza_v2.ui.activity.pb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;

import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;
import com.albeza.albeza_v2_ltb.R;

import org.junit.Test;

/** 云银充 home: shows the index figures; the 租借订单 menu opens the rental orders. */
public class PbDevHomeActTest extends DevAreaScreens {
    @Test
    public void showsFiguresAndOpensRentals() throws Exception {
        reply("pbInfo/index", "{\"income\":\"88.50\",\"orderNum\":\"7\",\"tnNum\":\"30\",\"bindNum\":\"20\",\"activeNum\":\"15\"}");
        PbDevHomeAct screen = start(PbDevHomeAct.class, new Intent());
        assertTrue(shows(screen), shows(screen).contains("88.50|"));
        GridView menu = screen.findViewById(R.id.gvShopMenu);
        // Rentals are taken to be the second-to-last menu item, at position count minus 2; with 6
        // items that is position 4. A change in the menu's length or order moves it.
        int rentals = menu.getCount() - 2;
        menu.performItemClick(menu.getChildAt(rentals), rentals, 0);
        Intent next = opened();
        assertEquals(PbDevRentalAct.class.getName(), next.getComponent().getClassName());
    }
}
