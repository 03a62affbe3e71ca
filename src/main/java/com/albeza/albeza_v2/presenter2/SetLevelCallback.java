/*
 * A single request hook whose parameters arrive as a string-keyed map.
 */
package com.albeza.albeza_v2.presenter2;

import java.util.Map;

public interface SetLevelCallback {
    void reqSetLevelData(Map<String, Object> mParams);
}
