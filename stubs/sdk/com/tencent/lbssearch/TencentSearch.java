// Stand-in for the Tencent search SDK's TencentSearch (com.tencent.lbssearch.TencentSearch). Answers from the place
// list in places.csv: suggestion and search match the keyword in title, address or district (search keeps to the
// region's city unless it may extend); geo2address names the nearest place (as landmark when within 500 m).
// Answers arrive on the main looper, after the call returns.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class TencentSearch {
    private static final int PAGE_SIZE = 10;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    public void geo2address(Geo2AddressParam param, HttpResponseListener<? super Geo2AddressResultObject> listener) {
        double[] d = new double[1];
        StubPlaces.Place p = StubPlaces.nearest(param.location.latitude, param.location.longitude, d);
        Geo2AddressResultObject obj = new Geo2AddressResultObject();
        obj.message = "query ok";
        obj.result = new Geo2AddressResultObject.ReverseAddressResult();
        obj.result.address = p.address;
        obj.result.formatted_addresses = new Geo2AddressResultObject.FormattedAddresses();
        obj.result.formatted_addresses.recommend = p.title + "附近";
        obj.result.address_reference = new Geo2AddressResultObject.AddressReference();
        if (d[0] <= 500) {
            obj.result.address_reference.landmark_l2 = new Geo2AddressResultObject.Landmark();
            obj.result.address_reference.landmark_l2.title = p.title;
        }
        // Success with status 0 is always reported here; onFailure is never called, whereas the
        // SDK calls it when a request fails.
        handler.post(() -> listener.onSuccess(0, obj));
    }

    public void search(SearchParam param, HttpResponseListener<? super SearchResultObject> listener) {
        String city = param.region == null || param.region.autoExtend ? null : param.region.city;
        SearchResultObject obj = new SearchResultObject();
        obj.message = "query ok";
        obj.data = new ArrayList<>();
        for (StubPlaces.Place p : match(param.keyword, city)) {
            SearchResultObject.SearchResultData r = new SearchResultObject.SearchResultData();
            r.title = p.title;
            r.address = p.address;
            r.latLng = new LatLng(p.lat, p.lng);
            obj.data.add(r);
        }
        handler.post(() -> listener.onSuccess(0, obj));
    }

    public void suggestion(SuggestionParam param, HttpResponseListener<? super SuggestionResultObject> listener) {
        SuggestionResultObject obj = new SuggestionResultObject();
        obj.message = "query ok";
        obj.data = new ArrayList<>();
        // The region is not read here, so places in any city may be suggested; the service takes
        // the region into account.
        for (StubPlaces.Place p : match(param.keyword, null)) {
            SuggestionResultObject.SuggestionData r = new SuggestionResultObject.SuggestionData();
            r.title = p.title;
            r.address = p.address;
            r.latLng = new LatLng(p.lat, p.lng);
            obj.data.add(r);
        }
        handler.post(() -> listener.onSuccess(0, obj));
    }

    private static List<StubPlaces.Place> match(String keyword, String city) {
        String k = keyword == null ? "" : keyword.trim().toLowerCase();
        List<StubPlaces.Place> out = new ArrayList<>();
        for (StubPlaces.Place p : StubPlaces.all()) {
            if (out.size() == PAGE_SIZE) break;
            if (city != null && !p.city.contains(city) && !city.contains(p.city)) continue;
            if ((p.title + "\n" + p.address + "\n" + p.district).toLowerCase().contains(k)) out.add(p);
        }
        return out;
    }
}
