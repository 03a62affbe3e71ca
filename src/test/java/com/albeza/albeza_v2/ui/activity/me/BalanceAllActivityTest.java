/*
 * Drives the balance screen against the stub server. It opens with a profit account and one extra
 * account, and asks for the first page of flows for the profit account. It asks again for the
 * extra account once that tab is tapped. The single flow row is then tapped to open the merchant
 * detail and its chain record, and 筛选 opens the filter screen, whose rows are checked.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.NewMyAccountRsBean;
import com.albeza.albeza_v2.ui.activity.blockchain.BlockChainDetailsAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.MerchantManagerDetailAct;
import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;
import com.google.gson.Gson;

import org.junit.Test;

/** 余额: one tab per account, each with its flows; a flow row opens its detail and its chain record; 筛选 opens the filter screen. */
public class BalanceAllActivityTest extends DevAreaScreens {
    @Test
    public void tabsAndRowDetails() throws Exception {
        // Chain status is turned on and stored before the screen starts, so the later 上链详情 tap has
        // a link in the row to reach.
        UserData.getInstance().getPubDataBean().setChainStatus(true);
        UserData.getInstance().saveUserInfo();
        // The account handed in by intent: profitBalanceNo P1 keys the first query, and the one
        // accountMap entry, 1006, becomes the second tab.
        NewMyAccountRsBean.DataBean account = new Gson().fromJson("{\"profitBalance\":\"120.5\",\"profitBalanceNo\":\"P1\",\"accountMap\":"
                + "{\"1006\":{\"balance\":\"8\",\"balanceType\":\"1006\",\"balanceName\":\"其他账户\",\"balanceRemark\":\"r\"}}}", NewMyAccountRsBean.DataBean.class);
        // One flow whose jumpType 4 and data M1 send a tap to the merchant detail with merchantNo
        // M1, and whose chainTxId TX1 reaches the chain record.
        reply("accountNew/accountProfitDetail/1/10", "[{\"serviceTypeValue\":\"交易分润\",\"amount\":\"1.50\",\"transType\":\"IN\",\"jumpType\":\"4\","
                + "\"data\":\"M1\",\"sn\":\"SN1\",\"chainTxId\":\"TX1\",\"hisNo\":\"H1\",\"createTime\":\"2024-01-02\",\"serviceType\":\"C001\",\"amountBehind\":\"121\"}]");
        BalanceAllActivity screen = start(BalanceAllActivity.class, new Intent().putExtra("newMyAccount", account));
        View root = screen.getWindow().getDecorView();
        // Opening asks for page 1 of 10, with the profit account's number P1 as singleString.
        assertTrue(StartPath.body(server, "/accountNew/accountProfitDetail/1/10").contains("\"singleString\":\"P1\""));

        assertTrue(StartPath.tap(root, "其他账户"));
        // Switching tabs asks again for the same page, now keyed by the tab's balanceType 1006.
        assertTrue(StartPath.body(server, "/accountNew/accountProfitDetail/1/10").contains("\"singleString\":\"1006\""));

        // Taps.tap is used because the row sits in a list and is reached through the list's item
        // click.
        Taps.tap(root, "交易分润");
        Intent merchant = opened();
        assertEquals(MerchantManagerDetailAct.class.getName(), merchant.getComponent().getClassName());
        assertEquals("M1", merchant.getStringExtra("merchantNo"));

        Taps.tap(root, "上链详情");
        Intent chain = opened();
        assertEquals(BlockChainDetailsAct.class.getName(), chain.getComponent().getClassName());
        assertEquals("TX1", chain.getStringExtra("txId"));

        reply("account/profitTypeList", "[{\"text\":\"交易分润\",\"value\":\"T1\"}]");
        assertTrue(StartPath.tap(root, "筛选"));
        // The filter screen starts from the intent 筛选 opened. In the text shows returns, each text
        // ends with a |, so the check finds both account tabs and the one type served by
        // profitTypeList.
        String filter = shows(start(BalanceAllScreenActivity.class, opened()));
        assertTrue(filter, filter.contains("分润账户|其他账户|") && filter.contains("交易分润|"));
    }
}
