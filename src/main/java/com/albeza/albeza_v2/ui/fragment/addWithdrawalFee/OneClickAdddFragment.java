package com.albeza.albeza_v2.ui.fragment.addWithdrawalFee;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.ListUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.bean.AddWithdrawalFeeHModelProvideInfo;
import com.albeza.albeza_v2.bean.AddWithdrawalFeeMerchantProvideInfo;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.BeforeAppointBrandRsBean;
import com.albeza.albeza_v2.bean.BrandListRsBean;
import com.albeza.albeza_v2.bean.ChangeMerchantFeeRateBatchRsBean;
import com.albeza.albeza_v2.bean.EditWithdrawFeeRsBean;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.V3BatchRateUpdateParam;
import com.albeza.albeza_v2.adapter.BrandChooseAdapter;
import com.albeza.albeza_v2.adapter.BrandDesignAdapter;
import com.albeza.albeza_v2.adapter.WithdrawFeeAdapter;
import com.albeza.albeza_v2.adapter.AddWithdrawalFeeAdapter;
import com.albeza.albeza_v2.mvp.withdrawal.AddFeePresenter;
import com.albeza.albeza_v2.presenter.hardwaremodel.BatchRateView;
import com.albeza.albeza_v2.mvp.withdrawal.ChannelPresenter;
import com.albeza.albeza_v2.presenter.hardwaremodel.HardwareModelPresenter;
import com.albeza.albeza_v2.mvp.withdrawal.MessageView;
import com.albeza.albeza_v2.mvp.withdrawal.WithdrawFeeView;
import com.albeza.albeza_v2.presenter.brand.CardRatePresenter;
import com.albeza.albeza_v2.presenter.brand.PayRatePresenter;
import com.albeza.albeza_v2.presenter.brand.WithdrawFeePresenter;
import com.albeza.albeza_v2.i.hardware.ChangeMerchantFeeRatePresenter;
import com.albeza.albeza_v2.i.hardware.ChangeMerchantFeeRateView;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2.util.MoneyValueFilter;
import com.albeza.albeza_v2.ui.activity.addWithdrawalFee.AddWithdrawalFeeManageTabAct;
import com.albeza.albeza_v2.ui.view.CommomButtomDialog;
import com.albeza.albeza_v2.ui.view.CommomChooseBrandButtomDialog;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import j.a.a.a.f_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = {ChangeMerchantFeeRatePresenter.class, HardwareModelPresenter.class, AddFeePresenter.class, ChannelPresenter.class, WithdrawFeePresenter.class,
        CardRatePresenter.class, PayRatePresenter.class, HardwareTypePresenter.class, HardwareTypePresenter2.class,
        WithdrawFeePresenter.class
})
public class OneClickAdddFragment extends BaseMvpFragment implements ChangeMerchantFeeRateView, BatchRateView, WithdrawFeeView, MessageView {

