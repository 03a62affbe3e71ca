/*
 * Creates and configures picker dialogs: province/city/district option pickers fed by
 * CityDataUtils or CityPickerHelper, year-month-day pickers, a picker clamped to a DataMenuInfo
 * range, and a time picker with a forever-valid checkbox. Each show method constructs a d.c.a.d
 * object with a callback, chains calls ending in b(), adjusts the dialog window through
 * fitToBottom or inline code, and finishes with C(). Results reach the caller only through the
 * listener passed in. Dates are formatted in GMT+08:00 but parsed, and the first of the month
 * computed, in the device zone. The forever-valid picker keeps its views and dismissOnSelect in
 * static fields shared by every call.
 */
package com.albeza.common.lib.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.albeza.common.lib.bean.Cityinfo;
import com.albeza.common.lib.bean.DataMenuInfo;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Static holder for pickers and the views of the forever-valid time picker. The view fields are
 * reassigned every time that picker's layout callback runs, so they always refer to the most
 * recently built dialog.
 */
public final class PickerDialogUtils2 {
    /**
     * These view fields stay null until the layout callback in showForeverTimePicker first runs.
     * After that, each run overwrites them with the newest dialog's views.
     */
    public static Button cancelButton;
    public static CheckBox foreverCheckBox;
    public static RelativeLayout foreverValidLayout;
    /**
     * Holds the result of the latest showForeverTimePicker call. The button handlers act on this
     * field, not on a local, so a newer call changes which picker an older dialog's buttons act
     * on.
     */
    public static d.c.a.h.c_2 pickerView;
    public static Button submitButton;
    /**
     * The submit handler reads this to decide whether to close after a pick. The cancel handler
     * resets it to TRUE, so a FALSE setting lasts only until the user cancels.
     */
    public static Boolean dismissOnSelect = Boolean.TRUE;

    /**
     * Throws so that even a reflective call cannot create an instance, because every member is
     * static.
     */
    private PickerDialogUtils2() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 比较两个 yyyy-MM-dd 格式的日期
     *
     * @return "0" date1 晚于 date2；"1" date1 早于 date2；"2" 相同
     */
    public static String compareDate(String date1, String date2) {
        // Both strings must match yyyy-MM-dd exactly, or DateTimeParseException propagates to the
        // caller. java.time needs API level 26 on Android unless desugared.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        LocalDate localDate1 = LocalDate.parse(date1, formatter);
        LocalDate localDate2 = LocalDate.parse(date2, formatter);
        return localDate1.isAfter(localDate2) ? "0" : localDate1.isBefore(localDate2) ? "1" : "2";
    }

    /**
     * Three-level province/city/district picker. The listener receives the single string that
     * CityDataUtils.getSelectedAddress builds from the three option values.
     */
    public static void showCityPicker(Context mContext, final OnCityPickListener listener) {
        ArrayList<Cityinfo> provinceBean = CityDataUtils.getProvinceList(mContext);
        ArrayList<ArrayList<Cityinfo>> cityBean = CityDataUtils.getCityList(mContext);
        ArrayList<ArrayList<ArrayList<Cityinfo>>> districtBean = CityDataUtils.getDistrictList(mContext);
        // The anonymous callback is the only path back to the caller. options1 to options3 are the
        // positions chosen at each of the three levels.
        d.c.a.h.b_2 pvOptions = new d.c.a.d.a_2(mContext, new d.c.a.f.e_2() {
            @Override
            public void a(int options1, int options2, int options3, View v) {
                // CityDataUtils turns the indices back into text. That lookup and the lists given
                // to the picker must come from the same data, or the indices would point at
                // different entries.
                String cityStr = CityDataUtils.getSelectedAddress(options1, options2, options3);
                listener.onCitySelected(cityStr);
            }
        }).I("城市选择").n(-16777216).C(-16777216).k(20).e(true).b();
        // The window is adjusted before the data is supplied and before the closing C() call.
        fitToBottom(pvOptions);
        // Three lists go to O, matching the three indices read in the callback; the nesting depth
        // of each list matches its level.
        pvOptions.O(provinceBean, cityBean, districtBean);
        pvOptions.C();
    }

    /**
     * Two-level picker. The result joins the names with a hyphen, so province "A" and city "B"
     * give "A-B".
     */
    public static void showProvinceCityPicker(Context mContext, final OnCityPickListener listener) {
        ArrayList<Cityinfo> provinceBean = CityDataUtils.getProvinceList(mContext);
        ArrayList<ArrayList<Cityinfo>> cityBean = CityDataUtils.getCityList(mContext);
        d.c.a.h.b_2 pvOptions = new d.c.a.d.a_2(mContext, new d.c.a.f.e_2() {
            @Override
            public void a(int options1, int options2, int options3, View v) {
                // Only two levels are loaded, so options3 is ignored here. The city lookup takes
                // the province index as well, because the city lists are nested per province.
                String cityStr = CityDataUtils.getCityName(options1, options2);
                String provinceStr = CityDataUtils.getProvinceName(options1);
                listener.onCitySelected(provinceStr + "-" + cityStr);
            }
        }).I("城市选择").n(-16777216).C(-16777216).k(20).e(true).b();
        fitToBottom(pvOptions);
        // N receives two lists here, where the three-level pickers pass three lists to O.
        pvOptions.N(provinceBean, cityBean);
        pvOptions.C();
    }

