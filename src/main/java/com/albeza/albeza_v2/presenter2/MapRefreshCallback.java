/*
 * Declares one hook that is given a string-keyed map of parameters.
 */
package com.albeza.albeza_v2.presenter2;

import java.util.Map;

public interface MapRefreshCallback {
    void onMapRefreshed(Map<String, Object> mParams);
}
