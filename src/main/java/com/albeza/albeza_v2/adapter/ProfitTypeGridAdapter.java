/*
 * Fills a grid of profit-type cells, each showing a first value passed through StrUtil's percent
 * formatting and an optional second text, and highlights at most one selected cell. The selected
 * index starts at -1, meaning none, and setSelectedIndex and clearSelection change it and then
 * notify the grid so that every cell is recolored. Cells are inflated fresh on each getView call
 * and read their text from the item list given to the constructor.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.ChooseMapShow;
import com.albeza.albeza_v2.ui.view.AutoFitTextView;
import com.albeza.albeza_v2.util.StrUtil;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ltb.R;

import java.util.List;

public class ProfitTypeGridAdapter extends BaseAdapter {

    private Context context;

    private TextView titleView;
    private AutoFitTextView autoFitView;
    private LayoutInflater inflater;

    /**
     * Held by reference from the constructor and not copied; it must not be null, since getCount
     * reads its size.
     */
    private List<ChooseMapShow> items;

    /**
     * -1 means no cell is selected; any other value is the position of the highlighted cell.
     */
    private int selectedIndex = -1;

    public ProfitTypeGridAdapter(Context context, List<ChooseMapShow> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public void clearSelection() {
        selectedIndex = -1;
        notifyDataSetChanged();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * There is no range check: an index outside 0 to count minus 1 matches no position, so no cell
     * is highlighted.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call instead of reusing convertView, so no text or color
        // carries over from an earlier cell.
        convertView = inflater.inflate(R.layout.item_profit_type_all_gird_bottom, null);
        ChooseMapShow d2s = items.get(position);
        final TextView t1View = (TextView) convertView.findViewById(R.id.tv_t1);
        final TextView t2View = (TextView) convertView.findViewById(R.id.tv_t2);
        LinearLayout llTextContent = (LinearLayout) convertView.findViewById(R.id.ll_text_content);
        String t1 = d2s.getT1();
        String t2 = d2s.getT2();
        // appendPercentIfPositive decides whether a percent sign is added to t1.
        t1View.setText(StrUtil.appendPercentIfPositive(t1));
        // t2View is set only for a non-empty t2, and StringUtils.isValid then chooses between that
        // text and an empty string; a null or empty t2 leaves the layout's own text.
        if(d2s.getT2()!=null&&!TextUtils.isEmpty(d2s.getT2())){
            if(StringUtils.isValid(d2s.getT2())){
                t2=d2s.getT2();
            }else{
                t2="";
            }
            t2View.setText(""+t2+"");
        }

        // With no selection, every cell, position 0 included, gets the gray texts and the
        // unselected background.
        if(selectedIndex == -1){
            if(position == 0){
                t1View.setTextColor(context.getResources().getColor(R.color.unify_txt_gravy));
                t2View.setTextColor(context.getResources().getColor(R.color.unify_txt_gravy2));
                llTextContent.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }else{
                t1View.setTextColor(context.getResources().getColor(R.color.unify_txt_gravy));
                t2View.setTextColor(context.getResources().getColor(R.color.unify_txt_gravy2));
                llTextContent.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        }else{
            // Only the cell at selectedIndex gets unify_bg_bt on both texts and the pressed
            // background; selectedIndex 2 highlights the third cell.
            if(position == selectedIndex){
                t1View.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                t2View.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                llTextContent.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            }else{
                t1View.setTextColor(context.getResources().getColor(R.color.unify_txt_gravy));
                t2View.setTextColor(context.getResources().getColor(R.color.unify_txt_gravy2));
                llTextContent.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        }
        return convertView;
    }
}
