/*
 * Shows a group's chosen goods with a running total, lets the user pick a receiving address on
 * another screen, then places the order, fetches the batch's orders and opens the payment screen.
 * initView reads the goods from the launching bundle. onViewClicked either starts the address
 * picker, whose result onActivityResult stores in addressId, or calls submitOrder. Submitting is
 * refused until addressId is set. The reply to onBuyingGroupGoodsLoaded stores batchNo and orderNo
 * before the second request is made, so onCombinationPayReady can forward both, and the screen
 * then finishes itself.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.bean.AddressInfo;
import com.albeza.albeza_v2.bean.BuyingGroupGoodsInfo;
import com.albeza.albeza_v2.bean.GetGoodsGroupDetailsInfo;
import com.albeza.albeza_v2.bean.SelectGroupPurchaseOrderInfo;
import com.albeza.albeza_v2.presenter2.groupbuy.BuyingGroupGoodsPresenter;
import com.albeza.albeza_v2.presenter2.groupbuy.BuyingGroupGoodsView;
import com.albeza.albeza_v2.presenter2.grouppay.PayQueryPresenter;
import com.albeza.albeza_v2.presenter2.grouppay.PayQueryView;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2_ltb.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提交订单 of a goods group: the ticked goods with size, colour and count, the receiving address
 * (picked on /me/RecevingAddressAct) and a remark. Submitting places the group order
 * (reqBuyingGroupGoods); its orders (reqSelectGroupPurchaseOrder) are then paid together on
 * {@link PayCombinationOrderAct}.
 */
@Route(path = "/home/DevCombinationReceiveSubmitOrderAct")
@RequiresPresenter(presenter = {BuyingGroupGoodsPresenter.class, PayQueryPresenter.class})
public class DevCombinationReceiveSubmitOrderAct extends BaseMvpActivity implements BuyingGroupGoodsView, PayQueryView {

    // Request code that ties the address picker's result back to this screen in onActivityResult.
    private static final int REQUEST_REPLACE_ADDRESS = 1001;

