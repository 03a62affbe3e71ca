/*
 * Binds a new settlement account. The form collects account type, holder name, ID number, card
 * number, bank, branch, area, reserved phone, image captcha and SMS code, and sends them in one
 * map to the settle card presenter. Each injected presenter makes a request and answers through a
 * view callback implemented here: captcha image, SMS sent, bank name, branch list, ID check,
 * upload result and bind success. Mutable fields hold the form state that these callbacks share.
 * initView loads the user and the account-type flag. initData builds the photo grid and starts an
 * ID check, whose answer decides whether photos and agreements are needed. Uploads fill the OCR
 * fields, and submitBindCard validates everything before sending.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.StrictMode;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.utils.IdCardValidator;
import com.albeza.common.lib.utils.KeyboardUtils;
import com.albeza.common.lib.utils.ListUtils;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.shop_library.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.adapter.PhotoUploadAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AgreementListInfo;
import com.albeza.albeza_v2.bean.CertificatesInfo;
import com.albeza.albeza_v2.bean.CheckIdCardUploadImgInfo;
import com.albeza.albeza_v2.bean.CommonUploadFileInfo;
import com.albeza.albeza_v2.bean.PhotoInfo;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.SubBankInfo;
import com.albeza.albeza_v2.presenter2.captcha.CaptchaPresenter;
import com.albeza.albeza_v2.presenter2.captcha.CaptchaView2;
import com.albeza.albeza_v2.presenter2.sms.SmsCodePresenter;
import com.albeza.albeza_v2.presenter2.sms.SmsCodeView;
import com.albeza.albeza_v2.presenter2.settle.AreaBankPresenter;
import com.albeza.albeza_v2.presenter2.settle.BankPresenter;
import com.albeza.albeza_v2.presenter2.settle.BankView;
import com.albeza.albeza_v2.presenter2.settle.IdCardCheckView;
import com.albeza.albeza_v2.presenter2.settle.IdCardPresenter;
import com.albeza.albeza_v2.presenter2.settle.SettleCardPresenter;
import com.albeza.albeza_v2.presenter2.settle.SettleCardView;
import com.albeza.albeza_v2.presenter2.settle.SubBankView;
import com.albeza.albeza_v2.presenter2.upload.UploadPresenter;
import com.albeza.albeza_v2.presenter2.upload.UploadResultView;
import com.albeza.albeza_v2.util.AddressPicker;
import com.albeza.albeza_v2.util.BitmapUtils2;
import com.albeza.albeza_v2.util.ConfigUtils;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.KeyboardVisibilityHelper;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2.util.StrUtil;
import com.albeza.albeza_v2.ui.activity.webview.ABPhotoActivity;
import com.albeza.albeza_v2.ui.view.ActionPhotoDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
import com.huawei.hms.common.util.Base64Utils;
import com.rmondjone.camera.CameraActivity;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.Serializable;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 绑定新结算卡
 */
@RequiresPresenter(
        presenter = {
                CaptchaPresenter.class
                , SmsCodePresenter.class
                , SettleCardPresenter.class
                , BankPresenter.class
                , AreaBankPresenter.class
                , UploadPresenter.class
                , IdCardPresenter.class
        })
@Route(path = "/me/BindNewSettleCardAct")
public class BindNewSettleCardAct extends ABPhotoActivity implements View.OnClickListener, CaptchaView2, SmsCodeView, SettleCardView, SubBankView, BankView, View.OnFocusChangeListener, UploadResultView, IdCardCheckView, ActionPhotoDialog.OnSheetPhotoItemClickListener {
    // 当前用户信息
    private UserData userData;
    // 实名认证标识
    private String beRealAuth = "";
    // 图片验证码UUID
    private String captchaUuid = "";
    // Request body for the bind call. It is cleared and rebuilt on every submit, so nothing from
    // an earlier attempt carries over. It also holds the SMS code, which the logged copy leaves
    // out.
    Map<String, Object> bindParams = new HashMap();
    // Body of the SMS request. It is cleared and refilled on each sendSmsCode call.
    private Map<String, Object> smsParams = new HashMap<>();
    // 账户名称
    private String accountNameOverride = "";
    // 证件号
    private String idNUm = "";
    // 账户号
    private String accountNo = "";
    // 预留手机号
    private String mobileNo = "";
    // 开户行所在省
    private String accountProvince = "";
    // 开户行所在市
    private String accountCity = "";
    private String requestParams = "";
    // 账户类型 1对私、2对公
    private String accountType = "1";
    private String selectedSn = "";
    // 开户行
    private String bankName = "";
    // 联行号
    private String cnapsNo = "";
    // 开户支行全称
    private String subBankName = "";
    // Hidden in initView and not shown again anywhere in this class.
    @BindView(R.id.tv_bottom_desc)
    TextView tvBottomDesc;
    // Dropdown arrow of the account type row. It is visible only when accountTypeFlag is not "0".
    @BindView(R.id.iv_right_icon)
    ImageView iv_right_icon;
    // 开户名
    @BindView(R.id.let_name)
    LabelEditText let_name;
    // 身份证号
    @BindView(R.id.let_id_number)
    LabelEditText let_id_number;
    // 结算账号
    @BindView(R.id.let_card_no)
    LabelEditText let_card_no;
    // Full branch name. It is visible only for account type "2", filled from the branch picker
    // result, and read into subBankName on a type "2" submit.
    @BindView(R.id.let_branch_bank_name)
    LabelEditText let_branch_bank_name;
    // Accepts digits only (set in initView). It receives the cnapsNo returned by the branch
    // picker.
    @BindView(R.id.let_interbank_number)
    LabelEditText let_interbank_number;
    // Disabled while the 60 second countdown runs and re-enabled by the timer's onFinish.
    @BindView(R.id.cbtn_get_getsmscode)
    CustomButton cbtnGetGetsmscode;
    // 开户行
    @BindView(R.id.et_open_bank)
    EditText et_open_bank;
    // Reserved phone number. It is sent as mobilePhone in the SMS request and as mobileNo on a
    // type "1" submit, and is hidden for type "2".
    @BindView(R.id.let_open_phone)
    LabelEditText let_open_phone;
    // Typed image captcha. refreshCaptcha empties it because a new image makes the old answer
    // stale.
    @BindView(R.id.let_imagecode)
    LabelEditText let_imagecode;
    // Typed SMS code, which submit requires for both account types.
    @BindView(R.id.let_smsCode)
    LabelEditText let_smsCode;
    // Glide draws the captcha bytes into this view, and tapping it loads a new captcha.
    @BindView(R.id.iv_imagecode)
    ImageView iv_imagecode;
    @BindView(R.id.iv_open_zh)
    ImageView iv_open_zh;
    @BindView(R.id.cbtn_confirm)
    CustomButton cbtnConfirm;
    // 开户支行
    @BindView(R.id.let_open_zh)
    EditText let_open_zh;
    // 倒计时
    private CountDownTimer countDownTimer;
    // 更换验证码
    @BindView(R.id.tv_changeimagecode)
    TextView tv_changeimagecode;
    // 账户类型
    @BindView(R.id.hiv_account_type)
    HorizontalItemView hiv_account_type;
    // Shows the picked area text. Only the province and city behind it are stored.
    @BindView(R.id.hiv_open_area)
    HorizontalItemView hiv_open_area;
    //协议
    @BindView(R.id.cb_xy)
    CheckedTextView cbXy;
    // Agreement sentence made of clickable spans. It needs LinkMovementMethod for the spans to
    // react to taps.
    @BindView(R.id.tv_xieyi_user)
    TextView tvXieyiUser;
    // 登录手机号
    @BindView(R.id.hiv_login_mobile)
    HorizontalItemView hiv_login_mobile;
    // Grid with the two ID photo slots. The ID check response, the account type switch and the ID
    // text watcher decide whether it is visible.
    @BindView(R.id.sgv_income_merchca_into_photos)
    ScrollGridView sgvIncomeMerchcaIntoPhotos;
    // Built lazily on the first add-photo click and reused afterwards.
    private ActionPhotoDialog photoDialog;
    // For account type "1", tapping this row or the bank field validates the card number and drops
    // focus from it, which starts the bank name lookup.
    @BindView(R.id.rl_open_bank)
    RelativeLayout rl_open_bank;
    // Shown only when the user's beRealAuth value is not "1".
    @BindView(R.id.ll_top_msg_content)
    LinearLayout ll_top_msg_content;
    // Static. Every ID check response overwrites it. Together with an empty safe mobile number it
    // triggers the secure phone prompt.
    public static boolean notLegalCardShown = false;
    // Safe mobile number from the last ID check response. An empty value can trigger the secure
    // phone prompt.
    private String safeMobileNo = "";
    // Static, so the value outlives this screen. It is toggled by the checkbox and by the prompt
    // text, set true by the confirm dialog, and reset to false when the screen is set up and
    // after a successful bind.
    public static boolean agreementSigned = false;
    // Public settings taken from the stored user data. A getSupportNotLegalSettleCard value of "1"
    // makes the name and ID fields editable even for authenticated users.
    private PubDataInfo.DataBean pubDataBean;
    // 拍摄身份证正面
    public final int idCardFrontItemId = 9;
    // 拍摄身份证反面
    public final int idCardBackItemId = 10;
    // 是否需要上传照片
    private boolean needsUploadPhoto = false;
    // 选择照片后的图片地址
    private String photoPath;
    // 缩略图设置适配器
    private PhotoUploadAdapter photoAdapter = null;
    // 照片数据集
    private List<PhotoInfo.Body> photosBody = null;
    // 当前上传图片的itemId
    private int currentItemId;
    // 上传的照片列表
    private List<String> photoPaths;
    // 上传图片成功后反馈的图片地址
    private String positivePic = ""; // 身份证国徽面
    // File name returned by the server for the front-side upload. It becomes the certificate's
    // reversePic on submit.
    private String frontPicName = ""; // 身份证头像面
    // Validity end date read from the back-side upload. Submit requires it when photos are needed.
    private String certValidity = ""; // Ocr身份证有效期信息
    // Name read from the front-side upload. Submit requires it when photos are needed.
    private String ocrCertName = ""; // Ocr身份证名字
    // ID number read from the front-side upload. Submit requires it when photos are needed.
    private String ocrCertNo = ""; // Ocr身份证号码

