/*
 * Starts AccountActivity with account totals and one current-month income row staged. It checks
 * that every value shows, in order, after its label.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;

import org.junit.Test;

/** 我的收益: the income and balances of account/myAccount and this month's income rows. */
public class AccountActivityTest extends DevAreaScreens {
    @Test
    public void showsIncomeAndThisMonth() throws Exception {
        reply("account/myAccount", "{\"myIncome\":\"300.00\",\"teamIncome\":\"120.00\",\"profitBalance\":\"88.00\",\"otherBalance\":\"6.00\"}");
        reply("account/currentMonthIncome", "[{\"serviceTypeName\":\"交易分润\",\"amount\":\"12.00\"}]");
        String shows = shows(start(AccountActivity.class, new Intent()));
        // The income row shows its service type name and amount in one text, separated by two
        // spaces.
        assertTrue(shows, shows.contains("我的收益|300.00|团队收益|120.00|分润账户余额|88.00|其它账户余额|6.00|当月收益明细|交易分润  12.00|"));
    }
}
