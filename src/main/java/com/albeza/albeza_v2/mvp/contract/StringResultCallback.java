/*
 * One-method contract to request a string result using a caller-built parameter map.
 */
package com.albeza.albeza_v2.mvp.contract;

import java.util.Map;

public interface StringResultCallback {
    void reqStringResult(Map<String, Object> mParams);
}