    // Whether this button reacts is controlled solely by updateConfirmButton, which ties it to the
    // visibility of ll_paymethod_box rather than to any validation state.
    @BindView(R.id.btn_confirm_tonext_single)
    Button btn_confirm_tonext_single;
    // Created anew by showMerchantSelectDialog and dismissed by the buttons wired in
    // CheckDialogListener; it stays null until the merchant summary is first tapped.
    CommomButtomDialog merchantSelectDialog;
    // Serves two roles: a decimal text input for single-value withdraw modes, and a read-only
    // display of the option picked in MULTIPLE mode, where its tap opens showWithdrawRatePicker
    // instead.
    @BindView(R.id.et_withdrawal_fee_value)
    EditText et_withdrawal_fee_value;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R.id.iv_arrow_card_type)
    ImageView iv_arrow_card_type;
    @BindView(R.id.iv_withdrawal_fee_unit_arrow)
    ImageView iv_withdrawal_fee_unit_arrow;
    @BindView(R.id.ll_box)
    LinearLayout ll_box;
    @BindView(R.id.ll_merchant_box)
    LinearLayout ll_merchant_box;
    @BindView(R.id.ll_paymethod_box)
    LinearLayout ll_paymethod_box;
    @BindView(R.id.ll_withdrawal_box)
    LinearLayout ll_withdrawal_box;
    // Its visibility is the switch submitWithdrawFee uses to decide whether a withdrawal fee must
    // be entered; it is hidden when the allowed range is "0"~"0" or when a MULTIPLE rate offers no
    // options.
    @BindView(R.id.ll_withdrawal_fee)
    RelativeLayout ll_withdrawal_fee;
    @BindView(R.id.ll_withdrawal_fee_unit)
    LinearLayout ll_withdrawal_fee_unit;
    // The adapter behind this list is replaced in refreshPayMethodData on every pay-method change,
    // and submitBatchRate reads the rows back from whichever adapter is set last.
    @BindView(R.id.lvRecord)
    CommonLinerRecyclerView lvRecord; // 费率调整列表（SCAN 合并后的 V3RateListBean）
    @BindView(R.id.rl_choose_brand)
    RelativeLayout rl_choose_brand;
    @BindView(R.id.rl_merchant)
    RelativeLayout rl_merchant;
    @BindView(R.id.rl_paymethod)
    RelativeLayout rl_paymethod;
    @BindView(R.id.rl_trade_card_type)
    RelativeLayout rl_trade_card_type;
    @BindView(R.id.rl_tradetype)
    RelativeLayout rl_tradetype;
    @BindView(R.id.rl_widthdrawlfee_input)
    RelativeLayout rl_widthdrawlfee_input;
    @BindView(R.id.scro_listview)
    ScrollListView scro_listview;
    @BindView(R.id.tv_choose_brand)
    TextView tv_choose_brand;
    @BindView(R.id.tv_choosemerchant)
    TextView tv_choosemerchant;
    @BindView(R.id.tv_devname)
    TextView tv_devname;
    @BindView(R.id.tv_limit)
    TextView tv_limit;
    @BindView(R.id.tv_merchant_detail)
    TextView tv_merchant_detail;
    @BindView(R.id.tv_merchant_nums)
    TextView tv_merchant_nums;
    @BindView(R.id.tv_paymethod_name)
    TextView tv_paymethod_name;
    @BindView(R.id.tv_remark_msg)
    TextView tv_remark_msg;
    @BindView(R.id.tv_trade_card_type)
    TextView tv_trade_card_type;
    @BindView(R.id.tv_tradetype)
    TextView tv_tradetype;
    @BindView(R.id.tv_withdrawal_fee_unit)
    TextView tv_withdrawal_fee_unit;

    // ===================== Mvp Presenter =====================
    @InjectPresenter
    ChannelPresenter channelPresenter;
    // Used by confirmSubmitFee for the single-rate submit; its result arrives in onEditFeeResult.
    @InjectPresenter
    AddFeePresenter addFeePresenter;
    // Requested from loadMerchantList with a blank keyword when the view is created.
    @InjectPresenter
    HardwareModelPresenter merchantPresenter;
    // Used by confirmBatchEdit for the batch submit; its result arrives in onBatchRateUpdated.
    @InjectPresenter
    ChangeMerchantFeeRatePresenter editFeePresenter;

    // Bound to the main looper so the delayed tab switch in refreshParentTab runs on the UI
    // thread; onDestroy clears its pending work.
    private Handler uiHandler;
    private View rootView;
    private BrandChooseAdapter brandAdapter;
    private List<String> merchantNoList = new ArrayList<>();
    private int pageNo = 1;
    private int pageSize = 10;
    private List<BrandListRsBean.DataBean> brandList;
    private static final String[] cameraPermissions = {
            "android.permission.CAMERA",
    };
    private int selectedChannelIndex = -1;
    private List<HardwareTypeListGroupRsBean.DataDTO.DataBean> hardwareTypeList;
    // Filled by onFeeInfoLoaded; while it is null the device-name click does nothing, and its list
    // decides whether the device picker screen opens.
    private AddWithdrawalFeeHModelProvideInfo.DataInfo provideInfo;
    private f_2 permissionRequester;
    private int currentTabIndex = 0;
    private List<AutoSelectItem> autoSelectItems = new ArrayList<>();
    private List<AutoSelectItem> autoSelectItems2 = new ArrayList<>();
    private List<AutoSelectItem> autoSelectItems3 = new ArrayList<>();
    private Map<String, Object> requestParams = new HashMap<>();
    private String keyword = "";
    private Map<String, Object> searchParams = new HashMap<>();
    private List<String> tempNoList = new ArrayList<>();
    private String defaultType = "1";
    private String hardwareNo = "";
    private String deviceName = "";
    private String deviceModel = "";
    private String merchantLimitLabel = "";
    private String tempLimitType = "";
    private String tempPayMethod = "";
    private String tempTradeType = "";
    private String tempCardType = "";
    private int tempIndex = 0;
    // Kept in step with selectedMerchants by merchant number; onMerchantsChosen and
    // onActivityResult replace this reference outright, so a later clear() empties whichever list
    // was assigned last.
    ArrayList<String> selectedMerchantNos = new ArrayList<>();
    private Map<Object, String> tagLabels = new HashMap<>();
    private final int defaultPageSize = 10;

    private final int largePageSize = 20;
    private String hardwareSn = "";

    private HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO selectedGroup = null;
    private HardwareTypeListGroupRsBean.DataDTO selectedHardwareData = null;
    Map<String, List<String>> groupedPayMethods = new HashMap<>();
    private List<String> selectedWithdrawRates = new ArrayList<>();
    private String transRateLabel = "";
    private String withdrawRateHint = "";
    private String topFeeHint = "";
    private String cardTypeHint = "";
    private String groupTypeHint = "";
    private int selectedV3Index = -1;
    private String payTypeHint = "";
    private String payMethodHint = "";
    private List<SelectItem> limitOptions = new ArrayList<>();
    // Display text for the current merchant scope, kept alongside limitType and reset to "全部" by
    // both reset methods and by a new device choice.
    private String limitText = "全部"; // "全部" 或 "指定商户"
    // The submit paths call limitType.equals("1"), so this field must stay non-null; "1" means
    // only selectedMerchantNos are affected, "" means every merchant under the device.
    private String limitType = ""; // "" 或 "1"
    // Set from the 2101 result together with hardwareNo; isBlendTerminal, loadChannelList and the
    // brand click read it, so a non-empty hardwareNo is expected to come with a non-null value
    // here.
    private AddWithdrawalFeeHModelProvideInfo.DataInfo.Data selectedDataInfo = null;
    // Full merchant records matching selectedMerchantNos; the merchant dialog draws its grid from
    // this list and onMerchantsChosen narrows it to the numbers kept.
    List<AddWithdrawalFeeMerchantProvideInfo.Data> selectedMerchants = new ArrayList<>();
    // Null until the first rate list is shown; submitBatchRate treats a null adapter as having no
    // data.
    private WithdrawFeeAdapter rateAdapter = null;
    CommomDialog brandDialog = null;//品牌弹窗
    private String pendingMessage = "";
    CommomChooseBrandButtomDialog chooseBrandDialog = null;
    // -1 means no row has been tapped; reset by showChooseBrandDialog each time the brand list
    // opens and checked against the list size before use.
    int selectedBrandIndex = -1;
    private ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean selectedRate = null; // 当前选中的交易类型费率
    // Card-type child of selectedRate; when selectedRate has children and this is set, its
    // withdraw mode, range and unit take precedence over the parent's in the fee click and in
    // submitWithdrawFee.
    private ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean.SonListDTO selectedSonRate = null;
    // 费率信息接口返回
    private ListCanReplaceBpInfoRsBean rateResponse = null;
    private ListCanReplaceBpInfoRsBean.DataBean rateData = null;
    // Shared by the pay-method and trade-type pickers; each clears and refills it before showing
    // its dialog, so its contents belong to whichever picker ran last.
    private List<SelectItem> payTypeOptions = new ArrayList<>();//交易类型/支付方式选项
    // Built by showPayTypePicker for MULTIPLE rates and by fillWithdrawRateFields for card-type
    // children; onPayTypeSelected reads its size to auto-select or hide the fee row.
    private List<SelectItem> withdrawRateOptions = new ArrayList<>();
    private String oldBpName = "";
    // Raw value from the MULTIPLE picker; submitWithdrawFee sends this and not the field text,
    // which carries a unit suffix; an empty string means nothing is picked yet.
    private String withdrawRateValue = "";
    // Card type plus top-fee fields are copied from the chosen rate and then from the default or
    // picked card-type child, so they describe the last selection made.
    String cardTypeCode = "";
    String cardTypeName = "";
    String topTransFee = "";
    String topTransFeeMax = "";
    String topTransFeeMin = "";
    String topTransFeeValue = "";
    // Brand code picked from the device's channel list; required before merchant selection, scope
    // change or submit when isBlendTerminal() is true, and sent only in that case.
    String channelCode = "";
    String channelName = "";
    // Set to the first option by onRateListLoaded and to the picked option by showPayMethodPicker;
    // submitBatchRate refuses to run while the value is empty.
    private String payMethodName = "";
    private String payMethodValue = "";


    // Creates the fragment with an empty argument bundle; nothing in this class reads arguments
    // back.
    public static OneClickAdddFragment newInstance() {
        Bundle args = new Bundle();
        OneClickAdddFragment fragment = new OneClickAdddFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void initView() {
        // Main-looper handler so postDelayed work touches views on the UI thread even if it is
        // created elsewhere.
        uiHandler = new Handler(Looper.getMainLooper());
        // 初始化 limitOptions
        limitOptions.add(new SelectItem("全部", ""));
        limitOptions.add(new SelectItem("指定商户", "1"));
        tv_limit.setText(limitText);
        // Sets the initial button state from the layout's starting visibility of ll_paymethod_box,
        // before any rate data has arrived.
        updateConfirmButton();

        // Asks for the device-model data up front; the device-name click depends on provideInfo
        // being filled first.
        loadMerchantList();
    }

    // Clears everything that depends on the previously chosen brand while keeping the device,
    // channelCode and channelName; it runs right before loadChannelList fetches rates for the new
    // brand. ll_paymethod_box is left as it was, so the confirm button keeps its earlier state
    // until onRateListLoaded runs.
    private void resetBrandFields() {
        selectedMerchantNos.clear();
        selectedMerchants.clear();
        rateResponse = null;
        cardTypeCode = "";
        cardTypeName = "";
        // 限制标签重置
        limitText = "全部";
        limitType = "";
        tv_limit.setText("全部");
        tv_tradetype.setText("");
        et_withdrawal_fee_value.setText("");
        rl_merchant.setVisibility(View.GONE);
        rl_trade_card_type.setVisibility(View.GONE);
        tv_trade_card_type.setText("");
        ll_withdrawal_box.setVisibility(View.GONE);
        ll_box.setVisibility(View.GONE);
        tv_choosemerchant.setVisibility(View.VISIBLE);
        ll_merchant_box.setVisibility(View.GONE);
        payMethodName = "";
        payMethodValue = "";
        tv_paymethod_name.setText("");
        updateConfirmButton();
    }

    // Returns true on failure after showing the error, so callers stop when it returns true.
    // MULTIPLE rows only need a non-empty value; other rows must fall inside the inclusive min~max
    // range parsed as doubles. Example: min "0.5", max "3", value "3.5" gives 3.5 > 3, so the
    // message reads label + "区间为：0.5~3" and true is returned; "3" passes. Min, max and the value
    // must be numeric strings, otherwise Double.parseDouble throws.
    private boolean validateWithdrawRate(ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean item, String newWithdrawRate) {
        if ("MULTIPLE".equals(item.getWithdrawMode())) {
            if (StringUtils.isEmpty(newWithdrawRate)) {
                String errorMsg = buildWithdrawFeeLabel(item) + "没有配置";
                showError(errorMsg);
                return true;
            }
        } else {
            if (StringUtils.isEmpty(newWithdrawRate)) {
                String errorMsg = buildWithdrawFeeLabel(item) + "没有配置";
                showError(errorMsg);
                return true;
            }
            String minRate = item.getWithdrawMinRate();
            String maxRate = item.getWithdrawMaxRate();
            if (Double.parseDouble(newWithdrawRate) <  Double.parseDouble(minRate)) {
                String errorMsg = buildWithdrawFeeLabel(item) + "区间为：" + minRate + "~" + maxRate;
                showError(errorMsg);
                return true;
            }
            if (Double.parseDouble(newWithdrawRate) > Double.parseDouble(maxRate)) {
                String errorMsg = buildWithdrawFeeLabel(item) + "区间为：" + minRate + "~" + maxRate;
                showError(errorMsg);
                return true;
            }
        }
        return false;
    }

    // Returns the form to its just-opened state after a successful submit, clearing the device,
    // brand and merchant selection; hiding ll_paymethod_box makes updateConfirmButton disable the
    // confirm button. payMethodValue and rateAdapter are not touched here.
    private void resetAllFields() {
        selectedMerchantNos.clear();
        selectedMerchants.clear();
        rateResponse = null;
        selectedDataInfo = null;
        hardwareNo = "";
        deviceName = "";
        cardTypeCode = "";
        cardTypeName = "";
        channelCode = "";
        channelName = "";
        // 限制标签重置
        limitText = "全部";
        limitType = "";
        tv_limit.setText("全部");

        tv_devname.setText("");
        tv_tradetype.setText("");
        et_withdrawal_fee_value.setText("");
        rl_trade_card_type.setVisibility(View.GONE);
        tv_trade_card_type.setText("");
        tv_choose_brand.setText("");
        rl_choose_brand.setVisibility(View.GONE);
        rl_merchant.setVisibility(View.GONE);
        ll_withdrawal_box.setVisibility(View.GONE);
        ll_box.setVisibility(View.GONE);
        tv_choosemerchant.setVisibility(View.VISIBLE);
        ll_merchant_box.setVisibility(View.GONE);
        ll_paymethod_box.setVisibility(View.GONE);
        updateConfirmButton();
    }

    /**
     * 按 payMethod 过滤
     *
     * @param list        原始 V3RateListBean 列表
     * @param targetValue 目标 payMethod，如 "SCAN"
     * @return 过滤后的列表（深拷贝）
     */
    public static List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> filterByPayMethod(List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> list, String targetValue) {
        // Keeps beans whose payMethod equals the target and that are either MULTIPLE with more
        // than one option or carry non-empty min and max rates; other beans are dropped. Example:
        // a MULTIPLE bean with a single option is kept only if it also has both min and max set.
        // getPayMethod() must be non-null for every bean, since equals is called on it.
        List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> res = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean bean : list) {
                if (bean.getPayMethod().equals(targetValue)) {
                    if ("MULTIPLE".equals(bean.getWithdrawMode()) && bean.getWithdrawRateArr() != null && bean.getWithdrawRateArr().size() > 1) {
                        res.add(bean);
                    } else if (TextUtils.isEmpty(bean.getWithdrawMinRate()) || TextUtils.isEmpty(bean.getWithdrawMaxRate())) {
                        continue;
                    } else {
                        String minRate = bean.getWithdrawMinRate();
                        if (bean.getWithdrawMinRate().equals(minRate)) {
                            res.add(bean);
                        }
                    }
                }
            }

            // A non-empty result is passed through CloneUtils.deepClone with the list's generic
            // type; an empty result is returned as the fresh list built above.
            if (res.size() > 0) {
                return com.blankj.utilcode.util.CloneUtils.deepClone(res,
                        new TypeToken<List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean>>() {
                        }.getType());
            }
        }
        return res;
    }

    /**
     * 过滤 JD_BAR 扫码
     */
    private List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> filterJdBarScanRates(List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> list) {
        // Returns the SCAN rows whose group type is JD_BAR; null or empty input gives an empty
        // list.
        List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> result = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean bean : list) {
                if ("SCAN".equals(bean.getPayMethod()) && "JD_BAR".equals(bean.getGroupType()))
                    result.add(bean);
            }
        }
        return result;
    }

    /**
     * 过滤其他扫码（非 JD_BAR）
     */
    private List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> filterOtherScanRates(List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> list) {
        // Complement of filterJdBarScanRates within SCAN rows: SCAN rows whose group type is
        // anything other than JD_BAR, including a null group type.
        List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> result = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean bean : list) {
                if ("SCAN".equals(bean.getPayMethod()) && !"JD_BAR".equals(bean.getGroupType()))
                    result.add(bean);
            }
        }
        return result;
    }


    // Builds the field label used in validation errors. Non-JD_BAR scan rows are merged into one
    // displayed row, so they get the bare "提现费". Other rows get group name + "中" + card-type name
    // + "提现费", where the card name is dropped when the card type is empty or "UNLIMIT". Example:
    // group name "A", card type CREDIT named "B" gives "A中B提现费"; with UNLIMIT it gives "A中提现费".
    private String buildWithdrawFeeLabel(ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean bean) {
        String typeName = "";
        if ("SCAN".equals(bean.getPayMethod()) && !"JD_BAR".equals(bean.getGroupType())) {
            return "提现费";
        } else {
            typeName = StringUtils.isNotEmpty(bean.getCardType()) && !"UNLIMIT".equals(bean.getCardType())
                    ? bean.getCardTypeName() : "";
        }
        return bean.getGroupTypeName() + "中" + typeName + "提现费";
    }

    // Same card-type rule as buildWithdrawFeeLabel but joined with "-", e.g. group "A" with card
    // name "B" gives "A-B提现费".
    private String buildRateTitle(ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean item) {
        String typeName = StringUtils.isNotEmpty(item.getCardType()) && !"UNLIMIT".equals(item.getCardType())
                ? item.getCardTypeName() : "";
        return item.getGroupTypeName() + "-" + typeName + "提现费";
    }



    // True when the current trade type has card-type children, which switches the fee click and
    // the single submit over to selectedSonRate.
    private boolean hasSonRates() {
        return selectedRate != null && selectedRate.getSonList() != null && selectedRate.getSonList().size() > 0;
    }


    // Blend terminals need both the flag "1" and a non-empty channel list; a flag of "1" with no
    // channels counts as non-blend here, so no brand is demanded in that case.
    private boolean isBlendTerminal() {
        return selectedDataInfo != null
                && "1".equals(selectedDataInfo.getBlendTerminalFlag())
                && selectedDataInfo.getChannelList() != null
                && selectedDataInfo.getChannelList().size() > 0;
    }

    /**
     * 加载设备型号数据
     */
    private void loadMerchantList() {
        // searchParams is a shared map, so it is cleared before the blank keyword is put in.
        searchParams.clear();
        searchParams.put("keyword", "");
        merchantPresenter.reqHardwareModelList(searchParams);
    }

    /**
     * 刷新费率列表（当切换支付方式时）
     */
    private void refreshPayMethodData(List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> rateList, String payMethodValue) {
        // Filters by the payMethodValue parameter but chooses the SCAN layout from the field of
        // the same name; both callers set the field before calling, and the two must agree or the
        // wrong layout is used.
        List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> selectV3RateList = filterByPayMethod(rateList, payMethodValue);
        com.orhanobut.logger.Logger.d("=====rereshPayMethodData selectV3RateList: " + new Gson().toJson(selectV3RateList));
        // When rateList is null or empty nothing is rebuilt, so the previous adapter and its rows
        // stay on screen.
        if (rateList != null && rateList.size() > 0) {
            if ("SCAN".equals(this.payMethodValue)) {
                List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> scanList = new ArrayList<>();
                List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> otherScanList = new ArrayList<>();
                List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> jdBarScanList = new ArrayList<>();
                for (ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean bean : selectV3RateList) {
                    if ("SCAN".equals(bean.getPayMethod()) && !"JD_BAR".equals(bean.getGroupType())) {
                        otherScanList.add(bean);
                    } else if ("SCAN".equals(bean.getPayMethod()) && "JD_BAR".equals(bean.getGroupType())) {
                        jdBarScanList.add(bean);
                    }
                }
                if (otherScanList.size() > 0) {
                    scanList.add(otherScanList.get(0));
                }
                if (jdBarScanList.size() > 0) {
                    scanList.addAll(jdBarScanList);
                }
                rateAdapter = new WithdrawFeeAdapter(mContext, scanList);
            } else {
                rateAdapter = new WithdrawFeeAdapter(mContext, selectV3RateList);
            }
            // The full filtered list is kept on the adapter because submitBatchRate needs the rows
            // hidden by the SCAN merge.
            rateAdapter.setOriginDataList(selectV3RateList);
            // The adapter hands back a replacement list; posting through lvRecord moves the update
            // onto the UI thread before the data is swapped and redrawn.
            rateAdapter.setRefreshListener(new WithdrawFeeAdapter.OnFeeRefreshListener() {
                @Override
                public void onRefresh(List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> newList) {
                    // 在主线程中刷新 UI
                    lvRecord.post(() -> {
                        refreshList(newList);
                    });
                }

                private void refreshList(List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> newList) {
                    rateAdapter.setDatas(newList);
                    rateAdapter.notifyDataSetChanged();
                }
            });
            // 设置到 RecyclerView
            lvRecord.setAdapter(rateAdapter);
        }
    }

    /**
     * 更新确认按钮状态
     */
    private void updateConfirmButton() {
        // The pay-method box is visible only after onRateListLoaded got a non-empty pay-method
        // list, so the button is live exactly when there is something to submit; field validation
        // happens later in submitBatchRate.
        if (ll_paymethod_box.getVisibility() == View.VISIBLE) {
            btn_confirm_tonext_single.setClickable(true);
            btn_confirm_tonext_single.setBackgroundResource(R.drawable.btn_select_style);
        } else {
            btn_confirm_tonext_single.setClickable(false);
            btn_confirm_tonext_single.setBackgroundResource(R.drawable.btn_noclick_style);
        }
    }

    // Builds the merchant review dialog. It works on mCheckDialogList, a copy of
    // selectedMerchantNos, so ticks are discarded on cancel and committed through
    // onMerchantsChosen on OK; being static, it reaches the fragment only through the stored
    // reference.
    private static final class CheckDialogListener implements CommomButtomDialog.ContentViewListener {

        final OneClickAdddFragment fragment;

        final ArrayList<String> mCheckDialogList;

        CheckDialogListener(OneClickAdddFragment fragment, ArrayList<String> mCheckDialogList) {
            this.fragment = fragment;
            this.mCheckDialogList = mCheckDialogList;
        }

        @Override
        public void onView(View view) {
            RecyclerView rvList = (RecyclerView) view.findViewById(R.id.rv_merchant_list);
            TextView tv_has_value = (TextView) view.findViewById(R.id.tv_has_value);
            TextView btnCancel = (TextView) view.findViewById(R.id.ctb_cancel);
            TextView btnOk = (TextView) view.findViewById(R.id.ctb_ok);
            LinearLayout llClear = (LinearLayout) view.findViewById(R.id.ll_clear);

            // Shows the count of ticked merchant numbers with the "台" suffix; it is refreshed
            // after each tick and after clearing.
            tv_has_value.setText(mCheckDialogList.size() + "台");

            GridLayoutManager manager = new GridLayoutManager(fragment.mContext, 2); //2列布局
            rvList.setLayoutManager(manager);

            AddWithdrawalFeeAdapter adapter = new AddWithdrawalFeeAdapter(fragment.mContext, fragment.selectedMerchants);
            // The adapter receives the working list itself, so later changes to that list are what
            // it reads when marking rows.
            adapter.setCheckedList(mCheckDialogList);
            rvList.setAdapter(adapter);

            adapter.setAddWithdrawalFeeClickListener(new AddWithdrawalFeeAdapter.AddWithdrawalFeeListener() {
                @Override
                public void query(int posion, AddWithdrawalFeeMerchantProvideInfo.Data data) {}

                @Override
                public void check(int position, AddWithdrawalFeeMerchantProvideInfo.Data dataBean, boolean isCheck) {
                    // Tick events are ignored when the fragment holds no merchant records, so the
                    // count cannot change with an empty grid.
                    if (fragment.selectedMerchants != null && fragment.selectedMerchants.size() > 0) {
                        fragment.toggleMerchantCheck(mCheckDialogList, adapter, tv_has_value, dataBean, position, isCheck);
                    }
                }

                @Override
                public void isHasPermission(boolean isHasPermission) {}
            });

            // 清除重新选择
            llClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing an already empty list is skipped; otherwise the list is emptied and
                    // the adapter rebound so every row redraws unticked.
                    if (mCheckDialogList != null && mCheckDialogList.size() > 0) {
                        mCheckDialogList.clear();
                        adapter.setCheckedList(mCheckDialogList);
                        tv_has_value.setText(mCheckDialogList.size() + "台");
                        adapter.notifyDataSetChanged();
                        rvList.setAdapter(adapter);
                    }
                }
            });

            // 取消
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing without onMerchantsChosen leaves selectedMerchantNos and
                    // selectedMerchants as they were before the dialog opened.
                    fragment.merchantSelectDialog.dismiss();
                }
            });

            // 确定
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Commits the working list before the dialog closes, so the summary is updated
                    // by the time it disappears.
                    fragment.onMerchantsChosen(mCheckDialogList);
                    fragment.merchantSelectDialog.dismiss();
                }
            });

        }
    }

    // Brand chooser used by showBrandDialog; a tap only records the row index on the fragment, and
    // OK writes the channel name into targetView's text and the channel code into its tag.
    private static final class BrandDialogListener implements CommomChooseBrandButtomDialog.ContentViewListener {

        final OneClickAdddFragment fragment;

        final List<BeforeAppointBrandRsBean.DataDTO.ChannelListDTO> channelList;

        final TextView targetView;

        BrandDialogListener(OneClickAdddFragment fragment, List<BeforeAppointBrandRsBean.DataDTO.ChannelListDTO> channelList,
                            TextView targetView) {
            this.fragment = fragment;
            this.channelList = channelList;
            this.targetView = targetView;
        }

        @Override
        public void onView(View view) {
            ListView lvBrand = (ListView) view.findViewById(R.id.lv_brand);
            TextView btnCancel = (TextView) view.findViewById(R.id.ctb_cancel);
            TextView btnOk = (TextView) view.findViewById(R.id.ctb_ok);

            fragment.brandAdapter = new BrandChooseAdapter(fragment.mContext);
            fragment.brandAdapter.K(channelList);
            lvBrand.setAdapter(fragment.brandAdapter);
            // Tapping records the position without changing targetView; nothing is applied until
            // OK.
            lvBrand.setOnItemClickListener((parent, itemView, position, id) -> fragment.selectedBrandIndex = position);

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.chooseBrandDialog.dismiss();
                }
            });

            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // -1 means no row was tapped; the upper bound guards an index left over from a
                    // longer list.
                    if (fragment.selectedBrandIndex < 0 || fragment.selectedBrandIndex >= channelList.size()) {
                        fragment.showError("请选择品牌");
                        return;
                    }
                    BeforeAppointBrandRsBean.DataDTO.ChannelListDTO item = channelList.get(fragment.selectedBrandIndex);
                    targetView.setText(item.getChannelName());
                    // The code travels in the view tag because the text shows the channel name.
                    targetView.setTag(item.getChannelCode());
                    fragment.chooseBrandDialog.dismiss();
                }
            });
        }
    }

    // Adds the merchant number on a tick and removes it on an untick; unticking a number not in
    // the list changes nothing. add does not look for an existing entry, and the counter shows the
    // list size as it stands. Example: two numbers ticked, one unticked gives "1台".
    final void toggleMerchantCheck(ArrayList<String> checkDialogList, AddWithdrawalFeeAdapter adapter, TextView tvHasValue,
                                   AddWithdrawalFeeMerchantProvideInfo.Data data, int position, boolean isCheck) {
        String id = data.getMerchantNo();
        int isSize = checkDialogList.size();
        // With an empty list an untick has nothing to remove, so clear() leaves it empty.
        if (isSize == 0) {
            if (isCheck) {
                checkDialogList.add(data.getMerchantNo());
            } else {
                checkDialogList.clear();
            }
        } else if (isSize > 0) {
            if (isCheck) {
                checkDialogList.add(id);
            } else {
                if (checkDialogList.contains(id)) {
                    checkDialogList.remove(id);
                }
            }
        }

        tvHasValue.setText(checkDialogList.size() + "台");
        // Gives the adapter the updated list so row check marks follow the count shown.
        adapter.setCheckedList(checkDialogList);

    }

    /**
     * 更新商户选择摘要显示（ll_merchant_box 文本 + tv_choosemerchant 显隐）
     */
    private void updateMerchantSummary() {
        if (selectedMerchantNos.size() > 0) {
            tv_choosemerchant.setVisibility(View.GONE);
            ll_merchant_box.setVisibility(View.VISIBLE);
            tv_merchant_nums.setText("已选择" + selectedMerchantNos.size() + "户");
        } else {
            tv_choosemerchant.setVisibility(View.VISIBLE);
            ll_merchant_box.setVisibility(View.GONE);
            tv_merchant_nums.setText("已选择0户");
        }
    }

    /**
     * 根据选中的卡类型子费率填充提现费输入
     */
    private void fillWithdrawRateFields() {
        // Requires selectedSonRate to be non-null; both callers check before calling. Options are
        // labelled with the unit and keep the raw value. Example: rates ["1","2"] with unit
        // PERCENT give labels "1%" and "2%" with values "1" and "2"; any other unit gives "1元" and
        // "2元".
        withdrawRateOptions.clear();
        if (selectedSonRate.getWithdrawRateArr() != null && selectedSonRate.getWithdrawRateArr().size() > 0) {
            for (int i = 0; i < selectedSonRate.getWithdrawRateArr().size(); i++) {
                String rate = selectedSonRate.getWithdrawRateArr().get(i);
                SelectItem item = new SelectItem(rate + ("PERCENT".equals(selectedSonRate.getWithdrawRateUnit()) ? "%" : "元"), rate);
                withdrawRateOptions.add(item);
            }
        }
        // This trans-rate hint is replaced in the MULTIPLE branch and in the non-zero-range
        // branch, so it only remains when the range is "0"~"0", where the fee row is hidden.
        et_withdrawal_fee_value.setHint("提现费支持范围" + selectedSonRate.getTransMinRate() + "~" + selectedSonRate.getTransMaxRate());
        tv_withdrawal_fee_unit.setText("PERCENT".equals(selectedSonRate.getWithdrawRateUnit()) ? "%" : "元");
        oldBpName = selectedSonRate.getOldBpName();

        et_withdrawal_fee_value.setText("");
        // MULTIPLE mode turns the field into a tap target: no focus, no keyboard, the unit text
        // swapped for an arrow, and withdrawRateValue cleared so the user must pick again. With no
        // options the whole row is hidden.
        if ("MULTIPLE".equals(selectedSonRate.getWithdrawMode())) {
            // 多选模式：不可编辑，显示下拉选择提示
            et_withdrawal_fee_value.setFocusable(false);
            et_withdrawal_fee_value.setHint("请选择交易提现费");
            et_withdrawal_fee_value.setInputType(InputType.TYPE_NULL);
            withdrawRateValue = "";
            tv_withdrawal_fee_unit.setVisibility(View.GONE);
            iv_withdrawal_fee_unit_arrow.setVisibility(View.VISIBLE);
            if (withdrawRateOptions.size() == 0) {
                ll_withdrawal_fee.setVisibility(View.GONE);
            } else {
                ll_withdrawal_fee.setVisibility(View.VISIBLE);
            }
        } else {
            // 判断提现费区间是否都为 0
            String minRateStr = selectedSonRate.getWithdrawMinRate();
            String maxRateStr = selectedSonRate.getWithdrawMaxRate();
            // Plain string comparison: "0" and "0" hide the row, but a range written as
            // "0.00"~"0.00" does not match and the row stays visible.
            if ("0".equals(minRateStr) && "0".equals(maxRateStr)) {
                ll_withdrawal_fee.setVisibility(View.GONE);
            } else {
                ll_withdrawal_fee.setVisibility(View.VISIBLE);

                // Restores focus and a decimal keyboard, which the MULTIPLE branch may have
                // disabled on the same view.
                et_withdrawal_fee_value.setFocusable(true);
                et_withdrawal_fee_value.setFocusableInTouchMode(true);
                et_withdrawal_fee_value.requestFocus();
                et_withdrawal_fee_value.findFocus();
                tv_withdrawal_fee_unit.setVisibility(View.VISIBLE);
                iv_withdrawal_fee_unit_arrow.setVisibility(View.GONE);
                et_withdrawal_fee_value.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                et_withdrawal_fee_value.setFilters(new InputFilter[]{new MoneyValueFilter().setDecimalDigits(1)});
                et_withdrawal_fee_value.setHint(selectedSonRate.getWithdrawMinRate() + "~" + selectedSonRate.getWithdrawMaxRate());
                tv_withdrawal_fee_unit.setText("PERCENT".equals(selectedSonRate.getWithdrawRateUnit()) ? "%" : "元");
                // The unit decides the input filter: PERCENT uses MoneyValueFilter with its
                // default settings, other units allow one decimal digit, replacing the filter set
                // just above.
                if ("PERCENT".equals(selectedSonRate.getWithdrawRateUnit())) {
                    et_withdrawal_fee_value.setFilters(new InputFilter[]{new MoneyValueFilter()});
                } else {
                    et_withdrawal_fee_value.setFilters(new InputFilter[]{new MoneyValueFilter().setDecimalDigits(1)});
                }
            }
        }
    }

    // Shows card-type names; the picked value is matched against each child's card type and the
    // first match goes to the listener. The text view is updated even when no child matches, in
    // which case the listener is not called.
    private void showCardTypePicker(List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean.SonListDTO> list, TextView tv, List<SelectItem> selectItems, CardTypeSelectListener listener) {
        CommomTeamButtomDialog.with(mContext).setSelectDatas(selectItems).setTitle(true, "").setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
            @Override
            public void onSelected(SelectItem data) {
                String name = data.getName();
                String value = data.getValue();
                tv.setText(name);
                tv.setTextColor(mContext.getResources().getColor(R.color.black));
                for (ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean.SonListDTO sonBean : list) {
                    if (value.equals(sonBean.getCardType())) {
                        if (listener != null) listener.onCardTypeSelected(sonBean);
                        break;
                    }
                }
            }
        }).show();
    }

    private interface CardTypeSelectListener {
        void onCardTypeSelected(ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean.SonListDTO sonBean);
    }

    // For a MULTIPLE rate it rebuilds withdrawRateOptions before calling the listener, because
    // onPayTypeSelected reads that list's size right away; for other modes the list keeps its
    // earlier contents. A MULTIPLE bean must have a non-null rate array here.
    private void showPayTypePicker(List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> selectV3RateList, TextView tv, List<SelectItem> selectItems, PayTypeSelectListener listener) {
        CommomTeamButtomDialog.with(mContext).setSelectDatas(selectItems).setTitle(false, "").setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
            @Override
            public void onSelected(SelectItem data) {
                String name = data.getName();
                String value = data.getValue();
                tv.setText(name);
                tv.setTextColor(getResources().getColor(R.color.black));

                for (ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean bean : selectV3RateList) {
                    if (value.equals(bean.getPayType())) {
                        if ("MULTIPLE".equals(bean.getWithdrawMode())) {
                            withdrawRateOptions.clear();
                            if (bean.getWithdrawRateArr().size() > 0) {
                                for (int i = 0; i < bean.getWithdrawRateArr().size(); i++) {
                                    String rate = bean.getWithdrawRateArr().get(i);
                                    SelectItem item = new SelectItem(rate + ("PERCENT".equals(bean.getWithdrawRateUnit()) ? "%" : "元"), rate);
                                    withdrawRateOptions.add(item);
                                }
                            }
                        }

                        if (listener != null) listener.onPayTypeSelected(bean);
                        break;
                    }
                }
            }
        }).show();
    }

    // Stores the raw value in withdrawRateValue and shows the labelled text with its unit; submit
    // reads the stored value, so the shown text is never parsed.
    private void showWithdrawRatePicker(EditText tv, List<SelectItem> selectItems) {
        CommomTeamButtomDialog.with(mContext).setSelectDatas(selectItems).setTitle(true, "").setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
            @Override
            public void onSelected(SelectItem data) {
                String name = data.getName();
                String value = data.getValue();
                withdrawRateValue = value;
                tv.setText(name);
                tv.setTextColor(getResources().getColor(R.color.black));
            }
        }).show();
    }

    private interface PayTypeSelectListener {
        void onPayTypeSelected(ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean bean);
    }

    // The fields are set before the listener runs because refreshPayMethodData picks its layout
    // from the payMethodValue field.
    private void showPayMethodPicker(List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> V3RateList, TextView payMethodView, List<SelectItem> payMethodArray, PayMethodSelectListener listener) {
        CommomTeamButtomDialog.with(mContext).setSelectDatas(payMethodArray).setTitle(false, "").setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
            @Override
            public void onSelected(SelectItem data) {
                String name = data.getName();
                String value = data.getValue();
                payMethodName = name;
                payMethodValue = value;
                payMethodView.setText(name);
                payMethodView.setTextColor(getResources().getColor(R.color.black));
                // 刷新费率数据
                if (listener != null) {
                    listener.onPayMethodSelected(value);
                }
            }
        }).show();
    }

    private interface PayMethodSelectListener {
        void onPayMethodSelected(String payMethodValue);
    }

    // Runs 500 ms later on the main looper and only when the host activity is
    // AddWithdrawalFeeManageTabAct; onDestroy removes the pending runnable, so it does not run
    // after the fragment is destroyed.
    private void refreshParentTab() {
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() instanceof AddWithdrawalFeeManageTabAct) {
                    AddWithdrawalFeeManageTabAct tabAct = (AddWithdrawalFeeManageTabAct) getActivity();
                    tabAct.showRecordTab();
                }
            }
        }, 500);
    }

    /**
     * 单一机型 - 卡类型点击（rl_trade_card_type）：弹出卡类型选择
     */
    private void showCardTypeDialog() {
        // Opens nothing with fewer than two children; a single child is already applied in
        // onPayTypeSelected and its arrow is hidden there.
        if (selectedRate == null) return;
        List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean.SonListDTO> sonList = selectedRate.getSonList();
        if (sonList == null || sonList.size() < 2) return;
        List<SelectItem> selectItems = new ArrayList<>();
        for (ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean.SonListDTO son : sonList) {
            selectItems.add(new SelectItem(son.getCardTypeName(), son.getCardType()));
        }
        showCardTypePicker(sonList, tv_trade_card_type, selectItems, new CardTypeSelectListener() {
            @Override
            public void onCardTypeSelected(ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean.SonListDTO sonBean) {
                selectedSonRate = sonBean;
                cardTypeCode = sonBean.getCardType();
                cardTypeName = sonBean.getCardTypeName();
                topTransFee = sonBean.getTopTransFee();
                topTransFeeMax = sonBean.getTopTransFeeMax();
                topTransFeeMin = sonBean.getTopTransFeeMin();
                topTransFeeValue = sonBean.getTopTransFee();
                oldBpName = sonBean.getOldBpName();
                if (selectedSonRate != null) fillWithdrawRateFields();
            }
        });
    }

    /**
     * 单一机型 - 支付方式点击（tv_paymethod_name）：弹出支付方式选择
     */
    private void showPayMethodDialog() {
        // This local shadows the rateData field; the picker works from the current rateResponse.
        ListCanReplaceBpInfoRsBean.DataBean rateData = rateResponse == null ? null : rateResponse.getData();
        if (rateData == null) return;
        List<ListCanReplaceBpInfoRsBean.DataBean.PayMethodSelectBean> selectBean = rateData.getPayMethodSelectList();
        final List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> rateList = rateData.getRateList();
        // One option or none leaves nothing to switch to, since onRateListLoaded already applied
        // the first option.
        if (selectBean == null || selectBean.size() <= 1) return;
        payTypeOptions.clear();
        if (!selectBean.isEmpty()) {
            for (ListCanReplaceBpInfoRsBean.DataBean.PayMethodSelectBean payMethodVo : selectBean) {
                SelectItem item = new SelectItem(payMethodVo.getName(), payMethodVo.getValue());
                payTypeOptions.add(item);
            }
        }
        if (payTypeOptions.isEmpty()) return;
        showPayMethodPicker(rateList, tv_paymethod_name, payTypeOptions, new PayMethodSelectListener() {
            @Override
            public void onPayMethodSelected(final String payMethodValue) {
                // An empty value is ignored, so the adapter and button keep their earlier state.
                if (!TextUtils.isEmpty(payMethodValue)) {
                    refreshPayMethodData(rateList, payMethodValue);
                    updateConfirmButton();
                }
            }
        });
    }

    /**
     * 单一机型 - tv_tradetype 点击：弹出交易类型选择
     */
    private void showTradeTypeDialog() {
        // Needs rateResponse and its data to be non-null; onViewClicked checks rateResponse but
        // not getData(). Trade types come from getV3RateList, whereas the batch list uses
        // getRateList.
        List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> v3RateList = rateResponse.getData().getV3RateList();
        payTypeOptions.clear();
        if (v3RateList == null || v3RateList.isEmpty()) {
            showError("该商户不支持自定义费率。");
            return;
        }
        if (!v3RateList.isEmpty()) {
            for (ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean bean : v3RateList) {
                SelectItem item = new SelectItem(bean.getPayTypeName(), bean.getPayType());
                payTypeOptions.add(item);
            }
        }
        if (payTypeOptions.isEmpty()) {
            return;
        }
        showPayTypePicker(v3RateList, tv_tradetype, payTypeOptions, new PayTypeSelectListener() {
            @Override
            public void onPayTypeSelected(ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean bean) {
                // Selecting a trade type rebuilds the fee row in three steps: store the rate and
                // show the box, set up the input from the rate's withdraw mode, then apply
                // card-type children, which may reconfigure the input again through
                // fillWithdrawRateFields.
                ll_withdrawal_box.setVisibility(View.GONE);
                selectedRate = bean;
                tv_tradetype.setText(selectedRate.getPayTypeName());
                // 提现费区域显示
                ll_withdrawal_box.setVisibility(View.VISIBLE);
                // 修改确定按钮的默认状态
                updateConfirmButton();
                // 提现费处理
                et_withdrawal_fee_value.setHint("提现费支持范围" + selectedRate.getTransMinRate() + "~" + selectedRate.getTransMaxRate());
                tv_withdrawal_fee_unit.setText("PERCENT".equals(selectedRate.getWithdrawRateUnit()) ? "%" : "元");
                oldBpName = selectedRate.getOldBpName();
                // 重置提现费输入状态
                et_withdrawal_fee_value.setText("");
                if ("MULTIPLE".equals(selectedRate.getWithdrawMode())) {
                    // 多选模式：不可编辑，显示下拉选择提示
                    et_withdrawal_fee_value.setFocusable(false);
                    et_withdrawal_fee_value.setHint("请选择交易提现费");
                    et_withdrawal_fee_value.setInputType(InputType.TYPE_NULL);
                    // 只有一个可选值时直接选中
                    if (withdrawRateOptions.size() == 1) {
                        String firstWithdrawValue = withdrawRateOptions.get(0).getName();
                        withdrawRateValue = withdrawRateOptions.get(0).getValue();
                        et_withdrawal_fee_value.setText(firstWithdrawValue);
                        tv_withdrawal_fee_unit.setVisibility(View.GONE);
                        iv_withdrawal_fee_unit_arrow.setVisibility(View.GONE);
                    } else {
                        withdrawRateValue = "";
                        tv_withdrawal_fee_unit.setVisibility(View.GONE);
                        iv_withdrawal_fee_unit_arrow.setVisibility(View.VISIBLE);
                        if (withdrawRateOptions.size() == 0) {
                            ll_withdrawal_fee.setVisibility(View.GONE);
                        } else {
                            ll_withdrawal_fee.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // 判断提现费区间是否都为 0
                    String minRateStr = selectedRate.getWithdrawMinRate();
                    String maxRateStr = selectedRate.getWithdrawMaxRate();
                    if ("0".equals(minRateStr) && "0".equals(maxRateStr)) {
                        ll_withdrawal_fee.setVisibility(View.GONE);
                    } else {
                        ll_withdrawal_fee.setVisibility(View.VISIBLE);

                        et_withdrawal_fee_value.setFocusable(true);
                        et_withdrawal_fee_value.setFocusableInTouchMode(true);
                        et_withdrawal_fee_value.requestFocus();
                        et_withdrawal_fee_value.findFocus();
                        tv_withdrawal_fee_unit.setVisibility(View.VISIBLE);
                        iv_withdrawal_fee_unit_arrow.setVisibility(View.GONE);
                        et_withdrawal_fee_value.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        et_withdrawal_fee_value.setFilters(new InputFilter[]{new MoneyValueFilter().setDecimalDigits(1)});
                        et_withdrawal_fee_value.setHint("提现费支持范围" + selectedRate.getWithdrawMinRate() + "~" + selectedRate.getWithdrawMaxRate());
                        tv_withdrawal_fee_unit.setText("PERCENT".equals(selectedRate.getWithdrawRateUnit()) ? "%" : "元");
                        if ("PERCENT".equals(selectedRate.getWithdrawRateUnit())) {
                            et_withdrawal_fee_value.setFilters(new InputFilter[]{new MoneyValueFilter()});
                        } else {
                            et_withdrawal_fee_value.setFilters(new InputFilter[]{new MoneyValueFilter().setDecimalDigits(1)});
                        }
                    }
                }

                // Parent values are copied first; when the card type is limited and children exist
                // they are overwritten by the default child below.
                cardTypeCode = selectedRate.getCardType();
                cardTypeName = selectedRate.getCardTypeName();
                topTransFee = selectedRate.getTopTransFee();
                topTransFeeMax = selectedRate.getTopTransFeeMax();
                topTransFeeMin = selectedRate.getTopTransFeeMin();
                topTransFeeValue = selectedRate.getTopTransFee();
                oldBpName = selectedRate.getOldBpName();
                List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean.SonListDTO> sonList = selectedRate.getSonList();
                // An empty or "UNLIMIT" card type has no card-type choice, so the row is hidden
                // and the parent's withdraw settings stay in force.
                if (TextUtils.isEmpty(cardTypeCode) || cardTypeCode.equals("UNLIMIT")) {
                    rl_trade_card_type.setVisibility(View.GONE);
                } else {
                    if (sonList != null && sonList.size() > 0) {
                        rl_trade_card_type.setVisibility(View.VISIBLE);
                        if (sonList.size() == 1) {
                            iv_arrow_card_type.setVisibility(View.GONE);
                        } else {
                            iv_arrow_card_type.setVisibility(View.VISIBLE);
                        }
                        // 默认选 CREDIT，没有就取第一个
                        ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean.SonListDTO defaultSon = null;
                        for (ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean.SonListDTO son : sonList) {
                            if (son.getCardType().equals("CREDIT")) {
                                defaultSon = son;
                                break;
                            }
                        }
                        if (defaultSon == null) defaultSon = sonList.get(0);
                        cardTypeCode = defaultSon.getCardType();
                        cardTypeName = defaultSon.getCardTypeName();
                        topTransFee = defaultSon.getTopTransFee();
                        topTransFeeMax = defaultSon.getTopTransFeeMax();
                        topTransFeeMin = defaultSon.getTopTransFeeMin();
                        topTransFeeValue = defaultSon.getTopTransFee();
                        oldBpName = defaultSon.getOldBpName();
                        tv_trade_card_type.setText(cardTypeName);
                        // 默认选中 sonRate 并填充提现费字段
                        selectedSonRate = defaultSon;
                        if (sonList.size() > 0) {
                            if (selectedSonRate != null) fillWithdrawRateFields();
                        }

                    } else {
                        rl_trade_card_type.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    // Single dispatch point for the bound views; the confirm button goes to the batch submit, and
    // iv_arrow is bound but takes no action.
    @OnClick({R.id.btn_confirm_tonext_single, R.id.ll_withdrawal_fee, R.id.iv_arrow,
            R.id.rl_trade_card_type, R.id.ll_select_merchant_arrow, R.id.tv_limit,
            R.id.rl_choose_brand, R.id.tv_merchant_detail, R.id.tv_tradetype, R.id.tv_paymethod_name,R.id.et_withdrawal_fee_value, R.id.tv_devname, R.id.tv_choosemerchant,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_tonext_single:
                submitBatchRate();
                break;
            case R.id.iv_arrow:
                break;
            case R.id.rl_trade_card_type:
                showCardTypeDialog();
                break;
            case R.id.ll_select_merchant_arrow:
            case R.id.tv_choosemerchant: {
                // No device chosen yet means there is nothing to query, so the tap is ignored
                // without a message.
                if (StringUtils.isEmpty(hardwareNo))
                    return;
                //处理有组终端的情况
                if (isBlendTerminal()) {
                    if (StringUtils.isEmpty(channelCode)) {
                        showError("请选择品牌");
                        return;
                    }
                }
                // The current device, brand and selection are passed so the picker screen can
                // start from them; its answer returns through onActivityResult with request code
                // 7101.
                Bundle bundle = new Bundle();
                bundle.putString("hardwareNo", hardwareNo);
                bundle.putString("channelCode", channelCode);
                bundle.putStringArrayList("chooseMerchantNoData", selectedMerchantNos);
                bundle.putSerializable("chooseMerchantItemData", (Serializable) selectedMerchants);
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/addWithdrawalFee/AddWithdrawalFeeMerchantProvideAct").with(bundle).navigation(getActivity(), 7101);
                break;
            }
            case R.id.tv_devname:
                // Without device-model data the tap is ignored; getList() must be non-null once
                // provideInfo is set.
                if (provideInfo == null) {
                    return;
                }
                if (provideInfo.getList().size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("select_type", "dev_sn");
                    bundle.putString("select_type_no", hardwareNo);
                    bundle.putString("select_type_name", deviceName);
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/addWithdrawalFee/HardwareModelServiceProvideAct").with(bundle).navigation(getActivity(), 2101);
                } else {
                    showError("暂无可选的设备名称");
                }
                break;
            case R.id.rl_choose_brand:
                if (StringUtils.isEmpty(hardwareNo)) {
                    showError("请选择设备名称");
                    break;
                }
                // A non-empty hardwareNo comes with selectedDataInfo from the 2101 result, which
                // is what makes this dereference rely on the check above.
                List<AddWithdrawalFeeHModelProvideInfo.DataInfo.Data.ChannelListDTO> channelList1 = selectedDataInfo.getChannelList();
                if (channelList1 != null && channelList1.size() > 0) {
                    List<SelectItem> selectItems = new ArrayList<>();
                    for (AddWithdrawalFeeHModelProvideInfo.DataInfo.Data.ChannelListDTO bean : channelList1) {
                        selectItems.add(new SelectItem(bean.getChannelName(), bean.getChannelCode()));
                    }
                    CommomTeamButtomDialog.with(mContext).setSelectDatas(selectItems).setTitle(true, "").setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                        @Override
                        public void onSelected(SelectItem data) {
                            String name = data.getName();
                            String value = data.getValue();
                            // The brand is stored before resetBrandFields and loadChannelList, and
                            // the reset comes first so the old rate response is gone before the
                            // new request is sent with this channelCode.
                            channelCode = value;
                            channelName = name;
                            tv_choose_brand.setText(name);
                            tv_choose_brand.setTextColor(mContext.getResources().getColor(R.color.black));
                            resetBrandFields();
                            loadChannelList();
                        }
                    }).show();
                }
                break;
            case R.id.tv_tradetype:
                if (StringUtils.isEmpty(hardwareNo)) {
                    showError("请选择设备名称");
                    break;
                }
                // Both checks show the same device prompt; rateResponse is also null while a rate
                // request is still pending.
                if (rateResponse == null) {
                    showError("请选择设备名称");
                    break;
                }
                showTradeTypeDialog();
                break;
            case R.id.tv_merchant_detail:
                showMerchantSelectDialog();
                break;
            case R.id.ll_withdrawal_fee:
            case R.id.et_withdrawal_fee_value:
                // Nothing to edit until a trade type is picked. A child rate's mode decides when
                // one exists; only MULTIPLE opens the option picker, while other modes rely on the
                // field being a normal text input.
                if (selectedRate == null) {
                    break;
                }
                if (hasSonRates() && selectedSonRate != null) {
                    if ("MULTIPLE".equals(selectedSonRate.getWithdrawMode())) {
                        showWithdrawRatePicker(et_withdrawal_fee_value, withdrawRateOptions);
                    }
                } else if ("MULTIPLE".equals(selectedRate.getWithdrawMode())) {
                    showWithdrawRatePicker(et_withdrawal_fee_value, withdrawRateOptions);
                }

                break;
            case R.id.tv_limit:
                if (StringUtils.isEmpty(hardwareNo)) {
                    showError("请选择设备名称");
                    return;
                }
                // Same guards as the merchant picker: a device first, and a brand first for blend
                // terminals.
                if (isBlendTerminal()) {
                    if (StringUtils.isEmpty(channelCode)) {
                        showError("请选择品牌");
                        return;
                    }
                }
                if (limitOptions != null && limitOptions.size() > 0) {
                    SelectDialog.createBuilder(mContext).setSelectItems(limitOptions).create().show(tv_limit, new SelectDialog.SelectCallback() {
                        @Override
                        public void onSelected(SelectItem data) {
                            // The local name shadows the field, which is why the field is written
                            // through OneClickAdddFragment.this.
                            String limitText = data.getName();
                            String value = data.getValue();
                            OneClickAdddFragment.this.limitText = limitText;
                            limitType = value;
                            tv_limit.setText(limitText);
                            // Changing the scope, even to the same option, discards chosen
                            // merchants, so the check below finds an empty list and shows the
                            // picker placeholder.
                            selectedMerchantNos.clear();
                            selectedMerchants.clear();
                            if (limitType.equals("1")) {
                                rl_merchant.setVisibility(View.VISIBLE);
                                // 刷新商户列表摘要
                                if (selectedMerchantNos.size() > 0) {
                                    ll_merchant_box.setVisibility(View.VISIBLE);
                                    tv_choosemerchant.setVisibility(View.GONE);
                                } else {
                                    ll_merchant_box.setVisibility(View.GONE);
                                    tv_choosemerchant.setVisibility(View.VISIBLE);
                                }
                            } else {
                                rl_merchant.setVisibility(View.GONE);
                                // 清空商户数据
                                selectedMerchantNos.clear();
                            }
                        }
                    });
                }
                break;
            case R.id.tv_paymethod_name:
                showPayMethodDialog();
                break;
        }

    }

    /**
     * 商户选择弹窗
     */
    private void showMerchantSelectDialog() {
        // Opens only once merchants have been chosen; the dialog edits a copy of the numbers so
        // cancelling leaves the selection as it was.
        if (selectedMerchants.size() == 0) {return;}
        ArrayList<String> mCheckDialogList = new ArrayList<>();
        mCheckDialogList.addAll(selectedMerchantNos);
        merchantSelectDialog = CommomButtomDialog.with(mContext)
                .setView(R.layout.commom_select_merchant_dialog_view)
                .setViewListener(new OneClickAdddFragment.CheckDialogListener(this, mCheckDialogList));
        merchantSelectDialog.show();
    }

    /**
     * 商户选择弹窗确定后，按选中的商户编号过滤已选商户列表
     */
    final void onMerchantsChosen(ArrayList<String> mCheckDialogList) {
        // Adopts the dialog's list as the new selection and narrows the merchant records to the
        // numbers still ticked. Example: records A, B, C with A and C still ticked leave [A, C];
        // an empty list leaves both empty and brings back the placeholder.
        selectedMerchantNos = mCheckDialogList;
        List<AddWithdrawalFeeMerchantProvideInfo.Data> chosenList = new ArrayList<>();
        chosenList.clear();
        if (selectedMerchantNos.size() > 0) {
            for (AddWithdrawalFeeMerchantProvideInfo.Data data : selectedMerchants) {
                if (selectedMerchantNos.indexOf(data.getMerchantNo()) > -1) {
                    chosenList.add(data);
                }
            }
        }
        selectedMerchants = chosenList;
        if (selectedMerchantNos.size() == 0) {
            tv_choosemerchant.setVisibility(View.VISIBLE);
            ll_merchant_box.setVisibility(View.GONE);
        } else {
            tv_choosemerchant.setVisibility(View.GONE);
            ll_merchant_box.setVisibility(View.VISIBLE);
        }
        // Uses "已选中", while updateMerchantSummary writes "已选择" for the same count.
        tv_merchant_nums.setText("已选中" + selectedMerchantNos.size() + "户");
    }

    // Builds a brand dialog whose text field opens showChooseBrandDialog; the chosen code travels
    // in the field's tag. OK first requires non-empty text, and the tag is set whenever the text
    // came from that chooser.
    private void showBrandDialog(final BeforeAppointBrandRsBean beforeAppointBrandRsBean) {
        brandDialog = CommomDialog.with(mContext)
                .setView(R.layout.dialog_layout_brand_designl)
                .setViewListener(new CommomDialog.ContentViewListener() {
                    @Override
                    public void onView(View view) {
                        CustomButton ctbCancel = (CustomButton) view.findViewById(R.id.ctb_cancel);
                        CustomButton ctbOk = (CustomButton) view.findViewById(R.id.ctb_ok);
                        final EditText etBrandName = (EditText) view.findViewById(R.id.et_brandname);
                        TextView tvBrand = (TextView) view.findViewById(R.id.tv_brand);
                        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
                        tv_title.getPaint().setFakeBoldText(true);
                        TextView tvActity = (TextView) view.findViewById(R.id.tv_activity);
                        ctbCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                brandDialog.dismiss();
                            }
                        });
                        ctbOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String brandName = etBrandName.getText().toString().trim();//输入框
                                if (TextUtils.isEmpty(brandName)) {
                                    showError("请选择品牌");
                                    return;
                                }
                                etBrandName.getTag().toString();
                            }
                        });
                        etBrandName.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                final List<BeforeAppointBrandRsBean.DataDTO.ChannelListDTO> brandList = beforeAppointBrandRsBean.getData().getChannelList();
                                if (brandList != null && brandList.size() >= 0) {
                                    showChooseBrandDialog(etBrandName, brandList);
                                } else {
                                    showError("此类设备暂无相关品牌");
                                }
                            }
                        });
                    }
                });
        brandDialog.show();
        brandDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * 选择品牌
     *
     * @param etShow    输入框
     * @param brandList 品牌数据
     */
    private void showChooseBrandDialog(final TextView etShow, final List<BeforeAppointBrandRsBean.DataDTO.ChannelListDTO> brandList) {
        // Clears the tap index so a choice from an earlier opening cannot be applied to this list.
        selectedBrandIndex = -1;
        chooseBrandDialog = CommomChooseBrandButtomDialog.with(mContext)
                .setView(R.layout.dialog_layout_choose_brand)
                .setViewListener(new BrandDialogListener(this, brandList, etShow));
        chooseBrandDialog.show();
        chooseBrandDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * 校验单个交易类型的提现费并提交
     */
    private void submitWithdrawFee() {
        // Checks run in order (brand, merchant scope, trade type, fee) and stop at the first
        // failure. The fee is checked only while its row is visible; a child rate's mode and
        // inclusive range take precedence over the parent's. A hidden row sends "0". Example:
        // range "1"~"5" with "0.5" entered shows "提现费范围为1~5".
        if (isBlendTerminal() && StringUtils.isEmpty(channelCode)) {
            showError("请选择品牌");
            return;
        }
        if (limitType.equals("1") && selectedMerchantNos.size() <= 0) {
            showError("请选择指定商户");
            return;
        }
        if (selectedRate == null) {
            showError("请选择交易类型");
            return;
        }
        if (TextUtils.isEmpty(tv_tradetype.getText().toString())) {
            showError("请选择交易类型");
            return;
        }
        String withdrawRate;
        if (ll_withdrawal_fee.getVisibility() == View.VISIBLE) {
            if (hasSonRates() && selectedSonRate != null) {
                if ("MULTIPLE".equals(selectedSonRate.getWithdrawMode())) {
                    withdrawRate = withdrawRateValue;
                    if (StringUtils.isEmpty(withdrawRate)) {
                        showError("请配置提现费");
                        return;
                    }
                } else {
                    withdrawRate = et_withdrawal_fee_value.getText().toString();
                    if (StringUtils.isEmpty(withdrawRate)) {
                        showError("请配置提现费");
                        return;
                    }
                    String minRate = selectedSonRate.getWithdrawMinRate();
                    String maxRate = selectedSonRate.getWithdrawMaxRate();
                    if (Double.parseDouble(withdrawRate) < Double.parseDouble(minRate)) {
                        showError("提现费范围为" + minRate + "~" + maxRate);
                        return;
                    }
                    if (Double.parseDouble(withdrawRate) > Double.parseDouble(maxRate)) {
                        showError("提现费范围为" + minRate + "~" + maxRate);
                        return;
                    }
                }
            } else if ("MULTIPLE".equals(selectedRate.getWithdrawMode())) {
                withdrawRate = withdrawRateValue;
                if (StringUtils.isEmpty(withdrawRate)) {
                    showError("请配置提现费");
                    return;
                }
            } else {
                withdrawRate = et_withdrawal_fee_value.getText().toString();
                if (StringUtils.isEmpty(withdrawRate)) {
                    showError("请配置提现费");
                    return;
                }
                String minRate = selectedRate.getWithdrawMinRate();
                String maxRate = selectedRate.getWithdrawMaxRate();
                if (Double.parseDouble(withdrawRate) < Double.parseDouble(minRate)) {
                    showError("提现费范围为" + minRate + "~" + maxRate);
                    return;
                }
                if (Double.parseDouble(withdrawRate) > Double.parseDouble(maxRate)) {
                    showError("提现费范围为" + minRate + "~" + maxRate);
                    return;
                }
            }
        } else {
            withdrawRate = "";
        }
        Map<String, Object> params = new HashMap<>();
        // Defaults are put first and then set again by the scope branch, so both keys are present
        // either way.
        params.put("merchantNoList", "");
        params.put("type", "");
        if (limitType.equals("1")) {
            params.put("merchantNoList", selectedMerchantNos);
            params.put("type", "1");
        } else {
            params.put("merchantNoList", "");
            params.put("type", "");
        }
        params.put("hardwareNo", hardwareNo);
        // The brand code is sent only for blend terminals, matching the checks above.
        if (isBlendTerminal()) {
            params.put("channelCode", channelCode);
        }
        params.put("hardwareNo", hardwareNo);
        params.put("payType", selectedRate.getPayType());
        // An empty fee, including the hidden-row case, is sent as "0".
        params.put("withdrawRate", TextUtils.isEmpty(withdrawRate) ? "0" : withdrawRate);
        // The unit comes from the same rate, child or parent, whose range was checked.
        if (hasSonRates() && selectedSonRate != null) {
            params.put("withdrawRateUnit", selectedSonRate.getWithdrawRateUnit());
        } else {
            params.put("withdrawRateUnit", selectedRate.getWithdrawRateUnit());
        }
        params.put("cardType", cardTypeCode);
        confirmSubmitFee(params);
    }

    /**
     * 校验列表中各费率的提现费并批量提交
     */
    private void submitBatchRate() {
        // Validates the rows as shown, then builds the submit list. For SCAN the rows hidden by
        // the merge get the first shown non-JD_BAR row's new fee; that row exists whenever the
        // origin list has such rows, because refreshPayMethodData shows the first of them.
        // Validation stops at the first bad row.
        if (isBlendTerminal() && StringUtils.isEmpty(channelCode)) {
            showError("请选择品牌");
            return;
        }
        if (limitType.equals("1") && selectedMerchantNos.size() <= 0) {
            showError("请选择指定商户");
            return;
        }
        if (StringUtils.isEmpty(payMethodValue)) {
            showError("请选择交易方式");
            return;
        }
        // getDatas() returns the rows as shown, including edits made through the adapter's refresh
        // listener.
        List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> rateList = rateAdapter == null ? null : rateAdapter.getDatas();
        if (rateList == null || ListUtils.isEmpty(rateList)) {
            showError("暂无数据");
            return;
        }
        for (int i = 0; i < rateList.size(); i++) {
            ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean bean = rateList.get(i);
            String newWithdrawRate = bean.getNewWithdrawRate();
            if (validateWithdrawRate(bean, newWithdrawRate)) {
                return;
            }
        }
        List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> submitList;
        // Only the shown rows were validated; the copied rows take the value of the row that
        // passed.
        if ("SCAN".equals(payMethodValue)) {
            // 非 JD_BAR 的扫码费率只展示一条，提交时把它的提现费同步到全部非 JD_BAR 扫码费率
            List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> shownList = rateAdapter.getDatas();
            List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> originList = rateAdapter.getOriginDataList();
            submitList = new ArrayList<>();
            List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> jdBarList = filterJdBarScanRates(shownList);
            List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> otherShownList = filterOtherScanRates(shownList);
            List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> otherOriginList = filterOtherScanRates(originList);
            if (otherOriginList != null && otherOriginList.size() > 0) {
                for (ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean bean : otherOriginList) {
                    bean.setNewWithdrawRate(otherShownList.get(0).getNewWithdrawRate());
                    submitList.add(bean);
                }
            }
            submitList.addAll(jdBarList);
        } else {
            submitList = rateAdapter.getDatas();
        }
        // The capacity is only a sizing hint; for SCAN the submit list can be longer or shorter
        // than the shown list.
        List<V3BatchRateUpdateParam> paramList = new ArrayList<>(rateList.size());
        for (int i = 0; i < submitList.size(); i++) {
            ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean bean = submitList.get(i);
            V3BatchRateUpdateParam param = new V3BatchRateUpdateParam();
            // The trans rate is sent as both old and new, so only the withdrawal fee and top fee
            // are submitted as new values, next to their old ones.
            param.setOldTransRate(bean.getTransRate());
            param.setOldWithdrawRate(bean.getWithdrawRate());
            param.setOldTopTransFee(bean.getTopTransFee());
            param.setPayType(bean.getPayType());
            param.setPayTypeName(bean.getPayTypeName());
            param.setTransRate(bean.getTransRate());
            param.setWithdrawRate(bean.getNewWithdrawRate());
            param.setWithdrawRateUnit(bean.getWithdrawRateUnit());
            param.setCardType(bean.getCardType());
            param.setTopTransFee(bean.getNewTopTransFee());
            param.setGroupType(bean.getGroupType());
            param.setGroupTypeName(bean.getGroupTypeName());
            paramList.add(param);
        }
        Map<String, Object> params = new HashMap<>();
        // Fixed edit type for this batch request, sent together with the merchant scope built
        // below.
        params.put("merchantEditType", "2");
        params.put("merchantNoList", "");
        params.put("type", "");
        if (limitType.equals("1")) {
            params.put("merchantNoList", selectedMerchantNos);
            params.put("type", "1");
        } else {
            params.put("merchantNoList", "");
            params.put("type", "");
        }
        params.put("hardwareNo", hardwareNo);
        if (isBlendTerminal()) {
            params.put("channelCode", channelCode);
        }
        params.put("hardwareNo", hardwareNo);
        params.put("payMethod", payMethodValue);
        params.put("list", paramList);
        // Logs the complete request map, merchant numbers included, before the confirmation
        // dialog.
        com.orhanobut.logger.Logger.d("AuthBindCardAct-->params=" + new Gson().toJson(params));
        confirmBatchEdit(params);
    }

    @Override
    public void onFeeInfoLoaded(AddWithdrawalFeeHModelProvideInfo response) {
        // A null response shows a generic retry message; a failed one shows the server message and
        // keeps the previous provideInfo.
        if (response == null) {
            showError("数据异常请重试");
            return;
        }
        if (!response.isSuccess()) {
            showError(response.getMessage());
            return;
        }
        provideInfo = response.getData();
        String remark = provideInfo.getRemark();
        tv_remark_msg.setText(remark);
    }

    // A null response is ignored silently. On success the server message is shown through
    // showError, then the form is reset and the parent tab switch is scheduled.
    @Override
    public void onBatchRateUpdated(ChangeMerchantFeeRateBatchRsBean response) {
        if (response == null) {
            return;
        }
        if (!response.isSuccess()) {
            showError(response.getMessage());
            return;
        }
        // 1.重置页面
        showError(response.getMessage());
        resetAllFields();
        // 2.通知父页面刷新
        refreshParentTab();
    }

    // Clearing the selected rate and child first keeps fee clicks and submits from using a rate of
    // the previous device or brand. getData() must be non-null on a successful response, since the
    // check below reads it.
    @Override
    public void onRateListLoaded(ListCanReplaceBpInfoRsBean response) {
        if (response == null) {return;}
        if (!response.isSuccess()) {
            showError(response.getMessage());
            return;
        }
        selectedRate = null;
        selectedSonRate = null;
        rateResponse = response;
        ListCanReplaceBpInfoRsBean.DataBean rateData = response.getData();
        if (rateResponse == null || rateData.getPayMethodSelectList() == null || rateData.getPayMethodSelectList().size() <= 0) {
            ll_paymethod_box.setVisibility(View.GONE);
        } else {
            ll_paymethod_box.setVisibility(View.VISIBLE);

            rl_paymethod.setVisibility(View.VISIBLE);
            // 获取 payMethodSelectList
            List<ListCanReplaceBpInfoRsBean.DataBean.PayMethodSelectBean> selectBean = rateData.getPayMethodSelectList();
            final List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> rateList = rateData.getRateList();
            // 设置支付方式显示 - 默认取第一个
            String name = selectBean.get(0).getName();
            String value = selectBean.get(0).getValue();
            payMethodName = name;
            payMethodValue = value;
            tv_paymethod_name.setText(name);

            // 根据 payMethodSelectList 大小设置箭头显示
            if (selectBean.size() == 1) {
                // 只有一个支付方式，隐藏右侧箭头
                tv_paymethod_name.setCompoundDrawables(null, null, null, null);
            } else {
                // 有多个支付方式，显示右侧箭头
                Drawable rightDrawable = mContext.getResources().getDrawable(R.drawable.right_arrow_nor);
                rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                tv_paymethod_name.setCompoundDrawables(null, null, rightDrawable, null);
            }
            refreshPayMethodData(rateList, value);
        }
        // Runs after the pay-method box visibility is decided, which is the single input
        // updateConfirmButton reads.
        updateConfirmButton();
    }

    // Mirrors onBatchRateUpdated for the single-rate submit.
    @Override
    public void onEditFeeResult(EditWithdrawFeeRsBean response) {
        if (response == null) {return;}
        if (!response.isSuccess()) {
            showError(response.getMessage());
            return;
        }
        // 1.重置页面
        showError(response.getMessage());
        resetAllFields();
        // 2.通知父页面刷新
        refreshParentTab();
    }

    @Override
    public void onErrorMessage(String msg) {
        showError(msg);
    }

    /**
     * 确认后提交提现费设置
     */
    private void confirmSubmitFee(Map<String, Object> params) {
        String msg;
        if (limitType.equals("1")) {
            msg = "请确认" + deviceName + "-" + channelName + "下指定的" + selectedMerchantNos.size() + "个商户均加收提现费";
        } else {
            msg = "请确认" + deviceName + "-" + channelName + "下的所有商户均加收提现费";
        }
        CommomDialog.with(mContext)
                .setTitle("温馨提示")
                .setMessage(msg)
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View v) {
                        addFeePresenter.editWithdrawFee(params);
                    }

                    @Override
                    public void onNegativeClick(View v) {

                    }
                }).show();
    }

    /**
     * 确认后提交批量调整
     */
    private void confirmBatchEdit(Map<String, Object> params) {
        String msg;
        if (limitType.equals("1")) {
            msg = "请确认" + deviceName + "-" + channelName + "下指定的" + selectedMerchantNos.size() + "个商户均加收提现费";
        } else {
            msg = "请确认" + deviceName + "-" + channelName + "下的所有商户均加收提现费";
        }
        CommomDialog.with(mContext)
                .setTitle("温馨提示")
                .setMessage(msg)
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View v) {
                        editFeePresenter.changeMerchantFeeRateBatch(params);
                    }

                    @Override
                    public void onNegativeClick(View v) {

                    }
                }).show();
    }

    /**
     * 加载可调整的费率信息
     */
    private void loadChannelList() {
        if (selectedDataInfo == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("hardwareNo", hardwareNo);
        if ("1".equals(selectedDataInfo.getBlendTerminalFlag())) {
            params.put("channelCode", channelCode);
        }
        channelPresenter.reqListCanReplaceBpInfo(params);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks or missing data change nothing, so the current selection survives
        // backing out.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 7101:
                    // 商户选择返回
                    Bundle bundle = data.getExtras();
                    ArrayList<String> merchantNos = bundle.getStringArrayList("chooseMerchantNoData");
                    List<AddWithdrawalFeeMerchantProvideInfo.Data> merchantList = (List<AddWithdrawalFeeMerchantProvideInfo.Data>) bundle.getSerializable("chooseMerchantBeanData");
                    bundle.putSerializable("chooseMerchantBeanData", (Serializable) selectedMerchants);
                    // The returned list objects replace the held ones rather than being merged
                    // into them.
                    selectedMerchantNos = merchantNos;
                    selectedMerchants = merchantList;
                    updateMerchantSummary();
                    break;
                // A new device invalidates the previous trade type, fee, merchants, card type,
                // brand and pay method, so each is reset here.
                case 2101: {
                    Bundle bundle1 = data.getExtras();
                    String mSelectTypeNo = bundle1.getString("mSelectTypeNo");
                    String mSelectTypeName = bundle1.getString("mSelectTypeName");
                    selectedDataInfo = (AddWithdrawalFeeHModelProvideInfo.DataInfo.Data) bundle1.getSerializable("mSelectBean");
                    hardwareNo = mSelectTypeNo;
                    deviceName = mSelectTypeName;
                    tv_devname.setText(mSelectTypeName);
                    ll_box.setVisibility(View.GONE);
                    // 重置所有临时状态
                    selectedRate = null;
                    selectedSonRate = null;
                    rateResponse = null;
                    tv_tradetype.setText("");
                    et_withdrawal_fee_value.setText("");
                    // 重置商户选择
                    selectedMerchantNos.clear();
                    selectedMerchants.clear();
                    rl_merchant.setVisibility(View.GONE);
                    limitType = "";
                    limitText = "全部";
                    tv_limit.setText("全部");
                    // 重置提现费输入框状态
                    ll_withdrawal_box.setVisibility(View.GONE);
                    // 重置卡类型
                    cardTypeCode = "";
                    cardTypeName = "";
                    rl_trade_card_type.setVisibility(View.GONE);
                    tv_trade_card_type.setText("");
                    // 重置品牌选择（如有）
                    channelCode = "";
                    channelName = "";
                    tv_choose_brand.setText("");
                    // selectedDataInfo is assigned above, so isBlendTerminal reads the new device.
                    // Blend devices show the brand row and wait for a brand before loading rates;
                    // other devices load rates immediately.
                    rl_choose_brand.setVisibility(isBlendTerminal() ? View.VISIBLE : View.GONE);
                    // 重置支付方式选择
                    ll_paymethod_box.setVisibility(View.GONE);
                    if (!isBlendTerminal()) {
                        loadChannelList();
                    }
                    break;
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_oneclick_add;
    }

    // Otto event handler; the "reqBrandListData" event only resets pageNo to the first page.
    @com.squareup.otto.Subscribe
    public void onReqEventReceived(ReqEvent event) {
        if (TextUtils.equals(event.getEvent(), "reqBrandListData")) {
            pageNo = 1;
        }
    }

    @Override
    public void onDestroy() {
        // Removing pending callbacks stops the delayed tab switch from touching the activity after
        // the fragment is gone.
        super.onDestroy();
        // 移除尚未执行的延迟任务
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
    }
}
