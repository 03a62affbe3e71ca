/*
 * Renders logistics tracking entries as a vertical timeline. The entry at position 0 gets the
 * highlight colour, no line above it and line_middle2; every later entry is grey with connecting
 * lines. When an entry has phone numbers, b splits them on commas and passes them to
 * highlightKeywords. That method colours every occurrence in the message and attaches a click span
 * that opens the dialer through dialPhone. The text view needs LinkMovementMethod for those spans
 * to react to taps.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.albeza_v2.bean.ExpressLogBean;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.orhanobut.logger.Logger;
import m.b.a.q_2;
import m.b.a.r;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @description: 物流详情延伸跟踪适配器
 */
public class ExpressLogAdapter extends q_2<ExpressLogBean> {
    /**
     * Supplies the colours and resources, and starts the dial activity.
     */
    private Context context;

    /**
     * Uses item_express_log and passes null as the list argument. The second constructor lets the
     * caller supply both the list and the layout.
     */
    public ExpressLogAdapter(Context context) {
        super(context, null, R.layout.item_express_log);
        this.context = context;
    }

    public ExpressLogAdapter(Context context, List<ExpressLogBean> items, int layoutResId) {
        super(context, items, layoutResId);
        this.context = context;
    }

    // 拨打电话
    private void dialPhone(String phone) {
        // Null or empty numbers are ignored. ACTION_DIAL only opens the dialer with the number
        // filled in and does not place the call.
        if (TextUtils.isEmpty(phone)) return;
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    private SpannableStringBuilder buildContentSpan(ExpressLogBean item, int index) {
        final String phone = item.getPhone();
        String[] arr = item.getContext().split(phone);
        SpanUtils spanUtils = new SpanUtils().append(arr[0])
                .setForegroundColor(index == 0 ? context.getResources().getColor(R.color.color_00C15A) : context.getResources().getColor(R.color.unify_txt_gravy2))
                .setFontSize(13, true);//内容文案

        spanUtils.append(phone)
                .setClickSpan(new ClickableSpan() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(@NonNull View widget) {
                        Logger.d("========点击了拨打电话");
                        dialPhone(phone);
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {

                    }
                })
                .setForegroundColor(index == 0 ? context.getResources().getColor(R.color.color_00C15A) : context.getResources().getColor(R.color.color_0182FF))
                .setFontSize(13, true);//电话文案


        spanUtils.append(arr[1])
                .setForegroundColor(index == 0 ? context.getResources().getColor(R.color.color_00C15A) : context.getResources().getColor(R.color.unify_txt_gravy2))
                .setFontSize(13, true);//内容文案

        return spanUtils.create();
    }

 /**
  * Builds a copy of text in which every occurrence of every keyword is coloured with normalColor
  * and carries a ClickableSpan that dials that keyword. For example, "call 123 or 456" with
  * keywords ["123","456"] gets spans on [5,8) and [12,15). Empty or null text returns an empty
  * builder. A null or empty keyword list returns the text with no spans.
  */
 public SpannableStringBuilder highlightKeywords(int index,String text, List<String> keywords) {
     // 关键词颜色
     int normalColor = context.getResources().getColor(R.color.color_0182FF);
     int highlightColor = context.getResources().getColor(R.color.color_00C15A);
     int greyColor = context.getResources().getColor(R.color.unify_txt_gravy2);
     // 检查文本是否为空
      if (TextUtils.isEmpty(text)) {
          return  new SpannableStringBuilder("");
      }
     // 创建可高亮的文本
     SpannableStringBuilder spannableContentTemp = new SpannableStringBuilder(text);
     // 如果关键词列表为空，原样返回
     if (keywords == null || keywords.isEmpty()) {
         return spannableContentTemp;
     }else{
         // 为每个关键词设置颜色
         for (String keyword : keywords) {
             // 查找关键词在文本中的所有出现位置
             Pattern pattern = Pattern.compile(Pattern.quote(keyword));
             Matcher matcher = pattern.matcher(text);
             // find() resumes after each match, so each separate occurrence gets its own spans,
             // but overlapping occurrences of one keyword do not. A keyword repeated in the list
             // adds a second pair of spans on the same ranges.
             while (matcher.find()) {
                 int start = matcher.start();
                 if (start >= 0) {
                     // For a quoted literal pattern, start plus the keyword length is the same as
                     // matcher.end().
                     int end = start + keyword.length();
                     // 为关键词设置颜色
                     spannableContentTemp.setSpan(
                             new ForegroundColorSpan(normalColor),
                             start,
                             end,
                             Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                     );

                     // updateDrawState is overridden with an empty body, so the span adds no link
                     // colour or underline and the number keeps normalColor from the
                     // ForegroundColorSpan.
                     ClickableSpan clickableSpan = new ClickableSpan() {
                         @Override
                         @SensorsDataInstrumented
                         public void onClick(@NonNull View widget) {
                             dialPhone(keyword);
                             SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                         }

                         @Override
                         public void updateDrawState(@NonNull TextPaint ds) {

                         }
                     };

                     // Both spans cover the same range with SPAN_EXCLUSIVE_EXCLUSIVE, so text
                     // inserted later at either edge is neither coloured nor clickable.
                     spannableContentTemp.setSpan(clickableSpan, start, end,
                             Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                 }
             }
         }
         return spannableContentTemp;
     }
 }

    @Override
    public void b(r viewHolder, int viewType, int position, ExpressLogBean item) {
        TextView tvMessage = (TextView) viewHolder.A(R.id.tv_message);
        TextView tvTime = (TextView) viewHolder.A(R.id.tv_time);
        tvTime.setText(item.getTime());
        View lineTop = viewHolder.A(R.id.line_top);
        View lineMiddle = viewHolder.A(R.id.line_middle);
        View lineMiddle2 = viewHolder.A(R.id.line_middle2);
        // Each branch sets all three line views. A row bound again for a different position
        // therefore never keeps the other branch's state. INVISIBLE keeps line_top's space at the
        // top row, while GONE removes it.
        if (position == 0) {
            lineTop.setVisibility(View.INVISIBLE);
            lineMiddle.setVisibility(View.GONE);
            lineMiddle2.setVisibility(View.VISIBLE);
        } else {
            lineTop.setVisibility(View.VISIBLE);
            lineMiddle.setVisibility(View.VISIBLE);
            lineMiddle2.setVisibility(View.GONE);
        }

        String phone = item.getPhone();//获取电话
        String contentText = item.getContext();

        //是否高亮
        if (position == 0) {
            // This colour covers the message body. Phone numbers inside it are overridden by the
            // normalColor span.
            tvMessage.setTextColor(context.getResources().getColor(R.color.color_00C15A));
        } else {
            tvMessage.setTextColor(context.getResources().getColor(R.color.unify_txt_gravy2));
        }

        // "123,456" becomes two keywords and a string with no comma becomes a one-element list.
        // Spaces are not trimmed, so "123, 456" searches for " 456" including its space.
        // Arrays.asList returns a fixed-size list, which is enough because highlightKeywords only
        // reads it.
        if (!TextUtils.isEmpty(phone)) {
            List<String> phonelist = new ArrayList<>();
            if (phone.contains(",")) {
                phonelist = Arrays.asList(phone.split(","));
            } else {
                phonelist.add(phone);
            }
            Logger.d("=============findSpecWordAndHighLight list::" + new Gson().toJson(phonelist));
            SpannableStringBuilder contentSpan = highlightKeywords(position,contentText,phonelist);
            // Without LinkMovementMethod, the ClickableSpans would be coloured but taps on the
            // numbers would do nothing.
            tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
            tvMessage.setText(contentSpan);
        } else {
            // With no phone, the plain context text is used. A movement method set by an earlier
            // bind of this view is left in place.
            tvMessage.setText(item.getContext());
        }

        tvTime.setText(item.getTime());
        // The time colour follows the same position-0 rule as the message.
        if (position == 0) {
            tvTime.setTextColor(context.getResources().getColor(R.color.color_00C15A));
        } else {
            tvTime.setTextColor(context.getResources().getColor(R.color.unify_txt_gravy2));
        }


    }
}
