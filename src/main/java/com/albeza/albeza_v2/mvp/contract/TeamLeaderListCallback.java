/*
 * One-method contract to request team leader list data with a parameter map.
 */
package com.albeza.albeza_v2.mvp.contract;

import java.util.Map;

public interface TeamLeaderListCallback {
    void reqTeamLeaderListData(Map<String, Object> mParams);
}
