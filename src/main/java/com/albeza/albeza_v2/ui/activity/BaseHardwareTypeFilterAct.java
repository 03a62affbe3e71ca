/*
 * Holds the device type list filled by onHardwareTypesLoaded and the two date strings set by the
 * pickers. Subclasses call showDevTypeDialog, pickBeginTime, pickEndTime and checkDateOrder from
 * their own views and requests. Each picked date is stored and then showValues repaints, so the
 * subclass always draws from beginTime and endTime. Date order is checked only when the subclass
 * calls checkDateOrder, never at the moment a date is picked.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.PickerDialogUtils2;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView2;
import com.albeza.albeza_v2.util.SelectDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * What the filter screens with a device type (with its company) and a yyyy-MM-dd date range share:
 * the loaded device types, the device type dialog, the two date pickers and the date order check.
 * The screen keeps its own presenter and shows its values in {@link #showValues()}.
 */
public abstract class BaseHardwareTypeFilterAct extends BaseMvpActivity implements HardwareTypeView2 {

    /**
     * Empty until the first load, so until then the dialog shows an error rather than an empty
     * list.
     */
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes = new ArrayList<>();
    /**
     * An empty string means not set; checkDateOrder skips the comparison while either date is
     * empty.
     */
    protected String beginTime = "";
    protected String endTime = "";

    protected abstract void showValues();

    @Override
    public void onHardwareTypesLoaded(List<ComHardwareTypeListRsBean.DataBean> list) {
        // A null list becomes an empty one, so the loop in showDevTypeDialog never meets null.
        hardwareTypes = list == null ? new ArrayList<ComHardwareTypeListRsBean.DataBean>() : list;
    }

    /**
     * The items carry the model and hardware number as name and value, the company name and
     * number as name2 and value2. Without loaded types it shows an error instead.
     */
    protected void showDevTypeDialog(TextView anchor, SelectDialog.SelectCallback callback) {
        List<SelectItem> items = new ArrayList<>();
        for (ComHardwareTypeListRsBean.DataBean type : hardwareTypes) {
            items.add(new SelectItem(type.getHardwareModel(), type.getHardwareNo(), type.getCompanyName(), type.getCompanyNo()));
        }
        if (items.isEmpty()) {
            showError("设备种类数据异常,请重试");
            return;
        }
        // The callback receives the chosen item with both its model and its company values.
        SelectDialog.createBuilder(mContext).setItems(items).build().show(anchor, callback);
    }

    protected void pickBeginTime() {
        PickerDialogUtils2.showDatePickerWithConfirmFlag(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                beginTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                // Repaints right after storing, so the shown value matches beginTime.
                showValues();
            }
        });
    }

    protected void pickEndTime() {
        PickerDialogUtils2.showDatePickerWithConfirmFlag(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                endTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                showValues();
            }
        });
    }

    /** False, with an error shown, when both dates are set and the begin date is after the end date. */
    protected boolean checkDateOrder() {
        // Plain string comparison works because yyyy-MM-dd is fixed width and zero padded, so text
        // order is date order. Equal dates pass.
        if (beginTime.length() > 0 && endTime.length() > 0 && beginTime.compareTo(endTime) > 0) {
            showError("开始时间不能大于结束时间");
            return false;
        }
        return true;
    }
}
