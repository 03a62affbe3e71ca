/*
 * Runs the team member screen: a paged member list with filter and sort controls, an inviter
 * header, per-member statistic panels fetched on demand, and a dialog for changing a member's
 * level. Every list request goes through requestMemberList, which copies the current filter, sort
 * and page fields into the shared requestParams map. Replies reach showMemberList, which replaces
 * or appends rows by pageNo and sets loadedPage for the next load-more. Filter and sort picks
 * update those fields, reset pageNo to 1 and reload. The level flow runs from the share-level
 * button through onViplevel, LevelDialogView and showLevelPicker to levelPresenter, and ends in
 * showTextPair.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.adapter.MemberListAdapter;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AllianceLeveListRsBean;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.GetMonthAmountDataBean;
import com.albeza.albeza_v2.bean.GetMonthAmountListInfo;
import com.albeza.albeza_v2.bean.MemberListRsBean;
import com.albeza.albeza_v2.bean.MerchantListDataBean;
import com.albeza.albeza_v2.bean.MerchantListRsBean;
import com.albeza.albeza_v2.bean.MyInviterRsBean;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.ViplevelRsBean;
import com.albeza.albeza_v2.presenter.team.AllianceLevelListPresenter;
import com.albeza.albeza_v2.presenter.team.AllianceLevelListView;
import com.albeza.albeza_v2.presenter3.MemberListPresenter;
import com.albeza.albeza_v2.presenter3.MemberListPresenter2;
import com.albeza.albeza_v2.presenter3.MemberListView;
import com.albeza.albeza_v2.presenter3.TeamMyInviterView;
import com.albeza.albeza_v2.presenter3.SetLevelPresenter;
import com.albeza.albeza_v2.presenter.team.TeamLevelListPresenter;
import com.albeza.albeza_v2.presenter3.TeamMyInviterPresenter;
import com.albeza.albeza_v2.presenter3.TextPairView;
import com.albeza.albeza_v2.presenter3.ViplevelPresenter;
import com.albeza.albeza_v2.presenter3.ViplevelView;
import com.albeza.albeza_v2.util.DropDownUtils;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.util.FilterPopups;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import m.b.a.l_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = {AllianceLevelListPresenter.class, TeamMyInviterPresenter.class, MemberListPresenter2.class, TeamLevelListPresenter.class, ViplevelPresenter.class, SetLevelPresenter.class})
@Route(path = "/teammanager/TeamManagerAct")
public class TeamManagerAct extends BaseMvpActivity implements AllianceLevelListView, TeamMyInviterView, MemberListView, ViplevelView, TextPairView, View.OnClickListener {

    @InjectPresenter
    MemberListPresenter merchantPresenter;
    @InjectPresenter
    ViplevelPresenter shareLevelPresenter;
    // Package-visible so ConfirmLevelClickListener can send the chosen level through it.
    @InjectPresenter
    SetLevelPresenter levelPresenter;
    private j.a.a.a.f_2 emptyView;
    private View noDataView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;

    @BindView(R.id.ctv_mySuperior)
    ColorTextView ctvMySuperior;

    @BindView(R.id.tv_leveal_value)
    TextView tvLevealValue;
    @BindView(R.id.rl_leveal_flag)
    RelativeLayout rlLevealFlag;

    @InjectPresenter
    TeamMyInviterPresenter teamInviterPresenter;
    @BindView(R.id.tv_team_new_sort)
    TextView tvTeamNewSort;
    @BindView(R.id.tv_invite_name)
    TextView tvInviteName;
    @BindView(R.id.tv_toset_share_leval)
    TextView tvTosetShareLeval;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    private MemberListAdapter adapter;
    @BindView(R.id.lv_data_team_manager)
    CommonLinerRecyclerView lvDataTeamManager;
    @BindView(R.id.tv_total_peoplens)
    TextView tvTotalPeoplens;

    @BindView(R.id.tv_act_filter_data)
    TextView tvActFilterData;
    @BindView(R.id.tv_act_sort_type)
    TextView tvActSortType;
    //页码 默认从第1页开始
    private int pageNo = 1;
    //每页条数默认是10条数据
    private int pageSize = 10;
    @BindView(R.id.id_to_call)
    ImageView idToCall;
    @BindView(R.id.imageView)
    CircleImageView imageView;
    @BindView(R.id.rl_avatar_container)
    RelativeLayout rlAvatarContainer;
    @InjectPresenter
    MemberListPresenter2 memberListPresenter;
    @InjectPresenter
    AllianceLevelListPresenter basePresenter;
    @InjectPresenter
    TeamLevelListPresenter levelListPresenter;
    // -1 表示已有数据，否则为最后一次返回空数据的页码
    private int loadedPage = 1;
    @BindView(R.id.ll_top_infor_container)
    LinearLayout llTopInforContainer;

    @BindView(R.id.refreshLayout_team)
    SmartRefreshLayout refreshLayoutTeam;

    @BindView(R.id.drop_down_filter_view)
    DropDownView dropDownFilterView;

    // 筛选相关字段
    private String authFilter = ""; // 对应 beRealAuth
    private String searchKey = ""; // 对应 serchKey
    private String vipLevelFilter = ""; // 对应 vipLevel
    private String sortType = "3"; // 默认排序类型 - 3-本月交易量降序
    private int sortPosition = 1; // 默认排序选项位置（索引1：本月交易量降序）


    // 请求参数
    private String memberType = "1"; // 成员类型，"1" 为直属，默认为直属
    private String countTableTypeEnum = "";
    private String createTimeStart = "";
    private String createTimeEnd = "";
    // Team owner whose members are listed. It stays empty unless the launching bundle supplies
    // "userNo". It is sent as "singleString" with the inviter request and, in the second list mode
    // only, as "teamUserNo" with list requests.
    private String userNo = "";
    /**
     * 请求参数
     */
    private Map<String, Object> requestParams = new HashMap();
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    // 排序相关
    private List<OptionTypeInfo> sortOptions = new ArrayList<>(); // 排序选项列表

    // 筛选相关
    private List<OptionTypeInfo> filterOptions = new ArrayList<>(); // 筛选选项列表

    private String selectedText = "";
    // Value of the last level picked in showLevelPicker. It is package-visible because
    // ConfirmLevelClickListener reads it when submitting.
    String selectedValue = "";

    // 新弹窗相关变量
    private List<AutoSelectItem> levelItems = new ArrayList<>();
    private List<AutoSelectItem> sortItems = new ArrayList<>();
    private List<AutoSelectItem> authItems = new ArrayList<>();
    private List<AutoSelectItem> memberTypeItems = new ArrayList<>();
    // Stays null until onAllianceLevelList receives a non-empty list. onFilterClick will not open
    // the filter popup while it is null or empty.
    private List<AllianceLeveListRsBean.DataBean> allianceLevels; // 保存联盟等级列表
    // Remembers the filter popup's choices by key. initFilterValues seeds it, and each popup
    // result replaces the whole map, so the next popup opens with the last choices.
    private Map<Object, String> filterValues = new HashMap<>(); // 筛选值记忆

    private int totalCount = 0; // 统计合计人数

    // Second list mode, read from the bundle flag "isTeamMemenberList". It changes the adapter
    // list type and the title, adds "teamUserNo" to list requests, and changes how the inviter
    // header is shown.
    private boolean teamMemberMode2 = false;
    // Gate for the inviter area. It stays "0" unless the stored public user data supplies another
    // value, and only "1" lets updateTopInfoVisibility show the area.
    private String showParentFlag = "0";

    private PubDataInfo.DataBean userData = null;
    // Last inviter reply; the call button does nothing until onMyInviter sets it.
    private MyInviterRsBean.DataBean inviterBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields; every view field is null before this call.
        ButterKnife.bind(this);
    }

    /**
     * 根据 showParentFlag 统一控制上级区域显示/隐藏
     *
     * @param infoVisible 上级区域本身是否需要显示（如普通用户才显示）
     */
    private void updateTopInfoVisibility(boolean infoVisible) {
        // 上级区域：需要 showParentFlag 为 "1" -> 显示
        boolean showTopInfo = "1".equals(showParentFlag);
        // Both conditions must hold. With showParentFlag "1" and infoVisible false (role "itoc")
        // the area is GONE. With the flag "0" it is GONE whatever infoVisible is.
        llTopInforContainer.setVisibility(showTopInfo && infoVisible ? View.VISIBLE : View.GONE);
    }


    /**
     * 拨打手机
     */
    private void callPhone(final String phone) {

        // Asks for confirmation first. The positive button fires ACTION_DIAL, which opens the
        // dialer with the number filled in and leaves placing the call to the user. The negative
        // button has no action of its own.
        CommomDialog.with(mContext)
                .setTitleVisible(false)
                .setMessage("是否拨打电话:" + phone)
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View v) {
                        //打开拨号界面
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        mContext.startActivity(intent);
                    }

                    @Override
                    public void onNegativeClick(View v) {

                    }
                }).show();


    }


    // Kept so showTextPair can dismiss the level dialog when the reply arrives. It is replaced
    // each time onViplevel opens a new dialog.
    CommomDialog levelDialog = null;

    /**
     * 设置成员等级
     *
     * @param dataBean
     */
    @Override
    public void onViplevel(ViplevelRsBean.DataBean dataBean, int count) {
        // A null response, or one with a null or empty levels list, ends here without any dialog.
        if (dataBean == null) {
            return;
        }

        String levelText = dataBean.getInitLevelText();
        dataBean.getInitLevel();

        List<ViplevelRsBean.DataBean.LevelsBean> levels = dataBean.getLevels();
        if (levels == null || levels.isEmpty()) return;
        List<SelectItem> subTypeArray = new ArrayList<>();
        for (ViplevelRsBean.DataBean.LevelsBean levelsBean : levels) {
            // Each level becomes a SelectItem of display text and value. String concatenation
            // turns a null text or value into "null" instead of throwing.
            subTypeArray.add(new SelectItem("" + levelsBean.getText(), "" + levelsBean.getValue()));
        }
        // The dialog content is filled by LevelDialogView, which gets this activity, the raw
        // response, the current level text and the option list built above.
        levelDialog = CommomDialog.with(mContext)
                .setView(R.layout.dialog_layout_memenber_level)
                .setViewListener(new LevelDialogView(this, dataBean, levelText, subTypeArray));
        levelDialog.show();
        levelDialog.setCanceledOnTouchOutside(true);
    }

    // Shows the level options in a bottom dialog. A pick is stored in selectedText and
    // selectedValue and written into the given text view in black. That non-empty text is what
    // lets ConfirmLevelClickListener submit.
    final void showLevelPicker(final TextView levelPicker, List<SelectItem> subTypeArray) {
        CommomTeamButtomDialog.with(mContext).setSelectDatas(subTypeArray).setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
            @Override
            public void onSelected(SelectItem selectItem) {
                selectedText = selectItem.getName();
                selectedValue = selectItem.getValue();
                levelPicker.setText(selectedText);
                levelPicker.setTextColor(getResColor(R.color.black));
            }
        }).show();
    }

    @Override
    protected void eventOnClick() {
        // Sets up pull-to-refresh and load-more and also requests the first page, so the first
        // member list request is made from here.
        initRefresh();
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                // The title opens the member info page without a bundle, unlike a row tap, which
                // passes the member's user number.
                goActivity("/teammanager/MemberInfoAct");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // These controls share this activity's onClick, which dispatches on the view id.
        tvActSortType.setOnClickListener(this);
        tvActFilterData.setOnClickListener(this);

        imageView.setOnClickListener(this);
        idToCall.setOnClickListener(this);


        tvTofilter.setOnClickListener(this);
        tvTeamNewSort.setOnClickListener(this);
    }


    @Override
    protected void initData() {

        Map<String, Object> map = new HashMap<String, Object>();
        // Requests the inviter shown in the header. userNo is empty unless the bundle supplied
        // one, and the reply arrives in onMyInviter.
        map.put("singleString", userNo);
        teamInviterPresenter.reqTeamNewMyInviterData(map);
        // Seeds filterValues before any filter popup can read it.
        initFilterValues();
        adapter = new MemberListAdapter(mContext);

        // The second list mode switches the adapter to list type 1 and retitles the screen.
        if (teamMemberMode2) {
            adapter.setListType(1);
            tvTitle.setText("代理商成员");
        }
        // Keeps focus from reaching the recycler's child views.
        lvDataTeamManager.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // 创建分隔线装饰器
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        // 设置分隔线样式
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_diver_recycle2));
        // 添加到 RecyclerView
        lvDataTeamManager.addItemDecoration(dividerItemDecoration);
        lvDataTeamManager.setAdapter(adapter);

        // A row tap opens the member info page for that row's user number. A position with no item
        // is ignored.
        adapter.setOnItemClickListener(new l_2() {
            @Override
            public void onItemClick(View view, int viewType, int position) {
                MemberListRsBean.DataBean dataBean = adapter.getItem(position);
                if (dataBean == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("singleString", dataBean.getUserNo());
                goActivity("/teammanager/MemberInfoAct", bundle);
            }
        });

        adapter.setCallClickListener(new MemberListAdapter.CallClickListener() {
            @Override
            public void onCallClick(int position, String mobileNo) {
                if (TextUtils.isEmpty(mobileNo)) {

                    return;
                }

                // Strips spaces and then dashes before dialling, so a number written as "12 34-56"
                // becomes "123456".
                String phone = mobileNo.replaceAll(" ", "");
                if (phone.contains("-")) {
                    phone = phone.replaceAll("-", "").trim();
                }

                callPhone(phone);
            }
        });

        // Each statistic panel on a row toggles. If its show flag is already set, the tap only
        // clears it and redraws; otherwise the data is fetched. Types "1" and "2" go to
        // loadMerchantList. Types "0", "3", "merchant" and "day", and any other type, fall through
        // to loadMonthAmount.
        adapter.setShowOtherListener(new MemberListAdapter.ShowOtherListener() {
            @Override
            public void onShowOther(String type, int position, MemberListRsBean.DataBean bean) {

                if (type.equals("1")) {
                    //本月代理商数量
                    if (bean.isShowThisMonthMerchantList()) {
                        bean.setShowThisMonthMerchantList(false);
                        notifyAdapter();
                        return;
                    }


                    loadMerchantList(type, bean);
                    return;
                } else if (type.equals("2")) {
                    //近三个月代理商数量
                    if (bean.isShowThreeMonthMerchantList()) {
                        bean.setShowThreeMonthMerchantList(false);
                        notifyAdapter();
                        return;
                    }

                    loadMerchantList(type, bean);
                    return;


                } else if (type.equals("0")) {
                    //本月交易量
                    if (bean.isShowThisMonth()) {
                        bean.setShowThisMonth(false);
                        notifyAdapter();
                        return;
                    }

                } else if (type.equals("3")) {
                    //"最近三个月"
                    if (bean.isShowThreeOther()) {
                        bean.setShowThreeOther(false);
                        notifyAdapter();
                        return;
                    }
                } else if (type.equals("merchant")) {
                    //代理商数量
                    if (bean.isShowMerchantNum()) {
                        bean.setShowMerchantNum(false);
                        notifyAdapter();
                        return;
                    }
                } else if (type.equals("day")) {
                    //当日交易量
                    if (bean.isShowThisDay()) {
                        bean.setShowThisDay(false);
                        notifyAdapter();
                        return;
                    }
                }
                loadMonthAmount(type, bean);
            }
        });
    }

    // Fetches one member's merchant list for panel type "1" or "2" and stores it on that member's
    // bean. The adapter then redraws from the bean's flags and lists.
    private void loadMerchantList(final String type, final MemberListRsBean.DataBean bean) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("teamUserNo", bean.getUserNo());
        map.put("type", type);
        RetrofitManager.getInstance().getApi().merchantList(map)
                .compose(RxSchedulers.ioToMain())
                .onErrorResumeNext(new ErrorResumeFunction())
                .subscribe(new BaseObserver<MerchantListRsBean>("") {
                    @Override
                    public void onFailure(String tag, String msg) {
                        Logger.d("请求数据:onFailure:" + msg);
                        showError(msg);
                    }

                    @Override
                    public void onSuccess(String tag, MerchantListRsBean response) {
                        Logger.d("请求数据:onSucess::" + new Gson().toJson(response));
                        if (response == null) return;

                        // On success the panel flag is set even when the list is empty, so the
                        // panel opens with no new rows. The stored list is replaced only when data
                        // is non-empty.
                        if ((response.isSuccess())) {
                            List<MerchantListDataBean> data = response.getData();
                            if (type.equals("1")) {
                                //当前月
                                if (data != null && data.size() > 0) {
                                    bean.setShowThisMonthMerchantList(true);
                                    bean.setCurrentMonthMerchantList(data);

                                } else {
                                    bean.setShowThisMonthMerchantList(true);
                                }
                                notifyAdapter();
                            } else if (type.equals("2")) {
                                //近三个月
                                if (data != null && data.size() > 0) {
                                    bean.setShowThreeMonthMerchantList(true);
                                    bean.setThreeMonthMerchantList(data);
                                } else {
                                    bean.setShowThreeMonthMerchantList(true);
                                }
                                notifyAdapter();
                            }

                        } else {
                            // A server-side failure shows the response message. Every non-null
                            // response ends with a redraw.
                            String msg = response.getMessage();
                            showError(msg);
                        }
                        notifyAdapter();
                    }
                });
    }

    // Fetches one member's amount details for panel type "0", "3", "merchant" or "day" and stores
    // them in the bean field that matches the type. Any other type still sends the request but
    // sets nothing before the redraw.
    private void loadMonthAmount(final String type, final MemberListRsBean.DataBean bean) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("teamUserNo", bean.getUserNo());
        map.put("type", type);
        RetrofitManager.getInstance().getApi().getMonthAmountListData(map)
                .compose(RxSchedulers.ioToMain())
                .onErrorResumeNext(new ErrorResumeFunction())
                .subscribe(new BaseObserver<GetMonthAmountListInfo>("") {
                    @Override
                    public void onFailure(String tag, String msg) {
                        Logger.d("请求数据:onFailure:" + msg);
                        showError(msg);
                    }

                    @Override
                    public void onSuccess(String tag, GetMonthAmountListInfo response) {
                        Logger.d("请求数据:onSucess::" + new Gson().toJson(response));
                        if (response == null) return;

                        if ((response.isSuccess())) {
                            List<GetMonthAmountDataBean> data = response.getData();
                            if (type.equals("0")) {
                                //本月交易量
                                if (data != null && data.size() > 0) {
                                    bean.setShowThisMonth(true);
                                    bean.setCurrentMonthAmountList(data);

                                } else {
                                    bean.setShowThisMonth(true);
                                }
                                notifyAdapter();
                            } else if (type.equals("3")) {
                                if (data != null && data.size() > 0) {
                                    bean.setShowThreeOther(true);
                                    bean.setHistTransAmountListNew(data);
                                } else {
                                    bean.setShowThreeOther(true);
                                }
                            } else if (type.equals("merchant")) {
                                //代理商数量
                                if (data != null && data.size() > 0) {
                                    bean.setShowMerchantNum(true);
                                    bean.setMerchantNumList(data);
                                } else {
                                    bean.setShowMerchantNum(true);
                                }
                            } else if (type.equals("day")) {
                                //当日交易量
                                if (data != null && data.size() > 0) {
                                    // The day panel also keeps a total, computed by sumMonthAmount
                                    // from the entries' getT2 values.
                                    bean.setCurrentDayAmount(sumMonthAmount(data));
                                    bean.setShowThisDay(true);
                                    bean.setCurrentDayAmountList(data);
                                } else {
                                    // With no entries the total is set to "0" here, not the "0.0"
                                    // that sumMonthAmount returns for an empty list.
                                    bean.setCurrentDayAmount("0");
                                    bean.setShowThisDay(true);
                                }
                            }

                        } else {
                            String msg = response.getMessage();
                            showError(msg);
                        }
                        notifyAdapter();
                    }
                });
    }

    private String sumMonthAmount(List<GetMonthAmountDataBean> dataList) {
        // 定义变量来存储总金额
        double totalAmount = 0.0;

        // 遍历dataList中的每个GetMonthAmountDataBean对象
        if (dataList != null && dataList.size() > 0) {
            for (GetMonthAmountDataBean bean : dataList) {
                totalAmount = NumberUtils.addDoubles(totalAmount, NumberUtils.toDoubleOrZero(bean.getT2()));
            }
        }
        return totalAmount + "";
    }

    // Redraws the whole list. It is called after every panel change because the adapter reads the
    // flags and lists stored on each row bean.
    private void notifyAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 请求联盟等级列表
     */
    private void requestAllianceLevels() {
        // The reply arrives in onAllianceLevelList.
        basePresenter.reqAllianceLevelList();
    }

    @Override
    public void onAllianceLevelList(List<AllianceLeveListRsBean.DataBean> mdatas, int count) {
        // A null or empty reply keeps any earlier list, so allianceLevels only ever changes to a
        // non-empty list.
        if (mdatas != null && !mdatas.isEmpty()) {
            allianceLevels = mdatas;
        }
    }

    @Override
    protected void initView() {

        // bundle comes from the base activity. Without it, userNo stays empty and the first list
        // mode is used.
        if (bundle != null) {
            userNo = bundle.getString("userNo", "");
            teamMemberMode2 = bundle.getBoolean("isTeamMemenberList", false);

        }

        userData = UserData.getUserDataInSP().getPubDataBean();
        if (userData != null) {
            // The stored public user data sets showParentFlag. When that data is absent, the flag
            // keeps its default "0".
            showParentFlag = userData.getShowParentFlag();
        }

        // Wraps the member list in the view built by createEmptyView. showMemberList calls
        // showEmptyLayout and showSuccessLayout on it.
        emptyView = createEmptyView(lvDataTeamManager,
                getResources().getString(R.string.status_empty_teammanager_msg));
        noDataView = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_nodata_gravy, null);

        // The share-level button is made visible and given this activity as its listener only when
        // the stored level model is "0". Otherwise it keeps its layout visibility and gets no
        // listener.
        if ("0".equals(UserData.getUserDataInSP().getLevelModel())) {
            tvTosetShareLeval.setVisibility(View.VISIBLE);
            tvTosetShareLeval.setOnClickListener(this);
        }

        // 根据角色和 showParentFlag 统一控制上级区域显示
        if (UserData.getUserDataInSP() == null || UserData.getUserDataInSP().getUserRole() == null) {
            // A missing user or role, or any role other than "itoc", leaves the inviter area to
            // showParentFlag. Role "itoc" hides it.
            updateTopInfoVisibility(true);
        } else if ("itoc".equals(UserData.getUserDataInSP().getUserRole())) {
            updateTopInfoVisibility(false);   // 普通用户：隐藏上级
        } else {
            updateTopInfoVisibility(true);    // 机构：根据 showParentFlag
        }

        // Loads the alliance levels up front so the first filter tap can open the popup.
        requestAllianceLevels();
    }

    @Override
    public void onMyInviter(MyInviterRsBean.DataBean bean, int count) {
        if (bean == null) {
            return;
        }
        inviterBean = bean;
        // Prefers the inviter's itocName and falls back to userName when that is empty.
        tvInviteName.setText(!TextUtils.isEmpty(bean.getItocName()) ? bean.getItocName() : bean.getUserName());
        // 头像
        Glide.with(mContext)
                .load(bean.getHeadImg())
                .placeholder(R.mipmap.icon_personal2)
                .error(R.mipmap.icon_personal2)
                .into(imageView);

        // The level badge shows only when the team leader flag is "1", with getHeadImgShowName as
        // its text.
        if ("1".equals(bean.getTeamLeaderFlag())) {
            rlLevealFlag.setVisibility(View.VISIBLE);
            tvLevealValue.setText(bean.getHeadImgShowName());
        } else {
            rlLevealFlag.setVisibility(View.GONE);
        }

        // 判断接口的用户角色
        if (teamMemberMode2) {
            // In the second list mode the call button is hidden, and the area depends only on the
            // inviter's role, not on showParentFlag. In the first mode the logged-in user's role
            // and showParentFlag decide through updateTopInfoVisibility, as in initView.
            idToCall.setVisibility(View.GONE);
            if (StringUtils.isNotEmpty(bean.getUserRole()) && "itoc".equals(bean.getUserRole())) {
                llTopInforContainer.setVisibility(View.GONE);
            } else {
                llTopInforContainer.setVisibility(View.VISIBLE);
                ctvMySuperior.setCtvTitleText("推荐人");
            }
        } else {
            // 根据角色和 showParentFlag 控制上级区域显示
            if (UserData.getUserDataInSP() != null && UserData.getUserDataInSP().getUserRole() != null
                    && "itoc".equals(UserData.getUserDataInSP().getUserRole())) {
                updateTopInfoVisibility(false);
            } else {
                updateTopInfoVisibility(true);
                ctvMySuperior.setCtvTitleText("我的推荐人");
            }
        }
    }

    // Receives one page of members. The total count and the adapter's direct-member type are taken
    // only when pageNo is 1. An empty page records its number in loadedPage, then shows the full
    // empty view for page 1 or a no-data layout for later pages. A non-empty page sets loadedPage
    // to -1 and either replaces the rows (page 1) or appends them.
    @Override
    public void showMemberList(List<MemberListRsBean.DataBean> datas, int count) {
        Log.d("tag", "===========showActiveListData:" + new Gson().toJson(datas));
        // 统计合计人数
        if (pageNo == 1) {
            tvTotalPeoplens.setText("合计: " + count + "人");
            totalCount = count;
            // 更新Adapter的直属类型
            if (adapter != null) {
                Logger.d("==============setDirecly");
                adapter.setDirectly(memberType);
            }
        }
        if (datas == null || datas.isEmpty()) {
            loadedPage = pageNo;
            if (loadedPage == 1) {
                emptyView.showEmptyLayout();
            } else {
                EmptyViewHelper.showEmptyViewWithLayout(adapter, R.layout.layout_nodata_gravy);
            }
            return;
        }
        emptyView.showSuccessLayout();
        loadedPage = -1;
        //刷新数据
        if (pageNo == 1) {
            adapter.replaceAll(datas);
            lvDataTeamManager.setAdapter(adapter);
        } else {
            adapter.addAll(datas);
        }
    }

    // Reply received through TextPairView. The tag and text are ignored; only the level dialog is
    // closed, and only if it is still showing.
    @Override
    public void showTextPair(String tag, String response) {
        Dialog levelDialog1 = levelDialog;
        if (levelDialog1 != null && levelDialog1.isShowing()) {
            levelDialog1.dismiss();
        }

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Both tv_act_sort_type and tv_team_new_sort open the same sort dropdown.
        switch (v.getId()) {
            case R.id.tv_act_filter_data:
                showFilterDropDown();
                break;
            case R.id.tv_act_sort_type:
                showSortDropDown();
                break;
            case R.id.id_to_call:
                // Calling the inviter needs the onMyInviter reply and a non-empty mobile number.
                // Otherwise the click does nothing except reach the analytics call after the
                // switch.
                if (inviterBean == null) {
                    break;
                }
                if (TextUtils.isEmpty(inviterBean.getMobileNo())) {
                    break;
                }

                String phone = inviterBean.getMobileNo().replaceAll(" ", "");
                if (phone.contains("-")) {
                    phone = phone.replaceAll("-", "").trim();
                }

                callPhone(phone);
                break;
            case R.id.tv_toset_share_leval:
                //设置
                HashMap<String, Object> map = new HashMap<>();
                // Sends an empty map; the level data comes back in onViplevel, which opens the
                // level dialog.
                shareLevelPresenter.reqViplevelData(map);
                break;

            case R.id.tv_tofilter:
                onFilterClick();
                break;
            case R.id.tv_team_new_sort:
                showSortDropDown();
                break;
            default:
                break;
        }
        // Runs after every case, including the early breaks.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_team_manager;
    }

    @Override
    protected String setTitle() {
        return "代理商管理";
    }


    /** --- 筛选信息 ，数据填充的功能 --------------------------------------------------------------------------------------*/

    /**
     * 显示筛选下拉框
     */
    private void showFilterDropDown() {
        // The three options are rebuilt on every open so that the one matching the current
        // authFilter is marked as selected; the key "" stands for all.
        filterOptions.clear();
        filterOptions.add(new OptionTypeInfo("", "全部", "", "".equals(authFilter)));
        filterOptions.add(new OptionTypeInfo("0", "未实名认证", "", "0".equals(authFilter)));
        filterOptions.add(new OptionTypeInfo("1", "已实名认证", "", "1".equals(authFilter)));
        DropDownUtils.showDropDown(mContext, tvActFilterData, dropDownView, filterOptions, new DropDownUtils.OnOptionSelectedListener() {
            @Override
            public void onSelected(int position, OptionTypeInfo selectedOption) {

                String typeKey = selectedOption.getKey();
                String typeValue = selectedOption.getValue();
                // A pick stores the option key as authFilter, shows its label, and reloads from
                // page 1.
                authFilter = typeKey;
                tvActFilterData.setText(typeValue);

                // 重置页码并重新加载数据
                pageNo = 1;
                reloadList();

            }
        });
    }

    /**
     * 显示排序下拉框
     */
    private void showSortDropDown() {
        // 互斥逻辑：与另一个 dropDownView 互斥
        if (dropDownFilterView != null && dropDownFilterView.isExpanded()) {
            // The sort dropdown and the filter view are never left open together, so an expanded
            // filter view is collapsed first.
            dropDownFilterView.collapseDropDown();
        }

        // Index 0 holds key "7" and index 1 holds key "3". sortPosition, which defaults to 1,
        // picks which option is shown as chosen, matching the default sortType "3".
        sortOptions.clear();
        // 添加排序选项
        sortOptions.add(new OptionTypeInfo("7", "注册时间倒序", "", false));  // 注册时间倒序
        sortOptions.add(new OptionTypeInfo("3", "本月交易量降序", "", true));  // 本月交易量降序

        DropDownUtils.showDropDownWithSelection(mContext, tvTeamNewSort, dropDownView, sortOptions, sortPosition, new DropDownUtils.OnOptionSelectedListener() {
            @Override
            public void onSelected(int position, OptionTypeInfo selectedOption) {
                // Position and key are stored together, so the next open highlights the option
                // that set sortType.
                sortPosition = position;
                String typeKey = selectedOption.getKey();
                String typeValue = selectedOption.getValue();
                // 更新排序类型

                sortType = typeKey;
                tvTeamNewSort.setText(typeValue);

                // 重置页码并重新加载数据
                pageNo = 1;
                reloadList();
            }
        });
    }

    /**
     * 按当前筛选和排序条件请求成员列表
     */
    private void requestMemberList() {
        // Both branches fill the same shared map with the current filter, sort and paging fields;
        // only the second list mode adds "teamUserNo". The map is reused, so a key once added
        // stays in it for later requests.
        if (teamMemberMode2) {
            requestParams.put("beRealAuth", authFilter);
            requestParams.put("serchKey", searchKey);
            requestParams.put("vipLevel", vipLevelFilter);
            requestParams.put("teamSort", sortType);
            requestParams.put("directly", memberType);
            requestParams.put("countTableTypeEnum", countTableTypeEnum);
            requestParams.put("createTimeStart", createTimeStart);
            requestParams.put("createTimeEnd", createTimeEnd);
            requestParams.put("pageNo", pageNo);
            requestParams.put("pageSize", pageSize);
            requestParams.put("teamUserNo", userNo);
            // pageNo and pageSize reach the presenter both as arguments and inside the map.
            memberListPresenter.reqMemberListData(pageNo, pageSize, requestParams);
        } else {
            requestParams.put("beRealAuth", authFilter);
            requestParams.put("serchKey", searchKey);
            requestParams.put("vipLevel", vipLevelFilter);
            requestParams.put("teamSort", sortType);
            requestParams.put("directly", memberType);
            requestParams.put("countTableTypeEnum", countTableTypeEnum);
            requestParams.put("createTimeStart", createTimeStart);
            requestParams.put("createTimeEnd", createTimeEnd);
            requestParams.put("pageNo", pageNo);
            requestParams.put("pageSize", pageSize);
            memberListPresenter.reqMemberListData(pageNo, pageSize, requestParams);
        }
    }

    /**
     * 重新加载列表数据
     */
    private void reloadList() {
        // Single entry point for filter, sort and first-page loads; it adds nothing to
        // requestMemberList.
        requestMemberList();
    }

    /**
     * 初始化筛选默认值
     */
    private void initFilterValues() {
        // These keys are what FilterPopups receives and what the callback in onFilterClick reads
        // back. memberType starts from the field default "1", and in memberTypeItems that value
        // sits at index 1, matching its "_position" entry.
        filterValues.put("inputSearch", "");
        filterValues.put("fenrunType", "");
        filterValues.put("fenrunType_position", "0");
        filterValues.put("jylType", "");
        filterValues.put("jylType_position", "0");
        filterValues.put("teamNumsType", "");
        filterValues.put("teamNumsType_position", "0");
        filterValues.put("authType", "");
        filterValues.put("authType_position", "0");
        filterValues.put("memberType", this.memberType);
        filterValues.put("memberType_position", "1");
        filterValues.put("beginTime", "");
        filterValues.put("endTime", "");
    }

    private void initRefresh() {
        refreshLayoutTeam.setEnableRefresh(true);
        refreshLayoutTeam.setEnableLoadMore(true);

        refreshLayoutTeam.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1. finishRefresh(1000) closes the header after a
                // one-second delay without waiting for the reply.
                pageNo = 1;
                requestMemberList();
                refreshlayout.finishRefresh(1000);
            }
        });

        refreshLayoutTeam.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // After a non-empty page, loadedPage is -1 and the next page is requested. After
                // an empty page, the same page is requested again. Example: pages 1 and 2 are
                // filled and page 3 comes back empty, so loadedPage is 3 and the next load-more
                // asks for page 3 again rather than 4.
                if (loadedPage == -1) {
                    pageNo++;
                } else {
                    pageNo = loadedPage;
                }
                requestMemberList();
                refreshLayoutTeam.finishLoadMore(1000);
            }
        });
        // Ends setup by loading page 1.
        pageNo = 1;
        reloadList();
    }

    // Builds the empty-state wrapper around contentLayout. The team-manager empty layout, with the
    // given message and the unify_bg_gravy colour, is passed as the empty layout, and layout_error
    // as the error layout. It inflates with the application context, so it needs no activity.
    public static j.a.a.a.f_2 createEmptyView(@NonNull View contentLayout, String message) {
        View v = LayoutInflater.from(SuperApplication.getContext())
                .inflate(R.layout.layout_empty_teammanager, null);
        TextView tvEmpty = (TextView) v.findViewById(R.id.tv_empty);
        tvEmpty.setText(message);
        tvEmpty.setBackgroundColor(SuperApplication.getContext().getResources().getColor(R.color.unify_bg_gravy));

        return new j.a.a.a.f_2.d_2(contentLayout)
                .setEmptyLayout(v)
                .setErrorLayout(R.layout.layout_error)
                .setLayoutBackgroundColor(SuperApplication.getContext().getResources().getColor(R.color.unify_bg_gravy))
                .build();
    }

    /**
     * 筛选按钮点击：展开或收起筛选下拉框
     */
    private void onFilterClick() {
        // 先收起下拉菜单
        if (dropDownView != null && dropDownView.isExpanded()) {
            // The sort dropdown closes first so the two panels are not open together.
            dropDownView.collapseDropDown();
        }

        Logger.d("dropDownFilterView.isExpanded()1:" + dropDownFilterView.isExpanded());
        // 检查drop_down_filter_view是否已展开
        if (dropDownFilterView != null && dropDownFilterView.isExpanded()) {
            // 收起下拉框并显示合计和排序
            dropDownFilterView.collapseDropDown();
            // A tap on an already open filter view closes it and brings back the total and sort
            // labels that were hidden while it was open.
            tvTotalPeoplens.setVisibility(View.VISIBLE);
            tvTeamNewSort.setVisibility(View.VISIBLE);
        } else {
            // Without levels the tap only requests them and shows nothing. onAllianceLevelList
            // stores them, and a later tap opens the popup.
            if (allianceLevels == null || allianceLevels.isEmpty()) {
                // 等级数据未加载时先请求
                requestAllianceLevels();
            } else {
                // 构建排序和筛选选项数据
                buildFilterOptions();

                // 显示筛选弹窗
                FilterPopups.showFilterPopup(
                        mContext,
                        dropDownFilterView,
                        filterValues,
                        levelItems,
                        sortItems,
                        authItems,
                        memberTypeItems,
                        result -> {
                            // The callback takes the popup's whole result map as the new filter
                            // memory. It copies the search, level, auth, member type and date
                            // values into the request fields, then reloads from page 1.
                            tvTotalPeoplens.setVisibility(View.VISIBLE);
                            tvTeamNewSort.setVisibility(View.VISIBLE);
                            Logger.d("===onPopupWindowOnClick::" + new Gson().toJson(result));
                            filterValues = result;
                            searchKey = filterValues.get("inputSearch");
                            vipLevelFilter = filterValues.get("fenrunType");
                            authFilter = filterValues.get("authType");
                            memberType = filterValues.get("memberType");
                            createTimeStart = filterValues.get("beginTime");
                            createTimeEnd = filterValues.get("endTime");
                            pageNo = 1;
                            reloadList();
                        }
                );

                Logger.d("dropDownFilterView.isExpanded()2:" + dropDownFilterView.isExpanded());
                // If the popup left the filter view expanded, the total and sort labels are hidden
                // with INVISIBLE so the row keeps its height.
                if (dropDownFilterView.isExpanded()) {
                    tvTotalPeoplens.setVisibility(View.INVISIBLE);
                    tvTeamNewSort.setVisibility(View.INVISIBLE);
                }

            }

        }
    }

    /**
     * 构建筛选选项数据
     */
    private void buildFilterOptions() {
        // 构建等级选项
        levelItems.clear();
        // Each option list is rebuilt on every open and starts with an all entry whose value is
        // the empty string.
        levelItems.add(new AutoSelectItem("全部", ""));
        for (AllianceLeveListRsBean.DataBean dataBean : allianceLevels) {
            // 有费率说明时拼接到等级名称后
            AutoSelectItem autoSelectItem = null;
            // A level with a rate description shows it on a second line under the level name. The
            // value is the level's vipLevel either way.
            if (dataBean.getRateShowName() == null || TextUtils.isEmpty(dataBean.getRateShowName())) {
                autoSelectItem = new AutoSelectItem(dataBean.getLevelName(), dataBean.getVipLevel());
            } else {
                autoSelectItem = new AutoSelectItem(dataBean.getLevelName() + " \n " + dataBean.getRateShowName(), dataBean.getVipLevel());
            }
            levelItems.add(autoSelectItem);
        }

        // 构建排序选项
        sortItems.clear();
        sortItems.add(new AutoSelectItem("全部", ""));
        sortItems.add(new AutoSelectItem("本月交易量从低到高", "4"));
        sortItems.add(new AutoSelectItem("本月交易量从高到低", "3"));
        sortItems.add(new AutoSelectItem("累计交易量从低到高", "5"));
        sortItems.add(new AutoSelectItem("累计交易量从高到低", "6"));
        sortItems.add(new AutoSelectItem("代理商人数从低到高", "2"));
        sortItems.add(new AutoSelectItem("代理商人数从高到底", "1"));

        // 构建实名认证选项
        authItems.clear();
        authItems.add(new AutoSelectItem("全部", ""));
        authItems.add(new AutoSelectItem("未实名认证", "0"));
        authItems.add(new AutoSelectItem("已实名认证", "1"));

        // 构建成员类型选项
        memberTypeItems.clear();
        memberTypeItems.add(new AutoSelectItem("全部", ""));
        // The member type list offers only the all entry and the value "1", which is the default
        // of memberType.
        memberTypeItems.add(new AutoSelectItem("直属", "1"));
    }

}
