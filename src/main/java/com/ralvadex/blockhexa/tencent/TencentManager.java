/*
 * Collects static map helpers. They cover view settings shared through public static fields,
 * location manager and request setup, camera moves, search markers built with scaled bitmaps,
 * reverse geocoding of a point into a SearchInfo, and great-circle distance with a metre or
 * kilometre formatter. getSearchMarker reads mRotateAngle at the moment it builds options, so
 * later writes do not affect markers already built. requestPosInfo creates one TencentSearch
 * lazily and reuses it, and reports each result through a CallbackUtils.Callback.
 */
package com.ralvadex.blockhexa.tencent;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.base.ActivityManager;
import com.ralvadex.blockhexa.base.MyApplication;
import com.ralvadex.blockhexa.data.GameConst;
import com.ralvadex.blockhexa.data.GameData;
import com.ralvadex.blockhexa.data.utils.search.SearchInfo;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.ToastUtils;
import com.ralvadex.blockhexa.utils.file.ResourcesUtils;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

public class TencentManager {
    /**
     * These are public mutable statics shared by every caller. mRotateAngle is applied as the
     * rotation of search markers.
     */
    public static int mRotateAngle = 0;
    public static int mZoom = 13;
    public static int mRescueZoom=17;
    static TencentSearch tencentSearch;
    /**
     * DistanceOfDouble uses this equatorial radius in metres as the radius of a sphere, so its
     * results are in metres.
     */
    private static final double EARTH_RADIUS = 6378137.0;
    public static int mInclineAngle = 0;
    /**
     * The cluster renderers write these names into marker titles to tag badges ("cluster") and
     * single markers ("marker").
     */
    public static enum MarkerType {
        marker,
        cluster,
        none
    }

