/*
 * Runs a map screen for picking a rescue location and rescue type. The map centres on the user's
 * cached location, or on a single fresh fix it requests. Each camera move reverse-geocodes the
 * camera target into the address fields. Each finished move fetches merchants near the user's
 * location and clusters them as markers. Lookups are serialized through isSearch and pendingPos,
 * and merchant fetches through isFetching. Marker taps either zoom into a cluster or select one
 * merchant through lastMarker. The confirm button stores the address, type, camera target and
 * merchant in static GameNode fields, asks for that merchant's services and opens the details
 * screen.
 */
package com.ralvadex.blockhexa.fragment;

import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.function.RescueDetailsActivity;
import com.ralvadex.blockhexa.activity.login.LoginActivity;
import com.ralvadex.blockhexa.base.ActivityManager;
import com.ralvadex.blockhexa.base.OnSingleClickListener;
import com.ralvadex.blockhexa.data.GameData;
import com.ralvadex.blockhexa.data.GameNode;
import com.ralvadex.blockhexa.data.UserData;
import com.ralvadex.blockhexa.data.custom.MyLocationInfo;
import com.ralvadex.blockhexa.data.shop.GoodsInfo;
import com.ralvadex.blockhexa.data.shop.MerchantInfo;
import com.ralvadex.blockhexa.data.shop.ShopData;
import com.ralvadex.blockhexa.data.utils.search.SearchAssist;
import com.ralvadex.blockhexa.data.utils.search.SearchInfo;
import com.ralvadex.blockhexa.databinding.ActivityRescueBinding;
import com.ralvadex.blockhexa.dialog.SearchDialog;
import com.ralvadex.blockhexa.tencent.RescueClusterUtil;
import com.ralvadex.blockhexa.tencent.TencentManager;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.CommonUtil;
import com.ralvadex.blockhexa.utils.Logs;
import com.ralvadex.blockhexa.utils.ToastUtils;
import com.ralvadex.blockhexa.utils.file.ResourcesUtils;
import com.ralvadex.blockhexa.utils.statusbar.StatusBarUtils;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the listener for the single location fix that initData requests, through
 * onLocationChanged.
 */
public class RescueFragment extends BaseFragment implements TencentLocationListener {
    ActivityRescueBinding mBinding;
    MapView mMapView;
    TencentMap mTencentMap;

    /**
     * Name and address of the user's own location, refreshed from UserData when the cached
     * location is used or a new fix arrives.
     */
    String curAddressName = "";
    String curAddress = "";
    /**
     * Index of the checked rescue-type toggle within toggleButtons; it stays 0 until setType
     * changes it, and it is copied to GameNode.rescueType on confirm.
     */
    Integer type = 0;

    /**
     * True while a reverse-geocode lookup is in flight; showDetailsPanel refuses to continue then,
     * and a finished camera move shows the spinners.
     */
    private boolean isSearch = false;
    /**
     * The latest camera target that came while a lookup was in flight; it is looked up when that
     * lookup ends, so the address follows the final camera target.
     */
    private LatLng pendingPos = null;

    private AVLoadingIndicatorView loadingNode1;
    private AVLoadingIndicatorView loadingNode2;

    private MyLocationInfo myLocationInfo = null;

    /**
     * Refilled on each initData call; its order defines the type index and pairs each toggle with
     * the entry of R.array.rescue_types at the same position.
     */
    private final List<RadioButton> toggleButtons = new ArrayList<>();

    /**
     * Lets only one nearby-merchant request run at a time; both callbacks clear it so the next
     * finished camera move can fetch again.
     */
    private boolean isFetching = false;


    /**
     * Last merchant list returned by the server, null until the first fetch succeeds; the confirm
     * button only continues when it is non-empty.
     */
    private List<MerchantInfo> merchantInfoList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The address and map panels and both spinners start hidden; initData makes the panels
        // visible once the map is configured.
        mBinding = ActivityRescueBinding.inflate(inflater);
        mBinding.include30.getRoot().setVisibility(View.GONE);

        mBinding.acAffirmBtn2.setOnClickListener(singleListener);
        mBinding.locationNode.setVisibility(View.GONE);
        mBinding.rescueNode.setVisibility(View.GONE);
        loadingNode1 = mBinding.loadingNote;
        loadingNode2 = mBinding.loadingNote1;
        loadingNode1.setIndicatorColor(ResourcesUtils.getColor(R.color.black_000009));
        loadingNode2.setIndicatorColor(ResourcesUtils.getColor(R.color.black_000009));

