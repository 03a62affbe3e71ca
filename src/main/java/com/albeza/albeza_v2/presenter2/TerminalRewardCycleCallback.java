/*
 * One hook that receives a string-keyed map of request parameters.
 */
package com.albeza.albeza_v2.presenter2;

import java.util.Map;

public interface TerminalRewardCycleCallback {
    void reqTerminalCountRewardCycleList(Map<String, Object> mParams);
}
