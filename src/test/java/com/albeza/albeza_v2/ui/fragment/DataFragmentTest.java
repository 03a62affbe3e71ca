/*
 * Tests for the data tab and its dashboard, run by Robolectric against a stub server rooted in a
 * temporary folder. Each test starts a fresh server, points RetrofitManager at it and stops it
 * afterwards. host signs in a user, attaches the fragment to a bare activity and pumps the main
 * looper while requests answer. The tests cover the dashboard child fragment, reloading on a
 * tab-select event, a tile opening a statistic screen, the type drop-downs and drawing a one-point
 * trend.
 */
package com.albeza.albeza_v2.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.event.TabSelectEvent;
import com.albeza.albeza_v2.ui.activity.datasanalysis.ActivationStatisAct;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** 数据 tab: it hosts the data dashboard, which loads its sections, reloads them when the tab is selected, and opens a statistic from its tile. */
@RunWith(RobolectricTestRunner.class)
public class DataFragmentTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private StubServer server;

    @Before
    public void pointAppAtServer() throws Exception {
        // Answers come from files under the temporary folder, which aTrendOfOneDayIsDrawn uses by
        // writing one itself.
        server = new StubServer(data.getRoot().toPath());
        // This runs before any fragment is hosted, so the first requests already reach the stub.
        RetrofitManager.getInstance().initConfig(server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void hostsTheDashboardAndReloadsOnTabSelect() throws Exception {
        DataFragment tab = new DataFragment();
        host(tab);
        // The dashboard is found by its tag in the child manager, so a missing or renamed tag
        // leaves it null.
        DataOptFragments dashboard = (DataOptFragments) tab.getChildFragmentManager().findFragmentByTag("DataOptFragments");
        assertNotNull(dashboard);
        assertTrue(dashboard.isAdded());
        TabSelectEvent event = new TabSelectEvent();
        event.setType(4);
        // Counting before the post means only requests the event causes are measured.
        int before = server.requests().size();
        AppBus.getInstance().post(event);
        idle();
        // Selecting the data tab reloads the dashboard's sections.
        assertTrue(server.requests().size() > before);
    }

    @Test
    public void anAchievementTileOpensItsStatistics() throws Exception {
        FragmentActivity host = host(new DataOptFragments());
        assertTrue(StartPath.tap(host.getWindow().getDecorView(), "激活数(台)"));
        // The tile opens a screen through an intent; its target class and transType extra are
        // checked.
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivationStatisAct.class.getName(), opened.getComponent().getClassName());
        assertEquals("activation_zy", opened.getStringExtra("transType"));
    }

    @Test
    public void theTypeDropDownOffersTheRankingAfterTheScopeOne() throws Exception {
        FragmentActivity host = host(new DataOptFragments());
        host.findViewById(com.albeza.albeza_v2_ltb.R.id.tv_achievement_state).performClick();
        assertTrue(StartPath.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "代理商"));
        idle();
        // Picking 代理商 in the scope drop-down must send teamType "1" to mountAchievement.
        assertTrue(StartPath.body(server, "/dataCount/mountAchievement").contains("\"teamType\":\"1\""));
        host.findViewById(com.albeza.albeza_v2_ltb.R.id.tv_data_type).performClick();
        assertTrue(StartPath.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "排行榜"));
        // Picking 排行榜 in the type drop-down shows the ranking-list section.
        assertEquals(View.VISIBLE, host.findViewById(com.albeza.albeza_v2_ltb.R.id.ll_mines_include_ranking_list).getVisibility());
    }

    @Test
    public void aTrendOfOneDayIsDrawn() throws Exception {
        java.nio.file.Path trend = data.getRoot().toPath().resolve("dataCount/averageTransAmountDataTrend.json");
        java.nio.file.Files.createDirectories(trend.getParent());
        // The trend file holds a single point, 05-01 with value 12.
        java.nio.file.Files.write(trend, "{\"code\":200,\"data\":{\"averageTransAmount\":[{\"t1\":\"05-01\",\"t2\":\"12\"}]}}".getBytes("UTF-8"));
        View chart = host(new DataOptFragments()).findViewById(com.albeza.albeza_v2_ltb.R.id.autoblc_per_household);
        // Nothing is asserted; the test passes if drawing one point does not throw, and
        // createBitmap throws if the chart was laid out with zero width or height.
        chart.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
    }

    /** A signed-in user's screen holding the fragment, once its first requests have answered. */
    private FragmentActivity host(Fragment fragment) throws InterruptedException {
        UserData user = UserData.getInstance();
        user.setUserNo("U1");
        user.setPubDataBean(new PubDataInfo.DataBean());
        // The user is saved before the fragment is created, so its first requests run signed in as
        // U1.
        user.saveUserInfo();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(com.albeza.albeza_v2_ltb.R.style.AppTheme);
        // commitNow attaches the fragment at once, so its views exist when idle starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return host;
    }

    private void idle() throws InterruptedException {
        // Thirty rounds of a 50 ms sleep plus a looper idle take at least 1.5 s, giving background
        // requests time to answer and their callbacks time to run.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}
