/*
 * Runs the withdrawal screen for a profit-sharing balance. On start it loads the balance-type
 * limits, the bank list (from the SpUtils cache or the server) and then the user's settlement
 * cards, and a TextWatcher warns when the typed amount exceeds the available balance. Tapping
 * withdraw checks the amount against the limits and a locally computed fee, then asks the server
 * whether the chosen card's settlement account needs ID-card data. The reply leads to one of three
 * paths: a secure-phone prompt, a bottom dialog that uploads both ID-card sides (each upload
 * returns OCR fields) and then submits them, or the fee query directly. The fee-query reply then
 * picks a sign dialog, a continue dialog, face authentication behind a permission request, or the
 * confirm page. Presenter results arrive through the implemented view callbacks, and the steps
 * share state through fields such as selectedBankCard, money, actualFee and selectedItemId.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.bean.AgreementListInfo;
import com.albeza.albeza_v2.bean.BalanceTypeRsBean;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2.bean.BankInfo;
import com.albeza.albeza_v2.bean.CheckSettleAccountHasIdCardInfo;
import com.albeza.albeza_v2.bean.CommonUploadFileInfo;
import com.albeza.albeza_v2.bean.CountWithdrawFeeRsBean;
import com.albeza.albeza_v2.bean.PhotoInfo;
import com.albeza.albeza_v2.adapter.PhotoUploadAdapter;
import com.albeza.albeza_v2.presenter3.BalanceTypePresenter;
import com.albeza.albeza_v2.presenter3.WithdrawFeeView;
import com.albeza.albeza_v2.presenter3.WithdrawFeePresenter;
import com.albeza.albeza_v2.presenter3.WithdrawFeeView2;
import com.albeza.albeza_v2.mvp.account.BankCardPresenter;
import com.albeza.albeza_v2.mvp.account.BankCardListView;
import com.albeza.albeza_v2.mvp.account.CertificatePresenter;
import com.albeza.albeza_v2.mvp.account.CertificateView;
import com.albeza.albeza_v2.mvp.account.SettleAccountPresenter;
import com.albeza.albeza_v2.mvp.account.UploadView;
import com.albeza.albeza_v2.mvp.account.BankInfoPresenter;
import com.albeza.albeza_v2.mvp.account.BankListView;
import com.albeza.albeza_v2.presenter2.upload.UploadPresenter;
import com.albeza.albeza_v2.presenter2.upload.UploadResultView;
import com.albeza.albeza_v2.util.AccountNoUtils;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.util.BitmapUtils2;
import com.albeza.albeza_v2.util.ConfigUtils;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.util.FaceAuthHelper;
import com.albeza.albeza_v2.ui.activity.webview.ABPhotoActivity;
import com.albeza.albeza_v2.ui.view.ActionPhotoDialog;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
import com.rmondjone.camera.CameraActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.permissionx.guolindev.request.ForwardScope;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description:分润账户提现界面
 */
@Route(path = "/me/AccountProfitTixianActivity")
@RequiresPresenter(presenter = {WithdrawFeePresenter.class, BankCardPresenter.class, BankInfoPresenter.class, BalanceTypePresenter.class, SettleAccountPresenter.class, UploadPresenter.class, CertificatePresenter.class})
public class AccountProfitTixianActivity extends ABPhotoActivity implements BankListView, BankCardListView, WithdrawFeeView, UploadView, UploadResultView, CertificateView, FaceAuthHelper.OnBankCardSelectedListener, WithdrawFeeView2, ActionPhotoDialog.OnSheetPhotoItemClickListener {
    @InjectPresenter
    UploadPresenter uploadPresenter;
    @InjectPresenter
    CertificatePresenter certificatePresenter;
    @InjectPresenter
    BankInfoPresenter bankInfoPresenter;
    // Built only once, by showIdCardDialog; later settle-account checks call show() on this same
    // instance, so the checkbox and tip views captured when it was built stay the ones in use.
    private Dialog idCardDialog;
    private ScrollGridView photoGridView;
    private CheckedTextView agreementCheckBox;//是否同意协议
    // Static, so every instance of this activity shares one value. It is reset to false each time
    // the ID dialog is built, flipped by the checkbox and by tapping the agreement prefix text,
    // and sent as signAgreement "1" or "0" in submitCertificate.
    public static boolean agreementChecked = false;
    private TextView agreementText;//协议内容
    private RelativeLayout agreementContainer;//协议布局
    private TextView agreementTipText;//协议提示

