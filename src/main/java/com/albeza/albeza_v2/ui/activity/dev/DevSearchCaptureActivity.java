/*
 * Runs a camera barcode and QR scanner for device-transfer flows and routes each decoded text
 * according to the SCAN_TYPE given in the launch bundle. Camera setup follows the surface
 * lifecycle: onResume opens the camera at once if the surface still exists or waits for
 * surfaceCreated, and onPause stops the decode handler and closes the camera driver. Decoded text,
 * whether from the live camera through handleDecode or from a gallery image returned to
 * onActivityResult, goes to handleDecodedContent. That method either hands the text back to the
 * caller or sends an SN lookup through one of two presenters. The lookup answer arrives in
 * onScanSnResult or onScanSnGroupInfo, and handleScanResult then opens the result page, opens a
 * machine list awaited under request code 5, or returns the data to the caller.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.bean.GotoMerchantInfo;
import com.albeza.albeza_v2.bean.RequestScanParamsInfo;
import com.albeza.albeza_v2.bean.ScanSnGetGroupInfoRsBean;
import com.albeza.albeza_v2.scanner.camera.CameraManager;
import com.albeza.albeza_v2.scanner.decoding.CaptureActivityHandler;
import com.albeza.albeza_v2.scanner.decoding.FinishListener;
import com.albeza.albeza_v2.scanner.decoding.InactivityTimer;
import com.albeza.albeza_v2.presenter.orders.MerchantInfoView;
import com.albeza.albeza_v2.presenter.orders.PbTransferPresenter2;
import com.albeza.albeza_v2.presenter.capture.CaptureScanPresenter;
import com.albeza.albeza_v2.presenter.capture.CaptureScanView;
import com.albeza.albeza_v2.presenter.scangroup.ScanGroupPresenter;
import com.albeza.albeza_v2.presenter.scangroup.ScanGroupView;
import com.albeza.albeza_v2.ui.activity.BaseScanCaptureAct;
import com.albeza.albeza_v2.util.CommonUtils;
import com.albeza.albeza_v2.util.QrCodeDecoder;
import com.albeza.albeza_v2.zxing.view.ViewfinderView;
import com.albeza.albeza_v2_ltb.R;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * 扫描二维码/扫条形码
 */
@Route(path = "/dev/DevSearchCaptureActivity")
@RequiresPresenter(presenter = {CaptureScanPresenter.class, ScanGroupPresenter.class, PbTransferPresenter2.class})
public class DevSearchCaptureActivity extends BaseScanCaptureAct implements ScanGroupView, CaptureScanView, MerchantInfoView, SurfaceHolder.Callback {

    Integer maxRetry = 15;

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    // Request code for the image chooser opened by openImagePicker and matched in
    // onActivityResult; it must stay distinct from 5, the code used for the machine-list screens.
    public static final int PICK_IMAGE_REQUEST = 1229;//选择图库
    // Set on the UI thread from the picker's answer before the decoding thread reads it.
    private String imagePath;//图库中图片的路径

    // Camera index passed to CameraManager.openDriver; initView resets it to 0.
    public int cameraId = 0;

    // True between surfaceCreated and surfaceDestroyed. onResume reads it to choose between
    // opening the camera itself and waiting for the callback, and surfaceCreated reads it so the
    // camera is not opened twice.
    private boolean hasSurface;
    // Set to null in onResume, like characterSet, and passed unchanged to the
    // CaptureActivityHandler constructor.
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    // Reset on each decode and shut down in onDestroy.
    public InactivityTimer inactivityTimer;
    private Map<String, Object> extraParams = new HashMap<>();
    private boolean finishing = false;
    // Created by initCamera only when null and cleared in onPause after quitSynchronously, so each
    // resume gets a new handler; it is null while the page is paused.
    private CaptureActivityHandler captureHandler;
    private ViewfinderView viewfinderView;

