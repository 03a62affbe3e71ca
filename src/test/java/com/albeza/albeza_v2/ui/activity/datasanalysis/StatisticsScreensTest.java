/*
 * Checks four statistics screens. Each test opens a list with canned replies, taps a row, and
 * starts the detail screen by hand with the Intent the tap tried to open. start is overridden to
 * keep every ActivityController, and closeScreens takes each one through pause, stop and destroy
 * after the test, so every screen's teardown runs before the next test. Assertions read the
 * request bodies the server received and the text the screens show. That text has its pieces
 * joined with |, which count and several contains checks rely on.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;
import com.albeza.albeza_v2.ui.activity.teammanager.MemberInfoAct;
import com.albeza.albeza_v2_ltb.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** 统计: activation, standard, transaction and earnings statistics, each from its list to its detail. */
public class StatisticsScreensTest extends DevAreaScreens {
    /**
     * Filled by start in call order and walked by closeScreens after each test.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Keeps each screen so that it is destroyed after the test: its tabs leave the app bus then. */
    @Override
    protected <T extends Activity> T start(Class<T> screen, Intent intent) throws InterruptedException {
        // setup() takes the activity through create, start and resume before its controller is
        // kept.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        // Lets the first requests answer before the test reads the screen.
        settle();
        return controller.get();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : started) {
            // Destroy comes only after pause and stop, the order in which an activity leaves the
            // screen.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void activationDaysAndMonthsOpenTheDetailOfACount() throws Exception {
        reply("dataCount/personActiveCount/1/10", "[{\"showName\":\"2026-12-14\",\"count\":\"12\",\"children\":[]}]");
        ActivationStatisAct screen = start(ActivationStatisAct.class, new Intent());
        // Both a DAY and a MONTH request must have gone out by the time start returns; the text of
        // all requests together is searched for each.
        String asked = server.requests().toString();
        assertTrue(asked, asked.contains("\"dateType\":\"DAY\"") && asked.contains("\"dateType\":\"MONTH\""));
        // The count 12 from the reply is shown as 12台 with a trailing space, and the tap looks for
        // that text.
        assertTrue(StartPath.tap(root(screen), "12台 "));
        // opened() gives the Intent the tap tried to start; the detail screen is then started by
        // hand with it.
        Intent detail = opened();
        assertEquals(ActivationStatisDetilsAct.class.getName(), detail.getComponent().getClassName());

        reply("dataCount/personActiveCountDetail/1/10", "[{\"hardwareModel\":\"P8\",\"sn\":\"SN0001\",\"merchantNo\":\"M1\",\"outMerchantName\":\"小店\"}]");
        ActivationStatisDetilsAct details = start(ActivationStatisDetilsAct.class, detail);
        // The row's showName reaches the detail request as searchDate, carried by the Intent.
        assertTrue(StartPath.body(server, "/dataCount/personActiveCountDetail/1/10").contains("\"searchDate\":\"2026-12-14\""));
        // The single device row makes the total 1台, and the SN is shown with its label.
        assertTrue(shows(details), shows(details).contains("1台") && shows(details).contains("SN号 SN0001"));
        assertTrue(StartPath.tap(root(details), "小店"));
        // Tapping the merchant name opens a screen whose Intent carries the row's merchantNo.
        assertEquals("M1", opened().getStringExtra("merchantNo"));
    }

    @Test
    public void activationFiltersOfDaysAndMonthsReachTheRequest() throws Exception {
        // No count reply is set here, so only the request bodies are checked.
        ViewGroup pages = start(ActivationStatisAct.class, new Intent()).findViewById(R.id.viewpager);
        for (String dateType : new String[]{"DAY", "MONTH"}) {
            // The loop takes pager child 0 as the DAY page and child 1 as the MONTH page.
            View page = pages.getChildAt(dateType.equals("DAY") ? 0 : 1);
            assertTrue(StartPath.tap(page, "筛选"));
            // The name field shares a parent with the 姓名/手机号 text and sits at child index 1; the
            // name is typed there.
            ViewGroup panel = (ViewGroup) StartPath.find(page, "姓名/手机号").getParent();
            ((EditText) panel.getChildAt(1)).setText("王五");
            assertTrue(StartPath.tap(page, "确定"));
            String body = StartPath.body(server, "/dataCount/personActiveCount/1/10");
            // Each pass needs the typed name, that pass's dateType and directly set to false in
            // the body read for that path.
            assertTrue(body, body.contains("\"userName\":\"王五\"") && body.contains(dateType)
                    && body.contains("\"directly\":false"));
        }
    }

    @Test
    public void standardCountsOpenTheirDetail() throws Exception {
        reply("dataCount/personStandardCount/1/10", "[{\"showName\":\"2026-12\",\"count\":\"3\",\"children\":[]}]");
        StandardStatisAct screen = start(StandardStatisAct.class, new Intent());
        String shown = shows(screen);
        assertTrue(shown, shown.contains("2026-12"));
        // count() finds the shown text that starts with 3, since the row adds its unit; if no text
        // starts with it, the bare 3 is tapped.
        assertTrue(StartPath.tap(root(screen), count(screen, "3")));
        Intent detail = opened();
        assertEquals(StandardStatisDetilsAct.class.getName(), detail.getComponent().getClassName());
        // The row's showName travels to the detail as the dataTime extra.
        assertEquals("2026-12", detail.getStringExtra("dataTime"));
    }

