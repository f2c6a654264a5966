// Stand-in for the Tencent location SDK's TencentLocationManager (com.tencent.map.geolocation.TencentLocationManager).
// The device position is the system property stub.location ("lat,lng", default 22.5431,114.0579, Shenzhen); name,
// address, province, city and district are those of the nearest place in the search stand-in's place list. The
// property stub.location.error (default 0) is the error code reported with it (e.g. 1 network, 2 location off).
// The fix is delivered on the main looper, after the request returns.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.lbssearch.StubPlaces;

public class TencentLocationManager {
    private static TencentLocationManager instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) instance = new TencentLocationManager();
        return instance;
    }

    /** The place list is already in the one coordinate system the stand-in knows. */
    public void setCoordinateType(int type) {
    }

    /**
     * The looper argument is ignored and the fix always arrives on the main looper, whereas the
     * real SDK calls back on the looper it is given.
     */
    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        handler.postAtTime(() -> {
            int error = Integer.getInteger("stub.location.error", 0);
            listener.onLocationChanged(current(), error, error == TencentLocation.ERROR_OK ? "OK" : "stub.location.error");
        }, listener, SystemClock.uptimeMillis());
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        if (listener != null) handler.removeCallbacksAndMessages(listener);
    }

    private static TencentLocation current() {
        String[] f = System.getProperty("stub.location", "22.5431,114.0579").split(",");
        Fix fix = new Fix();
        fix.lat = Double.parseDouble(f[0].trim());
        fix.lng = Double.parseDouble(f[1].trim());
        fix.place = StubPlaces.nearest(fix.lat, fix.lng, null);
        return fix;
    }

    private static class Fix implements TencentLocation {
        double lat, lng;
        StubPlaces.Place place;

        public String getProvider() {
            return "gps";
        }

        public double getLatitude() {
            return lat;
        }

        public double getLongitude() {
            return lng;
        }

        /**
         * This is a fixed 30 m for every fix, whereas the real SDK reports each fix's own
         * accuracy.
         */
        public float getAccuracy() {
            return 30f;
        }

        public String getName() {
            return place.title;
        }

        public String getAddress() {
            return place.address;
        }

        public String getNation() {
            return "中国";
        }

        public String getProvince() {
            return place.province;
        }

        public String getCity() {
            return place.city;
        }

        public String getCityCode() {
            return "";
        }

        public String getCityPhoneCode() {
            return "";
        }

        public String getDistrict() {
            return place.district;
        }

        public String getTown() {
            return "";
        }

        public String getVillage() {
            return "";
        }

        public String getStreet() {
            return "";
        }

        public String getStreetNo() {
            return "";
        }
    }
}