    @BindView(R.id.ll_replace_adderss)
    LinearLayout llReplaceAdderss;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_address_phone)
    TextView tvAddressPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_goods_container)
    LinearLayout llGoodsContainer;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.btn_submit_pay)
    Button btnSubmitPay;

    @InjectPresenter
    BuyingGroupGoodsPresenter buyingGroupGoodsPresenter;
    @InjectPresenter
    PayQueryPresenter payQueryPresenter;

    // Holds the goods from the bundle; if the extra is missing or not a List it stays empty, so no
    // rows are shown, the total stays "0" and the order is sent with an empty goods list.
    private List<GetGoodsGroupDetailsInfo.Data.GoodsInfoList> goodsList = new ArrayList<>();
    private String groupNo = "";
    // Empty until an address comes back from the picker; submitOrder refuses to send while it is
    // empty.
    private String addressId = "";
    // Filled from the order reply and passed to the payment screen; batchNo is known to be
    // non-empty before the pay query, while orderNo is stored as received.
    private String batchNo = "";
    private String orderNo = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_combination_submit_order;
    }

    @Override
    protected String setTitle() {
        return "提交订单";
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        groupNo = bundle.getString("mGroupNo", "");
        // The cast only checks that the extra is a List; its elements are taken to be
        // GoodsInfoList, and a wrong element type would only fail when the loop reads it.
        Object list = bundle.getSerializable("mGoodsInfoList");
        if (list instanceof List) {
            goodsList = (List<GetGoodsGroupDetailsInfo.Data.GoodsInfoList>) list;
        }
        // The total is kept as a string and built with NumberUtils: each goods adds its sell price
        // times its buy count, and an empty price goes through nonEmptyOrZeroDefault first.
        String total = "0";
        // Cleared first so that running initView again does not append a second copy of every row.
        llGoodsContainer.removeAllViews();
        for (GetGoodsGroupDetailsInfo.Data.GoodsInfoList goods : goodsList) {
            TextView line = new TextView(mContext);
            // Each row is the name, then size and colour only when present, then the count; for
            // example a name "Cap" with no size, colour "Red" and count 2 gives "Cap  Red  x2". A
            // null name gives an empty start.
            StringBuilder text = new StringBuilder(goods.getGoodsName() == null ? "" : goods.getGoodsName());
            if (!TextUtils.isEmpty(goods.getBuyingSize())) {
                text.append("  ").append(goods.getBuyingSize());
            }
            if (!TextUtils.isEmpty(goods.getBuyingColor())) {
                text.append("  ").append(goods.getBuyingColor());
            }
            text.append("  x").append(goods.getBuyCount());
            line.setText(text);
            llGoodsContainer.addView(line);
            total = NumberUtils.addStrings(total, NumberUtils.multiplyStrings(
                    NumberUtils.nonEmptyOrZeroDefault(goods.getSellPrice()), String.valueOf(goods.getBuyCount())));
        }
        // Only the final sum is truncated to two decimals; the per-goods products are added
        // without truncation.
        tvTotalPrice.setText(NumberUtils.truncateToTwoDecimals(total));
        // Until an address is picked the name field carries the prompt, and the phone and address
        // fields keep what the layout sets.
        tvAddressName.setText("请选择收货地址");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
    }

    @OnClick({R.id.ll_replace_adderss, R.id.btn_submit_pay})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_replace_adderss) {
            Bundle addressBundle = new Bundle();
            // The "commit_order" flag goes to the address screen along with the request code, so
            // its reply reaches onActivityResult.
            addressBundle.putString("intent_flag", "commit_order");
            goActivityForResult("/me/RecevingAddressAct", addressBundle, REQUEST_REPLACE_ADDRESS);
        } else if (view.getId() == R.id.btn_submit_pay) {
            submitOrder();
        }
    }

    private void submitOrder() {
        // Without an address no request is sent and only the error message is shown.
        if (TextUtils.isEmpty(addressId)) {
            showError("请选择收货地址");
            return;
        }
        List<Map<String, Object>> goodsParams = new ArrayList<>();
        // One map per goods, in list order; size and colour are sent as stored, so absent values
        // go out as null or empty rather than being left out.
        for (GetGoodsGroupDetailsInfo.Data.GoodsInfoList goods : goodsList) {
            Map<String, Object> item = new HashMap<>();
            item.put("goodNo", goods.getGoodsNo());
            item.put("size", goods.getBuyingSize());
            item.put("color", goods.getBuyingColor());
            item.put("buyCount", goods.getBuyCount());
            goodsParams.add(item);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("groupNo", groupNo);
        params.put("receiveAddressId", addressId);
        // The remark is trimmed, so input made only of whitespace is sent as an empty string.
        params.put("remark", etRemark.getText().toString().trim());
        params.put("goodsList", goodsParams);
        buyingGroupGoodsPresenter.reqBuyingGroupGoods(params);
    }

    @Override
    public void onBuyingGroupGoodsLoaded(BuyingGroupGoodsInfo.Data data) {
        // The batch number keys the follow-up payment query, so a null reply or an empty batch
        // number stops the flow with an error; orderNo is not checked.
        if (data == null || TextUtils.isEmpty(data.getBatchNo())) {
            showError("订单异常，无法支付");
            return;
        }
        batchNo = data.getBatchNo();
        orderNo = data.getOrderNo();
        payQueryPresenter.reqSelectGroupPurchaseOrder(batchNo);
    }

    @Override
    public void onCombinationPayReady(List<SelectGroupPurchaseOrderInfo.Data> data, int count) {
        // A null or empty order list returns without any message and leaves the user on this
        // screen.
        if (data == null || data.isEmpty()) {
            return;
        }
        Bundle payBundle = new Bundle();
        payBundle.putString("intent_flag", "submit_pay");
        payBundle.putString("mBatchNo", batchNo);
        payBundle.putString("mOrderNO", orderNo);
        // The list is cast to Serializable for the bundle, so the presenter's list must be a
        // Serializable implementation or this line throws ClassCastException.
        payBundle.putSerializable("mSelectGroupPurchaseOrderInfoList", (Serializable) data);
        goActivity("/home/PayCombinationOrderAct", payBundle);
        // Finishing removes this screen from the back stack, so backing out of the payment screen
        // does not return here.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with extras is used; a cancelled picker keeps any earlier address and
        // addressId unchanged.
        if (requestCode == REQUEST_REPLACE_ADDRESS && resultCode == Activity.RESULT_OK
                && data != null && data.getExtras() != null) {
            // The address comes back under the "devPurInfo" key; a missing entry leaves everything
            // as it was, and a different type under that key throws ClassCastException.
            AddressInfo.DataBean address = (AddressInfo.DataBean) data.getExtras().getSerializable("devPurInfo");
            if (address != null) {
                addressId = address.getId();
                tvAddressName.setText(address.getReceiver());
                tvAddressPhone.setText(address.getReceiverPhone());
                tvAddress.setText(address.getAddress());
            }
        }
    }
}
