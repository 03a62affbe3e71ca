/*
 * Binds each row of a team member list: member identity, avatar, level badge, referral and
 * real-name labels, and six collapsible statistics sections for merchant counts, new merchants
 * this month, new merchants over recent months, daily and monthly transaction volume, and the
 * three-month total. Each section's expanded state is read from a boolean on the row's bean, and
 * the arrow icon and data panel follow it. The adapter never flips those booleans itself. Header
 * taps are passed to the registered ShowOtherListener as a type key plus the row's position and
 * bean, and the host is expected to update the bean and refresh. Phone taps go to the
 * CallClickListener. teamType, set by the host, decides whether the call icon, the team-members
 * button and each real-name label are shown.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.GetMonthAmountDataBean;
import com.albeza.albeza_v2.bean.MemberListRsBean;
import com.albeza.albeza_v2.bean.MerchantListDataBean;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.CommonNormalDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.TableView;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2.util.PackageFlavorChecker;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.util.VipLevelColorUtils;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;
import com.google.gson.Gson;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import m.b.a.q_2;
import m.b.a.r;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Adapter over MemberListRsBean.DataBean rows. All per-row work happens in b, which rebuilds every
 * view and listener from the bean on each bind, so a recycled row view keeps nothing from its
 * previous member except text it is not told to overwrite.
 */
public class MemberListAdapter extends q_2<MemberListRsBean.DataBean> {
    /**
     * Used for Glide loads, resource colors, dialogs and the nested statistics adapters created
     * during binding.
     */
    private Context context;
    private String sortValue = "";

    private String directlyType = "";
    private int showOtherItem = -1;
    private int selectedIndex = -1;
    private Handler handler = new Handler();
    /**
     * 0 shows the team-members button. 1 hides the call icon and the team-members button and uses
     * the member-list variant of the real-name label. Any other value hides the team-members
     * button, shows the call icon for direct members, and uses the standard real-name label.
     */
    private int teamType = 0;
    /**
     * Kept in a field so the button listener built inside showDescDialog can reach the dialog it
     * dismisses. Each call to showDescDialog replaces it.
     */
    CommonNormalDialog dialog = null;
    private ShowOtherListener showOtherListener;
    public CallClickListener callListener;

    /**
     * Passes the context, null and the row layout to the base constructor, so row data must be
     * supplied later through the base class.
     */
    public MemberListAdapter(Context context) {
        super(context, null, R.layout.item_data_teamlist_layout);
        this.context = context;
    }


    /**
     * Unlike the other setters, this one calls notifyDataSetChanged so that visible rows are bound
     * again right away.
     */
    public void setDirectlyType(String mDireclyType) {
        this.directlyType = mDireclyType;
        this.notifyDataSetChanged();
    }

    public void setCallListener(CallClickListener callListener) {
        this.callListener = callListener;
    }


    /**
     * Stores the listener that receives section header taps. Until it is set, those taps do
     * nothing because every handler checks for null.
     */
    public void setShowOtherListener(ShowOtherListener mOnItemToShowOtherListener) {
        this.showOtherListener = mOnItemToShowOtherListener;

    }

    /**
     * Stores the index and then calls the base class's O.
     */
    public void setShowOtherItem(int mShowOtherItem) {
        this.showOtherItem = mShowOtherItem;

        this.O();
    }

    /**
     * Stored only. No row is bound again until the host refreshes the list.
     */
    public void setSortValue(String mSortValue) {
        this.sortValue = mSortValue;

    }

    /**
     * Stored only. Rows already on screen keep their old visibility rules until the host refreshes
     * the list.
     */
    public void setTeamType(int mTeamType) {
        this.teamType = mTeamType;

    }

    /**
     * Alias of setTeamType, kept so callers can use either name.
     */
    public void setListType(int mListType) {
        setTeamType(mListType);
    }

    /**
     * Alias of setDirectlyType, so it also triggers notifyDataSetChanged.
     */
    public void setDirectly(String mDireclyType) {
        setDirectlyType(mDireclyType);
    }

    /**
     * Alias of setCallListener.
     */
    public void setCallClickListener(CallClickListener callListener) {
        setCallListener(callListener);
    }