    // Item id of the photo tile last tapped (9 or 10 from initData). Camera choice, the upload biz
    // code and the upload result all read it, so a result is matched to whatever id is stored when
    // it arrives.
    private int selectedItemId;//选中的item id
    // Assigned in uploadIdCardPhoto after the upload request is issued; showUploadFileResult
    // copies it into the matching photo item so the grid can show the local image.
    private String selectedFilePath;//选中的图片路径
    // Holds at most one path, because it is cleared before each upload.
    // showSaveCertificatesSuccess deletes the files it lists.
    private List<String> uploadFilePaths;//所有需要上传的图片路径
    private ActionPhotoDialog actionPhotoDialog;
    @BindView(R.id.btn_tx)
    Button btnTx;
    // Data from the last successful fee query. The sign, continue and face-auth paths read it, and
    // goConfirmActivity serializes it into the confirm page's Bundle.
    CountWithdrawFeeRsBean.DataBean countWithdrawFeeData;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.iv_bank_icon)
    ImageView ivBankIcon;
    @BindView(R.id.iv_bank_name)
    TextView ivBankName;
    @BindView(R.id.iv_close_money)
    ImageView ivCloseMoney;
    @BindView(R.id.iv_profit_money)
    ImageView ivProfitMoney;
    @InjectPresenter
    BankCardPresenter bankCardPresenter;
    @InjectPresenter
    BalanceTypePresenter balanceTypePresenter;
    private FaceAuthHelper faceAuthHelper;
    @BindView(R.id.rl_accountBalance_container)
    RelativeLayout rlAccountBalanceContainer;
    @BindView(R.id.rl_preAdjustedAmount_container)
    RelativeLayout rlPreAdjustedAmountContainer;
    @BindView(R.id.rl_tixian_back)
    RelativeLayout rlTixianBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_accountBalance_value)
    TextView tvAccountBalanceValue;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_bank_user_name)
    TextView tvBankUserName;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_ke_tixian)
    TextView tvKeTixian;
    @BindView(R.id.tv_preAdjustedAmount_value)
    TextView tvPreAdjustedAmountValue;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tixian_all)
    TextView tvTixianAll;
    @InjectPresenter
    SettleAccountPresenter settleAccountPresenter;
    @InjectPresenter
    WithdrawFeePresenter withdrawFeePresenter;

    // Starts empty, is replaced by the cached list in initData or by the server list in
    // showBankInfoList, and is used only to copy logos and backgrounds onto cards by bankCode.
    private List<BankInfo.DataBean> bankInfoList = new ArrayList<>();
    // Every card list received is appended here. The card picker opened from rl_tixian_back is
    // built from this list, and it does nothing while the list is empty.
    private List<BankCardInfo.DataBean> bankCardList = new ArrayList<>();
    private String balanceType = "";
    private BankCardInfo.DataBean selectedBankCard = null;
    // These "0.00" defaults stay until showBalanceTypeInfo runs. Until then any positive amount
    // such as 10 fails the withdraw range check, because min and max are both 0.00.
    private String availableBalance = "0.00";
    private String singleMinAmount = "0.00";//单笔最小提现金额
    private String singleMaxAmount = "0.00";//单笔最大提现金额
    private String title = "";//标题
    private BalanceTypeRsBean.DataBean balanceTypeData = null;//账户信息
    // Both are written by calculateFee on each withdraw tap and forwarded to the confirm page.
    // Each feeMsg ends up prefixed with "提现手续费: ".
    private String actualFee = "0.00";//手续费实时值
    private String feeMsg = "";//手续费说明
    private String extraText = "";
    // Snapshot of the trimmed input taken when withdraw is tapped. The fee query and the confirm
    // page both send this value, not the live field text.
    private String money = "";//提现金额
    // These must equal the item ids 9 and 10 given to the two photo items in initData. Upload
    // results, the biz code and the camera frame are all chosen by comparing selectedItemId with
    // them.
    public final int idCardFrontCode = 9;// 身份证头像面
    public final int idCardBackCode = 10;// 身份证国徽面
    // Copied from the settle-account check. dialogMsg replaces the explanation text only when the
    // ID dialog is first built.
    private boolean showDialog = false;
    private String dialogMsg = "";
    /**
     * 图片上传相关参数
     */
    private PhotoUploadAdapter photoAdapter = null;
    private List<PhotoInfo.Body> photoList = null;
    /**
     * 图片名称
     */
    private String positivePicName = "";//国徽面
    // Filled from upload responses. The back side (item 10) sets positivePicName and certValidity;
    // the front side (item 9) sets reversePicName, ocrCertName and ocrCertNo. The confirm button
    // requires all of them before it calls submitCertificate.
    private String reversePicName = "";//头像面
    private String certValidity = "";//证件有效期
    private String ocrCertName = "";//证件人姓名
    private String ocrCertNo = "";//证件人证件号码
    // Created with the activity on the main thread, so the delayed fee query in
    // showSaveCertificatesSuccess runs on the UI thread.
    private Handler handler = new Handler();
    private List<AgreementListInfo> agreementList = new ArrayList<>();
    // Taken from the settle-account check. Together with ConfigUtils it decides whether a secure
    // phone number is required, and it is forwarded to the confirm page.
    private boolean showNotLegalCard = false;

    // Read from the settle-account response only in the secure-phone branch, and passed on to the
    // confirm page; when it is empty in that branch the flow stops at the set-phone prompt.
    private String safeMobileNo = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_account_profit_tixian;
    }

    @Override
    protected String setTitle() {
        return "分润账户提现";
    }

    @Override
    protected void initView() {

        // Reads from the inherited bundle. An empty title leaves the layout's title in place, and
        // showBalanceTypeInfo may overwrite it later with balanceTypeName.
        title = bundle.getString("title");
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        // The hint gets its own 16dp AbsoluteSizeSpan, so its size does not depend on the
        // EditText's text size. It is wrapped in an immutable SpannedString before setHint.
        SpannableString sp = new SpannableString("请输入提现金额");
        sp.setSpan(new AbsoluteSizeSpan(16, true), 0, sp.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        etMoney.setHint(new SpannedString(sp));

        // The adapter is created empty here. initData gives it the two ID-card items, eventOnClick
        // sets its listener, and showIdCardDialog attaches it to the dialog's grid.
        photoAdapter = new PhotoUploadAdapter(this);
        uploadFilePaths = new ArrayList<>(1);
    }

    @Override
    protected void initData() {
        // Starts the balance-type request. Its result arrives in showBalanceTypeInfo and sets the
        // available balance and per-withdrawal limits used by the withdraw button.
        balanceType = bundle.getString("balanceType");
        balanceTypePresenter.reqBalanceType(balanceType);
        // The card request always runs after bank info is available. It runs directly on a cache
        // hit, and otherwise from showBankInfoList or onBankInfoListFail, so card logos can be
        // matched by bankCode.
        bankInfoList = SpUtils.getList("bankInfoList");//获取银行列表
        if (CollectionUtils.isEmpty(bankInfoList)) {
            bankInfoPresenter.reqBankInfoList();//获取银行列表
        } else {
            bankCardPresenter.reqBankCardList();//获取银行卡信息
        }
        //初始化photoList
        photoList = new ArrayList<>();
        // Both items start with an empty photo address and no service picture name. The confirm
        // button blocks until showUploadFileResult sets a name on each.
        PhotoInfo.Body idCardFront = new PhotoInfo.Body();
        idCardFront.setPhoto_address("");
        /**
         * 身份证头像面
         */
        idCardFront.setItem_id(9);
        idCardFront.setRemark("被授权人身份证头像面");
        // Photo "2" makes onAddPhotoClick open the album/camera action sheet instead of going
        // straight to the camera.
        idCardFront.setPhoto("2");
        idCardFront.setExampleGridImg_id(R.mipmap.icon_income_idcard_front);
        idCardFront.setExampleBigImg_id(R.mipmap.icon_income_idcard_front);
        idCardFront.setExampleSmallImg_id(R.mipmap.icon_income_idcard_front);
        /**
         * 身份证国徽面
         */
        PhotoInfo.Body idCardBack = new PhotoInfo.Body();
        idCardBack.setPhoto_address("");
        idCardBack.setItem_id(10);
        idCardBack.setRemark("被授权人身份证国徽面");
        idCardBack.setPhoto("2");
        idCardBack.setExampleGridImg_id(R.mipmap.icon_income_idcard_back);
        idCardBack.setExampleBigImg_id(R.mipmap.icon_income_idcard_back);
        idCardBack.setExampleSmallImg_id(R.mipmap.icon_income_idcard_back);
        // The front item is added first, so when both sides are missing the confirm button asks
        // for the front side first.
        photoList.add(idCardFront);
        photoList.add(idCardBack);
        photoAdapter.setData(photoList);
    }

    @Override
    protected void eventOnClick() {
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: with availableBalance "100.00", typing "100.01" gives a positive
                // difference and shows tvBalance; "100" or an empty field hides it. The clear icon
                // is shown whenever the field is not empty.
                String etMoney_number = s.toString().trim();

                if (TextUtils.isEmpty(etMoney_number)) {
                    ivCloseMoney.setVisibility(View.INVISIBLE);
                } else {
                    ivCloseMoney.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(etMoney_number) && !TextUtils.isEmpty(availableBalance)) {
                    if (AmountUtils.toDouble(etMoney_number) - AmountUtils.toDouble(availableBalance) > 0) {
                        tvBalance.setVisibility(View.VISIBLE);
                    } else {
                        tvBalance.setVisibility(View.INVISIBLE);
                    }
                } else {
                    tvBalance.setVisibility(View.INVISIBLE);
                }

            }
        });
        photoAdapter.setListener(new PhotoUploadAdapter.PhotoActionListener() {
            @Override
            public void onPhotoClick(PhotoInfo.Body model, int choosePosition) {
            }

            @Override
            public void onAddPhotoClick(PhotoInfo.Body model, int choosePosition) {
                // 点击添加图片
                selectedItemId = model.getItem_id();
                // Items with photo "1" open the camera directly, tagged with the item id.
                // Otherwise the action sheet is built lazily once and reused, and its choice comes
                // back through onSheetPhotoItemClick.
                if (TextUtils.equals(model.getPhoto(), "1")) {
                    setPhotoItemId(String.valueOf(selectedItemId));
                    openCamera(true, selectedItemId);
                } else {
                    if (actionPhotoDialog == null) {
                        actionPhotoDialog = new ActionPhotoDialog(mContext)
                                .builder()
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(true);
                        actionPhotoDialog.setOnSheetPhotoItemClickListener(AccountProfitTixianActivity.this);
                    }

                    actionPhotoDialog.show();
                }
            }
        });
    }

    /**
     * 显示身份证上传对话框
     */
    public void showIdCardDialog() {
        // The view's minimum width is set to the display width so the dialog content fills the
        // screen, and the window is later set to MATCH_PARENT at the bottom.
        Display display = ((WindowManager) mContext.getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        //Now inflate the dialog as normal
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View dialogView = inflater.inflate(R.layout.view_add_idcard_photo_dialog, null);
        dialogView.setMinimumWidth(display.getWidth());
        Button button_clean = dialogView.findViewById(R.id.btn_clean);
        Button button_confirm = dialogView.findViewById(R.id.btn_confirm);
        photoGridView = dialogView.findViewById(R.id.sgv_income_merchca_into_photos);
        photoGridView.setAdapter(photoAdapter);
        TextView tv_idcard_explai = dialogView.findViewById(R.id.tv_idcard_explain);
        //同意协议（勾选）
        agreementCheckBox = dialogView.findViewById(R.id.cb_xy);
        // The static flag and the checkbox are both reset, so every newly built dialog starts
        // unticked even if an earlier instance was ticked.
        agreementChecked = false;
        agreementCheckBox.setChecked(false);
        //协议内容
        agreementText = dialogView.findViewById(R.id.tv_xieyi_user);
        //协议容器布局
        agreementContainer = dialogView.findViewById(R.id.rl_user_aggrement);
        //协议提示
        agreementTipText = dialogView.findViewById(R.id.tv_user_aggrement_tig);
        // The agreement row is shown only when the settle-account check returned agreements. With
        // none, the agreement check in the confirm handler is skipped as well.
        if (agreementList.size() > 0) {
            agreementContainer.setVisibility(View.VISIBLE);
            showAgreementText();
        } else {
            agreementContainer.setVisibility(View.GONE);
            agreementTipText.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(dialogMsg)) {
            tv_idcard_explai.setText(dialogMsg);
        }
        agreementCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The flag is toggled and then pushed to the view instead of reading the checkbox
                // state, so the checkbox and the agreement prefix text stay in step.
                agreementChecked = !agreementChecked;
                agreementCheckBox.setChecked(agreementChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        button_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Dismissing only hides the dialog. Uploaded names and OCR fields stay, and a
                // later check shows this same dialog again.
                idCardDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        button_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Checks run in order: every photo item has a server name, then the front OCR name
                // and number, then the back validity date, then agreement consent. The first
                // failure shows its message and returns with the dialog still open.
                int length = photoList.size();
                for (int i = 0; i < length; i++) {
                    if (TextUtils.isEmpty(photoList.get(i).getService_pic_name())) {
                        showError("请上传" + photoList.get(i).getRemark());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                }
                // 校验身份证信息
                if (TextUtils.isEmpty(ocrCertName) || TextUtils.isEmpty(ocrCertNo)) {
                    showError("请重新上传被授权人身份证头像面");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                } else if (TextUtils.isEmpty(certValidity)) {
                    showError("请重新上传被授权人身份证国徽面");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // An unticked agreement does not toast. It reveals the tip text, which tapping the
                // agreement prefix text hides again.
                if (agreementList.size() > 0 && !agreementChecked) {
                    agreementTipText.setVisibility(View.VISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The dialog closes before submitCertificate. The next step arrives in
                // showSaveCertificatesSuccess.
                idCardDialog.dismiss();
                submitCertificate();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // ActionSheetDialogStyle with bottom gravity and touch-outside disabled, so only the two
        // buttons close the dialog.
        idCardDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        idCardDialog.setContentView(dialogView);
        Window dialogWindow = idCardDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(lp);
        idCardDialog.setCanceledOnTouchOutside(false);
        if (!idCardDialog.isShowing()) {
            idCardDialog.show();
        }
    }


    @Override
    public void showFailMsg(String msg) {
        showError(msg);
    }

    @Override
    public void showBankCardList(List<BankCardInfo.DataBean> list) {
        // An empty list returns early and leaves selectedBankCard null, so the withdraw button
        // then asks the user to pick a card.
        if (CollectionUtils.isEmpty(list)) return;
        //处理银行卡列表logo,背景url
        if (!CollectionUtils.isEmpty(bankInfoList)) {
            for (BankCardInfo.DataBean bean : list) {
                for (BankInfo.DataBean beanBank : bankInfoList) {
                    if (TextUtils.equals(bean.getBankCode(), beanBank.getBankCode())) {
                        bean.setIconUrl(beanBank.getLogo());
                        bean.setBgUrl(beanBank.getBackgroundImg());
                    }
                }
            }
        }
        // The first card becomes the selection. Its label is bank name, account name and the tail
        // number from AccountNoUtils.
        selectedBankCard = list.get(0);
        BankCardInfo.DataBean data = selectedBankCard;
        tvBankUserName.setText(data.getBankName() + " " + data.getAccountName() + "(尾号:" + AccountNoUtils.getTailNumber(data.getAccountNo()) + ")");
        if (!TextUtils.isEmpty(selectedBankCard.getIconUrl())) {
            com.bumptech.glide.Glide.with(mContext)
                    .load(data.getIconUrl())
                    .placeholder(R.mipmap.ic_bank_default)
                    .into(ivBankIcon);

        } else {
            ivBankIcon.setImageResource(R.mipmap.ic_bank_default);
        }
        // Cards are appended, not replaced, so each call to this method adds its list to what the
        // picker shows.
        bankCardList.addAll(list);
    }

    @Override
    public void onBankCardSelected(BankCardInfo.DataBean cardInfo) {
        // A null selection is ignored and the previous card stays selected. Otherwise the label
        // and icon are refreshed as in showBankCardList.
        if (cardInfo == null) return;
        selectedBankCard = cardInfo;
        tvBankUserName.setText(cardInfo.getBankName() + " " + cardInfo.getAccountName() + "(尾号:" + AccountNoUtils.getTailNumber(cardInfo.getAccountNo()) + ")");
        if (!TextUtils.isEmpty(selectedBankCard.getIconUrl())) {
            com.bumptech.glide.Glide.with(mContext)
                    .load(selectedBankCard.getIconUrl())
                    .placeholder(R.mipmap.ic_bank_default)
                    .into(ivBankIcon);
        } else {
            ivBankIcon.setImageResource(R.mipmap.ic_bank_default);
        }
    }

    @Override
    public void onBankInfoListFail() {
        // A failed bank-info request still loads cards. Without bank info no logo is matched and
        // every card shows ic_bank_default.
        bankCardPresenter.reqBankCardList();
    }

    @Override
    public void showBankInfoList(List<BankInfo.DataBean> bankInfoList) {
        this.bankInfoList = bankInfoList;
        // The list is cached under "bankInfoList", so the next initData skips this request and
        // loads cards straight away.
        SpUtils.putList(bankInfoList, "bankInfoList");
        bankCardPresenter.reqBankCardList();
    }

    @Override
    public void showBalanceTypeInfo(BalanceTypeRsBean.DataBean mData) {
        // A null result leaves the "0.00" defaults, and every positive amount then fails the range
        // check.
        if (mData == null) return;
        balanceTypeData = mData;
        String remark = mData.getRemark();
        availableBalance = mData.getAvailableBalance();
        singleMinAmount = mData.getSingleMinAmount();
        singleMaxAmount = mData.getSingleMaxAmount();
        if (remark != null && !TextUtils.isEmpty(remark)) {
            tvHint.setText(remark + "");
        }
        // The label shows the formatted balance, while availableBalance keeps the raw string for
        // the TextWatcher and the withdraw checks.
        String kein = NumberUtils.truncateAndStripZeros(availableBalance);
        tvKeTixian.setText(kein + "元");
        if (!TextUtils.isEmpty(mData.getBalanceTypeName())) {
            tvTitle.setText(mData.getBalanceTypeName());
        }
        String accountBalance = mData.getBalance();
        if (!TextUtils.isEmpty(accountBalance)) {
            tvAccountBalanceValue.setText(NumberUtils.truncateAndStripZeros(accountBalance) + "元");
        }
        String preAdjustedAmount = mData.getAdjustOutAmount();
        if (!TextUtils.isEmpty(preAdjustedAmount) && NumberUtils.toDoubleOrZero(preAdjustedAmount) > 0) {
            tvPreAdjustedAmountValue.setText(NumberUtils.truncateAndStripZeros(preAdjustedAmount) + "元");
            rlPreAdjustedAmountContainer.setVisibility(View.VISIBLE);
        } else {
            rlPreAdjustedAmountContainer.setVisibility(View.GONE);
        }

    }

    @Override
    public void showCheckSettleAccountResult(CheckSettleAccountHasIdCardInfo.Data response) {
        if (response == null) return;
        // An empty or missing agreement list keeps any list from an earlier check instead of
        // clearing it.
        if (response.getAgreementList() != null && response.getAgreementList().size() > 0) {
            agreementList.clear();
            agreementList = response.getAgreementList();
        }
        showNotLegalCard = response.isShowNotLegalCard();
        // When ConfigUtils reports this context as not configured and the card is flagged
        // showNotLegalCard, a secure phone is required. With no number on file the flow stops at
        // the set-phone prompt and neither the dialog nor the fee query runs.
        if (!ConfigUtils.isConfigured(this) && showNotLegalCard) {
            safeMobileNo = response.getSafeMobileNo();
            if (TextUtils.isEmpty(safeMobileNo)) {
                showSetSecurePhoneDialog("为了您的资金安全，需设置安全手机号。");
                return;
            }
        }
        showDialog = response.isShowDialog();
        dialogMsg = response.getMsg();
        // When showDialog is set, ID-card data is needed, and the fee query waits until the
        // certificates are saved. Otherwise the fee query starts at once.
        if (showDialog) {
            if (idCardDialog == null) {
                showIdCardDialog();
            } else {
                idCardDialog.show();
            }
        } else {
            //查询提现手续费
            proceedWithdraw();
        }
    }

    //查询提现手续费
    private void proceedWithdraw() {
        // proceedWithdraw, submitWithdraw and submitWithdrawRequest form one chain, so the direct
        // path and the after-certificate path send the same fee query.
        submitWithdraw();
    }

    @Override
    public void showUploadFileResult(CommonUploadFileInfo.Data response) {
        // Which side was uploaded is taken from selectedItemId at the time the response arrives.
        // The front gives the picture name plus OCR name and number; the back gives the picture
        // name plus validity end date.
        if (response == null) return;
        try {
            if (selectedItemId == idCardFrontCode) {
                reversePicName = response.getFileName();
                ocrCertName = response.getName();
                ocrCertNo = response.getIdCardNo();
            } else if (selectedItemId == idCardBackCode) {
                positivePicName = response.getFileName();
                certValidity = response.getIdValidEnd();
            }
            // The item whose id matches gets the local path for display and the server name that
            // the confirm button checks. The back item takes positivePicName and the front takes
            // reversePicName.
            int itemCount = photoList.size();
            for (int i = 0; i < itemCount; i++) {
                if (photoList.get(i).getItem_id() == selectedItemId) {
                    photoList.get(i).setFilaPath(selectedFilePath);
                    photoList.get(i).setService_pic_name(selectedItemId == idCardBackCode ? positivePicName : reversePicName);
                    photoAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            com.orhanobut.logger.Logger.d(e.getMessage());
        }
    }

    @Override
    public void showSaveCertificatesSuccess(String response) {
        // The local copies listed in uploadFilePaths are deleted once the server has saved the
        // certificates.
        ToastUtils.showShort("上传成功");
        if (uploadFilePaths.size() > 0) {
            BitmapUtils2.deleteFiles(uploadFilePaths);//删除保存至本地的图片
        }
        // The fee query runs 1000 ms after the success toast, on the main thread through handler.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                proceedWithdraw();
            }
        }, 1000);
    }

    @Override
    public void showCountWithdrawFee(CountWithdrawFeeRsBean mData) {
        if (mData == null) return;
        // Unsuccessful replies do nothing here. A successful reply is routed: popup "1" with type
        // 1 opens the sign dialog, type 2 the continue dialog, type 3 the confirm page. With no
        // popup, a non-empty jumpPageUrl starts face auth. Every other case, including popup "1"
        // with an unknown type, falls through to goConfirmActivity.
        if (mData.isSuccess()) {
            countWithdrawFeeData = mData.getData();
            //判断是否需要弹框
            if ("1".equals(countWithdrawFeeData.getClientShowPopup())) {
                //弹框类型  1认证签约 2继续提现
                if ("1".equals(countWithdrawFeeData.getClientShowPopupType())) {
                    showSignDialog(countWithdrawFeeData);
                    return;
                } else if ("2".equals(countWithdrawFeeData.getClientShowPopupType())) {
                    showContinueDialog(countWithdrawFeeData);
                    return;
                } else if ("3".equals(countWithdrawFeeData.getClientShowPopupType())) {
                    goConfirmActivity();
                    return;
                }
            } else if (StringUtils.isNotEmpty(countWithdrawFeeData.getJumpPageUrl())) {
                //跳转认证签约
                openFaceAuth(countWithdrawFeeData);
                return;
            }
            goConfirmActivity();
        }
    }



    @OnClick({R.id.btn_tx, R.id.rl_tixian_back, R.id.iv_close_money, R.id.tv_tixian_all, R.id.tv_preAdjustedAmount_value})
    public void onViewClicked(View view) {
        // Every view id listed in @OnClick has its own case here; the default branch does nothing.
        switch (view.getId()) {
            case R.id.btn_tx:
                /**
                 * 提现
                 */
                money = etMoney.getText().toString().trim();
                // Each check below toasts and returns on failure. Only when all pass does
                // checkSettleAccount start the server round trip.
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.showShort("输入提现金额不能为空!");
                    return;
                }
                // The amount is rounded to two decimals before comparison. Zero or a negative
                // value is rejected as invalid.
                double moneyDouble = Double.parseDouble(NumberUtils.formatTwoDecimalsHalfUp(money));
                if (!(moneyDouble > 0 && moneyDouble >= 0)) {
                    ToastUtils.showShort("请输入有效提现金额！");
                    return;
                }
                // The limits are rounded the same way. Example: with limits "1.00" and "50000.00",
                // an input of 0.5 shows "单笔提现金额1.00~50000.00元".
                if (moneyDouble < Double.parseDouble(NumberUtils.formatTwoDecimalsHalfUp(singleMinAmount)) || moneyDouble > Double.parseDouble(NumberUtils.formatTwoDecimalsHalfUp(singleMaxAmount))) {
                    ToastUtils.showShort("单笔提现金额" + singleMinAmount + "~" + singleMaxAmount + "元");
                    return;
                }
                // An amount above the rounded available balance is rejected. For example, 100.01
                // against 100.00 fails.
                if (moneyDouble <= Double.parseDouble(NumberUtils.formatTwoDecimalsHalfUp(availableBalance)) && moneyDouble >= 0) {
                } else {
                    ToastUtils.showShort("输入提现金额不能大于可提现金额！");
                    return;
                }
                if (selectedBankCard == null) {
                    ToastUtils.showShort("请选择提现结算卡!");
                    return;
                }
                // The fee rule comes from balanceTypeData, so the button cannot proceed until
                // showBalanceTypeInfo has delivered profit parameters.
                if (balanceTypeData == null || balanceTypeData.getProfitParam() == null) {
                    ToastUtils.showShort("提现手续费异常，请重试!");
                    return;
                }
                //计算手续费实时值
                calculateFee(balanceTypeData.getProfitParam().getType());
                // calculateFee sets actualFee from the profit type and the current input before
                // this empty check.
                if (TextUtils.isEmpty(actualFee)) {
                    ToastUtils.showShort("提现手续费异常，请重试!");
                    return;
                }
                // The amount must exceed the fee. Example: money 2 with a fixed fee of 2.00 leaves
                // 0, and the user is asked to change the amount.
                double moneySub = Double.parseDouble(NumberUtils.subtractStrings(money, actualFee));
                if (moneySub <= 0) {
                    ToastUtils.showShort(" 提现金额不足手续费，请修改提现金额");
                    return;
                }
                checkSettleAccount();
                break;
            case R.id.tv_preAdjustedAmount_value:
                // Shows an explanation of the pre-adjusted amount through showError; nothing else
                // changes.
                showError("当设备不达标扣款等场景，账户余额不够扣时，会先记到预调账金额中");
                break;
            case R.id.tv_tixian_all:
                //全部提现
                if (balanceTypeData != null && balanceTypeData.getAvailableBalance() != null) {
                    // Fills the field with the raw available balance. This fires the TextWatcher,
                    // which shows the clear icon and hides the over-balance warning.
                    String availableBalance = balanceTypeData.getAvailableBalance();
                    etMoney.setText(availableBalance);

                }
                break;
            case R.id.iv_close_money:
                // Clearing the text also runs the TextWatcher, which hides the clear icon and the
                // warning.
                etMoney.setText("");
                break;
            case R.id.rl_tixian_back:
                // The picker is built once with the bankCardList reference and anchored to
                // rlTixianBack. Picking a card comes back through onBankCardSelected.
                if (CollectionUtils.isEmpty(bankCardList)) return;
                if (faceAuthHelper == null) {
                    faceAuthHelper = FaceAuthHelper.with(this)
                            .setData(bankCardList)
                            .setListener(this)
                            .setAnchorView(rlTixianBack)
                            .build();
                }
                faceAuthHelper.show();
                break;
            default:
                break;
        }
    }

    /**
     * 计算实时手续费
     */
    private void calculateFee(String profitTYpe) {
        // Sets actualFee and feeMsg from the profit type: "0" fixed, "1" rate, "2" rate plus
        // fixed, "3" rate with a minimum, "4" rate clamped between minimum and maximum. The
        // rate-based types read the live input through getInputMoney. A null profitParam or an
        // unknown type leaves actualFee as it was.
        BalanceTypeRsBean.DataBean.ProfitParamBean profitParam = balanceTypeData.getProfitParam();
        if (profitParam == null) return;
        switch (profitTYpe) {
            case "0":
                // The fee ignores the amount. Example: fixedIncome 2 gives actualFee "2.00" and
                // feeMsg "每笔固定2.00元".
                actualFee = NumberUtils.formatTwoDecimalsHalfUp(profitParam.getFixedIncome());
                feeMsg = "每笔固定" + actualFee + "元";
                break;
            case "1":
                // Example: input 100 and rate 0.006 give a fee equal to their product, 0.6. The
                // message shows the rate times 100, formatted to two decimals, as "0.60%".
                String rate2 = profitParam.getFixedRate();
                actualFee = NumberUtils.multiplyStrings(getInputMoney(), rate2 + "");
                feeMsg = "每笔手续费" + NumberUtils.formatTwoDecimalsHalfUp((Double.parseDouble(rate2) * 100) + "") + "%";
                break;
            case "2":
                // Example: input 100, rate 0.005 and fixedIncome 1 give 0.5 + 1.00 = 1.50.
                String rate3 = profitParam.getFixedRate();
                String fixedIncome2 = NumberUtils.formatTwoDecimalsHalfUp(profitParam.getFixedIncome());
                String fixFee = NumberUtils.multiplyStrings(getInputMoney(), rate3);
                actualFee = NumberUtils.addStrings(fixedIncome2, fixFee);
                actualFee = NumberUtils.formatTwoDecimalsHalfUp(actualFee);
                feeMsg = "每笔" + NumberUtils.formatDouble((Double.parseDouble(rate3) * 100)) + "%+" + NumberUtils.formatTwoDecimalsHalfUp(fixedIncome2) + "元";
                break;
            case "3":
                //手续费=提现金额*费率， 手续费低于最低值到最低消费
                String rate = profitParam.getFixedRate();
                String minFee = NumberUtils.formatTwoDecimalsHalfUp(profitParam.getLowerIncome());
                actualFee = NumberUtils.multiplyStrings(getInputMoney(), rate + "");
                if (Double.parseDouble(actualFee) <= Double.parseDouble(minFee)) {
                    actualFee = minFee;
                }
                actualFee = NumberUtils.formatTwoDecimalsHalfUp(actualFee);
                feeMsg = "每笔" + NumberUtils.formatDouble((Double.parseDouble(rate) * 100)) + "%," + "最低" + NumberUtils.formatTwoDecimalsHalfUp(minFee) + "元";
                break;
            case "4":
                //手续费=提现金额*费率， 手续费低于最低值到最低消费，大于最高值到最高消费
                String rate4 = profitParam.getFixedRate();
                String minFee4 = NumberUtils.formatTwoDecimalsHalfUp(profitParam.getLowerIncome());
                String maxFee4 = NumberUtils.formatTwoDecimalsHalfUp(profitParam.getUpperIncome());
                actualFee = NumberUtils.multiplyStrings(getInputMoney(), rate4 + "");
                if (Double.parseDouble(actualFee) <= Double.parseDouble(minFee4)) {
                    actualFee = minFee4;
                }
                if (Double.parseDouble(actualFee) >= Double.parseDouble(maxFee4)) {
                    actualFee = maxFee4;
                }
                actualFee = NumberUtils.formatTwoDecimalsHalfUp(actualFee);
                feeMsg = "每笔" + NumberUtils.formatDouble((Double.parseDouble(rate4) * 100)) + "%, " + "最低" + NumberUtils.formatTwoDecimalsHalfUp(minFee4) + "元" + ", " + "最高" + NumberUtils.formatTwoDecimalsHalfUp(maxFee4) + "元";
                break;
            default:
                break;
        }
        // Each case assigns feeMsg fresh, so the prefix is added once per calculation on those
        // paths.
        feeMsg = "提现手续费: " + feeMsg;
    }

    private String getAgreementNames() {
        // Joins agreement names with commas, for example two agreements "A" and "B" give "A,B". An
        // empty or null list gives "". submitCertificate sends this as agreementNames.
        String agreementNames = "";
        if (agreementList != null && !agreementList.isEmpty()) {
            List<String> agreeList = new ArrayList<>();
            for (AgreementListInfo info : agreementList) {
                agreeList.add(info.getAgreementName());
            }
            agreementNames = String.join(",", agreeList);
        }
        return agreementNames;
    }

    private String getInputMoney() {
        // An empty field yields "0.00", so the rate-based fee types multiply a valid number
        // instead of an empty string.
        String inputString = "";
        if (!TextUtils.isEmpty(etMoney.getText().toString().trim())) {
            inputString = etMoney.getText().toString().trim();
        } else {
            inputString = "0.00";
        }
        return inputString;
    }

    /**
     * 构建协议部分文字
     *
     * @param spanUtils
     * @param strShuoming 前缀
     * @param list        协议列表
     * @param click       点击前缀是否切换勾选
     * @return
     */
    private SpanUtils buildAgreementSpan(SpanUtils spanUtils, String strShuoming, List<AgreementListInfo> list, boolean click) {
        // With click true the prefix is grey 12sp, and tapping it toggles consent and hides the
        // tip. With click false it is 15sp in 48526A and tapping only records the click. Every
        // agreement name follows the prefix in unify_bg colour at the same size.
        SpanUtils agreementSpan = new SpanUtils();
        int textColor;
        int textSize = 12;
        if (click) {
            textColor = getResources().getColor(R.color.color_999999);
        } else {
            textColor = getResources().getColor(R.color.color_48526A);
            textSize = 15;
        }
        agreementSpan.append(strShuoming).setClickSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                if (click) {
                    agreementChecked = !agreementChecked;
                    agreementCheckBox.setChecked(agreementChecked);
                    agreementTipText.setVisibility(View.INVISIBLE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            // Overriding updateDrawState with an empty body stops ClickableSpan from applying its
            // default link colour and underline, so the colours set on the span are kept.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
            }
        }).setBackgroundColor(Color.WHITE).setForegroundColor(textColor).setFontSize(textSize, true);
        if (list != null && list.size() > 0) {
            for (AgreementListInfo info : list) {
                // The name and URL are captured per iteration, so each clickable name opens its
                // own agreement in WebViewRichTxtAct.
                String protocolName = wrapAgreementName(info.getAgreementName());
                String agreementName = info.getAgreementName();
                String canpsQuery = info.getAgreementUrl();
                agreementSpan.append(protocolName).setClickSpan(new ClickableSpan() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(@NonNull View widget) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", agreementName);
                        bundle.putString("canps_query", canpsQuery);
                        bundle.putString("intent_flag", "canps_query");
                        goActivity("/config/path/WebViewRichTxtAct", bundle);
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                    }
                }).setBackgroundColor(Color.WHITE).setForegroundColor(getResources().getColor(R.color.unify_bg)).setFontSize(textSize, true);
            }

        }
        return agreementSpan;
    }

    //协议名称前后加《》
    private String wrapAgreementName(String mAgreementName) {
        // Example: "服务协议" becomes "《服务协议》 " with a trailing space; an empty or null name becomes
        // "", so nothing visible is appended.
        String agreementName = !TextUtils.isEmpty(mAgreementName) ? ("《" + mAgreementName + "》 ") : "";
        return agreementName;
    }

    /**
     * 跳转提现确认页
     */
    private void goConfirmActivity() {
        // Requires selectedBankCard to be set. Every caller runs only after the withdraw button
        // has checked for a card. The bundle carries the amount snapshot, card details, fee
        // results and flags to the confirm page.
        String settleBankId = selectedBankCard.getId();
        Bundle bundle = new Bundle();
        bundle.putString("balanceType", balanceType);
        bundle.putString("money", money);
        bundle.putString("settleBankId", settleBankId);
        bundle.putString("bankName", selectedBankCard.getBankName());
        bundle.putString("bankUserName", selectedBankCard.getAccountName());
        // Only the tail from AccountNoUtils is passed as subAccountNo; the full card object goes
        // in selectCardInfo.
        bundle.putString("subAccountNo", AccountNoUtils.getTailNumber(selectedBankCard.getAccountNo()));
        bundle.putString("bankCode", selectedBankCard.getBankCode());
        bundle.putSerializable("selectCardInfo", selectedBankCard);
        bundle.putString("actualFee", actualFee);
        bundle.putString("feeMsg", feeMsg);
        bundle.putBoolean("showNotLegalCard", showNotLegalCard);
        bundle.putString("safeMobileNo", safeMobileNo);
        bundle.putSerializable("countWithdrawFeeData", countWithdrawFeeData);

        d.h.a.e.LogUtils.debug("====actualFee:" + actualFee + "=====feeMsg:" + feeMsg);
        goActivity("/me/AccountProfitTixianConfirmActivity", bundle);
    }

    //查询提现手续费
    private void submitWithdraw() {
        submitWithdrawRequest();
    }

    /**
     * 设置安全手机号提示框
     *
     * @param msg
     */
    private void showSetSecurePhoneDialog(String msg) {
        // The "去设置" button opens the secure-phone setup page with intent_flag
        // BALANCE_ALL_ACTIVITY_PATH. The withdrawal does not resume by itself; the user has to tap
        // withdraw again.
        CustomShowDialog mDialog = DialogUtils.createDialog(mContext, "温馨提示", msg, "取消", "去设置", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                bundle = new Bundle();
                bundle.putString("intent_flag", "BALANCE_ALL_ACTIVITY_PATH");
                goActivity("/resterpwd/SecurePhoneSetAct", bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Nothing is shown when the dialog could not be created, the activity is finishing, or the
        // dialog is already showing.
        if (mDialog == null || isFinishing() || mDialog.isShowing()) return;
        mDialog.setDismissOnclick(true);
        mDialog.show();
    }


    /**
     * 申请权限后跳转认证签约页面
     *
     * @param data
     */
    private void openFaceAuth(CountWithdrawFeeRsBean.DataBean data) {
        // Camera, storage and microphone permissions are requested together.
        // explainReasonBeforeRequest shows the reason dialog before the system prompt, and
        // permanently denied permissions lead to the settings dialog.
        com.permissionx.guolindev.PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO)
                .onForwardToSettings(new com.permissionx.guolindev.callback.ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                        scope.showForwardToSettingsDialog(deniedList, "您需要在“设置”中手动授予必要的权限", "确定", "取消");
                    }
                })
                .onExplainRequestReason(new com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(@NonNull com.permissionx.guolindev.request.ExplainScope scope,
                                  @NonNull List<String> deniedList, boolean beforeRequest) {
                        // beforeRequest is true for the first explanation; afterwards the text
                        // says the permissions were refused and offers to ask again.
                        if (beforeRequest) {
                            scope.showRequestReasonDialog(deniedList, getString(R.string.permission_request_before_camera_audio_tip), "好的", "取消");
                        } else {
                            scope.showRequestReasonDialog(deniedList, "你拒绝了这些权限", "继续申请", "取消");
                        }
                    }
                })
                .explainReasonBeforeRequest()
                .request(new com.permissionx.guolindev.callback.RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        // Navigation happens only when all three are granted. The jump URL is
                        // passed as canps_query with intent_activity "tx_face_auth_type";
                        // otherwise an error is shown and nothing opens.
                        if (allGranted) {
                            String jumpPageUrl = data.getJumpPageUrl();
                            Bundle bundle = new Bundle();
                            bundle.putString("title", "");
                            bundle.putString("canps_query", jumpPageUrl);
                            bundle.putString("intent_flag", "canps_query");
                            bundle.putString("intent_activity", "tx_face_auth_type");
                            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/config/path/WebViewRichTxtAct")
                                    .with(bundle)
                                    .navigation();
                        } else {
                            showError("权限被拒绝，无法使用认证功能");
                        }
                    }
                });
    }

    /**
     * 上传身份证照片
     *
     * @param newUpFile
     */
    private void uploadIdCardPhoto(File newUpFile) {
        // The path list is reset to this one file before the upload, so only the latest capture is
        // sent and later deleted.
        String filePath = newUpFile.getAbsolutePath();
        uploadFilePaths.clear();
        uploadFilePaths.add(filePath);
        // The biz code follows the selected side: front (9) uses "A002" and back (10) uses "A003";
        // any other id sends an empty code.
        String bizcode = "";
        if (selectedItemId == idCardFrontCode) {// front
            bizcode = "A002";
        } else if (selectedItemId == idCardBackCode) {// back
            bizcode = "A003";
        }
        // A non-cancelable loading dialog is shown while the upload runs. The result arrives in
        // showUploadFileResult.
        showLoadingDialog(getString(R.string.loading_msg)).setCancelable(false);
        uploadPresenter.reqCommonUploadFile(bizcode, uploadFilePaths);
        // The path is recorded after the request is issued; showUploadFileResult reads it.
        selectedFilePath = filePath;
    }

    @Override
    public void onSheetPhotoItemClick(int which) {
        // Choice 0 opens the album and choice 1 the camera; other values are ignored.
        switch (which) {
            case 0:
                openAlbum(true);
                break;
            case 1:
                // ID-card items use the ID-card camera with a matching frame: the front uses
                // IDCARD_POSITIVE and the back IDCARD_NEGATIVE. Other items fall back to the plain
                // camera.
                if (selectedItemId == idCardFrontCode) {
                    openIdCardCamera(true, 0, CameraActivity.c_2.IDCARD_POSITIVE);
                } else if (selectedItemId == idCardBackCode) {
                    openIdCardCamera(true, 0, CameraActivity.c_2.IDCARD_NEGATIVE);
                } else {
                    openCamera(true, 0);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPhotoResult(File imgFile, Bitmap bitmap, int itemid) {
        //上传身份证照片
        uploadIdCardPhoto(imgFile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected WebView getWebView() {
        // No WebView is supplied to ABPhotoActivity from this screen.
        return null;
    }

    @Override
    protected String getAppTag() {
        return "albeza";
    }

    /**
     * 提交身份证数据
     */
    private void submitCertificate() {
        // The server picture names and OCR fields come from the upload results, and the settlement
        // account is identified by the selected card id. certType is always "1".
        Map<String, Object> param = new HashMap<>();
        param.put("id", selectedBankCard.getId());
        param.put("positivePic", positivePicName);
        param.put("reversePic", reversePicName);
        param.put("certValidity", certValidity);
        param.put("ocrCertName", ocrCertName);
        param.put("ocrCertNo", ocrCertNo);
        param.put("certType", "1");
        com.orhanobut.logger.Logger.d("AccountProfitTixianActivity-->params=" + new Gson().toJson(param));
        param.put("signAgreement", agreementChecked ? "1" : "0");
        // agreementNames is added only while the agreement row is shown and ticked. The JSON log
        // above is written before signAgreement and agreementNames are added.
        if (agreementContainer.getVisibility() == View.VISIBLE) {
            if (agreementList.size() > 0) {
                if (agreementChecked) {
                    param.put("agreementNames", getAgreementNames());
                }
            }
        }
        certificatePresenter.reqCertificateSaveCertificates(param);
    }

    /**
     * 校验结算账户是否有身份证信息
     */
    private void checkSettleAccount() {
        // Only the selected card id is sent. The reply arrives in showCheckSettleAccountResult,
        // which decides between the secure-phone prompt, the ID dialog and the fee query.
        Map<String, Object> param = new HashMap<>();
        param.put("id", selectedBankCard.getId());
        settleAccountPresenter.reqCheckSettleAccountHasIdCard(param);
    }


    /**
     * 展示协议文案
     */
    private void showAgreementText() {
        // The checkbox is synced with the static flag before the text is built with click true, so
        // tapping the prefix toggles consent.
        agreementCheckBox.setChecked(agreementChecked);
        SpanUtils agreementSpan = buildAgreementSpan(new SpanUtils(), "我已阅读并同意", agreementList, true);
        SpannableStringBuilder ssMutBuilder = agreementSpan.create();
        agreementText.setText(ssMutBuilder);
        // LinkMovementMethod is needed for the ClickableSpans in the text to receive taps.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the card picker is showing, every touch to this activity's window is consumed
        // without being dispatched to its views.
        if (faceAuthHelper != null && faceAuthHelper.isShowing())
            return true;
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 认证签约提示框
     *
     * @param countWithdrawFeeData
     */
    private void showSignDialog(CountWithdrawFeeRsBean.DataBean countWithdrawFeeData) {
        // Tapping the positive button starts face auth only when a jump URL is present; the
        // negative button does nothing.
        CommomDialog.with(mContext)
                .setTitle("温馨提示")
                .setMessage(countWithdrawFeeData.getClientShowMsg())
                .setPositiveButton("立即认证签约")
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View v) {
                        if (countWithdrawFeeData != null && StringUtils.isNotEmpty(countWithdrawFeeData.getJumpPageUrl())) {
                            openFaceAuth(countWithdrawFeeData);
                        }
                    }

                    @Override
                    public void onNegativeClick(View v) {

                    }
                })
                .show();
    }

    /**
     * 继续提现提示框
     *
     * @param countWithdrawFeeData
     */
    private void showContinueDialog(CountWithdrawFeeRsBean.DataBean countWithdrawFeeData) {
        // Continuing opens the confirm page with the current fee data; cancelling leaves the user
        // on this screen.
        CommomDialog.with(mContext)
                .setTitle("温馨提示")
                .setMessage(countWithdrawFeeData.getClientShowMsg())
                .setPositiveButton("继续提现")
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View v) {
                        goConfirmActivity();
                    }

                    @Override
                    public void onNegativeClick(View v) {

                    }
                })
                .show();
    }

    /**
     * 银行卡号取后四位
     *
     * @param accountNo
     * @return
     */
    private String lastFourDigits(String accountNo) {
        // Example: "6222020000001234" gives "1234"; a number of four characters or fewer is
        // returned unchanged.
        if (accountNo.length() > 4) {
            return accountNo.substring(accountNo.length() - 4);
        }
        return accountNo;
    }

    /**
     * 查询提现手续费
     */
    private void submitWithdrawRequest() {
        // The fee query sends the balance type, the money snapshot and the selected card id; the
        // reply arrives in showCountWithdrawFee.
        Map<String, Object> param = new HashMap<>();
        param.put("balanceType", balanceType);
        param.put("money", money);
        param.put("settleBankId", selectedBankCard.getId());
        withdrawFeePresenter.onMapData(param);
    }

    /**
     * 打开浏览器
     *
     * @param url
     */
    private void openBrowser(String url) {
        try {
            // Opens the URL with ACTION_VIEW in a new task, restricted to browsable activities.
            // Any exception, such as no activity to handle the intent, shows an error instead.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // 设置category属性
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // 设置flag
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            showError("暂无可用浏览器，请先安装浏览器");
        }
    }

}
