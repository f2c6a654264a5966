// Stand-in for the Tencent search SDK's SuggestionResultObject (com.tencent.lbssearch.object.result.SuggestionResultObject).
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class SuggestionResultObject extends BaseObject {
    public List<SuggestionData> data;

    /**
     * Fewer fields than the SDK's item, which also has an id.
     */
    public static class SuggestionData {
        public String title;
        public String address;
        public LatLng latLng;
    }
}
