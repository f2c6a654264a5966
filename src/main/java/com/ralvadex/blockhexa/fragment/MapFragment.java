/*
 * Runs the map screen. It builds a map view in code and acts as the map's location source by
 * requesting single fresh fixes from the location manager. The first good fix stores the user
 * location and centers the camera. Good fixes also feed the my-location dot and trigger a one-time
 * load of charging stations, which are shown through a cluster manager. Tapping a station marker
 * opens a details panel, tapping the map closes it, and a search dialog adds a search marker with
 * its own panel and refreshes a horizontal list of past searches. On each resume the fragment asks
 * for the charging status and shows an order bar while a session runs. Several fields are shared
 * across these callbacks: the selected marker pair, isClickMarker, isGetStand, isFirst and the
 * failure counter.
 */
package com.ralvadex.blockhexa.fragment;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.function.NearbyActivity;
import com.ralvadex.blockhexa.base.ActivityManager;
import com.ralvadex.blockhexa.data.GameConst;
import com.ralvadex.blockhexa.data.GameData;
import com.ralvadex.blockhexa.data.UserData;
import com.ralvadex.blockhexa.data.release.UserInfo;
import com.ralvadex.blockhexa.data.utils.search.SearchAssist;
import com.ralvadex.blockhexa.data.utils.search.SearchInfo;
import com.ralvadex.blockhexa.databinding.FragmentMapBinding;
import com.ralvadex.blockhexa.dialog.SearchDialog;
import com.ralvadex.blockhexa.jiuzhou.JzData;
import com.ralvadex.blockhexa.jiuzhou.UrlJz;
import com.ralvadex.blockhexa.jiuzhou.info.JzChargeStandInfo;
import com.ralvadex.blockhexa.jiuzhou.info.RechargeStatusInfo;
import com.ralvadex.blockhexa.tencent.CustomClusterManager;
import com.ralvadex.blockhexa.tencent.TencentManager;
import com.ralvadex.blockhexa.ui.RecyclerViewBaseAdapter;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.Logs;
import com.ralvadex.blockhexa.utils.ToastUtils;
import com.ralvadex.blockhexa.utils.eventbus.BindEventBus;
import com.ralvadex.blockhexa.utils.eventbus.EventCenter;
import com.ralvadex.blockhexa.utils.file.ResourcesUtils;
import com.ralvadex.blockhexa.utils.statusbar.StatusBarUtils;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

@BindEventBus
public class MapFragment extends BaseFragment implements TencentLocationListener, LocationSource {
    /**
     * Set in onCreateView. Every view access in this class relies on it.
     */
    private FragmentMapBinding mBinding;
    public String TAG = "MapFragment:";
    MapView mMapView;
    TencentMap mTencentMap;
    /**
     * lastMarker and lastJzChargeStandInfo are set together when a station panel opens.
     * uncheckMarker needs both to restore the normal icon.
     */
    Marker lastMarker = null;
    JzChargeStandInfo lastJzChargeStandInfo = null;//上一个充电站信息
    SuggestionAdapter recordAdapter;
    /**
     * True only after a station marker opened its panel. A map tap closes the panel only in that
     * case.
     */
    private boolean isClickMarker = false;
    private TencentLocationManager locationManager;
    private LocationSource.OnLocationChangedListener locationChangedListener;
    private boolean isGetStand = false; //判断是否获取过充电站
    /**
     * Read once when the view is created, then used by onResume to decide whether to query the
     * charging status.
     */
    private UserInfo userInfo;

    public MapFragment() {

    }

