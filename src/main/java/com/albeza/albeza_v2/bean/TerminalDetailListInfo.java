/*
 * Each nested Data entry carries just one sn String, which is null until setSn runs. The outer
 * class has no fields.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class TerminalDetailListInfo implements Serializable {

    public static class Data implements Serializable {

        private String sn;

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }
    }
}
