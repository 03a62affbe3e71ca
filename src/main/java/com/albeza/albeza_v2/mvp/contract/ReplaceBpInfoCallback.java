/*
 * One-method contract to request ReplaceBpInfo for a given sn with extra parameters.
 */
package com.albeza.albeza_v2.mvp.contract;

import java.util.Map;

public interface ReplaceBpInfoCallback {
    void reqReplaceBpInfo(String sn, Map<String, Object> mParams);
}
