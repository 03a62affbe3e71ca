/*
 * Callback pair that receives delivered serial-number strings or a failure message.
 */
package com.albeza.albeza_v2.i.hardware;

import java.util.List;

public interface DeliverSnListView {
    void showDeliverSnListSuccess(List<String> data);
    void showDeliverSnListFailed(String failedInfo);
}
