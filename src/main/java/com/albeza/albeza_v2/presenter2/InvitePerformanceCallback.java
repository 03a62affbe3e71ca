/*
 * Declares a single hook that receives request parameters as a string-keyed map.
 */
package com.albeza.albeza_v2.presenter2;

import java.util.Map;

public interface InvitePerformanceCallback {
    void reqInvitePerformanceData(Map<String, Object> mParams);
}
