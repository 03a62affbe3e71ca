/*
 * Registers a routed screen that shows the activity_a layout under the title 拓展代理商; its click,
 * data and view hooks are all empty.
 */
package com.albeza.albeza_v2.ui.activity.home;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2_ltb.R;

@Route(path = "/home/TzTeamActivity")
public class TzTeamActivity extends BaseMvpActivity {


  @Override
  protected int getContentView() {
    return R.layout.activity_a;
  }

  @Override
  protected String setTitle() {
    return "拓展代理商";
  }


  @Override
  protected void eventOnClick() {
  }

  @Override
  protected void initData() {
  }

  @Override
  protected void initView() {

  }


}
