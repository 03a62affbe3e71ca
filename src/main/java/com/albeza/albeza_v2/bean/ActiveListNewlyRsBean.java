/*
 * DataBean carries a list of SnActiveListBean. That class adds nothing to
 * ActiveQueryListRsData.DataBean, so each list item has exactly the inherited fields and
 * accessors.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class ActiveListNewlyRsBean implements Serializable {

    public static class DataBean implements Serializable {
        private List<SnActiveListBean> snActiveList;

        public List<SnActiveListBean> getSnActiveList() {
            return snActiveList;
        }

        public void setSnActiveList(List<SnActiveListBean> snActiveList) {
            this.snActiveList = snActiveList;
        }


        public static class SnActiveListBean extends ActiveQueryListRsData.DataBean {
        }
    }
}
