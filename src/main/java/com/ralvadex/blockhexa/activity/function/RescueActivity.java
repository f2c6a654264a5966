/*
 * Lets the user pick a road-rescue point on a Tencent map and hands it to RescueDetailsActivity.
 * Each camera move reverse-geocodes the new map center through TencentManager.requestPosInfo, and
 * at most one lookup runs at a time: isSearch marks a lookup in flight and pendingPos keeps the
 * newest position waiting behind it. Each result writes the place name and street address into the
 * address views. The toggle buttons set the rescue type index. Confirming copies the address, type
 * and camera target into GameNode and RescueDetailsActivity.rescueLatLng, then looks up a nearby
 * merchant and its service before the details screen opens.
 */
package com.ralvadex.blockhexa.activity.function;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.base.ActivityManager;
import com.ralvadex.blockhexa.base.BaseActivity;
import com.ralvadex.blockhexa.data.GameNode;
import com.ralvadex.blockhexa.data.UserData;
import com.ralvadex.blockhexa.data.custom.MyLocationInfo;
import com.ralvadex.blockhexa.data.utils.search.SearchAssist;
import com.ralvadex.blockhexa.data.utils.search.SearchInfo;
import com.ralvadex.blockhexa.databinding.ActivityRescueBinding;
import com.ralvadex.blockhexa.dialog.SearchDialog;
import com.ralvadex.blockhexa.tencent.TencentManager;
import com.ralvadex.blockhexa.data.shop.GoodsInfo;
import com.ralvadex.blockhexa.data.shop.MerchantInfo;
import com.ralvadex.blockhexa.data.shop.ShopData;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.CommonUtil;
import com.ralvadex.blockhexa.utils.ToastUtils;
import com.ralvadex.blockhexa.utils.file.ResourcesUtils;
import com.ralvadex.blockhexa.utils.statusbar.StatusBarUtils;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 道路救援页面
 */
public class RescueActivity extends BaseActivity {
    ActivityRescueBinding mBinding;

    MapView mMapView;
    TencentMap mTencentMap;

    /**
     * Filled from the stored user location in initData; later lookups write straight to the views
     * instead of these fields.
     */
    String curAddressName = "";
    String curAddress = "";

    /**
     * Index of the checked toggle button in toggleButtons, 0 until one is checked; it becomes
     * GameNode.rescueType.
     */
    Integer type = 0;

    private AVLoadingIndicatorView loadingNode1;
    private AVLoadingIndicatorView loadingNode2;

    private MyLocationInfo myLocationInfo = null;

    /**
     * The order of this list defines the type index, so reordering the adds in initData changes
     * which type each button submits.
     */
    List<RadioButton>toggleButtons = new ArrayList<>();

    /**
     * True from the start of a reverse lookup until its callback; while set, camera positions
     * queue in pendingPos and showDetailsPanel refuses to continue.
     */
    boolean isSearch = false;

    /**
     * The latest camera target that came while a lookup was in flight; it is looked up when that
     * lookup ends, so the address follows the final camera target.
     */
    LatLng pendingPos = null;

    @Override
    protected void initView() {
        mBinding = ActivityRescueBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());

        StatusBarUtils.setBarColor(this,true, R.color.white);
        setBar(R.string.dljy, R.color.white);
        setBarColor(true);

        mBinding.acAffirmBtn2.setOnClickListener(singleListener);

        mBinding.locationNode.setVisibility(View.GONE);
        mBinding.rescueNode.setVisibility(View.GONE);

        loadingNode1 =  mBinding.loadingNote;
        loadingNode2 =  mBinding.loadingNote1;

        loadingNode1.setIndicatorColor(ResourcesUtils.getColor(R.color.black_000009));
        loadingNode2.setIndicatorColor(ResourcesUtils.getColor(R.color.black_000009));

        loadingNode1.setVisibility(View.GONE);
        loadingNode2.setVisibility(View.GONE);

        // Read once; the locate button and the nearby-merchant query both use this position, not
        // the map center.
        myLocationInfo = UserData.locationInfo();

