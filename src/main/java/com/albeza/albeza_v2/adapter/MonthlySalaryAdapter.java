/*
 * Binds a direct team member's monthly figures: b supplies the user name and the month's
 * transaction amount for two row ids, formatting the amount with AmountUtils.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.WagerewardRsBean;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_ltb.R;

import m.b.a.q_2;
import m.b.a.r;

public class MonthlySalaryAdapter  extends q_2<WagerewardRsBean.DataBean.DirectTeamAmountsBean> {
	private Context context;
	public MonthlySalaryAdapter(Context context) {
	super(context, null, R.layout.item_data_monthly_salary);
	this.context = context;
	}

	@Override
	public void b(r holder, int viewType, int layoutPosition, WagerewardRsBean.DataBean.DirectTeamAmountsBean data) {
		 // The concatenation turns a null user name into the text "null" instead of failing.
		 holder.j(R.id.tv_yhtc,data.getUserName()+"");
		if (data.getMonthTransAmount()!=null){
		 holder.j(R.id.tv_td_jyl, AmountUtils.formatAmount(data.getMonthTransAmount()));
		}else {
			// A null amount is shown as "0" without formatting.
			holder.j(R.id.tv_td_jyl,"0");
		}
	}
}