    //协议列表内容
    private List<AgreementListInfo> agreementList = new ArrayList<>();

    // 选择弹框内容
    private List<SelectItem> selectItems = new ArrayList<>();

    // Agreement row. It appears when an ID check returns agreements and is hidden for account type
    // "2", on secure phone cancel, and while an authenticated user's ID is invalid.
    @BindView(R.id.rl_user_aggrement)
    RelativeLayout rlUserAggrement;
    //弹框
    private CommomDialog commonDialog = null;
    // Divider shown for account type "1" and hidden for "2".
    @BindView(R.id.view_one)
    View view_one;
    // Divider shown for account type "2" and hidden for "1".
    @BindView(R.id.view_two)
    View view_two;
    // Label of the bank field, switched between two texts by account type.
    @BindView(R.id.tv_open_bank)
    TextView tv_open_bank;

    // Each presenter field here is injected through the InjectPresenter annotation, and its type
    // also appears in the class-level RequiresPresenter list.
    @InjectPresenter
    CaptchaPresenter captchaPresenter;

    @InjectPresenter
    SmsCodePresenter smsPresenter;

    @InjectPresenter
    SettleCardPresenter settleCardPresenter;

    @InjectPresenter
    BankPresenter bankPresenter;
    @InjectPresenter
    AreaBankPresenter areaBankPresenter;
    @InjectPresenter
    UploadPresenter uploadPresenter;
    // 身份证校验presenter
    @InjectPresenter
    IdCardPresenter idCardPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_bind_new_settle_card;
    }

    @Override
    protected String setTitle() {
        return "添加结算卡信息";
    }

    @Override
    protected void initView() {
        // Replaces this thread's StrictMode policy with one that permits every operation, on any
        // API level above 9.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        // User data is read once per screen. beRealAuth "1" selects the authenticated branches
        // throughout the class.
        userData = UserData.getUserDataInSP();
        beRealAuth = userData.getBeRealAuth();
        // 新进入页面时协议未勾选
        agreementSigned = false;
        //公共信息
        pubDataBean = userData.getPubDataBean();
        // 只允许输入数字
        let_interbank_number.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        // Shows the login mobile in masked form.
        hiv_login_mobile.setRightText(StrUtil.maskMobile(userData.getMobileNo()));
        // Hides the bottom description. The next statement overwrites accountTypeFlag from the
        // launch bundle key "showAccountType". A missing key gives null, which is not "0", so
        // initData then shows the account type dropdown.
        tvBottomDesc.setVisibility(View.GONE);
        //判断是否显示账户类型选择
        accountTypeFlag = bundle.getString("showAccountType");
    }

    // The initializer is only a default. initView replaces it with the bundle value.
    private String accountTypeFlag = "0";//0不显示--1显示

    @Override
    protected void initData() {
        // With "0" the account type cannot be changed, and the name is locked unless a later
        // branch unlocks it.
        if ("0".equals(accountTypeFlag)) {//0不显示--1显示
            //不显示账户类型下拉
            iv_right_icon.setVisibility(View.GONE);
            let_name.setEnableEdit(false);
        } else {
            iv_right_icon.setVisibility(View.VISIBLE);
            let_name.setEnableEdit(true);
        }
        // Loads the first captcha. Its UUID is later sent with the SMS request and with the bind
        // request.
        refreshCaptcha();
        // An unauthenticated user must type both name and ID. The check with empty values still
        // returns whether photos, agreements and the secure phone prompt apply.
        if (!"1".equals(beRealAuth)) {
            //要实名认证
            ll_top_msg_content.setVisibility(View.VISIBLE);
            let_name.setEnableEdit(true);
            let_id_number.setVisibility(View.VISIBLE);
            let_name.setEditContent("");
            let_id_number.setEditContent("");
            reqCheckIdCardUpload("", "");
        } else {
            ll_top_msg_content.setVisibility(View.GONE);
            // This branch unlocks name and ID but sends no check here. The check runs later, when
            // either field loses focus.
            if ("1".equals(pubDataBean.getSupportNotLegalSettleCard())) {
                //显示开户名身份证号
                let_name.setEnableEdit(true);
                let_name.setEditContent("");
                let_id_number.setVisibility(View.VISIBLE);
                let_id_number.setEditContent("");
            } else {
                // Prefills only when the profile has a user name. The ID field is hidden but keeps
                // the profile ID, so submit's businessCode fallback and the check below still get
                // it.
                if (!TextUtils.isEmpty(userData.getUserName())) {
                    let_name.setEditContent(userData.getUserName());
                    let_id_number.setEditContent(userData.getIdCardNo());
                }
                let_name.setEnableEdit(false);
                let_id_number.setVisibility(View.GONE);

                reqCheckIdCardUpload(userData.getUserName(), userData.getIdCardNo());
            }
        }

        // Holds the single file currently being uploaded. uploadPhotoFile clears and refills it,
        // and onBindSuccess deletes the files it lists.
        photoPaths = new ArrayList<>(1);

        // 图片上传控件绑定适配器
        photoAdapter = new PhotoUploadAdapter(this);
        sgvIncomeMerchcaIntoPhotos.setAdapter(photoAdapter);
        photoAdapter.setListener(new PhotoUploadAdapter.PhotoActionListener() {
            @Override
            public void onQuestClick(PhotoInfo.Body model, int choosePosition) {

            }

            @Override
            public void onAddClick(PhotoInfo.Body model, int choosePosition) {
                // 每个选项的itemId不一致
                currentItemId = model.getItem_id();
                // A photo value of "1" means camera only. Both slots from initPhotoItems use "2",
                // so for them the album or camera dialog opens.
                if (TextUtils.equals(model.getPhoto(), "1")) {
                    // 拍照
                    setCurrentPhotoItem(String.valueOf(currentItemId));
                    // The slot id is recorded before the camera opens, so the result can be
                    // matched to this slot.
                    openCamera(true, currentItemId);
                } else {
                    // 拍照/相册
                    if (photoDialog == null) {
                        // Not cancelable by back press, but a touch outside closes it. The
                        // activity receives the choice in onSheetPhotoItemClick.
                        photoDialog = new ActionPhotoDialog(mContext)
                                .builder()
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(true);
                        photoDialog.setOnSheetPhotoItemClickListener(BindNewSettleCardAct.this);
                    }
                    photoDialog.show();
                }
            }
        });
        // Runs after the adapter exists, because it hands the slot list to photoAdapter.
        initPhotoItems();
    }

    @Override
    protected void eventOnClick() {
        hiv_account_type.setOnClickListener(this);
        rl_open_bank.setOnClickListener(this);
        // Made non-focusable so that, for account type "1", a tap counts as a click and the bank
        // name comes only from the lookup. A switch to type "2" makes it focusable for manual
        // entry.
        et_open_bank.setFocusable(false);
        et_open_bank.setFocusableInTouchMode(false);
        et_open_bank.setOnClickListener(this);
        hiv_open_area.setOnClickListener(this);
        let_open_zh.setOnClickListener(this);
        cbtnConfirm.setOnClickListener(this);
        iv_imagecode.setOnClickListener(this);
        tv_changeimagecode.setOnClickListener(this);
        cbtnGetGetsmscode.setOnClickListener(this);
        //用户协议改变
        cbXy.setOnClickListener(this);

        // When the name loses focus, checkIdCard validates the fields and may request the ID
        // check.
        let_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View vv, boolean isFouce) {
                if (isFouce){
                    //获得焦点
                    Logger.d("===let_id_number获得焦点焦点");
                }else{
                    Logger.d("====let_id_number失去焦点");
                    checkIdCard();
                }
            }
        });
        let_id_number.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Only for authenticated users: an invalid ID hides agreements and photos. They come
            // back only through a later ID check response, not through this watcher.
            @Override
            public void afterTextChanged(Editable s) {
                // 身份证号无效时隐藏协议和照片上传
                if ("1".equals(beRealAuth) && IdCardValidator.getInstance().isInvalidIdCard(s.toString())) {
                    if (rlUserAggrement.getVisibility() == View.VISIBLE) {
                        rlUserAggrement.setVisibility(View.GONE);
                    }
                    if (sgvIncomeMerchcaIntoPhotos.getVisibility() == View.VISIBLE) {
                        sgvIncomeMerchcaIntoPhotos.setVisibility(View.GONE);
                    }
                }
            }
        });
        // When the ID loses focus, checkIdCard runs, so the check follows the newest typed values.
        let_id_number.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override

            public void onFocusChange(View vv, boolean isFouce) {

                if (isFouce){
                    //获得焦点
                    Logger.d("===let_id_number获得焦点焦点");
                }else{
                    Logger.d("====let_id_number失去焦点");
                    checkIdCard();
                }
            }
        });
        let_card_no.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View vv, boolean isFouce) {
                if (isFouce){
                    //获得焦点
                    Logger.d("===et_open_bank获得焦点焦点");
                }else{
                    // For account type "2" the bank is typed by hand, so no lookup runs.
                    Logger.d("====et_open_bank失去焦点");
                    if ("2".equals(accountType)) {
                        return;
                    }
                    accountNo = let_card_no.getEditContent();
                    if (TextUtils.isEmpty(accountNo)) {
                        showError("请输入结算卡号");
                        return;
                    }
                    IdCardValidator.getInstance();
                    if (!IdCardValidator.isBankCardNo(accountNo)) {
                        showError("请输入正确的银行卡号");
                        return;
                    }

                    // Clears the old bank name before the lookup. Until onBankNameResult answers,
                    // submit sees an empty bank name and asks for the card number again, so a name
                    // from an earlier card cannot be submitted.
                    bankName = "";
                    et_open_bank.setText(bankName);
                    bankPresenter.reqBankName(accountNo, "");
                }
            }
        });
        // 监听键盘弹出与收回
        KeyboardVisibilityHelper.attach((Activity) mContext).setListener(new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                Logger.d("键盘弹出");
            }

            @Override
            public void onKeyboardHidden() {
                // If the keyboard closes while the card field still has focus, clearing the focus
                // fires the card field's focus listener. The bank lookup then runs without the
                // user tapping elsewhere.
                Logger.d("键盘收回");
                if ("2".equals(accountType)) {
                    return;
                }

                if (let_card_no != null && let_card_no.hasFocus()) {
                    clearCardNoFocus();
                }
            }
        });
    }

    @Override
    protected WebView createWebView() {
        // No embedded web view. Agreements open on their own route through openAgreementWeb.
        return null;
    }

    @Override
    protected String getPageTag() {
        return "albeza";
    }

    @Override
    public void onEmptyHook() {

    }

    @Override
    public void onCaptchaRefresh() {
        refreshCaptcha();
    }

    @Override
    public void onSmsCodeSent(String result) {
        // The timer is created once and restarted on every successful send. The server message is
        // shown through showError.
        if (countDownTimer == null) {
            createCountDown();
        }
        countDownTimer.start();
        showError(result);
    }

    @Override
    public void onBindSuccess(String result) {
        // Resets the static agreement flag so the next visit starts unchecked. It also deletes the
        // local upload copies.
        agreementSigned = false;
        if (photoPaths.size() > 0) {
            BitmapUtils2.deleteFiles(photoPaths);
        }

        if (!"1".equals(beRealAuth)) {
            // Marks the in-memory user as authenticated after the first successful bind.
            userData.setBeRealAuth("1");
        }

        showError(result);

        Intent intent = new Intent();
        // Returns RESULT_OK with an empty intent to the caller, then closes.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void showSubBankList(List<SubBankInfo.DataBean> dataBeans) {

        // 跳转到选择开户支行界面
        Bundle bundle = new Bundle();
        // The list goes into the bundle as Serializable through a cast. Request code 101 is
        // matched in onActivityResult.
        bundle.putSerializable("subBankList", (Serializable) dataBeans);
        goActivityForResult("/me/SelectBankActivity", bundle, 101);
    }
    @Override
    public void showCaptchaImage(byte[] captcha) {
        // Loads the raw captcha bytes. DiskCacheStrategy.RESOURCE stores only the decoded image on
        // disk.
        com.bumptech.glide.Glide.with(mContext).load(captcha).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE).into(iv_imagecode);
    }

    public void createCountDown() {
        // Runs 60 s with 1 s ticks. For example, a tick with 45300 ms left shows 45300/1000 =
        // "45s".
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onFinish() {
                // Skips the view update when the activity is already closing.
                if (!isFinishing()) {
                    cbtnGetGetsmscode.setEnabled(true);
                    cbtnGetGetsmscode.setText("重新获取");
                    cbtnGetGetsmscode.setTextColor(getResources().getColor(R.color.white));
                }

            }

            @Override
            public void onTick(long arg0) {


                cbtnGetGetsmscode.setEnabled(false);
                cbtnGetGetsmscode.setText(arg0 / 1000 + "s");
                cbtnGetGetsmscode.setTextColor(getResources().getColor(R.color.white));
            }
        };
    }

    // 获取开户银行
    @Override
    public void onBankNameResult(String bankName) {
        this.bankName = bankName;
        et_open_bank.setText(bankName);
    }

    // Builds the two ID slots, front with item id 9 and back with item id 10. Their server file
    // names stay empty until an upload succeeds, and submit checks exactly that.
    private void initPhotoItems() {
        photosBody = new ArrayList<>();
        PhotoInfo.Body photoIdCardF = new PhotoInfo.Body();
        photoIdCardF.setPhoto_address("");
        photoIdCardF.setItem_id(idCardFrontItemId);
        photoIdCardF.setItem_name("持卡人身份证头像面");
        photoIdCardF.setRemark("持卡人身份证头像面");
        photoIdCardF.setPhoto("2");
        photoIdCardF.setExampleGridImg_id(R.mipmap.icon_income_idcard_front);
        photoIdCardF.setExampleBigImg_id(R.mipmap.icon_income_idcard_front);
        photoIdCardF.setExampleSmallImg_id(R.mipmap.icon_income_idcard_front);

        PhotoInfo.Body photoIdCardB = new PhotoInfo.Body();
        photoIdCardB.setPhoto_address("");
        photoIdCardB.setItem_id(idCardBackItemId);
        photoIdCardB.setItem_name("持卡人身份证国徽面");
        photoIdCardB.setRemark("持卡人身份证国徽面");
        photoIdCardB.setPhoto("2");
        photoIdCardB.setExampleGridImg_id(R.mipmap.icon_income_idcard_back);
        photoIdCardB.setExampleBigImg_id(R.mipmap.icon_income_idcard_back);
        photoIdCardB.setExampleSmallImg_id(R.mipmap.icon_income_idcard_back);

        photosBody.add(photoIdCardF);
        photosBody.add(photoIdCardB);

        // 设置adapter
        photoAdapter.setPhotoList(photosBody);
    }

    /**
     * 是否显示身份证照片上传控件
     */
    private void showIdCardPhotos(boolean showIdCardDialog) {
        if (showIdCardDialog) {
            sgvIncomeMerchcaIntoPhotos.setVisibility(View.VISIBLE);
        } else {
            sgvIncomeMerchcaIntoPhotos.setVisibility(View.GONE);
        }
    }

    /**
     * 选择开户地区后的回调
     */
    private void onAreaSelected(String areaText, String province, String city, String district) {
        hiv_open_area.setRightText(areaText);
        hiv_open_area.setRightTextColor(getResources().getColor(R.color.gray_txt_color_1));
        accountProvince = province;
        accountCity = city;
    }

    /**
     * 选择开户地区
     */
    private void pickOpenArea() {
        // Hides the keyboard first so the picker is not covered.
        KeyboardUtils.hideSoftInput(this);
        AddressPicker.with(this).create().show((areaText, province, city, district) -> onAreaSelected(areaText, province, city, district));
    }

    /**
     * 上传选择的照片
     */
    private void uploadPhotoFile(File newUpFile) {
        // The upload type depends on the current slot: front is "A002", back is "A003", and any
        // other slot gets "". The loading dialog cannot be cancelled while the request runs.
        String absolutePath = newUpFile.getAbsolutePath();
        photoPaths.clear();
        photoPaths.add(absolutePath);
        String fileType = currentItemId == idCardFrontItemId ? "A002" : currentItemId == idCardBackItemId ? "A003" : "";
        showLoadingDialog(getString(R.string.loading_msg)).setCancelable(false);
        uploadPresenter.reqCommonUploadFile(fileType, photoPaths);
        // onUploadResult uses this path as the slot's thumbnail.
        photoPath = absolutePath;
    }

    @Override
    protected void onPhotoSelected(File imgFile, Bitmap photo, int whichActionPhoto) {
        uploadPhotoFile(imgFile);
    }

    /**
     * 图片上传结果
     */
    @Override
    public void onUploadResult(CommonUploadFileInfo.Data data) {
        // A null result returns without a message, and the slot stays empty.
        if (data == null) {
            return;
        }
        try {
            // The result goes to whichever slot currentItemId names when the callback arrives.
            if (currentItemId == idCardFrontItemId) {
                // 身份证头像面
                frontPicName = data.getFileName();
                ocrCertName = data.getName();
                ocrCertNo = data.getIdCardNo();
            } else if (currentItemId == idCardBackItemId) {
                // 身份证国徽面
                positivePic = data.getFileName();
                certValidity = data.getIdValidEnd();
            }
            //更新对应照片的展示
            for (int i = 0; i < photosBody.size(); i++) {
                // Sets both the local thumbnail path and the server name. The server name is what
                // submit checks.
                if (photosBody.get(i).getItem_id() == currentItemId) {
                    photosBody.get(i).setFilaPath(photoPath); // 照片的绝对路径
                    photosBody.get(i).setService_pic_name(currentItemId == idCardBackItemId ? positivePic : frontPicName); // 服务端文件名
                    photoAdapter.notifyDataSetChanged();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            Logger.d(e.getMessage());
        }

    }

    @Override
    public void onCheckIdCardUploadImg(CheckIdCardUploadImgInfo.Data response) {
        if (response == null) {
            return;
        }
        // isShowDialog decides whether submit requires the two ID photos.
        needsUploadPhoto = response.isShowDialog();
        // For an authenticated user the grid stays hidden while the ID field is empty. When the
        // profile fills the hidden ID field, the second branch applies and follows
        // needsUploadPhoto.
        if ("1".equals(beRealAuth) && TextUtils.isEmpty(let_id_number.getEditContent())) {
            sgvIncomeMerchcaIntoPhotos.setVisibility(View.GONE);
        } else if ("1".equals(beRealAuth) && !TextUtils.isEmpty(let_id_number.getEditContent())) {
            showIdCardPhotos(needsUploadPhoto);
            "1".equals(pubDataBean.getSupportNotLegalSettleCard());
        } else {
            showIdCardPhotos(needsUploadPhoto);
        }
        // Stored on the static field. Together with an empty safe mobile and no skip flag from
        // ConfigUtils it opens the secure phone prompt.
        notLegalCardShown = response.isShowNotLegalCard();
        safeMobileNo = response.getSafeMobileNo();
        if (!ConfigUtils.isSkipSecurePhone(this) && notLegalCardShown && TextUtils.isEmpty(safeMobileNo)) {
            showSecurePhoneDialog("为了您的资金安全，需设置安全手机号。");
        }
        // The agreement list is replaced only when the response has entries. An empty or missing
        // list leaves the earlier agreements as they were.
        if (response.getAgreementListVersion2() != null && response.getAgreementListVersion2().size() > 0) {
            agreementList.clear();
            agreementList = response.getAgreementListVersion2();
            rlUserAggrement.setVisibility(View.VISIBLE);
            showAgreementText();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch picked on SelectBankActivity (request 101) fills 开户支行, 支行全称 and the cnapsNo sent on submit.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            // The picker returns a SubBankInfo.DataBean under the key "subBank". The branch name
            // fills both branch fields, and cnapsNo is kept for the request.
            SubBankInfo.DataBean subBank = (SubBankInfo.DataBean) data.getSerializableExtra("subBank");
            cnapsNo = subBank.getCnapsNo();
            let_open_zh.setText(subBank.getSubBankName());
            let_branch_bank_name.setEditContent(subBank.getSubBankName());
            let_interbank_number.setEditContent(cnapsNo);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hiv_account_type:// 账户类型
                // With the flag at "0", tapping the row does nothing.
                if ("0".equals(accountTypeFlag)){//0不显示--1显示
                    //不显示账户类型下拉
                    return;
                }
                // The two string arrays are paired by index into label and value items.
                String[] accountType2 = getResources().getStringArray(R.array.account_type);
                String[] accountTypeValue2 = getResources().getStringArray(R.array.account_type_value);
                showAccountTypeDialog(hiv_account_type, accountType2, accountTypeValue2);
                break;
            case R.id.hiv_open_area://开户地区
                pickOpenArea();

                break;
            // The branch query runs only for account type "2". It needs a card number that passes
            // isBankCardNo and a picked city.
            case R.id.let_open_zh:// 查询开户支行
                if (TextUtils.equals("1", accountType)) {
                    return;
                }

                accountNo = let_card_no.getEditContent();

                IdCardValidator.getInstance();
                if (!IdCardValidator.isBankCardNo(accountNo)) {
                    showError("请输入结算卡号");
                    return;
                }

                if (TextUtils.isEmpty(accountCity)) {
                    showError("请选择开户地区");
                    return;
                }

                areaBankPresenter.reqSubBankList(accountNo, accountCity);

                // The loading indicator starts after the request is sent. The branch list returns
                // through showSubBankList.
                showLoading();
                break;
            case R.id.et_open_bank:
            case R.id.rl_open_bank:
                Logger.d("点击了开户行控件父控件或者子控件");
                // For account type "2" the bank field is typed by hand, so the tap is left to
                // normal editing.
                if ("2".equals(accountType)) {// 对公状态下按正常操作处理
                    return;
                }

                accountNo = let_card_no.getEditContent();

                if (TextUtils.isEmpty(accountNo)) {
                    showError("请输入结算卡号");
                    return;
                }

                IdCardValidator.getInstance();
                if (!IdCardValidator.isBankCardNo(accountNo)) {
                    showError("请输入正确的银行卡号");
                    return;
                }

                // Removing focus from the card field fires its focus listener, which starts the
                // bank lookup. If the field had no focus, nothing more happens.
                clearCardNoFocus();

                break;
            case R.id.cbtn_get_getsmscode:   // 获取验证码

                sendSmsCode();
                break;
            case R.id.cbtn_confirm: // 提交
                submitBindCard();
                break;
            case R.id.tv_changeimagecode: // 更换验证码
            case R.id.iv_imagecode: // 获取图形验证码
                refreshCaptcha();
                break;
            case R.id.cb_xy: // 用户协议改变
                // CheckedTextView does not toggle itself. The static flag is flipped and then
                // copied into the checkbox.
                agreementSigned = !agreementSigned;
                cbXy.setChecked(agreementSigned);
                break;
        }
    }


    /**
     * 如果let_card_no有焦点，则清除焦点
     */
    private void clearCardNoFocus() {
        if (let_card_no != null && let_card_no.hasFocus()) {
            Logger.d("有焦点，开始清除焦点");
            let_card_no.clearFocus();
        }

    }

    /**
     * 清空输入内容
     */
    private void clearInputs() {
        let_id_number.setEditContent("");
        let_card_no.setEditContent("");
        let_branch_bank_name.setEditContent("");
        et_open_bank.setText("");
        let_open_phone.setEditContent("");
        let_imagecode.setEditContent("");
        let_smsCode.setEditContent("");
        accountNameOverride = "";
        idNUm = "";
        accountNo = "";
        mobileNo = "";
        accountProvince = "";
        accountCity = "";
        requestParams = "";
        accountType = "1";
        selectedSn = "";
        bankName = "";
        cnapsNo = "";
        subBankName = "";
    }

    /**
     * 刷新图形验证码
     */
    private void refreshCaptcha() {
        // Each refresh makes a new UUID. The SMS request and the bind request must carry the UUID
        // of the image the user answered.
        captchaUuid = ListUtils.getUuid();
        let_imagecode.setEditContent("");
        captchaPresenter.getLoadCaptcha(captchaUuid);
    }

    /**
     * 提交绑定银行卡信息
     */
    private void submitBindCard() {
        if (TextUtils.isEmpty(accountType)) {
            showError("请选择账户类型");
            return;
        }
        // Re-reads the bank name from the field. For type "1" it holds the looked-up name, and for
        // type "2" the typed one.
        bankName = et_open_bank.getText().toString().trim();

        if (TextUtils.equals("1", accountType)) {
            // Every slot needs a server file name first. Then the front must have given a name and
            // number, and the back a validity date. For example, with only the front uploaded the
            // message asks for the back-side photo.
            if (needsUploadPhoto) {
                // 验证需要上传的图片是否都已选择
                int photoSize = photosBody.size();
                for (int i = 0; i < photoSize; i++) {
                    if (TextUtils.isEmpty(photosBody.get(i).getService_pic_name())) {
                        showError("请上传" + photosBody.get(i).getItem_name());
                        return;
                    }
                }
                if (TextUtils.isEmpty(ocrCertName) || TextUtils.isEmpty(ocrCertNo)) {
                    showError("请重新上传持卡人身份证头像面");
                    return;
                }
                if (TextUtils.isEmpty(certValidity)) {
                    showError("请重新上传持卡人身份证国徽面");
                    return;
                }
            }
            if (TextUtils.isEmpty(let_name.getEditContent())) {
                showError("请输入开户名");
                return;
            }

            // The ID number is validated here only when the public settings allow a holder other
            // than the user. Otherwise idNUm keeps its earlier value and businessCode falls back
            // to the ID field.
            if ("1".equals(pubDataBean.getSupportNotLegalSettleCard())) {
                //显示开户名身份证号
                idNUm = let_id_number.getEditContent();
                if (IdCardValidator.getInstance().isInvalidIdCard(idNUm)) {
                    showError("请输入有效的身份证号码");
                    return;
                }
            }
            accountNo = let_card_no.getEditContent();

            // 检查银行卡号和开户行
            if (TextUtils.isEmpty(accountNo)) {
                showError("请输入结算卡号");
                return;
            }

            // 银行卡卡号无对应的开户行
            if (TextUtils.isEmpty(bankName)) {
                showError("请重新输入结算卡号");
                return;
            }

            mobileNo = let_open_phone.getEditContent();

            if (TextUtils.equals("1", accountType) && TextUtils.isEmpty(mobileNo)) {
                showError("请输入预留手机号码");
                return;
            }

        } else {
            // Account type "2" needs name, account number, full branch name and a typed bank name.
            // No phone or ID is required.
            if (TextUtils.isEmpty(let_name.getEditContent())) {
                showError("请输入开户名");
                return;
            }

            accountNo = let_card_no.getEditContent();

            if (TextUtils.isEmpty(accountNo)) {
                showError("请输入开户账号");
                return;
            }
            subBankName = let_branch_bank_name.getEditContent();

            if (TextUtils.isEmpty(subBankName)) {
                showError("请输入开户支行全称");
                return;
            }


            if (TextUtils.isEmpty(bankName)) {
                showError("请输入开户行");
                return;
            }
        }

        String smsCode = let_smsCode.getEditContent();

        if (TextUtils.isEmpty(smsCode)) {
            showError("请输入短信验证码");
            return;
        }

        //如果有协议，未选择
        if (agreementList.size() > 0) {
            if (!agreementSigned) {
                showAgreementDialog();
                return;
            }
        }

        bindParams.clear();
        bindParams.put("accountType", accountType);
        // accountName uses accountNameOverride if set, else the name field. businessCode uses
        // idNUm, else the ID field, which may hold the hidden profile ID.
        bindParams.put("accountName", TextUtils.isEmpty(accountNameOverride) ? let_name.getEditContent() : accountNameOverride);
        bindParams.put("businessCode", TextUtils.isEmpty(idNUm) ? let_id_number.getEditContent() : idNUm);
        bindParams.put("accountNo", accountNo);
        // mobileNo is sent only for account type "1". cnapsNo and subBankName come from the branch
        // picker or manual entry and may be empty.
        if (TextUtils.equals("1", accountType)) {
            bindParams.put("mobileNo", mobileNo);
        }
        bindParams.put("bankName", bankName);
        bindParams.put("accountProvince", accountProvince);
        bindParams.put("accountCity", accountCity);
        bindParams.put("cnapsNo", cnapsNo);
        bindParams.put("subBankName", subBankName);
        bindParams.put("uuid", captchaUuid);
        bindParams.put("verifyCode", smsCode);

        // 上传图片
        if (TextUtils.equals("1", accountType) && needsUploadPhoto) {
            CertificatesInfo certificatesInfo = new CertificatesInfo();
            certificatesInfo.setPositivePic(positivePic);
            certificatesInfo.setReversePic(frontPicName);
            certificatesInfo.setCertValidity(certValidity);
            certificatesInfo.setOcrCertName(ocrCertName);
            certificatesInfo.setOcrCertNo(ocrCertNo);
            bindParams.put("certificatesInfo", certificatesInfo);
            bindParams.put("uploadOcr", "1");
        } else {
            bindParams.put("uploadOcr", "0");
        }
        //是否签订协议
        bindParams.put("signAgreement", agreementSigned ? "1" : "0");
        //协议名称
        if (agreementList.size() > 0 && agreementSigned) {
            bindParams.put("agreementNames", joinAgreementNames());
        }

        // 日志中不输出短信验证码
        Map<String, Object> logParams = new HashMap<>(bindParams);
        logParams.remove("verifyCode");
        Logger.d("BindNewSettleCardAct-->params=" + new Gson().toJson(logParams));

        settleCardPresenter.bindNewSettleCard(bindParams);
    }

    /**
     * 拼接协议名称
     */
    private String joinAgreementNames() {
        // Joins the names with commas. For example, agreements "A" and "B" give "A,B", and an
        // empty or null list gives "".
        String names = "";
        if (agreementList != null && !agreementList.isEmpty()) {
            List<String> ns = new ArrayList<>();
            for (AgreementListInfo info : agreementList) {
                ns.add(info.getAgreementName());
            }
            names = String.join(",", ns);
        }
        return names;
    }

    /**
     * 展示公共信息中的协议
     */
    private void showPubDataAgreements() {
        // Replaces the current agreement list with the one from the public data. The row is shown
        // only when that list has entries.
        agreementList = pubDataBean.getAgreementList();
        if (agreementList.size() > 0) {
            rlUserAggrement.setVisibility(View.VISIBLE);
            showAgreementText();
        }
    }


    /**
     * 获取短信验证码
     */
    private void sendSmsCode() {
        // Only the image code is checked here. The phone is sent as typed, even when empty,
        // together with the captcha UUID and the type "BIND_SETTLE_CARD".
        String mobile = let_open_phone.getEditContent();
        String imgCode = let_imagecode.getEditContent();
        if (TextUtils.isEmpty(imgCode)) {
            showError("图形验证码不能为空！");
            return;
        }
        smsParams.clear();
        smsParams.put("imageUuid", captchaUuid);
        smsParams.put("imageCode", imgCode);
        smsParams.put("mobilePhone", mobile);
        smsParams.put("type", "BIND_SETTLE_CARD");
        smsPresenter.sendSMSCode(smsParams);
    }

    /**
     * 查询结算账户身份证是否需要上传相片
     */
    private void reqCheckIdCardUpload(String name, String idCardNo) {
        // Sends the name and ID under the keys "name" and "id". The answer arrives in
        // onCheckIdCardUploadImg.
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("id", idCardNo);
        idCardPresenter.reqCheckIdCardUploadImg(params);
    }


    /**
     * 展示协议文本
     */
    private void showAgreementText() {
        SpanUtils spanUtils = new SpanUtils();
        // Uses the toggle variant, so tapping the leading text also flips the agreement flag.
        spanUtils = buildAgreementSpan(spanUtils, "我已阅读并同意", agreementList, true);

        SpannableStringBuilder spannableStringBuilder = spanUtils.create();
        tvXieyiUser.setText(spannableStringBuilder);
        // Without this movement method the clickable spans would not react to taps.
        tvXieyiUser.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 清空协议列表
     */
    private void clearAgreements() {
        // With an empty list, submit skips the agreement dialog and sends no agreement names.
        agreementList.clear();
        rlUserAggrement.setVisibility(View.GONE);
    }

    /**
     * 显示账户类型选择
     */
    private void showAccountTypeDialog(final HorizontalItemView anchor, String[] merchantArray, String[] valueArray) {
        // Refills the shared item list each time. valueArray must have at least as many entries as
        // merchantArray.
        selectItems.clear();

        for (int i = 0; i < merchantArray.length; i++) {
            SelectItem selectItem = new SelectItem(merchantArray[i], valueArray[i]);
            selectItems.add(selectItem);
        }
        SelectDialog.createBuilder(mContext)
                .setItems(selectItems).build().show(anchor, new SelectDialog.SelectCallback() {
            @Override
            public void onSelected(SelectItem item) {
                // 切换开户类型需要清空已输入的内容
                clearInputs();
                String name = item.getName();
                String value = item.getValue();
                accountType = value;
                anchor.setRightText(name);
                anchor.getRightTv().setTag(value);
                // Account type "1" repeats the initData logic for the name and ID fields. The bank
                // field goes back to read-only, filled by the lookup.
                if ("1".equals(value)) {//对私
                    if (!"1".equals(beRealAuth)) {
                        // 开户名必填、身份证号必填
                        let_name.setEnableEdit(true);
                        let_id_number.setVisibility(View.VISIBLE);
                        let_name.setEditContent("");
                        let_id_number.setEditContent("");
                        reqCheckIdCardUpload("", "");
                    } else {
                        if ("1".equals(pubDataBean.getSupportNotLegalSettleCard())) {
                            //显示开户名身份证号
                            let_name.setEnableEdit(true);
                            let_name.setEditContent("");
                            let_id_number.setVisibility(View.VISIBLE);
                            let_id_number.setEditContent("");
                        } else {
                            // 开户名不可编辑、身份证号隐藏不显示
                            let_name.setEditContent(userData.getUserName());
                            let_id_number.setEditContent(userData.getIdCardNo());
                            let_name.setEnableEdit(false);
                            let_id_number.setVisibility(View.GONE);
                            // 查询认证信息是否需要上传照片
                            reqCheckIdCardUpload(userData.getUserName(), userData.getIdCardNo());
                        }
                    }
                    let_card_no.setLabel("银行卡号");
                    let_card_no.setHintText("请输入结算卡号");
                    // 隐藏开户支行全称控件
                    let_branch_bank_name.setVisibility(View.GONE);
                    let_open_phone.setVisibility(View.VISIBLE);
                    view_one.setVisibility(View.VISIBLE);
                    view_two.setVisibility(View.GONE);
                    // 开户行
                    tv_open_bank.setText("开户行");
                    et_open_bank.setFocusableInTouchMode(false);
                    et_open_bank.setFocusable(false);
                    et_open_bank.setText("");
                    et_open_bank.setHint("系统自动识别");
                } else {//对公
                    // 开户名可编辑、身份证号隐藏
                    let_name.setEditContent("");
                    let_name.setEnableEdit(true);
                    let_id_number.setVisibility(View.GONE);
                    sgvIncomeMerchcaIntoPhotos.setVisibility(View.GONE);

                    let_card_no.setLabel("开户账号");
                    let_card_no.setHintText("请输入开户账号");
                    // 显示开户支行全称控件
                    let_branch_bank_name.setVisibility(View.VISIBLE);
                    // 隐藏预留手机号码控件
                    let_open_phone.setVisibility(View.GONE);
                    view_one.setVisibility(View.GONE);
                    view_two.setVisibility(View.VISIBLE);
                    // 开户银行
                    tv_open_bank.setText("开户银行");
                    et_open_bank.setFocusableInTouchMode(true);
                    et_open_bank.setFocusable(true);
                    et_open_bank.setText("");
                    et_open_bank.setHint("请输入开户银行全称");

                    // 对公时清空协议相关信息
                    clearAgreements();
                }
            }
        });
    }

    /**
     * 验证身份证，需要时上传图片
     */
    private void checkIdCard() {
        // 校验身份证
        String userName = let_name.getEditContent();
        // An unauthenticated user with both fields empty still gets a check with empty values. A
        // name without a valid ID shows an error and sends nothing.
        String idCardNo = let_id_number.getEditContent();
        if (!"1".equals(beRealAuth)) {
            if (TextUtils.isEmpty(userName) && TextUtils.isEmpty(idCardNo)) {
                reqCheckIdCardUpload("", "");
            } else if (TextUtils.isEmpty(userName)) {
                showError("请输入开户名");
            } else {
                IdCardValidator idCardValidator = IdCardValidator.getInstance();
                if (idCardValidator.isInvalidIdCard(idCardNo)) {
                    showError("请输入正确的的身份证号码");
                    return;
                }
                // 查询认证信息是否需要上传照片
                reqCheckIdCardUpload(userName, idCardNo);
            }
        } else {
            // An authenticated user needs both name and ID, and the ID must pass the validator,
            // before the check is requested.
            if (TextUtils.isEmpty(userName)) {
                showError("请输入开户名");
            } else if (TextUtils.isEmpty(idCardNo)) {
                showError("请输入身份证号");
            } else {
                IdCardValidator idCardValidator = IdCardValidator.getInstance();
                if (idCardValidator.isInvalidIdCard(idCardNo)) {
                    showError("请输入正确的的身份证号码");
                    return;
                }
                // 查询认证信息是否需要上传照片
                reqCheckIdCardUpload(userName, idCardNo);
            }
        }
    }

    /**
     * 显示协议选择的提示消息
     */
    private void showAgreementDialog() {
        // Returns early if this dialog is already showing, so repeated submit taps do not stack
        // dialogs.
        if (commonDialog != null && commonDialog.isShowing()) {
            return;
        }
        SpanUtils spanUtils = new SpanUtils();
        // Built with the non-toggle variant, using larger, darker text. Tapping its lead text does
        // not change the flag.
        spanUtils = buildAgreementSpan(spanUtils, "为了更好地保障您的合法权限，请您阅读并同意", agreementList, false);
        SpannableStringBuilder agreementText = spanUtils.create();
        commonDialog = CommomDialog.with(mContext).setView(R.layout.dialog_commom_agreement)
                .setViewListener(new CommomDialog.ContentViewListener() {
                    @Override
                    public void onView(View vv) {
                        TextView title = vv.findViewById(butterknife.R.id.title);
                        title.setText("服务协议确认");
                        TextView content = (TextView) vv.findViewById(R.id.content);
                        content.setText(agreementText);
                        content.setGravity(Gravity.LEFT);//居左
                        content.setMovementMethod(LinkMovementMethod.getInstance());
                        TextView tv_cancel = vv.findViewById(R.id.cancel);
                        TextView tv_submit = vv.findViewById(R.id.submit);
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel only closes. The agreement stays unaccepted and nothing
                                // is sent.
                                commonDialog.dismiss();
                            }
                        });
                        tv_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirm accepts the agreements, checks the box, and runs the
                                // full submit again.
                                commonDialog.dismiss();

                                agreementSigned = true;//弹框同意，协议已选择为true
                                //选择协议
                                cbXy.setChecked(true);
                                //提交绑定信息
                                submitBindCard();
                            }
                        });
                    }
                });
        commonDialog.setCanceledOnTouchOutside(true);
        commonDialog.show();
    }

    /**
     * 提示设置安全手机号
     */
    private void showSecurePhoneDialog(String msg) {
        CustomShowDialog dialog = DialogUtils.createTipDialog(mContext, "温馨提示", msg, "取消", "去设置",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the secure phone settings with an intent flag naming this flow. On
                        // return, onResume repeats the ID check if both fields are filled.
                        bundle = new Bundle();
                        bundle.putString("intent_flag", "ADD_SETTLE_CARD_INFO_PATH");
                        goActivity("/resterpwd/SecurePhoneSetAct", bundle);
                    }
                });
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears name and ID and hides photos and agreements, so submit cannot pass
                // until the user types them again.
                let_name.setEditContent("");
                let_id_number.setEditContent("");
                sgvIncomeMerchcaIntoPhotos.setVisibility(View.GONE);
                rlUserAggrement.setVisibility(View.GONE);
            }
        });
        // The dialog is shown only while the activity is alive and not already showing it.
        if (!isFinishing() && !dialog.isShowing()) {
            dialog.setDismissOnclick(true);
            dialog.show();
        }
    }

    /**
     * 打开协议网页
     */
    private void openAgreementWeb(String title, String jumpContent) {
        // The URL is passed under "canps_query", and the same string is also the intent flag.
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("canps_query", jumpContent);
        bundle.putString("intent_flag", "canps_query");
        goActivity("/config/path/WebViewRichTxtAct", bundle);
    }

    // clickToggle selects 12 sp grey lead text that flips the agreement flag, or 15 sp darker text
    // that does not. Each agreement follows as a link in the theme color.
    private SpanUtils buildAgreementSpan(SpanUtils spanUtils, String strShuoming, List<AgreementListInfo> agreementList, final boolean clickToggle) {
        int agreementColor = getResources().getColor(R.color.color_9197A6);
        int checkColor;
        int textSize;
        if (clickToggle) {
            checkColor = getResources().getColor(R.color.color_9197A6);
            textSize = 12;
        } else {
            checkColor = getResources().getColor(R.color.color_48526A);
            textSize = 15;
        }
        spanUtils.append(strShuoming).setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View v) {
                if (clickToggle) {
                    agreementSigned = !agreementSigned;
                    cbXy.setChecked(agreementSigned);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {

            }
        }).setBackgroundColor(Color.WHITE).setForegroundColor(agreementColor).setFontSize(textSize, true);
        if (agreementList != null && agreementList.size() > 0) {
            for (int i = 0; i < agreementList.size(); i++) {
                // The name is wrapped for display. The raw name and URL are captured for the click
                // handler.
                String name = wrapAgreementName(agreementList.get(i).getAgreementName());
                String agreementName = agreementList.get(i).getAgreementName();
                String agreementUrl = agreementList.get(i).getAgreementUrl();
                spanUtils.append(name).setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View v) {
                        try {
                            if (!TextUtils.isEmpty(agreementUrl)) {
                                String storeNewUrl = "";
                                // Parameters are appended only while the name field is editable. A
                                // locked name opens the plain URL.
                                if (let_name.isEnabled()) { // 如果开户名可以编辑则跳转带开户名的页面
                                    String titleEncode = "";
                                    if (!TextUtils.isEmpty(agreementName)) {
                                        titleEncode = URLEncoder.encode(agreementName, "utf-8");
                                    }

                                    String encodeIdCardNo = "";
                                    String idCardNo = let_id_number.getEditContent();
                                    if (!TextUtils.isEmpty(idCardNo)) {
                                        // The ID number is placed between fixed prefix and suffix
                                        // strings, then the bytes are Base64-encoded. The title
                                        // and account name are URL-encoded as UTF-8.
                                        String deCodeIdCardNo = "ltb96-3852" + idCardNo + "-7410";
                                        String baseEncode = Base64Utils.encode(deCodeIdCardNo.getBytes());

                                        encodeIdCardNo = baseEncode;
                                    }
                                    //开户名
                                    String accountNameEncode = "";
                                    String accountName = let_name.getEditContent();

                                    if (!TextUtils.isEmpty(accountName)) {
                                        accountNameEncode = URLEncoder.encode(accountName, "utf-8");
                                    }
                                    Logger.d("titleEncode=" + titleEncode);
                                    Logger.d("encodeIdCardNo=" + encodeIdCardNo);
                                    Logger.d("accountNameEncode=" + accountNameEncode);
                                    // For authenticated users only names containing "推广" get the
                                    // parameters, and other agreements open unchanged.
                                    if ("1".equals(beRealAuth)) {
                                        if (agreementName.contains("推广")){//推广协议带开户名和身份证号
                                            storeNewUrl = agreementUrl
                                                    + "&title=" + titleEncode
                                                    + "&ID=" + encodeIdCardNo
                                                    + "&name=" + accountNameEncode
                                                    + "&userName=" + accountNameEncode
                                    ;
                                            openAgreementWeb(agreementName, storeNewUrl);
                                        }else {//否则不需要带开户名
                                            openAgreementWeb(agreementName, agreementUrl);
                                        }
                                    } else {
                                        //如果是推广协议
                                        if (agreementName.contains("推广")){
                                            //拼接上开户名和身份证号
                                            storeNewUrl = agreementUrl
                                                    + "&title=" + titleEncode
                                                    + "&ID=" + encodeIdCardNo
                                                    + "&name=" + accountNameEncode
                                                    + "&userName=" + accountNameEncode
                                            ;
                                        }else {
                                            //其他协议需要去除链接中的&userName=,再拼接参数
                                            String newAgreementUrl = agreementUrl.replace("&userName=", "");

                                            storeNewUrl = newAgreementUrl

                                                                 + "&title=" + titleEncode
                                                                 + "&ID=" + encodeIdCardNo
                                                                 + "&name=" + accountNameEncode
                                                                 + "&userName=" + accountNameEncode;
                                        }
                                        openAgreementWeb(agreementName, storeNewUrl);

                                    }
                                } else { // url后不拼开户名，直接打开网页加载协议
                                    openAgreementWeb(agreementName, agreementUrl);
                                }

                            }
                        } catch (Exception e) {
                            // Encoding failures and any other exception end up here, and the page
                            // is not opened.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint textPaint) {

                    }
                }).setBackgroundColor(Color.WHITE).setForegroundColor(getResources().getColor(R.color.unify_bg)).setFontSize(textSize, true);
            }
        }
        return spanUtils;
    }


    // Turns "X" into "《X》 " with a trailing space. An empty or null name gives "", so that
    // agreement shows no visible text.
    private String wrapAgreementName(String mAgreementName) {
        String agreementName = "";
        if (!TextUtils.isEmpty(mAgreementName)) {
            agreementName = "《" + mAgreementName + "》 ";
        }
        return agreementName;
    }

    @Override
    public void onSheetPhotoItemClick(int whichActionSheet) {
        // Item 0 opens the album and item 1 the camera. The ID slots use the ID-card camera, front
        // as IDCARD_POSITIVE and back as IDCARD_NEGATIVE.
        switch (whichActionSheet) {
            case 0:
                // 调用相册
                openAlbum(true);
                break;
            case 1:

                // 调用相机
                if (idCardFrontItemId == currentItemId) {
                    openIdCardCamera(true, 0, CameraActivity.c_2.IDCARD_POSITIVE);
                } else if (idCardBackItemId == currentItemId) {
                    openIdCardCamera(true, 0, CameraActivity.c_2.IDCARD_NEGATIVE);
                } else {
                    openCamera(true, 0);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels the countdown so its ticks stop touching the button after the screen is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the ID check on every resume while both fields are filled, for example after
        // returning from the secure phone or agreement pages.
        String userName = let_name.getEditContent();
        String idCardNo = let_id_number.getEditContent();
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(idCardNo)) {
            reqCheckIdCardUpload(userName, idCardNo);
        }
    }

    // No view in this class registers the activity itself as focus listener. Each field uses its
    // own anonymous listener.
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

}
