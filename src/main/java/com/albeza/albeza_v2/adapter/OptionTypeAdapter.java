/*
 * Binds OptionTypeInfo entries to a layout chosen by the caller, showing each value in one of two
 * colours depending on its checked flag, plus a description line that is hidden when it is empty.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2_ltb.R;

import java.util.List;

import m.b.a.q_2;
import m.b.a.r;

public class OptionTypeAdapter extends q_2<OptionTypeInfo> {

	public OptionTypeAdapter(Context context, List<OptionTypeInfo> data, int layoutID) {
		super(context,data,layoutID);
	}

	@Override
	public void b(r holder, int viewType, int layoutPosition, OptionTypeInfo jobj) {
		boolean isSelect = jobj.isChecked();

		holder.j(R.id.tv_dataName, jobj.getValue());
		if(isSelect){
			holder.q(R.id.tv_dataName, D().getResources().getColor(R.color.unify_text_color15));
		}else{
			holder.q(R.id.tv_dataName, D().getResources().getColor(R.color.unify_text_color4));
		}
		// TextUtils.isEmpty treats null the same as "". The description is still passed to
		// holder.j afterwards, whichever branch ran.
		if(TextUtils.isEmpty(jobj.getDescription())){
			holder.A(R.id.tv_subDataName).setVisibility(View.GONE);
		}else{
			holder.A(R.id.tv_subDataName).setVisibility(View.VISIBLE);
		}
		holder.j(R.id.tv_subDataName, jobj.getDescription());

	}

}
