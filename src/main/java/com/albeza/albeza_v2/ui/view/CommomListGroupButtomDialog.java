/*
 * Shows a bottom-anchored list of hardware items with per-item checkboxes and a select-all box,
 * and reports the chosen hardware numbers back to the caller. The caller supplies the full list,
 * the initial selection and a group number through the chained setters, then calls show().
 * onCreate inflates the list layout, finds its widgets and calls initView, which builds the
 * adapter, binds the data and wires the click listeners. Item taps and the select-all row both
 * edit checkList, the live selection, and keep the select-all box in step with it. Closing through
 * the confirm button reports checkList, while closing through the outer box reports the snapshot
 * taken when the selection was set.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.albeza.albeza_v2.adapter.HardwareCheckAdapter;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public final class CommomListGroupButtomDialog extends Dialog implements View.OnClickListener {
    private TextView titleView;
    private Display display;
    private String positiveName;
    private String negativeName;
    private String title;
    private OnCommomDialogListener listener;
    private Context mContext;
    private String content;
    private ContentViewListener viewListener;
    private int textColor;
    private TextView contentTxt;
    private TextView submitTxt;
    private TextView cancelTxt;
    private TextView titleTxt;
    private int gravity = -1;
    private View customView = null;
    private boolean showTitle = false;
    private SpannableStringBuilder spannableStringBuilder = null;
    private boolean positiveVisible = true, negativeVisible = true, titleVisible = true;
    private int tempDataIndex = -1;
    private static final int REFRESH_VIEW = 1;
    private TextView confirm;
    private TextView cancel;
    private OnDataSelectedListener onSelectedlistener;
    private ScrollerDataPicker dataPicker;


    public List<SelectItem> subTypeArray;


    private RelativeLayout ll_all_box;

    private View viewLayout;

    /**
     * Snapshot of the selection as passed to setCheckListDatas, kept apart from checkList so the
     * outer-box close can report it unchanged.
     */
    private List<String> checkTempList = new ArrayList<>();

    private HardwareCheckAdapter mDevListHardwareItemAdapter = null;

    private OnComfireListener onComfireListener;

    private String groupNo= "";

    /**
     * Full list of shown items; its size is the count select-all compares against, and its
     * hardware numbers are what select-all fills in.
     */
    private List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO.ListDTO> orginHardwareList;

    /**
     * Live selection of hardware numbers. It is the caller's own list until select-all replaces it
     * with a fresh one, so item taps and deselect-all change the caller's list in place.
     */
    private List<String> checkList;

    private ListView listView;

    private LinearLayout ll_checkall;
    private Button btn_confirm;
    private CheckBox cb_all_devactives_check;

    public CommomListGroupButtomDialog(Context context) {
        super(context, R.style.dialog);
        mContext = context;
    }

    public CommomListGroupButtomDialog(Context context, String content) {
        super(context, R.style.dialog);
        mContext = context;
        this.content = content;
    }

    public CommomListGroupButtomDialog(Context context, String content, OnCommomDialogListener listener) {
        super(context, R.style.dialog);
        mContext = context;
        this.content = content;
        this.listener = listener;
    }

    /**
     * Must run after the widgets are looked up in onCreate, since setDatas binds listView and
     * syncs the select-all box, and setWidget registers listeners on the found views. A new
     * adapter is built on each call.
     */
    private void initView() {
        mDevListHardwareItemAdapter = new HardwareCheckAdapter(mContext);

        setDatas(orginHardwareList,checkList);
        setWidget();


    }
    /**
     * The select-all box is ticked only when the adapter's list is non-empty and the same size as
     * the full hardware list. An empty list always unticks it.
     */
    private void setCheckAllData() {
        if (null != mDevListHardwareItemAdapter) {
            if (mDevListHardwareItemAdapter.getCheckList() != null &&
                    !mDevListHardwareItemAdapter.getCheckList().isEmpty() &&
                    mDevListHardwareItemAdapter.getCheckList().size() == getSetAllCheckList().size()) {
                cb_all_devactives_check.setChecked(true);
            } else {
                cb_all_devactives_check.setChecked(false);
            }
        }
    }

    /**
     * Updates checkList for one tapped item and hands it back to the adapter. With an empty list a
     * deselect just clears it again, leaving it empty; otherwise the hardware number is appended,
     * or its first equal entry is removed. checkList must be non-null here, since its size is read
     * first.
     */
    private void setMapCheckType(HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO.ListDTO dataBean, int mPos, boolean mSelected) {
        String hardwareNo = dataBean.getHardwareNo();
        int size = checkList.size();

        if (size == 0) {
            if (mSelected) {
                checkList.add(dataBean.getHardwareNo());
            } else {
                checkList.clear();
            }
        } else if (size > 0) {
            if (mSelected) {
                checkList.add(hardwareNo);
            } else {
                checkList.remove(hardwareNo);
            }
        }
        mDevListHardwareItemAdapter.setCheckList(checkList);

    }

    /**
     * Each registration routes into onClick, which branches on the view id.
     */
    private void setWidget() {
        btn_confirm.setOnClickListener(this);
        ll_checkall.setOnClickListener(this);
        cb_all_devactives_check.setOnClickListener(this);
        ll_all_box.setOnClickListener(this);

    }


    public static CommomListGroupButtomDialog with(Context context) {
        CommomListGroupButtomDialog commomButtomDialog = new CommomListGroupButtomDialog(context);
        return commomButtomDialog;
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }




    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int viewId = v.getId();
        // The confirm and outer-box branches both dismiss before calling back, and both pass
        // groupNo through unchanged.
        if (viewId == R.id.btn_confirm) {
            dismiss();
            if (null != onComfireListener) {
                // Reports the live selection, including every tap and select-all change made while
                // the dialog was open.
                onComfireListener.onComfireToNext(groupNo, checkList);
            }
        } else if (viewId == R.id.ll_all_box) {
            // 点击外部区域关闭时回传打开时的选中状态
            dismiss();
            if (null != onComfireListener) {
                onComfireListener.onComfireToNext(groupNo, checkTempList);
            }
        } else if (viewId == R.id.ll_checkall) {
            // The branch is chosen by the box's current state, and the box is then flipped by hand
            // to match the new selection.
            if (cb_all_devactives_check.isChecked()) {
                cb_all_devactives_check.setChecked(false);
                Logger.d("===取消全选");
                // Clears in place, so if checkList is still the caller's list, the caller's list
                // is emptied too.
                checkList.clear();
                if (null != mDevListHardwareItemAdapter) {
                    mDevListHardwareItemAdapter.setCheckList(checkList);
                    mDevListHardwareItemAdapter.notifyDataSetChanged();
                    mDevListHardwareItemAdapter.updateCheckState();
                    mDevListHardwareItemAdapter.updateCheckAll();
                }

            } else {
                cb_all_devactives_check.setChecked(true);
                Logger.d("===全选");
                // Swaps in a fresh list holding every hardware number; for example, items A, B and
                // C give [A, B, C]. From here on, the caller's original list is no longer edited.
                checkList = getSetAllCheckList();
                mDevListHardwareItemAdapter.setCheckList(checkList);
                mDevListHardwareItemAdapter.notifyDataSetChanged();
                mDevListHardwareItemAdapter.updateCheckState();
                mDevListHardwareItemAdapter.updateCheckAll();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        // A custom view takes over the whole onCreate: initView is skipped, so the list, adapter
        // and select-all widgets stay unset.
        if (customView != null) {
            this.setContentView(customView);
            display = ((WindowManager) mContext.getSystemService(
                    Context.WINDOW_SERVICE)).getDefaultDisplay();
            customView.setMinimumWidth(display.getWidth()); // 设置可以显示的最小宽度
            Window window = getWindow();
            window.setGravity(Gravity.LEFT | Gravity.BOTTOM); // 此处可以设置dialog显示的位置
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0; // 新位置X坐标
            lp.y = 0; // 新位置Y坐标
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setAttributes(lp);

            //调用用户创建布局回调监听
            if (viewListener != null) {
                viewListener.onView(customView);
            }
        } else {
            display = ((WindowManager) mContext.getSystemService(
                    Context.WINDOW_SERVICE)).getDefaultDisplay();
            // Widgets are looked up on the inflated view before setContentView; the lookup works
            // on the view itself and does not need the window.
            View view = LayoutInflater.from(mContext).inflate(R.layout.activity_listgroup_hardware, null);
            view.setMinimumWidth(display.getWidth()); // 设置可以显示的最小宽度
            listView = (ListView) view.findViewById(R.id.listView);
            ll_checkall = (LinearLayout) view.findViewById(R.id.ll_checkall);
            btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
            cb_all_devactives_check = (CheckBox) view.findViewById(R.id.cb_all_devactives_check);
            ll_all_box = (RelativeLayout)view.findViewById(R.id.ll_all_box);
            setContentView(view);
            Window window = getWindow();
            window.setGravity(Gravity.LEFT | Gravity.BOTTOM); // 此处可以设置dialog显示的位置
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0; // 新位置X坐标
            lp.y = 0; // 新位置Y坐标
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setAttributes(lp);
            // Runs last, so the window is set up and every widget field is filled before the
            // adapter and listeners touch them.
            initView();
        }
    }


    public CommomListGroupButtomDialog setView(@LayoutRes int layoutResID) {
        this.customView = LayoutInflater.from(mContext).inflate(layoutResID, null);
        return this;
    }


    public CommomListGroupButtomDialog setViewListener(@NonNull ContentViewListener viewListener) {
        this.viewListener = viewListener;
        return this;
    }

    /**
     * Builds a new list on each call, in the order of the full list; a null or empty full list
     * gives an empty result, so select-all then selects nothing.
     */
    public List<String> getSetAllCheckList() {
        List<String> setAllCheckList = new ArrayList<>();
        if (null != orginHardwareList && orginHardwareList.size() > 0) {
            for (HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO.ListDTO bean : orginHardwareList) {
                setAllCheckList.add(bean.getHardwareNo());
            }
        }
        return setAllCheckList;
    }


    public interface ContentViewListener {
        /**
         * 监听自定义布局
         *
         * @param customView 自定义view
         */
        void onView(View customView);
    }

    public interface OnCommomDialogListener {
        /**
         * 点击确认的时候的回调
         *
         * @throws Exception
         */
        void onPositiveClick(View view) throws Exception;

        /**
         * 点击取消的时候的回调
         */
        void onNegativeClick(View view);
    }

    public interface OnDataSelectedListener {
        void onSelected(SelectItem selItem);
    }


    /**
     * Needs the adapter built by initView, so it can only be used once the dialog has been created
     * by its first show().
     */
    public void setDatas(List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO.ListDTO> orginList,List<String> orginCheckList) {
        mDevListHardwareItemAdapter.setDataList(orginList);
        mDevListHardwareItemAdapter.setCheckList(orginCheckList);

        // Each row tap flips that row's checkbox from its current state, records the change with
        // setMapCheckType and then recomputes the select-all box. For example, with items A, B and
        // C and A and B selected, tapping C adds C; the size 3 equals the full list size 3, so the
        // box is ticked. Tapping B then removes it and unticks the box.
        mDevListHardwareItemAdapter.setOnItemToCheckListener(new HardwareCheckAdapter.OnItemToCheckListener() {

            @Override
            public void onItemToCheck(View v, int mPos, HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO.ListDTO dataBean) {
                // A null row item leaves the checkbox and the selection untouched.
                if (null == dataBean) {
                    return;
                }
                CheckBox mCheckBox = (CheckBox) v.findViewById(R.id.cb_item_hardware_check);
                if (mCheckBox.isChecked()) {
                    mCheckBox.setChecked(false);
                    setMapCheckType(dataBean, mPos, false);
                } else {
                    mCheckBox.setChecked(true);
                    setMapCheckType(dataBean, mPos, true);
                }

                if (null != mDevListHardwareItemAdapter) {
                    // Compares with the number of items in the full hardware list.
                    if (mDevListHardwareItemAdapter.getCheckList() != null &&
                            !mDevListHardwareItemAdapter.getCheckList().isEmpty() &&
                            mDevListHardwareItemAdapter.getCheckList().size() == getSetAllCheckList().size()) {
                        cb_all_devactives_check.setChecked(true);
                    } else {
                        cb_all_devactives_check.setChecked(false);
                    }
                }
            }
        });


        listView.setAdapter(mDevListHardwareItemAdapter);

        // Syncs the select-all box with the initial selection; for example, all three of three
        // items selected ticks it.
        setCheckAllData();

    }






    /**
     * Receives the group number and either the live selection or the open-time snapshot, depending
     * on which view closed the dialog.
     */
    public interface OnComfireListener {
        void onComfireToNext(String groupNo, List<String> checkListData);
    }


    public CommomListGroupButtomDialog setOnCommomDialogListener(OnCommomDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public CommomListGroupButtomDialog setOnComfireListener(OnComfireListener onComfireListener) {
        this.onComfireListener = onComfireListener;
        return this;
    }

    public CommomListGroupButtomDialog setOrginHardwareListDatas(List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO.ListDTO> orginHardwardListDatas) {
        this.orginHardwareList = orginHardwardListDatas;
        return this;
    }

    /**
     * Keeps the caller's list as the live selection. A non-null list is copied for the snapshot;
     * a null one leaves the snapshot null.
     */
    public CommomListGroupButtomDialog setCheckListDatas(List<String> checkListDatas) {
        this.checkList = checkListDatas;
        if (null != checkListDatas) {
            this.checkTempList = new ArrayList<>(checkListDatas);
        } else {
            this.checkTempList = checkListDatas;
        }
        return this;
    }

    public CommomListGroupButtomDialog setTitle(boolean titleVisible, String title) {
        this.showTitle = titleVisible;
        this.title = title;
        return this;
    }

    public CommomListGroupButtomDialog setNegativeVisible(boolean negativeVisible) {
        this.negativeVisible = negativeVisible;
        return this;
    }


    public CommomListGroupButtomDialog setPositiveVisible(boolean positiveVisible) {
        this.positiveVisible = positiveVisible;
        return this;
    }

    /**
     * The group number is passed back unchanged in every onComfireToNext call.
     */
    public CommomListGroupButtomDialog setGroupNo(String groupNo) {
        this.groupNo = groupNo;
        return this;
    }

}
