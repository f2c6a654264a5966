/*
 * Settings screen: initView wires every row to one single-click listener, which sends taps to
 * profile edits, policy pages, the cache-clear toast, sign-out and account deletion. Changing the
 * avatar runs as a chain. On Android R and later it may first check all-files access, then asks
 * for camera permission, then shows a picker dialog, then opens the camera or gallery. The result
 * comes back through onActivityResult to displayImage, which stores the path in userInfo and
 * refreshes the header. Nickname, phone and avatar edits all write the shared userInfo through
 * UserData.saveUserInfo and then call setUserDefault to redraw those views.
 */
package com.ralvadex.blockhexa.activity.function;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.login.LoginActivity;
import com.ralvadex.blockhexa.base.ActivityManager;
import com.ralvadex.blockhexa.base.BaseActivity;
import com.ralvadex.blockhexa.data.GameConst;
import com.ralvadex.blockhexa.data.GameData;
import com.ralvadex.blockhexa.data.UserData;
import com.ralvadex.blockhexa.databinding.ActivitySettingBinding;
import com.ralvadex.blockhexa.dialog.EditInfoDialog;
import com.ralvadex.blockhexa.dialog.MsgDialog;
import com.ralvadex.blockhexa.dialog.PictureSelectDialog;
import com.ralvadex.blockhexa.dialog.QueryDialog;
import com.ralvadex.blockhexa.jiuzhou.JzData;
import com.ralvadex.blockhexa.jiuzhou.UrlJz;
import com.ralvadex.blockhexa.utils.AppUtils;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.CameraUtils;
import com.ralvadex.blockhexa.utils.Logs;
import com.ralvadex.blockhexa.utils.ToastUtils;
import com.ralvadex.blockhexa.utils.file.PlayerPrefs;
import com.ralvadex.blockhexa.utils.file.PlayerPrefsKey;
import com.ralvadex.blockhexa.utils.statusbar.StatusBarUtils;

import java.io.File;

public class SettingActivity extends BaseActivity {
    /**
     * View binding inflated in initView; every view access in this class goes through it, so
     * nothing may touch it before initView has run.
     */
    ActivitySettingBinding mBinding;
    /**
     * File the camera app writes the photo to; null until openCamera runs, then read by the
     * TAKE_PHOTO branch of onActivityResult.
     */
    File outputImagePath;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult, so they must
     * stay distinct; Storge marks the return from the all-files-access settings page.
     */
    public static final int TAKE_PHOTO = 1;
    public static final int SELECT_PHOTO = 2;
    public static final int Storge = 66;


