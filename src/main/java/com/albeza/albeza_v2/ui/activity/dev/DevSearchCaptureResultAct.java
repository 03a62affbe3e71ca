/*
 * Shows the server message passed under "resultMessage" on a page that closes on any tap on its
 * content area. DevSearchCaptureActivity opens it when a scan answer has code 201.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@Route(path = "/dev/DevSearchCaptureResultAct")
public class DevSearchCaptureResultAct extends BaseMvpActivity {

    @BindView(R.id.ll_all_content)
    LinearLayout llAllContent;
    @BindView(R.id.tv_message)
    TextView tvMessage;

    private String resultMessage = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_search_capture_result;
    }

    @Override
    protected void initView() {
        // A missing message shows as empty text.
        resultMessage = bundle.getString("resultMessage", "");
        tvMessage.setText(resultMessage);
    }

    @Override
    protected void eventOnClick() {
        // The whole content layout acts as the close button.
        llAllContent.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                // The click is recorded with the analytics helper after finish() has been called.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected String setTitle() {
        return "扫码划拨";
    }

    @Override
    protected void initData() {

    }


}
