/*
 * Defines an empty Serializable DataBean inside a class with no state.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ProfitInfo implements Serializable {

    public static class DataBean implements Serializable {
    }
}
