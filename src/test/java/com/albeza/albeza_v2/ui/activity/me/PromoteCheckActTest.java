/*
 * Tests the check screen's three tabs against canned replies. showTheActivationCheck sets those
 * replies before every test and also stores public data with the repeat-merchant flag on. Each
 * query test types into a field, picks from a popup list where the screen asks for a choice, taps
 * 查询, and compares the exact JSON body sent to common/promoteCheck, whose type is 3 for income, 1
 * for activation and 2 for stock. The scan test runs the scanner as its own screen and returns its
 * result Intent to the check screen through receiveResult.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;
import com.albeza.albeza_v2_ltb.R;
import com.google.zxing.Result;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 展业校验: the income, activation and stock checks, and a scanned SN handed back by the scanner. */
public class PromoteCheckActTest extends DevAreaScreens {
    /**
     * A well-formed identity number, used as the valid input; 123456 is the invalid one.
     */
    private static final String ID = "11010519491231002X";

    @Before
    public void showTheActivationCheck() throws Exception {
        PubDataInfo.DataBean pub = new PubDataInfo.DataBean();
        pub.setShowCheckMerchantRepeatFlag(true);
        UserData user = UserData.getInstance();
        user.setPubDataBean(pub);
        // Saved, so the flag is also in the stored user data.
        user.saveUserInfo();
        // Two pay companies, K1 and K2, for the income check's popup.
        reply("common/promoteCheckInfo", "{\"msg\":\"\",\"list\":[{\"key\":\"K1\",\"showName\":\"甲支付\"},{\"key\":\"K2\",\"showName\":\"乙支付\"}]}");
        // One group holding one rule; the activation check then has that rule preset.
        reply("common/promoteCheckInfoList", "[{\"name\":\"活动\",\"list\":[{\"id\":\"R1\",\"showName\":\"规则一\"}]}]");
        reply("common/promoteCheckList", "[{\"id\":\"R1\",\"showName\":\"规则一\"}]");
        reply("common/promoteCheck", "{\"merchantNo\":\"\"}");
    }

