/*
 * Defines a Serializable Terminal type that carries a hardware model string and an sn string. It
 * sits two levels deep, inside an empty outer class and an empty DataBean, and is reached as
 * ShowTerminalDetailRsBean.DataBean.Terminal.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ShowTerminalDetailRsBean implements Serializable {

    public static class DataBean implements Serializable {

        public static class Terminal implements Serializable {

            private String hardwareModel;
            private String sn;

            public String getHardwareModel() {
                return hardwareModel;
            }

            public void setHardwareModel(String hardwareModel) {
                this.hardwareModel = hardwareModel;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }
        }
    }
}
