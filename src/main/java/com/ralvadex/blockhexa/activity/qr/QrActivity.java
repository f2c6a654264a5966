/*
 * Scans a QR code with the camera, reads the "pile" query parameter from the decoded text, and
 * checks it with the UrlJz battery-detail lookup; on success it opens ChargeReadyActivity with
 * that value and closes itself. initView builds the screen, creates the single CameraScan through
 * initCameraScan, and registers a permission event whose success starts the camera. Image analysis
 * is switched off as soon as a result arrives and switched back on only when the lookup fails. The
 * flashlight button flips the scanner's torch and swaps the second flashlight icon, and onDestroy
 * releases the camera.
 */
package com.ralvadex.blockhexa.activity.qr;

import android.Manifest;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;

import com.google.zxing.Result;
import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.base.ActivityManager;
import com.ralvadex.blockhexa.base.BaseActivity;
import com.ralvadex.blockhexa.databinding.FragmentQrBinding;
import com.ralvadex.blockhexa.jiuzhou.UrlJz;
import com.ralvadex.blockhexa.jiuzhou.info.JzChargeStandInfo;
import com.ralvadex.blockhexa.jiuzhou.info.JzSpigotInfo;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.ToastUtils;
import com.ralvadex.blockhexa.utils.file.ResourcesUtils;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureFragment;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.DefaultCameraScan;
import com.king.zxing.ViewfinderView;
import com.king.zxing.analyze.MultiFormatAnalyzer;
import com.king.zxing.util.PermissionUtils;

@SuppressWarnings("ALL")
public class QrActivity extends BaseActivity implements CameraScan.OnScanResultCallback {

