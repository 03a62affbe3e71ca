/*
 * Shows one row per channel with the chosen activity name in an edit field. Tapping the field
 * opens a SelectDialog that lists that channel's configured activities. The chosen name and number
 * are written back into the ChannelBean, so the caller reads the choices from the beans it
 * supplied. activeList is shared scratch space, rebuilt each time a picker opens.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ltb.R;

import m.b.a.q_2;
import m.b.a.r;

import java.util.ArrayList;
import java.util.List;

public class BrandActiveAdapter extends q_2<BeforeTerminalChangeActiveRsBean.DataBean.ChannelBean> {
    private Context context;
    /**
     * One list instance is reused for every picker; each open clears it and fills it again.
     */
    private List<SelectItem> activeList = new ArrayList<>();

    public BrandActiveAdapter(Context context) {
        super(context, null, R.layout.item_dialog_chooseactivity_brand);
        this.context=context;
    }


    @Override
    public void b(r holder, int type, final int position, final BeforeTerminalChangeActiveRsBean.DataBean.ChannelBean data) {
        TextView tv_brand_name = holder.A(R.id.tv_brand_name);  //品牌
        EditText et_brandname = holder.A(R.id.et_brandname);  //品牌可选项值
        RelativeLayout rl_choose_active = holder.A(R.id.rl_choose_active);

        // Shows an empty field until an activity has been chosen for this channel.
        et_brandname.setText(StringUtils.isNotEmpty(data.getNewActivityName())?data.getNewActivityName():"");
        tv_brand_name.setText(data.getChannelName());
        final List<BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean>  activeConfigList = data.getActiveConfigList();
        et_brandname.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                showActivePicker(et_brandname, data);
            }
        });
    }
    /**
     * The list is cleared before the empty check, so items from the last channel never carry over.
     * If there are no configs, a toast is shown and no dialog opens.
     */
    private void showActivePicker(TextView e, BeforeTerminalChangeActiveRsBean.DataBean.ChannelBean channelBean) {
        List<BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean>  activeConfigList = channelBean.getActiveConfigList();
        activeList.clear();
        if(activeConfigList==null || activeConfigList.isEmpty() || activeConfigList.size()==0){
            Toast.makeText(context, "此设备种类无对应设备活动", Toast.LENGTH_SHORT).show();
            return;
        }
        for (BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean activeConfigListBean : activeConfigList) {
            // The activity name is displayed and the activity number is the value; both come back
            // through the SelectItem on selection.
            SelectItem o = new SelectItem(activeConfigListBean.getActivityName(), activeConfigListBean.getActivityNo());
            activeList.add(o);
        }
        SelectDialog dialog = SelectDialog.createBuilder(context)
                .setTitle("自定义活动")
                .setItems(activeList)
                .build();
        dialog.show(e, new SelectDialog.SelectCallback() {
            @Override
            public void onSelected(SelectItem item) {
                String string = item.getName();
                String activeNo = item.getValue();
                // Name and number are stored together on the bean; the next bind reads
                // getNewActivityName to show the choice in the field.
                channelBean.setNewActivityNo(activeNo);
                channelBean.setNewActivityName(string);
                O();
            }
        });
    }

}