    /**
     * 扫描类型
     */
    private String scanType = "";
    // Read from the launch bundle. Its activity, hardware and group numbers fill the SN lookup,
    // and it is forwarded to every next screen; requestSnGroupInfo dereferences it, so the
    // transfer scan types need it in the bundle.
    private RequestScanParamsInfo scanRequest;  //扫描拨机实体

    private MediaPlayer mediaPlayer;
    // Set in onResume: true only when the ringer is in normal mode, while vibration stays enabled
    // in every mode.
    private boolean playBeep;
    private boolean vibrateEnabled;
    // Milliseconds passed to Vibrator.vibrate.
    private static final long VIBRATE_DURATION = 200L;
    // One map reused by every lookup; requestSnGroupInfo clears it first so keys from one request
    // shape do not carry over into the other.
    Map<String, Object> requestParams = new HashMap<String, Object>();


    private String lastSn = "";
    private String lastActivityNo = "";
    private String lastGroupNo = "";
    private String lastHardwareNo = "";

    @InjectPresenter
    CaptureScanPresenter scanPresenter;
    @InjectPresenter
    ScanGroupPresenter groupPresenter;
    @InjectPresenter
    PbTransferPresenter2 pbTransferPresenter;


    @Override
    protected int getContentView() {
        return R.layout.activity_dev_search_capture;
    }

    @Override
    protected String setTitle() {
        return "扫码划拨";
    }

    @Override
    protected void initData() {
        // With the default empty type, handleDecodedContent matches no branch and does nothing
        // with non-empty text.
        scanType = bundle.getString("SCAN_TYPE", "");
        // Bundle.getSerializable gives null when the key is absent; only the TO_DEV_SEARCH path
        // never reads this value.
        scanRequest = (RequestScanParamsInfo) bundle.getSerializable("SCAN_REQUEST_DATA");
    }