    /**
     * Counts failed callbacks on this listener. It is never reset, so retries stop for good after
     * three failures.
     */
    int locationFailed = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentMapBinding.inflate(inflater);
        // initView runs before initMap. Its listeners touch mTencentMap only when clicked, by
        // which time initMap has set it.
        initView();
        initMap();
        ConstraintLayout.LayoutParams barNodeLayoutParams = (ConstraintLayout.LayoutParams) mBinding.barNode.getLayoutParams();
        // The top bar is pushed below the status bar plus 10dp. For example, a 72 px status bar on
        // a density-3 screen gives 72 + 30 = 102 px.
        barNodeLayoutParams.topMargin = StatusBarUtils.getStatusBarHeight() + ResourcesUtils.dip2px(requireContext(), 10);
        mBinding.barNode.setLayoutParams(barNodeLayoutParams);
        userInfo = UserData.getUserInfo();
        return mBinding.getRoot();
    }

    @Override
    public void onEvent(EventCenter.BusEvent event) {
        if (GameConst.FETCH_LOCATION_NOTIFY.equals(event.getEventCode())) {
            Logs.d(TAG, "onEvent >>> requestSingleFreshLocation");
            // This fix goes through this fragment's onLocationChanged, the same path as the fix
            // requested in activate.
            locationManager.requestSingleFreshLocation(null, this, Looper.myLooper());
        }
    }

    /**
     * 界面
     */
    public void initView() {
        closeDetailsNode();
        mBinding.mapNode.setOnClickListener(view -> {
            showSearchDialog("");
        });
        mBinding.fujinBtn.setOnClickListener(view -> {
            ActivityManager.startActivity(NearbyActivity.class);
        });
        mBinding.dingweiBtn.setOnClickListener(view -> {
            // Recenters without changing the zoom, and does nothing until a user location has been
            // stored.
            if (UserData.locationInfo() != null) mTencentMap.moveCamera(CameraUpdateFactory.newLatLng(UserData.locationInfo().getLatLng()));
        });
    }

    /**
     * 地图
     */
    private void initMap() {
        locationManager = TencentManager.getLocationManager(getContext());
        // The map view is created in code and added to maoParent, so the layout needs no map tag.
        mMapView = new MapView(requireContext());
        mBinding.maoParent.addView(mMapView);
        mTencentMap = mMapView.getMap();
        mTencentMap.animateCamera(CameraUpdateFactory.zoomTo(TencentManager.mZoom));
        mTencentMap.getUiSettings().setLogoScale(0.7f);
        mTencentMap.getUiSettings().setScaleViewEnabled(true);
        mTencentMap.setHandDrawMapEnable(false);
        mTencentMap.getUiSettings().setRotateGesturesEnabled(false);
        mTencentMap.setMyLocationStyle(getLocMarkerStyle());
        mTencentMap.setTrafficEnabled(false);
        // The location source is set before my-location is enabled, so the map calls activate on
        // this fragment and gets its fixes from here.
        mTencentMap.setLocationSource(this);
        // On first creation this usually returns early because no location is stored yet.
        // LocationSucceed calls it again after a fix arrives.
        addChargeStand();
        mTencentMap.setMyLocationEnabled(true);
        mTencentMap.setOnMarkerClickListener(marker -> {
            if (marker.getOptions() != null) {
                String markNmae = marker.getOptions().getTitle();
                // The marker title selects the branch. "cluster" zooms in one step, "marker" opens
                // the station panel, and anything else, such as the "-1" given to search markers,
                // only clears the flag. Returning true consumes the tap.
                if (markNmae.equals(TencentManager.MarkerType.cluster.name())) {
                    isClickMarker = false;
                    mTencentMap.animateCamera(CameraUpdateFactory.zoomIn());
                } else if (markNmae.equals(TencentManager.MarkerType.marker.name())) {
                    showDeatilsNode_Marker(marker);
                    isClickMarker = true;
                } else {
                    isClickMarker = false;
                }
            } else {
                isClickMarker = false;
            }
            return true;
        });
        mTencentMap.setOnMapClickListener(latLng -> {
            if (isClickMarker) {
                closeDetailsNode();
            }
            isClickMarker = false;
        });
    }

    private void rechargeStatus() {
        // The order bar follows JzData's running state. Its click listener is attached only once,
        // so repeated resumes do not rebind it.
        if (JzData.isRunning()) {
            mBinding.orderNode.setVisibility(View.VISIBLE);
            if (!mBinding.orderNode.hasOnClickListeners()) {
                mBinding.orderNode.setOnClickListener(view -> {
                    ActivityManager.startChargeStartActivity(false);
                });
            }
        } else mBinding.orderNode.setVisibility(View.GONE);
    }

    private void uncheckMarker() {
        // lastMarker is not cleared here, so a second call just sets the same normal icon again.
        if (lastMarker != null && lastJzChargeStandInfo != null)
            lastMarker.setIcon(CustomClusterManager.getCustomMarker(requireContext(), lastJzChargeStandInfo));
    }

    /**
     * 获取定位图标样式
     */
    private MyLocationStyle getLocMarkerStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The icon is rescaled to 84 by 84 pixels before it becomes the location marker.
        myLocationStyle.icon(BitmapDescriptorFactory.fromBitmap(getMyLocationBitMap(R.drawable.my_location)));
        // 设置精度圈的宽度
        myLocationStyle.strokeWidth(10);
        return myLocationStyle;
    }

    /**
     * 搜索记录
     */
    public void showRecord() {
        // The first call builds the adapter and a horizontal layout manager. Later calls only
        // replace the records.
        if (recordAdapter == null) {
            recordAdapter = new SuggestionAdapter();
            recordAdapter.setData(SearchAssist.getAllSearchRecord());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mBinding.mapRecordView.setLayoutManager(layoutManager);
            mBinding.mapRecordView.setAdapter(recordAdapter);
        } else {
            recordAdapter.setData(SearchAssist.getAllSearchRecord());
        }
    }

    void showSearchDialog(String history) {
        // Both the coarse and the fine location permissions are needed. If either is missing, a
        // toast is shown and no dialog opens.
        if (!EasyPermissions.hasPermissions(requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION)
                || !EasyPermissions.hasPermissions(requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION)) {
            ToastUtils.show(getString(R.string.no_location_permission));
            return;
        }
        SearchDialog dialog = new SearchDialog(requireActivity(), history, false);
        // The record list is refreshed on every dismiss. The camera, marker and panel are updated
        // only when SearchAssist holds a current search.
        dialog.setOnDismissListener(dialogInterface -> {
            showRecord();
            SearchInfo curSearchInfo = SearchAssist.getCurSearchInfo();
            if (curSearchInfo == null) return;
            TencentManager.moveNewPos(mTencentMap, curSearchInfo.targetLatlng);
            // The "-1" title makes the marker click listener treat this marker as neither a
            // cluster nor a station.
            SearchAssist.addSearchMarker(getContext(), mTencentMap, curSearchInfo).setTitle("-1");
            showDetailsNode_SearchInfo(curSearchInfo);
        });
        dialog.show();
    }

    /*****************************************详情弹窗************************************************/

    /**
     * 地图
     */
    void showDeatilsNode_Marker(Marker marker) {
        // The previous selection's icon is reset before the new station is resolved from the
        // marker through GameData.
        uncheckMarker();
        GameData.confirmDistance();
        JzChargeStandInfo jzChargeStandInfo = GameData.getMarkerInfo(marker);
        if (marker == null || jzChargeStandInfo == null) {
            ToastUtils.Toast("获取信息错误");
            return;
        }
        // 判断是否有地址，若无，打开详情时才进行网络请求，防止大量网络请求
        TextView tmp_title = mBinding.detailsNode.infoName;
        TextView tmp_address = mBinding.detailsNode.infoAddress;
        // Name and address are fetched only when one is missing and the panel opens, rather than
        // for every station. A failed lookup leaves the fields as they are, and so does a late one
        // when the panel shows another station by then.
        if (TextUtils.isEmpty(jzChargeStandInfo.getName()) || TextUtils.isEmpty(jzChargeStandInfo.getAddress())) {
            TencentManager.requestPosInfo(jzChargeStandInfo.getPos(), new CallbackUtils.Callback<SearchInfo>() {
                @Override
                public void onSucceed(SearchInfo searchInfo) {
                    // lastJzChargeStandInfo is set only inside the callback passed to
                    // showDeatilsNode below. A reply arriving before that callback has run for
                    // this station is dropped.
                    if (lastJzChargeStandInfo != jzChargeStandInfo) return;
                    tmp_title.setText(searchInfo.targetName);
                    tmp_address.setText(searchInfo.targetAddress);
                }

                @Override
                public void onFailed(int err) {

                }
            });
        }
        // The callback highlights the marker, records it as the current selection, and moves the
        // camera to the station.
        SearchAssist.showDeatilsNode(getActivity(), getContext(), mBinding.detailsNode.detailsNode,
                jzChargeStandInfo, () -> {
                    marker.setIcon(CustomClusterManager.getClickMarker(requireContext(), jzChargeStandInfo));
                    lastMarker = marker;
                    lastJzChargeStandInfo = jzChargeStandInfo;
                    TencentManager.moveNewPos(mTencentMap, jzChargeStandInfo.getPos());
                });
    }

    /**
     * 查询
     */
    void showDetailsNode_SearchInfo(SearchInfo info) {
        mBinding.detailsNode.detailsNode.setVisibility(View.VISIBLE);
        // The search panel hides both station-only sections and shows only the search target's
        // name, address and distance.
        mBinding.detailsNode.infoNode1.setVisibility(View.GONE);
        mBinding.detailsNode.infoNode2.setVisibility(View.GONE);
        mBinding.detailsNode.infoName.setText(info.targetName);
        mBinding.detailsNode.infoAddress.setText(info.targetAddress);
        // Needs a stored user location; with none yet the distance stays blank.
        if (UserData.locationInfo() == null) {
            mBinding.detailsNode.infoDiatance.setText("");
        } else {
            // This is the distance from the search target to the stored user location, formatted
            // by TencentManager.DoubleToString.
            double distance = TencentManager.DistanceOfDouble(info.targetLatlng.getLatitude(),
                    info.targetLatlng.getLongitude(),
                    UserData.locationInfo().getLatitude(),
                    UserData.locationInfo().getLongitude());
            mBinding.detailsNode.infoDiatance.setText(TencentManager.DoubleToString(distance));
        }
        SearchAssist.setToMapEvent(getActivity(), getContext(), mBinding.detailsNode.detailsNode, info);
    }

    /**
     * 关闭
     */
    private void closeDetailsNode() {
        mBinding.detailsNode.detailsNode.setVisibility(View.GONE);
        uncheckMarker();
    }

    /**
     * Only the first successful fix stores the user location and moves the camera. Later fixes
     * only move the dot and call addChargeStand.
     */
    boolean isFirst = false;

    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        // Runs on every callback, whether or not the fix succeeded. It pairs with the loading
        // shown in activate.
        GameData.closeLoading();
        if (error == TencentLocation.ERROR_OK) {
            LocationSucceed(location, error, reason);
        } else if (locationFailed < 3) {
            // 定位失败时延迟重试，最多 3 次
            Handler handler = new Handler();
            // Retries use a separate listener that reacts only on success, so a failed retry
            // neither counts nor schedules another. A retry due after deactivate is dropped.
            handler.postDelayed(
                    () -> { if (locationManager != null) locationManager.requestSingleFreshLocation(null,
                            new TencentLocationListener() {
                                @Override
                                public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
                                    if (i == TencentLocation.ERROR_OK) {
                                        LocationSucceed(tencentLocation, i, s);
                                    }
                                }

                                @Override
                                public void onStatusUpdate(String s, int i, String s1) {

                                }
                            }, Looper.myLooper()); }, 2000);
            // The count goes up when a retry is scheduled, not when it runs. Counts 0, 1 and 2
            // each schedule one retry, and a fourth failed callback reaches the messages below.
            locationFailed++;
        } else if (error == TencentLocation.ERROR_NETWORK) {
            // The error-specific messages appear only after three retries have been scheduled.
            // Earlier failures show nothing.
            ToastUtils.Toast("定位失败，网络错误");
        } else if (error == 2) {
            ToastUtils.Toast("定位失败，定位开关是否打开");
        } else ToastUtils.Toast("定位失败，未知错误");
    }

    /**
     * Copies the provider, coordinates and accuracy into an android Location for the map's
     * listener, which moves the my-location dot. The listener is null after deactivate.
     * addChargeStand does nothing once stations have loaded.
     */
    void LocationSucceed(TencentLocation location, int i, String s) {
        if (!isFirst) {
            UserData.setMyLocationInfo(location);
            TencentManager.moveNewPos(mTencentMap, location);
        }
        isFirst = true;
        Location location1 = new Location(location.getProvider());
        location1.setLatitude(location.getLatitude());
        location1.setLongitude(location.getLongitude());
        // 设置精度
        location1.setAccuracy(location.getAccuracy());
        if (locationChangedListener != null) {
            locationChangedListener.onLocationChanged(location1);
        }
        addChargeStand();
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        Logs.d("activate >>> ");
        // The listener the map hands in is kept for LocationSucceed.
        locationChangedListener = onLocationChangedListener;
        // A nonzero return means the request could not start, and no location callback will
        // close a loading, so the loading is shown only for a request that started.
        int error = locationManager.requestSingleFreshLocation(null, this, Looper.myLooper());
        if (error == 0) GameData.showDelayLoading("", -1, null);
        // Codes 1 to 3 each get a test message, and any other value is written to the log.
        switch (error) {
            case 1:
                ToastUtils.test("设备缺少使用腾讯定位服务需要的基本条件");
                break;
            case 2:
                ToastUtils.test("\"manifest \u4E2D\u914D\u7F6E\u7684 key \u4E0D\u6B63\u786E");
                break;
            case 3:
                ToastUtils.test("自动加载libtencentloc.so失败");
                break;
            default:
                Logs.d("其它错误，定位失败：" + error);
                break;
        }
    }


    /**
     * The icon is scaled to a fixed 84 by 84 pixels whatever its aspect ratio. A 168×126 source,
     * for example, gets scale factors 0.5 and about 0.667, and filtering is on when it is resized.
     */
    private Bitmap getMyLocationBitMap(int resourceId) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resourceId);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 设置想要的大小
        float newWidth = 84;
        float newHeight = 84;
        // 计算缩放比例
        float scaleWidth = newWidth / width;
        float scaleHeight = newHeight / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix,
                true);
    }

    @Override
    public void deactivate() {
        // After this locationManager is null; a later location event that uses it would throw, a
        // pending retry is skipped.
        locationManager.removeUpdates(this);
        locationManager = null;
        locationChangedListener = null;
    }

    /**
     * The MapView needs the fragment's start, resume, pause, stop and destroy calls forwarded to
     * it. The null checks cover a fragment whose view was never created.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (mMapView != null) mMapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) mMapView.onResume();
        StatusBarUtils.setBarColor(getActivity(), true);
        // The bar is hidden first, so only a fresh status reply can show it. The query is skipped
        // when the login type is empty or "-1", and the bar then stays hidden.
        mBinding.orderNode.setVisibility(View.GONE);
        //获取充电状态
        if (!TextUtils.isEmpty(userInfo.getLoginType()) && !userInfo.getLoginType().equals("-1"))
            UrlJz.getInstance().rechargeStatus(new CallbackUtils.Callback<RechargeStatusInfo>() {
                @Override
                public void onSucceed(RechargeStatusInfo statusInfo) {
                    // The session counts as running when the status code is 1 or 5, or when the
                    // pile type is 1, the status is 6 and the door status is 0. For example, pile
                    // 1, status 6 and door 0 is running. Otherwise the flag is left as returned.
                    if (statusInfo.getStatus().code == 1 || statusInfo.getStatus().code == 5)
                        statusInfo.setIsRunning(true);
                    else if (statusInfo.getPileType().code == 1 && statusInfo.getStatus().code == 6 && statusInfo.getDoorStatus().code == 0)
                        statusInfo.setIsRunning(true);
                    Logs.d("statusInfo.getStatus: " + statusInfo.getStatus().code);
                    // The status is stored before rechargeStatus runs, because rechargeStatus
                    // reads the running state from JzData.
                    JzData.setRechargeStatus(statusInfo);
                    rechargeStatus();
                }

                @Override
                public void onFailed(int err) {
                }
            });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) mMapView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mMapView != null) mMapView.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMapView != null) mMapView.onDestroy();
    }

    /**
     * Lists past searches horizontally. Tapping an item reopens the search dialog with that item's
     * text as history.
     */
    class SuggestionAdapter extends RecyclerViewBaseAdapter<SearchInfo> {

        @Override
        public BaseHolder onCreateHolder(ViewGroup parent, int viewType) {
            // The item view is inflated without a parent.
            return new DataHolder(LayoutInflater.from(getContext())
                    .inflate(R.layout.search_record_item_hor, null));
        }

        class DataHolder extends RecyclerViewBaseAdapter.BaseHolder {
            TextView mTitle;

            public DataHolder(final View itemView) {
                super(itemView);
                mTitle = itemView.findViewById(R.id.mRecord);
                itemView.setOnClickListener((v) -> {
                    // The text read here is the searchName that refresh wrote into the item.
                    TextView tmp_tv = v.findViewById(R.id.mRecord);
                    showSearchDialog(tmp_tv.getText().toString());
                });
            }

            @Override
            protected void refresh(int position) {
                SearchInfo info = mData.get(position);
                mTitle.setText(info.searchName);
            }
        }
    }


    /**
     * 获取充电站信息，为聚合图显示的充电站信息
     */
    public void addChargeStand() {
        // There are three guards: the server flag, a completed load, and a stored user location.
        // The request is centered on the user's position.
        if (!GameConst.useJiuZhouServer) return;
        if (isGetStand) return;
        if (UserData.locationInfo() == null) return;
        UrlJz.getInstance().getAllStandInfo(
                UserData.locationInfo().getLatLng(),
                new CallbackUtils.Callback<List<JzChargeStandInfo>>() {
                    @Override
                    public void onSucceed(List<JzChargeStandInfo> jzChargeStandInfos) {
                        // On success a CustomClusterManager is built on the map and further calls
                        // stop. On failure the flag stays false, so the next fix tries again.
                        isGetStand = true;
                        new CustomClusterManager(getActivity(), mTencentMap);
                    }

                    @Override
                    public void onFailed(int err) {
                        isGetStand = false;
                    }
                });
    }
}
