/*
 * Builds a bottom-anchored filter dialog with three single-choice grids and a start/end month
 * pair, and reads its starting state from a shared map that it also updates. The constructor only
 * stores references and the display; builder() inflates the layout, wires every listener and
 * creates the dialog, so it must run before show(), setCancelable(), setCanceledOnTouchOutside()
 * or cleanPopupData(). Each selection writes straight into the caller's map under fixed keys, with
 * grid positions stored as strings. Confirm hands that same map to the listener with the tag
 * "trend_ranking_popup" and closes the dialog.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.albeza.common.lib.bean.DataMenuInfo;
import com.albeza.common.lib.utils.PickerDialogUtils2;
import com.albeza.albeza_v2.adapter.ProfitTypeGridAdapter2;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.RankTimeInfo;
import com.albeza.albeza_v2.util.CalendarUtils;
import com.albeza.albeza_v2.util.DateUtils;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import d.h.a.e.LogUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 *筛选/排序条件选择器
 */


public class PopupRankingSearch{

	/**
	 * Used both to inflate the layout and as the parent context for the dialogs and pickers.
	 */
	private Context mContext;

	/**
	 * Stays null until builder() runs; dismiss() and show() check for that, while the two setters
	 * do not.
	 */
	private Dialog dialog;
	private Display display;

	private OnOnClickListener onClickListener;
	/**
	 * This is the caller's own map object, not a copy, so every put below is visible to the caller
	 * even before confirm. builder() expects the keys beginTime, endTime, devTypePostion,
	 * scopePostion and teamPostion to be present.
	 */
	private Map<String, Object> listMap; //数据集合
	private ProfitTypeGridAdapter2 devTypeAdapter; //设备类型
	private ProfitTypeGridAdapter2 dataScopeAadapter; //数据范围
	private ProfitTypeGridAdapter2 teamMemberAadapter; //团队成员
    /**
     * The empty list set here is replaced by the constructor argument.
     */
    private List<AutoSelectItem> devTypeList = new ArrayList<AutoSelectItem>();
    private List<AutoSelectItem> dataScopeList = new ArrayList<AutoSelectItem>();
    private List<AutoSelectItem> teamMemberList = new ArrayList<AutoSelectItem>();

	/**
	 * Kept as fields so the picker callbacks, the data-scope handler and cleanPopupData() can
	 * rewrite both labels after builder() returns.
	 */
	TextView tv_begin_time,tv_end_time; //开始时间，结束时间

	public PopupRankingSearch(Context context, Map<String, Object> listMap,
							  List<AutoSelectItem> devTypeList,
                              List<AutoSelectItem> dataScopeList,
                              List<AutoSelectItem> teamMemberList,
                              OnOnClickListener onClickListener) {
		this.mContext = context;
		this.listMap = listMap;
		this.devTypeList = devTypeList;
		this.dataScopeList = dataScopeList;
		this.teamMemberList = teamMemberList;
		this.onClickListener = onClickListener;
		// The default display is cached so builder() can size the dialog from the screen width and
		// height.
		WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
	}
	
	/**
	 * Called only from the confirm button, with the tag and the live selection map.
	 */
	public interface OnOnClickListener {
		public void onPopupOnClick(String menuType,Map<String, Object> map);
	}

	/*根据数据范围快速查询更新查询日期*/
	private RankTimeInfo updateDateRange(String _msg){
		// The end of every preset range is the same relative month; only the start changes with
		// the preset.
		String tempTime1 = DateUtils.getRelativeMonth(0, 0);
		String tempTime2 = "";
        switch (_msg) {
            // ONE_MONTH passes the same arguments for both ends, so start and end come out as the
            // same month.
            case "ONE_MONTH":
                tempTime2 = DateUtils.getRelativeMonth(0, 0);
                break;
            case "THREE_MONTH":
                tempTime2 = DateUtils.getRelativeMonth(1, 2);
                break;
            case "SIX_MONTH":
                tempTime2 = DateUtils.getRelativeMonth(1, 5);
                break;
            case "ONE_YEAR":
                tempTime2 = DateUtils.getRelativeMonth(1, 11);
                break;
            default:
                // An unknown scope value also empties the end, so both times come back as empty
                // strings.
                tempTime1 = "";
                break;
        }

		RankTimeInfo rankTimeInfo = new RankTimeInfo();
		// The name swap is intended: tempTime2 is the range start and tempTime1 the range end.
		rankTimeInfo.setStartTime(tempTime2);
		rankTimeInfo.setEndTime(tempTime1);
		return rankTimeInfo;
	}

