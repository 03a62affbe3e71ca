/*
 * Holds a start and end time pair as unparsed strings; nothing checks their format or that
 * startTime comes before endTime.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class RankTimeInfo implements Serializable {

    private String startTime;
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
