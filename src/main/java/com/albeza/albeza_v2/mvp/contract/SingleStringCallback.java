/*
 * One-method contract for a request that takes only a parameter map.
 */
package com.albeza.albeza_v2.mvp.contract;

import java.util.Map;

public interface SingleStringCallback {
    void reqSingleString(Map<String, Object> mParams);
}
