/*
 * One-method contract to request HisMarketShowList data with a caller-built parameter map.
 */
package com.albeza.albeza_v2.mvp.contract;

import java.util.Map;

public interface HisMarketShowListCallback {
    void reqHisMarketShowListData(Map<String, Object> mParams);
}
