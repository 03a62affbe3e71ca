package com.albeza.albeza_v2.util;

import com.albeza.albeza_v2.api.SysDictListInfoData;
import com.albeza.albeza_v2.bean.SysDictMapInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Static getters that each return one list from the system dictionary cached in
 * SysDictListInfoData. Each method reads the cached SysDictMapInfoBean. If the bean is null, the
 * method returns a new empty ArrayList, otherwise the list from the bean's matching getter.
 */
public class DictLists {

    /**
     * Returns the ACQ_REPORT_STATUS entries. The empty fallback list is a fresh one per call and
     * is not shared between callers.
     */
    public static List<SysDictMapInfoBean.InfoData> getAcqReportStatusList(){
        SysDictMapInfoBean sysDictMapInfoBean = SysDictListInfoData.getInfoDataSP().getmSysDictMapInfoBean();
        List<SysDictMapInfoBean.InfoData> list = new ArrayList<>();
        if (sysDictMapInfoBean != null) {
            list = sysDictMapInfoBean.getACQ_REPORT_STATUS();
        }
        return list;
    }


    /**
     * Returns the MERCHANT_INCOMING_METHOD entries, or an empty list when no dictionary bean is
     * cached.
     */
    public static List<SysDictMapInfoBean.InfoData> getMerchantIncomingMethodList(){
        SysDictMapInfoBean sysDictMapInfoBean = SysDictListInfoData.getInfoDataSP().getmSysDictMapInfoBean();
        List<SysDictMapInfoBean.InfoData> list = new ArrayList<>();
        if (sysDictMapInfoBean != null) {
            list = sysDictMapInfoBean.getMERCHANT_INCOMING_METHOD();
        }
        return list;
    }

    /**
     * Returns the ACQ_AUTH_STATUS entries, or an empty list when no dictionary bean is cached.
     */
    public static List<SysDictMapInfoBean.InfoData> getAcqAuthStatusList(){
        SysDictMapInfoBean sysDictMapInfoBean = SysDictListInfoData.getInfoDataSP().getmSysDictMapInfoBean();
        List<SysDictMapInfoBean.InfoData> list = new ArrayList<>();
        if (sysDictMapInfoBean != null) {
            list = sysDictMapInfoBean.getACQ_AUTH_STATUS();
        }
        return list;
    }

    //混合终端类型
    public static List<SysDictMapInfoBean.InfoData> getBlendTerminalTypeList(){
        // Returns the bean's BLEND_TERMINAL_TYPE_LIST, or an empty list when no dictionary bean is
        // cached.
        SysDictMapInfoBean sysDictMapInfoBean = SysDictListInfoData.getInfoDataSP().getmSysDictMapInfoBean();
        List<SysDictMapInfoBean.InfoData> list = new ArrayList<>();
        if (sysDictMapInfoBean != null) {
            list = sysDictMapInfoBean.getBLEND_TERMINAL_TYPE_LIST();
        }
        return list;
    }
    //品牌列表
    public static List<SysDictMapInfoBean.InfoData> getBrandList(){
        // Returns the bean's BRAND_LIST, or an empty list when no dictionary bean is cached.
        SysDictMapInfoBean sysDictMapInfoBean = SysDictListInfoData.getInfoDataSP().getmSysDictMapInfoBean();
        List<SysDictMapInfoBean.InfoData> list = new ArrayList<>();
        if (sysDictMapInfoBean != null) {
            list = sysDictMapInfoBean.getBRAND_LIST();
        }
        return list;
    }

}
