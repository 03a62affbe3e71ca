/*
 * One-method contract to request one page of the withdraw list by page number and size.
 */
package com.albeza.albeza_v2.mvp.contract;

public interface WithdrawListCallback {
    void reqWithdrawListData(int pageNo, int pageSize);
}
