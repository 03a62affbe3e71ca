package com.albeza.albeza_v2.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.albeza.albeza_v2.adapter.BankCardAdapter;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2_ltb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现页选择结算卡的下拉弹窗：列出结算卡，选中一张后回调并关闭。点弹窗外关闭。
 */
public class FaceAuthHelper {

    /**
     * 选中结算卡
     */
    public interface OnBankCardSelectedListener {
        void onBankCardSelected(BankCardInfo.DataBean cardInfo);
    }

    private final PopupWindow popupWindow;
    private final View anchorView;

    private FaceAuthHelper(Builder builder) {
        this.anchorView = builder.anchorView;
        final List<BankCardInfo.DataBean> cards = builder.data;
        final OnBankCardSelectedListener listener = builder.listener;

        ListView listView = new ListView(builder.context);
        listView.setBackgroundColor(Color.WHITE);
        final BankCardAdapter adapter = new BankCardAdapter(builder.context, null, R.layout.item_settle_card);
        adapter.setData(cards);
        listView.setAdapter(adapter);

        popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < cards.size(); i++) {
                    cards.get(i).setSelected(i == position);
                }
                adapter.notifyDataSetChanged();
                if (listener != null) {
                    listener.onBankCardSelected(cards.get(position));
                }
                popupWindow.dismiss();
            }
        });
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public void show() {
        if (anchorView != null) {
            popupWindow.showAsDropDown(anchorView);
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public static class Builder {
        private final Context context;
        private List<BankCardInfo.DataBean> data = new ArrayList<>();
        private OnBankCardSelectedListener listener;
        private View anchorView;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setData(List<BankCardInfo.DataBean> data) {
            this.data = data == null ? new ArrayList<BankCardInfo.DataBean>() : data;
            return this;
        }

        public Builder setListener(OnBankCardSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setAnchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public FaceAuthHelper build() {
            return new FaceAuthHelper(this);
        }
    }
}
