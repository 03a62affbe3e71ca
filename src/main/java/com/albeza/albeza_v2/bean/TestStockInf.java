/*
 * Holds a three-level tree of plain values: the outer object has code, count, total, message and
 * success alongside a list of DataDTO. Each DataDTO has t1, t2 and a list of SonListDTO, and each
 * SonListDTO has its own t1, t2 and a list whose element type is left open. Every member is a
 * field with a matching getter and setter, with no checks, defaults or derived values, so whatever
 * is set comes back unchanged.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

public class TestStockInf {


    /**
     * These are wrapper types, so each reads as null until its setter runs, and unboxing an unset
     * value into an int or boolean at the call site throws NullPointerException.
     */
    private Integer code;
    private Integer count;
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

    /**
     * Returns the held list itself rather than a copy, so a caller that changes it changes this
     * object's data too.
     */
    public List<DataDTO> getData() {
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

    public static class DataDTO {
        private List<SonListDTO> sonList;
        private String t1;
        private Integer t2;

        public List<SonListDTO> getSonList() {
            return sonList;
        }

        public String getT1() {
            return t1;
        }

        public Integer getT2() {
            return t2;
        }

        public void setSonList(List<SonListDTO> sonList) {
            this.sonList = sonList;
        }

        public void setT1(String t1) {
            this.t1 = t1;
        }

        public void setT2(Integer t2) {
            this.t2 = t2;
        }

        /**
         * Declared static, so instances can be built without an outer object; its sonList is
         * List<?>, so readers get elements back as Object and must cast them.
         */
        public static class SonListDTO {
            private List<?> sonList;
            private String t1;
            private String t2;

            public List<?> getSonList() {
                return sonList;
            }

            public String getT1() {
                return t1;
            }

            public String getT2() {
                return t2;
            }

            public void setSonList(List<?> sonList) {
                this.sonList = sonList;
            }

            public void setT1(String t1) {
                this.t1 = t1;
            }

            public void setT2(String t2) {
                this.t2 = t2;
            }
        }
    }
}
