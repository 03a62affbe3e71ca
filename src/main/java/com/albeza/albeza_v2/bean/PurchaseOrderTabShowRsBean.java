/*
 * Wraps a single nested DataBean that holds three string tab values. The outer object only stores
 * and returns that reference, and both types are Serializable.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class PurchaseOrderTabShowRsBean implements Serializable {

    /**
     * Null until setData is called. getData returns the same DataBean instance that was stored, so
     * changes made through it show through this wrapper.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String purchaseTab;
        private String platformTab;
        private String deliverPurchaseTab;

        public String getPurchaseTab() {
            return purchaseTab;
        }

        public void setPurchaseTab(String purchaseTab) {
            this.purchaseTab = purchaseTab;
        }

        public String getPlatformTab() {
            return platformTab;
        }

        public void setPlatformTab(String platformTab) {
            this.platformTab = platformTab;
        }

        public String getDeliverPurchaseTab() {
            return deliverPurchaseTab;
        }

        public void setDeliverPurchaseTab(String deliverPurchaseTab) {
            this.deliverPurchaseTab = deliverPurchaseTab;
        }
    }
}
