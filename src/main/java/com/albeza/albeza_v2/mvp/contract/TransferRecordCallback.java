/*
 * One-method contract to request one page of transfer records with extra parameters.
 */
package com.albeza.albeza_v2.mvp.contract;

import java.util.Map;

public interface TransferRecordCallback {
    void reqTransferRecord(int pageNo, int pageSize, Map<String, Object> mParams);
}
