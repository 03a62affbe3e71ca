/*
 * One entry of an account chain list. DataBean pairs a chain transaction id with its creation
 * time, both kept as Strings, so no parsing or formatting happens here.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class AccountChainListRsBean implements Serializable {

    public static class DataBean implements Serializable {

        private String chainTxId;
        private String createTime;

        public String getChainTxId() {
            return chainTxId;
        }

        public void setChainTxId(String chainTxId) {
            this.chainTxId = chainTxId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
