/*
 * One paged request hook taking page number, page size and a parameter map.
 */
package com.albeza.albeza_v2.presenter2;

import java.util.Map;

public interface ModelDescListCallback {
    void reqModelDescListData(int pageNo, int pageSize, Map<String, Object> mParams);
}
