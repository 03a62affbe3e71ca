/*
 * A one-method hook taking a string-keyed map of parameters from its caller.
 */
package com.albeza.albeza_v2.presenter2;

import java.util.Map;

public interface MapStatusCallback {
    void onMapStatus(Map<String, Object> mParams);
}
