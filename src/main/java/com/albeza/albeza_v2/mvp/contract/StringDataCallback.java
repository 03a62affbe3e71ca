/*
 * One-method contract to request string data using a caller-built parameter map.
 */
package com.albeza.albeza_v2.mvp.contract;

import java.util.Map;

public interface StringDataCallback {
    void reqStringData(Map<String, Object> mParams);
}
