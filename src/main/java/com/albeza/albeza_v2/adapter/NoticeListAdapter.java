/*
 * Shows a list of notices, one row per item, with title, start time, description, an optional list
 * image and a red dot for notices not yet read. Read state comes from two places: the readStatus
 * on each item from the data, and a local list of noticeNo values supplied through setReadList,
 * which rebinds every row. A tap on a row's detail control goes through dispatchItemCheck to the
 * registered OnItemCheckListener, if there is one. stripHtml is a static helper that removes tag
 * markup from text.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.albeza_v2.bean.NoticeListDataRsBean;
import com.albeza.albeza_v2_ltb.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NoticeListAdapter extends m.b.a.q_2<NoticeListDataRsBean.DataBean> {

    private Context context;
    private OnItemCheckListener listener;
    /**
     * Starts as an empty list so rows can be bound before setReadList is ever called; setReadList
     * replaces this reference rather than copying into it.
     */
    private ArrayList<String> readList = new ArrayList<>();

    public NoticeListAdapter(Context context) {
        super(context, null, R.layout.item_news_system_ann_data);
        this.context = context;
    }

    public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
        this.listener = onItemCheckListener;
    }

    /**
     * 设置已读之后的noticeNo列表数据
     */
    public void setReadList(ArrayList<String> readList){
        // Keeps the caller's list itself, so later edits the caller makes to it show up the next
        // time rows are bound.
        this.readList = readList;
        O();
        // Rebinds every visible row so each red dot is recomputed against the new read list.
        notifyDataSetChanged();
    }

    /**
     * Removes every run from a '<' to the next '>', case-insensitively; for example "<p>Hi
     * <b>all</b></p>" becomes "Hi all". Any exception, such as one from null content, is printed
     * and an empty string is returned.
     */
    public static String stripHtml(String content) {
        Pattern pattern;
        Matcher matcher;
        try {
            String regEx_script = "<[^>]+>"; //定义HTML标签的正则表达式
            pattern = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE);
            matcher = pattern.matcher(content);
            //过滤html标签
            return  matcher.replaceAll("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void b(m.b.a.r holder, int position, final int itemPosition, final NoticeListDataRsBean.DataBean dataBean) {
        TextView tvTitile = (TextView) holder.C(R.id.tv_title);
        tvTitile.getPaint().setFakeBoldText(true);
        TextView tvContent = (TextView) holder.C(R.id.tv_content);
        TextView tvTime = (TextView) holder.C(R.id.tv_time);
        AppCompatImageView ivPic = (AppCompatImageView) holder.A(R.id.iv_pic);
        SuperTextView stvSelectDetail = (SuperTextView) holder.A(R.id.stv_select_detail);
        View vLine = holder.A(R.id.v_line);
        View viewNewsRedPoint = holder.C(R.id.view_news_red_point);

        String title = dataBean.getTitle();
        String createTime = dataBean.getStartTime();
        String readStatus = dataBean.getReadStatus();
        String noticeNo = dataBean.getNoticeNo();
        // The red dot shows only when readStatus is empty or "0" and the noticeNo is not in
        // readList; for example readStatus "0", noticeNo "N1" and readList ["N1"] hide it, and any
        // other readStatus always hides it.
        if (TextUtils.isEmpty(readStatus) || TextUtils.equals("0", readStatus)) {
            if (readList!=null && !CollectionUtils.isEmpty(readList) && readList.contains(noticeNo)){
                viewNewsRedPoint.setVisibility(View.GONE);
            }else{
                viewNewsRedPoint.setVisibility(View.VISIBLE);
            }
        } else {
            viewNewsRedPoint.setVisibility(View.GONE);
        }

        tvTitile.setText(title);
        tvTime.setText(createTime);
        dataBean.getContent();
        String description = dataBean.getDescription();

        String popUpStyle = dataBean.getPopupStyle();
        // Popup style "1" hides the description, and style "3" shows the separator line and hides
        // the image; the image is also hidden when there is no list image URL.
        tvContent.setVisibility(TextUtils.equals("1", popUpStyle) ? View.GONE : View.VISIBLE);
        vLine.setVisibility(TextUtils.equals("3", popUpStyle) ? View.VISIBLE : View.GONE);
        tvContent.setText(description);
        ivPic.setVisibility((TextUtils.isEmpty(dataBean.getListImgUrl()) || TextUtils.equals(popUpStyle, "3")) ? View.GONE : View.VISIBLE);
        ((RequestBuilder) Glide.with(context).load(dataBean.getListImgUrl()).placeholder(R.mipmap.item_dev_img)).into(ivPic);
        
        // The lambda forwards this row's item position and bean, so a tap reports the data bound
        // at the time of this bind.
        stvSelectDetail.O0(v -> {
            dispatchItemCheck(itemPosition, dataBean, v);
        });
    }

    /**
     * Returns the text of one laid-out line by cutting the given text at the layout's start and
     * end offsets for that line; a null view, empty text or an index above the line count gives an
     * empty string.
     */
    private String getLineText(TextView textView, int lineIndex, String text) {
        if (textView == null || TextUtils.isEmpty(text)) {
            return "";
        }
        if (lineIndex > textView.getLineCount()) {
            return "";
        } else {
            Layout layout = textView.getLayout();
            StringBuilder sb = new StringBuilder(text);
            f.a.a.a.LogUtil.info("--start-${layout.getLineStart(lineIndex)}----end---${layout.getLineEnd(lineIndex)}");
            return sb.subSequence(layout.getLineStart(lineIndex), layout.getLineEnd(lineIndex)).toString();
        }
    }

    private void dispatchItemCheck(int itemPosition, NoticeListDataRsBean.DataBean checkedData, SuperTextView superTextView) {
        // With no listener registered, a tap does nothing.
        if (null == listener) {
            return;
        }
        listener.onItemCheck(itemPosition, checkedData);
    }

    /**
     * 自定义监听器
     */
    public interface OnItemCheckListener {
        void onItemCheck(int itemPosition, NoticeListDataRsBean.DataBean checkedData);
    }
}
