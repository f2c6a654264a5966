// Stand-in for the Tencent search SDK's SearchResultObject (com.tencent.lbssearch.object.result.SearchResultObject).
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class SearchResultObject extends BaseObject {
    public List<SearchResultData> data;

    /**
     * Fewer fields than the SDK's item, which also has an id.
     */
    public static class SearchResultData {
        public String title;
        public String address;
        public LatLng latLng;
    }
}
