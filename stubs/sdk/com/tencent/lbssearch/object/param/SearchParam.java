// Stand-in for the Tencent search SDK's SearchParam (com.tencent.lbssearch.object.param.SearchParam).
package com.tencent.lbssearch.object.param;

public class SearchParam {
    public final String keyword;
    public final Region region;

    public SearchParam(String keyword, Region region) {
        this.keyword = keyword;
        this.region = region;
    }

    /** A search within a city; with autoExtend off nothing outside it is returned. */
    public static class Region {
        public final String city;
        public boolean autoExtend = true;

        public Region(String city) {
            this.city = city;
        }

        public Region autoExtend(boolean autoExtend) {
            this.autoExtend = autoExtend;
            return this;
        }
    }
}
