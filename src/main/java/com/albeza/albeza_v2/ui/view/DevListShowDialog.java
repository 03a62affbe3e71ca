/*
 * Shows a bottom dialog whose list is filled by one network request for the SNs of the given
 * order. onCreate, which runs when the dialog is first shown, inflates the shared bottom-list
 * layout, sets the title, wires both close views and starts the request. On success the result
 * replaces the adapter's contents; on failure its message shows as a toast. dismiss disposes a
 * request that is still running, so a late reply never reaches a closed dialog.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Bottom sheet listing the device SNs of one purchase order, requested (one page of up to
 * {@link #PAGE_SIZE}) when the sheet is first shown:
 * {@code new DevListShowDialog(context, orderNo).setCloseListener(l).show()}.
 */
public class DevListShowDialog extends Dialog {

    private static final String TAG = "DevListShowDialog";
    /**
     * Sent as the page size alongside page 1; the dialog never asks for a later page.
     */
    private static final int PAGE_SIZE = 1000;

    private final Context mContext;
    private final String orderNo;
    private OnCloseListener closeListener;
    private ArrayAdapter<String> adapter;
    private Disposable disposable;

    public DevListShowDialog(Context context, String orderNo) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.orderNo = orderNo;
    }

    /** Told when the sheet is closed by its close button; may be null. */
    public DevListShowDialog setCloseListener(OnCloseListener listener) {
        this.closeListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, because the window refuses feature requests once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(mContext).inflate(R.layout.commom_select_bottom_list_view, null);
        setContentView(view);
        TextView tvTitle1 = view.findViewById(R.id.tv_title1);
        TextView tvTitle2 = view.findViewById(R.id.tv_title2);
        tvTitle1.setText("设备SN");
        // Only the first title line is used here.
        tvTitle2.setVisibility(View.GONE);
        ListView lvData = view.findViewById(R.id.lv_data);
        adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, new ArrayList<String>());
        lvData.setAdapter(adapter);
        // Both close views close the dialog and tell the listener; an outside tap also closes it
        // through dismiss but does not tell the listener.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (closeListener != null) {
                    closeListener.onClose();
                }
            }
        };
        view.findViewById(R.id.rl_toclose).setOnClickListener(close);
        view.findViewById(R.id.iv_close).setOnClickListener(close);

        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // Full-width, content-high window pinned to the bottom with a transparent background, so
        // only the inflated layout draws.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        loadSnList();
    }

    private void loadSnList() {
        RetrofitManager.getInstance().getApi()
                .reqListPurchaseOrderSn(orderNo, 1, PAGE_SIZE, new HashMap<String, Object>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .subscribe(new ResultObserver<List<String>>(TAG) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Kept so that dismiss can cancel the request; super.onSubscribe still
                        // runs for the observer's own handling.
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<String> data, int count) {
                        // Null data leaves the list as it is; otherwise the new SNs replace any
                        // shown before.
                        if (adapter != null && data != null) {
                            adapter.clear();
                            adapter.addAll(data);
                        }
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // An empty message shows no toast.
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showToast(msg);
                        }
                    }
                });
    }

    @Override
    public void dismiss() {
        // Disposing before super.dismiss stops a pending request from touching the adapter after
        // close; a null or already disposed handle is skipped.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.dismiss();
    }

    /** The sheet was closed by its close button. */
    public interface OnCloseListener {
        void onClose();
    }
}
