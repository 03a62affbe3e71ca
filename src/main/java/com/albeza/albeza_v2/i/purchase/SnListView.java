/*
 * Plain callback interface without BaseView, so implementers get only these success and failure
 * hooks.
 */
package com.albeza.albeza_v2.i.purchase;

import java.util.List;

public interface SnListView {
    void showSnListSuccess(List<String> list);
    void showSnListFailed(String msg);
}