    public interface OnCityPickListener {
        void onCitySelected(String city);
    }

    /**
     * Same three-level data as showCityPicker, but the listener receives province, city and
     * district as separate strings, and the picker uses the unify_bg colours.
     */
    public static void showAreaPicker(Context mContext, final OnAreaPickListener listener) {
        ArrayList<Cityinfo> provinceBean = CityDataUtils.getProvinceList(mContext);
        ArrayList<ArrayList<Cityinfo>> cityBean = CityDataUtils.getCityList(mContext);
        ArrayList<ArrayList<ArrayList<Cityinfo>>> districtBean = CityDataUtils.getDistrictList(mContext);
        d.c.a.h.b_2 pvOptions = new d.c.a.d.a_2(mContext, new d.c.a.f.e_2() {
            @Override
            public void a(int options1, int options2, int options3, View v) {
                // Each name is looked up on its own, so the listener receives three separate
                // strings with nothing joined.
                String provinceStr = CityDataUtils.getProvinceName(options1);
                String cityStr = CityDataUtils.getCityName(options1, options2);
                String areaStr = CityDataUtils.getDistrictName(options1, options2, options3);
                listener.onAreaSelected(provinceStr, cityStr, areaStr);
            }
        }).I("城市选择").s(2.3f).n(-1118482).C(-16777216).i(mContext.getResources().getColor(R.color.unify_bg)).A(mContext.getResources().getColor(R.color.unify_bg)).k(20).e(true).b();
        fitToBottom(pvOptions);
        pvOptions.O(provinceBean, cityBean, districtBean);
        pvOptions.C();
    }

    public interface OnAreaPickListener {
        void onAreaSelected(String province, String city, String area);
    }

    /**
     * The lists are read from the CityPickerHelper singleton only after loadData has received
     * strProvince and strCity. Reading them before loadData would skip those values.
     */
    public static void showCityPickerWithDefault(Context mContext, String strProvince, String strCity, final OnCityPickListener listener) {
        // The callback below resolves indices through this same helper, not through CityDataUtils,
        // so the lists and the lookup come from one source.
        final CityPickerHelper cityHelper = CityPickerHelper.getInstance(mContext);
        cityHelper.loadData(strProvince, strCity);
        ArrayList<Cityinfo> provinceBean = cityHelper.getProvinceList();
        ArrayList<ArrayList<Cityinfo>> cityBean = cityHelper.getCityList();
        ArrayList<ArrayList<ArrayList<Cityinfo>>> districtBean = cityHelper.getDistrictList();
        d.c.a.h.b_2 pvOptions = new d.c.a.d.a_2(mContext, new d.c.a.f.e_2() {
            @Override
            public void a(int options1, int options2, int options3, View v) {
                String cityStr = cityHelper.getSelectedAddress(options1, options2, options3);
                listener.onCitySelected(cityStr);
            }
        }).I("城市选择").n(-16777216).C(-16777216).k(20).e(true).b();
        fitToBottom(pvOptions);
        pvOptions.O(provinceBean, cityBean, districtBean);
        pvOptions.C();
    }

    /**
     * Day of month of the current date in the device time zone, not the GMT+08:00 used by
     * formatDate. Field 2 is Calendar.MONTH, and adding 0 leaves it unchanged.
     */
    public static String getFirstDayOfMonth(String formatStr) {
        // The default locale and the device zone are used. formatStr comes from the caller, so a
        // pattern with no day field hides the reset to day 1.
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr, Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.add(2, 0);
        // Field 5 is DAY_OF_MONTH, so the 17th of any month becomes the 1st of the same month.
        calendar.set(5, 1);
        return sdf.format(calendar.getTime());
    }

    public static String formatCurrentDate(String dateFormat) {
        // This goes through formatDate, so the current moment is rendered in GMT+08:00 rather than
        // in the device zone.
        return formatDate(new Date(System.currentTimeMillis()), dateFormat);
    }

