/*
 * A single hook receiving a string-keyed parameter map; implementers decide its use.
 */
package com.albeza.albeza_v2.presenter2;

import java.util.Map;

public interface MapListCallback {
    void onMapList(Map<String, Object> mParams);
}
