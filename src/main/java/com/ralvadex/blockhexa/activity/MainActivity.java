/*
 * Main tab host: four fragments sit in a ViewPager2 with swiping turned off. Four bottom buttons
 * switch pages through goToPage, which plays the selected button's Lottie animation and resets the
 * others. goToPage(int) adds two gates: the map tab asks for location permission, and the user tab
 * requires login. A separate QR button opens QR scanning or the running charge screen, also only
 * after login. When a login started from here finishes, onResume sees GameNode.loginStatus at 2
 * and repeats the blocked action, using isQr to tell which one it was.
 */
package com.ralvadex.blockhexa.activity;

import android.Manifest;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvadex.blockhexa.activity.login.LoginActivity;
import com.ralvadex.blockhexa.activity.qr.QrActivity;
import com.ralvadex.blockhexa.base.ActivityManager;
import com.ralvadex.blockhexa.base.BaseActivity;
import com.ralvadex.blockhexa.data.GameConst;
import com.ralvadex.blockhexa.data.GameNode;
import com.ralvadex.blockhexa.data.UserData;
import com.ralvadex.blockhexa.databinding.ActivityMainBinding;
import com.ralvadex.blockhexa.fragment.BaseFragment;
import com.ralvadex.blockhexa.fragment.MapFragment;
import com.ralvadex.blockhexa.fragment.RescueFragment;
import com.ralvadex.blockhexa.fragment.ShopFragment;
import com.ralvadex.blockhexa.fragment.UserDataFragment;
import com.ralvadex.blockhexa.jiuzhou.JzData;
import com.ralvadex.blockhexa.utils.Logs;
import com.ralvadex.blockhexa.utils.eventbus.EventCenter;
import com.ralvadex.blockhexa.utils.file.PlayerPrefs;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity {
    private ActivityMainBinding mBinding;
    private final List<BaseFragment> mFragments = new ArrayList<>();
    private final List<LottieAnimationView> btnAnimationLists = new ArrayList<>();
    private int curBtnIndex = 0;

    /**
     * Static handle to the most recent instance, assigned in initView.
     */
    public static MainActivity instance ;

    @Override
    protected void initView() {

        instance = MainActivity.this;
        mBinding = ActivityMainBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());
        mFragments.add(new MapFragment());
        mFragments.add(new ShopFragment());
        mFragments.add(new RescueFragment());
        mFragments.add(new UserDataFragment());
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), getLifecycle(), mFragments);
        // Swiping is turned off, so pages change only through goToPage.
        mBinding.viewPager.setUserInputEnabled(false);
        // A limit of 3 keeps all four tabs alive, so the adapter never removes a fragment of
        // mFragments and adds the same instance again.
        mBinding.viewPager.setOffscreenPageLimit(3);
        mBinding.viewPager.setAdapter(adapter);
        initRadioGroup();
        goToPage(0);
        // Marks the main screen as reached; LaunchActivity reads this flag to skip the consent
        // screen on later starts.
        PlayerPrefs.setBoolean(GameConst.FIRST_LAUNCH_APP,true);
        //退出app 提示
        setExitAppStatus(true);

    }

    @Override
    public void onBackPressed() {
        // Fragments are asked in list order; the first one that returns true consumes the back
        // press and the activity stays open.
        for (BaseFragment fragment : mFragments) {
            if (fragment.onBackPressed()){
                return;
            }
        }
        super.onBackPressed();
    }

    void initRadioGroup(){
        btnAnimationLists.add(mBinding.botMapBtnIcon);
        btnAnimationLists.add(mBinding.botShopBtnIcon);
        btnAnimationLists.add(mBinding.botServiceBtnIcon);
        btnAnimationLists.add(mBinding.botUserBtnIcon);

        curBtnIndex = 0;

        mBinding.botGroup1.setOnClickListener(view -> {
            goToPage(0);
        });
        mBinding.botGroup2.setOnClickListener(view -> {
            goToPage(1);
        });
        mBinding.botGroup3.setOnClickListener(view -> {
            goToPage(2);
        });
        mBinding.botGroup4.setOnClickListener(view -> {
            goToPage(3);
        });
        btnGroupStatus(curBtnIndex);

        mBinding.mainBtnQr.setOnClickListener(view -> {
            showQr();
        });

    }


    public void goToPage(int index){
        curBtnIndex = index;
        // Any tab choice clears isQr, so after a login onResume opens tab 3 unless the QR button
        // was the last thing tapped.
        isQr = false;
        // Opening tab 0 without location permission asks for it unless an earlier refusal was
        // stored; the page still switches either way, because only the tab 3 branch returns early.
        if (curBtnIndex == 0 && !PlayerPrefs.getBoolean(GameConst.USER_REFUSE_PERMISSION,false) &&
                !EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)){
            requestLocationPermissionEvent(new PermissionEvent() {
                @Override
                public void onSucceed() {
                    EventCenter.postEvent(GameConst.FETCH_LOCATION_NOTIFY);
                }

                @Override
                public void onFailed() {
                    Logs.d("user refused");
                    // Stored so that later visits to tab 0 no longer ask.
                    PlayerPrefs.setBoolean(GameConst.USER_REFUSE_PERMISSION,true);
                }
            });
        }else if (curBtnIndex==3 && !UserData.isLogin()){
            // The user tab needs login, so the pager stays where it was even though curBtnIndex
            // already holds 3.
            ActivityManager.startActivity(LoginActivity.class);
            return;
        }
        goToPage();


    }
    boolean isQr = false;

    void showQr(){
        // Set before the login check so that onResume can repeat the QR action after the user logs
        // in.
        isQr = true;
        if (!UserData.isLogin()){
            ActivityManager.startActivity(LoginActivity.class);
            return;
        }

        if (JzData.isRunning()){
            ActivityManager.startChargeStartActivity(false);
        }else {
            ActivityManager.startActivity(QrActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting loginStatus to 0 here means the follow-up runs only once for each completed
        // login.
        if (GameNode.loginStatus == 2){
            GameNode.loginStatus = 0;
            if (isQr){
                showQr();
            }else {
                goToPage(3);
            }
        }
    }

    void goToPage(){
        mBinding.viewPager.setCurrentItem(curBtnIndex, false);
        btnGroupStatus(curBtnIndex);
    }

    void btnGroupStatus(int index){

        // Unselected animations are cancelled and rewound to progress 0 so that they show their
        // first frame; for index 1 the shop icon plays and the map, service and user icons are
        // reset.
        for (int i=0;i<btnAnimationLists.size();i++){
            if (i==index){
                btnAnimationLists.get(i).playAnimation();
            }else {
                btnAnimationLists.get(i).cancelAnimation();
                btnAnimationLists.get(i).setProgress(0);
            }
        }

    }

    @Override
    protected void initData() {

    }

    /**
     * The adapter returns the same fragment instances from the list rather than creating new ones
     * for each position; the offscreen limit keeps them all added.
     */
    private static class FragmentAdapter extends FragmentStateAdapter {
        List<BaseFragment> mFragments;

        public FragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<BaseFragment> fragments) {
            super(fragmentManager, lifecycle);
            this.mFragments = fragments;
        }

        @Override
        public BaseFragment createFragment(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getItemCount() {
            return mFragments.size();
        }

    }
}
