/*
 * Runs the device home screen, which shows a fixed grid of feature menus, a second grid of
 * direct-connection entries loaded from the server, and five index figures filtered by data scope,
 * hardware type and time range. Four injected presenters each send one kind of request and report
 * back through the view callbacks here. Filter state lives in fields shared by the scope picker,
 * the screen popup, onActivityResult and requestIndex, and requestIndex rebuilds its request from
 * those fields every time. Each filter change ends in requestIndex, and onResume reloads the index
 * figures and the direct list. Hardware types must load before the filter popup can open.
 */
package com.albeza.albeza_v2.ui.activity.pb;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.g.DebouncedItemClickListener;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.adapter.ShopMenuAdapter;
import com.albeza.albeza_v2.adapter.ShopNumDirectAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.bean.PbInfoDirectManagementJumpUrlInfo;
import com.albeza.albeza_v2.bean.PbInfoDirectManagementListInfo;
import com.albeza.albeza_v2.bean.PbInfoIndexInfo;
import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2.bean.ShopNumDirectInfo;
import com.albeza.albeza_v2.presenter.orders.DirectJumpUrlView;
import com.albeza.albeza_v2.presenter.orders.DirectListView;
import com.albeza.albeza_v2.presenter.orders.IndexView;
import com.albeza.albeza_v2.presenter.orders.PbDirectJumpUrlPresenter;
import com.albeza.albeza_v2.presenter.orders.PbDirectListPresenter;
import com.albeza.albeza_v2.presenter.orders.PbInfoIndexPresenter;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView;
import com.albeza.albeza_v2.util.PurchaseAuthUtils;
import com.albeza.albeza_v2.util.PosFlavorUtils;
import com.albeza.albeza_v2.util.JsonUtils;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.PopupPbDevHomeScreen;
import com.albeza.albeza_v2_ltb.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述: 云银充设备首页
 */
@Route(path = "/pb/PbDevHomeActivity")
@RequiresPresenter(presenter = {
        PbInfoIndexPresenter.class,
        PbDirectListPresenter.class,
        PbDirectJumpUrlPresenter.class,
        HardwareTypePresenter.class})