    @Override
    protected void initView() {
        mBinding = ActivitySettingBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());
        StatusBarUtils.setBarColor(this, true, R.color.white);
        setBar(R.string.sz, R.color.white);
        setBarColor(true);
        //重置VmPolicy，避免FileUriExposedException
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // getVersionName yields an empty string when the package lookup fails, so the label then
        // shows the format with an empty version.
        mBinding.tvVersion.setText(getString(R.string.version,getVersionName(this)));
        mBinding.settingNicknameNode.setOnClickListener(singleListener);
        mBinding.settingPhoneNode.setOnClickListener(singleListener);
        mBinding.settingExitLogin.setOnClickListener(singleListener);
        mBinding.settingRemoveUser.setOnClickListener(singleListener);
        mBinding.aboutUsBtn.setOnClickListener(singleListener);
        mBinding.clearBtn.setOnClickListener(singleListener);
        mBinding.serviceBtn.setOnClickListener(singleListener);
        mBinding.privacyBtn.setOnClickListener(singleListener);
        mBinding.permissonBtn.setOnClickListener(singleListener);
        // When isHideChangeInfo is set, the avatar and nickname rows are hidden and the avatar
        // click is never wired, so the photo flow cannot start; otherwise the rows are filled from
        // stored data first.
        if (!GameConst.isHideChangeInfo){
            setUserDefault();
            mBinding.settingHead.setOnClickListener(singleListener);
        }else {
            mBinding.settingHeadNode.setVisibility(View.GONE);
            mBinding.settingNicknameNode.setVisibility(View.GONE);
        }
        mBinding.settingPhoneNode.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

    }

    public BaseActivity.OnSingleClickListener singleListener = new BaseActivity.OnSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()){
                case R.id.settingHead://头像
                    // With isUseAndroid11 on and API 30 or higher, all-files access must be
                    // granted first; if it is missing, the system settings page opens and the flow
                    // resumes in onActivityResult under Storge. Every other case goes straight to
                    // request().
                    if (GameConst.isUseAndroid11) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (Environment.isExternalStorageManager()) {
                                request();
                                Logs.d("有权限");
                            } else {//请求安卓R文件管理权限
                                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                intent.setData(Uri.parse("package:" + getContext().getPackageName()));
                                startActivityForResult(intent, Storge);
                            }
                        } else {
                            request();
                        }
                    } else {
                        request();
                    }
                    break;
                case R.id.settingNicknameNode://昵称
                    changeNickname();
                    break;
                case R.id.settingPhoneNode://手机号
                    changePhone();
                    break;
                case R.id.aboutUsBtn://关于我们
                    aboutUs();
                    break;
                case R.id.clearBtn://清理垃圾
                    clearEvent();
                    break;
                case R.id.serviceBtn://服务条款
                    services();
                    break;
                case R.id.privacyBtn://隐私政策
                    privacy();
                    break;
                case R.id.permissonBtn://权限信息
                    AppUtils.goHuaWeiManager(SettingActivity.this, getPackageName());
                    break;
                // Sign-out only marks the stored user with login type "-1" and saves it, then
                // opens LoginActivity and closes this screen; unlike logout(), this branch resets
                // no tokens.
                case R.id.settingExitLogin:
                    userInfo.setLoginType("-1");
                    UserData.saveUserInfo(userInfo);
                    ToastUtils.Toast("退出登录成功");
                    ActivityManager.startActivity(LoginActivity.class);
                    finish();
                    break;
                case R.id.settingRemoveUser:
                    //注销状态
                    logout();
                    break;
            }
        }
    };

    /**
     * Asks for camera permission through BaseActivity and opens the picker only on success; a
     * denial does nothing.
     */
    void request() {
        registerCameraPermissionEvent(new PermissionEvent() {
            @Override
            public void onSucceed() {
                selectPicture();
            }

            @Override
            public void onFailed() {

            }
        });
    }

    /**
     * 清理垃圾
     */
    private void clearEvent() {
        // The figure shown is random: Math.random()*1024 cast to int gives 0 to 1023, so a draw of
        // 0.5 shows 512.
        int ram = (int) (Math.random() * 1024);
        ToastUtils.Toast("已清理" + ram + "M垃圾");
    }

    /**
     * 关于我们
     */
    private void aboutUs() {
        ActivityManager.startActivity(AboutUsActivity.class);
    }

    /**
     * 隐私政策
     */
    private void privacy() {
        // WebActivity gets "privacy" here and "service" in services() as its argument.
        ActivityManager.startActivity(WebActivity.class, "privacy");
    }

    /**
     * 服务条款
     */
    private void services() {
        ActivityManager.startActivity(WebActivity.class, "service");
    }

    /**
     * 注销---向服务器请求注销
     */
    private void logout() {
        // Account deletion asks for confirmation first; only the confirm button sends the logoff
        // request to the server.
        QueryDialog.Builder builder = new QueryDialog
                .Builder(this)
                .setTitle("提示")
                .setInfo(getString(R.string.unregister_hint))
                .setButtonConfirm(getString(R.string.qd), v -> {

                    UrlJz.getInstance().logoff(new CallbackUtils.Callback<String>() {
                        @Override
                        public void onSucceed(String s) {
                            // On server success, all four token fields are reset, the stored user
                            // info is set to null and the guide flag is cleared before the success
                            // dialog appears.
                            JzData.setToken(null);
                            JzData.setExpireTime(0L);
                            JzData.setRefreshToken(null);
                            JzData.setRefreshExpireTime(0L);
                            PlayerPrefs.setString(PlayerPrefsKey.UserInfo, null);
                            PlayerPrefs.setBoolean(PlayerPrefsKey.GuideIsComplete,false);
                            logoutHint();
                        }

                        @Override
                        public void onFailed(int err) {
                            // On failure local data is left as it was; only a toast shows, and the
                            // error code is not used.
                            ToastUtils.show(getString(R.string.submit_failed));
                        }
                    });

                });

        builder.create().show();
    }

    void logoutHint(){
        final MsgDialog.Builder builder=new MsgDialog.Builder(this)
                .setTitle("提示")
                .setInfo(getString(R.string.unregister_success))
                .setButtonConfirm(getString(R.string.qd),v->{

                    // Confirming the success dialog hands off to GameData.exit(true).
                    GameData.exit(true);
                });

            builder.create().show();
    }

    /**
     * 更换昵称
     */
    void changeNickname() {

        EditInfoDialog.Builder builder=new EditInfoDialog.Builder(this);
        builder.setTitle("修改昵称");
        builder.setInfo(userInfo.getNickName(),InputType.TYPE_CLASS_TEXT);
        builder.setButtonConfirm("确定",result -> {
            // Empty input is ignored, so the stored nickname is never blanked; any other text is
            // saved and the header redrawn.
            if (!TextUtils.isEmpty(result)){
                userInfo.setNickName(result);
                UserData.saveUserInfo(userInfo);
                setUserDefault();
            }
        });

        builder.create().show();


    }


    /**
     * 更改手机号
     */
    void changePhone() {

        EditInfoDialog.Builder builder=new EditInfoDialog.Builder(this);
        builder.setTitle("修改手机号");
        builder.setInfo(userInfo.getPhoneNumber(),InputType.TYPE_CLASS_PHONE);
        builder.setButtonConfirm("确定",result -> {
            // Same rule as the nickname: empty input leaves the stored phone number unchanged.
            if (!TextUtils.isEmpty(result)){
                userInfo.setPhoneNumber(result);
                UserData.saveUserInfo(userInfo);
                setUserDefault();
            }
        });

        builder.create().show();
    }

    /**
     * Redraws the nickname, avatar and phone views from stored data through GameData helpers; each
     * profile change calls it after saving.
     */
    void setUserDefault() {

        GameData.setNickName(mBinding.settingNickName);
        Logs.d("头像地址："+userInfo.getHeadPortait());
        GameData.setHeadPortrait(mBinding.settingHead);
        GameData.setPhoneNumber(mBinding.settingPhoneName);
    }

    /**
     * 选择图片
     */
    public void selectPicture() {

        PictureSelectDialog dialog = new PictureSelectDialog(SettingActivity.this, R.style.ActionSheetDialogStyle);
        dialog.setOnItemClickListener(position -> {

            // Position 0 opens the camera and 1 opens the album; any other position does nothing.
            if (position == 0) {
                //拍照
                openCamera();
            } else if (position == 1) {
                //从手机相册选择
                selectFromAlbum();
            }
        });
        dialog.show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera app may outlive this instance; the photo path comes back with the new one.
        if (outputImagePath != null) outState.putString("outputImagePath", outputImagePath.getPath());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Null when no camera launch was pending, in which case the field keeps its current value.
        String path = savedInstanceState.getString("outputImagePath");
        if (path != null) outputImagePath = new File(path);
    }

    /**
     * 开启相机
     */
    private void openCamera() {
        // 创建File对象，用于存储拍照后的图片
        outputImagePath = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        // The timestamp name gives each shot a new file in the external cache dir; CameraUtils
        // builds the capture intent aimed at that file.
        startActivityForResult(CameraUtils.getTakePhotoIntent(this, outputImagePath), TAKE_PHOTO);
    }

    /**
     * 选择相册图片
     */
    private void selectFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // Picks from the media store's image collection; the returned Uri is resolved to a path
        // later by CameraUtils.getImageOnKitKatPath.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, SELECT_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Logs.d("requestCode：" + requestCode);
        Logs.d("resultCode：" + resultCode);
        Logs.d("data：" + data);

        // Return from the all-files-access page: resultCode is not used, the permission is
        // re-checked directly, and on grant the flow moves on to the camera permission step.
        // Storge matches no case in the switch below, so nothing else runs for it.
        if (requestCode == Storge && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            if (Environment.isExternalStorageManager()) {
                request();

            } else {
                ToastUtils.show("存储权限获取失败");
            }
        }

        switch (requestCode) {
            case TAKE_PHOTO:
                if (resultCode == RESULT_OK) {
                    // outputImagePath was set by openCamera, or restored with a recreated instance.
                    displayImage(outputImagePath.getAbsolutePath());
                }
                break;
            case SELECT_PHOTO:
                if (resultCode == RESULT_OK) {
                    // Converts the picked content Uri into a file path; an empty result is
                    // reported as a failure by displayImage.
                    String imagePath = CameraUtils.getImageOnKitKatPath(data, this);
                    displayImage(imagePath);
                }
                break;
            default:
                break;
        }
    }

    private void displayImage(String imagePath) {
        Logs.d("图片：" + imagePath);
        // A null or empty path is treated as a failure; otherwise the raw path is stored as the
        // avatar and the header redrawn.
        if (!TextUtils.isEmpty(imagePath)) {
            saveImagePath(imagePath);
            setUserDefault();
        } else {
            ToastUtils.show("图片获取失败");
        }
    }
    /**
     * Stores the given path as the avatar on the shared userInfo and persists it at once.
     */
    void saveImagePath(String path) {

        userInfo.setHeadPortait(path);
        UserData.saveUserInfo(userInfo);

    }

    /**
     * Static so other classes can call it with any Context; returns "" if the package cannot be
     * found.
     */
    public static String getVersionName(Context context) {
        String versionName="";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logs.d("getVersionName", e.getMessage());
        }
        return versionName;
    }

    /**
     * True only when the state is exactly MEDIA_MOUNTED; a read-only mount returns false.
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

}
