/*
 * One activity configuration entry holding its number and name as Strings. Despite the name it is
 * a single item, not a list, and it has no nested DataBean.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ActiveConfigList implements Serializable {

    private String activityNo;
    private String activityName;

    public String getActivityNo() {
        return activityNo;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }
}
