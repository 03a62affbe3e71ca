/*
 * Wraps a list of ListBean entries, each the root of a four-level tree of labeled counts: ListBean
 * holds Children, Children holds Children1, and Children1 holds ChildrenBean leaves. The shape
 * matches PersonStandardCountInfo, but the classes are separate copies, so a change made to one
 * tree does not carry over to the other. All values are stored and returned as set, and no totals
 * are computed.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class PersonStandardCountTeamInfo implements Serializable {

    public static class Data implements Serializable {
        /**
         * Null until setList is called, so callers must treat an unset list apart from an empty
         * one.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }


        public static class ListBean implements Serializable {

            private String showName;
            /**
             * Primitive boolean, false unless set.
             */
            private boolean directly;
            private String count;
            private String showKey;
            /**
             * Null until set; the getter returns the same list object, so edits through it change
             * this entry.
             */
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
                /**
                 * showExp appears only at this second level, as a primitive that is false until
                 * set.
                 */
                private boolean showExp;
                /**
                 * Unlike every other list in these trees, this property is called children1, so
                 * its accessors are getChildren1 and setChildren1, and any code that fills or
                 * reads it by property name must use that spelling.
                 */
                private List<Children1> children1;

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

                public boolean isShowExp() {
                    return showExp;
                }

                public void setShowExp(boolean showExp) {
                    this.showExp = showExp;
                }

                public List<Children1> getChildren1() {
                    return children1;
                }

                public void setChildren1(List<Children1> children1) {
                    this.children1 = children1;
                }

                /**
                 * Groups leaves under a label and has no count of its own, matching Children2 in
                 * PersonStandardCountInfo.
                 */
                public static class Children1 implements Serializable {

                    private String showName;
                    private List<ChildrenBean> children;

                    public String getShowName() {
                        return showName;
                    }

                    public void setShowName(String showName) {
                        this.showName = showName;
                    }

                    public List<ChildrenBean> getChildren() {
                        return children;
                    }

                    public void setChildren(List<ChildrenBean> children) {
                        this.children = children;
                    }

                    /**
                     * Leaf entries with a label and count only; nothing sits below them.
                     */
                    public static class ChildrenBean implements Serializable {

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
    }
}
