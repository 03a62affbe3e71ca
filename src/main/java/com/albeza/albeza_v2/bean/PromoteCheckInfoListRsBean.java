/*
 * Holds a result made of a code, a count, a total, a message and a success flag, plus a list of
 * DataDTO entries, each with a name, a promote URL, remark content and its own list of ListDTO id
 * and showName pairs. There is no logic: fields are only set and read through accessors, and since
 * no constructor is declared, every field starts as null. Callers walk down from data to each
 * entry's list.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

public class PromoteCheckInfoListRsBean {

    private Integer code;

    private Integer count;

    /**
     * The list is stored and returned as the same reference, not copied, so edits made through
     * getData or to the list passed to setData show in this object.
     */
    private List<DataDTO> data;

    private String message;

    private Boolean success;

    private Integer total;

    public Integer getCode() {
        return code;
    }

    public Integer getCount() {
        return count;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Integer getTotal() {
        return total;
    }

    /**
     * Returns the Boolean wrapper, which is null until setSuccess runs; using it directly in a
     * condition unboxes it and throws NullPointerException in that case.
     */
    public Boolean isSuccess() {
        return success;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Static, so it can be built without an outer instance; other beans also have a nested type
     * called DataDTO, so an import must name the right outer class.
     */
    public static class DataDTO {
        private String name;
        private String promoteUrl;
        private String remakeContent;

        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public String getName() {
            return name;
        }

        public String getPromoteUrl() {
            return promoteUrl;
        }

        public String getRemakeContent() {
            return remakeContent;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPromoteUrl(String promoteUrl) {
            this.promoteUrl = promoteUrl;
        }

        public void setRemakeContent(String remakeContent) {
            this.remakeContent = remakeContent;
        }

        public static class ListDTO {
            private String id;
            private String showName;

            public String getId() {
                return id;
            }

            public String getShowName() {
                return showName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setShowName(String showName) {
                this.showName = showName;
            }
        }
    }
}
