/*
 * Adds the two voice-play settings screens as activity routes under the setting group. Each is
 * keyed by its mixed-case path and stores the lowercased path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.setting.VoicePlaySettingActivity;
import com.albeza.albeza_v2.ui.activity.setting.VoicePlaySwitchSettingActivity;

import java.util.Map;

/**
 * Routes for the "setting" group, reached through the same key in the root table. Every entry passes
 * null parameter types, priority -1 and -2147483648 as the last argument.
 */
public class ARouter$$Group$$setting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The two keys share the VoicePlay prefix but are whole, distinct strings, so neither
    // overwrites the other. This group, setting, is separate from the /me/Setting route.
    atlas.put("/setting/VoicePlaySettingActivity", RouteMeta.build(RouteType.ACTIVITY, VoicePlaySettingActivity.class, "/setting/voiceplaysettingactivity", "setting", null, -1, -2147483648));
    atlas.put("/setting/VoicePlaySwitchSettingActivity", RouteMeta.build(RouteType.ACTIVITY, VoicePlaySwitchSettingActivity.class, "/setting/voiceplayswitchsettingactivity", "setting", null, -1, -2147483648));
  }
}
