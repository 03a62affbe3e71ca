/*
 * Edits a merchant's fee rates in bulk, one pay method at a time, and submits them through the
 * presenter. initView reads the serialized merchant and rate data from the launch bundle,
 * preselects the first pay method and calls refreshPayMethodData. That method filters rateList
 * into deep-cloned rows, and initRecordList builds the adapter over them. The user edits each
 * row's new* fields in the adapter. The confirm button validates every row in list order, stops at
 * the first invalid value with an error, and otherwise sends one batch request whose outcome
 * arrives in onRateUpdateResult.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.CloneUtils;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ListUtils;
import com.albeza.albeza_v2.adapter.BatchRateAdapter;
import com.albeza.albeza_v2.bean.ChangeMerchantFeeRateBatchRsBean;
import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;
import com.albeza.albeza_v2.bean.MerchantManagerDetailInfo;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.V3BatchRateUpdateParam;
import com.albeza.albeza_v2.i.hardware.ChangeMerchantFeeRatePresenter;
import com.albeza.albeza_v2.i.hardware.ChangeMerchantFeeRateView;
import com.albeza.albeza_v2.i.hardware.StringResultPresenter;
import com.albeza.albeza_v2.util.KeyboardVisibilityHelper;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter is injected through the RequiresPresenter and InjectPresenter pair. The BindView
 * fields and the OnClick handler are wired up by DevBatchCustomMerRateAct_ViewBinding.
 */
