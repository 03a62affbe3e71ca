/*
 * Shows a set of text labels with one highlighted as selected. A selected cell gets the
 * unify_bg_bt text color and the _pre background; the others get color_48526A and the _not
 * background. With selectedPosition at its default −1 the first label is highlighted.
 * setSelectedPosition stores a new index and redraws. getView inflates a new cell on every call.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.albeza.albeza_v2.ui.view.AutoFitTextView;
import com.albeza.albeza_v2_ltb.R;

import java.util.List;

public class ProfitTypeAdapter extends BaseAdapter {
	private TextView titleView;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Must be non-null, since getCount and getView read it directly.
     */
    private List<String> items;
    private int selectedPosition = -1;
    
    public int getSelectedPosition() {
		return selectedPosition;
	}

	/**
	 * An index outside the list highlights nothing: with three labels, 5 leaves all three
	 * unselected.
	 */
	public void setSelectedPosition(int item) {
		this.selectedPosition = item;
		notifyDataSetChanged();
	}

	public ProfitTypeAdapter(Context context, List<String> list){
        this.context = context;
        this.items = list;
        this.inflater = LayoutInflater.from(context);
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
        return position;
    }
     
    /**
     * Holds only the most recently built cell; each getView call overwrites it.
     */
    private AutoFitTextView gradeView;
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
    	View view = inflater.inflate(R.layout.item_profit_type_gird, null);
    	gradeView = (AutoFitTextView) view.findViewById(R.id.aft_grade_info);
    	gradeView.setText(items.get(position));

    	if(selectedPosition == -1) {
    		if(position==0) {
    			gradeView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
    			gradeView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
    		} else {
    			gradeView.setTextColor(context.getResources().getColor(R.color.color_48526A));
    			gradeView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
    		}
    	} else {
       		if(position==selectedPosition) {
       			gradeView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
       			gradeView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
       		} else {
       			gradeView.setTextColor(context.getResources().getColor(R.color.color_48526A));
       			gradeView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
       		}
    	}
    	return view;
    }
}
