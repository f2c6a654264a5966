/*
 * Sends JSON HTTP requests with OkHttp to paths under GameConst.HttpsUrl and reports each outcome
 * to a ServerCallback on the main thread. The get, post, put and delete helpers all go through
 * three steps. buildUrl forms the address, buildRequest adds the JSON content type, the token from
 * JzData and the method body, and doRequest enqueues the call. A 200 response is parsed into
 * ServerResult, and onSucceed runs only when its code is 0; the other outcomes call onFailed. One
 * shared instance is handed out by getInstance.
 */
package com.ralvadex.blockhexa.jiuzhou;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralvadex.blockhexa.data.GameConst;
import com.ralvadex.blockhexa.jiuzhou.info.ServerResult;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.Logs;
import com.ralvadex.blockhexa.utils.ToastUtils;
import com.ralvadex.blockhexa.utils.url.UrlCode;
import com.ralvadex.blockhexa.utils.url.WxUrlRequest;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UrlJzRequest {
    /**
     * Shared instance, created by getInstance on its first call while this field is null.
     */
    public static UrlJzRequest Instance;

    OkHttpClient client;
    Gson gson;
    /**
     * Bound to the main looper, so callbacks and toasts from doRequest run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * One OkHttpClient and one Gson are created here and reused for every request made through
     * this instance.
     */
    private UrlJzRequest() {
        client = new OkHttpClient();
        client.newBuilder().connectTimeout(10, TimeUnit.SECONDS);
        client.newBuilder().writeTimeout(10, TimeUnit.SECONDS);
        client.newBuilder().readTimeout(10, TimeUnit.SECONDS);
        gson = new Gson();
    }

    /**
     * Creates the instance only if the field is null, then returns it.
     */
    public static UrlJzRequest getInstance() {
        if (Instance == null) {
            synchronized (UrlJzRequest.class) {
                Instance = new UrlJzRequest();
            }
        }
        return Instance;
    }

    public void get(String url, final CallbackUtils.ServerCallback urlCallback) {
        Request request = buildRequest(buildUrl(url, null), WxUrlRequest.RequestType.GET, "");
        doRequest(request, urlCallback);
    }

    /**
     * The params go into the query string. The Gson JSON passed as the body is not sent, because
     * buildRequest ignores the body for GET.
     */
    public void get(String url, Map<String, Object> urlParams, final CallbackUtils.ServerCallback urlCallback) {
        Request request = buildRequest(buildUrl(url, urlParams), WxUrlRequest.RequestType.GET, gson.toJson(urlParams));
        doRequest(request, urlCallback);
    }

    /**
     * The map is serialized with Gson before sending; for example, {id=5} becomes {"id":5}.
     */
    public void post(String url, Map<String, Object> body, CallbackUtils.ServerCallback urlCallback) {
        post(url, gson.toJson(body), urlCallback);
    }

    public void post(String url, String body, CallbackUtils.ServerCallback urlCallback) {
        Request request = buildRequest(buildUrl(url, null), WxUrlRequest.RequestType.POST, body);
        doRequest(request, urlCallback);
    }

    public void put(String url, Map<String, Object> body, CallbackUtils.ServerCallback urlCallback) {
        put(url, gson.toJson(body), urlCallback);
    }

    public void put(String url, String body, final CallbackUtils.ServerCallback urlCallback) {
        Request request = buildRequest(buildUrl(url, null), WxUrlRequest.RequestType.PUT, body);
        doRequest(request, urlCallback);
    }

    /**
     * Unlike the other methods, delete takes only a string body, which is sent as JSON with the
     * DELETE request.
     */
    public void delete(String url, String body, final CallbackUtils.ServerCallback urlCallback) {
        Request request = buildRequest(buildUrl(url, null), WxUrlRequest.RequestType.DELETE, body);
        doRequest(request, urlCallback);
    }

    /**
     * Outcomes are posted to the main thread through mHandler. A null callback is allowed: the
     * request still runs, and only the notifications are skipped.
     */
    public void doRequest(Request request, final CallbackUtils.ServerCallback urlCallback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The failure is logged only when a callback is present.
                mHandler.post(() -> {
                    if (urlCallback != null) {
                        Log(UrlCode.onFailure, e.getMessage());
                        urlCallback.onFailed();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the OkHttp thread before posting, because reading a response
                // body on the main thread is not allowed on Android. string() can only be read
                // once and closes the body. A read that fails midway is reported as a failure.
                String result;
                try {
                    result = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                mHandler.post(() -> {
                    // isSuccessful covers every 2xx status, but only 200 goes on to parsing; a
                    // 204, for example, falls into the code-error branch below.
                    if (response.isSuccessful()) {
                        if (response.code() == HttpURLConnection.HTTP_OK) {
                            // An empty body on a 200 counts as a failure.
                            if (TextUtils.isEmpty(result)) {
                                if (urlCallback != null) {
                                    urlCallback.onFailed();
                                }
                                Log(UrlCode.onEmpty, request, response, result);
                            } else {
                                try {
                                    // A null parse result, or any code other than 0, is a failure;
                                    // code 1 also shows msg as a toast first.
                                    ServerResult serverResult = gson.fromJson(result, ServerResult.class);
                                    if (serverResult != null && serverResult.code == 0) {
                                        if (urlCallback != null) {
                                            urlCallback.onSucceed(serverResult);
                                            Log(UrlCode.onSucceed, request, response, result);
                                        }
                                    } else {
                                        if (serverResult != null && serverResult.code == 1) {
                                            ToastUtils.Toast(serverResult.msg);
                                        }
                                        if (urlCallback != null) {
                                            urlCallback.onFailed();
                                        }
                                        Log(UrlCode.onJosn, request, response, result);
                                    }
                                } catch (Exception e) {
                                    Logs.d("Json 转换失败：" + e.getMessage());
                                    Logs.d("Json 转换失败：\n" + result);
                                    if (urlCallback != null) {
                                        urlCallback.onFailed();
                                    }
                                }
                            }
                        } else {
                            // Reached for any 2xx status other than 200.
                            if (urlCallback != null) {
                                urlCallback.onFailed();
                            }
                            Log(UrlCode.onCodeError, request, response, result);
                        }
                    } else {
                        // Non-2xx statuses such as 404 or 500 are reported as failures, and the
                        // body is still logged.
                        if (urlCallback != null) {
                            urlCallback.onFailed();
                        }
                        Log(UrlCode.noSuccessful, request, response, result);
                    }
                });

            }
        });
    }

    /**
     * Keys and URL-encoded values are joined. For example, url "/a" with {x=1, y=a&b} gives
     * HttpsUrl + "/a?x=1&y=a%26b", in the map's iteration order.
     */
    public String buildUrl(String url, Map<String, Object> urlParams) {
        String paramsUrl = "";
        // A null or empty map yields base URL plus path with no "?". Keys are appended without
        // encoding, and a null value becomes the text "null" through String.valueOf.
        if (urlParams != null && urlParams.size() > 0) {
            StringBuilder urlBuilder = new StringBuilder();
            int i = 0;
            for (String key : urlParams.keySet()) {
                if (i > 0) {
                    urlBuilder.append("&");
                }
                urlBuilder.append(String.format("%s=%s", key, Uri.encode(String.valueOf(urlParams.get(key)))));
                i++;
            }
            paramsUrl = String.format("%s%s?%s", GameConst.HttpsUrl, url, urlBuilder.toString());
        } else {
            paramsUrl = String.format("%s%s", GameConst.HttpsUrl, url);
        }
        return paramsUrl;
    }


    /**
     * Content-Type is always application/json, and the token header is added only when JzData
     * holds a non-empty token. GET ignores bodyJson, while POST, PUT and DELETE send it as UTF-8
     * JSON. Any other type leaves OkHttp's default method, GET.
     */
    public Request buildRequest(String httpUrl, WxUrlRequest.RequestType type, String bodyJson) {
        Request.Builder builder = new Request.Builder();
        builder.url(httpUrl);
        //添加请求头
        builder.addHeader("Content-Type", "application/json");
        //token
        String token = JzData.getToken();
        if (!TextUtils.isEmpty(token)) {
            Logs.d("buildRequest", "token set");
            builder.addHeader("token", token);
        } else {
            Logs.d("buildRequest", "invalid token!");
        }

        if(type==WxUrlRequest.RequestType.GET){
            builder.get();
        }else if(type==WxUrlRequest.RequestType.POST){
            builder.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyJson));
        }else if(type==WxUrlRequest.RequestType.PUT){
            builder.put(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyJson));
        }else if(type==WxUrlRequest.RequestType.DELETE){
            builder.delete(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyJson));
        }

        return builder.build();
    }

    /**
     * Short form used on transport failure, when there is no response to report: only the outcome
     * code and the exception message.
     */
    void Log(UrlCode code, String message) {
        StringBuilder builder = new StringBuilder();
        builder.append(code)
                .append(": message: ")
                .append(message);
        Logs.url(builder.toString());
    }

    /**
     * Writes a delimited block with URL, outcome, HTTP status, message and body; an empty message
     * or body is shown as "null".
     */
    void Log(UrlCode code, Request request, Response response, String result) {
        StringBuilder builder = new StringBuilder();
        builder.append("\n")
                .append("----------------------------------------\n")
                .append("url:")
                .append(request.url())
                .append("\n")
                .append("status:")
                .append(code)
                .append("\n")
                .append("code: ")
                .append(response.code())
                .append("\n")
                .append("message: ")
                .append(TextUtils.isEmpty(response.message()) ? "null" : response.message())
                .append("\n")
                .append("result: ")
                .append(TextUtils.isEmpty(result) ? "null" : result)
                .append("\n")
                .append("----------------------------------------\n");
        Logs.url(builder.toString());
    }
}
