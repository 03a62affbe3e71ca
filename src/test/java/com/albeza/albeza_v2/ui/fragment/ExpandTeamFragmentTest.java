/*
 * Serves two poster addresses on the stub itself and checks that the poster list holds exactly two
 * cards and that no toast was raised.
 */
package com.albeza.albeza_v2.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;
import com.albeza.albeza_v2.ui.activity.home.ShowBillAct;
import com.albeza.albeza_v2_ltb.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** 分享推广: the poster screen shows the served posters (it asks for them twice, once per set-up pass). */
public class ExpandTeamFragmentTest extends DevAreaScreens {
    @Test
    public void showsServedPosters() throws Exception {
        // Poster addresses point back at the stub, so image loads for the cards stay within the
        // test server.
        reply("user/myPoster", "{\"sharePages\":[\"" + server.baseUrl() + "p1.png\",\"" + server.baseUrl() + "p2.png\"]}");
        Activity bill = start(ShowBillAct.class, new Intent());
        // Two cards, not four: the repeated reply must not add a second copy of the posters to the
        // list.
        assertEquals(2, ((RecyclerView) bill.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // The second reply sets the cards up again on the same list, without ending in 网络错误.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
