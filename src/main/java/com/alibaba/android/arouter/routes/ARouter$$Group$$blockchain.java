/*
 * Adds the two blockchain activity routes to the map that ARouter supplies; each key differs from
 * its stored path only in letter case.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.blockchain.BlockChainDetailsAct;
import com.albeza.albeza_v2.ui.activity.blockchain.BlockChainRecordAct;

import java.util.Map;

/**
 * Routes for the "blockchain" group, reached through the same key in the root table. Every entry passes
 * null parameter types, priority -1 and -2147483648 as the last argument.
 */
public class ARouter$$Group$$blockchain implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The details and record screens both open as activities. Each stored path is its key
    // lowercased, and the group equals the first path segment.
    atlas.put("/blockchain/BlockChainDetailsAct", RouteMeta.build(RouteType.ACTIVITY, BlockChainDetailsAct.class, "/blockchain/blockchaindetailsact", "blockchain", null, -1, -2147483648));
    atlas.put("/blockchain/BlockChainRecordAct", RouteMeta.build(RouteType.ACTIVITY, BlockChainRecordAct.class, "/blockchain/blockchainrecordact", "blockchain", null, -1, -2147483648));
  }
}
