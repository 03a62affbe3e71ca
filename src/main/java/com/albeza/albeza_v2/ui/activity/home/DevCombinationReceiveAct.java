/*
 * Keeps a list of goods numbers as the only selection state. Ticking a row toggles a number in
 * that list, the list is handed back to the adapter, and checkedGoods maps it onto goodsList.
 * updateTotal recomputes the count and price from that mapping after every toggle or row edit. The
 * next button checks the same count against the minimum before forwarding the ticked goods and the
 * group number.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.DevCombinationAdapter;
import com.albeza.albeza_v2.bean.GetGoodsGroupDetailsInfo;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2_ltb.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 组合领取: the goods of one goods group (extras mGroupNo, mGoodsInfoList, defaultGoodsInfo,
 * mMinPurchaseNum). The user ticks goods, picks size, colour and count of each; the total count
 * must reach the group's minimum. "下一步" opens {@link DevCombinationReceiveSubmitOrderAct} with the
 * ticked goods.
 */
@Route(path = "/home/DevCombinationReceiveAct")
public class DevCombinationReceiveAct extends BaseMvpActivity {

    @BindView(R.id.lv_combination_goods)
    ListView lvCombinationGoods;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.btn_next)
    Button btnNext;

    private DevCombinationAdapter adapter;
    /**
     * Replaced by the mGoodsInfoList extra when that is a List; otherwise it stays empty, and the
     * screen shows no rows.
     */
    private List<GetGoodsGroupDetailsInfo.Data.GoodsInfoList> goodsList = new ArrayList<>();
    /** Goods numbers of the ticked goods. */
    private final List<String> checkedGoodsNos = new ArrayList<>();
    private String groupNo = "";
    private int minPurchaseNum = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_combination_receive;
    }

    @Override
    protected String setTitle() {
        return "组合领取";
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        // A missing group number becomes an empty string and a missing minimum becomes 0, so in
        // that case any non-empty selection passes the count check.
        groupNo = bundle.getString("mGroupNo", "");
        minPurchaseNum = bundle.getInt("mMinPurchaseNum", 0);
        Object list = bundle.getSerializable("mGoodsInfoList");
        if (list instanceof List) {
            goodsList = (List<GetGoodsGroupDetailsInfo.Data.GoodsInfoList>) list;
        }
        // Prepares each goods before display: position becomes -1, and a count of 0 or less
        // becomes 1, so a ticked goods always adds at least one piece.
        for (GetGoodsGroupDetailsInfo.Data.GoodsInfoList goods : goodsList) {
            goods.setPosition(-1);
            if (goods.getBuyCount() <= 0) {
                goods.setBuyCount(1);
            }
        }
        // The default goods is pre-ticked by its goodsNo, which then matches any entry in
        // goodsList with the same number.
        Object defaultGoods = bundle.getSerializable("defaultGoodsInfo");
        if (defaultGoods instanceof GetGoodsGroupDetailsInfo.Data.GoodsInfoList) {
            checkedGoodsNos.add(((GetGoodsGroupDetailsInfo.Data.GoodsInfoList) defaultGoods).getGoodsNo());
        }
        // The adapter starts from checkedGoodsNos; after every toggle the list is passed to it
        // again before the totals are redrawn.
        adapter = new DevCombinationAdapter(mContext, checkedGoodsNos);
        adapter.setData(goodsList);
        lvCombinationGoods.setAdapter(adapter);
        updateTotal();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
        adapter.setItemClickListener(new DevCombinationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick2(View v, int position, GetGoodsGroupDetailsInfo.Data.GoodsInfoList item) {
                String goodsNo = item.getGoodsNo();
                // Toggles by goodsNo, so goods that share a number are ticked and unticked
                // together.
                if (checkedGoodsNos.contains(goodsNo)) {
                    checkedGoodsNos.remove(goodsNo);
                } else {
                    checkedGoodsNos.add(goodsNo);
                }
                adapter.setCheckedSnList(checkedGoodsNos);
                updateTotal();
            }
        });
        adapter.setItemEditListener(new DevCombinationAdapter.OnItemEditListener() {
            @Override
            public void onItemEdit(String tag, int position, GetGoodsGroupDetailsInfo.Data.GoodsInfoList item) {
                // Redraws the rows and recomputes the totals after a row reports an edit, so count
                // and price follow the row's new values.
                adapter.notifyDataSetChanged();
                updateTotal();
            }
        });
    }

    /**
     * The result follows goodsList order, not the order in which goods were ticked.
     */
    private List<GetGoodsGroupDetailsInfo.Data.GoodsInfoList> checkedGoods() {
        List<GetGoodsGroupDetailsInfo.Data.GoodsInfoList> checked = new ArrayList<>();
        for (GetGoodsGroupDetailsInfo.Data.GoodsInfoList goods : goodsList) {
            if (checkedGoodsNos.contains(goods.getGoodsNo())) {
                checked.add(goods);
            }
        }
        return checked;
    }

    private int totalCount() {
        int count = 0;
        for (GetGoodsGroupDetailsInfo.Data.GoodsInfoList goods : checkedGoods()) {
            count += goods.getBuyCount();
        }
        return count;
    }

    private void updateTotal() {
        // The price is summed as strings through NumberUtils, with each goods adding sellPrice
        // times buyCount. For example, 12.5 × 2 plus 3 × 1 gives 28, which truncateToTwoDecimals
        // then formats for the label.
        String price = "0";
        for (GetGoodsGroupDetailsInfo.Data.GoodsInfoList goods : checkedGoods()) {
            price = NumberUtils.addStrings(price, NumberUtils.multiplyStrings(
                    NumberUtils.nonEmptyOrZeroDefault(goods.getSellPrice()), String.valueOf(goods.getBuyCount())));
        }
        tvTotalCount.setText("共" + totalCount() + "件");
        tvTotalPrice.setText(NumberUtils.truncateToTwoDecimals(price));
    }

    @OnClick(R.id.btn_next)
    public void onViewClicked(View view) {
        List<GetGoodsGroupDetailsInfo.Data.GoodsInfoList> checked = checkedGoods();
        // With nothing ticked, the method stops here, before the minimum check.
        if (checked.isEmpty()) {
            showError("请选择商品");
            return;
        }
        // Counts pieces, not goods: with a minimum of 5, two goods at 2 each total 4 and are
        // refused.
        if (totalCount() < minPurchaseNum) {
            showError("组合商品最少领取" + minPurchaseNum + "件");
            return;
        }
        Bundle orderBundle = new Bundle();
        orderBundle.putString("mGroupNo", groupNo);
        // checked is an ArrayList, so the cast to Serializable holds. Only the group number and
        // the ticked goods go on to the order screen.
        orderBundle.putSerializable("mGoodsInfoList", (Serializable) checked);
        goActivity("/home/DevCombinationReceiveSubmitOrderAct", orderBundle);
    }
}