        loadingNode1.setVisibility(View.GONE);
        loadingNode2.setVisibility(View.GONE);

        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // mMapView is first created in initData from onResume, so it is still null on the first
        // start and only later starts are forwarded.
        if (mMapView != null) {
            mMapView.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.setBarColor(getActivity(), true);
        initData();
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
        if (loadingNode1 != null) {
            loadingNode1.hide();
        }
        if (loadingNode2 != null) {
            loadingNode2.hide();
        }
    }

    /**
     * Runs on every resume, so listeners and map UI settings are applied again each time the
     * fragment returns to the foreground.
     */
    private void initData() {
        toggleButtons.clear();
        toggleButtons.add(mBinding.toggleButton1);
        toggleButtons.add(mBinding.toggleButton2);
        toggleButtons.add(mBinding.toggleButton3);
        toggleButtons.add(mBinding.toggleButton4);
        // The array needs at least four entries, one per toggle, or the loop throws an
        // ArrayIndexOutOfBoundsException.
        String[] types = this.requireContext().getResources().getStringArray(R.array.rescue_types);
        for (int i = 0; i < toggleButtons.size(); i++) {
            toggleButtons.get(i).setOnCheckedChangeListener(checkedChangeListener);
            toggleButtons.get(i).setText(types[i]);
        }

        // The MapView is created and added on the first resume only; later resumes set up the
        // same map again, and onStart/onPause/onStop/onDestroy reach that one instance.
        if (mMapView == null) {
            mMapView = new MapView(this.requireContext());
            mBinding.rescueMap.addView(mMapView);
        }
        mTencentMap = mMapView.getMap();
        mTencentMap.getUiSettings().setLogoScale(0.7f);
        mTencentMap.getUiSettings().setLogoPosition(3);
        mTencentMap.getUiSettings().setScaleViewEnabled(false);
        mTencentMap.getUiSettings().setMyLocationButtonEnabled(false);
        mTencentMap.getUiSettings().setRotateGesturesEnabled(false);
        mTencentMap.setHandDrawMapEnable(false);
        mBinding.dingweiBtn.setOnClickListener(singleListener);
        mBinding.resuceSearchNode.setOnClickListener(singleListener);

        mBinding.rescueNode.setVisibility(View.VISIBLE);
        mBinding.locationNode.setVisibility(View.VISIBLE);

        // A cached location is used right away. Otherwise a single fresh fix is requested and, if
        // the request started, a loading overlay stays up until onLocationChanged closes it.
        if (UserData.locationInfo() != null) {
            myLocationInfo = UserData.locationInfo();
            curAddress = myLocationInfo.getAddress();
            curAddressName = myLocationInfo.getName();
            updatePos(curAddressName, curAddress);
            CameraUpdate cu = CameraUpdateFactory.newCameraPosition(
                    new CameraPosition(myLocationInfo.getLatLng(), TencentManager.mRescueZoom, TencentManager.mInclineAngle, TencentManager.mRotateAngle));
            mTencentMap.moveCamera(cu);
        } else {
            // The fragment is the listener, on the current thread's looper; the global loading
            // dialog is shown only when the call returns 0, and onLocationChanged closes it.
            int error = TencentManager.getLocationManager(getContext()).requestSingleFreshLocation(null, this, Looper.myLooper());
            if (error == 0) GameData.showDelayLoading("", -1L, null);
        }

        // onCameraChange fires repeatedly during a move and feeds updatePos, so the address
        // follows the target; onCameraChangeFinished starts a merchant fetch.
        mTencentMap.setOnCameraChangeListener(new TencentMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                if (cameraPosition != null) {
                    updatePos(cameraPosition.target);
                }
            }

            @Override
            public void onCameraChangeFinished(CameraPosition cameraPosition) {
                // If a lookup is still pending when the move ends, the spinners stay up until that
                // lookup's callback closes them.
                if (isSearch) showLoading();

                addMerchantNearby();
            }
        });

        // 绑定marker点击事件
        mTencentMap.setOnMarkerClickListener(marker -> {
            Logs.d(TAG, "marker clicked");
            if (marker.getOptions() != null) {
                // Cluster markers are recognised by their title equal to the cluster type name;
                // tapping one zooms the map in by one level.
                if (marker.getOptions().getTitle().equals(TencentManager.MarkerType.cluster.name())) {
                    // 处理该marker所属的集合逻辑-地图上移动一个层级
                    mTencentMap.animateCamera(CameraUpdateFactory.zoomIn());
                } else {
                    // 单个marker逻辑
                    // The merchant selected before gets its normal icon back.
                    if (lastMarker != null) lastMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_maintain_1));
                    marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_maintain));
                    lastMarker = marker;
                }
            }
            // Returning true marks the click as handled by this listener.
            return true;
        });

        // Tapping empty map deselects the highlighted merchant so confirm falls back to the first
        // merchant.
        mTencentMap.setOnMapClickListener(latLng -> {
            Logs.d(TAG, "map clicked");
            if (lastMarker != null) {
                lastMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_maintain_1));
                lastMarker = null;
            }
        });
    }

    /**
     * Queries merchants around the user's own location, not the camera target, so each finished
     * move asks for the same area again unless a request is already running. initMap runs only for
     * a non-empty list, but the stored list is replaced in every success case.
     */
    private void addMerchantNearby() {
        if (myLocationInfo == null || isFetching) return;
        Logs.d("addMerchantNearby " + myLocationInfo.getLatLng().latitude + ", " + myLocationInfo.getLatLng().longitude);
        isFetching = true;
        ShopData.getInstance().fetchMerchantNearby(myLocationInfo.getLatLng().latitude, myLocationInfo.getLatLng().longitude, new CallbackUtils.Callback<List<MerchantInfo>>() {
            @Override
            public void onSucceed(List<MerchantInfo> list) {
                merchantInfoList = list;
                if (!CommonUtil.isEmptyList(merchantInfoList)) {
                    RescueClusterUtil.initMap(requireContext(), mTencentMap, merchantInfoList);
                }
                isFetching = false;
            }

            @Override
            public void onFailed(int err) {
                isFetching = false;
            }
        });
    }

    /**
     * Example: the camera passes A, B and C while A's lookup runs; B and then C overwrite
     * pendingPos, so when A returns only C is looked up and B is skipped.
     */
    private void updatePos(LatLng latlng) {
        // Reverse-geocode lookups are serialized by isSearch. The last camera update during a
        // pending lookup is kept and looked up when that lookup ends.
        if (isSearch) {
            pendingPos = latlng;
            return;
        }
        isSearch = true;
        pendingPos = null;

        TencentManager.requestPosInfo(latlng, new CallbackUtils.Callback<SearchInfo>() {
            @Override
            public void onSucceed(SearchInfo searchInfo) {
                isSearch = false;
                closeLoading();
                updateUI(searchInfo);
                // Starts one new lookup for the newest queued target; it runs from the callback,
                // so chained lookups do not stack up.
                if (pendingPos != null) updatePos(pendingPos);
            }

            @Override
            public void onFailed(int err) {
                isSearch = false;
                closeLoading();
                if (pendingPos != null) updatePos(pendingPos);
            }
        });
    }

    /**
     * Writes the place name into both the search bar and the panel title, and the address into the
     * line below.
     */
    private void updatePos(String name, String address) {
        mBinding.resuceAddress.setText(name);
        mBinding.acrAddressName.setText(name);
        mBinding.acrAddressPos.setText(address);
    }

    private void showLoading() {
        loadingNode1.setVisibility(View.VISIBLE);
        loadingNode2.setVisibility(View.VISIBLE);
        loadingNode1.show();
        loadingNode2.show();
    }

    /**
     * Hides and then removes both spinners from the layout; it is called from both lookup
     * callbacks.
     */
    private void closeLoading() {
        loadingNode1.hide();
        loadingNode2.hide();
        loadingNode1.setVisibility(View.GONE);
        loadingNode2.setVisibility(View.GONE);
    }

    private void updateUI(SearchInfo searchInfo) {
        if (searchInfo == null) return;
        updatePos(searchInfo.targetName, searchInfo.targetAddress);
    }


    /**
     * When the dialog closes, a non-null SearchAssist selection moves the camera and fills the
     * fields; null means nothing was chosen, so the map and fields stay as they were.
     */
    private void showSearchDialog() {
        SearchDialog dialog = new SearchDialog(requireContext(), "", true);
        dialog.setOnDismissListener(dialog1 -> {
            SearchInfo info = SearchAssist.getCurSearchInfo();
            if (info == null) return;
            TencentManager.moveNewPos(mTencentMap, info.targetLatlng);
            updatePos(info.targetName, info.targetAddress);
        });
        dialog.getWindow().setWindowAnimations(R.style.ActionLeftDialogAnimation);
        dialog.show();
    }

    /**
     * A checked toggle turns white and becomes the current type; an unchecked toggle returns to
     * the dark text colour.
     */
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener = (buttonView, isChecked) -> {
        if (isChecked) {
            buttonView.setTextColor(ResourcesUtils.getColor(R.color.white));
            setType(buttonView.getId());
        } else {
            buttonView.setTextColor(ResourcesUtils.getColor(R.color.black_000009));
        }
    };

    /**
     * Stops while a lookup is pending or the address line is empty, so the stored address matches
     * a finished lookup.
     */
    private void showDetailsPanel() {
        if (isSearch) return;

        if (TextUtils.isEmpty(mBinding.acrAddressPos.getText().toString())) return;
        // 存储救援信息
        GameNode.rescueAddress = mBinding.acrAddressName.getText().toString();
        GameNode.rescueAddressPos = mBinding.acrAddressPos.getText().toString();
        GameNode.rescueType = type;
        // The rescue point is the current camera target, not the user's own location.
        RescueDetailsActivity.rescueLatLng = mTencentMap.getCameraPosition().target;

        // With no marker selected, the first merchant is used; the click handler only calls this
        // with a non-empty list. Otherwise the merchant whose MarkerOptions is the same object as
        // the marker's is chosen, and if none matches, the earlier rescueMerchantId stays.
        if (lastMarker == null) {
            GameNode.rescueMerchantId = merchantInfoList.get(0).getId();
        } else {
            Logs.d(TAG, "selected marker:" + lastMarker.getTitle());
            for (MerchantInfo merchantInfo : merchantInfoList) {
                if (merchantInfo.getMarkerOptions() == lastMarker.getOptions()) {
                    Logs.d(TAG, "matched marker:" + lastMarker.getTitle());
                    GameNode.rescueMerchantId = merchantInfo.getId();
                }
            }
        }
        // The first service returned becomes the rescue service; an empty list or a failed request
        // shows the no-merchant toast and opens nothing.
        ShopData.getInstance().fetchServiceByMerchant(GameNode.rescueMerchantId, new CallbackUtils.Callback<List<GoodsInfo>>() {
            @Override
            public void onSucceed(List<GoodsInfo> list) {
                if (!CommonUtil.isEmptyList(list)) {
                    GameNode.rescueServiceId = list.get(0).getId();
                    ActivityManager.startActivity(RescueDetailsActivity.class);
                } else {
                    ToastUtils.show(getString(R.string.no_merchant_nearby));
                }
            }

            @Override
            public void onFailed(int err) {
                ToastUtils.show(getString(R.string.no_merchant_nearby));
            }
        });
    }

    /**
     * The merchant marker currently highlighted, or null; marker taps set it and map taps clear
     * it.
     */
    private Marker lastMarker;

    private final OnSingleClickListener singleListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            // Every button first requires login; a logged-out user is sent to the login screen and
            // the click goes no further.
            if (!UserData.isLogin()) {
                ActivityManager.startActivity(LoginActivity.class);
                return;
            }
            if (view.getId() == R.id.acAffirmBtn2) {
                if (!CommonUtil.isEmptyList(merchantInfoList)) {
                    showDetailsPanel();
                } else {
                    ToastUtils.show(getString(R.string.no_merchant_nearby));
                }
            } else if (view.getId() == R.id.resuceSearchNode) {
                showSearchDialog();
            } else if (view.getId() == R.id.dingweiBtn) {
                // location may not be known yet
                if (myLocationInfo != null) {
                    TencentManager.moveNewPos(mTencentMap, myLocationInfo.getLatLng());
                }
            }
        }
    };

    /**
     * Maps a toggle's view id to its position in toggleButtons; an unknown id leaves type
     * unchanged.
     */
    private void setType(int id) {
        for (int i = 0; i < toggleButtons.size(); i++) {
            if (toggleButtons.get(i).getId() == id) {
                type = i;
            }
        }
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        GameData.closeLoading();
        if (i == TencentLocation.ERROR_OK) {
            Logs.tx("==========定位成功============");
            Logs.tx("地址: " + tencentLocation.getAddress());
            Logs.tx("名字: " + tencentLocation.getName());
            Logs.tx("=============================");
            UserData.setMyLocationInfo(tencentLocation);
            myLocationInfo = UserData.locationInfo();
            curAddress = myLocationInfo.getAddress();
            curAddressName = myLocationInfo.getName();
            updatePos(curAddressName, curAddress);
            CameraUpdate cu = CameraUpdateFactory.newCameraPosition(
                    new CameraPosition(myLocationInfo.getLatLng(), TencentManager.mRescueZoom, TencentManager.mInclineAngle, TencentManager.mRotateAngle));
            mTencentMap.moveCamera(cu);
        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {
    }

}