    /**
     * Builds a one-button dialog with the given text and the title "说明". The listener dismisses it
     * through the dialog field, so the field must be assigned before the button can be tapped.
     */
    private void showDescDialog(String content) {
        dialog = CommonNormalDialog.with(context)
                .setTitles("说明")
                .setMessage(content, context.getResources().getColor(R.color.unify_txt_gravy))
                .setOneButton("知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
        // Applied after setMessage, so this color replaces the one passed to setMessage and
        // gray_txt_color_1 is what the user sees.
        dialog.getMessageTextView().setTextColor(context.getResources().getColor(R.color.gray_txt_color_1));
        dialog.getMessageTextView().setGravity(Gravity.CENTER);
        // Shows the dialog only when it is not already showing.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }


    /**
     * Fills one row from bean. position and bean are final so the click listeners created here can
     * capture them. Every listener is attached again on each bind, so a recycled view always
     * reports its current member and position.
     */
    @Override
    public void b(r holder, int type, final int position, final MemberListRsBean.DataBean bean) {
        TextView tv_invite_id = (TextView) holder.A(R.id.tv_invite_id);
        tv_invite_id.setText(bean.getInviteCode()); //用户编号
        Glide.with(context)
                .load(bean.getHeadImg())
                .placeholder(R.mipmap.icon_personal2)
                .error(R.mipmap.icon_personal2)
                .into((ImageView) holder.A(R.id.imageView)); //用户头像
        // An empty user name hides the name view. The text is still set on the next lines, so the
        // view holds the empty name while hidden.
        if (TextUtils.isEmpty(bean.getUserName())) {
            holder.A(R.id.tv_invite_name).setVisibility(View.GONE);
        } else {
            holder.A(R.id.tv_invite_name).setVisibility(View.VISIBLE);
        }

        holder.j(R.id.tv_invite_name, bean.getUserName()); //用户姓名
        holder.j(R.id.tv_invite_id, bean.getInviteCode()); //用户编号
        // Team member count with a "人" suffix, for example 12 becomes "12人".
        holder.j(R.id.tv_tdjyl_value, bean.getMemberNum() + "人");//团队人数

        // The month's volume goes through NumberUtils.formatGroupedAmount and gets a "元" suffix.
        holder.j(R.id.tv_thismonth_jyl_value, NumberUtils.formatGroupedAmount(bean.getCurrentMonthAmount()) + "元");//本月交易量
        RelativeLayout rl_leveal_flag = (RelativeLayout) holder.A(R.id.rl_leveal_flag);
        TextView tv_leveal_value = (TextView) holder.A(R.id.tv_leveal_value);
        // Team leader flag "1" shows the badge with headImgShowName. Any other value hides it and
        // clears the text, so a recycled view does not keep the previous leader's label.
        if ("1".equals(bean.getTeamLeaderFlag())) {//团队leveal_value
            rl_leveal_flag.setVisibility(View.VISIBLE);
            tv_leveal_value.setText(bean.getHeadImgShowName());
        } else {
            rl_leveal_flag.setVisibility(View.GONE);
            tv_leveal_value.setText("");
        }

        ColorTextView ctv_leval = (ColorTextView) holder.A(R.id.ctv_leval);
        // These two package flavors add a VV-level case ahead of the usual VIP badge. Other
        // flavors go straight to the VIP badge logic in the else branch below.
        if (PackageFlavorChecker.isJlbPackage()  || PackageFlavorChecker.isThbPackage()) {
            // VV flag "2" shows the badge with vnLevelAlias and fixed colors instead of the
            // VipLevelColorUtils lookup.
            if ("2".equals(bean.getVvLevelFlag())) {//VV等级标识   等级标识 2：VV标识
                ctv_leval.setVisibility(View.VISIBLE);
                // With eight hex digits Color.parseColor reads #AARRGGBB, so the background is the
                // text color at alpha 0x10, which is 16/255 or about 6% opacity.
                ctv_leval.setCtvBackgroundColor(Color.parseColor("#10C08B21"));
                ctv_leval.setCtvTitleTextColor(Color.parseColor("#C08B21"));
                ctv_leval.setCtvTitleText(bean.getVnLevelAlias());
            } else {
                // Without VIP level text the badge is hidden, and neither the colors nor the title
                // are touched.
                if (bean.getVipLevelText() == null || TextUtils.isEmpty(bean.getVipLevelText())) {
                    ctv_leval.setVisibility(View.GONE);
                } else {
                    ctv_leval.setVisibility(View.VISIBLE);
                    try {
                        if (bean.getVipLevelText() != null) { //vipLevelText 不为空时才显示VIp图标
                            String vipLevelValue = bean.getVipLevelValue();
                            int backgroundColor = VipLevelColorUtils.getBackgroundColor(vipLevelValue);

                            // When a rate name is present it is appended in parentheses. For
                            // example, level text "V3" with rate name "A" gives "V3(A)". Without a
                            // rate name the level text is shown alone.
                            if (bean.getRateShowName() != null && !TextUtils.isEmpty(bean.getRateShowName())) {
                                ctv_leval.setCtvTitleText(bean.getVipLevelText() + "(" + bean.getRateShowName() + ")");
                            } else {
                                ctv_leval.setCtvTitleText(bean.getVipLevelText() == null ? " " : bean.getVipLevelText());
                            }
                            ctv_leval.setCtvBackgroundColor(backgroundColor);
                            ctv_leval.setCtvTitleTextColor(VipLevelColorUtils.getTextColor(vipLevelValue));

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            //vipLevelText为空，隐藏
            if (bean.getVipLevelText() == null || TextUtils.isEmpty(bean.getVipLevelText())) {
                ctv_leval.setVisibility(View.GONE);
            } else {
                ctv_leval.setVisibility(View.VISIBLE);
                try {
                    String vipLevelValue = bean.getVipLevelValue();
                    int backgroundColor = VipLevelColorUtils.getBackgroundColor(vipLevelValue);//背景颜色

                    if (bean.getRateShowName() != null && !TextUtils.isEmpty(bean.getRateShowName())) {
                        ctv_leval.setCtvTitleText(bean.getVipLevelText() + "(" + bean.getRateShowName() + ")");
                    } else {
                        ctv_leval.setCtvTitleText(bean.getVipLevelText() == null ? " " : bean.getVipLevelText());
                    }
                    ctv_leval.setCtvBackgroundColor(backgroundColor);
                    ctv_leval.setCtvTitleTextColor(VipLevelColorUtils.getTextColor(vipLevelValue));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        final ColorTextView ctv_member_flag = (ColorTextView) holder.A(R.id.ctv_member_flag);
        // Directly flag "1" marks a member the current user referred directly, and only such
        // members get this tag.
        if ("1".equals(bean.getDirectly())) {  //直推标签
            ctv_member_flag.setVisibility(View.VISIBLE);
        } else {
            ctv_member_flag.setVisibility(View.GONE);
        }

        final ImageView id_to_call = (ImageView) holder.A(R.id.id_to_call);
        // With teamType 1 the call icon is hidden for every member. Otherwise it is shown only for
        // direct members.
        if (1 == teamType) {
            id_to_call.setVisibility(View.GONE);
        } else {
            if ("1".equals(bean.getDirectly())) {  //直推成员才能拨打成员手机号
                id_to_call.setVisibility(View.VISIBLE);
            } else {
                id_to_call.setVisibility(View.GONE);
            }
        }
        // Captured at bind time, so the tap reports the number of the member bound to this row,
        // even if the bean changes later.
        final String mobileNo = bean.getMobileNo();//用户手机号
        // 打电话
        holder.A(R.id.id_to_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callListener != null) {
                    callListener.onCallClick(position, mobileNo);
                }
            }
        });

        TextView tv_register_time = (TextView) holder.A(R.id.tv_register_time);//注册时间
        if (!TextUtils.isEmpty(bean.getCreateTime())) {
            tv_register_time.setText("注册时间:" + bean.getCreateTime());
        }
        final TextView ctb_auth_bind = (TextView) holder.A(R.id.ctb_auth_bind);//实名认证
        // Made non-focusable so the label does not take focus away from its list row.
        ctb_auth_bind.setFocusable(false);

        final TextView ctb_auth_bind_memberLis = (TextView) holder.A(R.id.ctb_auth_bind_memberLis);
        ctb_auth_bind_memberLis.setFocusable(false);//添加成员里的实名认证
        // The same rules apply to whichever label is active. An empty value hides it, "1" shows
        // the verified text in color_48526A, and any other non-empty value shows the unverified
        // text in color_ED4143. teamType 1 uses the member-list label and hides the standard one;
        // any other teamType does the reverse.
        String authStr = bean.getBeRealAuth();
        if (1 == teamType) {
            ctb_auth_bind.setVisibility(View.GONE);
            if (TextUtils.isEmpty(authStr)) {
                ctb_auth_bind_memberLis.setVisibility(View.GONE);
            } else {
                ctb_auth_bind_memberLis.setVisibility(View.VISIBLE);
                if ("1".equals(authStr)) {
                    ctb_auth_bind_memberLis.setText("已实名认证");
                    ctb_auth_bind_memberLis.setTextColor(context.getResources().getColor(R.color.color_48526A));
                } else {
                    ctb_auth_bind_memberLis.setText("未实名认证");
                    ctb_auth_bind_memberLis.setTextColor(context.getResources().getColor(R.color.color_ED4143));
                }
            }
        } else {
            ctb_auth_bind_memberLis.setVisibility(View.GONE);
            if (TextUtils.isEmpty(authStr)) {
                ctb_auth_bind.setVisibility(View.GONE);
            } else {
                ctb_auth_bind.setVisibility(View.VISIBLE);
                if ("1".equals(authStr)) {
                    ctb_auth_bind.setText("已实名认证");
                    ctb_auth_bind.setTextColor(context.getResources().getColor(R.color.color_48526A));
                } else {
                    ctb_auth_bind.setText("未实名认证");
                    ctb_auth_bind.setTextColor(context.getResources().getColor(R.color.color_ED4143));
                }
            }
        }

        TextView tv_superior_name = (TextView) holder.A(R.id.tv_superior_name);//上级昵称
        // The referrer line appears only for indirect members. It prefers the parent's user name
        // and falls back to the parent's invite code. If both are empty the view stays visible
        // with empty text.
        if (!"1".equals(bean.getDirectly())) {
            if (StringUtils.isNotEmpty(bean.getParentUserName())) {
                tv_superior_name.setVisibility(View.VISIBLE);
                tv_superior_name.setText("推荐人: " + bean.getParentUserName());
            } else {
                tv_superior_name.setVisibility(View.VISIBLE);
                tv_superior_name.setText(StringUtils.isNotEmpty(bean.getParentInviteCode()) ?
                        ("推荐人: " + bean.getParentInviteCode()) : "");
            }

        } else {
            tv_superior_name.setVisibility(View.GONE);
        }

        CustomButton ctb_team_members = (CustomButton) holder.A(R.id.ctb_team_members);//团队成员
        ctb_team_members.setFocusable(false);
        // The team-members button appears only when teamType is 0.
        if (teamType == 0) {
            ctb_team_members.setVisibility(View.VISIBLE);
        } else {
            ctb_team_members.setVisibility(View.GONE);
        }

        ctb_team_members.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the team manager screen for this member's userNo with the flag
                // isTeamMemenberList set to true, using ARouter with a slide-in transition.
                Bundle bundle = new Bundle();
                bundle.putString("userNo", bean.getUserNo());
                bundle.putBoolean("isTeamMemenberList", true);
                ARouter.getInstance().build("/teammanager/TeamManagerAct").withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).with(bundle).navigation();
            }
        });

        LinearLayout ll_merchant_num = (LinearLayout) holder.A(R.id.ll_merchant_num);//商户数量布局
        RelativeLayout rl_merchant_num_container = (RelativeLayout) holder.A(R.id.rl_merchant_num_container);//商户数量布局
        LinearLayout ll_merchantnum_data = (LinearLayout) holder.A(R.id.ll_merchantnum_data);//商户数量下拉框布局
        ScrollListView slv_merchantnum = (ScrollListView) holder.A(R.id.slv_merchantnum);//商户数量列表
        ImageView iv_merchant_num_gravy = (ImageView) holder.A(R.id.iv_merchant_num_gravy);//用户数量灰色指示器
        TextView tv_merchantnum_nodata = (TextView) holder.A(R.id.tv_merchantnum_nodata);//商户数量布局无数据时候
        // A new MonthAmountAdapter is created on each bind with the unit "户". A null or empty list
        // hides the list and shows the no-data text instead.
        List<GetMonthAmountDataBean> merchantNumList = bean.getMerchantNumList();
        if (merchantNumList != null && merchantNumList.size() > 0) {
            MonthAmountAdapter monthAmountAdapter = new MonthAmountAdapter(context);
            monthAmountAdapter.setData(merchantNumList);
            monthAmountAdapter.setUnit("户");
            slv_merchantnum.setAdapter(monthAmountAdapter);
            slv_merchantnum.setVisibility(View.VISIBLE);
            tv_merchantnum_nodata.setVisibility(View.GONE);

        } else {
            slv_merchantnum.setVisibility(View.GONE);
            tv_merchantnum_nodata.setVisibility(View.VISIBLE);
        }

        // The bean's flag decides the state: expanded shows the data panel with the up arrow,
        // collapsed hides it with the down arrow. The same pattern repeats in every section below.
        if (bean.isShowMerchantNum()) {
            iv_merchant_num_gravy.setBackgroundResource(R.mipmap.up_gary);
            ll_merchantnum_data.setVisibility(View.VISIBLE);

        } else {
            ll_merchantnum_data.setVisibility(View.GONE);
            iv_merchant_num_gravy.setBackgroundResource(R.mipmap.down_gary);
        }

        // Reports type "merchant" so the host can toggle isShowMerchantNum on this bean and
        // refresh.
        ll_merchant_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (showOtherListener != null) {
                    showOtherListener.onShowOther("merchant", position, bean);
                }
            }
        });

