/*
 * Answers the record list with one transaction, TX9, and the details request with an empty object.
 * It taps the record by its number, then builds the details screen from the intent the tap
 * started.
 */
package com.albeza.albeza_v2.ui.activity.blockchain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;
import com.albeza.albeza_v2.ui.activity.me.Taps;

import org.junit.Test;

/** 账户上链: a record's transaction number opens its chain details, which ask blockChain/getTxInfo. */
public class BlockChainRecordActTest extends DevAreaScreens {
    @Test
    public void recordOpensItsChainDetails() throws Exception {
        reply("blockChain/accountChainList/1/10", "[{\"chainTxId\":\"TX9\",\"createTime\":\"2024-03-01 10:00\"}]");
        reply("blockChain/getTxInfo", "{}");
        BlockChainRecordAct records = start(BlockChainRecordAct.class, new Intent());
        Taps.tap(records.getWindow().getDecorView(), "TX9");
        Intent details = opened();
        assertEquals(BlockChainDetailsAct.class.getName(), details.getComponent().getClassName());
        String shows = shows(start(BlockChainDetailsAct.class, details));
        // The details request must carry txId TX9, taken from the tapped record.
        assertTrue(StartPath.body(server, "/blockChain/getTxInfo").contains("\"txId\":\"TX9\""));
        // Even with getTxInfo answering an empty object, both texts must show; the shown texts are
        // the failure message.
        assertTrue(shows, shows.contains("交易编号|TX9|") && shows.contains("上链状态|已上链|"));
    }
}
