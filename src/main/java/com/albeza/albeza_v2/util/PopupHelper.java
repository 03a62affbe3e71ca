/*
 * Builds the filter and sort panels shown inside a DropDownView. Each static builder inflates a
 * layout and fills its labels, grids and text fields from a caller-supplied map of string keys. It
 * then wires click handlers that edit that map or the views directly. Date rows open
 * PickerDialogUtils2 pickers, grids use selection adapters, and merchant or service-provider rows
 * leave through ARouter with a request code. Confirm copies the remaining view state into the map
 * and hands it to a listener, while reset clears or restores it. Each builder that reaches its end
 * installs the view and flips the drop-down between expanded and collapsed, and the last four
 * methods only delegate.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.albeza.common.lib.utils.PickerDialogUtils2;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter3;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter4;
import com.albeza.albeza_v2.adapter.HardwareGroupAdapter2;
import com.albeza.albeza_v2.adapter.OptionTypeAdapter;
import com.albeza.albeza_v2.adapter.ProfitTypeGridAdapter2;
import com.albeza.albeza_v2.api.MerchantPatamsInfoData;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.bean.MerchantParamsInfo;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import d.h.a.e.LogUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no fields, so popup state lives in maps the caller passes in, in adapters created per call,
 * or in views captured by the anonymous listeners. Calling a builder again inflates a fresh view
 * and gives that one to the drop-down.
 */
public final class PopupHelper {

    /**
     * Callback for the map-based filter popups. The Map instance the popup edited is passed back
     * itself rather than a copy, so the caller sees the live object that the popup's handlers keep
     * writing to while the view exists.
     */
    public interface OnPopupConfirmListener {
        /**
         * Called from the confirm button after the popup has written its view state into the map.
         * showProfitDetailPopup and showTeamFilterPopup clear that map as soon as this returns, so
         * an implementation used there must read or copy what it needs during the call.
         */
        void onConfirm(Map<String, Object> params);
    }

    /** The chosen filter of {@link #showDropDown}. */
    public interface OnFilterSelectListener {
        /**
         * Receives the map produced by showBalanceDetailPopup's confirm step, forwarded untouched
         * by the wrapper inside showDropDown.
         */
        void onSelected(Map<String, Object> params);
    }

    /**
     * Callback for the single-choice list popups, which fire it on the first tap of a row; those
     * popups have no confirm or reset button.
     */
    public interface OnOptionSelectListener {
        /**
         * position is the row index in the list, and option is the OptionTypeInfo read back from
         * the list's adapter at that same index, so both describe the row the user tapped.
         */
        void onOptionSelected(int position, OptionTypeInfo option);
    }


