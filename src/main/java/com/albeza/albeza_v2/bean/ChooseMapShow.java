/*
 * Serializable pair of strings t1 and t2, stored and returned unchanged; both are null until set.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ChooseMapShow implements Serializable {

    private String t2;
    private String t1;

    public String getT2() {
        return t2;
    }

    public void setT2(String t2) {
        this.t2 = t2;
    }

    public String getT1() {
        return t1;
    }

    public void setT1(String t1) {
        this.t1 = t1;
    }
}