    /**
     * A null date returns "" instead of throwing.
     */
    public static String formatDate(Date date, String dateFormat) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.getDefault());
        // Output is always in GMT+08:00 whatever the device zone, so near midnight it can show a
        // different day than DateUtils.getCurrentTime.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        return simpleDateFormat.format(date);
    }

    /**
     * The forever-valid option appears only when foreverValid is "1". The end date "2999-12-31"
     * counts as forever, both when the box is first ticked and when it is submitted.
     */
    public static void showForeverTimePicker(Context context, final String foreverValid, final String endDate, final d.c.a.f.g_2 listener) {
        // The wrapper logs each selection and forwards the date and view to the caller's listener
        // unchanged.
        pickerView = new d.c.a.d.b_2(context, new d.c.a.f.g_2() {
            @Override
            public void onTimeSelect(Date date, View v) {
                com.orhanobut.logger.Logger.d("===========onTimeSelect");
                listener.onTimeSelect(date, v);
            }
        }).s(R.layout.layout_pickerview_timeauto_foreve, new d.c.a.f.a_2() {
            @Override
            public void a(View v) {
                // These fields are set only once this callback runs. The click handlers below
                // depend on them being non-null.
                PickerDialogUtils2.cancelButton = (Button) v.findViewById(R.id.btnCancel);
                PickerDialogUtils2.submitButton = (Button) v.findViewById(R.id.btnSubmit);
                PickerDialogUtils2.foreverValidLayout = (RelativeLayout) v.findViewById(R.id.rl_foreverValid);
                PickerDialogUtils2.foreverCheckBox = (CheckBox) v.findViewById(R.id.cb_check);
                // 2999-12-31 视为长期有效
                if ("1".equals(foreverValid)) {
                    PickerDialogUtils2.foreverValidLayout.setVisibility(View.VISIBLE);
                    // Only the exact text "2999-12-31" ticks the box. Any other endDate, including
                    // null, leaves it unticked.
                    PickerDialogUtils2.foreverCheckBox.setChecked(TextUtils.equals("2999-12-31", endDate));
                } else {
                    // When foreverValid is not "1", the row stays hidden, and the submit and
                    // date-change handlers never read or change the box.
                    PickerDialogUtils2.foreverValidLayout.setVisibility(View.GONE);
                }
                // setOnClickListener replaces any listener set earlier on this button, so every
                // confirm runs through the handler below.
                PickerDialogUtils2.submitButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v2) {
                        // A ticked box bypasses the wheels, and the listener receives the fixed
                        // forever date instead.
                        if ("1".equals(foreverValid) && PickerDialogUtils2.foreverCheckBox.isChecked()) {
                            // The fixed text is parsed in the device zone, so the listener
                            // receives local midnight of that day.
                            Date date = PickerDialogUtils2.parseDate("2999-12-31");
                            listener.onTimeSelect(date, v2);
                            // Both branches end with the same dismissOnSelect check, so whether
                            // the dialog closes does not depend on which date was used.
                            if (PickerDialogUtils2.dismissOnSelect.booleanValue()) {
                                PickerDialogUtils2.pickerView.i();
                            }
                        } else {
                            // Without a tick, the submit goes through N() on the shared pickerView
                            // field, not through this dialog's own object.
                            PickerDialogUtils2.pickerView.N();
                            if (PickerDialogUtils2.dismissOnSelect.booleanValue()) {
                                PickerDialogUtils2.pickerView.i();
                            }
                        }
                        // Tracking runs on every submit, after the listener and after any
                        // dismissal.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v2);
                    }
                });
                PickerDialogUtils2.cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v2) {
                        // Resetting here means a caller's FALSE does not carry over to the next
                        // opening of the picker.
                        PickerDialogUtils2.dismissOnSelect = Boolean.TRUE;
                        // Cancel always calls i() on the picker, whatever dismissOnSelect was, and
                        // it reports no date to the listener.
                        PickerDialogUtils2.pickerView.i();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v2);
                    }
                });
            }
        }).E(new d.c.a.f.f_2() {
            @Override
            public void a(Date date) {
                // Any date reported here clears the forever box, so the next submit takes the else
                // branch.
                if ("1".equals(foreverValid)) {
                    PickerDialogUtils2.foreverCheckBox.setChecked(false);
                }
            }
        }).J(new boolean[]{true, true, true, false, false, false}).i(context.getResources().getColor(R.color.color_9197A6)).z(context.getResources().getColor(R.color.unify_bg)).h(context.getResources().getColor(R.color.white)).q(5).t(2.8f).F(context.getResources().getColor(R.color.white)).y(16).f(true).b();
        fitToBottom(pickerView);
        pickerView.C();
    }

    /** Puts the picker's dialog at the bottom of the screen, full width, with the slide animation. */
    private static void fitToBottom(d.c.a.h.BasePickerView picker) {
        // When o() gives null, the picker is left with its own layout and window settings.
        Dialog mDialog = picker.o();
        if (mDialog != null) {
            // With all margins zeroed, the picker content fills the dialog edge to edge.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            params.bottomMargin = 0;
            params.topMargin = 0;
            picker.p().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                // ADJUST_RESIZE lets the window shrink when the soft keyboard opens instead of
                // being covered by it.
                dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                // Width, height and bottom gravity are written onto the attributes too, and
                // setAttributes comes last so that they take effect.
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogWindow.setGravity(Gravity.BOTTOM);
                // setGravity comes before setAttributes, so the attributes written last still
                // carry the width and height set just above.
                dialogWindow.setAttributes(lp);
            }
        }
    }

    /**
     * Returns null instead of throwing on unparsable input, so callers must check for null. It
     * parses in the device time zone, unlike formatDate.
     */
    public static Date parseDate(String date) {
        try {
            // Any exception is caught, including the NullPointerException from a null argument, so
            // null is the only failure signal.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** A date picker (year, month, day) in a dialog; the listener gets the confirmed date. */
    public static void showDatePickerWithConfirmFlag(Context context, com.bigkoo.pickerview.listener.OnTimeSelectListener listener) {
        // In the flag array, the first three entries are true for year, month and day. The two
        // aliases below share exactly this configuration.
        showPicker(context, new boolean[]{true, true, true, false, false, false}, listener);
    }

    /** Same as {@link #showDatePickerWithConfirmFlag}. */
    public static void showDatePickerWithAutoButtons(Context context, com.bigkoo.pickerview.listener.OnTimeSelectListener listener) {
        showDatePickerWithConfirmFlag(context, listener);
    }

    /** Same as {@link #showDatePickerWithConfirmFlag}. */
    public static void showTimePicker(Context context, com.bigkoo.pickerview.listener.OnTimeSelectListener listener) {
        showDatePickerWithConfirmFlag(context, listener);
    }

    /**
     * A picker bounded by the bean's start and end dates: months when its data type is "MONTH",
     * else days. A date outside the bounds is moved to the nearest bound.
     */
    public static void showDateRangePicker(Context context, DataMenuInfo info, com.bigkoo.pickerview.listener.OnTimeSelectListener listener) {
        // A null info gives a day picker, and the bounded wrapper then applies no limits.
        boolean month = info != null && "MONTH".equals(info.getDataType());
        // For a "MONTH" bean the third flag is false, giving {true, true, false, ...}, the same
        // array showDateRangeStartPicker uses. Otherwise the array matches the plain date picker.
        showPicker(context, new boolean[]{true, true, !month, false, false, false}, bounded(info, listener));
    }

    /** Same as {@link #showDateRangePicker}. */
    public static void showDateRangeMonthPicker(Context context, DataMenuInfo info, com.bigkoo.pickerview.listener.OnTimeSelectListener listener) {
        showDateRangePicker(context, info, listener);
    }

    /** A month picker bounded by the bean's start and end dates. */
    public static void showDateRangeStartPicker(Context context, DataMenuInfo info, com.bigkoo.pickerview.listener.OnTimeSelectListener listener) {
        // This picker is always month-level, whatever the bean's data type, unlike
        // showDateRangePicker.
        showPicker(context, new boolean[]{true, true, false, false, false, false}, bounded(info, listener));
    }

    private static com.bigkoo.pickerview.listener.OnTimeSelectListener bounded(final DataMenuInfo info,
            final com.bigkoo.pickerview.listener.OnTimeSelectListener listener) {
        return new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Date picked = date;
                // The start bound is checked before the end bound. If the start lies after the
                // end, a pick below the start is raised to the start and then lowered to the end,
                // so the end wins.
                if (info != null && info.getStartDate() != null && picked.before(info.getStartDate().getTime())) {
                    picked = info.getStartDate().getTime();
                }
                if (info != null && info.getEndDate() != null && picked.after(info.getEndDate().getTime())) {
                    picked = info.getEndDate().getTime();
                }
                // The caller sees only the clamped date, never the original pick.
                listener.onTimeSelect(picked, v);
            }
        };
    }

    private static void showPicker(Context context, boolean[] type, com.bigkoo.pickerview.listener.OnTimeSelectListener listener) {
        // This uses the same colour and style chain as the forever picker, but with no custom
        // layout, and the caller's listener is attached directly.
        d.c.a.h.c_2 picker = new d.c.a.d.b_2(context, listener)
                .J(type)
                .i(context.getResources().getColor(R.color.color_9197A6))
                .z(context.getResources().getColor(R.color.unify_bg))
                .h(context.getResources().getColor(R.color.white))
                .q(5)
                .t(2.8f)
                .F(context.getResources().getColor(R.color.white))
                .y(16)
                .f(true)
                .b();
        Dialog mDialog = picker.o();
        if (mDialog != null) {
            // This inline sizing matches fitToBottom for width, height and gravity. It leaves out
            // the zeroed margins, the soft input mode and the final setAttributes call.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
            picker.p().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
        picker.C();
    }
}
