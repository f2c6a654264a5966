// Stand-in for the Tencent search SDK's HttpResponseListener (com.tencent.lbssearch.httpresponse.HttpResponseListener).
package com.tencent.lbssearch.httpresponse;

public interface HttpResponseListener<T> extends com.tencent.map.tools.net.http.HttpResponseListener<T> {
}
