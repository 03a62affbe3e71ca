/*
 * Fills the brand-choice dialog once its content view exists: it builds a list of the channels and
 * wires row taps, cancel and confirm to ChannelItemClickListener, ChannelCancelListener and
 * ChannelConfirmListener. Those three listeners share this object to reach the fragment, the
 * channel list and the text view that receives the chosen brand. The selected row is kept in the
 * fragment's selectedChannelPosition, not here.
 */
package com.albeza.albeza_v2.ui.fragment.brand;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.adapter.BrandChooseAdapter;
import com.albeza.albeza_v2.ui.view.CommomChooseBrandButtomDialog;
import com.albeza.albeza_v2_ltb.R;

import java.util.List;

class ChannelViewListener implements CommomChooseBrandButtomDialog.ContentViewListener {
        final BrandDesignFragment outerFragment;
        /**
         * Raw list of ChannelListDTO items; ChannelConfirmListener casts its entries back to that
         * type.
         */
        final List channelList;
        /**
         * The brand name field from showBrandDialog, which receives the channel name as text and
         * the channel code as tag.
         */
        final TextView targetView;

        ChannelViewListener(final BrandDesignFragment outerFragment, final List channelList,
                            final TextView targetView) {
            this.outerFragment = outerFragment;
            this.channelList = channelList;
            this.targetView = targetView;
        }

        @Override
        public void onView(View contentView) {
            TextView tvClose = contentView.findViewById(R.id.tv_cancel);
            TextView tvTitle = contentView.findViewById(R.id.tv_title);
            tvTitle.getPaint().setFakeBoldText(true);
            TextView tvComfirm = contentView.findViewById(R.id.tv_ok);
            ListView listViewBrand = contentView.findViewById(R.id.listView);
            //品牌列表
            BrandChooseAdapter brandChooseAdapter = new BrandChooseAdapter(outerFragment.getContext());
            brandChooseAdapter.setDatas(channelList);
            listViewBrand.setAdapter(brandChooseAdapter);
            listViewBrand.setOnItemClickListener(new ChannelItemClickListener(this, brandChooseAdapter));
            tvClose.setOnClickListener(new ChannelCancelListener(this));
            tvComfirm.setOnClickListener(new ChannelConfirmListener(this));
        }
    }
