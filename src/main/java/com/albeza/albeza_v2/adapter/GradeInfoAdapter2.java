/*
 * Supplies grid cells that each show one string, marking a single selected cell with the
 * highlighted text colour and background and drawing the rest gray. setSelectedPosition records
 * the choice and redraws all cells. Until it is called, selectedPosition stays -1 and the first
 * cell is drawn as selected.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.albeza.albeza_v2_ltb.R;

import java.util.List;

public class GradeInfoAdapter2 extends BaseAdapter {

	private LayoutInflater inflater;
	private List<String> items;
	private TextView gradeView;
	private int selectedPosition = -1;
	private Context context;
	public GradeInfoAdapter2(Context context, List<String> items) {
		this.context=context;
		this.items = items;
		inflater = LayoutInflater.from(context);
	}

	public void setSelectedPosition(int position) {
		selectedPosition = position;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Each call inflates a fresh view and ignores convertView, so no styling carries over
		// between cells.
		convertView = inflater.inflate(R.layout.item_dev_combination_receive_gird, null);
		gradeView= (TextView)convertView.findViewById(R.id.tv_grade_info);
		gradeView.setText(items.get(position));
		// For example, with selectedPosition 2 only cell 2 is highlighted, and with -1 only cell 0
		// is.
		if (selectedPosition == -1) {
			if(position==0) {
				gradeView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
				gradeView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
			}else {
				gradeView.setTextColor(context.getResources().getColor(R.color.gray_color_333333));
				gradeView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
			}
		} else {
			if (position == selectedPosition) {
				gradeView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
				gradeView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
			}else {
				gradeView.setTextColor(context.getResources().getColor(R.color.gray_color_333333));
				gradeView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
			}
		}
		return convertView;
	}
}
