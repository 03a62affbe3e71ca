/*
 * Holds six string parameters, including hardwareNo, sn, activityNo and groupNo, in one
 * serializable top-level class with plain getters and setters.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class RequestScanParamsInfo implements Serializable {

    private String hardwareNo;
    private String sn;
    private String activityNo;
    private String groupNo;
    /**
     * firstTime and inGroup are strings like the rest. No format or set of values is enforced, and
     * either may be null if never set, so comparisons belong to the caller.
     */
    private String firstTime;
    private String inGroup;

    public String getHardwareNo() {
        return hardwareNo;
    }

    public void setHardwareNo(String hardwareNo) {
        this.hardwareNo = hardwareNo;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getActivityNo() {
        return activityNo;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public String getFirstTime() {
        return firstTime;
    }

    public void setFirstTime(String firstTime) {
        this.firstTime = firstTime;
    }

    public String getInGroup() {
        return inGroup;
    }

    public void setInGroup(String inGroup) {
        this.inGroup = inGroup;
    }
}
