package com.albeza.albeza_v2.util;

/**
 * 商户购买资格判定。
 * <p>
 * 条件：
 * 1. isvvLevel = "1"
 * 2. supportMerchantPurchase = "1"
 */
public class PurchaseEligibility {

    /**
     * 判断是否可购买。
     *
     * @param isvvLevel              0/1
     * @param supportMerchantPurchase 0/1。0不支持，1支持
     * @return true=可购买；false=不可购买
     */
    public static boolean isPurchaseEnabled(String isvvLevel, String supportMerchantPurchase) {
        // Both values must be exactly "1"; null, "0" or "01" give false.
        return "1".equals(isvvLevel) && "1".equals(supportMerchantPurchase);
    }
}
