/*
 * Binds one bank card row: a label built from bank name, account name and the masked account
 * number, a selection mark whose visibility comes from the bean's selected flag, and a bank icon.
 * The icon is loaded from the bean's URL with Glide, and a default image is used when there is no
 * URL.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2.util.AccountNoUtils;
import com.albeza.albeza_v2_ltb.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class BankCardAdapter extends m.b.a.q_2<BankCardInfo.DataBean> {

    private Context context;

    public BankCardAdapter(Context context, List<BankCardInfo.DataBean> dataList, int layoutResId) {
        super(context, dataList, layoutResId);
        this.context = context;
    }

    @Override
    public void b(m.b.a.r holder, int viewType, int layoutPosition, BankCardInfo.DataBean bean) {
        holder.j(R.id.tv_account_info, bean.getBankName() + " " + bean.getAccountName() + "(尾号:" + AccountNoUtils.mask(bean.getAccountNo()) + ")");
        holder.o(R.id.iv_select, bean.isSelected()? View.VISIBLE : View.GONE);

        ImageView ivBankIcon = holder.A(R.id.iv_bank_icon);

        // An empty or null URL skips Glide and sets the default image directly.
        if (!TextUtils.isEmpty(bean.getIconUrl())) {
            Glide.with(context).load(bean.getIconUrl()).placeholder(R.mipmap.ic_bank_default).into(ivBankIcon);
        } else {
            ivBankIcon.setImageResource(R.mipmap.ic_bank_default);
        }
    }

    /**
     * Returns the last four characters when the number is longer than four, so "6222021234" gives
     * "1234". Shorter or equal strings come back unchanged.
     */
    private String getShotAccountNo(String accountNo) {
        String tempAccountNo = accountNo;
        if (accountNo.length() > 4) {
            tempAccountNo = accountNo.substring(accountNo.length() - 4);
        }

        return tempAccountNo;
    }
}
