/*
 * Declares the HTTP methods and a callback that receives either the request's result text or a
 * failure.
 */
package com.ralvadex.blockhexa.utils.url;

public class WxUrlRequest {

    public enum RequestType {GET, POST, PUT, DELETE}

    public interface UrlCallback {
        void onSucceed(String result);

        void onFailed();
    }
}