        LinearLayout ll_thismonth_merchant = (LinearLayout) holder.A(R.id.ll_thismonth_merchant);//本月商户新增
        ImageView iv_thismonth_merchant_gravy = (ImageView) holder.A(R.id.iv_thismonth_merchant_gravy);
        LinearLayout ll_thismonth_merchant_data = (LinearLayout) holder.A(R.id.ll_thismonth_merchant_data);
        TextView tv_thismonth_merchant_nodata = (TextView) holder.A(R.id.tv_thismonth_merchant_nodata);//无数据时显示
        LinearLayout rl_thismonth_merchant_iv = (LinearLayout) holder.A(R.id.rl_thismonth_merchant_iv);

        TableView tableview_data = (TableView) holder.A(R.id.tableview_data);
        LinearLayout ll_thismonth_merchant_content = (LinearLayout) holder.A(R.id.ll_thismonth_merchant_content);
        TextView tv_thismonth_merchant_value = (TextView) holder.A(R.id.tv_thismonth_merchant_value);
        ListView slv_thismonth_merchantlist = (ScrollListView) holder.A(R.id.slv_thismonth_merchantlist);
        RelativeLayout rl_thismonth_merchant_header = (RelativeLayout) holder.A(R.id.rl_thismonth_merchant_header);
        if (bean.isShowThisMonthMerchantList()) {
            iv_thismonth_merchant_gravy.setBackgroundResource(R.mipmap.up_gary);
            ll_thismonth_merchant_data.setVisibility(View.VISIBLE);

        } else {
            ll_thismonth_merchant_data.setVisibility(View.GONE);
            iv_thismonth_merchant_gravy.setBackgroundResource(R.mipmap.down_gary);
        }

