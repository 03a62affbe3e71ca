/*
 * Callback pair that receives an order's serial-number strings or a failure message.
 */
package com.albeza.albeza_v2.i.hardware;

import java.util.List;

public interface SnListView {
    void showSnListSuccess(List<String> data);
    void showSnListFailed(String failedInfo);
}
