/*
 * Nests PriceListBean inside DataBean inside the outer class; all three are serializable and none
 * holds any field.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class MacTransDetInfo implements Serializable {

    public static class DataBean implements Serializable {

        public static class PriceListBean implements Serializable {
        }
    }
}
