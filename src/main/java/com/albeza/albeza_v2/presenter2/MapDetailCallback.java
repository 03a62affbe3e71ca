/*
 * One hook that is handed a string-keyed map of parameters to act on.
 */
package com.albeza.albeza_v2.presenter2;

import java.util.Map;

public interface MapDetailCallback {
    void onMapDetail(Map<String, Object> mParams);
}
