/*
 * Holds a result with the same code, count, total, message and success fields as the list variant,
 * but here data is a single DataDTO, not a list. That object carries a msg string and a list of
 * ListDTO entries, each naming a key string rather than an id. There are only accessors and no
 * checks, so each field stays null until it is set.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

public class PromoteCheckInfoRsBean {

    private Integer code;

    private Integer count;

    private DataDTO data;

    private String message;

    private Boolean success;

    private Integer total;

    public Integer getCode() {
        return code;
    }

    public Integer getCount() {
        return count;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Integer getTotal() {
        return total;
    }

    public Boolean isSuccess() {
        return success;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setData(DataDTO data) {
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

    public static class DataDTO {
        private String msg;

        /**
         * Stored by reference, and a null list is kept apart from an empty one, so code that loops
         * over it must check for null first.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public String getMsg() {
            return msg;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public static class ListDTO {
            private String key;
            private String showName;

            public String getKey() {
                return key;
            }

            public String getShowName() {
                return showName;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setShowName(String showName) {
                this.showName = showName;
            }
        }
    }
}
