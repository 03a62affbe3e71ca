/*
 * Declares one hook taking a string-keyed parameter map for its request.
 */
package com.albeza.albeza_v2.presenter2;

import java.util.Map;

public interface TerminalChangeActiveCallback {
    void reqTerminalChangeActive(Map<String, Object> mParams);
}
