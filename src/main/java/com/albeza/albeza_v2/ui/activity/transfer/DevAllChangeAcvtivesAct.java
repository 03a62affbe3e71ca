package com.albeza.albeza_v2.ui.activity.transfer;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The custom-activity screen under its second route: as {@link DevChangeAcvtivesAct}.
 */
@Route(path = "/transfer/DevAllChangeAcvtivesAct")
public class DevAllChangeAcvtivesAct extends DevChangeAcvtivesAct {
}
