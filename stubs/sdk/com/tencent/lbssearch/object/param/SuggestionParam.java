// Stand-in for the Tencent search SDK's SuggestionParam (com.tencent.lbssearch.object.param.SuggestionParam).
package com.tencent.lbssearch.object.param;

public class SuggestionParam {
    public final String keyword;
    public final String region;

    public SuggestionParam(String keyword, String region) {
        this.keyword = keyword;
        this.region = region;
    }
}