    @Test
    public void incomeCheckWantsAValidIdNumberAndAPayCompany() throws Exception {
        PromoteCheckAct screen = start(PromoteCheckAct.class, new Intent());
        // An empty field leaves the query button off: nothing can be sent.
        assertFalse(screen.findViewById(R.id.ctn_income_query).isEnabled());
        // Six digits fail the identity-number check, so the query only shows a toast.
        type(screen, R.id.et_income_check, "123456");
        tapQuery(screen);
        assertEquals("请输入有效的身份证号码", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_income_check, ID);
        assertTrue(StartPath.tap(root(screen), "请选择支付公司"));
        // Picking 乙支付 selects key K2, which the body then carries.
        pick("乙支付");
        tapQuery(screen);
        // assertEquals compares the whole body, so the field order searchKey, type, key matters
        // too.
        assertEquals("{\"searchKey\":\"" + ID + "\",\"type\":\"3\",\"key\":\"K2\"}", StartPath.body(server, "/common/promoteCheck"));
        // The answer appears in a dialog holding 查询结果.
        assertNotNull(StartPath.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "查询结果"));
    }

    @Test
    public void activationCheckSendsTheOnlyRule() throws Exception {
        PromoteCheckAct screen = start(PromoteCheckAct.class, new Intent());
        assertTrue(StartPath.tap(root(screen), "激活校验"));
        type(screen, R.id.et_active_check, ID);
        tapQuery(screen);
        // No rule was picked, yet the single rule R1 is sent.
        assertEquals("{\"searchKey\":\"" + ID + "\",\"id\":\"R1\",\"type\":\"1\"}", StartPath.body(server, "/common/promoteCheck"));
    }

    @Test
    public void aScannedSnIsCheckedAtOnce() throws Exception {
        PromoteCheckAct screen = start(PromoteCheckAct.class, new Intent());
        // Camera permission is granted up front, so the scan button leads straight to the scanner.
        Shadows.shadowOf(screen.getApplication()).grantPermissions("android.permission.CAMERA");
        assertTrue(StartPath.tap(root(screen), "库存校验"));
        assertTrue(StartPath.tap(root(screen), "扫码"));
        Intent scan = opened();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());

        CaptureActivity scanner = start(CaptureActivity.class, scan);
        // handleDecode gets only the decoded text; the other result fields and the second argument
        // are null.
        scanner.handleDecode(new Result("SN0001", null, null, null), null);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(scanner).getResultCode());
        Intent result = Shadows.shadowOf(scanner).getResultIntent();
        assertEquals("SN0001", result.getStringExtra("codedContent"));

        // No check has gone out before the scanner's result comes back.
        assertNull(StartPath.body(server, "/common/promoteCheck"));
        // Returning the result fills et_dev_check and sends the stock check at once, with no tap
        // on 查询.
        Shadows.shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, result);
        settle();
        assertEquals("SN0001", ((EditText) screen.findViewById(R.id.et_dev_check)).getText().toString());
        assertEquals("{\"searchKey\":\"SN0001\",\"type\":\"2\"}", StartPath.body(server, "/common/promoteCheck"));
    }

    /** Without stored public data the tabs still answer a tap. */
    @Test
    public void tabsWorkWithoutPublicData() throws Exception {
        UserData user = UserData.getInstance();
        PubDataInfo.DataBean pub = user.getPubDataBean();
        // Public data is cleared only while create runs, so the screen builds its tabs without it.
        user.setPubDataBean(null);
        user.saveUserInfo();
        ActivityController<PromoteCheckAct> built = Robolectric.buildActivity(PromoteCheckAct.class).create();
        user.setPubDataBean(pub); // the watermark, added after create, reads it too
        user.saveUserInfo();
        // The rest of the lifecycle runs with the data back in place.
        PromoteCheckAct screen = built.start().resume().visible().get();
        settle();
        assertTrue(StartPath.tap(root(screen), "库存校验"));
        // isShown needs the panel and every parent visible, so it proves the tab switch took
        // effect.
        assertTrue(screen.findViewById(R.id.ll_dev_content).isShown());
    }

    /** A sub-tab with several rules asks for one, though the sub-tab before had its only rule preset. */
    @Test
    public void aSubTabWithSeveralRulesAsksForOne() throws Exception {
        // The first group has one rule and the second has two.
        reply("common/promoteCheckInfoList", "[{\"name\":\"甲类\",\"list\":[{\"id\":\"R1\",\"showName\":\"规则一\"}]},"
                + "{\"name\":\"乙类\",\"list\":[{\"id\":\"R2\",\"showName\":\"规则二\"},{\"id\":\"R3\",\"showName\":\"规则三\"}]}]");
        PromoteCheckAct screen = start(PromoteCheckAct.class, new Intent());
        assertTrue(StartPath.tap(root(screen), "激活校验"));
        // Switching to the second group must drop the rule preset by the first.
        assertTrue(StartPath.tap(root(screen), "乙类"));
        type(screen, R.id.et_active_check, ID);
        tapQuery(screen);
        assertEquals("请选择校验规则", ShadowToast.getTextOfLatestToast());
        // The toast is shown and no check is sent.
        assertNull(StartPath.body(server, "/common/promoteCheck"));
    }

    /** A one-entry promote list that answers after the rules keeps the rule row of a sub-tab with several rules. */
    @Test
    public void aLatePromoteListKeepsTheRuleChoice() throws Exception {
        reply("common/promoteCheckInfoList", "[{\"name\":\"活动\",\"list\":[{\"id\":\"R2\",\"showName\":\"规则二\"},{\"id\":\"R3\",\"showName\":\"规则三\"}]}]");
        PromoteCheckAct screen = start(PromoteCheckAct.class, new Intent());
        // Asking for the promote list again after the rules have answered makes its one-entry
        // reply arrive late.
        screen.promoteListPresenter.reqPromoteCheckListData(new java.util.HashMap<>()); // it answers after the rules
        settle();
        assertTrue(StartPath.tap(root(screen), "激活校验"));
        // The rule row still offers its choice, and 规则三 can be picked and sent as R3.
        assertTrue(StartPath.tap(root(screen), "请选择校验规则"));
        pick("规则三");
        type(screen, R.id.et_active_check, ID);
        tapQuery(screen);
        assertEquals("{\"searchKey\":\"" + ID + "\",\"id\":\"R3\",\"type\":\"1\"}", StartPath.body(server, "/common/promoteCheck"));
    }

    /** Picks the row showing text in the list that popped up. */
    private static void pick(String text) throws InterruptedException {
        // Finds the row in the latest popup window's content; its parent is the ListView.
        View row = StartPath.find(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
        ListView list = (ListView) row.getParent();
        // performItemClick goes through the list's item listener with the row's position; the id
        // passed is 0.
        list.performItemClick(row, list.getPositionForView(row), 0);
        settle();
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /** Taps the shown 查询 button. */
    private static void tapQuery(Activity screen) throws InterruptedException {
        assertTrue(StartPath.tap(root(screen), "查询"));
    }
}
