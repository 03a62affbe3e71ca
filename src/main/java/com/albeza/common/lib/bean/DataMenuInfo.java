/*
 * Holds the user's current date-range selection: a data type string plus start and end Calendar
 * values, all plain fields set and read through setters and getters, with no checks on their order
 * or nullness.
 */
package com.albeza.common.lib.bean;

import java.io.Serializable;
import java.util.Calendar;

/**
 * 时间选择，具体年级月
 */
public class DataMenuInfo implements Serializable {

    // 当前选中的DATA_TYPE
    private String dataType;
    // 开始时间
    private Calendar startDate;
    // 结束时间
    private Calendar endDate;

    public String getDataType() {
        return dataType;
    }

    public Calendar getEndDate() {
        return endDate;
    }

    public Calendar getStartDate() {
        return startDate;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    /**
     * Stores the given Calendar reference itself, so later changes to that object show through
     * getEndDate.
     */
    public void setEndDate(Calendar endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(Calendar startDate) {
        this.startDate = startDate;
    }
}