    /**
     * Shows a two-date range plus a merchant row. The date rows only change their labels, and
     * nothing reaches params until confirm writes beginTimeZy and endTimeZy back, so collapsing
     * the panel without confirming discards the picked dates.
     */
    public static void showCmpListPopup(final Context mContext, final Map<String, Object> params, final DropDownView dropDownView, final OnPopupConfirmListener listener) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_cmp_list, null, false);

        final RelativeLayout mRlBeginTimeZy = (RelativeLayout) view.findViewById(R.id.rl_begin_time_zy);
        final TextView mTvBeginTimeZy = (TextView) view.findViewById(R.id.tv_begin_time_zy);
        final RelativeLayout mRlEndTimeZy = (RelativeLayout) view.findViewById(R.id.rl_end_time_zy);
        final TextView mTvEndTimeZy = (TextView) view.findViewById(R.id.tv_end_time_zy);
        final RelativeLayout mRlMerchant = (RelativeLayout) view.findViewById(R.id.rl_merchant);
        final TextView mTvMerchant = (TextView) view.findViewById(R.id.tv_merchant);

        final Button btn_reset = (Button) view.findViewById(R.id.btn_reset);
        final Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);

        // params must already contain beginTimeZy, endTimeZy and merName, and merNo for the
        // merchant tap. get returns null for a missing key, and the toString call then throws
        // NullPointerException while the popup is being built.
        mTvBeginTimeZy.setText(params.get("beginTimeZy").toString());
        mTvEndTimeZy.setText(params.get("endTimeZy").toString());
        mTvMerchant.setText(params.get("merName").toString());


        // Opens the merchant selector with the current merNo and merName so it can show the
        // existing choice. This handler does not write a merchant back into params or the label,
        // so the chosen merchant has to be taken from the result delivered to the Activity.
        mRlMerchant.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                //选择商户
                Bundle bundle = new Bundle();
                bundle.putString("select_type", "merchant");
                bundle.putString("searchTeam", "1");
                bundle.putString("select_type_no", params.get("merNo").toString());
                bundle.putString("select_type_name", params.get("merName").toString());
                // mContext is cast to Activity because navigation with a request code starts the
                // screen for a result. A context that is not an Activity throws ClassCastException
                // here. The result comes back to that Activity under request code 3107.
                ARouter.getInstance().build("/datasanalysis/MerchantServiceProvideAct").with(bundle).navigation((Activity) mContext, 3107);
                // Collapsing here means the panel is already closed when the selector screen
                // returns. Confirm does not run on this path, so dates picked so far in the labels
                // are not saved into params.
                dropDownView.collapseDropDown();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Picks the start day and formats it as yyyy-MM-dd. Only the label changes, and confirm
        // later reads the label back as the value to store.
        mRlBeginTimeZy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(
                        mContext,
                        new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                String startday = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                                mTvBeginTimeZy.setText(startday);
                            }
                        });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Mirrors the start row for the end label. As with the start date, only the text changes
        // until confirm copies it into endTimeZy.
        mRlEndTimeZy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(
                        mContext,
                        new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                String endday = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                                mTvEndTimeZy.setText(endday);
                            }
                        });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Restores both labels from params, which hold the last confirmed values. Reset here
        // therefore undoes unconfirmed picks instead of blanking the range, and the merchant label
        // is left as it is.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                mTvBeginTimeZy.setText(params.get("beginTimeZy").toString());
                mTvEndTimeZy.setText(params.get("endTimeZy").toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Copies both label texts into params, so a label still showing its initial value is
        // written back unchanged. The listener receives the same map before the panel collapses.
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                params.put("beginTimeZy", mTvBeginTimeZy.getText().toString());
                params.put("endTimeZy", mTvEndTimeZy.getText().toString());
                LogUtils.debug("==onPopupWindowOnClick" + new Gson().toJson(params));
                if (listener != null) {
                    listener.onConfirm(params);
                }
                dropDownView.collapseDropDown();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The drop-down receives the new view first, then its current state picks the toggle. If
        // it was already open, the fresh view is installed and then collapsed, so calling the
        // builder twice in a row opens and then closes the panel.
        dropDownView.setExpandedView(view);
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * Filters by user name, user code, mobile number, a single valid-status choice and two date
     * ranges. Unlike showCmpListPopup, grid taps, date picks and reset write into params at once,
     * and only the three text fields wait for confirm. Because params is the caller's map, a reset
     * without confirm still leaves that map cleared.
     */
    public static void showAdditionalRewardPopup(final Context mContext, final DropDownView dropDownView, String username, String userInvitationcode, final Map<String, Object> params, final List<AutoSelectItem> mValidStatusList, final OnPopupConfirmListener listener) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_additional_reward_layout, null, false);
        final ScrollView mScrollView = (ScrollView) view.findViewById(R.id.scroll_view);
        final EditText et_username = (EditText) view.findViewById(R.id.edtxt_username);
        final EditText et_usercode = (EditText) view.findViewById(R.id.edtxt_usercode);
        final EditText et_mobile = (EditText) view.findViewById(R.id.edtxt_mobile);
        final RelativeLayout mRlBeginTimeValid = (RelativeLayout) view.findViewById(R.id.rl_begin_time_valid);
        final TextView mTvBeginTimeValid = (TextView) view.findViewById(R.id.tv_begin_time_valid);
        final RelativeLayout mRlEndTimeValid = (RelativeLayout) view.findViewById(R.id.rl_end_time_valid);
        final TextView mTvEndTimeValid = (TextView) view.findViewById(R.id.tv_end_time_valid);
        final RelativeLayout mRlBeginTimeInvalid = (RelativeLayout) view.findViewById(R.id.rl_begin_time_invalid);
        final TextView mTvBeginTimeInvalid = (TextView) view.findViewById(R.id.tv_begin_time_invalid);
        final RelativeLayout mRlEndTimeInvalid = (RelativeLayout) view.findViewById(R.id.rl_end_time_invalid);
        final TextView mTvEndTimeInvalid = (TextView) view.findViewById(R.id.tv_end_time_invalid);
        // The grids are MyGridView instances held through the GridView type. Only GridView methods
        // are called on them in this popup.
        final GridView gv_valid_status = (MyGridView) view.findViewById(R.id.gv_valid_status);
        final Button btn_reset = (Button) view.findViewById(R.id.btn_reset);
        final Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);

        // 有效状态
        final AutoSelectAdapter3 mValidStatusAdapter = new AutoSelectAdapter3(mContext, mValidStatusList);
        // validStatus_postion is parsed through toString, so it works whether a tap stored an
        // Integer or the caller stored a digit string. The -1 written by reset passes through as
        // -1, while a non-numeric value throws NumberFormatException.
        mValidStatusAdapter.setSelectedPosition(Integer.valueOf(params.get("validStatus_postion").toString()));
        gv_valid_status.setAdapter(mValidStatusAdapter);
        // 去除GridView默认背景
        gv_valid_status.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // Single choice: the adapter highlights the tapped cell. params gets both the item's
        // value, used as the filter, and its index, used to restore the highlight the next time
        // the popup is built from the same map.
        gv_valid_status.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                mValidStatusAdapter.setSelectedPosition(postion);
                // The grid index is used directly on mValidStatusList. The two match because the
                // adapter was built from that same list.
                params.put("validStatus", mValidStatusList.get(postion).getValue());
                params.put("validStatus_postion", postion);
                SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
            }
        });

        // Each date row stores its picked yyyy-MM-dd string under its own key as soon as the
        // picker confirms, as well as showing it. The four keys are validBeginTime, validEndTime,
        // invalidBeginTime and invalidEndTime.
        mRlBeginTimeValid.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(
                        mContext,
                        new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                String startday = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                                mTvBeginTimeValid.setText(startday);
                                params.put("validBeginTime", startday);
                            }
                        });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mRlEndTimeValid.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(
                        mContext,
                        new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                String endday = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                                mTvEndTimeValid.setText(endday);
                                params.put("validEndTime", endday);
                            }
                        });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mRlBeginTimeInvalid.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(
                        mContext,
                        new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                String startday = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                                mTvBeginTimeInvalid.setText(startday);
                                params.put("invalidBeginTime", startday);
                            }
                        });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mRlEndTimeInvalid.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(
                        mContext,
                        new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                String endday = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                                mTvEndTimeInvalid.setText(endday);
                                params.put("invalidEndTime", endday);
                            }
                        });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The fields are filled after the listeners are set. params must already hold userName,
        // userCode, mobileNo and all four date keys, or toString on a missing entry throws
        // NullPointerException.
        et_username.setText(params.get("userName").toString());
        et_usercode.setText(params.get("userCode").toString());
        et_mobile.setText(params.get("mobileNo").toString());
        mTvBeginTimeValid.setText(params.get("validBeginTime").toString());
        mTvEndTimeValid.setText(params.get("validEndTime").toString());
        mTvBeginTimeInvalid.setText(params.get("invalidBeginTime").toString());
        mTvEndTimeInvalid.setText(params.get("invalidEndTime").toString());

        // Clears every field and selection in the view and writes matching empty values into
        // params. validStatus_postion becomes the Integer -1, the same value the adapter receives,
        // so a rebuild from this map starts with nothing selected.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                et_username.setText("");
                et_usercode.setText("");
                et_mobile.setText("");
                params.put("userName", "");
                params.put("userCode", "");
                params.put("mobileNo", "");
                mValidStatusAdapter.setSelectedPosition(-1);
                params.put("validStatus", "");
                params.put("validStatus_postion", -1);
                mTvBeginTimeValid.setText("");
                mTvEndTimeValid.setText("");
                params.put("validBeginTime", "");
                params.put("validEndTime", "");
                mTvBeginTimeInvalid.setText("");
                mTvEndTimeInvalid.setText("");
                params.put("invalidBeginTime", "");
                params.put("invalidEndTime", "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Only the three text fields are read here, since the grid and dates were saved when
        // picked. The listener is called before the panel collapses.
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                params.put("userName", et_username.getText().toString());
                params.put("userCode", et_usercode.getText().toString());
                params.put("mobileNo", et_mobile.getText().toString());
                LogUtils.debug("==onPopupWindowOnClick" + new Gson().toJson(params));
                if (listener != null) {
                    listener.onConfirm(params);
                }
                dropDownView.collapseDropDown();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dropDownView.setExpandedView(view);
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * Filters by a date range and a multi-select type grid. dateType "DAY" gives day pickers
     * formatting yyyy-MM-dd, and any other value gives pickers formatting yyyy-MM, so those labels
     * carry year and month only. Dates stay in the labels until confirm copies them into beginTime
     * and endTime.
     */
    public static void showProfitStatisPopup(final Context mContext, final String dateType, final String oldTime, final Map<String, Object> params, List<AutoSelectItem> mTypeList, final DropDownView dropDownView, final OnPopupConfirmListener listener) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_profit_statis_detils, null, false);

        final RelativeLayout mRlBeginTime = (RelativeLayout) view.findViewById(R.id.rl_begin_time);
        final TextView mTvBeginTime = (TextView) view.findViewById(R.id.tv_begin_time);
        final RelativeLayout mRlEndTime = (RelativeLayout) view.findViewById(R.id.rl_end_time);
        final TextView mTvEndTime = (TextView) view.findViewById(R.id.tv_end_time);
        final GridView mGvType = (MyGridView) view.findViewById(R.id.gv_type);
        final Button btn_reset = (Button) view.findViewById(R.id.btn_reset);
        final Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        // params must already contain beginTime and endTime, or toString throws
        // NullPointerException before the panel appears.
        mTvBeginTime.setText(params.get("beginTime").toString());
        mTvEndTime.setText(params.get("endTime").toString());
        // The adapter owns the checked state for this grid. The popup does not track taps itself
        // and reads the state back through getCheckedValues on confirm.
        final AutoSelectAdapter4 mTypeAdapter = new AutoSelectAdapter4(mContext, mTypeList);

        mGvType.setAdapter(mTypeAdapter);
        // 去除GridView默认背景
        mGvType.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // Seeds trans_number_postion from whatever the adapter reports as checked right after
        // being built from mTypeList. The caller's map therefore reflects the grid before any tap.
        params.put("trans_number_postion", mTypeAdapter.getCheckedValues());
        // Taps only toggle the adapter's state and leave params alone, so tapping and then
        // collapsing without confirm keeps the old value in the map.
        mGvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                mTypeAdapter.toggleChecked(postion);
                SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
            }
        });
        mRlBeginTime.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // equals is called on dateType itself, so a null dateType throws
                // NullPointerException on the first tap of either date row.
                if (dateType.equals("DAY")) {
                    PickerDialogUtils2.showDatePickerWithConfirmFlag(
                            mContext,
                            new OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date, View v) {
                                    String startTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                                    mTvBeginTime.setText(startTime);
                                }
                            });
                } else {
                    // Month branch: the picker's date is formatted as yyyy-MM, dropping the day,
                    // and shown in the label until confirm.
                    PickerDialogUtils2.showDatePickerWithAutoButtons(
                            mContext,
                            new OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date, View v) {
                                    String startTime = PickerDialogUtils2.formatDate(date, "yyyy-MM");
                                    mTvBeginTime.setText(startTime);
                                }
                            });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mRlEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (dateType.equals("DAY")) {
                    PickerDialogUtils2.showDatePickerWithConfirmFlag(
                            mContext,
                            new OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date, View v) {
                                    String endTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                                    mTvEndTime.setText(endTime);
                                }
                            });
                } else {
                    PickerDialogUtils2.showDatePickerWithAutoButtons(
                            mContext,
                            new OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date, View v) {
                                    String endTime = PickerDialogUtils2.formatDate(date, "yyyy-MM");
                                    mTvEndTime.setText(endTime);
                                }
                            });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Reset clears only the type grid and its key. The date labels, beginTime and endTime keep
        // their values.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                mTypeAdapter.clearChecked();
                // Storing an empty string keeps the key present in the caller's map while dropping
                // the type filter, even before confirm.
                params.put("trans_number_postion", "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Reads both labels and the checked types into params. An empty checked set is stored as
        // an empty string rather than skipped, so confirming with nothing checked removes an
        // earlier type filter.
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                params.put("beginTime", mTvBeginTime.getText().toString());
                params.put("endTime", mTvEndTime.getText().toString());
                String checkedTransNumberPosition = mTypeAdapter.getCheckedValues();
                if (!TextUtils.isEmpty(checkedTransNumberPosition)) {
                    params.put("trans_number_postion", checkedTransNumberPosition);
                } else {
                    params.put("trans_number_postion", "");
                }
                LogUtils.debug("==onPopupWindowOnClick" + new Gson().toJson(params));
                LogUtils.debug("==onPopupWindowOnClick" + new Gson().toJson(params));
                if (listener != null) {
                    listener.onConfirm(params);
                }
                dropDownView.collapseDropDown();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dropDownView.setExpandedView(view);
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }


    /**
     * Builds its own fresh params map on each call instead of taking the caller's. The map is
     * seeded from createTimeBegin and createTimeEnd and reports type and transType from two
     * independent multi-select grids. Dates go into the map as soon as they are picked, and the
     * grids are read on confirm.
     */
    public static void showProfitDetailPopup(final Context mContext, final DropDownView dropDownView, List<AutoSelectItem> mTypeList, List<AutoSelectItem> mTransTypeList, String createTimeBegin, String createTimeEnd, final OnPopupConfirmListener listener) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_profit_detils, null, false);

        final RelativeLayout mRlBeginTime = (RelativeLayout) view.findViewById(R.id.rl_begin_time);
        final RelativeLayout mRlEndTime = (RelativeLayout) view.findViewById(R.id.rl_end_time);
        final TextView mTvBeginTime = (TextView) view.findViewById(R.id.tv_begin_time);
        final TextView mTvEndTime = (TextView) view.findViewById(R.id.tv_end_time);
        final GridView mGvType = (MyGridView) view.findViewById(R.id.gv_type);
        final Button btn_reset = (Button) view.findViewById(R.id.btn_reset);
        final Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        final GridView mGvTransType = (MyGridView) view.findViewById(R.id.gv_type_transType);

        final Map<String, Object> params = new HashMap<>();
        params.put("type", "");
        // String concatenation turns a null argument into the text null. A null createTimeBegin
        // therefore becomes the four-character value null in both the map and the label, not an
        // empty string.
        params.put("beginTime", "" + createTimeBegin);
        params.put("endTime", "" + createTimeEnd);
        params.put("transType", "");

        mTvBeginTime.setText("" + createTimeBegin);
        // The labels use the same concatenated text as the map, so both start out showing the same
        // range.
        mTvEndTime.setText("" + createTimeEnd);


        final AutoSelectAdapter4 mTransTypeAdapter = new AutoSelectAdapter4(mContext, mTransTypeList);
        mGvTransType.setAdapter(mTransTypeAdapter);
        // 去除GridView默认背景
        mGvTransType.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // Both grid keys are seeded from the adapters' initial checked state before any tap, then
        // overwritten on confirm.
        params.put("transType", mTransTypeAdapter.getCheckedValues());
        mGvTransType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                mTransTypeAdapter.toggleChecked(postion);
                SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
            }
        });

        final AutoSelectAdapter4 mTypeAdapter = new AutoSelectAdapter4(mContext, mTypeList);
        mGvType.setAdapter(mTypeAdapter);
        // 去除GridView默认背景
        mGvType.setSelector(new ColorDrawable(Color.TRANSPARENT));
        params.put("type", mTypeAdapter.getCheckedValues());
        mGvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                mTypeAdapter.toggleChecked(postion);
                SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
            }
        });
        mRlBeginTime.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(
                        mContext,
                        new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                String startday = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                                mTvBeginTime.setText(startday);
                                // TextUtils.isEmpty treats null as empty, so a null formatDate
                                // result is stored as an empty string instead of null. Any
                                // non-empty result is stored as returned.
                                if (!TextUtils.isEmpty(startday)) {
                                    params.put("beginTime", startday);
                                } else {
                                    params.put("beginTime", "");
                                }
                            }
                        });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        mRlEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(
                        mContext,
                        new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                String endday = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                                mTvEndTime.setText(endday);
                                if (!TextUtils.isEmpty(endday)) {
                                    params.put("endTime", endday);
                                } else {
                                    params.put("endTime", "");
                                }
                            }
                        });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Blanks both labels, both grids and all four keys in the local map, so a confirm right
        // after reset sends only empty strings.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                mTvBeginTime.setText("");
                mTvEndTime.setText("");
                mTypeAdapter.clearChecked();
                mTransTypeAdapter.clearChecked();
                params.put("type", "");
                params.put("beginTime", "");
                params.put("endTime", "");
                params.put("transType", "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Empty checked sets become empty strings, so both type and transType are present in the
        // map the listener receives.
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                String checkedTransType = mTransTypeAdapter.getCheckedValues();
                if (!TextUtils.isEmpty(checkedTransType)) {
                    params.put("transType", checkedTransType);
                } else {
                    params.put("transType", "");
                }
                String checkedType = mTypeAdapter.getCheckedValues();
                if (!TextUtils.isEmpty(checkedType)) {
                    params.put("type", checkedType);
                } else {
                    params.put("type", "");
                }
                LogUtils.debug("==onPopupWindowOnClick" + new Gson().toJson(params));
                // Here the panel collapses before the listener runs, the reverse of the order in
                // showCmpListPopup.
                dropDownView.collapseDropDown();
                if (listener != null) {
                    listener.onConfirm(params);
                    // Clearing happens only when a listener exists. Afterwards the map is empty,
                    // and the date keys are absent until a new date is picked on this view.
                    params.clear();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dropDownView.setExpandedView(view);
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }


    /**
     * Filters by a date range and a multi-select transaction-type grid using the caller's params.
     * That map must already hold beginTime, endTime and transType. Dates go into params when
     * picked, and the grid is read on confirm.
     */
    public static void showBalanceDetailPopup(final Context mContext, final DropDownView dropDownView, List<AutoSelectItem> mTransTypeList, final Map<String, Object> params, final OnPopupConfirmListener listener) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_balance_detils, null, false);

        final RelativeLayout mRlBeginTime = (RelativeLayout) view.findViewById(R.id.rl_begin_time);
        final RelativeLayout mRlEndTime = (RelativeLayout) view.findViewById(R.id.rl_end_time);
        final TextView mTvBeginTime = (TextView) view.findViewById(R.id.tv_begin_time);
        final TextView mTvEndTime = (TextView) view.findViewById(R.id.tv_end_time);
        final GridView mGvType = (MyGridView) view.findViewById(R.id.gv_type_transType);
        final Button btn_reset = (Button) view.findViewById(R.id.btn_reset);
        final Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        mTvBeginTime.setText(params.get("beginTime").toString());
        mTvEndTime.setText(params.get("endTime").toString());
        final AutoSelectAdapter4 mTypeAdapter = new AutoSelectAdapter4(mContext, mTransTypeList);
        // When no transType is saved, the adapter's initial checked state from mTransTypeList is
        // cleared before the grid shows it, so an empty saved filter opens with nothing checked. A
        // non-empty saved string is not fed back to the adapter, which keeps its state as built.
        if (TextUtils.isEmpty(params.get("transType").toString())) {
            mTypeAdapter.clearChecked();
        }
        mGvType.setAdapter(mTypeAdapter);
        // 去除GridView默认背景
        mGvType.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // transType is overwritten with what the adapter now reports. In the empty case it stays
        // empty; otherwise it reflects the list's initial checks rather than the previously saved
        // string.
        params.put("transType", mTypeAdapter.getCheckedValues());
        mGvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                mTypeAdapter.toggleChecked(postion);
                SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
            }
        });
        mRlBeginTime.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(
                        mContext,
                        new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                String startday = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                                mTvBeginTime.setText(startday);
                                params.put("beginTime", startday);
                            }
                        });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        mRlEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(
                        mContext,
                        new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                String endday = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                                mTvEndTime.setText(endday);
                                params.put("endTime", endday);
                            }
                        });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Reset writes the empty values into params at once, so the caller's map is cleared even
        // if the user collapses the panel without confirming.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                mTvBeginTime.setText("");
                mTvEndTime.setText("");
                mTypeAdapter.clearChecked();
                params.put("beginTime", "");
                params.put("endTime", "");
                params.put("transType", "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                String checkedTransType = mTypeAdapter.getCheckedValues();
                if (!TextUtils.isEmpty(checkedTransType)) {
                    params.put("transType", checkedTransType);
                } else {
                    params.put("transType", "");
                }
                LogUtils.debug("==onPopupWindowOnClick" + new Gson().toJson(params));
                // Collapses before calling the listener. This same listener slot is how
                // showDropDown receives the result.
                dropDownView.collapseDropDown();
                if (listener != null) {
                    listener.onConfirm(params);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dropDownView.setExpandedView(view);
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    // 三项数据排序类型下拉选择
    public static void showThreeDatasSortPopup(final Context context, final SuperTextView stv_filter_tag, final DropDownView dropDownView, String key, final OnOptionSelectListener listener) {
        // Single-choice sort list built from two parallel string arrays: threeDatasSortType holds
        // keys and threeDatasSortTypeName holds labels at the same index. The row whose key equals
        // key is marked. A tap collapses the panel and reports that row, and the tag view receives
        // drawables from a DropDownListener as the panel opens and closes.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_down, null, false);
        ListView lv_data = (ListView) view.findViewById(R.id.lv_data);

        String[] threeDatasSortType = context.getResources().getStringArray(R.array.threeDatasSortType);
        String[] threeDatasSortTypeName = context.getResources().getStringArray(R.array.threeDatasSortTypeName);

        // Capacity comes from the name array while the loop runs over the key array. The name
        // array must be at least as long as the key array, or the loop throws
        // ArrayIndexOutOfBoundsException.
        List<OptionTypeInfo> mOptions = new ArrayList<OptionTypeInfo>(threeDatasSortTypeName.length);
        for (int i = 0; i < threeDatasSortType.length; i++) {
            // TextUtils.equals returns false when only one side is null, so a null key marks no
            // row. With key equal to the second array entry, only the option at index 1 is created
            // with the selected flag.
            mOptions.add(new OptionTypeInfo(threeDatasSortType[i], threeDatasSortTypeName[i], "", TextUtils.equals(key, threeDatasSortType[i])));
        }
        OptionTypeAdapter mOptionTypeAdapter = new OptionTypeAdapter(context, mOptions, R.layout.popu_item_data);
        lv_data.setAdapter(mOptionTypeAdapter);
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping commits immediately. Because the panel collapses first, it is already
                // closing when the listener runs.
                dropDownView.collapseDropDown();
                // The item is read from the adapter attached to the parent, so it is the
                // OptionTypeInfo built at this index in mOptions.
                OptionTypeInfo model = (OptionTypeInfo) parent.getAdapter().getItem(position);
                if (listener != null) {
                    listener.onOptionSelected(position, model);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        dropDownView.setExpandedView(view);
        // Registered on the shared drop-down after the view is set. The tag's k1 call receives
        // up_gary on expand and down_gary on collapse, including for the toggle a few lines below.
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onCollapseDropDown() {
                stv_filter_tag.k1(context.getResources().getDrawable(R.mipmap.down_gary));
            }

            @Override
            public void onExpandDropDown() {
                stv_filter_tag.k1(context.getResources().getDrawable(R.mipmap.up_gary));
            }
        });
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }


    /**
     * Sort options come from the stored merchant parameters rather than from resources. Each
     * SortTypesBean supplies key, value and description, and the one whose key equals key is
     * marked. A tap collapses the panel and reports the row.
     */
    public static void showSortTypePopup(final Context context, final SuperTextView stv_filter_tag, final DropDownView dropDownView, String key, final OnOptionSelectListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_down, null, false);
        ListView lv_data = (ListView) view.findViewById(R.id.lv_data);
        MerchantParamsInfo.DataBean mMerchantPatamsInfoBean = MerchantPatamsInfoData.getMerchantPatamsInfoDataInSP().getMerchantParamsInfoBean();
        // Without stored merchant parameters nothing is shown. The inflated view is discarded, the
        // drop-down keeps its current view and state, and no listener fires.
        if (mMerchantPatamsInfoBean == null) {
            return;
        }
        // getSortTypes must return a non-null list, because size is called on it straight away.
        List<MerchantParamsInfo.DataBean.SortTypesBean> data = mMerchantPatamsInfoBean.getSortTypes();

        List<OptionTypeInfo> mOptions = new ArrayList<OptionTypeInfo>(data.size());
        for (int i = 0; i < data.size(); i++) {
            MerchantParamsInfo.DataBean.SortTypesBean sortTypesBean = data.get(i);
            // Arguments go in the same order as in showThreeDatasSortPopup: key first, then value
            // in the label position, then description where that method passes an empty string.
            OptionTypeInfo optionTypeInfo = new OptionTypeInfo(sortTypesBean.getKey(), sortTypesBean.getValue(), sortTypesBean.getDescription(), TextUtils.equals(key, sortTypesBean.getKey()));
            mOptions.add(optionTypeInfo);
        }

        OptionTypeAdapter mOptionTypeAdapter = new OptionTypeAdapter(context, mOptions, R.layout.popu_item_data);
        lv_data.setAdapter(mOptionTypeAdapter);
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dropDownView.collapseDropDown();
                OptionTypeInfo model = (OptionTypeInfo) parent.getAdapter().getItem(position);
                if (listener != null) {
                    listener.onOptionSelected(position, model);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        dropDownView.setExpandedView(view);
        // On both events the e0 call receives the drawable matching the panel state, up_gary when
        // open and down_gary when closed, while N0 receives down_gary either way.
        // showSearchTypePopup swaps which call follows the state.
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onCollapseDropDown() {
                stv_filter_tag.e0(context.getResources().getDrawable(R.mipmap.down_gary));
                stv_filter_tag.N0(context.getResources().getDrawable(R.mipmap.down_gary));
            }

            @Override
            public void onExpandDropDown() {
                stv_filter_tag.e0(context.getResources().getDrawable(R.mipmap.up_gary));
                stv_filter_tag.N0(context.getResources().getDrawable(R.mipmap.down_gary));
            }
        });
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * Same flow as showSortTypePopup but over getSearchTypes, with the team-manager row layout and
     * with the roles of the two tag drawable calls swapped.
     */
    public static void showSearchTypePopup(final Context context, final SuperTextView stv_filter_tag, final DropDownView dropDownView, String key, final OnOptionSelectListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_down, null, false);
        ListView lv_data = (ListView) view.findViewById(R.id.lv_data);

        MerchantParamsInfo.DataBean mMerchantPatamsInfoBean = MerchantPatamsInfoData.getMerchantPatamsInfoDataInSP().getMerchantParamsInfoBean();
        // Returns before touching the drop-down when no stored merchant parameters exist, leaving
        // the panel as it was.
        if (mMerchantPatamsInfoBean == null) {
            return;
        }
        List<MerchantParamsInfo.DataBean.SearchTypesBean> data = mMerchantPatamsInfoBean.getSearchTypes();

        List<OptionTypeInfo> mOptions = new ArrayList<OptionTypeInfo>(data.size());
        for (int i = 0; i < data.size(); i++) {
            MerchantParamsInfo.DataBean.SearchTypesBean searchTypesBean = data.get(i);
            OptionTypeInfo optionTypeInfo = new OptionTypeInfo(searchTypesBean.getKey(), searchTypesBean.getValue(), searchTypesBean.getDescription(), TextUtils.equals(key, searchTypesBean.getKey()));
            mOptions.add(optionTypeInfo);
        }

        // Only the row layout differs from the sort popup; the adapter type and the click handling
        // are the same.
        OptionTypeAdapter mOptionTypeAdapter = new OptionTypeAdapter(context, mOptions, R.layout.popu_item_team_manager_data);
        lv_data.setAdapter(mOptionTypeAdapter);
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dropDownView.collapseDropDown();
                OptionTypeInfo model = (OptionTypeInfo) parent.getAdapter().getItem(position);
                if (listener != null) {
                    listener.onOptionSelected(position, model);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        dropDownView.setExpandedView(view);
        // Here N0 receives the drawable matching the panel state, while e0 receives down_gary on
        // both events.
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onCollapseDropDown() {
                stv_filter_tag.N0(context.getResources().getDrawable(R.mipmap.down_gary));
                stv_filter_tag.e0(context.getResources().getDrawable(R.mipmap.down_gary));
            }

            @Override
            public void onExpandDropDown() {
                stv_filter_tag.N0(context.getResources().getDrawable(R.mipmap.up_gary));
                stv_filter_tag.e0(context.getResources().getDrawable(R.mipmap.down_gary));
            }
        });
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }


    /***
     * 团队成员筛选
     */
    public static void showTeamFilterPopup(final Context mContext, final DropDownView dropDownView, List<AutoSelectItem> mFenrunTypeList, List<AutoSelectItem> mJylTypeList, List<AutoSelectItem> mTeamNumsTypeList, List<AutoSelectItem> mAuthTypeList, List<AutoSelectItem> mMemberTypeList, final OnPopupConfirmListener listener) {
        // Team member filter: free-text search plus four multi-select grids, each saved under its
        // own key in a params map created fresh for this call. Taps update keys as they go, but
        // confirm recomputes every key from the adapters. The map is cleared after the listener
        // returns.
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_team_filter, null, false);
        // Both buttons are CustomButton views used through the Button type. ctb_cancel acts as
        // reset and ctb_ok as confirm.
        Button btn_reset = (CustomButton) view.findViewById(R.id.ctb_cancel);
        Button btn_confirm = (CustomButton) view.findViewById(R.id.ctb_ok);
        final EditText et_input = (EditText) view.findViewById(R.id.et_input);
        final GridView gv_fenrun_type = (MyGridView) view.findViewById(R.id.gv_fenrun_type);
        final GridView gv_type = (MyGridView) view.findViewById(R.id.gv_teamnums_type);
        final GridView gv_isauth_type = (MyGridView) view.findViewById(R.id.gv_isauth_type);
        final GridView gv_teammember_type = (MyGridView) view.findViewById(R.id.gv_teammember_type);
        // All six keys start as empty strings, so the map has a fixed shape before any tap.
        // jylType has no grid in this popup and stays empty.
        final Map<String, Object> params = new HashMap<>();
        params.put("inputSearch", "");
        params.put("fenrunType", "");
        params.put("jylType", "");
        params.put("teamNumsType", "");
        params.put("authType", "");
        params.put("memberType", "");

        // 分润类型
        final AutoSelectAdapter4 mFenrunTypeAdapter = new AutoSelectAdapter4(mContext, mFenrunTypeList);
        gv_fenrun_type.setAdapter(mFenrunTypeAdapter);
        // 去除GridView默认背景
        gv_fenrun_type.setSelector(new ColorDrawable(Color.TRANSPARENT));
        params.put("fenrunType", mFenrunTypeAdapter.getCheckedValues());
        gv_fenrun_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                mFenrunTypeAdapter.toggleChecked(postion);
                String checkedFenrunType = mFenrunTypeAdapter.getCheckedValues();
                // A tap that leaves the grid with nothing checked skips this put, so the key can
                // keep its previous non-empty value. That is why confirm blanks every key before
                // reading the adapters.
                if (!TextUtils.isEmpty(checkedFenrunType)) {
                    params.put("fenrunType", checkedFenrunType);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
            }
        });

        // 团队人数
        final AutoSelectAdapter4 mTeamNumsAdapter = new AutoSelectAdapter4(mContext, mTeamNumsTypeList);
        gv_type.setAdapter(mTeamNumsAdapter);

        // 去除GridView默认背景
        gv_type.setSelector(new ColorDrawable(Color.TRANSPARENT));
        params.put("teamNumsType", mTeamNumsAdapter.getCheckedValues());
        gv_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                mTeamNumsAdapter.toggleChecked(postion);
                String checkedTeamNumsType = mTeamNumsAdapter.getCheckedValues();
                if (!TextUtils.isEmpty(checkedTeamNumsType)) {
                    params.put("teamNumsType", checkedTeamNumsType);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
            }
        });
        // 认证状态
        final AutoSelectAdapter4 mIsAuthAdapter = new AutoSelectAdapter4(mContext, mAuthTypeList);
        gv_isauth_type.setAdapter(mIsAuthAdapter);

        // 去除GridView默认背景
        gv_isauth_type.setSelector(new ColorDrawable(Color.TRANSPARENT));
        params.put("authType", mIsAuthAdapter.getCheckedValues());
        gv_isauth_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int postion, long l) {
                mIsAuthAdapter.toggleChecked(postion);
                String checkedAuthType = mIsAuthAdapter.getCheckedValues();
                if (!TextUtils.isEmpty(checkedAuthType)) {
                    params.put("authType", checkedAuthType);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
            }
        });
        // 团队成员
        final AutoSelectAdapter4 mIsMemberAdapter = new AutoSelectAdapter4(mContext, mMemberTypeList);
        gv_teammember_type.setAdapter(mIsMemberAdapter);

        // 去除GridView默认背景
        gv_teammember_type.setSelector(new ColorDrawable(Color.TRANSPARENT));
        params.put("memberType", mIsMemberAdapter.getCheckedValues());
        gv_teammember_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int postion, long l) {
                mIsMemberAdapter.toggleChecked(postion);
                String checkedMemberType = mIsMemberAdapter.getCheckedValues();
                if (!TextUtils.isEmpty(checkedMemberType)) {
                    params.put("memberType", checkedMemberType);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
            }
        });
        // Clears the four adapters and the text field and blanks every key, including type, which
        // is otherwise written only by confirm.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                //重置之前清空Adapter已经选的值
                mFenrunTypeAdapter.clearChecked();
                mTeamNumsAdapter.clearChecked();
                mIsAuthAdapter.clearChecked();
                mIsMemberAdapter.clearChecked();
                //Edittext也要清空
                et_input.setText("");
                params.put("inputSearch", "");
                params.put("fenrunType", "");
                params.put("jylType", "");
                params.put("teamNumsType", "");
                params.put("authType", "");
                params.put("memberType", "");
                mFenrunTypeAdapter.clearChecked();
                params.put("type", "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                String inputValue = et_input.getText().toString();
                params.put("inputSearch", inputValue);
                // Every grid key is blanked first, so stale values left by the tap handlers cannot
                // survive. Each is then set from its adapter, or to an empty string when nothing
                // is checked.
                params.put("fenrunType", "");
                params.put("jylType", "");
                params.put("teamNumsType", "");
                params.put("authType", "");
                params.put("memberType", "");

                String checkedFenrunType = mFenrunTypeAdapter.getCheckedValues();
                if (!TextUtils.isEmpty(checkedFenrunType)) {
                    params.put("fenrunType", checkedFenrunType);
                } else {
                    params.put("fenrunType", "");
                }

                String checkedTeamNumsType = mTeamNumsAdapter.getCheckedValues();
                if (!TextUtils.isEmpty(checkedTeamNumsType)) {
                    params.put("teamNumsType", checkedTeamNumsType);
                } else {
                    params.put("teamNumsType", "");
                }

                String checkedAuthType = mIsAuthAdapter.getCheckedValues();
                if (!TextUtils.isEmpty(checkedAuthType)) {
                    params.put("authType", checkedAuthType);
                } else {
                    params.put("authType", "");
                }

                String checkedMemberType = mIsMemberAdapter.getCheckedValues();
                if (!TextUtils.isEmpty(checkedMemberType)) {
                    params.put("memberType", checkedMemberType);
                } else {
                    params.put("memberType", "");
                }
                LogUtils.debug("==onPopupWindowOnClick" + new Gson().toJson(params));
                // Collapses before the listener runs. The map is passed to LogUtils.debug once
                // before type is set and once after.
                dropDownView.collapseDropDown();

                // type repeats the selection already stored under fenrunType, so both keys carry
                // the same string.
                String checkedType = mFenrunTypeAdapter.getCheckedValues();
                if (!TextUtils.isEmpty(checkedType)) {
                    params.put("type", checkedType);
                } else {
                    params.put("type", "");
                }
                LogUtils.debug("==onPopupWindowOnClick" + new Gson().toJson(params));

                if (listener != null) {
                    listener.onConfirm(params);
                    // The map belongs to this call. Clearing it leaves the listener holding an
                    // empty map after it returns, unless it copied the entries.
                    params.clear();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        dropDownView.setExpandedView(view);
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }


    }

    /**
     * The largest filter: date range, search text, merchant and service-provider pickers,
     * single-choice grids for range, assessment type, period, deadline and merchant status, and a
     * device-type grid that is either grouped or flat. combinationType and title decide which
     * sections show, the time row's title and the request code of each picker. Grid taps and dates
     * write params at once, while search and device types are read on confirm.
     */
    public static void showMerManagerAllPopup(final Context mContext, boolean isScroll, final String combinationType, final String title, final Map<String, Object> params, HardwareTypeListGroupRsBean.DataDTO mHardwareTypeListGroupData, final Map<String, List<String>> checkHardwareGroup, final String dateType, final DropDownView dropDownView, List<AutoSelectItem> mMerStatusList, List<AutoSelectItem> mMerRangeList, final List<AutoSelectItem> mTypeList, List<AutoSelectItem> mEexamineTypeList, List<AutoSelectItem> mRewardCycleList, List<AutoSelectItem> mExaEndingList, List<AutoSelectItem> mReportStatusList, List<AutoSelectItem> mAuthorStatusList, List<AutoSelectItem> mIncomeTypeList, final OnPopupConfirmListener listener) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_mer_manager_all, null, false);
        final ScrollView mScrollView = (ScrollView) view.findViewById(R.id.scroll_view);
        // post defers the scroll until after the view is laid out, when the scroll view knows its
        // content height, so FOCUS_DOWN reaches the real bottom.
        if (isScroll) {
            mScrollView.post(new Runnable() {
                public void run() {
                    mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        }
        //商户范围或激活范围
        final GridView gv_mer_range = (MyGridView) view.findViewById(R.id.gv_mer_range);
        final LinearLayout ll_type = (LinearLayout) view.findViewById(R.id.ll_type);
        final GridView gv_type = (MyGridView) view.findViewById(R.id.gv_type);

        final TextView tv_time_title = (TextView) view.findViewById(R.id.tv_time_title);
        final RelativeLayout mRlBeginTimeZy = (RelativeLayout) view.findViewById(R.id.rl_begin_time_zy);
        final TextView mTvBeginTimeZy = (TextView) view.findViewById(R.id.tv_begin_time_zy);
        final RelativeLayout mRlEndTimeZy = (RelativeLayout) view.findViewById(R.id.rl_end_time_zy);
        final TextView mTvEndTimeZy = (TextView) view.findViewById(R.id.tv_end_time_zy);

        final EditText mEtSearch = (EditText) view.findViewById(R.id.et_search);
        final RelativeLayout mRlMerchant = (RelativeLayout) view.findViewById(R.id.rl_merchant);
        final TextView mTvMerchant = (TextView) view.findViewById(R.id.tv_merchant);

        //服务商
        final LinearLayout ll_service_provide = (LinearLayout) view.findViewById(R.id.ll_service_provide);
        final RelativeLayout mRlServiceProvide = (RelativeLayout) view.findViewById(R.id.rl_service_provide);
        final TextView mTvServiceProvide = (TextView) view.findViewById(R.id.tv_service_provide);

        //考核类型
        final LinearLayout ll_examine_type = (LinearLayout) view.findViewById(R.id.ll_examine_type);
        final GridView gv_examine_type = (MyGridView) view.findViewById(R.id.gv_examine_type);

        final GridView gv_period = (MyGridView) view.findViewById(R.id.gv_period);

        final LinearLayout ll_exa_ending = (LinearLayout) view.findViewById(R.id.ll_exa_ending);
        final GridView gv_exa_ending = (MyGridView) view.findViewById(R.id.gv_exa_ending);

        final LinearLayout ll_mer_status = (LinearLayout) view.findViewById(R.id.ll_mer_status);
        final GridView gv_mer_status = (MyGridView) view.findViewById(R.id.gv_mer_status);

        final Button btn_reset = (Button) view.findViewById(R.id.btn_reset);
        final Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        // params must already hold beginTime, endTime, search, serviceProvideName and merName. It
        // also needs merNo and serviceProvideNo for the picker taps and the position keys read
        // further down.
        mTvBeginTimeZy.setText(params.get("beginTime").toString());
        mTvEndTimeZy.setText(params.get("endTime").toString());

        mEtSearch.setText(params.get("search").toString());
        mTvServiceProvide.setText(params.get("serviceProvideName").toString());
        mTvMerchant.setText(params.get("merName").toString());

        mRlMerchant.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                //选择商户
                Bundle bundle = new Bundle();
                bundle.putString("select_type", "merchant");
                bundle.putString("searchTeam", "1");
                bundle.putString("select_type_no", params.get("merNo").toString());
                bundle.putString("select_type_name", params.get("merName").toString());
                // With no combinationType, the request code depends on title: mer_manager_ing_tyep
                // gives 1103, mer_manager_combination_exa_ing_tyep gives 1106 and mer_manager_end
                // gives 1104. combinationType mer_manager_Independence_exa_ing_tyep gives 1105,
                // and mer_manager_combination_exa_ing_tyep gives 1106. Any other title or
                // combinationType opens nothing but still collapses the panel.
                if (TextUtils.isEmpty(combinationType)) {
                    if ("mer_manager_ing_tyep".equals(title)) {
                        ARouter.getInstance().build("/datasanalysis/MerchantServiceProvideAct").with(bundle).navigation((Activity) mContext, 1103);
                    } else if ("mer_manager_combination_exa_ing_tyep".equals(title)) {
                        ARouter.getInstance().build("/datasanalysis/MerchantServiceProvideAct").with(bundle).navigation((Activity) mContext, 1106);
                    } else if ("mer_manager_end".equals(title)) {
                        ARouter.getInstance().build("/datasanalysis/MerchantServiceProvideAct").with(bundle).navigation((Activity) mContext, 1104);
                    }
                } else if ("mer_manager_Independence_exa_ing_tyep".equals(combinationType)) {
                    ARouter.getInstance().build("/datasanalysis/MerchantServiceProvideAct").with(bundle).navigation((Activity) mContext, 1105);
                } else if ("mer_manager_combination_exa_ing_tyep".equals(combinationType)) {
                    ARouter.getInstance().build("/datasanalysis/MerchantServiceProvideAct").with(bundle).navigation((Activity) mContext, 1106);
                }
                dropDownView.collapseDropDown();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The service-provider picker follows the same mode table with its own codes: 3103, 3106
        // and 3104 for the three titles, 3105 for Independence mode and 3106 for combination mode.
        // searchTeam is not set for this selector.
        mRlServiceProvide.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                //服务商
                Bundle bundle = new Bundle();
                bundle.putString("select_type", "service_provide");
                bundle.putString("select_type_no", params.get("serviceProvideNo").toString());
                bundle.putString("select_type_name", params.get("serviceProvideName").toString());
                if (TextUtils.isEmpty(combinationType)) {
                    if ("mer_manager_ing_tyep".equals(title)) {
                        ARouter.getInstance().build("/datasanalysis/MerchantServiceProvideAct").with(bundle).navigation((Activity) mContext, 3103);
                    } else if ("mer_manager_combination_exa_ing_tyep".equals(title)) {
                        ARouter.getInstance().build("/datasanalysis/MerchantServiceProvideAct").with(bundle).navigation((Activity) mContext, 3106);
                    } else if ("mer_manager_end".equals(title)) {
                        ARouter.getInstance().build("/datasanalysis/MerchantServiceProvideAct").with(bundle).navigation((Activity) mContext, 3104);
                    }
                } else if ("mer_manager_Independence_exa_ing_tyep".equals(combinationType)) {
                    ARouter.getInstance().build("/datasanalysis/MerchantServiceProvideAct").with(bundle).navigation((Activity) mContext, 3105);
                } else if ("mer_manager_combination_exa_ing_tyep".equals(combinationType)) {
                    ARouter.getInstance().build("/datasanalysis/MerchantServiceProvideAct").with(bundle).navigation((Activity) mContext, 3106);
                }
                dropDownView.collapseDropDown();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mRlBeginTimeZy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // dateType "DAY" picks and stores yyyy-MM-dd, and anything else picks and stores
                // yyyy-MM. The value goes to params immediately, so confirm does not read these
                // labels.
                if (dateType.equals("DAY")) {
                    PickerDialogUtils2.showDatePickerWithConfirmFlag(
                            mContext,
                            new OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date, View v) {
                                    String startday = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                                    mTvBeginTimeZy.setText(startday);
                                    params.put("beginTime", startday);
                                }
                            });
                } else {
                    PickerDialogUtils2.showDatePickerWithAutoButtons(
                            mContext,
                            new OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date, View v) {
                                    String startTime = PickerDialogUtils2.formatDate(date, "yyyy-MM");
                                    mTvBeginTimeZy.setText(startTime);
                                    params.put("beginTime", startTime);
                                }
                            });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        mRlEndTimeZy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (dateType.equals("DAY")) {
                    PickerDialogUtils2.showDatePickerWithConfirmFlag(
                            mContext,
                            new OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date, View v) {
                                    String endday = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                                    mTvEndTimeZy.setText(endday);
                                    params.put("endTime", endday);
                                }
                            });
                } else {
                    PickerDialogUtils2.showDatePickerWithAutoButtons(
                            mContext,
                            new OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date, View v) {
                                    String endTime = PickerDialogUtils2.formatDate(date, "yyyy-MM");
                                    mTvEndTimeZy.setText(endTime);
                                    params.put("endTime", endTime);
                                }
                            });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 商户
        final ProfitTypeGridAdapter2 mMerRangeAdapter = new ProfitTypeGridAdapter2(mContext, mMerRangeList);
        mMerRangeAdapter.setItemLayout(R.layout.item_profit_type_gird_one);

        // Position keys may hold an Integer from a tap or a string such as "1" from reset.
        // toString followed by Integer.valueOf handles both, so after a reset the range grid
        // reopens at position 1.
        mMerRangeAdapter.setSelectedPosition(Integer.valueOf(params.get("mer_range_postion").toString()));
        gv_mer_range.setAdapter(mMerRangeAdapter);

        // 去除GridView默认背景
        gv_mer_range.setSelector(new ColorDrawable(Color.TRANSPARENT));

        // Only the index is stored on a tap; this popup does not put the item's value into params.
        gv_mer_range.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                mMerRangeAdapter.setSelectedPosition(postion);
                params.put("mer_range_postion", postion);
                SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
            }
        });
        // 考核类型
        final ProfitTypeGridAdapter2 mExamineTypeAdapter = new ProfitTypeGridAdapter2(mContext, mEexamineTypeList);

        // The single-choice grids here share one pattern: restore the highlight from the position
        // key, move it on tap, and store the new index under that key.
        mExamineTypeAdapter.setSelectedPosition(Integer.valueOf(params.get("examine_type_postion").toString()));
        gv_examine_type.setAdapter(mExamineTypeAdapter);

        // 去除GridView默认背景
        gv_examine_type.setSelector(new ColorDrawable(Color.TRANSPARENT));

        gv_examine_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                mExamineTypeAdapter.setSelectedPosition(postion);
                params.put("examine_type_postion", postion);
                SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
            }
        });
        // 考核周期
        final ProfitTypeGridAdapter2 mPeriodAdapter = new ProfitTypeGridAdapter2(mContext, mRewardCycleList);

        // period_postion goes through the same Integer-or-string parse as the range grid; a
        // missing key throws NullPointerException.
        mPeriodAdapter.setSelectedPosition(Integer.valueOf(params.get("period_postion").toString()));
        gv_period.setAdapter(mPeriodAdapter);

        // 去除GridView默认背景
        gv_period.setSelector(new ColorDrawable(Color.TRANSPARENT));

        gv_period.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                mPeriodAdapter.setSelectedPosition(postion);
                params.put("period_postion", postion);
                SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
            }
        });

        // 考核截止日
        final ProfitTypeGridAdapter2 mExaEndingAdapter = new ProfitTypeGridAdapter2(mContext, mExaEndingList);

        mExaEndingAdapter.setSelectedPosition(Integer.valueOf(params.get("exa_ending_postion").toString()));
        gv_exa_ending.setAdapter(mExaEndingAdapter);

        // 去除GridView默认背景
        gv_exa_ending.setSelector(new ColorDrawable(Color.TRANSPARENT));

        gv_exa_ending.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                mExaEndingAdapter.setSelectedPosition(postion);
                params.put("exa_ending_postion", postion);
                SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
            }
        });

        // The adapter is created in every mode so reset can address it. It is attached and given a
        // click handler only in Independence mode with the mer_manager_all title.
        final ProfitTypeGridAdapter2 mMerStatusAdapter = new ProfitTypeGridAdapter2(mContext, mMerStatusList);
        // equals is called on combinationType here, so it must not be null, even though the
        // TextUtils.isEmpty checks elsewhere would accept null.
        if (combinationType.equals("mer_manager_Independence_exa_ing_tyep") && title.equals("mer_manager_all")) {
            ll_mer_status.setVisibility(View.VISIBLE);
            mMerStatusAdapter.setSelectedPosition(Integer.valueOf(params.get("merchantStatus_postion").toString()));
            gv_mer_status.setAdapter(mMerStatusAdapter);

            // 去除GridView默认背景
            gv_mer_status.setSelector(new ColorDrawable(Color.TRANSPARENT));

            gv_mer_status.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                    mMerStatusAdapter.setSelectedPosition(postion);
                    params.put("merchantStatus_postion", postion);
                    SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
                }
            });
        } else {
            // In the hidden case merchantStatus_postion is not read during the build, so the key
            // is needed only for Independence mode on mer_manager_all.
            ll_mer_status.setVisibility(View.GONE);

        }


        // With no combinationType or in Independence mode, the deadline grid hides only for
        // mer_manager_ing_tyep, and the service provider and device type sections show. The time
        // row gets the activation-time title for mer_manager_all and the assessment-deadline title
        // otherwise. In combination mode the deadline grid shows, service provider and device type
        // hide, and the deadline title is used.
        if (TextUtils.isEmpty(combinationType)) {
            //不在合并页面

            if ("mer_manager_ing_tyep".equals(title)) {
                ll_exa_ending.setVisibility(View.GONE);
            } else {
                ll_exa_ending.setVisibility(View.VISIBLE);
            }
            ll_service_provide.setVisibility(View.VISIBLE);
            ll_type.setVisibility(View.VISIBLE);

            if ("mer_manager_all".equals(title)) {
                tv_time_title.setText("激活时间");
            } else {
                tv_time_title.setText("考核截止日");
            }

        } else if ("mer_manager_Independence_exa_ing_tyep".equals(combinationType)) {


            if ("mer_manager_ing_tyep".equals(title)) {
                ll_exa_ending.setVisibility(View.GONE);
            } else {
                ll_exa_ending.setVisibility(View.VISIBLE);
            }
            ll_service_provide.setVisibility(View.VISIBLE);
            ll_type.setVisibility(View.VISIBLE);

            if ("mer_manager_all".equals(title)) {
                tv_time_title.setText("激活时间");
            } else {
                tv_time_title.setText("考核截止日");
            }


        } else if ("mer_manager_combination_exa_ing_tyep".equals(combinationType)) {


            ll_exa_ending.setVisibility(View.VISIBLE);
            ll_service_provide.setVisibility(View.GONE);
            ll_type.setVisibility(View.GONE);
            tv_time_title.setText("考核截止日");


        }


        // 类型
        final HardwareGroupAdapter2 mGroupAdapter = new HardwareGroupAdapter2(mContext);
        final AutoSelectAdapter4 mItemAdapter = new AutoSelectAdapter4(mContext, mTypeList);
        // isGroup "1" switches the device-type grid to grouped mode backed by checkHardwareGroup.
        // Any other value, including null, uses the flat adapter over mTypeList.
        final String isGroup = mHardwareTypeListGroupData.getIsGroup();
        if ("1".equals(isGroup)) {
            final List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO> listGroup = mHardwareTypeListGroupData.getListGroup();
            mGroupAdapter.setGroups(listGroup);
            // The adapter and GroupItemClickListener are both given the caller's
            // checkHardwareGroup. Confirm reads selections from that map, so group taps have to be
            // recorded there for them to be sent.
            mGroupAdapter.setCheckedGroups(checkHardwareGroup);
            gv_type.setAdapter(mGroupAdapter);
            gv_type.setSelector(new ColorDrawable(Color.TRANSPARENT));
            // Seeds trans_number_postion from the groups already checked, joined into one string
            // by HardwareSelectHelper.joinAll.
            params.put("trans_number_postion", HardwareSelectHelper.joinAll(checkHardwareGroup));
            gv_type.setOnItemClickListener(new GroupItemClickListener(mGroupAdapter, listGroup, checkHardwareGroup, mContext));
        } else {
            // Flat mode: taps only toggle the adapter, and confirm reads the result.
            gv_type.setAdapter(mItemAdapter);
            gv_type.setSelector(new ColorDrawable(Color.TRANSPARENT));
            // Flat mode seeds the key from the adapter's initial checked state.
            params.put("trans_number_postion", mItemAdapter.getCheckedValues());
            // GridView点击替切换，重复点击可撤销
            gv_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    mItemAdapter.toggleChecked(position);
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
            });
        }
        // Reset writes defaults into the caller's map straight away: range position 1, empty
        // dates, search text and picker names, and cleared device types. In grouped mode the
        // shared checkHardwareGroup map is emptied too, so the cleared groups stay cleared for
        // later popups built with it.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                mTvBeginTimeZy.setText("");
                mTvEndTimeZy.setText("");
                mEtSearch.setText("");
                mTvMerchant.setText("");
                mTvServiceProvide.setText("");
                // Range position 1 is the reset default both in the adapter and in params, where
                // it is stored as the string "1".
                mMerRangeAdapter.setSelectedPosition(1);
                mItemAdapter.clearChecked();
                mPeriodAdapter.setSelectedPosition(-1);
                mExaEndingAdapter.setSelectedPosition(-1);

                if (mMerStatusAdapter != null) {
                    mMerStatusAdapter.setSelectedPosition(0);
                }
                params.put("mer_range_postion", "1");
                params.put("trans_number_postion", "");
                params.put("beginTime", "");
                params.put("endTime", "");
                params.put("search", "");
                params.put("merNo", "");
                params.put("merName", "");
                params.put("serviceProvideNo", "");
                params.put("serviceProvideName", "");
                params.put("examine_type_postion", "0");
                params.put("period_postion", "0");
                params.put("exa_ending_postion", "0");
                // merchantStatus_postion is reset to the Integer 0 while the neighbouring keys get
                // strings. Both parse the same way when the popup is rebuilt.
                params.put("merchantStatus_postion", 0);

                if ("1".equals(isGroup)) {
                    if (mGroupAdapter != null) {
                        if (checkHardwareGroup != null && checkHardwareGroup.size() > 0) {
                            checkHardwareGroup.clear();
                        }
                        mGroupAdapter.clearSelection();
                    }
                } else {
                    if (mItemAdapter != null) {
                        mItemAdapter.clearChecked();
                    }

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Confirm saves the trimmed search text, then settles the device-type key. In grouped mode
        // the key becomes the joined checkHardwareGroup, and in flat mode it is the adapter's
        // checked values. The listener runs before the panel collapses.
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                String s = mEtSearch.getText().toString().trim();
                params.put("search", s);

                // This first read comes from the flat adapter even in grouped mode, where that
                // adapter was never attached to the grid. Its value is replaced below.
                String checkedTransNumberPosition = mItemAdapter.getCheckedValues();
                Logger.d("trans_number_type:" + checkedTransNumberPosition);
                if (!TextUtils.isEmpty(checkedTransNumberPosition)) {
                    params.put("trans_number_postion", checkedTransNumberPosition);
                } else {
                    params.put("trans_number_postion", "");
                }

                // itemNo starts from the flat adapter's reading and is reassigned by whichever
                // mode branch runs.
                String itemNo = checkedTransNumberPosition;
                if ("1".equals(isGroup)) {
                    if (mGroupAdapter != null) {

                        itemNo = HardwareSelectHelper.joinAll(checkHardwareGroup);
                        // In grouped mode the group selection is stored a second time, as JSON
                        // under checkHardwareGroup, alongside the joined string placed in
                        // trans_number_postion.
                        params.put("checkHardwareGroup", JsonUtils.toJsonString(checkHardwareGroup));

                    }
                } else {
                    if (mItemAdapter != null) {

                        itemNo = mItemAdapter.getCheckedValues();

                    }

                }
                // This last put decides what the listener sees, replacing the value set a few
                // lines above.
                params.put("trans_number_postion", itemNo);
                LogUtils.debug("==onPopupWindowOnClick" + new Gson().toJson(params));
                if (listener != null) {
                    listener.onConfirm(params);
                }
                dropDownView.collapseDropDown();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dropDownView.setExpandedView(view);
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * Simpler merchant filter in which the layout's sections are not switched by mode. transType
     * only chooses the deadline grid's visibility and the time row's title. Merchant and
     * service-provider pickers use fixed request codes, grids and dates write params when used,
     * and confirm reads only the search text and the device-type grid.
     */
    public static void showMerManagerAllNewPopup(final Context mContext, boolean isScroll, String transType, final Map<String, Object> params, final String dateType, final DropDownView dropDownView, List<AutoSelectItem> mMerRangeList, final List<AutoSelectItem> mTypeList, List<AutoSelectItem> mRewardCycleList, List<AutoSelectItem> mExaEndingList, List<AutoSelectItem> mMerStatusList, final OnPopupConfirmListener listener) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_mer_manager_all_new, null, false);
        final ScrollView mScrollView = (ScrollView) view.findViewById(R.id.scroll_view);
        if (isScroll) {
            mScrollView.post(new Runnable() {
                public void run() {
                    // Scrolls to a fixed vertical offset of 2000 pixels after layout, rather than
                    // to the measured bottom.
                    mScrollView.smoothScrollTo(0, 2000);


                }
            });
        }
        //商户范围或激活范围
        final GridView gv_mer_range = (MyGridView) view.findViewById(R.id.gv_mer_range);
        final GridView gv_type = (MyGridView) view.findViewById(R.id.gv_type);

        final TextView tv_time_title = (TextView) view.findViewById(R.id.tv_time_title);
        final RelativeLayout mRlBeginTimeZy = (RelativeLayout) view.findViewById(R.id.rl_begin_time_zy);
        final TextView mTvBeginTimeZy = (TextView) view.findViewById(R.id.tv_begin_time_zy);
        final RelativeLayout mRlEndTimeZy = (RelativeLayout) view.findViewById(R.id.rl_end_time_zy);
        final TextView mTvEndTimeZy = (TextView) view.findViewById(R.id.tv_end_time_zy);

        final EditText mEtSearch = (EditText) view.findViewById(R.id.et_search);
        final RelativeLayout mRlMerchant = (RelativeLayout) view.findViewById(R.id.rl_merchant);
        final TextView mTvMerchant = (TextView) view.findViewById(R.id.tv_merchant);

        //服务商
        final RelativeLayout mRlServiceProvide = (RelativeLayout) view.findViewById(R.id.rl_service_provide);
        final TextView mTvServiceProvide = (TextView) view.findViewById(R.id.tv_service_provide);


        final GridView gv_period = (MyGridView) view.findViewById(R.id.gv_period);

        final LinearLayout ll_exa_ending = (LinearLayout) view.findViewById(R.id.ll_exa_ending);
        final GridView gv_exa_ending = (MyGridView) view.findViewById(R.id.gv_exa_ending);

        final LinearLayout ll_mer_status = (LinearLayout) view.findViewById(R.id.ll_mer_status);
        final GridView gv_mer_status = (MyGridView) view.findViewById(R.id.gv_mer_status);

        final Button btn_reset = (Button) view.findViewById(R.id.btn_reset);
        final Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);

        // transType mer_manager_ing_tyep hides the deadline grid and mer_manager_all gets the
        // activation-time title. Other values show the grid and get the deadline title.
        if ("mer_manager_ing_tyep".equals(transType)) {
            ll_exa_ending.setVisibility(View.GONE);

        } else {
            ll_exa_ending.setVisibility(View.VISIBLE);

        }
        if ("mer_manager_all".equals(transType)) {
            tv_time_title.setText("激活时间");
        } else {
            tv_time_title.setText("考核截止日");
        }

        // params must already hold beginTime, endTime, search, merName, serviceProvideName, merNo
        // and serviceProvideNo, plus the four position keys read below.
        mTvBeginTimeZy.setText(params.get("beginTime").toString());
        mTvEndTimeZy.setText(params.get("endTime").toString());

        mEtSearch.setText(params.get("search").toString());
        mTvMerchant.setText(params.get("merName").toString());
        mTvServiceProvide.setText(params.get("serviceProvideName").toString());

        mRlMerchant.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                //选择商户
                Bundle bundle = new Bundle();
                bundle.putString("select_type", "merchant");
                bundle.putString("select_type_no", params.get("merNo").toString());
                bundle.putString("select_type_name", params.get("merName").toString());
                // Merchant selection returns under request code 1102. Unlike the other merchant
                // pickers, searchTeam is not put into the bundle.
                ARouter.getInstance().build("/datasanalysis/MerchantServiceProvideAct").with(bundle).navigation((Activity) mContext, 1102);
                dropDownView.collapseDropDown();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mRlServiceProvide.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                //服务商
                Bundle bundle = new Bundle();
                bundle.putString("select_type", "service_provide");
                bundle.putString("select_type_no", params.get("serviceProvideNo").toString());
                bundle.putString("select_type_name", params.get("serviceProvideName").toString());
                // Service-provider selection returns under request code 3102, regardless of
                // transType.
                ARouter.getInstance().build("/datasanalysis/MerchantServiceProvideAct").with(bundle).navigation((Activity) mContext, 3102);
                dropDownView.collapseDropDown();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mRlBeginTimeZy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (dateType.equals("DAY")) {
                    PickerDialogUtils2.showDatePickerWithConfirmFlag(
                            mContext,
                            new OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date, View v) {
                                    String startday = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                                    mTvBeginTimeZy.setText(startday);
                                    params.put("beginTime", startday);
                                }
                            });
                } else {
                    PickerDialogUtils2.showDatePickerWithAutoButtons(
                            mContext,
                            new OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date, View v) {
                                    String startTime = PickerDialogUtils2.formatDate(date, "yyyy-MM");
                                    mTvBeginTimeZy.setText(startTime);
                                    params.put("beginTime", startTime);
                                }
                            });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        mRlEndTimeZy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (dateType.equals("DAY")) {
                    PickerDialogUtils2.showDatePickerWithConfirmFlag(
                            mContext,
                            new OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date, View v) {
                                    String endday = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                                    mTvEndTimeZy.setText(endday);
                                    params.put("endTime", endday);
                                }
                            });
                } else {
                    PickerDialogUtils2.showDatePickerWithAutoButtons(
                            mContext,
                            new OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date, View v) {
                                    String endTime = PickerDialogUtils2.formatDate(date, "yyyy-MM");
                                    mTvEndTimeZy.setText(endTime);
                                    params.put("endTime", endTime);
                                }
                            });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 商户
        final ProfitTypeGridAdapter2 mMerRangeAdapter = new ProfitTypeGridAdapter2(mContext, mMerRangeList);
        mMerRangeAdapter.setItemLayout(R.layout.item_profit_type_gird_one);

        // Same Integer-or-string parse as the other position keys, so after a reset the range grid
        // reopens at position 1.
        mMerRangeAdapter.setSelectedPosition(Integer.valueOf(params.get("mer_range_postion").toString()));
        gv_mer_range.setAdapter(mMerRangeAdapter);

        // 去除GridView默认背景
        gv_mer_range.setSelector(new ColorDrawable(Color.TRANSPARENT));

        gv_mer_range.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                mMerRangeAdapter.setSelectedPosition(postion);
                params.put("mer_range_postion", postion);
                SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
            }
        });
        // 类型
        final AutoSelectAdapter4 mTypeAdapter = new AutoSelectAdapter4(mContext, mTypeList);

        gv_type.setAdapter(mTypeAdapter);
        // 去除GridView默认背景
        gv_type.setSelector(new ColorDrawable(Color.TRANSPARENT));

        // Seeded from the adapter's initial checked state. Taps only toggle the adapter, and
        // confirm reads it again.
        params.put("trans_number_postion", mTypeAdapter.getCheckedValues());
        gv_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                mTypeAdapter.toggleChecked(postion);
                SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
            }
        });
        // 考核周期
        final ProfitTypeGridAdapter2 mPeriodAdapter = new ProfitTypeGridAdapter2(mContext, mRewardCycleList);

        mPeriodAdapter.setSelectedPosition(Integer.valueOf(params.get("period_postion").toString()));
        gv_period.setAdapter(mPeriodAdapter);

        // 去除GridView默认背景
        gv_period.setSelector(new ColorDrawable(Color.TRANSPARENT));

        gv_period.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                mPeriodAdapter.setSelectedPosition(postion);
                params.put("period_postion", postion);
                SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
            }
        });

        // 考核截止日
        final ProfitTypeGridAdapter2 mExaEndingAdapter = new ProfitTypeGridAdapter2(mContext, mExaEndingList);

        mExaEndingAdapter.setSelectedPosition(Integer.valueOf(params.get("exa_ending_postion").toString()));
        gv_exa_ending.setAdapter(mExaEndingAdapter);

        // 去除GridView默认背景
        gv_exa_ending.setSelector(new ColorDrawable(Color.TRANSPARENT));

        gv_exa_ending.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                mExaEndingAdapter.setSelectedPosition(postion);
                params.put("exa_ending_postion", postion);
                SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
            }
        });

        // Merchant status is attached and restored here in every case, unlike
        // showMerManagerAllPopup where it depends on the mode. merchantStatus_postion must
        // therefore be present.
        final ProfitTypeGridAdapter2 mMerStatusAdapter = new ProfitTypeGridAdapter2(mContext, mMerStatusList);
        mMerStatusAdapter.setSelectedPosition(Integer.valueOf(params.get("merchantStatus_postion").toString()));
        gv_mer_status.setAdapter(mMerStatusAdapter);

        // 去除GridView默认背景
        gv_mer_status.setSelector(new ColorDrawable(Color.TRANSPARENT));

        gv_mer_status.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                mMerStatusAdapter.setSelectedPosition(postion);
                params.put("merchantStatus_postion", postion);
                SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
            }
        });


        // Resets range to position 1, clears period and deadline in the adapters and sets status
        // to position 0. It also writes string defaults into params immediately, so the caller's
        // map changes without confirm.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                mTvBeginTimeZy.setText("");
                mTvEndTimeZy.setText("");
                mEtSearch.setText("");
                mTvMerchant.setText("");
                mTvServiceProvide.setText("");
                mMerRangeAdapter.setSelectedPosition(1);
                mTypeAdapter.clearChecked();
                mPeriodAdapter.setSelectedPosition(-1);
                mExaEndingAdapter.setSelectedPosition(-1);

                mMerStatusAdapter.setSelectedPosition(0);
                params.put("mer_range_postion", "1");
                params.put("trans_number_postion", "");
                params.put("beginTime", "");
                params.put("endTime", "");
                params.put("search", "");
                params.put("merNo", "");
                params.put("merName", "");
                params.put("serviceProvideNo", "");
                params.put("serviceProvideName", "");
                params.put("period_postion", "0");
                params.put("exa_ending_postion", "0");
                // merchantStatus_postion is reset to the string "0" here, where
                // showMerManagerAllPopup stores an Integer. Both parse to 0 when the popup is
                // rebuilt.
                params.put("merchantStatus_postion", "0");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Only search and device types are read here; everything else was saved when picked.
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                String s = mEtSearch.getText().toString().trim();
                params.put("search", s);

                String checkedTransNumberPosition = mTypeAdapter.getCheckedValues();
                Logger.d("trans_number_type:" + checkedTransNumberPosition);
                if (!TextUtils.isEmpty(checkedTransNumberPosition)) {
                    params.put("trans_number_postion", checkedTransNumberPosition);
                } else {
                    params.put("trans_number_postion", "");
                }


                LogUtils.debug("==onPopupWindowOnClick" + new Gson().toJson(params));
                if (listener != null) {
                    listener.onConfirm(params);
                }
                dropDownView.collapseDropDown();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dropDownView.setExpandedView(view);
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }


    /**
     * Filter for the unbound list: three single-choice status grids that store value and index, a
     * date range, merchant and service-provider pickers with fixed request codes, and a range
     * grid. The grids and dates write params as they are used, so confirm only logs and forwards
     * the map.
     */
    public static void showMerManagerUnboundPopup(final Context mContext, boolean isScroll, String combinationType, String transType, final Map<String, Object> params, HardwareTypeListGroupRsBean.DataDTO mHardwareTypeListGroupData, Map<String, List<String>> checkHardwareGroup, final String dateType, final DropDownView dropDownView, List<AutoSelectItem> mMerStatusList, List<AutoSelectItem> mMerRangeList, final List<AutoSelectItem> mTypeList, List<AutoSelectItem> mEexamineTypeList, List<AutoSelectItem> mRewardCycleList, List<AutoSelectItem> mExaEndingList, final List<AutoSelectItem> mReportStatusList, final List<AutoSelectItem> mAuthorStatusList, final List<AutoSelectItem> mIncomeTypeList, final OnPopupConfirmListener listener) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_mer_manager_unbound, null, false);
        final ScrollView mScrollView = (ScrollView) view.findViewById(R.id.scroll_view);
        // Same deferred scroll to the bottom as in showMerManagerAllPopup, run after layout.
        if (isScroll) {
            mScrollView.post(new Runnable() {
                public void run() {
                    mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        }
        final LinearLayout rl_report_status = (LinearLayout) view.findViewById(R.id.ll_report_status);
        final GridView gv_report_status = (MyGridView) view.findViewById(R.id.gv_report_status);
        final LinearLayout rl_author_status = (LinearLayout) view.findViewById(R.id.ll_author_status);
        final GridView gv_author_status = (MyGridView) view.findViewById(R.id.gv_author_status);
        final LinearLayout rl_income_type = (LinearLayout) view.findViewById(R.id.ll_income_type);
        final GridView gv_income_type = (MyGridView) view.findViewById(R.id.gv_income_type);
        final TextView tv_time_title = (TextView) view.findViewById(R.id.tv_time_title);
        final RelativeLayout mRlBeginTimeZy = (RelativeLayout) view.findViewById(R.id.rl_begin_time_zy);
        final TextView mTvBeginTimeZy = (TextView) view.findViewById(R.id.tv_begin_time_zy);
        final RelativeLayout mRlEndTimeZy = (RelativeLayout) view.findViewById(R.id.rl_end_time_zy);
        final TextView mTvEndTimeZy = (TextView) view.findViewById(R.id.tv_end_time_zy);
        final RelativeLayout mRlMerchant = (RelativeLayout) view.findViewById(R.id.rl_merchant);
        final TextView mTvMerchant = (TextView) view.findViewById(R.id.tv_merchant);

        //服务商
        final LinearLayout ll_service_provide = (LinearLayout) view.findViewById(R.id.ll_service_provide);
        final RelativeLayout mRlServiceProvide = (RelativeLayout) view.findViewById(R.id.rl_service_provide);
        final TextView mTvServiceProvide = (TextView) view.findViewById(R.id.tv_service_provide);

        final GridView gv_mer_range = (MyGridView) view.findViewById(R.id.gv_mer_range);
        final GridView gv_type = (MyGridView) view.findViewById(R.id.gv_type);


        final Button btn_reset = (Button) view.findViewById(R.id.btn_reset);
        final Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        //查询类型数据填写
        final AutoSelectAdapter3 mReportStatusAdapter = new AutoSelectAdapter3(mContext, mReportStatusList);
        final AutoSelectAdapter3 mAuthorStatusAdapter = new AutoSelectAdapter3(mContext, mAuthorStatusList);
        final AutoSelectAdapter3 mIncomeTypeAdapter = new AutoSelectAdapter3(mContext, mIncomeTypeList);
        // The three status grids restore from reportStatus_postion, authorStatus_postion and
        // incomeType_postion. Reset stores these as the string "-1", which parses back to -1.
        mReportStatusAdapter.setSelectedPosition(Integer.valueOf(params.get("reportStatus_postion").toString()));
        gv_report_status.setAdapter(mReportStatusAdapter);
        gv_report_status.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gv_report_status.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                mReportStatusAdapter.setSelectedPosition(postion);
                // Both the item's value and its index are stored. The index feeds the restore
                // above, and it matches the list because each adapter wraps the same list the
                // handler reads from.
                params.put("reportStatus", mReportStatusList.get(postion).getValue());
                params.put("reportStatus_postion", postion);
                SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
            }
        });

        mAuthorStatusAdapter.setSelectedPosition(Integer.valueOf(params.get("authorStatus_postion").toString()));
        gv_author_status.setAdapter(mAuthorStatusAdapter);
        gv_author_status.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gv_author_status.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                mAuthorStatusAdapter.setSelectedPosition(postion);
                params.put("authorStatus", mAuthorStatusList.get(postion).getValue());
                params.put("authorStatus_postion", postion);
                SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
            }
        });

        mIncomeTypeAdapter.setSelectedPosition(Integer.valueOf(params.get("incomeType_postion").toString()));
        gv_income_type.setAdapter(mIncomeTypeAdapter);
        gv_income_type.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gv_income_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                mIncomeTypeAdapter.setSelectedPosition(postion);
                params.put("incomeType", mIncomeTypeList.get(postion).getValue());
                params.put("incomeType_postion", postion);
                SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
            }
        });

        mRlBeginTimeZy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Same day or month split as the other merchant filters, writing beginTime
                // straight into params.
                if (dateType.equals("DAY")) {
                    PickerDialogUtils2.showDatePickerWithConfirmFlag(
                            mContext,
                            new OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date, View v) {
                                    String startday = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                                    mTvBeginTimeZy.setText(startday);
                                    params.put("beginTime", startday);
                                }
                            });
                } else {
                    PickerDialogUtils2.showDatePickerWithAutoButtons(
                            mContext,
                            new OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date, View v) {
                                    String startTime = PickerDialogUtils2.formatDate(date, "yyyy-MM");
                                    mTvBeginTimeZy.setText(startTime);
                                    params.put("beginTime", startTime);
                                }
                            });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        mRlEndTimeZy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (dateType.equals("DAY")) {
                    PickerDialogUtils2.showDatePickerWithConfirmFlag(
                            mContext,
                            new OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date, View v) {
                                    String endday = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                                    mTvEndTimeZy.setText(endday);
                                    params.put("endTime", endday);
                                }
                            });
                } else {
                    PickerDialogUtils2.showDatePickerWithAutoButtons(
                            mContext,
                            new OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date, View v) {
                                    String endTime = PickerDialogUtils2.formatDate(date, "yyyy-MM");
                                    mTvEndTimeZy.setText(endTime);
                                    params.put("endTime", endTime);
                                }
                            });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Labels are filled from params after the listeners are set. params must hold beginTime,
        // endTime, serviceProvideName and merName, or toString throws NullPointerException.
        mTvBeginTimeZy.setText(params.get("beginTime").toString());
        mTvEndTimeZy.setText(params.get("endTime").toString());
        mTvServiceProvide.setText(params.get("serviceProvideName").toString());
        mTvMerchant.setText(params.get("merName").toString());
        mRlMerchant.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                //选择商户
                Bundle bundle = new Bundle();
                bundle.putString("select_type", "merchant");
                bundle.putString("searchTeam", "1");
                bundle.putString("select_type_no", params.get("merNo").toString());
                bundle.putString("select_type_name", params.get("merName").toString());
                // Merchant selection always returns under request code 1105 here, regardless of
                // combinationType or transType.
                ARouter.getInstance().build("/datasanalysis/MerchantServiceProvideAct").with(bundle).navigation((Activity) mContext, 1105);
                dropDownView.collapseDropDown();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mRlServiceProvide.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                //服务商
                Bundle bundle = new Bundle();
                bundle.putString("select_type", "service_provide");
                bundle.putString("select_type_no", params.get("serviceProvideNo").toString());
                bundle.putString("select_type_name", params.get("serviceProvideName").toString());
                // Service-provider selection returns under request code 3105.
                ARouter.getInstance().build("/datasanalysis/MerchantServiceProvideAct").with(bundle).navigation((Activity) mContext, 3105);
                dropDownView.collapseDropDown();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 商户
        final ProfitTypeGridAdapter2 mMerRangeAdapter = new ProfitTypeGridAdapter2(mContext, mMerRangeList);
        mMerRangeAdapter.setItemLayout(R.layout.item_profit_type_gird_one);
        mMerRangeAdapter.setSelectedPosition(Integer.valueOf(params.get("mer_range_postion").toString()));
        gv_mer_range.setAdapter(mMerRangeAdapter);
        // 去除GridView默认背景
        gv_mer_range.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gv_mer_range.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                mMerRangeAdapter.setSelectedPosition(postion);
                params.put("mer_range_postion", postion);
                SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
            }
        });

        //重置
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                //服务商清空
                mTvServiceProvide.setText("");
                mTvMerchant.setText("");
                // The status grids show no selection, and their keys get empty values with
                // position "-1".
                mReportStatusAdapter.setSelectedPosition(-1);
                mAuthorStatusAdapter.setSelectedPosition(-1);
                mIncomeTypeAdapter.setSelectedPosition(-1);
                params.put("reportStatus", "");
                params.put("reportStatus_postion", "-1");
                params.put("authorStatus", "");
                params.put("authorStatus_postion", "-1");
                params.put("incomeType", "");
                params.put("incomeType_postion", "-1");

                //查询时间
                mTvBeginTimeZy.setText("");
                mTvEndTimeZy.setText("");
                params.put("beginTime", "");
                params.put("endTime", "");

                mTvMerchant.setText("");
                mTvServiceProvide.setText("");
                params.put("merNo", "");
                params.put("merName", "");
                params.put("serviceProvideNo", "");
                params.put("serviceProvideName", "");
                //商户范围清空
                mMerRangeAdapter.setSelectedPosition(1);
                // The range grid returns to position 1, as in the other merchant filters, and the
                // key is stored as the string "1".
                params.put("mer_range_postion", "1");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //确定
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Nothing is read from the views here, since every grid tap, date pick and reset
                // already wrote params.
                LogUtils.debug("==onPopupWindowOnClick" + new Gson().toJson(params));
                if (listener != null) {
                    listener.onConfirm(params);
                }
                dropDownView.collapseDropDown();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        dropDownView.setExpandedView(view);
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }


    /**
     * Statistics filter with a date range, a grouped or flat device-type grid, an activity-name
     * chooser that depends on the chosen devices, and an optional single-choice grid fed by
     * mRewardCycleList. Dates stay in the labels until confirm. Activity and cycle choices are
     * written when made.
     */
    public static void showStandardStatisPopup(final Context mContext, final Map<String, Object> params, final HardwareTypeListGroupRsBean.DataDTO mHardwareTypeListGroupData, final Map<String, List<String>> checkHardwareGroup, final String dateType, String transType, final DropDownView dropDownView, List<AutoSelectItem> mTypeList, final List<ComHardwareTypeListRsBean.DataBean> mComHardwareNoTypeList, List<AutoSelectItem> mRewardCycleList, final OnPopupConfirmListener listener) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_sandard_statis_detils, null, false);

        final RelativeLayout mRlBeginTimeZy = (RelativeLayout) view.findViewById(R.id.rl_begin_time_zy);
        final TextView mTvBeginTimeZy = (TextView) view.findViewById(R.id.tv_begin_time_zy);
        final RelativeLayout mRlEndTimeZy = (RelativeLayout) view.findViewById(R.id.rl_end_time_zy);
        final TextView mTvEndTimeZy = (TextView) view.findViewById(R.id.tv_end_time_zy);
        final GridView mGvType = (MyGridView) view.findViewById(R.id.gv_type);
        final RelativeLayout mRlActivitaionName = (RelativeLayout) view.findViewById(R.id.rl_activitaion_name);
        final TextView mTvActivitaionName = (TextView) view.findViewById(R.id.tv_activitaion_name);
        final ImageView mIvActivitaionName = (ImageView) view.findViewById(R.id.iv_activitaion_name);


        //团队成员
        final TextView tv_assperiod_type = (TextView) view.findViewById(R.id.tv_assperiod_type);
        final GridView gv_assperiod_type = (MyGridView) view.findViewById(R.id.gv_assperiod_type);
        // The cycle label and grid are hidden when mRewardCycleList has no items. The list must
        // not be null.
        if (mRewardCycleList.isEmpty() || mRewardCycleList.size() <= 0) {

            tv_assperiod_type.setVisibility(View.GONE);
            gv_assperiod_type.setVisibility(View.GONE);

        } else {
            tv_assperiod_type.setVisibility(View.VISIBLE);
            gv_assperiod_type.setVisibility(View.VISIBLE);
        }

        final Button btn_reset = (Button) view.findViewById(R.id.btn_reset);
        final Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        // params must already hold beginTimeZy, endTimeZy, activityName and team_member_postion.
        mTvBeginTimeZy.setText(params.get("beginTimeZy").toString());
        mTvEndTimeZy.setText(params.get("endTimeZy").toString());
        mRlBeginTimeZy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Day or month pickers as elsewhere, but only the label changes; confirm copies it
                // into beginTimeZy or endTimeZy.
                if (dateType.equals("DAY")) {
                    PickerDialogUtils2.showDatePickerWithConfirmFlag(
                            mContext,
                            new OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date, View v) {
                                    String startday = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                                    mTvBeginTimeZy.setText(startday);
                                }
                            });
                } else {
                    PickerDialogUtils2.showDatePickerWithAutoButtons(
                            mContext,
                            new OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date, View v) {
                                    String startTime = PickerDialogUtils2.formatDate(date, "yyyy-MM");
                                    mTvBeginTimeZy.setText(startTime);
                                }
                            });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        mRlEndTimeZy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (dateType.equals("DAY")) {
                    PickerDialogUtils2.showDatePickerWithConfirmFlag(
                            mContext,
                            new OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date, View v) {
                                    String endday = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                                    mTvEndTimeZy.setText(endday);
                                }
                            });
                } else {
                    PickerDialogUtils2.showDatePickerWithAutoButtons(
                            mContext,
                            new OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date, View v) {
                                    String endTime = PickerDialogUtils2.formatDate(date, "yyyy-MM");
                                    mTvEndTimeZy.setText(endTime);
                                }
                            });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // getIsGroup is read once and captured, so reset and confirm use the same mode the grid
        // was built with.
        final String isGroup = mHardwareTypeListGroupData.getIsGroup();

        final HardwareGroupAdapter2 mGroupAdapter = new HardwareGroupAdapter2(mContext);
        final AutoSelectAdapter4 mItemAdapter = new AutoSelectAdapter4(mContext, mTypeList);
        if ("1".equals(isGroup)) {
            final List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO> listGroup = mHardwareTypeListGroupData.getListGroup();
            mGroupAdapter.setGroups(listGroup);
            mGroupAdapter.setCheckedGroups(checkHardwareGroup);
            mGvType.setAdapter(mGroupAdapter);
            mGvType.setSelector(new ColorDrawable(Color.TRANSPARENT));
            // trans_number_postion is seeded from the groups already in checkHardwareGroup.
            params.put("trans_number_postion", HardwareSelectHelper.joinAll(checkHardwareGroup));
            mGvType.setOnItemClickListener(new GroupItemClickListener(mGroupAdapter, listGroup, checkHardwareGroup, mContext));
            // The activity label is filled from params in both modes, so a saved activity name
            // shows when the popup reopens.
            mTvActivitaionName.setText(params.get("activityName").toString());

            // The handler carries RequiresApi 24 because it calls forEach on a collection, a
            // default method available from Android API level 24.
            mRlActivitaionName.setOnClickListener(new View.OnClickListener() {
                @Override
                @RequiresApi(api = 24)
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Activities are offered only after at least one device group is checked. With
                    // none, control falls through to the toast asking to choose a device first.
                    Map<String, List<String>> checkedGroups = mGroupAdapter.getCheckedGroups();
                    if (checkedGroups != null && checkedGroups.size() > 0) {
                        final List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO> listGroup = mHardwareTypeListGroupData.getListGroup();
                        // If the group list is empty the chooser is skipped, but the handler still
                        // returns without a toast.
                        if (checkedGroups.size() > 0 && listGroup.size() > 0) {
                            final List<SelectItem> subTypeArray = new ArrayList<>();
                            // buildActivityItems maps the checked groups to SelectItem entries,
                            // and the dialog lists them in the returned map's iteration order.
                            Map<String, SelectItem> selectItemMap = HardwareSelectHelper.buildActivityItems(checkedGroups, mHardwareTypeListGroupData);
                            selectItemMap.values().forEach(item -> {
                                System.out.println(item.getName());
                                subTypeArray.add(item);
                            });
                            Logger.d("subTypeArray:" + subTypeArray);
                            // The dialog is anchored at the activity label. Picking writes the
                            // name to the label and both name and number to params at once, not on
                            // confirm.
                            SelectDialog.createBuilder(mContext).setItems(subTypeArray).build().show(mTvActivitaionName, new SelectDialog.SelectCallback() {
                                @Override
                                public void onSelected(SelectItem item) {
                                    String name = item.getName();
                                    String activityNo = item.getValue();
                                    mTvActivitaionName.setText(name);
                                    params.put("activityName", name);
                                    params.put("activityNo", activityNo);
                                }
                            });

                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        // Returning here skips the device toast below.
                        return;
                    }
                    ToastUtils.showToast("请先选择设备名称");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            // Flat mode: list holds the device entries with their activity configurations, matched
            // below against the checked hardware numbers.
            final List<HardwareTypeListGroupRsBean.DataDTO.DataBean> list = mHardwareTypeListGroupData.getList();
            mGvType.setAdapter(mItemAdapter);
            mGvType.setSelector(new ColorDrawable(Color.TRANSPARENT));
            params.put("trans_number_postion", mItemAdapter.getCheckedValues());
            // GridView点击替切换，重复点击可撤销
            mGvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    mItemAdapter.toggleChecked(position);
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
            });
            mTvActivitaionName.setText(params.get("activityName").toString());

            // 获取到的选中的Item 的value 是要传给后台的
            mRlActivitaionName.setOnClickListener(new View.OnClickListener() {
                @Override
                @RequiresApi(api = 24)
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The adapter's checked values are treated as a comma-separated list of
                    // hardware numbers. Nothing checked shows the choose-a-device toast and stops.
                    String checkedValues = mItemAdapter.getCheckedValues();
                    if (TextUtils.isEmpty(checkedValues)) {
                        ToastUtils.showToast("请先选择设备名称");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // split gives one entry per comma-separated part, so a value with two commas
                    // yields three numbers to match.
                    List<String> lists = Arrays.asList(checkedValues.split(","));
                    Logger.d("lists:" + lists);
                    // More checked numbers than device entries, or no entries at all, shows a
                    // no-activity toast instead of the chooser. For example, 3 checked numbers
                    // against 2 entries stops here.
                    if (lists.size() > list.size() || list.size() == 0) {
                        ToastUtils.showToast("暂无活动名称，请重新选择设备");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;

                    }

                    final List<SelectItem> subTypeArray = new ArrayList<>();
                    // Keyed by activity name, so an activity offered by several checked devices
                    // appears once, and the last matching device in list order supplies its
                    // number. If two devices both carry an activity of the same name with numbers
                    // 1 and 2, and the second comes later in list, the row carries 2.
                    Map<String, SelectItem> testMap = new HashMap<>();
                    for (int k = 0; k < list.size(); k++) {

                        HardwareTypeListGroupRsBean.DataDTO.DataBean data = list.get(k);
                        String hardwareNo = data.getHardwareNo();
                        for (int j = 0; j < lists.size(); j++) {

                            // hardwareNo must be non-null for equals. An entry that matches no
                            // checked value contributes nothing, and a checked value with no
                            // matching entry is skipped.
                            if (hardwareNo.equals(lists.get(j))) {

                                //合并相同name
                                List<HardwareTypeListGroupRsBean.DataDTO.ActiveConfigListDTO> activeConfigLists = data.getActiveConfigList();
                                if (activeConfigLists != null && activeConfigLists.size() > 0) {
                                    for (int n = 0; n < activeConfigLists.size(); n++) {

                                        HardwareTypeListGroupRsBean.DataDTO.ActiveConfigListDTO activeConfigListDTO = activeConfigLists.get(n);
                                        SelectItem selectItem = new SelectItem(activeConfigListDTO.getActivityName(), activeConfigListDTO.getActivityNo());
                                        // put replaces an earlier item with the same activity
                                        // name, which is what merges duplicate names.
                                        testMap.put(activeConfigListDTO.getActivityName(), selectItem);
                                    }

                                }

                            }

                        }

                    }


                    // HashMap does not keep insertion order, so the dialog's row order need not
                    // follow list order.
                    testMap.values().forEach(item -> {
                        System.out.println(item.getName());
                        subTypeArray.add(item);
                    });
                    Logger.d("subTypeArray:" + subTypeArray);
                    SelectDialog.createBuilder(mContext).setItems(subTypeArray).build().show(mTvActivitaionName, new SelectDialog.SelectCallback() {
                        @Override
                        public void onSelected(SelectItem item) {
                            String name = item.getName();
                            String activityNo = item.getValue();
                            mTvActivitaionName.setText(name);
                            params.put("activityName", name);
                            params.put("activityNo", activityNo);
                        }
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }


        // The cycle grid's selection is saved as an index under team_member_postion when tapped.
        final ProfitTypeGridAdapter2 mTeamMemberAdapter = new ProfitTypeGridAdapter2(mContext, mRewardCycleList);

        mTeamMemberAdapter.setSelectedPosition(Integer.valueOf(params.get("team_member_postion").toString()));
        gv_assperiod_type.setAdapter(mTeamMemberAdapter);

        // 去除GridView默认背景
        gv_assperiod_type.setSelector(new ColorDrawable(Color.TRANSPARENT));

        gv_assperiod_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                mTeamMemberAdapter.setSelectedPosition(postion);
                params.put("team_member_postion", postion);
                SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
            }
        });
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Reset restores the dates from the last confirmed beginTimeZy and endTimeZy
                // rather than blanking them. It also clears the activity label and its two keys.
                mTvBeginTimeZy.setText(params.get("beginTimeZy").toString());
                mTvEndTimeZy.setText(params.get("endTimeZy").toString());
                mTvActivitaionName.setText("");

                // In grouped mode the caller's checkHardwareGroup is emptied, so the cleared
                // device groups also apply to later popups built with the same map.
                if ("1".equals(isGroup)) {
                    if (mGroupAdapter != null) {
                        if (checkHardwareGroup != null && checkHardwareGroup.size() > 0) {
                            checkHardwareGroup.clear();
                        }
                        mGroupAdapter.clearSelection();

                    }
                } else {
                    if (mItemAdapter != null) {
                        mItemAdapter.clearChecked();
                    }
                }
                mTeamMemberAdapter.setSelectedPosition(-1);
                params.put("trans_number_postion", "");
                params.put("activityName", "");
                params.put("activityNo", "");
                params.put("team_member_postion", "0");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Confirm copies the date labels, then the device selection: the joined checkHardwareGroup
        // in grouped mode, or the adapter's checked values in flat mode. The activity and cycle
        // keys were written earlier.
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                params.put("beginTimeZy", mTvBeginTimeZy.getText().toString());
                params.put("endTimeZy", mTvEndTimeZy.getText().toString());

                String itemNo = "";
                if ("1".equals(isGroup)) {
                    if (mGroupAdapter != null) {

                        itemNo = HardwareSelectHelper.joinAll(checkHardwareGroup);
                        // The JSON copy of checkHardwareGroup is saved next to the joined string,
                        // so params carries both forms of the group selection.
                        params.put("checkHardwareGroup", JsonUtils.toJsonString(checkHardwareGroup));

                    }
                } else {
                    if (mItemAdapter != null) {

                        itemNo = mItemAdapter.getCheckedValues();

                    }

                }
                // An empty device selection is stored as an empty string, so the key is always
                // present for the listener.
                if (!TextUtils.isEmpty(itemNo)) {
                    params.put("trans_number_postion", itemNo);
                } else {
                    params.put("trans_number_postion", "");
                }

                LogUtils.debug("==onPopupWindowOnClick" + new Gson().toJson(params));
                if (listener != null) {
                    listener.onConfirm(params);
                }
                dropDownView.collapseDropDown();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dropDownView.setExpandedView(view);
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * Activation statistics filter: a date range kept in labels until confirm, and a grouped or
     * flat device-type grid whose selection is saved under jjmcType. Reset restores the dates from
     * the last confirmed values and clears the device selection.
     */
    public static void showActivationStatisPopup(final Context mContext,
                                                 final String dateType, final Map<String, Object> params,
                                                 HardwareTypeListGroupRsBean.DataDTO mHardwareTypeListGroupData, final Map<String, List<String>> checkHardwareGroup,
                                                 final DropDownView dropDownView, final List<AutoSelectItem> mTypeList, final OnPopupConfirmListener listener) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_activation_statis_detils, null, false);

        final RelativeLayout mRlBeginTimeZy = (RelativeLayout) view.findViewById(R.id.rl_begin_time_zy);
        final TextView mTvBeginTimeZy = (TextView) view.findViewById(R.id.tv_begin_time_zy);
        final RelativeLayout mRlEndTimeZy = (RelativeLayout) view.findViewById(R.id.rl_end_time_zy);
        final TextView mTvEndTimeZy = (TextView) view.findViewById(R.id.tv_end_time_zy);
        // params must already hold beginTimeZy and endTimeZy; reset reads them again.
        mTvBeginTimeZy.setText(params.get("beginTimeZy").toString());
        mTvEndTimeZy.setText(params.get("endTimeZy").toString());
        mRlBeginTimeZy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (dateType.equals("DAY")) {
                    PickerDialogUtils2.showDatePickerWithConfirmFlag(
                            mContext,
                            new OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date, View v) {
                                    String startday = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                                    mTvBeginTimeZy.setText(startday);
                                }
                            });
                } else {
                    PickerDialogUtils2.showDatePickerWithAutoButtons(
                            mContext,
                            new OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date, View v) {
                                    String startTime = PickerDialogUtils2.formatDate(date, "yyyy-MM");
                                    mTvBeginTimeZy.setText(startTime);
                                }
                            });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        mRlEndTimeZy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (dateType.equals("DAY")) {
                    PickerDialogUtils2.showDatePickerWithConfirmFlag(
                            mContext,
                            new OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date, View v) {
                                    String endday = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                                    mTvEndTimeZy.setText(endday);
                                }
                            });
                } else {
                    PickerDialogUtils2.showDatePickerWithAutoButtons(
                            mContext,
                            new OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date, View v) {
                                    String endTime = PickerDialogUtils2.formatDate(date, "yyyy-MM");
                                    mTvEndTimeZy.setText(endTime);
                                }
                            });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final GridView mGvType = (MyGridView) view.findViewById(R.id.gv_type);
        final Button btn_reset = (Button) view.findViewById(R.id.btn_reset);
        final Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);


        final HardwareGroupAdapter2 mGroupAdapter = new HardwareGroupAdapter2(mContext);
        // Created without a list. setData supplies mTypeList only in flat mode, and grouped mode
        // never gives this adapter data.
        final AutoSelectAdapter4 mItemAdapter = new AutoSelectAdapter4(mContext);
        final String isGroup = mHardwareTypeListGroupData.getIsGroup();
        if ("1".equals(isGroup)) {
            final List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO> listGroup = mHardwareTypeListGroupData.getListGroup();
            mGroupAdapter.setGroups(listGroup);
            mGroupAdapter.setCheckedGroups(checkHardwareGroup);
            // Grouped mode: the adapter and GroupItemClickListener share the caller's
            // checkHardwareGroup, and jjmcType is seeded from that map joined by
            // HardwareSelectHelper.joinAll.
            mGvType.setAdapter(mGroupAdapter);
            mGvType.setSelector(new ColorDrawable(Color.TRANSPARENT));
            //选中的List转成String
            params.put("jjmcType", HardwareSelectHelper.joinAll(checkHardwareGroup));
            mGvType.setOnItemClickListener(new GroupItemClickListener(mGroupAdapter, listGroup, checkHardwareGroup, mContext));
        } else {
            // This is the only place the flat adapter receives its items.
            mItemAdapter.setData(mTypeList);
            mGvType.setAdapter(mItemAdapter);
            mGvType.setSelector(new ColorDrawable(Color.TRANSPARENT));
            // Flat mode seeds jjmcType from the adapter's initial checked state.
            params.put("jjmcType", mItemAdapter.getCheckedValues());
            // GridView点击替切换，重复点击可撤销
            mGvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    mItemAdapter.toggleChecked(position);
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
            });
        }


        // Dates return to the last confirmed values. The flat adapter is cleared first, then the
        // mode-specific clear runs, which in grouped mode also empties the caller's
        // checkHardwareGroup.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                mTvBeginTimeZy.setText(params.get("beginTimeZy").toString());
                mTvEndTimeZy.setText(params.get("endTimeZy").toString());
                if (mItemAdapter != null) {
                    mItemAdapter.clearChecked();
                }

                if ("1".equals(isGroup)) {
                    if (mGroupAdapter != null) {
                        if (checkHardwareGroup != null && checkHardwareGroup.size() > 0) {
                            checkHardwareGroup.clear();
                        }
                        mGroupAdapter.clearSelection();

                    }
                } else {
                    if (mItemAdapter != null) {
                        mItemAdapter.clearChecked();
                    }
                }
                // jjmcType is blanked immediately, so the caller's map loses the device filter
                // even without confirm.
                params.put("jjmcType", "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Copies the date labels into params and sets jjmcType from the group map or the flat
        // adapter. Grouped mode also stores the map as JSON under checkHardwareGroup.
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                params.put("beginTimeZy", mTvBeginTimeZy.getText().toString());
                params.put("endTimeZy", mTvEndTimeZy.getText().toString());

                String itemNo = "";
                if ("1".equals(isGroup)) {
                    if (mGroupAdapter != null) {
                        //选中的List转成String
                        itemNo = HardwareSelectHelper.joinAll(checkHardwareGroup);
                        //选中的内容保存起来，重置时候再展示
                        params.put("checkHardwareGroup", JsonUtils.toJsonString(checkHardwareGroup));

                    }
                } else {
                    if (mItemAdapter != null) {

                        itemNo = mItemAdapter.getCheckedValues();

                    }

                }

                // itemNo starts as an empty string, so jjmcType is written even if neither branch
                // assigns it.
                params.put("jjmcType", itemNo);


                LogUtils.debug("==onPopupWindowOnClick" + new Gson().toJson(params));
                if (listener != null) {
                    listener.onConfirm(params);
                }
                dropDownView.collapseDropDown();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dropDownView.setExpandedView(view);
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /** Same as {@link #showBalanceDetailPopup}, reporting to an {@link OnFilterSelectListener}. */
    public static void showDropDown(Context mContext, DropDownView dropDownView, List<AutoSelectItem> mTransTypeList,
                                    Map<String, Object> params, final OnFilterSelectListener listener) {
        // Adapts OnFilterSelectListener to OnPopupConfirmListener. listener is called without a
        // null check, so a null listener throws NullPointerException when confirm is pressed, not
        // when the popup opens.
        showBalanceDetailPopup(mContext, dropDownView, mTransTypeList, params, new OnPopupConfirmListener() {
            @Override
            public void onConfirm(Map<String, Object> result) {
                listener.onSelected(result);
            }
        });
    }

    /** Same as {@link #showMerManagerAllPopup}. */
    public static void showFilterPopup(Context mContext, boolean isScroll, String combinationType, String title, Map<String, Object> params, HardwareTypeListGroupRsBean.DataDTO mHardwareTypeListGroupData, Map<String, List<String>> checkHardwareGroup, String dateType, DropDownView dropDownView, List<AutoSelectItem> mMerStatusList, List<AutoSelectItem> mMerRangeList, List<AutoSelectItem> mTypeList, List<AutoSelectItem> mEexamineTypeList, List<AutoSelectItem> mRewardCycleList, List<AutoSelectItem> mExaEndingList, List<AutoSelectItem> mReportStatusList, List<AutoSelectItem> mAuthorStatusList, List<AutoSelectItem> mIncomeTypeList, OnPopupConfirmListener listener) {
        // Passes every argument through unchanged, so the preconditions of showMerManagerAllPopup
        // apply here, including a non-null combinationType.
        showMerManagerAllPopup(mContext, isScroll, combinationType, title, params, mHardwareTypeListGroupData, checkHardwareGroup, dateType, dropDownView, mMerStatusList, mMerRangeList, mTypeList, mEexamineTypeList, mRewardCycleList, mExaEndingList, mReportStatusList, mAuthorStatusList, mIncomeTypeList, listener);
    }

    /** Same as {@link #showMerManagerAllPopup}. */
    public static void showSelectPopup(Context mContext, boolean isScroll, String combinationType, String title, Map<String, Object> params, HardwareTypeListGroupRsBean.DataDTO mHardwareTypeListGroupData, Map<String, List<String>> checkHardwareGroup, String dateType, DropDownView dropDownView, List<AutoSelectItem> mMerStatusList, List<AutoSelectItem> mMerRangeList, List<AutoSelectItem> mTypeList, List<AutoSelectItem> mEexamineTypeList, List<AutoSelectItem> mRewardCycleList, List<AutoSelectItem> mExaEndingList, List<AutoSelectItem> mReportStatusList, List<AutoSelectItem> mAuthorStatusList, List<AutoSelectItem> mIncomeTypeList, OnPopupConfirmListener listener) {
        // Delegates to showMerManagerAllPopup in the same way as showFilterPopup; the two wrappers
        // differ only in name.
        showMerManagerAllPopup(mContext, isScroll, combinationType, title, params, mHardwareTypeListGroupData, checkHardwareGroup, dateType, dropDownView, mMerStatusList, mMerRangeList, mTypeList, mEexamineTypeList, mRewardCycleList, mExaEndingList, mReportStatusList, mAuthorStatusList, mIncomeTypeList, listener);
    }

    /** Same as {@link #showMerManagerUnboundPopup}. */
    public static void showUnboundFilterPopup(Context mContext, boolean isScroll, String combinationType, String transType, Map<String, Object> params, HardwareTypeListGroupRsBean.DataDTO mHardwareTypeListGroupData, Map<String, List<String>> checkHardwareGroup, String dateType, DropDownView dropDownView, List<AutoSelectItem> mMerStatusList, List<AutoSelectItem> mMerRangeList, List<AutoSelectItem> mTypeList, List<AutoSelectItem> mEexamineTypeList, List<AutoSelectItem> mRewardCycleList, List<AutoSelectItem> mExaEndingList, List<AutoSelectItem> mReportStatusList, List<AutoSelectItem> mAuthorStatusList, List<AutoSelectItem> mIncomeTypeList, OnPopupConfirmListener listener) {
        // Passes every argument through unchanged to showMerManagerUnboundPopup, so the params
        // keys that method reads must be present.
        showMerManagerUnboundPopup(mContext, isScroll, combinationType, transType, params, mHardwareTypeListGroupData, checkHardwareGroup, dateType, dropDownView, mMerStatusList, mMerRangeList, mTypeList, mEexamineTypeList, mRewardCycleList, mExaEndingList, mReportStatusList, mAuthorStatusList, mIncomeTypeList, listener);
    }
}
