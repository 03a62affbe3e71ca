/*
 * A serializable holder whose nested Data carries one string, t1, which is null until set. The
 * outer type has no fields.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class GotoMerchantInfo implements Serializable {

    public static class Data implements Serializable {

        private String t1;

        public String getT1() {
            return t1;
        }

        public void setT1(String t1) {
            this.t1 = t1;
        }
    }
}
