/*
 * Builds its views in onCreate, which the dialog framework runs when the sheet is first shown, and
 * starts the request at the end of it, once the adapter exists. request() is the hook that
 * subclasses replace to use another service. loadSnList() subscribes and keeps the Disposable; on
 * success, showSnList() picks one or two columns from the data before filling the adapter.
 * dismiss() cancels any pending request. Because cancel() on a Dialog also goes through dismiss(),
 * tapping outside or pressing back cancels it too, but only the close buttons notify
 * closeListener.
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
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.adapter.TransferSnListAdapter;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.ListTransferSnAndDeliverDataBean;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Bottom sheet listing the SNs of one transfer order, each with the SN it was delivered as when
 * there is one. The list is requested (one page of up to {@link #PAGE_SIZE}) when the sheet is
 * first shown: {@code new TransferListMoreDeliverSnShowDialog(context, orderNo).setCloseListener(l).show()}.
 */
public class TransferListMoreDeliverSnShowDialog extends Dialog {

    private static final String TAG = "TransferListMoreDeliverSnShowDialog";
    /**
     * Requested as a single page, so an order with more SNs than this shows only the first
     * PAGE_SIZE.
     */
    protected static final int PAGE_SIZE = 1000;

    protected final Context mContext;
    protected final String orderNo;
    private OnCloseListener closeListener;
    private TextView tvTitle1;
    private TextView tvTitle2;
    private TransferSnListAdapter adapter;
    /**
     * Set when the request is subscribed; dismiss() uses it to stop a response from reaching a
     * sheet that is gone.
     */
    private Disposable disposable;

    public TransferListMoreDeliverSnShowDialog(Context context, String orderNo) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.orderNo = orderNo;
    }

    /** Told when the sheet is closed by its close button; may be null. */
    public TransferListMoreDeliverSnShowDialog setCloseListener(OnCloseListener listener) {
        this.closeListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because requesting a window feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(mContext).inflate(R.layout.commom_select_bottom_list_view, null);
        setContentView(view);
        tvTitle1 = view.findViewById(R.id.tv_title1);
        tvTitle2 = view.findViewById(R.id.tv_title2);
        tvTitle1.setText("设备SN");
        tvTitle2.setText("发货SN");
        // The second column title starts hidden and appears only when the data holds a delivered
        // SN.
        tvTitle2.setVisibility(View.GONE);
        ListView lvData = view.findViewById(R.id.lv_data);
        adapter = new TransferSnListAdapter(mContext);
        lvData.setAdapter(adapter);
        // One handler for both close targets: it dismisses first, which also disposes the request,
        // and only then notifies the listener.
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
        if (window != null) {
            // The transparent background lets the layout's own shape show, and bottom gravity with
            // MATCH_PARENT width makes a full-width sheet at the bottom of the screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        // Last in onCreate, so showSnList finds the adapter and the title views already set.
        loadSnList();
    }

    /** The order's SNs and delivered SNs. */
    protected Observable request(Map<String, Object> params) {
        return RetrofitManager.getInstance().getApi().reqListTransferSnAndDeliverSn(orderNo, 1, PAGE_SIZE, params);
    }

    private void loadSnList() {
        Map<String, Object> params = new HashMap<>();
        // A new, empty map for each load; subclasses receive it in request() and may add to it.
        request(params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .subscribe(new ResultObserver<List<ListTransferSnAndDeliverDataBean>>(TAG) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<ListTransferSnAndDeliverDataBean> data, int count) {
                        showSnList(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // An empty message shows nothing, and the list simply stays empty on
                        // failure.
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showToast(msg);
                        }
                    }
                });
    }

    private void showSnList(List<ListTransferSnAndDeliverDataBean> list) {
        // adapter is null only before onCreate has run; a null list leaves the current rows and
        // column state untouched.
        if (adapter == null || list == null) {
            return;
        }
        // The delivered-SN column shows when any SN has one.
        boolean hasDeliverSn = false;
        for (ListTransferSnAndDeliverDataBean bean : list) {
            if (bean != null && !TextUtils.isEmpty(bean.getDeliverSn())) {
                hasDeliverSn = true;
                break;
            }
        }
        // Example: beans whose delivered SNs are "", null and "X" give true at the third, so the
        // title and the adapter's second column both show.
        tvTitle2.setVisibility(hasDeliverSn ? View.VISIBLE : View.GONE);
        adapter.setShowTwoColumn(hasDeliverSn);
        adapter.replaceAll(list);
    }

    @Override
    public void dismiss() {
        // The disposable is null if the sheet is dismissed before the request was subscribed, and
        // one that is already disposed is skipped.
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
