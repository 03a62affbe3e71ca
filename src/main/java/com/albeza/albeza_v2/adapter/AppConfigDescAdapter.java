/*
 * Shows configuration entries as a title and a Glide-loaded image, and can cap how many are
 * reported. With showMode 1, both getCount and getItemCount return at most 4: for example, 7
 * entries report 4, and 3 entries stay 3. Any other mode reports the full count. The mode comes
 * from the four-argument constructor or from setShowMode.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.albeza_v2_ltb.R;

import com.bumptech.glide.Glide;
import m.b.a.q_2;
import m.b.a.r;

import java.util.List;

public class AppConfigDescAdapter extends q_2<AppCustomConfigDescRsBean.DataBean> {

    private Context context;
    private int showMode=0;//为1时最多显示4个
    public AppConfigDescAdapter(Context context, List<AppCustomConfigDescRsBean.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void b(r holder, int viewType, final int layoutPosition, AppCustomConfigDescRsBean.DataBean item) {
        holder.j(R.id.tv_excellent_title, item.getTitle());
        ImageView iv_excellent = holder.C(R.id.iv_excellent);
        // The default-load icon is shown while the image loads and when it fails.
        Glide.with(context)
                .load(item.getShowImg())
                .placeholder(R.mipmap.icon_default_load)
                .error(R.mipmap.icon_default_load)
                .into(iv_excellent);
    }

    /**
     * The adapter is not notified here, so either set the mode before the list is shown or refresh
     * it afterwards.
     */
    public void setShowMode(int showMode) {
        this.showMode = showMode;
    }

    @Override
    public int getCount() {
        if( 1==showMode){
            if(super.getCount()>4 ){
                return 4;
            }else{
                return super.getCount();
            }
        }else{
            return super.getCount();
        }
    }

    @Override
    public int getItemCount() {
        if( 1==showMode){
            if(super.getItemCount()>4 ){
                return 4;
            }else{
                return super.getItemCount();
            }
        }else{
            return super.getItemCount();
        }
    }

    public AppConfigDescAdapter(Context context, int showMode, List<AppCustomConfigDescRsBean.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
        this.showMode= showMode;
    }
}
