/*
 * With a signed-in user whose public data is empty, the password hub's pay-password row must read
 * 设置支付密码, the offer to set one.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2_ltb.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The password hub offers to set a pay password when the user has none. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPwdActivityTest {
    /** These screens are reached signed in: a stored user with its public data. */
    @Before
    public void signIn() {
        UserData user = UserData.getInstance();
        user.setPubDataBean(new PubDataInfo.DataBean());
        user.saveUserInfo();
    }

    @Test
    public void offersToSetThePayPassword() {
        // No stub server is started here, so the assertion rests only on what the screen shows
        // right after setup() from the saved user.
        ModifyPwdActivity screen = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
        assertEquals("设置支付密码", ((TextView) screen.findViewById(R.id.tv_pay_pwd_title)).getText().toString());
    }
}