@RequiresPresenter(presenter = ChangeMerchantFeeRatePresenter.class)
@Route(path = "/dev/DevBatchCustomMerRateAct")
public class DevBatchCustomMerRateAct extends BaseMvpActivity implements ChangeMerchantFeeRateView {
    @InjectPresenter
    ChangeMerchantFeeRatePresenter presenter;
    @BindView(R.id.tv_trade_type)
    TextView tv_trade_type;
    @BindView(R.id.tv_merchant_name)
    TextView tv_merchant_name;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.lv_change_bp)
    ListView lv_change_bp;
    @BindView(R.id.lvRecord)
    CommonLinerRecyclerView lvRecord;
    @BindView(R.id.rl_trade_type)
    RelativeLayout rl_trade_type;
    @BindView(R.id.tv_remark_title)
    TextView tv_remark_title;

    /**
     * Null whenever the filtered list is empty; the confirm handler and the keyboard listener
     * check for null before using it. Its items carry the user's edits that get submitted.
     */
    private BatchRateAdapter adapter;
    private List<ListCanReplaceBpInfoRsBean.DataBean.MerchantMultiRateBean> multiRateList = null;
    private ListCanReplaceBpInfoRsBean.DataBean replaceBpInfo = null;

    private String bpId = "";

    private String bpName = "";

    /**
     * Value of the "mSn" extra, sent unchanged as the "sn" field of the batch request.
     */
    private String sn = "";
    private List<ListCanReplaceBpInfoRsBean.DataBean.PayMethodSelectBean> payMethodSelectList = new ArrayList<>();
    /**
     * All rate rows for every pay method, as received; it stays the empty list when the bundle had
     * none. Filtered copies are rebuilt from it on every pay method change.
     */
    private List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> rateList = new ArrayList<>();
    /**
     * Deep-cloned rows of rateList for the selected pay method; the adapter edits these, not
     * rateList.
     */
    private List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> filteredRateList = new ArrayList<>();
    private String selectedPayMethodName = "";
    /**
     * Used both to filter rateList and as the "payMethod" request field; it stays empty when no
     * pay methods were supplied.
     */
    private String selectedPayMethodValue = "";
    private String extraText = "";

    private MerchantManagerDetailInfo.Data merchantDetail = null;
    /**
     * Dialog source, cleared and refilled on every showTradeTypeDialog call.
     */
    private List<SelectItem> payMethodItems = new ArrayList<>();

    private List<SelectItem> selectItemList = new ArrayList<>();


    @Override
    protected int getContentView() {
        return R.layout.activity_batch_custom_mer_rate;
    }

    @Override
    protected String setTitle() {
        return "自定义商户费率";
    }

    @Override
    protected void initView() {
        // Both serialized extras must be present, because merchantDetail and replaceBpInfo are
        // dereferenced below without null checks.
        sn = bundle.getString("mSn");
        replaceBpInfo = (ListCanReplaceBpInfoRsBean.DataBean) bundle.getSerializable("canReplaceBpInfoRsBean");
        merchantDetail =  (MerchantManagerDetailInfo.Data)bundle.getSerializable("merchantDetailInfo");

        tv_merchant_name.setText(merchantDetail.getOutMerchantName());

        tv_remark.setText(merchantDetail.getChangeRateRemark());

        tv_remark_title.getPaint().setFakeBoldText(true);

        bpId = replaceBpInfo.getBpId();
        bpName = replaceBpInfo.getBpName();

        // Each server list replaces its default only when non-empty, so a null or empty list
        // leaves rateList and payMethodSelectList as empty lists rather than null.
        if (replaceBpInfo.getMerchantMultiRateList() != null && replaceBpInfo.getMerchantMultiRateList().size() > 0) {
            multiRateList = replaceBpInfo.getMerchantMultiRateList();
        }

        if (replaceBpInfo.getRateList() != null && replaceBpInfo.getRateList().size() > 0) {
            rateList = replaceBpInfo.getRateList();
        }

        if (replaceBpInfo.getPayMethodSelectList() != null && replaceBpInfo.getPayMethodSelectList().size() > 0) {
            payMethodSelectList = replaceBpInfo.getPayMethodSelectList();
            // With one pay method there is nothing to choose, so the arrow is removed.
            // setCompoundDrawables draws with the bounds already set, which is why the arrow's
            // bounds are set to its minimum size first.
            if (payMethodSelectList.size() == 1) {
                tv_trade_type.setCompoundDrawables(null, null, null, null);
            } else {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.right_arrow_nor);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_trade_type.setCompoundDrawables(null, null, drawable, null);
            }
            // The first pay method is preselected, so the list shown on entry holds that method's
            // rates.
            selectedPayMethodName = payMethodSelectList.get(0).getName();
            selectedPayMethodValue = payMethodSelectList.get(0).getValue();
            tv_trade_type.setText(selectedPayMethodName);
        }
        // Runs even with no pay methods; in that case only rows whose pay method equals the empty
        // string are kept.
        refreshPayMethodData();
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initData() {
    }


    @OnClick({R.id.btn_reset, R.id.rl_trade_type, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_reset:
                // Reset discards all edits by closing the screen without setting a result.
                finish();
                break;
            case R.id.btn_confirm:
                //判断费率是否合法
                List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> list = adapter == null ? null : adapter.getItems();
                if(list == null || ListUtils.isEmpty(list)){
                    showError("暂无数据");
                    return;
                }

                // Rows are checked in order. The first failure shows one error and returns, so a
                // request is sent only when every row passes every check.
                List<V3BatchRateUpdateParam> listParam = new ArrayList<>(list.size());
                for (int i = 0; i < list.size(); i++) {
                    ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean item = list.get(i);
                    String oldTransRate = item.getTransRate();
                    String oldWithdrawRate = item.getWithdrawRate();
                    String oldTopTransFee = item.getTopTransFee();
                    String payType = item.getPayType();
                    String payTypeName = item.getPayTypeName();
                    String newTransRate = item.getNewTransRate();
                    String newWithdrawRate = item.getNewWithdrawRate();
                    String withdrawRateUnit = item.getWithdrawRateUnit();
                    String cardType = item.getCardType();
                    String newTopTransFee = item.getNewTopTransFee();
                    String groupType = item.getGroupType();

                    //交易费率
                    boolean result = checkTransRate(item, newTransRate);
                    if(result){
                        return;
                    }
                    //交易封顶
                    if (TextUtils.isEmpty(item.getTopTransFeeMin()) || TextUtils.isEmpty(item.getTopTransFeeMax())
                            || ("0".equals(item.getTopTransFeeMin()) && "0".equals(item.getTopTransFeeMax()))) {

                    } else {
                        if (StringUtils.isEmpty(newTopTransFee)) {
                            showError(buildTopTransFeeLabel(item) + "没有配置");
                            return;
                        }
                        String topTransFeeMax = item.getTopTransFeeMax();
                        String topTransFeeMin = item.getTopTransFeeMin();
                        try {
                            // Parsing first catches a non-numeric entry, so the comparisons below
                            // only run on numbers; both cases show the same range message.
                            Double.parseDouble(newTopTransFee);
                        } catch (NumberFormatException e) {
                            showError(buildTopTransFeeLabel(item) + "区间为：" + topTransFeeMin + "~" + topTransFeeMax);
                            return;
                        }
                        if (Double.parseDouble(newTopTransFee) < Double.parseDouble(topTransFeeMin)) {
                            showError(buildTopTransFeeLabel(item) + "区间为：" + topTransFeeMin + "~" + topTransFeeMax);
                            return;
                        }
                        if (Double.parseDouble(newTopTransFee) > Double.parseDouble(topTransFeeMax)) {
                            showError(buildTopTransFeeLabel(item) + "区间为：" + topTransFeeMin + "~" + topTransFeeMax);
                            return;
                        }
                    }
                    Logger.d("========devCustomMerRateAdapter.getEndModifyWithdrawalFeePosition()::" + adapter.getEndModifyPosition());
                    Logger.d("========devCustomMerRateAdapter.getHasFocusePosition()::" + adapter.getFocusPosition());

                    // For SCAN rows outside JD_BAR, once a field has focus only the focused row's
                    // withdraw fee is checked. The keyboard-hidden listener copies that row's
                    // value to the other such rows. With no focus (-1), every row is checked.
                    if ("SCAN".equals(item.getPayMethod()) && !"JD_BAR".equals(item.getGroupType())
                            && adapter.getFocusPosition() != -1) {
                        // 比较position的值是否为当前修改的值
                        if (i == adapter.getFocusPosition()) {
                            result = checkWithdrawRate(item, newWithdrawRate);
                            if(result){
                                return;
                            }
                        }
                    } else {
                        result = checkWithdrawRate(item, newWithdrawRate);
                        if(result){
                            return;
                        }
                    }

                    //组装提交的参数，移除多余的item数据
                    V3BatchRateUpdateParam param = new V3BatchRateUpdateParam();
                    param.setOldTransRate(oldTransRate);
                    param.setOldWithdrawRate(oldWithdrawRate);
                    param.setOldTopTransFee(oldTopTransFee);
                    param.setPayType(payType);
                    param.setPayTypeName(payTypeName);
                    param.setTransRate(newTransRate);
                    param.setWithdrawRate(newWithdrawRate);
                    param.setWithdrawRateUnit(item.getWithdrawRateUnit());
                    param.setCardType(item.getCardType());
                    param.setTopTransFee(newTopTransFee);
                    param.setGroupType(item.getGroupType());
                    param.setGroupTypeName(item.getGroupTypeName());

                    listParam.add(param);
                }
                // payMethod is the single selected value shared by all rows, and merchantEditType
                // is always "1" from this screen.
                Map<String, Object> params = new HashMap<>();
                params.put("sn", sn);
                params.put("list", listParam);
                params.put("merchantEditType", "1");
                params.put("payMethod", selectedPayMethodValue);

                Logger.d("mChangeMerchantFeeRateBatchPresenter-->params="+ (new Gson()).toJson(params));
                //商户批量修改
                presenter.changeMerchantFeeRateBatch(params);
                break;
            case R.id.rl_trade_type:
                // The dialog is offered only with at least two pay methods, which matches the
                // arrow shown in initView.
                if (payMethodSelectList != null && payMethodSelectList.size() > 0) {
                    if (payMethodSelectList != null && payMethodSelectList.size() != 1) {
                        showTradeTypeDialog();
                    }
                }
                break;
        }
    }

    //组合交易封顶标签
    private String buildTopTransFeeLabel(ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean v3RateListBean) {
        // Example: group type name "A" with card type "UNLIMIT" gives "A中交易费封顶" with no card name;
        // any other non-empty card type puts its card type name after "中".
        String groupType = v3RateListBean.getGroupTypeName();
        String cardType = "";
        if (StringUtils.isNotEmpty(v3RateListBean.getCardType()) && !"UNLIMIT".equals(v3RateListBean.getCardType())) {
            cardType = v3RateListBean.getCardTypeName();
        }

        return groupType + "中" + cardType + "交易费封顶";
    }

    //组合交易费率标签
    private String buildTransRateLabel(ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean v3RateListBean) {
        // Same card-type rule as buildTopTransFeeLabel, with the trade-rate ending.
        String groupType = v3RateListBean.getGroupTypeName();
        String cardType = "";
        if (StringUtils.isNotEmpty(v3RateListBean.getCardType()) && !"UNLIMIT".equals(v3RateListBean.getCardType())) {
            cardType = v3RateListBean.getCardTypeName();
        }

        return groupType + "中" + cardType + "交易费率";
    }

    //组合交易提现费标签
    private String buildWithdrawFeeLabel(ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean v3RateListBean) {
        // Same card-type rule as buildTopTransFeeLabel, with the withdraw-fee ending.
        String groupType = v3RateListBean.getGroupTypeName();
        String cardType = "";
        if (StringUtils.isNotEmpty(v3RateListBean.getCardType()) && !"UNLIMIT".equals(v3RateListBean.getCardType())) {
            cardType = v3RateListBean.getCardTypeName();
        }

        return groupType + "中" + cardType + "交易提现费";
    }

    /**
     * Shows the error and returns true when the withdraw value fails. MULTIPLE mode only requires
     * a non-empty value. Every other mode, including a null mode, also needs a number within the
     * inclusive min–max range, and that min and max must themselves parse. Example: min "1", max
     * "3": "3" passes, while "3.5" and "abc" fail.
     */
    private boolean checkWithdrawRate(ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean v3RateListBean,String newWithdrawRate) {
        String withdrawMode = v3RateListBean.getWithdrawMode();
        if("MULTIPLE".equals(withdrawMode)){
            //倍数
            if (StringUtils.isEmpty(newWithdrawRate)) {
                showError(buildWithdrawFeeLabel(v3RateListBean) + "没有配置");
                return true;
            }
        }else{
            if (StringUtils.isEmpty(newWithdrawRate)) {
                showError(buildWithdrawFeeLabel(v3RateListBean) + "没有配置");
                return true;
            }

            String withdrawMinRate = v3RateListBean.getWithdrawMinRate();
            String withdrawMaxRate = v3RateListBean.getWithdrawMaxRate();

            //验证合法性
            try {
                Double.parseDouble(newWithdrawRate);
            } catch (NumberFormatException e) {
                showError(buildWithdrawFeeLabel(v3RateListBean) + "区间为：" + withdrawMinRate + "~" + withdrawMaxRate);
                return true;
            }
            if (Double.parseDouble(newWithdrawRate) < Double.parseDouble(withdrawMinRate)) {
                showError(buildWithdrawFeeLabel(v3RateListBean) + "区间为：" + withdrawMinRate + "~" + withdrawMaxRate);
                return true;
            }
            if (Double.parseDouble(newWithdrawRate) > Double.parseDouble(withdrawMaxRate)) {
                showError(buildWithdrawFeeLabel(v3RateListBean) + "区间为：" + withdrawMinRate + "~" + withdrawMaxRate);
                return true;
            }
        }
        return false;
    }

    //判斷交易費率是否合法
    private boolean checkTransRate(ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean v3RateListBean,String newTransRate) {
        // An empty new rate fails before any parsing. Otherwise the value must be numeric and
        // inside the inclusive range, whose bounds must parse too. Example: min "0.38", max
        // "0.60": "0.6" passes and "0.61" fails.
        if (StringUtils.isEmpty(newTransRate)) {
            //没有费率
            showError(buildTransRateLabel(v3RateListBean) + "没有配置");
            return true;
        }
        String transMinRate = v3RateListBean.getTransMinRate();
        String transMaxRate = v3RateListBean.getTransMaxRate();

        //验证合法性
        try {
            Double.parseDouble(newTransRate);
        } catch (NumberFormatException e) {
            showError(buildTransRateLabel(v3RateListBean) + "区间为：" + transMinRate + "~" + transMaxRate);
            return true;
        }
        if (Double.parseDouble(newTransRate) < Double.parseDouble(transMinRate)) {
            showError(buildTransRateLabel(v3RateListBean) + "区间为：" + transMinRate + "~" + transMaxRate);
            return true;
        }
        if (Double.parseDouble(newTransRate) > Double.parseDouble(transMaxRate)) {
            showError(buildTransRateLabel(v3RateListBean) + "区间为：" + transMinRate + "~" + transMaxRate);
            return true;
        }

        return false;
    }

    /**
     * Keeps the rows whose pay method equals value, so every source row needs a non-null pay
     * method. It resets each match's new* fields in sourceRates to that row's current values, then
     * returns a deep clone so later adapter edits never reach sourceRates. No match returns the
     * fresh empty list. Because of the reset, switching pay method shows the stored values again
     * and earlier edits are dropped.
     */
    public static List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> filterRatesByPayMethod(
            List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> sourceRates, String value) {
        List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> result = new ArrayList<>();

        for (ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean rate : sourceRates) {
            if (rate.getPayMethod().equals(value)) {
                rate.setNewWithdrawRate(rate.getWithdrawRate());
                rate.setNewTopTransFee(rate.getTopTransFee());
                rate.setNewTransRate(rate.getTransRate());

                result.add(rate);
            }
        }
        if (result.size() > 0) {
            // 深拷贝，避免修改原始费率数据
            return CloneUtils.deepClone(result, (new TypeToken<List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean>>() {
            }).getType());
        }
        return result;
    }
    /**
     * Called on entry and after each pay method choice; it replaces filteredRateList and rebuilds
     * the list view.
     */
    private void refreshPayMethodData() {
        List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> list = filterRatesByPayMethod(rateList, selectedPayMethodValue);

        Logger.d("===rereshPayMethodData::" + (new Gson()).toJson(list));
        this.filteredRateList = list;

        initRecordList();
    }

    private void initRecordList() {

        // An empty result clears the adapter and the list.
        if (filteredRateList == null || filteredRateList.isEmpty()) {
            adapter = null;
            lvRecord.setAdapter((BatchRateAdapter) null);
        }
        if(filteredRateList != null && filteredRateList.size()>0){
            // Each call builds a new adapter over the new list, replacing the previous adapter and
            // its items.
            adapter = new BatchRateAdapter(this, this, filteredRateList);
            adapter.setRecyclerView(lvRecord);
            adapter.setRefreshListener(new BatchRateAdapter.OnRefreshListener() {
            @Override
            public void onRefresh(List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> datas) {
                Logger.d("====toRefreshData datas::"+(new Gson()).toJson(datas));

                // Pushes the refreshed rows into the adapter and reattaches it. A null or empty
                // list is ignored, so this path never empties the shown rows.
                if (adapter != null && datas != null && datas.size() > 0) {
                    adapter.setItems(datas);
                    adapter.notifyDataSetChanged();
                    lvRecord.setAdapter(adapter);
                }
            }
        });
            lvRecord.setAdapter(adapter);

            KeyboardVisibilityHelper.attach(this).setListener(new KeyboardVisibilityHelper.KeyboardListener() {
                @Override
                public void onKeyboardShown() {
                    Logger.d("键盘弹出");
                }

                @Override
                public void onKeyboardHidden() {
                    Logger.d("键盘收回");
                    //实现新刷新
                    if(adapter != null){
                        try{
                            List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> datas = adapter.getItems();
                            // When a row had focus and it is a SCAN row outside JD_BAR, its new
                            // withdraw fee is copied to every such row, so they stay equal.
                            // Example: a focused row holding "2" sets "2" on all such rows, while
                            // JD_BAR and non-SCAN rows keep their own. Any exception here, such as
                            // a focus index outside the list, is caught and ignored.
                            if (-1 != adapter.getFocusPosition()) {
                                ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean v3RateListBean = datas.get(adapter.getFocusPosition());
                                if ("SCAN".equals(v3RateListBean.getPayMethod()) && !"JD_BAR".equals(v3RateListBean.getGroupType())) {
                                    String newWithdrawRate = v3RateListBean.getNewWithdrawRate();
                                    if (datas.size() > 0) {
                                        for (ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean map : datas) {
                                            if ("SCAN".equals(map.getPayMethod()) && !"JD_BAR".equals(map.getGroupType())) {
                                                map.setNewWithdrawRate(newWithdrawRate);
                                            }
                                        }
                                        Logger.d("====datas::" + (new Gson()).toJson(datas));
                                        adapter.setItems(datas);
                                        lvRecord.setAdapter(adapter);
                                    }
                                }
                            }
                        }catch (Exception e){
                        }
                    }
                }
            });
        }

    }

    /**
     * The chosen item becomes the selected pay method and its text turns black. The list is then
     * rebuilt for that method, which discards edits made under the previous one.
     */
    private void showPayMethodDialog(final TextView textView, List<SelectItem> withdrawRateArray) {
        CommomTeamButtomDialog.with(mContext).setSelectDatas(withdrawRateArray)
                .setTitle(true, "").setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
            @Override
            public void onSelected(SelectItem selectItem) {
                selectedPayMethodName = selectItem.getName();
                selectedPayMethodValue = selectItem.getValue();
                textView.setText(selectedPayMethodName);
                textView.setTextColor(getResources().getColor(R.color.black));
                refreshPayMethodData();
            }
        }).show();
    }

    private void showTradeTypeDialog() {
        // Rebuilt from payMethodSelectList each time so the dialog matches it; when that list is
        // empty, no dialog opens.
        payMethodItems.clear();
        for (ListCanReplaceBpInfoRsBean.DataBean.PayMethodSelectBean payMethodSelectBean:payMethodSelectList) {
            SelectItem selectItem = new SelectItem(payMethodSelectBean.getName(), payMethodSelectBean.getValue());
            payMethodItems.add(selectItem);
        }
        if(payMethodItems.isEmpty()){
            return;
        }
        showPayMethodDialog(tv_trade_type, payMethodItems);
    }

    @Override
    public void onRequestError(String msg) {

    }

    @Override
    public void onRateUpdateResult(ChangeMerchantFeeRateBatchRsBean info) {
        // A null result is ignored. On success the server message is shown, RESULT_OK is returned
        // with an empty extras bundle and the screen closes. On failure only the message is shown
        // and the edits stay on screen.
        if (info == null) return;
        if (info.isSuccess()) {
            showError(info.getMessage());
            Bundle bundle = new Bundle();

            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            showError(info.getMessage());
        }
    }
}
