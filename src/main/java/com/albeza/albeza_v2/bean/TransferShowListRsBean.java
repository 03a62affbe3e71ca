/*
 * Holds a list of rejection types, each a code string paired with its message string; the outer
 * class keeps the list reference as set and returns that same list, null until set.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class TransferShowListRsBean implements Serializable {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data implements Serializable {

        /**
         * Code and message are separate strings, with no lookup or check between them.
         */
        private String rejectionType;
        private String rejectionTypeMsg;

        public String getRejectionType() {
            return rejectionType;
        }

        public void setRejectionType(String rejectionType) {
            this.rejectionType = rejectionType;
        }

        public String getRejectionTypeMsg() {
            return rejectionTypeMsg;
        }

        public void setRejectionTypeMsg(String rejectionTypeMsg) {
            this.rejectionTypeMsg = rejectionTypeMsg;
        }
    }
}
