/*
 * Builds and shows a bottom-sheet popup that lists settlement cards and reports the tapped card to
 * a listener. It is used as a fluent chain: with creates the helper, and setData, setListener and
 * setAnchorView fill it in. build makes the popup, and show displays it, building first when
 * needed. The rows and the click lookup both follow the order of the cards list, so a row's
 * position is the card's index. Call setData before build, because rows are not rebuilt
 * afterwards.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.BankCardInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The settlement-card picker of the withdrawal screen: a bottom sheet listing the cards ("bank
 * name account name (尾号 1234)"); picking one reports it and closes the sheet.
 */
public class FaceAuthHelper {

    private final Activity activity;
    /**
     * A private copy of the cards, so later changes to the caller's list do not reach the sheet.
     */
    private final List<BankCardInfo.DataBean> cards = new ArrayList<>();
    private OnBankCardSelectedListener listener;
    private View anchorView;
    private PopupWindow popupWindow;

    public interface OnBankCardSelectedListener {
        void onBankCardSelected(BankCardInfo.DataBean cardInfo);
    }

    private FaceAuthHelper(Activity activity) {
        this.activity = activity;
    }

    public static FaceAuthHelper with(Activity activity) {
        return new FaceAuthHelper(activity);
    }

    /**
     * Replaces the cards. With null the list stays empty and the sheet shows only its title.
     */
    public FaceAuthHelper setData(List<BankCardInfo.DataBean> data) {
        cards.clear();
        if (data != null) {
            cards.addAll(data);
        }
        return this;
    }

    public FaceAuthHelper setListener(OnBankCardSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    /** The view the sheet is shown over. */
    public FaceAuthHelper setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        return this;
    }

    public FaceAuthHelper build() {
        // Sizes are in dp times density: 14 dp padding at density 3.0 gives 42 px above and below
        // the title.
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(activity);
        title.setText("选择结算卡");
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(0xFF333333);
        int padding = (int) (14 * density);
        title.setPadding(0, padding, 0, padding);
        root.addView(title);
        List<String> names = new ArrayList<>();
        for (BankCardInfo.DataBean card : cards) {
            // Names are added in card order, which onItemClick relies on when it reads
            // cards.get(position).
            names.add(card.getBankName() + " " + card.getAccountName()
                    + "(尾号:" + AccountNoUtils.getTailNumber(card.getAccountNo()) + ")");
        }
        ListView listView = new ListView(activity);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismisses before notifying, so the sheet is already closed when the listener
                // runs.
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onBankCardSelected(cards.get(position));
                }
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Full width and as tall as its content, so the height follows the number of cards. The
        // last argument true makes the popup focusable.
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // On older platform versions a background drawable is required before outside touches can
        // dismiss the popup. A transparent one lets the white root show through.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        return this;
    }

    public void show() {
        // show builds on first use, so an explicit build is optional. Later calls reuse the same
        // popup and rows.
        if (popupWindow == null) {
            build();
        }
        // Without an anchor, the decor view is used. showAtLocation needs the parent only for its
        // window token, and the sheet sits at the bottom of the screen.
        View parent = anchorView != null ? anchorView : activity.getWindow().getDecorView();
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public boolean isShowing() {
        // False before the popup is built.
        return popupWindow != null && popupWindow.isShowing();
    }
}
