/*
 * Tests the withdrawal screen and its confirm screen. open() sets a canned reply for each request
 * the screen makes at start, then starts it with a title and a balance type. withdraw() types an
 * amount, taps 提现 and returns the latest toast. The confirm screen is started by hand with the
 * Intent the first screen tried to open. The certificate test fills the identity-photo dialog by
 * feeding two picked images back through receiveResult, and the pay-password test stores its flag
 * before open().
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.view.LabelEditText;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** 提现: the amount rules, then the confirm screen to user/cashWithdrawal; no pay password in pay-password mode. */
public class AccountProfitTixianActivityTest extends DevAreaScreens {
    /**
     * Set by open(), which each test calls first.
     */
    private AccountProfitTixianActivity screen;

    private void open() throws Exception {
        // The balance type in the path matches the balanceType extra. The rules set the amount
        // checks: 1 to 50000 per withdrawal, 100.00 available, and a fixed fee of 2.
        reply("user/getWithdrawalRules/1001", "{\"availableBalance\":\"100.00\",\"singleMinAmount\":\"1\",\"singleMaxAmount\":\"50000\","
                + "\"profitParam\":{\"type\":\"0\",\"fixedIncome\":\"2\"}}");
        reply("common/listBankInfo", "[{\"bankCode\":\"ICBC\",\"bankName\":\"工商银行\"}]");
        reply("settleAccount/settleCardList", "[{\"id\":\"C1\",\"bankName\":\"工商银行\",\"accountName\":\"张三\",\"accountNo\":\"6222021234\"}]");
        reply("certificate/checkSettleAccountHasIdCard", "{\"showDialog\":false}");
        reply("user/countWithdrawFee", "{\"showTax\":false}");
        screen = start(AccountProfitTixianActivity.class, new Intent().putExtra("title", "分润账户提现").putExtra("balanceType", "1001"));
    }

    private String withdraw(String amount) throws Exception {
        ((EditText) screen.findViewById(R.id.et_money)).setText(amount);
        StartPath.tap(screen.getWindow().getDecorView(), "提现");
        // Returns whichever toast is latest; each amount rule below expects a different text.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void amountRules() throws Exception {
        open();
        assertEquals("输入提现金额不能为空!", withdraw(""));
        // The amounts trip the rules in turn: empty input, 0.5 below the minimum of 1, 100.01
        // above the 100.00 balance, and 2, which does not exceed the fixed fee of 2.
        assertEquals("单笔提现金额1~50000元", withdraw("0.5"));
        assertEquals("输入提现金额不能大于可提现金额！", withdraw("100.01"));
        assertEquals(" 提现金额不足手续费，请修改提现金额", withdraw("2"));
    }

    @Test
    public void confirmSendsTheWithdrawal() throws Exception {
        open();
        withdraw("50");
        Intent next = opened();
        AccountProfitTixianConfirmActivity confirm = start(AccountProfitTixianConfirmActivity.class, next);
        // 50 less the fixed fee of 2.00 leaves 48 to arrive; the shown texts are joined with |.
        assertTrue(shows(confirm).contains("提现金额|50元|手续费|提现手续费: 每笔固定2.00元|预计到账|48元|"));
        reply("user/cashWithdrawal", "{}");
        View root = confirm.getWindow().getDecorView();
        ((LabelEditText) confirm.findViewById(R.id.let_smsCode)).getEditText().setText("123456");
        StartPath.tap(root, "提交");
        String body = StartPath.body(server, "/user/cashWithdrawal");
        // settleBankId is C1, the id of the only card in the settleCardList reply.
        assertTrue(body, body.contains("\"money\":\"50\"") && body.contains("\"settleBankId\":\"C1\"") && body.contains("\"smsCode\":\"123456\""));
        assertNotNull(StartPath.find(Taps.dialog(), "提现申请成功，请稍后在账户明细页面查看提现记录。"));
    }

    /** Agreement ticked before the first confirm: the certificate names the agreement it signs. */
    @Test
    public void certificateNamesTheTickedAgreement() throws Exception {
        open();
        // Replaces the earlier reply, so the check now asks for identity papers and names one
        // agreement.
        reply("certificate/checkSettleAccountHasIdCard", "{\"showDialog\":true,\"agreementList\":[{\"agreementName\":\"授权书\"}]}");
        String photo = "{\"fileName\":\"P.jpg\",\"name\":\"张三\",\"idCardNo\":\"11010519491231002X\",\"idValidEnd\":\"20300101\"}";
        // Both upload paths answer with the same parsed card fields.
        reply("common/uploadFile/A002", photo);
        reply("common/uploadFile/A003", photo);
        reply("certificate/saveCertificatesInfo", "\"\"");
        withdraw("50");
        // A 4 by 4 PNG gives the screen a real image to read for each picked photo.
        Bitmap image = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Two photo rows, one picked image each; row also ends the picked Uri, so each pick has
        // its own Uri.
        for (int row = 0; row < 2; row++) {
            ((ViewGroup) Taps.dialog().findViewById(R.id.sgv_income_merchca_into_photos)).getChildAt(row).findViewById(R.id.iv_income_add).performClick();
            Taps.tap(Taps.dialog(), "从相册选择");
            Uri picked = Uri.parse("content://media/external/images/media/" + row);
            // The content resolver serves the PNG bytes for that Uri, so the screen can read the
            // picked file.
            Shadows.shadowOf(screen.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
            Intent album = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
            // The album Intent the tap started comes back with RESULT_OK and the picked Uri as its
            // data.
            Shadows.shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().setData(picked));
            StartPath.settle();
        }
        // The agreement is ticked before 确定, which makes signAgreement 1 and puts the agreement's
        // name in agreementNames.
        Taps.dialog().findViewById(R.id.cb_xy).performClick();
        Taps.tap(Taps.dialog(), "确定");
        String body = StartPath.body(server, "/certificate/saveCertificatesInfo");
        assertTrue(body, body.contains("\"signAgreement\":\"1\"") && body.contains("\"agreementNames\":\"授权书\""));
    }

    @Test
    public void payPasswordModeWithoutPasswordAsksToSetOne() throws Exception {
        // Pay-password mode is saved before open(), so the screen starts in it; no pay password is
        // stored, so submitting asks for one to be set.
        UserData.getInstance().getPubDataBean().setPayPwdVersion("1");
        UserData.getInstance().saveUserInfo();
        open();
        withdraw("50");
        AccountProfitTixianConfirmActivity confirm = start(AccountProfitTixianConfirmActivity.class, opened());
        StartPath.tap(confirm.getWindow().getDecorView(), "提交");
        assertNotNull(StartPath.find(Taps.dialog(), "您未设置支付密码，请设置。"));
    }
}