    @Test
    public void transactionsOfTheAgentsOpenTheAgent() throws Exception {
        reply("dataCount/personTransCount/1/10", "[{\"showName\":\"王五\",\"amount\":\"1000\",\"showKey\":\"U9\",\"children\":[]}]");
        TransStatisAct screen = start(TransStatisAct.class, new Intent());
        // The amount 1000 is shown with grouping, as 1,000元 followed by a space.
        assertTrue(shows(screen), shows(screen).contains("1,000元 "));
        // Tapping 直属商户 opens a dialog; choosing 代理商 there switches the search to agents, sent as
        // searchType 1.
        assertTrue(StartPath.tap(root(screen), "直属商户"));
        assertTrue(StartPath.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "代理商"));
        settle();
        assertTrue(StartPath.body(server, "/dataCount/personTransCount/1/10").contains("\"searchType\":\"1\""));
        assertTrue(StartPath.tap(root(screen), "1,000元 "));
        Intent agent = opened();
        assertEquals(MemberInfoAct.class.getName(), agent.getComponent().getClassName());
        // The row's showKey becomes the member screen's singleString extra.
        assertEquals("U9", agent.getStringExtra("singleString"));
    }

    @Test
    public void aSubRowTappedOpensItsBreakdown() throws Exception {
        // The reply nests a device row under the day row and a payment-type row under that;
        // tapping P8 opens it, so the bottom row shows as 刷卡|400元.
        reply("dataCount/personTransCount/1/10", "[{\"showName\":\"2026-12-14\",\"amount\":\"1000\",\"children\":[{\"showName\":\"P8\",\"amount\":\"600\","
                + "\"children\":[{\"showName\":\"刷卡\",\"amount\":\"400\"}]}]}]");
        TransStatisAct screen = start(TransStatisAct.class, new Intent());
        assertTrue(StartPath.tap(root(screen), "P8"));
        assertTrue(shows(screen), shows(screen).contains("刷卡|400元"));

        // The team reply wraps its rows in list and nests the third level under children1 instead
        // of children; tapping Q7 must still reveal the bottom row.
        reply("dataCount/teamStandardCount/1/10", "{\"list\":[{\"showName\":\"王五\",\"count\":\"2\",\"children\":[{\"showName\":\"Q7\",\"count\":\"2\","
                + "\"children1\":[{\"showName\":\"活动B\",\"children\":[{\"showName\":\"次期\",\"count\":\"1\"}]}]}]}]}");
        StandardStatisTeamDetilsAct agents = start(StandardStatisTeamDetilsAct.class, new Intent());
        assertTrue(StartPath.tap(root(agents), "Q7"));
        assertTrue(shows(agents), shows(agents).contains("次期"));
    }

    @Test
    public void earningsOfADayListTheirDetails() throws Exception {
        reply("dataCount/myProfitCountList/1/10", "[{\"showName\":\"2026-12-14\",\"amount\":\"88.5\",\"children\":[]}]");
        ProfitStatisAct screen = start(ProfitStatisAct.class, new Intent());
        // The amount 88.5 is shown with 元 directly after it.
        assertTrue(StartPath.tap(root(screen), "88.5元"));
        Intent detail = opened();
        assertEquals(ProfitStatisDetilsAct.class.getName(), detail.getComponent().getClassName());

        // The detail reply is wrapped in list, unlike the count list before it.
        reply("dataCount/myProfitDetails/1/10", "{\"list\":[{\"serviceName\":\"交易分润\",\"sn\":\"SN0001\",\"amount\":\"8.80\",\"transType\":\"IN\"}]}");
        ProfitStatisDetilsAct details = start(ProfitStatisDetilsAct.class, detail);
        assertTrue(StartPath.body(server, "/dataCount/myProfitDetails/1/10").contains("\"searchDate\":\"2026-12-14\""));
        String shown = shows(details);
        // 8.80 is shown as 8.8, and transType IN is shown as +.
        assertTrue(shown, shown.contains("交易分润|SN0001") && shown.contains("8.8|+"));
    }

    @Test
    public void standardFilterConfirmedWithoutRewardCyclesLoadsAgain() throws Exception {
        reply("common/hardwareTypeListGroup", "{\"isGroup\":\"0\",\"list\":[{\"hardwareNo\":\"H1\",\"hardwareModel\":\"P8\"}]}");
        StandardStatisDetilsAct screen = start(StandardStatisDetilsAct.class, new Intent().putExtra("dataTime", "2026-12"));
        assertTrue(StartPath.tap(root(screen), "筛选"));
        assertTrue(StartPath.tap(root(screen), "确定"));
        settle();
        // Confirming the filter with no reward cycle chosen must still reload: one detail request
        // at start plus one after 确定 makes two.
        assertEquals(2, Collections.frequency(StartPath.paths(server), "/dataCount/personStandardCountDetail/1/10"));
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The shown text that starts with the count (the row formats it with its unit). */
    private static String count(Activity activity, String count) {
        // The pieces of shown text are joined with |, so splitting gives each piece alone; the
        // first piece that starts with count is returned.
        for (String text : shows(activity).split("\\|")) {
            if (text.startsWith(count)) {
                return text;
            }
        }
        return count;
    }
}
