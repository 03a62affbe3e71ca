/*
 * Limits typed text to a non-negative decimal amount with at most decimalDigits digits after the
 * point, applied on top of DigitsKeyListener's own character check.
 */
package com.albeza.albeza_v2.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

public class MoneyValueFilter extends DigitsKeyListener {
    private static final String TAG = "MoneyValueFilter";
    private int decimalDigits = 2;//保留小数点的位数

    public MoneyValueFilter() {
        // With sign false and decimal true, the parent accepts digits and a decimal point but no
        // minus sign.
        super(false, true);
    }

    /**
     * 设置保留小数点的位数
     * @param decimalDigits 保留小数点的位数
     */
    public MoneyValueFilter setDecimalDigits(int decimalDigits) {
        this.decimalDigits = decimalDigits;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // A null result from the parent means the input is accepted unchanged; otherwise its
        // rewritten text replaces source for the checks below.
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);
        //使用父类过滤后的结果
        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }
        int len = end - start;
        if (len == 0) {//为0时直接return  source
            return source;
        }
        //处理 "."的情况
        if (source.toString().equals(".") && dstart == 0) {
            return "0.";
        }
        //内容为"0"时只允许输入小数点
        if (!source.toString().equals(".") && dest.toString().equals("0")) {
                return "";
        }
        //获取小数点的位置
        int dotPos = -1;
        int preLength = dest.length();
        for (int i = 0; i < dstart; i++) {
            char c = dest.charAt(i);
            if (c == '.') {
                dotPos = i;
                break;
            }
        }
        if (dotPos >= 0) {
            // Example with decimalDigits 2: on "12.3", 4-2=2, and one typed digit makes 3, which
            // is allowed; on "12.34" the result is 4, so the digit is rejected.
            int endLen = preLength - dotPos;// 保留的数字长度+1
            endLen = endLen + len;

            // 小数点后数字超过保留位数，则不给输入
            if (endLen > decimalDigits + 1) {
                return "";
            }
            return new SpannableStringBuilder(source, start, end);
        }
        for(int i = start; i < end; i++) {
            char ch = source.charAt(i);
            if (ch == '.') {
                // Digits after a newly typed point are the dest text after dend plus source
                // characters after the point. Inserting "." at index 1 of "1234" gives 3, which is
                // over 2, so it is rejected.
                if(preLength - dend + (end - i - 1) > decimalDigits) {
                    return "";
                }
                break;
            }
        }
        return new SpannableStringBuilder(source, start, end);
    }
}