    /**
     * 重新预览
     */
    private void restartPreviewDelayed() {
        // The wait runs on a plain thread, so the UI thread is not blocked for the two seconds
        // before the restart message is sent.
        if (captureHandler != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(2000);
                        // The null check and the send happen on the UI thread, the same thread
                        // where onPause clears the handler, because the page may have paused
                        // during the wait.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (captureHandler != null) {
                                    captureHandler.sendEmptyMessage(R.id.restart_preview);
                                }
                            }
                        });
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    /**
     * 显示摄像头错误
     */
    private void showCameraErrorDialog() {
        // Shown when openDriver throws. The OK button and the cancel route both get a
        // FinishListener for this activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(me.jessyan.autosize.R.string.app_name));
        builder.setMessage(getString(R.string.msg_camera_framework_bug));
        builder.setPositiveButton(R.string.button_ok, new FinishListener(this));
        builder.setOnCancelListener(new FinishListener(this));
        builder.show();
    }

    /**
     * 扫描结果
     *
     * @param codeContent 扫描内容
     */
    private void handleDecodedContent(String codeContent) {
        f.a.a.a.LogUtil.debug(" codeContent : onResponse = " + codeContent);
        if (!TextUtils.isEmpty(codeContent)) {

            // The five transfer types treat the text as an SN and ask the server about it. The two
            // PB types go through pbTransferPresenter and the rest through groupPresenter, as
            // requestSnGroupInfo shows.
            if (scanType.equals("TO_DEV_TRANSFER")
                    || scanType.equals("TO_DEV_SAME_TRANSFER")
                    || scanType.equals("TO_DEV_ADD_TRANSFER")
                    || scanType.equals("PB_TO_DEV_SAME_TRANSFER")
                    || scanType.equals("PB_TO_DEV_ADD_TRANSFER")
                    ) {
                requestSnGroupInfo(codeContent);
            } else if (scanType.equals("TO_DEV_SEARCH")) {
                Intent intent = getIntent();
                intent.putExtra("codedContent", codeContent);
                setResult(Activity.RESULT_OK, intent);
                finish();

            }
        } else {
            // On empty text the page stays open and the preview restart is requested after the
            // two-second delay.
            ToastUtils.showToast("返回内容为空");
            restartPreviewDelayed();
        }
    }

    /**
     * 扫描结果处理
     *
     * @param dataBeans
     */
    private void handleScanResult(ScanSnGetGroupInfoRsBean dataBeans) {
        // Reached only for answers whose isSuccess() is true. A code of 201 skips the scan-type
        // routing and shows the server message on the result page.
        if (201 == dataBeans.getCode()) {
            Bundle bundle = new Bundle();
            bundle.putString("resultMessage", dataBeans.getMessage());
            bundle.putString("SCAN_TYPE", scanType);
            bundle.putSerializable("SCAN_REQUEST_DATA", scanRequest);
            goActivity("/dev/DevSearchCaptureResultAct", bundle);
        } else {
            // TO_DEV_TRANSFER and TO_DEV_SAME_TRANSFER open the same list screen with the same
            // bundle, while PB_TO_DEV_SAME_TRANSFER opens the PB list. All three wait under
            // request code 5, and onActivityResult forwards that answer to this page's caller.
            if (scanType.equals("TO_DEV_TRANSFER")) {
                ScanSnGetGroupInfoRsBean.Data data = dataBeans.getData();
                Bundle bundle = new Bundle();
                bundle.putString("SCAN_TYPE", scanType);
                bundle.putSerializable("keyBean", data);
                bundle.putSerializable("SCAN_REQUEST_DATA", scanRequest);
                goActivityForResult("/dev/DevMachineListByScanAct", bundle, 5);
            } else if (scanType.equals("TO_DEV_SAME_TRANSFER")) {//相同商户划拨
                ScanSnGetGroupInfoRsBean.Data data = dataBeans.getData();
                Bundle bundle = new Bundle();
                bundle.putString("SCAN_TYPE", scanType);
                bundle.putSerializable("keyBean", data);
                bundle.putSerializable("SCAN_REQUEST_DATA", scanRequest);
                goActivityForResult("/dev/DevMachineListByScanAct", bundle, 5);
            } else if (scanType.equals("PB_TO_DEV_SAME_TRANSFER")) {
                ScanSnGetGroupInfoRsBean.Data data = dataBeans.getData();
                Bundle bundle = new Bundle();
                bundle.putString("SCAN_TYPE", scanType);
                bundle.putSerializable("keyBean", data);
                bundle.putSerializable("SCAN_REQUEST_DATA", scanRequest);
                goActivityForResult("/pb/PbDevMachineListByScanAct", bundle, 5);
            } else if (scanType.equals("TO_DEV_ADD_TRANSFER")
                    || scanType.equals("PB_TO_DEV_ADD_TRANSFER")
                    ) {//添加到划拨
                ScanSnGetGroupInfoRsBean.Data data = dataBeans.getData();
                Bundle bundle = new Bundle();
                bundle.putSerializable("keyBean", data);
                bundle.putSerializable("SCAN_REQUEST_DATA", scanRequest);
                Intent intent = getIntent();
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                finish();
                overridePendingTransition(0, 0);
            }
        }

    }

    @Override
    public Handler getCaptureHandler() {
        // Returns null between onPause and the next initCamera.
        return captureHandler;
    }

    @Override
    public void quitCaptureHandler() {
        // Only clears the barcode image on the viewfinder; the handler itself is stopped in
        // onPause.
        viewfinderView.clearBarcodeBitmap();
    }

    @Override
    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    @Override
    public void onCaptureReady() {

    }

    /**
     * A valid barcode has been found, so give an indication of success and show
     * the results.
     *
     * @param rawResult The contents of the barcode.
     * @param bitmap    The full image scaled down to the screen
     */
    @Override
    public void handleDecode(Result rawResult, Bitmap bitmap) {
        // The inactivity timer is reset before anything else is done with the result.
        inactivityTimer.onActivity();
        // 扫描的声音
        playBeepAndVibrate();
        // A non-null bitmap counts as a live camera scan. With a null bitmap the page shows a
        // toast and closes without setting a result.
        boolean fromLiveScan = bitmap != null;
        if (fromLiveScan) {
            handleDecodedContent(rawResult.getText());
        } else {
            ToastUtils.showToast("扫描失败！");
            //如果不能识别二维码
            DevSearchCaptureActivity.this.finish();
        }
    }

    @Override
    public void initView() {
        //初始化摄像头
        CameraManager.init(getApplication());
        cameraId = 0;
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);

        // Starting false makes the first onResume register the surface callback instead of opening
        // the camera.
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
    }

    @Override
    public void eventOnClick() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK answers are handled; any other result leaves the scanner open.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PICK_IMAGE_REQUEST) {//选择图库图片的回调
                // The file path is read from the DATA column; when that column holds null,
                // CommonUtils.getPathFromUri works it out from the URI instead.
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(data.getData(), proj, null, null, null);
                if (cursor.moveToFirst()) {
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    imagePath = cursor.getString(column_index);
                    if (imagePath == null) {
                        String path = CommonUtils.getPathFromUri(getApplicationContext(), data.getData());
                        imagePath = path;
                        Log.i("123path  Utils", path);
                    }
                    Log.i("123path", imagePath);
                }
                cursor.close();

                // Decoding the image file runs on a worker thread; only the hand-off to
                // handleDecodedContent goes back to the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final Result result = QrCodeDecoder.decodeQrCode(imagePath);
                        if (result == null) {
                            ToastUtils.showToast("二维码有误");
                        } else {
                            Log.i("123result", result.toString());
                            // fixCharset re-decodes the text as GB2312 when it fits ISO-8859-1 and
                            // leaves it unchanged otherwise.
                            final String decoded = fixCharset(result.toString());
                            DevSearchCaptureActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    handleDecodedContent(decoded);
                                }
                            });
                        }
                    }
                }).start();

            } else if (requestCode == 5) {
                // A null intent leaves the scanner open with no result.
                if (null == data) {
                    return;
                }
                try {
                    ArrayList deliverAndSns = (ArrayList) data.getSerializableExtra("deliverAndSns");
                    ArrayList<String> snList = data.getStringArrayListExtra("snList");
                    String activityNo = data.getStringExtra("activityNo");
                    String groupNo = data.getStringExtra("groupNo");
                    String activityName = data.getStringExtra("activityName");

                    List deliverAndBeans = (List) data.getSerializableExtra("deliverAndBeans");
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("snList", snList);
                    bundle.putSerializable("deliverAndSns", deliverAndSns);
                    bundle.putSerializable("deliverAndBeans", (Serializable) deliverAndBeans);
                    bundle.putString("activityNo", activityNo);
                    bundle.putString("groupNo", groupNo);
                    bundle.putString("activityName", activityName);
                    Intent intent = getIntent();
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    overridePendingTransition(0, 0);
                } catch (Exception e) {
                    // Any failed cast or extra lookup is logged, and the page stays open without a
                    // result.
                    e.printStackTrace();
                }

            }
        }
    }


    @Override
    public void onDestroy() {
        inactivityTimer.shutdown();
        finishing = false;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Decoding is stopped synchronously before the camera driver is closed. Nulling the
        // handler makes initCamera build a new one on the next resume.
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        CameraManager.get().closeDriver();

    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still
            // exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the
            // camera.
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        decodeFormats = null;
        characterSet = null;
        // Beep only in normal ringer mode, so silent or vibrate mode mutes it.
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        vibrateEnabled = true;
    }

    // An IOException or RuntimeException from openDriver shows the error dialog and returns before
    // any handler is created, so no decoding starts. An existing handler is kept as it is.
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder, cameraId);
        } catch (IOException ioe) {
            showCameraErrorDialog();
            return;
        } catch (RuntimeException e) {
            showCameraErrorDialog();
            return;
        }
        if (captureHandler == null) {
            captureHandler = new CaptureActivityHandler(this, decodeFormats, characterSet);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 从图库选择图片
     */
    private void openImagePicker() {
        Intent intent = new Intent();
        // Below KitKat the chooser uses ACTION_GET_CONTENT, and from KitKat on it uses
        // ACTION_OPEN_DOCUMENT; the answer comes back under PICK_IMAGE_REQUEST.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent.setAction(Intent.ACTION_GET_CONTENT);
        } else {
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        }
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "选择二维码图片"), PICK_IMAGE_REQUEST);
    }

    /**
     * 播放声音和震动
     */
    private void playBeepAndVibrate() {
        // The beep needs both the ringer check from onResume and an existing player; vibration
        // depends only on its own flag.
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrateEnabled) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    /**
     * When the beep has finished playing, rewind to queue up another one.
     */
    private final MediaPlayer.OnCompletionListener beepCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };

    private static final float BEEP_VOLUME = 0.10f;

    // If every character can be encoded in ISO-8859-1, each character is turned back into one byte
    // and those bytes are decoded as GB2312. Plain ASCII such as "SN123" comes back unchanged
    // because GB2312 shares the ASCII range. Text with characters outside Latin-1, such as Chinese
    // that is already decoded, is returned as it is. An UnsupportedEncodingException makes the
    // method return "".
    private String fixCharset(String stringExtra) {
        String iso88591 = "";
        try {
            boolean flag = Charset.forName("ISO-8859-1").newEncoder()
                    .canEncode(stringExtra);
            if (flag) {
                iso88591 = new String(stringExtra.getBytes("ISO-8859-1"), "GB2312");
                Log.i("1234      ISO8859-1", iso88591);
            } else {
                Log.i("1234      stringExtra", stringExtra);
                iso88591 = stringExtra;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return iso88591;
    }

    /**
     * 扫描sn 获取sn信息
     *
     * @param snContent
     */
    private void requestSnGroupInfo(String snContent) {

        // PB types send only sn and hardwareNo to pbTransferPresenter. Other types also send
        // activityNo, groupNo, firstTime and inGroup from scanRequest to groupPresenter. The
        // answer comes back through one of the two view callbacks below.
        requestParams.clear();
        if (scanType.equals("PB_TO_DEV_SAME_TRANSFER") || scanType.equals("PB_TO_DEV_ADD_TRANSFER")) {
            requestParams.put("sn", snContent);
            requestParams.put("hardwareNo", scanRequest.getHardwareNo());
            pbTransferPresenter.reqPbTransferScanSnGetGroupInfo(requestParams);
        } else {//扫描sn 获取sn信息
            requestParams.put("sn", snContent);
            requestParams.put("activityNo", scanRequest.getActivityNo());
            requestParams.put("hardwareNo", scanRequest.getHardwareNo());
            requestParams.put("groupNo", scanRequest.getGroupNo());
            requestParams.put("firstTime", scanRequest.getFirstTime());
            requestParams.put("inGroup", scanRequest.getInGroup());
            groupPresenter.reqScanSnGetGroupInfo(requestParams);
        }

    }

    @Override
    public void onMerchantInfo(GotoMerchantInfo.Data data) {
        // A null answer is ignored. Otherwise the merchant's getT1() value goes back under
        // "codedContent", the same key that search mode uses.
        if (data == null) return;
        Intent intent = getIntent();
        intent.putExtra("codedContent", data.getT1());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    // 扫描sn 信息返回
    @Override
    public void onScanSnResult(ScanSnGetGroupInfoRsBean bean) {
        // A null answer is ignored. A failed answer shows the server message and does not navigate
        // anywhere.
        if (bean == null) return;
        if (bean.isSuccess()) {
            handleScanResult(bean);
        } else {
            showError(bean.getMessage());
        }
    }

    // 扫描sn 信息返回
    @Override
    public void onScanSnGroupInfo(ScanSnGetGroupInfoRsBean bean) {
        // Handled exactly like onScanSnResult, so either presenter's answer reaches
        // handleScanResult.
        if (bean == null) return;
        if (bean.isSuccess()) {
            handleScanResult(bean);
        } else {
            showError(bean.getMessage());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard keeps a repeated callback from opening the camera a second time.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The next onResume then waits for surfaceCreated instead of opening the camera on a
        // surface that is gone.
        hasSurface = false;
    }

}