public class PbDevHomeAct extends BaseMvpActivity implements IndexView,
        DirectListView, DirectJumpUrlView, HardwareTypeView,
        PopupPbDevHomeScreen.OnOnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.gvShopMenu)
    ScrollGridView gvShopMenu;
    @BindView(R.id.ivSelectIcon)
    ImageView ivSelectIcon;
    @BindView(R.id.llSelect)
    LinearLayout llSelect;
    @BindView(R.id.rlTopCountNum)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.iv_dev_top_coantainer_tig)
    ImageView ivDevTopCoantainerTig;
    @BindView(R.id.tvDataScopeType)
    TextView tvDataScopeType;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_tn_num)
    TextView tvTnNum;
    @BindView(R.id.tv_bind_num)
    TextView tvBindNum;
    @BindView(R.id.tv_active_num)
    TextView tvActiveNum;
    @BindView(R.id.llMenu)
    LinearLayout llMenu;
    @BindView(R.id.llMenuDirect)
    LinearLayout llMenuDirect;
    @BindView(R.id.gvShopMenuDirect)
    ScrollGridView gvShopMenuDirect;

    // Presenters are injected by annotation, and each one is called by exactly one request method
    // below: index, direct list, jump URL and hardware types.
    @InjectPresenter
    PbInfoIndexPresenter indexPresenter;
    @InjectPresenter
    PbDirectListPresenter directListPresenter;
    @InjectPresenter
    PbDirectJumpUrlPresenter jumpUrlPresenter;
    @InjectPresenter
    HardwareTypePresenter batteryPackPresenter;
    // 提示弹框
    private CommomDialog topTipDialog = null;

    // 请求参数
    private Map<String, Object> indexParams = new HashMap<>();
    private String statusText = "";

    // Rebuilt from scratch in setupMenu, so the fixed menu entries are never duplicated.
    private List<ShopInfo> shopMenuList = new ArrayList<>();
    // Built from directManagementList in setupDirectMenu, one entry per server item.
    private List<ShopNumDirectInfo> directMenuList = new ArrayList<>();

    private ShopMenuAdapter shopMenuAdapter;
    private ShopNumDirectAdapter directMenuAdapter;

    // 数据筛选
    private HardwareTypeListGroupRsBean.DataDTO hardwareGroupData = null;
    // Last confirmed hardware-group selection. It is handed to the popup when it opens and
    // replaced by the map the popup returns, or by the JSON parsed in onActivityResult.
    private Map<String, List<String>> checkedHardwareGroup = new HashMap<>();
    private List<AutoSelectItem> hardwareTypeItems = new ArrayList<>();
    // Hardware number sent as hardwareNo in the index request and as jjmcType to the popup; it
    // stays empty until a filter is confirmed.
    private String hardwareNo = "";

    private List<AutoSelectItem> timeRangeItems = new ArrayList<>();
    // Index into timeRangeItems, kept with timeRangeValue, beginTime and endTime. All start at 0
    // or empty, so the first index request carries empty dates.
    private int timeRangeTypeIndex = 0;
    private String timeRangeValue = "";
    private String beginTime = "";
    private String endTime = "";

    // Replaced with a new picker on every showScopePicker call.
    private d.c.a.h.b_2 scopePicker;
    private List<AutoSelectItem> scopeItems = new ArrayList<>();
    // The defaults match the first scopeItems entry, so the label and the request agree before any
    // pick is made.
    private String personTeamType = "ALL";
    private String scopeTypeName = "全部";
    // 筛选弹层
    private PopupPbDevHomeScreen homeScreenPopup = null;
    // Refilled from the filter fields each time the popup opens, then replaced by the popup's own
    // map on confirm.
    private Map<String, Object> popupParams = new HashMap<>();
    // 直连列表数据
    private List<PbInfoDirectManagementListInfo.Data> directManagementList = null;

    @Override
    protected int getContentView() {
        return R.layout.activity_pb_dev_home;
    }

    @Override
    protected void initView() {
        d.i.a.d_2.b(this, getResColor(R.color.color_FBEFD8), true);
        toolbar.setBackgroundColor(getResColor(R.color.color_FBEFD8));

        // The menu grid is built once, at view creation. Only the direct grid is rebuilt when data
        // arrives.
        setupMenu();
    }

    @Override
    protected void initData() {
        // The option lists must exist before the popup or picker can read them, so they are filled
        // before any request is sent.
        initSelectItems();

        // Hardware types are requested first because the filter popup cannot open until
        // hardwareGroupData is set.
        requestBatteryPackInfo();
        requestIndex();
        requestDirectList();
    }

    @Override
    protected String setTitle() {
        return "云银充";
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    public void showIndexData(PbInfoIndexInfo.Data data) {
        // A null result leaves the previously shown figures on screen.
        if (data == null) {
            return;
        }
        tvIncome.setText(data.getIncome());
        tvOrderNum.setText(data.getOrderNum());
        tvTnNum.setText(data.getTnNum());
        tvBindNum.setText(data.getBindNum());
        tvActiveNum.setText(data.getActiveNum());
    }

    @Override
    public void onHardwareTypeList(HardwareTypeListGroupRsBean data) {
        if (data == null) {
            return;
        }
        // On a failed response hardwareGroupData stays as it was. If it is still null, the next
        // tap on llSelect requests the types again instead of opening the popup.
        if (data.isSuccess()) {
            hardwareGroupData = data.getData();
            // 仅非分组数据生成设备类型选项
            if (!"1".equals(hardwareGroupData.getIsGroup()) && hardwareGroupData.getList() != null && hardwareGroupData.getList().size() > 0) {
                hardwareTypeItems.clear();
                for (HardwareTypeListGroupRsBean.DataDTO.DataBean bean : hardwareGroupData.getList()) {
                    AutoSelectItem item = new AutoSelectItem(bean.getHardwareModel(), bean.getHardwareNo());
                    hardwareTypeItems.add(item);
                }
            }
        }
    }

    /**
     * 初始化所有筛选项
     */
    private void initSelectItems() {
        // Clearing first lets the method run again without duplicating options. The values "0" to
        // "4" follow the list order.
        timeRangeItems.clear();
        timeRangeItems.add(new AutoSelectItem("累计", "0"));
        timeRangeItems.add(new AutoSelectItem("本月", "1"));
        timeRangeItems.add(new AutoSelectItem("近三月", "2"));
        timeRangeItems.add(new AutoSelectItem("近半年", "3"));
        timeRangeItems.add(new AutoSelectItem("近一年", "4"));

        scopeItems.clear();
        // The "ALL" value here is the same string as the personTeamType default.
        scopeItems.add(new AutoSelectItem("全部", "ALL"));
        scopeItems.add(new AutoSelectItem("代理商", "1"));
        scopeItems.add(new AutoSelectItem("直属商户", "2"));
    }

    /**
     * 提交请求，获取云银充首页指标数据
     */
    private void requestIndex() {
        // The shared map is cleared and refilled, so each request carries only the current filter
        // fields.
        indexParams.clear();
        indexParams.put("personTeamType", personTeamType);
        indexParams.put("hardwareNo", hardwareNo);
        indexParams.put("dateBegin", beginTime);
        indexParams.put("dateEnd", endTime);
        indexPresenter.reqPbInfoIndex(indexParams);
    }

    /**
     * 获取直连设备数量列表
     */
    private void requestDirectList() {
        // The direct list is requested with no parameters.
        HashMap<String, Object> map = new HashMap<>();
        directListPresenter.reqPbInfoDirectManagementList(map);
    }

    /**
     * 发送请求，获取硬件类型列表
     */
    private void requestBatteryPackInfo() {
        Map<String, Object> queryMap = new HashMap<>();
        // Asks the hardware-type request to include battery-pack types via the "1" flag.
        queryMap.put("showBatteryPack", "1");
        batteryPackPresenter.reqBatteryPackInfo(queryMap);
    }

    private void setupMenu() {
        // Without public user data the method returns before any adapter or click listener is set,
        // so the grid stays empty.
        if (UserData.getUserDataInSP().getPubDataBean() == null) {
            return;
        }
        shopMenuAdapter = new ShopMenuAdapter(mContext, R.layout.item_shop_girdview_num, "PB");
        shopMenuList.clear();
        // The receive entry depends on the flavor, which shifts the positions of later entries.
        // Clicks are therefore dispatched by name, not by position.
        if (!PosFlavorUtils.isPurchaseHidden()) {
            shopMenuList.add(new ShopInfo("领取设备", "pb_receiver_machine", R.mipmap.icon_pos_pb));
        }
        shopMenuList.add(new ShopInfo("设备管理", "pb_machine_manage", R.mipmap.icon_administration_pb));
        shopMenuList.add(new ShopInfo("设备划拨", "pb_transfer", R.mipmap.icon_dev_transfer_pb));
        shopMenuList.add(new ShopInfo("划拨记录", "pb_transfer_recode", R.mipmap.icon_dev_trans_recore_pb));
        shopMenuList.add(new ShopInfo("租借订单", "pb_rental", R.mipmap.icon_dev_rental_pb));
        shopMenuList.add(new ShopInfo("遗失订单", "pb_loss", R.mipmap.icon_dev_lost_pb));

        shopMenuAdapter.setItems(shopMenuList);
        gvShopMenu.setSelector(new ColorDrawable(0));
        gvShopMenu.setAdapter(shopMenuAdapter);
        // 菜单点击事件
        bindMenuClick(gvShopMenu);
    }

    private void setupDirectMenu() {
        directMenuAdapter = new ShopNumDirectAdapter(mContext, R.layout.item_shop_girdview_num, "PB");
        directMenuList.clear();

        // directManagementList must be non-null here. This method is only called from
        // showDirectList right after a non-empty list is stored.
        for (PbInfoDirectManagementListInfo.Data data : directManagementList) {
            String name = data.getName();
            String type = data.getType();
            String iconUrl = data.getIconUrl();
            String jumpUrl = data.getJumpUrl();
            String num = data.getNum();
            directMenuList.add(new ShopNumDirectInfo(name, type, iconUrl, jumpUrl, num));
        }

        directMenuAdapter.setItems(directMenuList);
        // A transparent selector removes the default press highlight on grid items.
        gvShopMenuDirect.setSelector(new ColorDrawable(0));
        gvShopMenuDirect.setAdapter(directMenuAdapter);
        // 菜单点击事件
        bindDirectMenuClick(gvShopMenuDirect);
    }

    // 处理菜单事件
    private void bindMenuClick(ScrollGridView gvShopMenu) {
        // Clicks go through DebouncedItemClickListener and reach onMenuItemClick only from its
        // onSingleItemClick.
        gvShopMenu.setOnItemClickListener(new DebouncedItemClickListener() {
            @Override
            protected void onSingleItemClick(AdapterView<?> parent, View view, int position, long id) {
                onMenuItemClick(parent, position);
            }
        });
    }

    // 直连商户菜单项
    private void bindDirectMenuClick(ScrollGridView gvShopMenu) {
        gvShopMenu.setOnItemClickListener(new DebouncedItemClickListener() {
            @Override
            protected void onSingleItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is read back from the adapter. An entry with no type sends no request.
                ShopNumDirectInfo info = (ShopNumDirectInfo) parent.getAdapter().getItem(position);
                if (info == null || info.getType() == null) {
                    return;
                }
                Map<String, Object> queryMap = new HashMap<>();
                // The item type goes out as "singleString", and the resulting URL arrives later in
                // openJumpUrl.
                queryMap.put("singleString", info.getType());
                jumpUrlPresenter.reqPbInfoDirectManagementJumpUrl(queryMap);
            }
        });
    }

    private void onMenuItemClick(AdapterView<?> parent, int position) {
        ShopInfo info = (ShopInfo) parent.getAdapter().getItem(position);
        if (info == null) {
            return;
        }
        handleShopItemClick(info);
    }

    // 处理菜单点击事件
    private void handleShopItemClick(ShopInfo info) {
        // Dispatch matches the display labels set in setupMenu, so renaming a label there requires
        // the same change here. Unknown names do nothing.
        switch (info.getName()) {
            case "领取设备":
                // "PB" is stored under dev_purchase_key before the purchase screen opens, and
                // intent_flag carries this screen's route.
                SpUtils.put("dev_purchase_key", "PB");
                Bundle bundle = new Bundle();
                bundle.putString("intent_flag", "/pb/PbDevHomeActivity");
                goActivity("/home/DevPurchaseActivity", bundle);
                break;
            case "设备管理":
                // The permission check runs only when the public data has terminal-management auth
                // enabled. If checkAuth returns false, the user stays on this screen.
                if (UserData.getUserDataInSP().getPubDataBean() != null
                        && UserData.getUserDataInSP().getPubDataBean().isAuthTerminalManageStatus()) {
                    //缺少权限
                    if (!PurchaseAuthUtils.checkAuth(PbDevHomeAct.this)) {
                        return;
                    }
                }
                goActivity("/pb/PbDevManageTabAct");
                break;
            case "商户款预支":
                ToastUtils.show(info.getName());
                break;
            case "设备划拨":
                goActivity("/pb/PbDevTransferClassListAct");
                break;
            case "划拨记录":
                goActivity("/pb/PbTransferRecordAct");
                break;
            case "遗失订单":
                goActivity("/pb/PbDevLostAct");
                break;
            case "租借订单":
                goActivity("/pb/PbDevRentalAct");
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.llSelect, R.id.iv_dev_top_coantainer_tig, R.id.tvDataScopeType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_dev_top_coantainer_tig:
                showTopTipDialog();
                break;
            case R.id.llSelect:

                // hardwareGroupData is null until a successful hardware-type response arrives. In
                // that case the tap only re-requests, and the user must tap again once the data
                // has loaded.
                if (hardwareGroupData != null) {
                    showScreenPopup();
                } else {
                    // 数据无效，重新请求
                    requestBatteryPackInfo();
                }
                break;
            case R.id.tvDataScopeType:
                showScopePicker();
                break;
        }
    }

    // Styles the range [start, dot) of src, which is the label before the colon, with a color, a
    // 40-pixel size and bold. For example, start 0 and dot 2 cover the first two characters of
    // msg1. With EXCLUSIVE_INCLUSIVE, text inserted at the range end would also take the style.
    private SpannableStringBuilder styleTipText(String src, int start, int dot) {
        SpannableStringBuilder styledText = new SpannableStringBuilder(src);
        int red = Color.parseColor("#48526A");
        styledText.setSpan(new ForegroundColorSpan(red), start, dot, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        styledText.setSpan(new AbsoluteSizeSpan(40), start, dot, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        styledText.setSpan(new StyleSpan(Typeface.BOLD), start, dot, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return styledText;
    }

    private void showTopTipDialog() {
        // A new dialog is built on every tap. It is kept in a field so the OK listener can dismiss
        // it.
        topTipDialog = CommomDialog.with(mContext).setView(R.layout.view_pb_dev_home_top_tig_dialog);
        topTipDialog.setViewListener(new CommomDialog.ContentViewListener() {
            @Override
            public void onView(View view) {
                TextView message1 = view.findViewById(R.id.message1);
                TextView message2 = view.findViewById(R.id.message2);
                TextView message3 = view.findViewById(R.id.message3);
                TextView message4 = view.findViewById(R.id.message4);
                TextView message5 = view.findViewById(R.id.message5);

                String msg1 = "收益：仅统计云银充业务的收益和订单数据，不支持按照设备种类筛选。";
                String msg2 = "订单数：仅统计云银充业务的订单数据，包含产生退款的订单。";
                String msg3 = "设备数：指当前时刻的设备数，不随筛选时间而变化。";
                String msg4 = "安装数：绑定了商户的设备数据，包含已激活的数据。";
                String msg5 = "激活数：激活的设备数据，非有激活奖励的设备数据。";

                // Each end index equals the length of that message's label: 2 for the first and 3
                // for the other four.
                message1.setText(styleTipText(msg1, 0, 2));
                message2.setText(styleTipText(msg2, 0, 3));
                message3.setText(styleTipText(msg3, 0, 3));
                message4.setText(styleTipText(msg4, 0, 3));
                message5.setText(styleTipText(msg5, 0, 3));

                CustomButton okButton = view.findViewById(R.id.ctb_ok);
                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        topTipDialog.dismiss();
                    }
                });
            }
        });
        topTipDialog.show();
        // Taps outside the dialog do not close it, so it is closed with the OK button.
        topTipDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 选择数据范围
     */
    private void showScopePicker() {
        // Names are added in scopeItems order, so the picker's option1 is also an index into
        // scopeItems.
        List<String> items = new ArrayList<>();
        for (AutoSelectItem item : scopeItems) {
            items.add(item.getName());
        }
        scopePicker = new d.c.a.d.a_2(mContext, new d.c.a.f.e_2() {
            @Override
            public void a(int option1, int option2, int option3, View v) {
                // For example, option1 2 gives the name "直属商户" and personTeamType "2". The label
                // updates and the index is requested again.
                AutoSelectItem item = scopeItems.get(option1);
                scopeTypeName = item.getName();
                personTeamType = item.getValue();
                tvDataScopeType.setText(scopeTypeName);
                // 发出请求
                requestIndex();
            }
        }).n(mContext.getResources().getColor(R.color.color_EFEFEF))
                .C(Color.BLACK).G(Color.BLACK)
                .A(mContext.getResources().getColor(R.color.colorPrimary))
                .i(mContext.getResources().getColor(R.color.unify_text_02))
                .F(Color.WHITE).u(false).k(18).s(2.5F).f(true)
                .e(false).b();

        scopePicker.M(items);
        scopePicker.C();
    }

    // 弹出界面
    private void showScreenPopup() {
        popupParams.clear();
        // The popup receives the same five keys that onPopupOnClick reads back, with the hardware
        // number under jjmcType.
        popupParams.put("jjmcType", hardwareNo);
        popupParams.put("timeRangeTypeIndex", timeRangeTypeIndex);
        popupParams.put("timeRangeValue", timeRangeValue);
        popupParams.put("beginTime", beginTime);
        popupParams.put("endTime", endTime);

        // Passing this as the listener routes the popup's confirm to onPopupOnClick.
        homeScreenPopup = new PopupPbDevHomeScreen(mContext, popupParams, hardwareGroupData, checkedHardwareGroup, hardwareTypeItems, timeRangeItems, this);
        homeScreenPopup.builder().setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .show();
    }

    /**
     * 筛选操作确定的事件处理
     */
    @Override
    public void onPopupOnClick(Map<String, Object> dates, Map<String, List<String>> checkHardwareGroup) {
        // Every key must be present with a non-null value, and timeRangeTypeIndex must be an
        // Integer for the int cast.
        popupParams = dates;
        hardwareNo = dates.get("jjmcType").toString();
        checkedHardwareGroup = checkHardwareGroup;
        timeRangeTypeIndex = (int) popupParams.get("timeRangeTypeIndex");
        timeRangeValue = dates.get("timeRangeValue").toString();
        beginTime = dates.get("beginTime").toString();
        endTime = dates.get("endTime").toString();
        // 重新提交
        requestIndex();
    }

    @Override
    public void showDirectList(List<PbInfoDirectManagementListInfo.Data> response) {
        // Only a non-empty list shows and rebuilds the direct grid. A null or empty response
        // leaves the section as it is.
        if (response != null && response.size() > 0) {
            if (response.size() > 0) {
                llMenuDirect.setVisibility(View.VISIBLE);
                this.directManagementList = response;
                setupDirectMenu();
            }
        }
    }

    @Override
    public void hideDirectMenu(String errMsg) {
        // The error message is ignored, and the whole direct section is hidden.
        llMenuDirect.setVisibility(View.GONE);
    }

    @Override
    public void openJumpUrl(PbInfoDirectManagementJumpUrlInfo.Data response) {
        if (response == null) {
            return;
        }
        // An empty URL opens nothing.
        String webUrl = response.getJumpUrl();
        if (!TextUtils.isEmpty(webUrl)) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "");
            // The web view receives the URL under canps_query, an empty title, and the flag "PB".
            bundle.putString("canps_query", webUrl);
            bundle.putString("intent_flag", "PB");
            goActivity("/config/path/WebViewActivity", bundle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // Request code 101 carries the same filter fields as the popup, with the group
            // selection as JSON. No request is sent here because onResume, which runs after this,
            // calls requestIndex.
            if (requestCode == 101) {
                Bundle bundle = data.getExtras();
                hardwareNo = bundle.getString("jjmcType");
                String groupJson = bundle.getString("checkHardwareGroup");
                checkedHardwareGroup = JsonUtils.fromJsonMap(groupJson);
                timeRangeTypeIndex = bundle.getInt("timeRangeTypeIndex");
                timeRangeValue = bundle.getString("timeRangeValue");
                beginTime = bundle.getString("beginTime");
                endTime = bundle.getString("endTime");
            }
        }
    }

    @Override
    protected void onResume() {
        // Each return to the foreground reloads the index figures and the direct list with the
        // current filters.
        super.onResume();
        requestIndex();
        requestDirectList();
    }
}
