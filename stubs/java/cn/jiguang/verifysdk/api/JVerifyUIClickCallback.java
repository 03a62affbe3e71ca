// Stand-in for JVerification's custom-view click callback (JVerifyUIClickCallback); not served by any registry.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
