/*
 * Answers the merchant list for a hardware number with one row, taps that row by the merchant's
 * name, and confirms. It checks the request body, the check box, the count text and the result the
 * screen hands back.
 */
package com.albeza.albeza_v2.ui.activity.addWithdrawalFee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;
import com.albeza.albeza_v2_ltb.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;

/** 一键加收提现费: the merchant picker checks a merchant tapped by its name and hands it back. */
public class AddWithdrawalFeeMerchantProvideActTest extends DevAreaScreens {
    @Test
    public void tappedMerchantIsCheckedAndReturned() throws Exception {
        // The path holds page 1 with a page size of 10; the reply is a list with one merchant.
        reply("changeMerchantFee/addWithdrawalFeeMerchantList/1/10", "[{\"merchantNo\":\"M1\",\"legalPersonName\":\"李四\",\"outMerchantName\":\"小店\"}]");
        AddWithdrawalFeeMerchantProvideAct screen = start(AddWithdrawalFeeMerchantProvideAct.class, new Intent()
                .putExtra("hardwareNo", "H1").putExtra("chooseMerchantNoData", new ArrayList<String>())
                .putExtra("chooseMerchantItemData", new ArrayList<>()));
        // The hardwareNo extra must appear in the list request's body.
        assertTrue(StartPath.body(server, "/changeMerchantFee/addWithdrawalFeeMerchantList/1/10").contains("H1"));
        View root = screen.getWindow().getDecorView();
        assertTrue(StartPath.tap(root, "李四"));
        // findViewById returns the first check box in the tree, which here is the only row's.
        assertTrue(((CheckBox) screen.findViewById(R.id.cb_item_devactives_check)).isChecked());
        // The count text must reflect the single checked merchant; shows(screen) is the failure
        // message.
        assertTrue(shows(screen), shows(screen).contains("1户"));
        assertTrue(StartPath.tap(root, "确定"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The result carries the checked merchant's number, M1, as a one-element list.
        assertEquals(Collections.singletonList("M1"), shadowOf(screen).getResultIntent().getStringArrayListExtra("chooseMerchantNoData"));
    }
}
