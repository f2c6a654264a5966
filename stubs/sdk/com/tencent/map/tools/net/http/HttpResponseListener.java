// Stand-in for the Tencent map tools' HttpResponseListener (com.tencent.map.tools.net.http.HttpResponseListener).
package com.tencent.map.tools.net.http;

public interface HttpResponseListener<T> {
    void onSuccess(int statusCode, T response);

    void onFailure(int statusCode, String message, Throwable throwable);
}
