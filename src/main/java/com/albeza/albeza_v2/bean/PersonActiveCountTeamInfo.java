/*
 * Wraps a list of entries with two totals; each entry reuses the shape of
 * PersonActiveCountInfo.Data.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class PersonActiveCountTeamInfo implements Serializable {

    public static class Data implements Serializable {

        private List<ListBean> list;
        private String userCount;
        private String terminalCount;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getUserCount() {
            return userCount;
        }

        public void setUserCount(String userCount) {
            this.userCount = userCount;
        }

        public String getTerminalCount() {
            return terminalCount;
        }

        public void setTerminalCount(String terminalCount) {
            this.terminalCount = terminalCount;
        }

        /**
         * Adds no fields of its own, so renaming or removing a field in PersonActiveCountInfo.Data
         * changes this class as well.
         */
        public static class ListBean extends PersonActiveCountInfo.Data {
        }
    }
}