        // Reports type "1" for the this-month new merchants section.
        rl_thismonth_merchant_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (showOtherListener != null) {
                    showOtherListener.onShowOther("1", position, bean);

                }
            }
        });

        //本月商户
        List<MerchantListDataBean> currentMonthMerchantList = bean.getCurrentMonthMerchantList();
        // A null or empty current-month list clears this section's value text, hides the table
        // and shows the no-data view.
        if (currentMonthMerchantList != null && currentMonthMerchantList.size() > 0) {
            // Only the first entry of the current-month list is used. Its marketConfigText
            // supplies the value, the unit name and the reward table.
            MerchantListDataBean thisMonthMerchantListDataBean = currentMonthMerchantList.get(0);
            String thisMonthTitle = thisMonthMerchantListDataBean.getText();
            MerchantListDataBean.MarketConfigTextBean marketConfigTextBean = thisMonthMerchantListDataBean.getMarketConfigText();
            String valueTypeName = marketConfigTextBean.getValueTypeName();
            String totalValue = marketConfigTextBean.getTotalValue();
            // The value is the total followed by the unit name, for example "12" and "户" give
            // "12户".
            tv_thismonth_merchant_value.setText(totalValue + valueTypeName);
            List<MerchantListDataBean.MarketConfigTextBean.leaderRewardTitleListBean> leaderRewardTitleList = marketConfigTextBean.getLeaderRewardTitleList();
            List<Object> leaderRewardList = marketConfigTextBean.getLeaderRewardList();
            // The table is built only when there are reward rows. The header row comes from each
            // title's titleText, in list order.
            if (leaderRewardList != null && leaderRewardList.size() > 0) {
                List<String> titleBeanList = new ArrayList<>();
                for (MerchantListDataBean.MarketConfigTextBean.leaderRewardTitleListBean bean1 : leaderRewardTitleList) {
                    titleBeanList.add(bean1.getTitleText());

                }
                String[] rankingsTitle = titleBeanList.toArray(new String[0]);
                List<String[]> body = new ArrayList<>();
                // Each reward entry has an unknown shape, so it is serialized with Gson into a
                // JSONObject, and each column's titleKey is read with optString. A missing key
                // gives "". For example, keys [name, count] and the entry {name: A, count: 5} give
                // the row ["A", "5"]. A null entry gives a row of empty cells.
                for (Object bean1 : leaderRewardList) {
                    List<String> contentList = new ArrayList<>();
                    for (MerchantListDataBean.MarketConfigTextBean.leaderRewardTitleListBean bean2 : leaderRewardTitleList) {
                        String titleKey = bean2.getTitleKey();
                        String entryData = "";
                        try {
                            if (bean1 != null) {
                                entryData = new JSONObject(new Gson().toJson(bean1)).optString(titleKey);
                            }
                        } catch (Exception e) {
                            // If conversion fails, the error is logged and the cell stays "", so
                            // the row still has one cell per header.
                            Logger.d("===============e:" + e);
                            e.printStackTrace();
                        }
                        contentList.add(entryData);
                    }
                    body.add(contentList.toArray(new String[0]));
                }
                // The header and body are set first, and then refreshTable is called to redraw the
                // table with them.
                tableview_data.setHeader(rankingsTitle)
                        .setContent(body)
                        .refreshTable();
                ll_thismonth_merchant_content.setVisibility(View.VISIBLE);
                tableview_data.setVisibility(View.VISIBLE);
                tv_thismonth_merchant_nodata.setVisibility(View.GONE);
            } else {
                // With a current-month entry but no reward rows, the total value stays visible
                // while the table is replaced by the no-data text.
                ll_thismonth_merchant_content.setVisibility(View.GONE);
                tableview_data.setVisibility(View.GONE);
                tv_thismonth_merchant_nodata.setVisibility(View.VISIBLE);
            }
        } else {
            tv_thismonth_merchant_value.setText("");
            ll_thismonth_merchant_content.setVisibility(View.GONE);
            tableview_data.setVisibility(View.GONE);
            tv_thismonth_merchant_nodata.setVisibility(View.VISIBLE);
        }


        LinearLayout ll_threemonth_merchant = (LinearLayout) holder.A(R.id.ll_threemonth_merchant);//最近3月每月商户新增
        ImageView iv_threemonth_merchant_gravy = (ImageView) holder.A(R.id.iv_threemonth_merchant_gravy);
        LinearLayout ll_threemonth_merchant_data = (LinearLayout) holder.A(R.id.ll_threemonth_merchant_data);
        TextView tv_threemonth_merchant_nodata = (TextView) holder.A(R.id.tv_threemonth_merchant_nodata);//无数据时显示
        LinearLayout rl_threemonth_merchant_iv = (LinearLayout) holder.A(R.id.rl_threemonth_merchant_iv);
        ListView slv_threemonth_merchantlist = (ScrollListView) holder.A(R.id.slv_threemonth_merchantlist);
        TextView tv_threemonth_merchant_value = (TextView) holder.A(R.id.tv_threemonth_merchant_value);
        RelativeLayout rl_threemonth_merchant_header = (RelativeLayout) holder.A(R.id.rl_threemonth_merchant_header);
        if (bean.isShowThreeMonthMerchantList()) {
            iv_threemonth_merchant_gravy.setBackgroundResource(R.mipmap.up_gary);
            ll_threemonth_merchant_data.setVisibility(View.VISIBLE);

        } else {
            ll_threemonth_merchant_data.setVisibility(View.GONE);
            iv_threemonth_merchant_gravy.setBackgroundResource(R.mipmap.down_gary);
        }

        // Reports type "2" for the recent-months new merchants section.
        rl_threemonth_merchant_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showOtherListener != null) {
                    showOtherListener.onShowOther("2", position, bean);

                }
            }
        });
        //每月商户数量
        List<MerchantListDataBean> threeMonthMerchantList = bean.getThreeMonthMerchantList();
        // The month totals are added with NumberUtils.add, starting from "0". The unit name comes
        // from the last entry in the list, so the displayed unit belongs to the final month.
        if (threeMonthMerchantList != null && threeMonthMerchantList.size() > 0) {
            String totalCount = "0";
            String valueTypeName = "";
            for (MerchantListDataBean threeMonthMerchantListDataBean : threeMonthMerchantList) {  //总价
                MerchantListDataBean.MarketConfigTextBean marketConfigTextBean = threeMonthMerchantListDataBean.getMarketConfigText();
                String totalValue = marketConfigTextBean.getTotalValue();
                valueTypeName = marketConfigTextBean.getValueTypeName();
                totalCount = NumberUtils.add(totalCount, totalValue);
            }
            tv_threemonth_merchant_value.setText(totalCount + valueTypeName);
            // A new MerchantListAdapter is created with the whole month list on each bind, to fill
            // the expandable list.
            MerchantListAdapter merchantAdapter = new MerchantListAdapter(context);
            merchantAdapter.setData(threeMonthMerchantList);
            slv_threemonth_merchantlist.setAdapter(merchantAdapter);
            slv_threemonth_merchantlist.setVisibility(View.VISIBLE);
            tv_threemonth_merchant_nodata.setVisibility(View.GONE);
        } else {
            slv_threemonth_merchantlist.setVisibility(View.GONE);
            tv_threemonth_merchant_nodata.setVisibility(View.VISIBLE);
        }

        LinearLayout ll_thisday = (LinearLayout) holder.A(R.id.ll_thisday);
        RelativeLayout rl_thisday_jyl_container = (RelativeLayout) holder.A(R.id.rl_thisday_jyl_container);
        LinearLayout ll_thisday_data = (LinearLayout) holder.A(R.id.ll_thisday_data);
        TextView tv_thisday_title = (TextView) holder.A(R.id.tv_thisday_title);
        ListView slv_thisday = (ScrollListView) holder.A(R.id.slv_thisday);
        ImageView iv_thisdaygravy = (ImageView) holder.A(R.id.iv_thisdaygravy);
        TextView tv_thisday_nodata = (TextView) holder.A(R.id.tv_thisday_nodata);//无数据时显示
        TextView tv_thisday_jyl_value = (TextView) holder.A(R.id.tv_thisday_jyl_value);
        String currentDayAmount = bean.getCurrentDayAmount();
        // The day amount gets a "元" suffix. An empty value shows empty text rather than "元" alone.
        tv_thisday_jyl_value.setText(!TextUtils.isEmpty(currentDayAmount) ? currentDayAmount + "元" : "");

        List<GetMonthAmountDataBean> currentDayAmountList = bean.getCurrentDayAmountList();
        tv_thisday_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Same fill rule as the merchant-count section, but with the unit "元".
        if (currentDayAmountList != null && currentDayAmountList.size() > 0) {
            MonthAmountAdapter monthAmountAdapter = new MonthAmountAdapter(context);
            monthAmountAdapter.setData(currentDayAmountList);
            monthAmountAdapter.setUnit("元");
            slv_thisday.setAdapter(monthAmountAdapter);
            slv_thisday.setVisibility(View.VISIBLE);
            tv_thisday_nodata.setVisibility(View.GONE);
        } else {
            slv_thisday.setVisibility(View.GONE);
            tv_thisday_nodata.setVisibility(View.VISIBLE);
        }
        if (bean.isShowThisDay()) {
            iv_thisdaygravy.setBackgroundResource(R.mipmap.up_gary);
            ll_thisday_data.setVisibility(View.VISIBLE);

        } else {
            ll_thisday_data.setVisibility(View.GONE);
            iv_thisdaygravy.setBackgroundResource(R.mipmap.down_gary);
        }

        // Reports type "day" for the current-day volume section.
        rl_thisday_jyl_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //当日最新交易量
                if (showOtherListener != null) {
                    showOtherListener.onShowOther("day", position, bean);

                }
            }
        });


        RelativeLayout rl_thismonth_jyl_container = (RelativeLayout) holder.A(R.id.rl_thismonth_jyl_container);
        LinearLayout ll_thismonth = (LinearLayout) holder.A(R.id.ll_thismonth);
        TextView tv_thismonth_title = (TextView) holder.A(R.id.tv_thismonth_title);
        LinearLayout ll_thismonth_data = (LinearLayout) holder.A(R.id.ll_thismonth_data);
        ListView slv_thismonth = (ScrollListView) holder.A(R.id.slv_thismonth);
        ImageView iv_thismonth_gravy = (ImageView) holder.A(R.id.iv_thismonth_gravy);
        TextView tv_thismonth_nodata = (TextView) holder.A(R.id.tv_thismonth_nodata);//无数据时显示

        List<GetMonthAmountDataBean> currentMonthAmountList = bean.getCurrentMonthAmountList();
        // Same fill rule as the daily list, with the unit "元".
        if (currentMonthAmountList != null && currentMonthAmountList.size() > 0) {
            MonthAmountAdapter monthAmountAdapter = new MonthAmountAdapter(context);
            monthAmountAdapter.setData(currentMonthAmountList);
            monthAmountAdapter.setUnit("元");
            slv_thismonth.setAdapter(monthAmountAdapter);
            slv_thismonth.setVisibility(View.VISIBLE);
            tv_thismonth_nodata.setVisibility(View.GONE);
        } else {
            slv_thismonth.setVisibility(View.GONE);
            tv_thismonth_nodata.setVisibility(View.VISIBLE);
        }
        if (bean.isShowThisMonth()) {
            iv_thismonth_gravy.setBackgroundResource(R.mipmap.up_gary);
            ll_thismonth_data.setVisibility(View.VISIBLE);

        } else {
            ll_thismonth_data.setVisibility(View.GONE);
            iv_thismonth_gravy.setBackgroundResource(R.mipmap.down_gary);
        }

        // A tap on the title opens a note saying this month's volume is updated the next day and
        // leaves out today's volume. The title's tap is handled separately from the section's
        // toggle listener below.
        tv_thismonth_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDescDialog("本月交易量次日更新 (不含当日交易量)");

            }
        });
        // Reports type "0" for the this-month volume section.
        ll_thismonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showOtherListener != null) {
                    showOtherListener.onShowOther("0", position, bean);

                }
            }
        });

        RelativeLayout rl_three_total_container = (RelativeLayout) holder.A(R.id.rl_three_total_container);
        TextView tv_threemonth_total_value = (TextView) holder.A(R.id.tv_threemonth_total_value);
        ImageView iv_threemonth_gravy = (ImageView) holder.A(R.id.iv_threemonth_gravy);
        LinearLayout ll_three_other_container = (LinearLayout) holder.A(R.id.ll_three_other_container);
        LinearLayout ll_threemonth = (LinearLayout) holder.A(R.id.ll_threemonth);
        AutoHorizontalItemView atv_1 = (AutoHorizontalItemView) holder.A(R.id.atv_1);
        AutoHorizontalItemView atv_2 = (AutoHorizontalItemView) holder.A(R.id.atv_2);
        AutoHorizontalItemView atv_3 = (AutoHorizontalItemView) holder.A(R.id.atv_3);


        List<GetMonthAmountDataBean> histTransAmountListNew = bean.getHistTransAmountListNew();
        String threeMonthTransAmount = bean.getThreeMonthTransAmount();
        tv_threemonth_total_value.setText(NumberUtils.formatAmount(NumberUtils.toDouble(threeMonthTransAmount)) + "元");

        LinearLayout ll_three_other_data = (LinearLayout) holder.A(R.id.ll_three_other_data);
        ListView slv_three_other_data = (ScrollListView) holder.A(R.id.slv_threeother);
        TextView tv_three_other_nodata = (TextView) holder.A(R.id.tv_three_other_nodata);
        // These entries use MonthAmountAdapter4 with no unit set, unlike the other amount lists.
        if (histTransAmountListNew != null && histTransAmountListNew.size() > 0) {
            slv_three_other_data.setVisibility(View.VISIBLE);
            tv_three_other_nodata.setVisibility(View.GONE);

            MonthAmountAdapter4 threeOtherAdapter = new MonthAmountAdapter4(context);
            threeOtherAdapter.setData(histTransAmountListNew);
            slv_three_other_data.setAdapter(threeOtherAdapter);
        } else {
            tv_three_other_nodata.setVisibility(View.VISIBLE);
            slv_three_other_data.setVisibility(View.GONE);
        }

        if (bean.isShowThreeOther()) {
            iv_threemonth_gravy.setBackgroundResource(R.mipmap.up_gary);
            ll_three_other_data.setVisibility(View.VISIBLE);
        } else {
            iv_threemonth_gravy.setBackgroundResource(R.mipmap.down_gary);
            ll_three_other_data.setVisibility(View.GONE);
        }
        // Reports type "3" for the three-month total section.
        rl_three_total_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showOtherListener != null) {
                    showOtherListener.onShowOther("3", position, bean);

                }
            }
        });

        TextView tv_merchant_num_value = (TextView) holder.A(R.id.tv_merchant_num_value);
        String merchantNum = bean.getMerchantNum();
        // An empty merchant count shows "0户" instead of a bare suffix. For example, "7" shows
        // "7户".
        String currentMerchantNum = StringUtils.isNotEmpty(merchantNum) ? (merchantNum + "户") : "0户";
        tv_merchant_num_value.setText(currentMerchantNum);  //商户数量
    }

    /**
     * Receives section header taps. type is "merchant", "1", "2", "day", "0" or "3", as sent by
     * the handlers in b, along with the row position and the bound bean.
     */
    public interface ShowOtherListener {
        void onShowOther(String type, int posi, MemberListRsBean.DataBean merDta);
    }


    /**
     * Receives the row position and the mobile number captured when the row was bound.
     */
    public interface CallClickListener {
        void onCallClick(int posi, String mobile);
    }
}
