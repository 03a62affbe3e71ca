/*
 * Walks from the message centre to the system notice list and opens both kinds of notice. The
 * linked, unread notice N1 first reports itself read, then opens the rich-text web page with its
 * jumpUrl. The notice without a link opens the detail screen, which loads N2 and shows its title,
 * issuer and start time.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2.ui.activity.WebViewRichTxtAct;
import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;

import org.junit.Test;

/** 我的 → 消息中心 → 系统公告 → a notice: a linked one is marked read and opens its page, a plain one opens its detail. */
public class NewsCenterDataActTest extends DevAreaScreens {
    @Test
    public void noticeOpensItsDetail() throws Exception {
        // N1 has a jumpUrl and readStatus 0, while N2 has no link, so the two taps take different
        // paths.
        reply("notice/noticeList/1/10", "[{\"noticeNo\":\"N1\",\"title\":\"升级通知\",\"jumpUrl\":\"https://x.test/n1\",\"readStatus\":\"0\"},"
                + "{\"noticeNo\":\"N2\",\"title\":\"放假通知\",\"readStatus\":\"1\"}]");
        reply("notice/updateNoticeReadHis", "\"ok\"");
        reply("notice/getNoticeDetails/N2", "{\"title\":\"放假通知\",\"content\":\"<p>休息</p>\",\"startTime\":\"2024-01-01\",\"allianceName\":\"平台\"}");
        NewsCenterDataAct center = start(NewsCenterDataAct.class, new Intent());
        assertTrue(StartPath.tap(center.getWindow().getDecorView(), "系统公告"));
        Intent list = opened();
        assertEquals(NewsSystemAnnDataAct.class.getName(), list.getComponent().getClassName());

        View notices = start(NewsSystemAnnDataAct.class, list).getWindow().getDecorView();
        Taps.tap(notices, "升级通知");
        // The read report names the tapped notice, N1.
        assertTrue(StartPath.body(server, "/notice/updateNoticeReadHis").contains("\"noticeNo\":\"N1\""));
        Intent page = opened();
        assertEquals(WebViewRichTxtAct.class.getName(), page.getComponent().getClassName());
        // The notice's jumpUrl travels under the canps_query extra.
        assertEquals("https://x.test/n1", page.getStringExtra("canps_query"));

        Taps.tap(notices, "放假通知");
        Intent detail = opened();
        assertEquals(NewsDetailsWebViewRichTxtAct.class.getName(), detail.getComponent().getClassName());
        // The detail screen starts from the opened intent, so it fetches getNoticeDetails/N2 and
        // fills its fields from that answer.
        String shows = shows(start(NewsDetailsWebViewRichTxtAct.class, detail));
        assertTrue(shows, shows.contains("放假通知|") && shows.contains("平台|2024-01-01|"));
    }
}
