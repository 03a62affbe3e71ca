/*
 * Stores a signed-in user with a known invite code, starts the personal centre and reads the code
 * back from the invite row's right-hand text.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.view.LeftRightText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Personal centre (a photo-picking screen): shows the stored user's invite code. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterActTest {
    @Before
    public void signIn() {
        UserData user = UserData.getInstance();
        user.setPubDataBean(new PubDataInfo.DataBean());
        // Set before saveUserInfo, so the stored user the screen reads at start carries INV001.
        user.setInviteCode("INV001");
        user.saveUserInfo();
    }

    @Test
    public void showsTheInviteCode() {
        PersonalCenterAct screen = Robolectric.buildActivity(PersonalCenterAct.class).setup().get();
        // getRighText is the row's own spelling of the getter.
        assertEquals("INV001", ((LeftRightText) screen.findViewById(R.id.lrt_inviteCode)).getRighText());
    }
}