        closeLoaidng();
    }

    @Override
    protected void initData() {
        toggleButtons.clear();

        toggleButtons.add(mBinding.toggleButton1);
        toggleButtons.add(mBinding.toggleButton2);
        toggleButtons.add(mBinding.toggleButton3);
        toggleButtons.add(mBinding.toggleButton4);

        for(int i = 0; i< toggleButtons.size(); i++) {
            toggleButtons.get(i).setOnCheckedChangeListener(checkedChangeListener);
        }

        mMapView = new MapView(getContext());

        mBinding.rescueMap.addView(mMapView);

        mTencentMap = mMapView.getMap();
        mTencentMap.getUiSettings().setLogoScale(0.7f);
        mTencentMap.getUiSettings().setLogoPosition(3);
        mTencentMap.getUiSettings().setScaleViewEnabled(false);
        mTencentMap.getUiSettings().setMyLocationButtonEnabled(false);
        mTencentMap.getUiSettings().setRotateGesturesEnabled(false);
        mTencentMap.setHandDrawMapEnable(false);

        curAddress = myLocationInfo.getAddress();
        curAddressName = myLocationInfo.getName();

        // Shows the stored location's name and address right away, before any reverse lookup has
        // returned.
        updatePos(curAddressName, curAddress);

        CameraUpdate cameraUpdateNew =
                CameraUpdateFactory.newCameraPosition(new CameraPosition(
                        myLocationInfo.getLatLng(),
                        TencentManager.mRescueZoom,
                        TencentManager.mInclineAngle,
                        TencentManager.mRotateAngle
                ));

        mTencentMap.moveCamera(cameraUpdateNew);

        mBinding.dingweiBtn.setOnClickListener(singleListener);
        mBinding.resuceSearchNode.setOnClickListener(singleListener);

        mBinding.rescueNode.setVisibility(View.VISIBLE);
        mBinding.locationNode.setVisibility(View.VISIBLE);

        // onCameraChange fires repeatedly while dragging. updatePos(LatLng) keeps the positions
        // that come while isSearch is set and looks up the last of them when the lookup ends.
        mTencentMap.setOnCameraChangeListener(new TencentMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                if(cameraPosition != null){
                    updatePos(cameraPosition.target);
                }
            }

            @Override
            public void onCameraChangeFinished(CameraPosition cameraPosition) {
                // Shows the spinner only when a lookup is still running as the gesture ends; the
                // lookup's callback hides it again.
                if (isSearch) {
                    showLoading();
                }
            }
        });
    }

    /**
     * Reverse-geocodes a camera target with at most one request in flight. For example, if drags
     * reach A, B and C while A's lookup runs, B is overwritten by C in pendingPos, and C is looked
     * up once A returns, so the views end on the final position.
     */
    private void updatePos(LatLng latlng) {
        if(isSearch) {
            pendingPos = latlng;
            return;
        }

        isSearch = true;
        // Cleared here so that a position taken from the queue is not looked up a second time.
        pendingPos = null;

        TencentManager.requestPosInfo(latlng,new CallbackUtils.Callback<SearchInfo>(){
            @Override
            public void onSucceed(SearchInfo info) {
                // Must be cleared before the recursive updatePos below, or that call would only
                // store pendingPos again and return.
                isSearch = false;

                closeLoaidng();

                    updateUI(info);

                if(pendingPos != null) updatePos(pendingPos);
            }

            @Override
            public void onFailed(int statusCode) {
                isSearch = false;

                closeLoaidng();

                // After a failure, the views keep the previous address, but a queued position is
                // still looked up.
                if(pendingPos != null) updatePos(pendingPos);
            }
        });
    }

    public void showLoading() {
        loadingNode1.setVisibility(View.VISIBLE);
        loadingNode2.setVisibility(View.VISIBLE);

        loadingNode1.show();
        loadingNode2.show();
    }

    public void closeLoaidng() {
        loadingNode1.hide();
        loadingNode2.hide();

        loadingNode1.setVisibility(View.GONE);
        loadingNode2.setVisibility(View.GONE);
    }

    /**
     * A null result leaves the displayed address unchanged.
     */
    private void updateUI(SearchInfo info) {
        if(info == null) return;

        updatePos(info.targetName,info.targetAddress);
    }

    /**
     * acrAddressPos receives the street address; showDetailsPanel requires it to be non-empty and
     * copies it into GameNode.rescueAddressPos.
     */
    private void updatePos(String name, String address) {
        mBinding.resuceAddress.setText(name);

        mBinding.acrAddressName.setText(name);
        mBinding.acrAddressPos.setText(address);
    }

    /**
     * Runs for both checking and unchecking, so the old button turns dark and the new one white;
     * only the newly checked button updates type.
     */
    public CompoundButton.OnCheckedChangeListener checkedChangeListener = (buttonView, isChecked) -> {
        if (isChecked) {
            buttonView.setTextColor(ResourcesUtils.getColor(R.color.white));
            setType(buttonView.getId());
        } else {
            buttonView.setTextColor(ResourcesUtils.getColor(R.color.black_000009));
        }
    };

    /**
     * Maps a view id to its position in toggleButtons, so toggleButton3 gives type 2; an id not in
     * the list leaves type unchanged.
     */
    void setType(int id) {
        for(int i = 0; i< toggleButtons.size(); i++){
            if(toggleButtons.get(i).getId() == id) {
                type = i;
            }
        }
    }

    /**
     * Dispatches the three clickable views by id; other ids are ignored.
     */
    public OnSingleClickListener singleListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.dingweiBtn:
                    TencentManager.moveNewPos(mTencentMap,myLocationInfo.getLatLng());
                    break;
                case R.id.resuceSearchNode:
                    showSearchDialog();
                    break;
                case R.id.acAffirmBtn2:
                    showDetailsPanel();
                    break;
            }
        }
    };

    /**
     * After the dialog closes, reads the search choice from SearchAssist and pans the map to it.
     * If nothing is stored, the dialog only closes. A chosen place's name and address are shown
     * directly, not through a reverse lookup.
     */
    private void showSearchDialog() {
        SearchDialog searchDialog = new SearchDialog(getContext(),"",true);
        searchDialog.setOnDismissListener(dialog -> {
            SearchInfo info = SearchAssist.getCurSearchInfo();
            if (info == null) return;

            TencentManager.moveNewPos(mTencentMap,info.targetLatlng);

            updatePos(info.targetName,info.targetAddress);
        });
        searchDialog.getWindow().setWindowAnimations(R.style.ActionLeftDialogAnimation);
        searchDialog.show();
    }

    /**
     * Stops while a lookup is running, because the shown address may not yet match the map center,
     * and stops when no street address is shown.
     */
    void showDetailsPanel() {
        if(isSearch) return;
        if(TextUtils.isEmpty(mBinding.acrAddressPos.getText().toString())) return;

        GameNode.rescueAddress = mBinding.acrAddressName.getText().toString();
        GameNode.rescueAddressPos = mBinding.acrAddressPos.getText().toString();
        GameNode.rescueType = type;
        // The rescue point is the map center, while the merchant search below uses the user's
        // stored location.
        RescueDetailsActivity.rescueLatLng = mTencentMap.getCameraPosition().target;

        // As on the rescue tab, the first nearby merchant's first service takes the order.
        ShopData.getInstance().fetchMerchantNearby(myLocationInfo.getLatLng().latitude, myLocationInfo.getLatLng().longitude, new CallbackUtils.Callback<List<MerchantInfo>>() {
            @Override
            public void onSucceed(List<MerchantInfo> merchants) {
                if (CommonUtil.isEmptyList(merchants)) {
                    ToastUtils.show(getString(R.string.no_merchant_nearby));
                    return;
                }
                // Stored before the service fetch, which needs it as its merchant id.
                GameNode.rescueMerchantId = merchants.get(0).getId();
                ShopData.getInstance().fetchServiceByMerchant(GameNode.rescueMerchantId, new CallbackUtils.Callback<List<GoodsInfo>>() {
                    @Override
                    public void onSucceed(List<GoodsInfo> list) {
                        if (CommonUtil.isEmptyList(list)) {
                            ToastUtils.show(getString(R.string.no_merchant_nearby));
                            return;
                        }
                        GameNode.rescueServiceId = list.get(0).getId();
                        ActivityManager.startActivity(RescueDetailsActivity.class);
                    }

                    @Override
                    public void onFailed(int err) {
                        ToastUtils.show(getString(R.string.no_merchant_nearby));
                    }
                });
            }

            @Override
            public void onFailed(int err) {
                ToastUtils.show(getString(R.string.no_merchant_nearby));
            }
        });
    }

    /**
     * mMapView is created only in initData, so each lifecycle forward is guarded for calls that
     * come before it exists.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (mMapView != null) {
            mMapView.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mMapView != null) {
            mMapView.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }

        // Stops any running indicator animation as the screen closes.
        if(loadingNode1 != null) {
            loadingNode1.hide();
        }
        if(loadingNode2 != null) {
            loadingNode2.hide();
        }
    }
}
