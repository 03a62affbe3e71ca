/*
 * Exercises TransactionQueryAct and TransactionRefundQueryAct against staged replies that share
 * one row. That row serves both as a list entry and as the by-order-number answer. Tapping a row
 * by its serial number requests that order and opens TransactionQueryDetailAct, which is then
 * started with the opened intent. The first test also filters by serial number and reads the
 * searchKey of the repeated list request.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2.ui.activity.me.Taps;
import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;
import com.albeza.albeza_v2_ltb.R;

import org.junit.Test;

/** 交易查询 and 退款查询: a filtered list, and a row's order fetched and shown on the detail screen. */
public class TransactionQueryActTest extends DevAreaScreens {
    /**
     * ROW carries both an order number and a refund order number with refund status 1. The same
     * row therefore serves the transaction detail, showing T01, and the refund detail, showing R01
     * with 退款成功.
     */
    private static final String ROW = "{\"orderNo\":\"T01\",\"refundOrderNo\":\"R01\",\"tradeType\":\"刷卡\",\"sn\":\"SN01\",\"amount\":\"100\",\"refundStatus\":\"1\",\"flowAmountStrList\":[]}";

    @Test
    public void filtersTheListAndOpensARowsDetail() throws Exception {
        reply("tabManage/getTransTabInfo", "{\"showTransSuccess\":\"1\",\"showTransFail\":\"0\"}");
        reply("common/hardwareTypeListGroup", "{\"isGroup\":\"0\",\"list\":[{\"hardwareNo\":\"H1\",\"hardwareModel\":\"P8\"}]}");
        reply("common/sysDictListMap", "{\"TRANS_STATUS\":[{\"name\":\"成功\",\"value\":\"1\"}]}");
        reply("trans/tradeTypeList", "[{\"text\":\"刷卡\",\"value\":\"1\"}]");
        reply("trans/transListDayMonth/1/10", "{\"totalTransAmount\":\"100\",\"totalTransNumber\":\"1\",\"transInfoList\":[" + ROW + "]}");
        reply("trans/transListByOrderNo", ROW);
        Activity screen = start(TransactionQueryAct.class, new Intent());
        assertTrue(shows(screen), shows(screen).contains("SN01|"));
        assertTrue(StartPath.tap(screen.getWindow().getDecorView(), "筛选"));
        ((EditText) screen.findViewById(R.id.et_input)).setText("SN01");
        // The filter is confirmed by clicking its button by id. settle() lets the repeated list
        // request finish before its body is read.
        screen.findViewById(R.id.ctb_ok).performClick();
        settle();
        assertTrue(StartPath.body(server, "/trans/transListDayMonth/1/10").contains("\"searchKey\":\"SN01\""));
        Taps.tap(screen.getWindow().getDecorView(), "SN01");
        // The tapped row's orderNo, T01, is sent as singleString in the by-order-number request.
        assertTrue(StartPath.body(server, "/trans/transListByOrderNo").contains("\"singleString\":\"T01\""));
        Intent detail = opened();
        assertEquals(TransactionQueryDetailAct.class.getName(), detail.getComponent().getClassName());
        String shown = shows(start(TransactionQueryDetailAct.class, detail));
        assertTrue(shown, shown.contains("SN01|") && shown.contains("T01|"));
    }

    @Test
    public void refundRowShowsItsRefundOrder() throws Exception {
        reply("trans/refundListDayMonth/1/10", "{\"totalRefundAmount\":\"100\",\"totalRefundNumber\":\"1\",\"refundInfoList\":[" + ROW + "]}");
        reply("trans/transListByOrderNo", ROW);
        Activity screen = start(TransactionRefundQueryAct.class, new Intent());
        Taps.tap(screen.getWindow().getDecorView(), "SN01");
        String shown = shows(start(TransactionQueryDetailAct.class, opened()));
        // Opened from the refund list, the detail shows the refund order number and reads refund
        // status 1 as 退款成功.
        assertTrue(shown, shown.contains("R01|") && shown.contains("退款成功|"));
    }
}
