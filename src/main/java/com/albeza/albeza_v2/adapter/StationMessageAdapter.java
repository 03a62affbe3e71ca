/*
 * Shows station messages, one row each, with the creation time, the content run through stripHtml,
 * and a red dot for unread messages. The dot is hidden only when readStatus is exactly "1".
 * stripHtml is static, so it works without an adapter instance.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.StationMessageInfoListRsBean;
import com.albeza.albeza_v2_ltb.R;
import m.b.a.q_2;
import m.b.a.r;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StationMessageAdapter extends q_2<StationMessageInfoListRsBean.DataBean> {

    private Context context;

    public StationMessageAdapter(Context context) {
        super(context, null, R.layout.item_news_system_found_change);
        this.context = context;
    }


    @Override
    public void b(r holder, int viewType, final int position, final StationMessageInfoListRsBean.DataBean item) {
        TextView tv_content = (TextView) holder.C(R.id.tv_content);
        TextView tv_time = (TextView) holder.C(R.id.tv_time);
        View view_news_red_point = holder.C(R.id.view_news_red_point);
        String content = item.getContent();
        String createTime = item.getCreateTime();
        String readStatus = item.getReadStatus();//0未读1已读
        tv_time.setText(createTime);
        tv_content.setText(stripHtml(content));
        // TextUtils.equals accepts a null readStatus, which counts as unread and keeps the dot
        // visible.
        if (TextUtils.equals("1", readStatus)) {//已读
            view_news_red_point.setVisibility(View.GONE);
        } else {
            view_news_red_point.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 去除网页标签
     * @param data 网页内容
     * @return 不带标签的网页内容
     */
    public static String stripHtml(String data) {
        // Removes every "<...>" run. Entities such as &nbsp; stay as text.
        String regex = "<[^>]+>";
        String newData = null;
        Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        try {
            // A null data makes Pattern.matcher throw, and the catch turns that into "". Example:
            // "<p>Hi<br/>there</p>" becomes "Hithere".
            Matcher m = p.matcher(data);
            newData = m.replaceAll("");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return newData;
    }

}
