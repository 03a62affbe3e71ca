/*
 * Contract for requesting one page of merchant info with filters.
 */
package com.albeza.albeza_v2.presenter2;

import java.util.Map;

public interface FewMerchantInfoCallback {
    void reqListFewMerchantInfo(int pageNo, int pageSize, Map<String, Object> mParams);
}
