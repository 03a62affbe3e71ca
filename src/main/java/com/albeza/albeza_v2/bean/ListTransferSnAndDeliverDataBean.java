/*
 * Plain serializable pair of deliverSn and sn strings plus one boolean flag, with no nested types
 * and no checks in any setter.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ListTransferSnAndDeliverDataBean implements Serializable {

    private String deliverSn;
    private String sn;
    /**
     * A primitive boolean, so it reads false until setExitConfirmStatus(true) runs.
     */
    private boolean exitConfirmStatus;

    public String getDeliverSn() {
        return deliverSn;
    }

    public void setDeliverSn(String deliverSn) {
        this.deliverSn = deliverSn;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public boolean isExitConfirmStatus() {
        return exitConfirmStatus;
    }

    public void setExitConfirmStatus(boolean exitConfirmStatus) {
        this.exitConfirmStatus = exitConfirmStatus;
    }
}
