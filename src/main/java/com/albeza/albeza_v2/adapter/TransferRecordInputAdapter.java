/*
 * Adapter over plain strings using the transfer-record input row layout. Its binding method sets
 * nothing, so each row shows only what the layout itself contains.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2_ltb.R;

public class TransferRecordInputAdapter extends m.b.a.q_2<String> {
    private Context context;

    public TransferRecordInputAdapter(Context context) {
        super(context, null, R.layout.item_transfer_record_input_list);
        this.context = context;
    }

    @Override
    public void b(m.b.a.r holder, int viewType, int position, String dataBean) {


    }

}