    public String TAG = "QrFragment:";
    /**
     * Request code passed with the camera permission request so its result can be matched to this
     * screen.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 0x86;
    public FragmentQrBinding mBinding;
    protected PreviewView previewView;
    protected ViewfinderView viewfinderView;
    /**
     * Created once in initCameraScan and null before that, so the camera helpers check it before
     * use.
     */
    private CameraScan mCameraScan;
    protected View ivFlashlight;
    protected View ivFlashlight2;


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.fragment_qr);
        previewView = findViewById(R.id.previewView);
        viewfinderView = findViewById(R.id.viewfinderView);
        ivFlashlight = findViewById(R.id.ivFlashlight);
        ivFlashlight2 = findViewById(R.id.ivFlashlight2);
        // The click toggles the torch, but the icon that changes is ivFlashlight2, in TorchState.
        ivFlashlight.setOnClickListener(view -> onClickFlashlight());
        findViewById(R.id.qrNumber).setOnClickListener(v -> ActivityManager.startActivity(QrInputNumberActivity.class));

        // Must run after previewView is found, because DefaultCameraScan is built on it, and
        // before the permission event, because startCamera does nothing while mCameraScan is null.
        initCameraScan();
        ImageView qrClose = findViewById(R.id.qrClose);
        // Tints the close button's existing background white.
        qrClose.setBackground(ResourcesUtils.tintDrawable(qrClose.getBackground(), ColorStateList.valueOf(Color.WHITE)));
        qrClose.setOnClickListener(v -> onBackPressed());
        viewfinderView.setLabelText(ResourcesUtils.getString(R.string.qr_title));
        viewfinderView.setLabelTextColor(ResourcesUtils.getColor(R.color.my_gray_a9a9a9));
        registerQrPermissionEvent(new PermissionEvent() {
            @Override
            public void onSucceed() {
                startCamera();
            }

            @Override
            public void onFailed() {
            }
        });
    }

    /**
     * Looks up the charging stand for the scanned value and, on success, opens the ready screen;
     * failure only shows a toast.
     */
    private void getStandInfo(String uuid) {
        UrlJz.getInstance().getPileSite(uuid, new CallbackUtils.Callback<JzChargeStandInfo>() {
            @Override
            public void onSucceed(JzChargeStandInfo jzChargeStandInfo) {
                showQrChargeDialog(uuid);
            }

            @Override
            public void onFailed(int err) {
                ToastUtils.Toast("获取信息错误，请重试");
            }
        });
    }

    /**
     * The lookup used by scan results: the returned JzSpigotInfo is not read, and only the uuid is
     * forwarded to the next screen.
     */
    private void getBatteryDetail(String uuid) {
        UrlJz.getInstance().getBatteryDetail(uuid, new CallbackUtils.Callback<JzSpigotInfo>() {
            @Override
            public void onSucceed(JzSpigotInfo jzSpigotInfo) {
                showQrChargeDialog(uuid);
            }

            @Override
            public void onFailed(int err) {
                ToastUtils.Toast("充电设备不存在或已离线");
                // Turns analysis back on after a failed lookup so the user can point the camera at
                // another code.
                mCameraScan.setAnalyzeImage(true);
            }
        });
    }

    /**
     * Builds a CaptureFragment with an empty arguments Bundle.
     */
    public static CaptureFragment newInstance() {
        Bundle args = new Bundle();
        CaptureFragment fragment = new CaptureFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public boolean onScanResultCallback(Result result) {
        // Stops analysis first so later frames of the same code do not start more lookups while
        // this one is in flight.
        mCameraScan.setAnalyzeImage(false);
        Uri uri = Uri.parse(result.getText());
        // null when the text has no "pile" parameter or is not a hierarchical URI (a phone or
        // Wi-Fi code); that null is passed straight to the lookup.
        String uuid = uri.isHierarchical() ? uri.getQueryParameter("pile") : null;
        getBatteryDetail(uuid);
        return true;
    }

    private void showQrChargeDialog(String uuid) {
        // The lookup callback may arrive off the main thread, so the screen change and finish are
        // posted to the UI thread; finish removes the scanner from the back stack.
        runOnUiThread(() -> {
            Bundle bundle = new Bundle();
            bundle.putString(ActivityManager.activityKey, uuid);
            ActivityManager.startActivity(ChargeReadyActivity.class, bundle);
            finish();
        });
    }

    protected void onClickFlashlight() {
        toggleTorchState();
    }


    /***
     * 初始化CameraScan
     */

    public void initCameraScan() {
        // 初始化解码配置
        DecodeConfig decodeConfig = new DecodeConfig();
        decodeConfig.setHints(DecodeFormatManager.QR_CODE_HINTS)//只识别二维码
                .setFullAreaScan(false)//设置是否全区域识别
                .setAreaRectRatio(0.8f)//设置识别区域比例，在预览区域裁剪基于此比例的一个矩形进行扫码识别
                .setAreaRectVerticalOffset(0)//设置识别区域垂直方向偏移量，为0表示在垂直方向居中
                .setAreaRectHorizontalOffset(0);//设置识别区域水平方向偏移量，为0表示在水平方向居中
        // Makes repeated calls keep the first scanner; a later call builds a new DecodeConfig but
        // does not apply it.
        if (mCameraScan == null) {
            //设置分析器
            mCameraScan = new DefaultCameraScan(this, previewView);
            mCameraScan.setAnalyzer(new MultiFormatAnalyzer(decodeConfig));

            mCameraScan.setVibrate(true);//设置识别后是否震动

            mCameraScan.setNeedAutoZoom(true);//针对过远的二维码自动缩放

            mCameraScan.setOnScanResultCallback(this);//设置扫描结果回调
        }
    }

    public void startCamera() {
        if (mCameraScan != null) {
            if (PermissionUtils.checkPermission(this, Manifest.permission.CAMERA)) {
                mCameraScan.startCamera();
            } else {
                // Without the camera permission the camera is not started here; only the request
                // is made.
                PermissionUtils.requestPermission(this, Manifest.permission.CAMERA, CAMERA_PERMISSION_REQUEST_CODE);
            }
        }
    }

    protected void toggleTorchState() {
        if (mCameraScan != null) {
            // Passes the torch state before the toggle; TorchState inverts it.
            TorchState(mCameraScan.isTorchEnabled());
        }
    }

    /**
     * With isTorch false the torch is switched on and the icon becomes ic_shoudian2; with true it
     * is switched off and the icon becomes shoudian.
     */
    private void TorchState(Boolean isTorch) {
        mCameraScan.enableTorch(!isTorch);
        if (ivFlashlight2 != null) {
            if (!isTorch) ivFlashlight2.setBackgroundResource(R.mipmap.ic_shoudian2);
            else
                ivFlashlight2.setBackgroundResource(R.mipmap.shoudian);
        }
    }

    private void releaseCamera() {
        if (mCameraScan != null) {
            mCameraScan.release();
        }
    }

    @Override
    public void onDestroy() {
        // The camera is released before the base class tears the activity down.
        releaseCamera();
        super.onDestroy();
    }

    public CameraScan getCameraScan() {
        return mCameraScan;
    }
}
