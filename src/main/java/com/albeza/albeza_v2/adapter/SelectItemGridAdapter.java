/*
 * Supplies grid cells for a list of SelectItem names and tracks one selected position. With no
 * selection (-1), the first cell is styled as selected; otherwise only the cell at
 * selectedPosition is. setSelectedPosition and clearSelection both call notifyDataSetChanged, so
 * the grid redraws its cells with the new styling.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.ui.view.AutoFitTextView;
import com.albeza.albeza_v2_ltb.R;

import java.util.List;

/**
 * 选项网格适配器
 */
public class SelectItemGridAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private List<SelectItem> list;
	private AutoFitTextView gradeView;
	private TextView gradeInfoTextView;
	/**
	 * -1 means nothing has been chosen. In that state getSelectedPosition returns -1 even though
	 * cell 0 is drawn as selected.
	 */
	private int selectedPosition = -1;// 选中的位置

	public SelectItemGridAdapter(Context context, List<SelectItem> list) {
		this.context = context;
		this.list = list;
		inflater = LayoutInflater.from(context);

	}

	public void clearSelection() {
		selectedPosition = -1;
		notifyDataSetChanged();
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	/**
	 * There is no range check: a value outside 0..size-1 other than -1 matches no cell, so every
	 * cell is drawn unselected.
	 */
	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself, so the same item gets a different id after items before
		// it are inserted or removed.
		return position;
	}


	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		convertView = inflater.inflate(R.layout.item_profit_type_all_gird, null);
		gradeView = (AutoFitTextView) convertView.findViewById(R.id.aft_grade_info);
		SelectItem item = list.get(position);
		gradeView.setText(item.getName());

		// For example, with selectedPosition -1 only cell 0 gets unify_bg_bt and
		// btn_submit_select_bg_pre. After setSelectedPosition(2), cell 2 gets them and cell 0
		// becomes btn_submit_select_bg_not.
		if (selectedPosition == -1) {
			if (position == 0) {
				gradeView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
				gradeView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
			} else {
				gradeView.setTextColor(context.getResources().getColor(R.color.color_48526A));
				gradeView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
			}
		} else {
			if (position == selectedPosition) {
				gradeView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
				gradeView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
			}else {
				gradeView.setTextColor(context.getResources().getColor(R.color.color_48526A));
				gradeView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
			}
		}
		return convertView;
	}
}
