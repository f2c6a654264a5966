/*
 * Plain holder for one search or route request: the user's current location, a target name,
 * address and coordinates, and the query text.
 */
package com.ralvadex.blockhexa.data.utils.search;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class SearchInfo {
    public String curAddress;  //当前地址
    public String curName;
    public String curLatlng;
    public String targetAddress;  //目标地址
    public String targetName;
    public LatLng targetLatlng;
    public String searchName;
    public boolean isSearch;   //确定是不是从搜索页面来的
}