	/*构建弹窗*/
	public PopupRankingSearch builder() {
		// 获取Dialog布局
		View view = LayoutInflater.from(mContext).inflate(R.layout.popup_opt_ranking, null);

		// 设置Dialog最小宽度为屏幕宽度
		view.setMinimumWidth(display.getWidth());
		
		TextView tv_cancel = view.findViewById(R.id.tv_cancel);
		TextView tv_confirm = view.findViewById(R.id.tv_confirm);
		MyGridView gv_dev_type = view.findViewById(R.id.gv_dev_type);
		MyGridView gv_data_scope = view.findViewById(R.id.gv_data_scope);
		MyGridView gv_team_member = view.findViewById(R.id.gv_team_member);
		Button btn_reset = view.findViewById(R.id.btn_reset);
		Button btn_confirm = view.findViewById(R.id.btn_confirm);
		RelativeLayout rl_begin_time = view.findViewById(R.id.rl_begin_time);
		tv_begin_time = view.findViewById(R.id.tv_begin_time);
		RelativeLayout rl_end_time = view.findViewById(R.id.rl_end_time);
		tv_end_time = view.findViewById(R.id.tv_end_time);

		// A missing beginTime or endTime key throws a NullPointerException here, before any view
		// is wired.
		tv_begin_time.setText(listMap.get("beginTime").toString());
		tv_end_time.setText(listMap.get("endTime").toString());


		// 设备类型
		devTypeAdapter = new ProfitTypeGridAdapter2(mContext, devTypeList);
        devTypeAdapter.setItemLayout(R.layout.item_profit_type_weight_gird);
		// Positions are stored as strings and parsed back, so a value such as "2" selects the
		// third cell, and a non-numeric value throws NumberFormatException.
		devTypeAdapter.setSelectedPosition(Integer.valueOf(listMap.get("devTypePostion").toString()));
		gv_dev_type.setAdapter(devTypeAdapter);
        gv_dev_type.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gv_dev_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                devTypeAdapter.setSelectedPosition(postion);
				// Stored as a string so it round-trips through the Integer.valueOf parse the next
				// time builder() runs.
				listMap.put("devTypePostion", postion + "");
				SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
            }
        });

		// 数据范围
        dataScopeAadapter = new ProfitTypeGridAdapter2(mContext, dataScopeList);
        dataScopeAadapter.setSelectedPosition(Integer.valueOf(listMap.get("scopePostion").toString()));
		gv_data_scope.setAdapter(dataScopeAadapter);
		gv_data_scope.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gv_data_scope.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                dataScopeAadapter.setSelectedPosition(postion);
				listMap.put("scopePostion", postion + "");
				// The item's value, not its label, chooses the preset; choosing a scope overwrites
				// any months picked by hand, both on screen and in the map.
				String tempMsg = dataScopeList.get(postion).getValue();
				RankTimeInfo _ti = updateDateRange(tempMsg);
				tv_begin_time.setText(_ti.getStartTime());
				tv_end_time.setText(_ti.getEndTime());
				listMap.put("beginTime", _ti.getStartTime());
				listMap.put("endTime", _ti.getEndTime());
				// Tracking runs after the state change, the same way in every handler here.
				SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
            }
        });
		
		// 团队成员
        teamMemberAadapter = new ProfitTypeGridAdapter2(mContext, teamMemberList);
        teamMemberAadapter.setSelectedPosition(Integer.valueOf(listMap.get("teamPostion").toString()));
		gv_team_member.setAdapter(teamMemberAadapter);
		gv_team_member.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gv_team_member.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                teamMemberAadapter.setSelectedPosition(postion);
				listMap.put("teamPostion", postion + "");
				SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
            }
        });


		rl_begin_time.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				DataMenuInfo mDataMenuInfo = new DataMenuInfo();
				// Both pickers limit selection to the span between getRelativeMonthDate(1, 11) and
				// getRelativeMonthDate(0, 0), the same bounds the ONE_YEAR preset uses.
				mDataMenuInfo.setDataType("");

				Calendar startDate = DateUtils.toCalendar(DateUtils.getRelativeMonthDate(1, 11));
				Calendar endDate = DateUtils.toCalendar(DateUtils.getRelativeMonthDate(0, 0));

				mDataMenuInfo.setStartDate(startDate);	//开始日期
				mDataMenuInfo.setEndDate(endDate);	//结束日期
				Logger.d("==========:mDataMenuInfo:" + new Gson().toJson(mDataMenuInfo));

				PickerDialogUtils2.showDateRangeStartPicker(mContext, mDataMenuInfo, new OnTimeSelectListener() {
					@Override
					public void onTimeSelect(Date date, View v) {
						// Only year and month are kept, so the day the picker returns is dropped.
						String selectedTime = PickerDialogUtils2.formatDate(date,"yyyy-MM");
						tv_begin_time.setText(selectedTime);
						listMap.put("beginTime", selectedTime);

						//结束时间不晚于开始时间时清除结束时间
						String end_time = tv_end_time.getText().toString();
						// The check is skipped when either side is empty, so an unset end month
						// stays unset and no parse is tried.
						if (StringUtils.isNotEmpty(selectedTime) && StringUtils.isNotEmpty(end_time)){
							Calendar startDate = DateUtils.toCalendar(DateUtils.parseDate(selectedTime,"yyyy-MM"));
							Calendar endDate = DateUtils.toCalendar(DateUtils.parseDate(end_time,"yyyy-MM"));
							// Because both values are month-only, picking the same month as the
							// current end counts as not before, and the end is cleared; the user
							// must then pick an end again.
							if(!CalendarUtils.isBeforeDay(startDate, endDate)){
								tv_end_time.setText("");
								listMap.put("endTime", "");
							}
						}
					}
				});
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		rl_end_time.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				DataMenuInfo mDataMenuInfo = new DataMenuInfo();
				mDataMenuInfo.setDataType("");

				Calendar startDate = DateUtils.toCalendar(DateUtils.getRelativeMonthDate(1, 11));
				Calendar endDate = DateUtils.toCalendar(DateUtils.getRelativeMonthDate(0, 0));

				mDataMenuInfo.setStartDate(startDate);	//开始日期
				mDataMenuInfo.setEndDate(endDate);	//结束日期
				Logger.d("==========:mDataMenuInfo:" + new Gson().toJson(mDataMenuInfo));

				// The end picker reuses the start-range picker with the same bounds and does not
				// compare against the begin month, so here an end earlier than the begin is
				// accepted.
				PickerDialogUtils2.showDateRangeStartPicker(mContext, mDataMenuInfo, new OnTimeSelectListener() {
					@Override
					public void onTimeSelect(Date date, View v) {
						String selectedTime = PickerDialogUtils2.formatDate(date,"yyyy-MM");
						tv_end_time.setText(selectedTime);
						listMap.put("endTime", selectedTime);
					}
				});
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		// 定义Dialog布局和参数
		dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
		dialog.setContentView(view);
		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		// Full screen width, matching the minimum width set on the inflated view.
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		Point size = new Point();
		display.getSize(size);
		// The fraction is applied to the screen height in pixels; for example a height of 2000
		// gives 1400, cut toward zero by the int cast.
		lp.height = (int)((double)size.y * 0.7); //设置高度，屏幕的0.7
		// Gravity must be set on the window for the sheet to sit at the bottom; the width and
		// height only take effect after setAttributes.
		dialogWindow.setGravity(Gravity.BOTTOM);
		dialogWindow.setAttributes(lp);

		
		btn_reset.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// Reset changes the map and views but does not call the listener or close the
				// dialog; the caller sees the cleared values only after confirm, or by reading the
				// shared map.
				cleanPopupData();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		btn_confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// The whole map is logged as JSON before it is passed on.
				String logMsg = "==onPopupWindowOnClick" + new Gson().toJson(listMap);
				LogUtils.debug(logMsg);
				// The listener receives the live map, so changes it makes, or later clicks in a
				// reopened dialog, act on the same object.
				onClickListener.onPopupOnClick("trend_ranking_popup",listMap);
				dismiss();	//关闭弹窗
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		return this;
	}

	// 重置快速查询条件
	public void cleanPopupData() {
		devTypeAdapter.setSelectedPosition(0);
		dataScopeAadapter.setSelectedPosition(0);
		// The team grid resets to the second cell, not the first, unlike the other two grids.
		teamMemberAadapter.setSelectedPosition(1);
		listMap.put("devTypePostion", "0");
		listMap.put("scopePostion", "0");
		listMap.put("teamPostion", "1");
		tv_end_time.setText("");
		tv_begin_time.setText("");
		// Empty strings, not removed keys, keep the toString calls in builder() from failing on a
		// later rebuild.
		listMap.put("beginTime", "");
		listMap.put("endTime", "");
	}

	// 关闭Dialog
	public void dismiss() {
		// Safe to call before builder(); it simply does nothing then.
		if(dialog != null){
			dialog.dismiss();
		}
	}

	// 按返回键是否可关闭弹窗
	public PopupRankingSearch setCancelable(boolean cancel) {
		// Requires builder() to have run first, since the dialog is created only there.
		dialog.setCancelable(cancel);
		return this;
	}

	// 点击弹出框外空白区域是否可关闭弹窗
	public PopupRankingSearch setCanceledOnTouchOutside(boolean cancel) {
		// Same precondition as setCancelable; both return this so they can be chained after
		// builder().
		dialog.setCanceledOnTouchOutside(cancel);
		return this;
	}
	
	// 显示Dialog
	public void show() {
		// Does nothing if builder() was never called, so the usual order is builder(), then any
		// setters, then show().
		if(dialog != null){
			dialog.show();
		}
	}
}
