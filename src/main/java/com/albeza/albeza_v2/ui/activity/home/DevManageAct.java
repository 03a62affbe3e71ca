/*
 * Device management screen with two tabs: the user's own devices (tab 0, role "2") and agents'
 * devices (tab 1, role "1"). Each tab switch, the first data load and every resume request
 * terminal counts for currentRole, and onShowTerminalNumSuccess writes them into the stat views.
 * initMenuItems builds the function grid from feature flags in PubDataInfo. onItemClick dispatches
 * grid taps by each item's code to a route. Taps on a stat block open a detail screen; the tab
 * picks the route, and the block picks the "selectTab" index passed along.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.albeza_v2.adapter.ShopListAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.BindTerminalNumRsBean;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2.bean.ShowTerminalNumRsBean;
import com.albeza.albeza_v2.presenter.devmanage.DevMachinePresenter;
import com.albeza.albeza_v2.presenter.devmanage.DevManageView;
import com.albeza.albeza_v2.presenter.terminal.DevManagePresenter;
import com.albeza.albeza_v2.presenter.terminal.TerminalNumView;
import com.albeza.albeza_v2.util.PurchaseAuthUtils;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/DevManageAct")
@RequiresPresenter(presenter = {DevMachinePresenter.class, DevManagePresenter.class})
public class DevManageAct extends AbstractCommonTabLayout3 implements DevManageView, TerminalNumView, AdapterView.OnItemClickListener {

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.dev_djh_value)
    TextView devDjhValue;
    @BindView(R.id.ll_dev_top_coantainer)
    LinearLayout llDevTopCoantainer;
    @BindView(R.id.ll_dev_all_container)
    LinearLayout llDevAllContainer;
    @BindView(R.id.tv_devall_total_value)
    TextView tvDevallTotalValue;
    @BindView(R.id.gv_dev_menu)
    ScrollGridView gvDevMenu;
    @BindView(R.id.scrollView_layout)
    ScrollView scrollViewLayout;
    @BindView(R.id.tv_menu_title)
    TextView tvMenuTitle;
    @BindView(R.id.ll_menu_container)
    LinearLayout llMenuContainer;
    @BindView(R.id.dev_dbkhz_number)
    TextView devDbkhzNumber;
    @BindView(R.id.dev_khje_number)
    TextView devKhjeNumber;

    @BindView(R.id.rl_dev_activation)
    RelativeLayout rl_dev_activation;
    @BindView(R.id.dev_activation_number)
    TextView dev_activation_number;

    @InjectPresenter
    DevMachinePresenter presenter;

    @InjectPresenter
    DevManagePresenter terminalPresenter;
    @BindView(R.id.rl_dev_underass_container)
    RelativeLayout rlDevUnderassContainer;
    @BindView(R.id.rl_dev_overass_container)
    RelativeLayout rlDevOverassContainer;
    @BindView(R.id.rl_dev_beactives_container)
    RelativeLayout rlDevBeactivesContainer;


    // Index 0 is the own-devices tab and index 1 the agents tab; the array length also sizes the
    // icon id arrays.
    private String[] tabTitles = new String[]{"我的设备", "代理商设备"};
    // Written by getCurrentTab and read by goDetailActivity to pick the detail route.
    private int currentTab = 0;
    private ShopListAdapter menuAdapter;
    // Rebuilt by initMenuItems and mutated in place by onShowTerminalNumSuccess through
    // findShopInfoByCode.
    private List<ShopInfo> shopInfoList = new ArrayList<>();
    private String beRealAuth = "";
    // "2" means own devices and "1" means agents' devices; it is sent with every stats request and
    // checked when the counts arrive.
    private String currentRole = "2";


    private String intentFlag = "";
    // Kept as a field, so it holds the value from the latest stats response.
    private String standatdEndNum = "";


    @Override
    protected int getContentView() {
        return R.layout.activity_dev_devmanage;
    }

    @Override
    protected String setTitle() {
        return "设备管理";
    }

    @Override
    protected void initData() {
        PubDataInfo.DataBean mPubDataBean = UserData.getUserDataInSP().getPubDataBean();

        // First request uses the default role "2", matching the default tab 0.
        requestTerminalStats();
    }

    @Override
    protected void initView() {
        // The launch bundle may be absent, so intentFlag keeps "" in that case.
        if (bundle != null) {
            intentFlag = bundle.getString("intent_flag", "");
        }

        tvDevallTotalValue.getPaint().setFakeBoldText(true);
        devDjhValue.getPaint().setFakeBoldText(true);
        devDbkhzNumber.getPaint().setFakeBoldText(true);
        devKhjeNumber.getPaint().setFakeBoldText(true);
        dev_activation_number.getPaint().setFakeBoldText(true);
        tvMenuTitle.getPaint().setFakeBoldText(true);


        initMenuItems();
    }


    //初始化菜单项目
    private void initMenuItems() {
        // All flags default to false, so with no PubDataBean the grid shows only the four fixed
        // entries.
        boolean showChangeActive = false;
        boolean showChangeActiveLog = false;
        boolean showChangeRateLog = false;
        boolean transferMerchant = false;
        boolean showSingleFee = false;   //一键加收提现费
        boolean showBrandManage = false;

        String customMerchantRateShow = "";
        String show_show_additional_manage = "";
        PubDataInfo.DataBean mPubDataBean = UserData.getUserDataInSP().getPubDataBean();
        if (mPubDataBean != null) {
            showChangeActive = mPubDataBean.isShowChangeActive();
            showChangeActiveLog = mPubDataBean.isShowChangeActiveLog();
            showChangeRateLog = mPubDataBean.isShowChangeRateLog();
            transferMerchant = mPubDataBean.isTransferMerchant();
            customMerchantRateShow = mPubDataBean.getCustomMerchantRateShow();
            showBrandManage = mPubDataBean.isShowBrandManage();
            show_show_additional_manage = mPubDataBean.getExtraActivity();
            showSingleFee = mPubDataBean.isShowBatchUpdateMerchantSettleFee();
        }

        // Created without data; the list is filled below and then passed with setData.
        menuAdapter = new ShopListAdapter(mContext, null, R.layout.item_devmenu_girdview);
        // Cleared first so a repeated call does not duplicate entries.
        shopInfoList.clear();
        // Grid order follows insertion order, for example transfer, record, activity management,
        // brand, claim record, agent pending when only showChangeActive and showBrandManage are
        // set.
        shopInfoList.add(new ShopInfo("设备划拨", "0X001", R.mipmap.icon_dev_transfer));
        shopInfoList.add(new ShopInfo("划拨记录", "0X002", R.mipmap.icon_dev_trans_recore));

        if (showChangeActive)
            shopInfoList.add(new ShopInfo("活动管理", "0X003", R.mipmap.icon_change_actives));
        if (showChangeActiveLog)
            shopInfoList.add(new ShopInfo("自定义活动记录", "0X004", R.mipmap.icon_change_actives_record));
        if (showChangeRateLog)
            shopInfoList.add(new ShopInfo("自定义费率记录", "0X005", R.mipmap.icon_change_rete));

        if (transferMerchant)
            shopInfoList.add(new ShopInfo("商户迁移管理", "0X009", R.mipmap.merchants_migration));
        if (showBrandManage)
            shopInfoList.add(new ShopInfo("品牌管理", "0X011", R.mipmap.icon_devmenu_brand));
        if (showSingleFee) {
            shopInfoList.add(new ShopInfo("一键加收提现费", "0X015", R.mipmap.icon_addwithdrawfee_manager));
        }

        // extraActivity must equal "1" exactly; any other value, including null, hides this entry.
        if (TextUtils.equals("1", show_show_additional_manage)) {
            shopInfoList.add(new ShopInfo("加补管理", "0X014", R.mipmap.icon_dev_additional_manage));
        }


        if (!TextUtils.isEmpty(customMerchantRateShow) && "1".equals(customMerchantRateShow)) {
            shopInfoList.add(new ShopInfo("自定义服务费", "0X010", R.mipmap.icon_dev_service_charge));
        }


        // These two entries are added on every build and always stay last.
        shopInfoList.add(new ShopInfo("领取记录", "0X006", R.mipmap.icon_devmenu_lqjl));
        shopInfoList.add(new ShopInfo("代理商领取待收", "0X007", R.mipmap.icon_devmenu_zscgds));
        menuAdapter.setData(shopInfoList);
        gvDevMenu.setAdapter(menuAdapter);
        // A transparent selector removes the default highlight when a grid cell is pressed.
        gvDevMenu.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gvDevMenu.setOnItemClickListener(this);
    }


    //请求设备统计数量
    private void requestTerminalStats() {
        // The counts come back through onShowTerminalNumSuccess, the TerminalNumView callback.
        terminalPresenter.requestShowTerminalNum(currentRole);
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected int[] getIconSelectIds() {
        // One zero id per tab title, so the tab layout gets arrays of matching length.
        return new int[tabTitles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[tabTitles.length];
    }

    @Override
    protected String[] getTitles() {
        return tabTitles;
    }


    @Override
    protected void eventOnClick() {
        //拦截顶部区域的点击
        llDevTopCoantainer.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    @Override
    protected int setCurrentTab() {
        return currentTab;
    }

    // Receives the selected tab index; only 0 and 1 change visibility and role, while other values
    // just store the index and scroll.
    @Override
    protected void getCurrentTab(int position) {
        currentTab = position;
        switch (position) {
            case 0:
                llDevTopCoantainer.setVisibility(View.VISIBLE);
                llMenuContainer.setVisibility(View.VISIBLE);

                // Own devices show the menu and activation block and hide the two assessment
                // blocks; the agents tab does the opposite.
                rlDevUnderassContainer.setVisibility(View.GONE);
                rlDevOverassContainer.setVisibility(View.GONE);
                //激活
                rl_dev_activation.setVisibility(View.VISIBLE);


                currentRole = "2";
                requestTerminalStats();
                break;
            case 1:
                llDevTopCoantainer.setVisibility(View.VISIBLE);
                llMenuContainer.setVisibility(View.GONE);

                rlDevUnderassContainer.setVisibility(View.VISIBLE);
                rlDevOverassContainer.setVisibility(View.VISIBLE);
                //激活
                rl_dev_activation.setVisibility(View.GONE);


                currentRole = "1";
                requestTerminalStats();
                break;
        }
        scrollToTop();
    }

    // Refreshes counts every time the screen returns to the foreground, on top of the loads from
    // initData and tab switches.
    @Override
    protected void onResume() {
        super.onResume();
        requestTerminalStats();
    }

    // Block to selectTab mapping: all devices 0, waiting for activation 1, activated and under
    // assessment 2, assessment finished 3.
    @OnClick({R.id.ll_dev_all_container, R.id.rl_dev_underass_container, R.id.rl_dev_overass_container, R.id.rl_dev_beactives_container, R.id.rl_dev_activation})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_dev_all_container:
                // Replaces the activity's bundle field with a fresh one that carries only
                // selectTab.
                bundle = new Bundle();
                bundle.putInt("selectTab", 0);
                goDetailActivity(bundle);
                break;

            case R.id.rl_dev_activation:
                bundle = new Bundle();
                bundle.putInt("selectTab", 2);
                goDetailActivity(bundle);
                break;

            case R.id.rl_dev_beactives_container:
                bundle = new Bundle();
                bundle.putInt("selectTab", 1);
                goDetailActivity(bundle);
                break;

            case R.id.rl_dev_underass_container:
                bundle = new Bundle();
                bundle.putInt("selectTab", 2);
                goDetailActivity(bundle);
                break;

            case R.id.rl_dev_overass_container:
                bundle = new Bundle();
                bundle.putInt("selectTab", 3);
                goDetailActivity(bundle);
                break;
        }


    }

    private void goDetailActivity(Bundle bundel) {
        // The route depends on currentTab, so the same block opens different screens on each tab.
        if (currentTab == 0) {
            //我的设备
            goActivity("/dev/DevMineAllAct", bundel);
        } else {
            //代理商设备
            goActivity("/dev/DevTeamAllAct", bundel);
        }
    }


    @Override
    public void onBindTerminalNumSuccess(BindTerminalNumRsBean.DataBean info) {

    }

    @Override
    public void onShowTerminalNumSuccess(ShowTerminalNumRsBean.DataBean info, int type) {
        // A null payload leaves the previous numbers on screen and skips the scroll.
        if (info == null)
            return;

        String total = info.getTotal();//设备总数
        String waitActiveNum = info.getWaitActiveNum();//待激活数量
        String standatdingNum = info.getStandatdingNum();//待达标数量
        standatdEndNum = info.getStandatdEndNum();
        String activeNum = info.getActiveNum();//激活数量
        String purchase_total = "";
        if (!TextUtils.isEmpty(info.getDirectlyPurchaseNum())) {
            purchase_total = info.getDirectlyPurchaseNum();
        }

        tvDevallTotalValue.setText(total);
        devDjhValue.setText(waitActiveNum);
        devDbkhzNumber.setText(standatdingNum);
        devKhjeNumber.setText(standatdEndNum);
        dev_activation_number.setText(activeNum);

        // Only on the own-devices role is the 0X007 entry relabelled; both role branches set the
        // same label and re-attach the adapter so the grid redraws.
        if (currentRole.equals("2")) {
            //我的设备
            if (UserData.getUserDataInSP().getUserRole() != null && "itoc".equals(UserData.getUserDataInSP().getUserRole())) {
                ShopInfo shopInfo = findShopInfoByCode("0X007");
                if (shopInfo == null) {
                    // If the entry is not in the list, the method returns before scrollToTop.
                    return;
                }
                shopInfo.setName("代理商领取待收");
                menuAdapter.setData(shopInfoList);
                gvDevMenu.setAdapter(menuAdapter);
            } else {
                ShopInfo shopInfo = findShopInfoByCode("0X007");
                if (shopInfo == null) {
                    return;
                }
                shopInfo.setName("代理商领取待收");
                menuAdapter.setData(shopInfoList);
                gvDevMenu.setAdapter(menuAdapter);
            }
        }

        //滚动到顶部
        scrollToTop();
    }

    //滚动到顶部
    private void scrollToTop() {
        // Posting delays the scroll until after pending layout, so it uses the updated content
        // height.
        scrollViewLayout.post(new Runnable() {
            @Override
            public void run() {
                scrollViewLayout.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = null;

        // Reads the item through the adapter, so the position maps onto the current shopInfoList.
        ShopInfo shopInfo = (ShopInfo) parent.getAdapter().getItem(position);
        if (shopInfo == null) {
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            return;
        }

        // Codes are the fixed strings assigned in initMenuItems; an unmatched code does nothing
        // except get tracked at the end.
        switch (shopInfo.getNameCode()) {
            case "0X001":
                //设备划拨
                PubDataInfo.DataBean mPubDataBean = UserData.getInstance().getPubDataBean();
                // Without PubDataBean, tapping transfer opens nothing.
                if (mPubDataBean != null) {
                    if (mPubDataBean.isHasTerminalTransferCustom()) {
                        //设备划拨
                        goActivity("/dev/DevTransferClassListAct");
                    } else {
                        //设备划拨
                        bundle = new Bundle();
                        bundle.putString("TYPE", "1");
                        goActivity("/dev/DevMachineListAct", bundle);
                    }
                }

                break;
            case "0X002":
                //划拨记录
                goActivity("/transfer/TransferRecordAct");
                break;
            case "0X003":
                //活动管理
                bundle = new Bundle();
                bundle.putString("TYPE", "2");
                bundle.putInt("selectTab", 0);
                goActivity("/transfer/DevActivityManageTabAct", bundle);
                break;
            case "0X004":
                //自定义活动记录
                goActivity("/transfer/DevChangeActivesRecordTabAct");
                break;
            case "0X005":
                //自定义费率记录
                goActivity("/transfer/CustomRateTabAct");
                break;
            case "0X006":
                //领取记录
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthPurchaseTerminalStatus()) {
                    boolean result = PurchaseAuthUtils.checkPurchaseAuth(this);
                    if (!result) {
                        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                        return;
                    }
                }
                goActivity("/home/PurchaseOrderActs");
                break;
            case "0X007":
                //代理商领取待收
                bundle = new Bundle();
                bundle.putString("transType", "rec_dev_details_team");
                goActivity("/dev/RecDevDetailsAct", bundle);
                break;
            case "0X008":
                //需先实名认证
                if (!checkRealAuth()) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                goActivity("/home/PurchaseOrderActs");
                break;
            case "0X009":
                //商户迁移管理
                goActivity("/transfer/MerTransferManageAct");
                break;
            case "0X010":
                //自定义服务费
                goActivity("/transfer/DevCustomServiceChargeAct");
                break;
            case "0X011":
                //品牌管理
                goActivity("/brand/BrandActivityManageTabAct");
                break;
            case "0X014":
                //加补管理
                bundle = new Bundle();
                bundle.putInt("selectTab", 0);
                goActivity("/dev/AdditionalActivityTabAct", bundle);
                break;
            case "0X015":
                //一键加收提现费管理
                goActivity("/addWithdrawalFee/AddWithdrawalFeeManageTabAct");
                break;

            default:
                break;
        }
        // Each early return above tracks the click itself, so every tap is tracked exactly once.
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    //判断是否实名认证
    private boolean checkRealAuth() {
        // Stores the latest value in beRealAuth; only "1" counts as authenticated.
        beRealAuth = UserData.getUserDataInSP().getBeRealAuth();
        if (!"1".equals(beRealAuth)) {
            // The confirm button routes to the authentication screen; the caller still gets false
            // and stops.
            Dialog authDialog = DialogUtils.createConfirmDialog(mContext,
                    "温馨提示", "实名认证后才可以使用该功能，请先进行实名认证！", "去认证", new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            goActivity("/me/AuthBindCardAct");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
            // Shows the dialog only if it is not already visible.
            if (authDialog != null && !authDialog.isShowing()) {
                authDialog.show();
            }
            return false;
        }

        return true;
    }


    //查找固定代码项的数据
    private ShopInfo findShopInfoByCode(String code) {
        // Linear scan that returns the first item whose code matches; returns null for an empty
        // list or no match.
        if (CollectionUtils.isEmpty(shopInfoList))
            return null;
        for (ShopInfo info : shopInfoList) {
            if (info.getNameCode().equals(code)) {
                return info;
            }
        }
        return null;
    }
}
