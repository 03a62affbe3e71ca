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

        public static class ListBean implements Serializable {

            private String showName;
            private boolean directly;
            private String count;
            private String showKey;
            private List<Children> children;

            public String getShowName() {
                return showName;
            }

            public void setShowName(String showName) {
                this.showName = showName;
            }

            public boolean isDirectly() {
                return directly;
            }

            public void setDirectly(boolean directly) {
                this.directly = directly;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getShowKey() {
                return showKey;
            }

            public void setShowKey(String showKey) {
                this.showKey = showKey;
            }

            public List<Children> getChildren() {
                return children;
            }

            public void setChildren(List<Children> children) {
                this.children = children;
            }

            public static class Children implements Serializable {

                private String showName;
                private String count;

                public String getShowName() {
                    return showName;
                }

                public void setShowName(String showName) {
                    this.showName = showName;
                }

                public String getCount() {
                    return count;
                }

                public void setCount(String count) {
                    this.count = count;
                }
            }
        }
    }
}