    /**
     * Scales the decoded icon to exactly 84 by 84 pixels without keeping its aspect ratio. For
     * example, a 168 by 84 source gets scale factors 0.5 and 1.0.
     */
    public static Bitmap getLogoBitMap(Resources resources, int iconId) {
        Bitmap bitmap = BitmapFactory.decodeResource(resources, iconId);

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int newWidth = 84;
        int newHeight = 84;

        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    public static TencentLocationManager getLocationManager(Context context) {
        // getInstance returns the SDK's shared manager for the context, so the coordinate type set
        // here applies to every user of that manager.
        TencentLocationManager locationManager = TencentLocationManager.getInstance(context);
        locationManager.setCoordinateType(1);
        return locationManager;
    }

    public static TencentLocationRequest getLocationRequest() {
        TencentLocationRequest locationRequest = TencentLocationRequest.create();
        // Asks for updates every 3000 ms, with GPS, direction and indoor positioning allowed.
        locationRequest.setInterval(3000);
        locationRequest.setAllowGPS(true);
        locationRequest.setRequestLevel(3);
        locationRequest.setAllowDirection(true);
        locationRequest.setIndoorLocationMode(true);
        return locationRequest;
    }

    public static void moveNewPos(TencentMap mTencentMap, TencentLocation location) {
        // moveCamera jumps with no animation. newLatLng changes only the target, so zoom, tilt and
        // rotation stay as they are.
        mTencentMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
    }
    public static void moveNewPos(TencentMap mTencentMap, LatLng pos) {
        mTencentMap.moveCamera(CameraUpdateFactory.newLatLng(pos));
    }

    public  static  void requestDetail(LatLng latLng){
        // Builds a new TencentSearch on each call, unlike requestPosInfo. It shows the delayed
        // loading indicator, which toasts a network error once GameConst.timeout elapses, and then
        // sends the reverse-geocode request.
        TencentSearch tencentSearch=new TencentSearch(ActivityManager.mContext);
        GameData.showDelayLoading("", GameConst.timeout, () -> ToastUtils.Toast(ResourcesUtils.getString(R.string.network_error)));
        final Geo2AddressParam param = new Geo2AddressParam(latLng);
        tencentSearch.geo2address(param, new HttpResponseListener() {

            @Override
            public void onSuccess(int code, Object response) {

            }

            @Override
            public void onFailure(int code, String message, Throwable throwable) {

            }
        });
    }

    /**
     * The icon is newpos2 scaled to 24 by 36 dp converted to pixels. Anchor (0.5, 0) puts the
     * icon's top centre on the point. The marker is flat, rotated by the current mRotateAngle, and
     * drawn at zIndex 0, below the cluster markers.
     */
    public static MarkerOptions getSearchMarker(Context context, SearchInfo searchInfo) {
        return getMarkerOptions(searchInfo.targetLatlng)
                .fastLoad(true)
                .icon(BitmapDescriptorFactory.fromBitmap(getBitMap(ResourcesUtils.dip2px(context, 24), ResourcesUtils.dip2px(context, 36), R.drawable.newpos2)))
                .anchor(0.5f, 0)
                .clockwise(true)
                .draggable(false)
                .flat(true)
                .infoWindowEnable(false)
                .infoWindowAnchor(0.5f, 0.5f)
                .rotation(mRotateAngle)
                .visible(true)
                .zIndex(0);
    }

    /**
     * Wraps a bare LatLng in a SearchInfo so both overloads build identical markers.
     */
    public static MarkerOptions getSearchMarker(Context context, LatLng latLng) {
        SearchInfo searchInfo = new SearchInfo();
        searchInfo.targetLatlng = latLng;
        return getSearchMarker(context, searchInfo);
    }

    private static MarkerOptions getMarkerOptions(LatLng latLng) {
        MarkerOptions markerOption = null;
        // A null position yields options with no position, instead of passing null into the
        // MarkerOptions constructor.
        if (latLng == null) {
            markerOption = new MarkerOptions();
        } else {
            markerOption = new MarkerOptions(latLng);
        }
        return markerOption;

    }

    /**
     * Uses the same scaling as getLogoBitMap, but with caller-given pixel sizes and the
     * application's resources. For example, a 96 by 144 source scaled to 48 by 72 gets factors 0.5
     * and 0.5.
     */
    private static Bitmap getBitMap(int newWidth, int newHeight, int drawableId) {
        Bitmap bitmap = BitmapFactory.decodeResource(MyApplication.currentAppliction().getResources(), drawableId);

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    public static void requestPosInfo(LatLng latLng, CallbackUtils.Callback<SearchInfo> callback) {
        // The search client is created on the first call and reused by every later call.
        if (tencentSearch == null) {
            tencentSearch = new TencentSearch(ActivityManager.mContext);
        }
        final Geo2AddressParam param = new Geo2AddressParam(latLng);
        tencentSearch.geo2address(param, new HttpResponseListener()

        {
            @Override
            public void onSuccess(int code, Object response) {
                // The cast assumes geo2address always hands back a Geo2AddressResultObject.
                Geo2AddressResultObject obj = (Geo2AddressResultObject) response;

                // Status 0 is the only success path. A non-zero status reports -1, and a transport
                // failure passes on the SDK's own code.
                if (obj.status == 0) {
                    try {
                        // For targetName, the level-two landmark title wins over
                        // formatted_addresses.recommend, and if neither exists targetName is left
                        // unset. Any exception while reading the result becomes onFailed(-1). That
                        // includes an exception thrown by onSucceed itself, so a caller can see
                        // both callbacks.
                        SearchInfo searchInfo = new SearchInfo();
                        searchInfo.targetAddress = obj.result.address;
                        if(obj.result.address_reference!=null&&obj.result.address_reference.landmark_l2!=null){
                            searchInfo.targetName = obj.result.address_reference.landmark_l2.title;
                        }else if (obj.result.formatted_addresses != null) {
                            searchInfo.targetName = obj.result.formatted_addresses.recommend;
                        }
                        callback.onSucceed(searchInfo);
                    } catch (Exception e) {
                        callback.onFailed(-1);
                    }
                } else {
                    callback.onFailed(-1);
                }
            }

            @Override
            public void onFailure(int code, String message, Throwable throwable) {
                callback.onFailed(code);
            }
        });
    }


    /**
     * 角度转换为弧度
     *
     * @param d 角度
     * @return 弧度
     */
    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }

    /**
     * 获取两个经纬度之间的直线距离
     *
     * @param lat1 点一的纬度
     * @param lng1 点一的经度
     * @param lat2 点二的纬度
     * @param lng2 点二的经度
     * @return 直线距离
     */
    public static double DistanceOfDouble(double lat1, double lng1, double lat2, double lng2) {
        // Applies the haversine formula, 2·asin(√(sin²(Δφ/2) + cosφ1·cosφ2·sin²(Δλ/2))), then
        // multiplies by the radius. For two points 1° of latitude apart on one meridian, this
        // gives about 0.017453 × 6378137 ≈ 111319.5 m.
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lng1) - rad(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        // Rounds to four decimals, but the division is done in float. Large distances therefore
        // keep only about seven significant digits.
        s = Math.round(s * 10000) / (float) 10000;
        return s;
    }

    /**
     * Below 1000 the raw double is printed with "米", so 523.4567 becomes "523.4567米". From 1000
     * up, the value is rounded to the nearest 100 m and shown in km with one decimal. For example,
     * 12345 → round(123.45) = 123 → 12.3 → "12.3公里".
     */
    public static String DoubleToString(double d) {
        if (d < 1000) {
            return d + "米";
        } else {
            double result = Math.round(d / 100) / 10.0;
            return result + "公里";
        }
    }

}
