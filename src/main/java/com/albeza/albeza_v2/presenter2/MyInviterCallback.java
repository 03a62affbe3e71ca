/*
 * Declares one request hook that receives its parameters as a string-keyed map.
 */
package com.albeza.albeza_v2.presenter2;

import java.util.Map;

public interface MyInviterCallback {
    void reqTeamNewMyInviterData(Map<String, Object> params);
}
