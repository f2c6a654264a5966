/*
 * Wraps backend calls for login tokens, charge-pile sites, recharge orders, wallet payments and
 * the mall in one singleton. Each public method fills a parameter map, wraps the caller's callback
 * in a CallbackUtils.ServerCallback and passes both to UrlJzRequest get, post or put with a
 * relative path. Successful payloads from ServerResult.json are parsed with org.json or Gson,
 * sometimes cached in JzData, ShopData or GameNode, and then handed to the caller. Most failures
 * arrive as onFailed(-1), or as a ServerResult with code 1 for payment callbacks. The shared Gson
 * is created in getInstance, so getInstance must run before any method that reads it.
 */
package com.ralvadex.blockhexa.jiuzhou;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvadex.blockhexa.data.GameConst;
import com.ralvadex.blockhexa.data.GameNode;
import com.ralvadex.blockhexa.data.UserData;
import com.ralvadex.blockhexa.data.shop.AddressInfo;
import com.ralvadex.blockhexa.data.shop.CategoryInfo;
import com.ralvadex.blockhexa.data.shop.ExpressInfo;
import com.ralvadex.blockhexa.data.shop.ExpressTrackInfo;
import com.ralvadex.blockhexa.data.shop.GoodsInfo;
import com.ralvadex.blockhexa.data.shop.MerchantInfo;
import com.ralvadex.blockhexa.data.shop.OrderInfo;
import com.ralvadex.blockhexa.data.shop.OrderRetInfo;
import com.ralvadex.blockhexa.data.shop.OrderStatusInfo;
import com.ralvadex.blockhexa.data.shop.ShopData;
import com.ralvadex.blockhexa.jiuzhou.info.InstallInfo;
import com.ralvadex.blockhexa.jiuzhou.info.JzChargeStandInfo;
import com.ralvadex.blockhexa.jiuzhou.info.JzSpigotInfo;
import com.ralvadex.blockhexa.jiuzhou.info.JzUserInfo;
import com.ralvadex.blockhexa.jiuzhou.info.RechargeInfo;
import com.ralvadex.blockhexa.jiuzhou.info.RechargeRecordInfo;
import com.ralvadex.blockhexa.jiuzhou.info.RechargeStatusInfo;
import com.ralvadex.blockhexa.jiuzhou.info.ServerResult;
import com.ralvadex.blockhexa.jiuzhou.info.WalletInfo;
import com.ralvadex.blockhexa.jiuzhou.info.WalletRecordInfo;
import com.ralvadex.blockhexa.jiuzhou.info.WxIdentifyInfo;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.Logs;
import com.ralvadex.blockhexa.utils.ToastUtils;
import com.ralvadex.blockhexa.utils.pay.PrepayInfo;
import com.ralvadex.blockhexa.utils.url.WxUrlRequest;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UrlJz {

    /**
     * Created lazily by getInstance. The field is public and non-final, so any code can read it or
     * replace it.
     */
    public static UrlJz Instance;

    /**
     * Returns the shared instance, creating it on first use. It also creates the static Gson on
     * its first call, and every parsing path that reads the gson field depends on this having run.
     */
    public static UrlJz getInstance() {
        if (Instance == null) {
            synchronized (WxUrlRequest.class) {
                Instance = new UrlJz();
            }
        }

        // This check sits outside the instance check and runs on every call, so gson is rebuilt if
        // it is ever cleared while Instance still exists.
        if (gson == null) {
            gson = new Gson();
        }
        return Instance;
    }

// 发送短信
    static final String smsUrl = "api/sms/send";
    /**
     * Requests an SMS code for phoneNumber with a GET to smsUrl. The caller receives optString of
     * the payload's code field, which is an empty string when that field is absent rather than a
     * failure. Only a transport failure, or a payload that is not a JSON object, reaches onFailed.
     */
    public void sendSms(String phoneNumber, WxUrlRequest.UrlCallback callback) {

        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("phone", phoneNumber);

        // Adapts UrlJzRequest's two outcomes to the caller's UrlCallback. Every later method
        // repeats this wrapping with its own parse step in onSucceed.
        CallbackUtils.ServerCallback serverCallback = new CallbackUtils.ServerCallback() {
            @Override
            public void onFailed() {
                if (callback != null) {
                    callback.onFailed();
                }
            }

            @Override
            public void onSucceed(ServerResult result) {
                try {
                    JSONObject jsonObject = new JSONObject(result.json(gson));

                    String code = jsonObject.optString("code");
                    if (callback != null) {
                        callback.onSucceed(code);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onFailed();
                    }
                }
            }
        };

        UrlJzRequest.getInstance().get(smsUrl, dataMap, serverCallback);
    }

//快速登陆
    static final String fastloginUrl = "api/fastlogin";
    /**
     * Posts the phone number and verification code. A successful reply carries the token pair and
     * both expiry times, and these are written into JzData before the caller hears
     * onSucceed(null), so later requests can use the new session. The value passed on success is
     * always null, so callers read the session from JzData.
     */
    public void fastLogin(String verifyCode, String number,final CallbackUtils.Callback<String> callback) {
        Logs.jz("fastLogin");
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("phone", number);
        dataMap.put("code", verifyCode);
        CallbackUtils.ServerCallback serverCallback = new CallbackUtils.ServerCallback() {
            @Override
            public void onFailed() {
                if (callback != null) {
                    callback.onFailed(-1);
                }
            }

            @Override
            public void onSucceed(ServerResult result) {
                try {
                    JSONObject jsonObject = new JSONObject(result.json(gson));

                    // getString and getLong throw JSONException when a field is missing, and that
                    // exception routes to the single failure path in the catch below.
                    String newToken = jsonObject.getString("token");
                    String newRefreshToken = jsonObject.getString("refreshToken");

                    // 更新token
                    JzData.setToken(newToken);
                    JzData.setRefreshToken(newRefreshToken);

                    // 更新过期时间
                    long token_dead_time = jsonObject.getLong("tokenExpiresAt");
                    // Both tokens are already stored by this point. A reply that is missing either
                    // expiry field therefore leaves the new tokens in JzData while the caller
                    // still receives onFailed(-1).
                    long refresh_dead_time = jsonObject.getLong("refreshTokenExpiresAt");
                    JzData.setExpireTime(token_dead_time);
                    JzData.setRefreshExpireTime(refresh_dead_time);

                } catch (JSONException e) {
                    e.printStackTrace();
                    Logs.jz("解析错误");
                    if (callback != null) {
                        callback.onFailed(-1);
                    }
                    // Returning here keeps the success callback below from firing after a failure
                    // has been reported.
                    return;
                }

                if (callback != null) {
                    callback.onSucceed(null);
                }
            }
        };

        UrlJzRequest.getInstance().post(fastloginUrl, dataMap, serverCallback);
    }

//注销账号
    static final String logoffUrl = "api/logoff";
    /**
     * Sends a parameterless GET to logoffUrl and passes the server's msg text straight to the
     * caller. No token or JzData state is cleared in this method, so any local sign-out cleanup is
     * up to the caller.
     */
    public void logoff(final CallbackUtils.Callback<String> callback) {


        CallbackUtils.ServerCallback serverCallback = new CallbackUtils.ServerCallback() {
            @Override
            public void onFailed() {
                if (callback != null) {
                    callback.onFailed(-1);
                }
            }

            @Override
            public void onSucceed(ServerResult result) {

                if (callback != null) {
                    callback.onSucceed(result.msg);
                }
            }
        };

        UrlJzRequest.getInstance().get(logoffUrl, null, serverCallback);
    }

    //刷新token
    static final String refreshToken = "api/refresh";
    /**
     * Exchanges the stored refresh token for a new token pair with a GET. It reads
     * JzData.getRefreshTokenToken() at call time, so a login method must already have stored one.
     * On success both tokens and both expiry times are replaced in the same order as in fastLogin,
     * and the caller gets onSucceed(null).
     */
    public void refreshToken(final WxUrlRequest.UrlCallback callback) {

        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("refreshToken", JzData.getRefreshTokenToken());

        CallbackUtils.ServerCallback serverCallback = new CallbackUtils.ServerCallback() {
            @Override
            public void onFailed() {
                if (callback != null) {
                    callback.onFailed();
                }
            }

            @Override
            public void onSucceed(ServerResult result) {
                try {
                    JSONObject jsonObject = new JSONObject(result.json(gson));

                    String newToken = jsonObject.getString("token");
                    String newRefreshToken = jsonObject.getString("refreshToken");

                    // 更新token
                    JzData.setToken(newToken);
                    JzData.setRefreshToken(newRefreshToken);

                    // 更新过期时间
                    long token_dead_time = jsonObject.getLong("tokenExpiresAt");
                    long refresh_dead_time = jsonObject.getLong("refreshTokenExpiresAt");
                    JzData.setExpireTime(token_dead_time);
                    JzData.setRefreshExpireTime(refresh_dead_time);

                    Logs.jz("得到token");

                } catch (JSONException e) {
                    e.printStackTrace();
                    Logs.jz("解析错误");
                    if (callback != null) {
                        callback.onFailed();
                    }
                    return;
                }

                if (callback != null) {
                    callback.onSucceed(null);
                }
            }
        };

        UrlJzRequest.getInstance().get(refreshToken, dataMap, serverCallback);
    }


    /**
     * Shared parser used by most response handlers and passed to ServerResult.json(gson). It stays
     * null until getInstance runs. Handlers that build their own new Gson() and call result.json()
     * with no argument do not depend on this field.
     */
    private static Gson gson;

    //获取当前用户信息
    static final String getUserUrl = "api/user/info";
    /**
     * Fetches the signed-in user's record, stores it in JzData and passes the same object to the
     * caller. A Gson parse exception is not caught in this handler and propagates out of onSucceed
     * instead of reaching onFailed.
     */
    public void getUserInfo(final CallbackUtils.Callback<JzUserInfo> callback) {

        CallbackUtils.ServerCallback serverCallback = new CallbackUtils.ServerCallback() {
            @Override
            public void onFailed() {
                if (callback != null) {
                    callback.onFailed(-1);
                }
            }

            @Override
            public void onSucceed(ServerResult result) {
                JzUserInfo info = gson.fromJson(result.json(gson), JzUserInfo.class);
                JzData.setUserInfo(info);
                if (callback != null) {
                    callback.onSucceed(info);
                }
            }
        };

        UrlJzRequest.getInstance().get(getUserUrl, null, serverCallback);
    }

    //认证身份证
    static final String verifyIdUrl = "api/idcard/verification";
    /**
     * Posts a name and an idCard number and returns the parsed WxIdentifyInfo without caching it.
     * Here onSucceed only means the server replied and the payload parsed; nothing is stored
     * locally.
     */
    public void verifyIdentification(String name, String id, final CallbackUtils.Callback<WxIdentifyInfo> callback) {

        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("idCard", id);
        dataMap.put("name", name);

        CallbackUtils.ServerCallback serverCallback = new CallbackUtils.ServerCallback() {
            @Override
            public void onFailed() {
                if (callback != null) {
                    callback.onFailed(-1);
                }
            }

            @Override
            public void onSucceed(ServerResult result) {
                WxIdentifyInfo info = gson.fromJson(result.json(gson), WxIdentifyInfo.class);
                if (callback != null) {
                    callback.onSucceed(info);
                }
            }
        };

        UrlJzRequest.getInstance().post(verifyIdUrl, dataMap, serverCallback);
    }


    //获取附近的充电地址
    static final String getAllStand = "api/near/pilesites";
    /**
     * Looks up charge sites around pos, caches the list in JzData and returns it. pos must be
     * non-null, because its coordinates are read before any request is made.
     */
    public void getAllStandInfo(LatLng pos, final CallbackUtils.Callback<List<JzChargeStandInfo>> callback) {

        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("lat", pos.getLatitude());
        dataMap.put("lng", pos.getLongitude());
        // The range comes from GameConst.SearchRange, so changing that constant widens or narrows
        // every site search made through this method.
        dataMap.put("range", GameConst.SearchRange);
        CallbackUtils.ServerCallback serverCallback = new CallbackUtils.ServerCallback() {
            @Override
            public void onFailed() {
                if (callback != null) {
                    callback.onFailed(-1);
                }
            }

            @Override
            public void onSucceed(ServerResult result) {
                // The anonymous TypeToken subclass keeps the List element type available at
                // runtime, so Gson builds JzChargeStandInfo objects rather than generic maps.
                Type type = new TypeToken<List<JzChargeStandInfo>>() {
                }.getType();
                List<JzChargeStandInfo> list = gson.fromJson(result.json(gson), type);


                // JzData is updated before the null check, so a payload that parses to null is
                // also passed to setAllChargeStandInfo.
                JzData.setAllChargeStandInfo(list);

                // A null list reports onFailed(-1), and the next condition then skips onSucceed.
                // With a non-null callback, exactly one of the two fires.
                if (list == null) {
                    if (callback != null) {
                        callback.onFailed(-1);
                    }
                }
                if (callback != null && list != null) {
                    callback.onSucceed(list);
                }
            }
        };

        UrlJzRequest.getInstance().get(getAllStand, dataMap, serverCallback);
    }

    //获取充电站点详情
    static final String getpileSite = "api/pilesite/detail";
    /**
     * Fetches the detail of one site by its code, caches it in JzData and returns it to the
     * caller.
     */
    public void getPileSite(String pileCode, final CallbackUtils.Callback<JzChargeStandInfo> callback) {

        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("code", pileCode);
        CallbackUtils.ServerCallback serverCallback = new CallbackUtils.ServerCallback() {
            @Override
            public void onFailed() {
                if (callback != null) {
                    callback.onFailed(-1);
                }
            }

            @Override
            public void onSucceed(ServerResult result) {
                // info starts as null so that, after a parse exception, the check at the end skips
                // onSucceed. The caller then sees only the onFailed from the catch.
                JzChargeStandInfo info = null;

                try {
                    info = gson.fromJson(result.json(gson), JzChargeStandInfo.class);
                    JzData.setChargeStandInfo(info);
                } catch (Exception e) {
                    Logs.d("JzChargeStandInfo fromJson error:" + e.getMessage());
                    if (callback != null) {
                        callback.onFailed(-1);
                    }
                }

                if (callback != null && info != null) {
                    callback.onSucceed(info);
                }
            }
        };

        UrlJzRequest.getInstance().get(getpileSite, dataMap, serverCallback);
    }


    //获取充电桩详情
    static final String getBatterydetail = "api/pile/detail";
    /**
     * Fetches the detail of one pile by code and caches it as JzData's spigot info. Any exception
     * inside the try, whether from Gson or from the cache setter, becomes onFailed(-1).
     */
    public void getBatteryDetail(String pileCode, final CallbackUtils.Callback<JzSpigotInfo> callback) {

        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("code", pileCode);
        CallbackUtils.ServerCallback serverCallback = new CallbackUtils.ServerCallback() {
            @Override
            public void onFailed() {
                if (callback != null) {
                    callback.onFailed(-1);
                }
            }

            @Override
            public void onSucceed(ServerResult result) {
                try {
                    JzSpigotInfo info = gson.fromJson(result.json(gson), JzSpigotInfo.class);
                    JzData.setJzSpigotInfo(info);
                    if (callback != null && info != null) {
                        callback.onSucceed(info);
                    }
                } catch (Exception e) {
                    Logs.d("JzSpigotInfo fromJson error:" + e.getMessage());
                    if (callback != null) {
                        callback.onFailed(-1);
                    }
                }

            }
        };

        UrlJzRequest.getInstance().get(getBatterydetail, dataMap, serverCallback);
    }


    //下单
    static final String payOrderUrl = "api/recharge/order";
    /**
     * Creates a recharge order for pileCode with the chosen chargeTime and code. It returns a
     * PrepayInfo built field by field from outTradeNo, totalFee and free. The outTradeNo here is
     * the same kind of key that startRecharge and payOrder take as a parameter.
     */
    public void rechargeOrder(String pileCode, Integer chargeTime, Integer code, final CallbackUtils.Callback<PrepayInfo> callback) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("code", code);
        dataMap.put("chargeTime", chargeTime);
        dataMap.put("pileCode", pileCode);

        // Logs the outgoing parameters as JSON. With Gson's default settings, keys whose values
        // are null, such as an unset chargeTime, are left out of this log line.
        Logs.d(new Gson().toJson(dataMap));
        CallbackUtils.ServerCallback serverCallback = new CallbackUtils.ServerCallback() {
            @Override
            public void onFailed() {
                if (callback != null) {
                    callback.onFailed(-1);
                }
                // The toast appears after the callback on every transport failure, even when
                // callback is null. Parse failures below only log and do not show a toast.
                ToastUtils.Toast("网络错误");
            }

            @Override
            public void onSucceed(ServerResult result) {

                try {
                    JSONObject jsonObject = new JSONObject(result.json(gson));
                    long outTradeNo = jsonObject.getLong("outTradeNo");
                    // totalFee is read with getInt and then widened to long, so the server's value
                    // has to fit in an int.
                    long totalFee = jsonObject.getInt("totalFee");
                    // getBoolean throws when free is missing, so all three fields must be present
                    // for the request to succeed.
                    boolean free = jsonObject.getBoolean("free");

                    PrepayInfo info = new PrepayInfo();
                    info.outTradeNo = outTradeNo;
                    info.totalFee = totalFee;
                    info.free = free;
                    if (callback != null) {
                        callback.onSucceed(info);
                    }

                } catch (Exception e) {
                    Logs.d("解析下单返回数据出错：" + e.getMessage());
                    if (callback != null) {
                        callback.onFailed(-1);
                    }
                }
            }
        };

        UrlJzRequest.getInstance().post(payOrderUrl, dataMap, serverCallback);
    }

    //充电请求
    static final String startRecharge = "api/recharge/start";
    /**
     * Asks the server to start charging for an order identified by outTradeNo. Success is decided
     * by ServerResult.msg being the literal SUCCESS, not by code. Any other message forwards
     * result.code to onFailed, so here the caller sees the server's own error code instead of -1.
     */
    public void startRecharge(long outTradeNo, final CallbackUtils.Callback<Boolean> callback) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("outTradeNo", outTradeNo);

        CallbackUtils.ServerCallback serverCallback = new CallbackUtils.ServerCallback() {
            @Override
            public void onFailed() {
                if (callback != null) {
                    callback.onFailed(-1);
                }
            }

            @Override
            public void onSucceed(ServerResult result) {
                if (result.msg.equals("SUCCESS")) {
                    if (callback != null) {
                        callback.onSucceed(true);
                    }
                    return;
                }

                if (callback != null) {
                    callback.onFailed(result.code);
                }
            }
        };

        UrlJzRequest.getInstance().post(startRecharge, dataMap, serverCallback);
    }

    //查询充电状态
    static final String chargeStatusUrl = "api/recharge/status";
    /**
     * Polls the current charging status with an empty parameter map, so no order number is sent.
     * It parses with result.json() and a fresh Gson, so it does not depend on getInstance having
     * created the shared field.
     */
    public void rechargeStatus(final CallbackUtils.Callback<RechargeStatusInfo> callback) {

        HashMap map = new HashMap();
        CallbackUtils.ServerCallback serverCallback = new CallbackUtils.ServerCallback() {
            @Override
            public void onFailed() {
                if (callback != null) {
                    callback.onFailed(-1);
                }
            }

            @Override
            public void onSucceed(ServerResult result) {
                RechargeStatusInfo info = new Gson().fromJson(result.json(), RechargeStatusInfo.class);

                if (callback != null && info != null) {
                    callback.onSucceed(info);
                }
            }
        };
        UrlJzRequest.getInstance().get(chargeStatusUrl, map, serverCallback);
    }

    //开枪请求
    static final String openDoorUrl = "api/recharge/opendoor";
    /**
     * Posts pileCode and code to the open endpoint. It uses the same SUCCESS test as
     * startRecharge, but a reply with any other message reports -1 rather than the server's code.
     */
    public void openDoor(String pileCode, Integer code, final CallbackUtils.Callback<Boolean> callback) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("code", code);
        dataMap.put("pileCode", pileCode);

        CallbackUtils.ServerCallback serverCallback = new CallbackUtils.ServerCallback() {
            @Override
            public void onFailed() {
                if (callback != null) {
                    callback.onFailed(-1);
                }
            }

            @Override
            public void onSucceed(ServerResult result) {
                if (result.msg.equals("SUCCESS")) {
                    if (callback != null) {
                        callback.onSucceed(true);
                    }
                    return;
                }

                if (callback != null) {
                    callback.onFailed(-1);
                }
            }
        };

        UrlJzRequest.getInstance().post(openDoorUrl, dataMap, serverCallback);
    }

    //停止充电
    static final String stopRecharge = "api/recharge/stop";

    /**
     * Stops charging for the order number held in JzData and hands the caller the raw JSON payload
     * string rather than a parsed object. The order number is read at call time, so it must
     * already have been stored.
     */
    public void stopRecharge(final CallbackUtils.Callback<String> callback) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("outTradeNo", JzData.getOrderNumber());
        Logs.d("停止充电订单号：" + JzData.getOrderNumber());

        CallbackUtils.ServerCallback serverCallback = new CallbackUtils.ServerCallback() {
            @Override
            public void onFailed() {
                if (callback != null) {
                    callback.onFailed(-1);
                }
            }

            @Override
            public void onSucceed(ServerResult result) {

                if (callback != null) {
                    callback.onSucceed(result.json(gson));
                }
            }
        };

        // This is the only request in the class sent with put.
        UrlJzRequest.getInstance().put(stopRecharge, dataMap, serverCallback);
    }

    //钱包充值
    static final String placeWallet = "api/pay/wallet/recharge";
    /**
     * Starts a wallet top-up for the chosen rechargeId. The reply carries payInfo, which is itself
     * a JSON string, and it is parsed a second time into a PrepayInfo.
     */
    public void walletCharge(int rechargeId, final CallbackUtils.Callback<PrepayInfo> callback) {

        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("payType", "app");
        dataMap.put("rechargeId", rechargeId);

        CallbackUtils.ServerCallback serverCallback = new CallbackUtils.ServerCallback() {
            @Override
            public void onFailed() {
                if (callback != null) {
                    callback.onFailed(-1);
                }
            }

            @Override
            public void onSucceed(ServerResult result) {
                // payInfo starts empty so that three cases, a failed first parse, a missing field
                // and an empty value, all fall into the same isEmpty check below. Each of them
                // reports onFailed(-1) once.
                String payInfo = "";
                try {
                    JSONObject jsonObject = new JSONObject(result.json(gson));
                    payInfo = jsonObject.getString("payInfo");
                } catch (Exception e) {
                    Logs.d("解析下单返回数据出错：" + e.getMessage());
                }

                if (TextUtils.isEmpty(payInfo)) {
                    if (callback != null) {
                        callback.onFailed(-1);
                    }
                    return;
                }

                // Example: for a payload whose payInfo field holds an object encoded as a string,
                // the first parse extracts that inner string, and this call maps its fields onto
                // PrepayInfo by name.
                PrepayInfo info = new Gson().fromJson(payInfo, PrepayInfo.class);
                if (callback != null && info != null) {
                    callback.onSucceed(info);
                } else {
                    if (callback != null) {
                        callback.onFailed(-1);
                    }
                }
            }
        };
        UrlJzRequest.getInstance().post(placeWallet, dataMap, serverCallback);
    }

    //发布救助事件
    static final String resuceUrl = "api/event";
    /**
     * Posts an event with the caller's address text plus coordinates from UserData.locationInfo().
     * Those coordinates are read at call time, not taken from an argument, so a location must
     * already be available. The whole ServerResult is passed back, so the caller inspects code and
     * msg itself.
     */
    public void resuceEvent(String address, String name, String phone, String remarks, Integer type, final CallbackUtils.Callback<ServerResult> callback) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("address", address);
        dataMap.put("lat", UserData.locationInfo().getLatitude());
        dataMap.put("lng", UserData.locationInfo().getLongitude());
        dataMap.put("name", name);
        dataMap.put("phone", phone);
        dataMap.put("remarks", remarks);
        dataMap.put("type", type);

        CallbackUtils.ServerCallback serverCallback = new CallbackUtils.ServerCallback() {
            @Override
            public void onFailed() {
                if (callback != null) {
                    callback.onFailed(-1);
                }
            }

            @Override
            public void onSucceed(ServerResult result) {
                if (callback != null) {
                    callback.onSucceed(result);
                }
            }
        };

        UrlJzRequest.getInstance().post(resuceUrl, dataMap, serverCallback);
    }


    //充电记录
    static final String recharegeRecord = "api/recharge/records";
    /**
     * This method is static, unlike the other request methods, yet it still parses with the static
     * gson field, so getInstance must have run before it is used. It returns one page of records
     * taken from the payload's content field.
     */
    public static void getRechargeRecords(Integer pageNum, Integer pageSize,
                                          final CallbackUtils.Callback<List<RechargeRecordInfo>> callback) {

        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("pageNum", pageNum);
        dataMap.put("pageSize", pageSize);

        CallbackUtils.ServerCallback serverCallback = new CallbackUtils.ServerCallback() {
            @Override
            public void onFailed() {
                if (callback != null) {
                    callback.onFailed(-1);
                }
            }

            @Override
            public void onSucceed(ServerResult result) {

                // An empty content string counts as failure, whether it comes from a parse error
                // or from the server. An empty JSON array is not empty text: content "[]" passes
                // the check and yields an empty list.
                String contentString = "";
                try {
                    JSONObject jsonObject = new JSONObject(result.json(gson));
                    contentString = jsonObject.getString("content");
                } catch (Exception e) {
                    Logs.d("解析充电记录数据出错：" + e.getMessage());
                }

                if (TextUtils.isEmpty(contentString)) {
                    if (callback != null) {
                        callback.onFailed(-1);
                    }
                    return;
                }

                Type type = new TypeToken<List<RechargeRecordInfo>>() {
                }.getType();
                List<RechargeRecordInfo> list = new Gson().fromJson(contentString, type);
                if (callback != null) {
                    callback.onSucceed(list);
                }
            }
        };
        UrlJzRequest.getInstance().get(recharegeRecord, dataMap, serverCallback);
    }

    //获取充电配置
    static final String rechargeConfigUrl = "api/recharge/config";
    /**
     * Fetches the list of recharge options and caches it in JzData. The cache is written only in
     * the branch that also requires a callback, so a call with a null callback fetches the list
     * but stores nothing.
     */
    public void getRechargeConfig(final CallbackUtils.Callback<List<RechargeInfo>> callback) {
        Logs.d("getRechargeConfig");
        HashMap map = new HashMap();
        CallbackUtils.ServerCallback serverCallback = new CallbackUtils.ServerCallback() {
            @Override
            public void onFailed() {
                if (callback != null) {
                    callback.onFailed(-1);
                }
            }

            @Override
            public void onSucceed(ServerResult result) {

                Type type = new TypeToken<List<RechargeInfo>>() {
                }.getType();
                List<RechargeInfo> list = gson.fromJson(result.json(), type);
                if (callback != null && list != null) {

                    JzData.setRechargeConfig(list);

                    callback.onSucceed(list);
                } else if (callback != null) {
                    callback.onFailed(-1);
                }
            }
        };

        UrlJzRequest.getInstance().get(rechargeConfigUrl, map, serverCallback);
    }

    //获取钱包配置
    static final String walletConfigUrl = "api/wallet/recharge/config";
    /**
     * Follows the same flow as getRechargeConfig but for wallet top-up options. The list is cached
     * with JzData.setWalletConfig under the same callback-present condition.
     */
    public void getWalletConfig(final CallbackUtils.Callback<List<WalletInfo>> callback){
        Logs.d("getWalletCofig");
        HashMap map = new HashMap();
        CallbackUtils.ServerCallback serverCallback = new CallbackUtils.ServerCallback() {
            @Override
            public void onFailed() {
                if (callback != null) {
                    callback.onFailed(-1);
                }
            }

            @Override
            public void onSucceed(ServerResult result) {

                Type type =new TypeToken<List<WalletInfo>>(){}.getType();
                List<WalletInfo> list =  gson.fromJson(result.json(), type);
                if (callback != null && list != null) {

                    JzData.setWalletConfig(list);

                    callback.onSucceed(list);
                }else if (callback != null) {
                    callback.onFailed(-1);
                }
            }
        };

        UrlJzRequest.getInstance().get(walletConfigUrl, map, serverCallback);
    }

    // 包月卡片支付
    static final String subscriptionUrl = "api/pay/subscription";
    /**
     * Buys a plan for pileCode with the app pay type and returns the PrepayInfo decoded from
     * payInfo. PayFailed callbacks take a ServerResult instead of an int, so every failure builds
     * one with code 1 and a message. A transport failure and an empty payInfo use different
     * messages, which lets the caller tell them apart only by text.
     */
    public void subscription(String pileCode, String planCode, final CallbackUtils.PayFailed<PrepayInfo, ServerResult> callback) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("pileCode", pileCode);
        dataMap.put("planCode", planCode);
        dataMap.put("payType", "app");

        Logs.d("subscription: " +pileCode+" "+planCode);

        CallbackUtils.ServerCallback serverCallback = new CallbackUtils.ServerCallback() {
            @Override
            public void onFailed() {
                if (callback != null) {
                    ServerResult result = new ServerResult();
                    result.code = 1;
                    result.msg = "网络错误";
                    callback.onFailed(result);
                }
            }

            @Override
            public void onSucceed(ServerResult result) {
                String payInfo = "";
                try {
                    JSONObject jsonObject = new JSONObject(result.json(gson));
                    payInfo = jsonObject.getString("payInfo");
                } catch (Exception e) {
                    Logs.d("解析订阅下单返回数据出错：" + e.getMessage());
                }

                if (TextUtils.isEmpty(payInfo)) {
                    if (callback != null) {
                        ServerResult result1 = new ServerResult();
                        result1.code = 1;
                        result1.msg = "网络错误，请稍后重试";
                        callback.onFailed(result1);
                    }
                    return;
                }

                PrepayInfo info = new Gson().fromJson(payInfo, PrepayInfo.class);
                if (callback != null && info != null) {
                    callback.onSucceed(info);
                } else if (callback != null) {
                    ServerResult result1 = new ServerResult();
                    result1.code = 1;
                    result1.msg = "网络错误，请稍后重试";
                    callback.onFailed(result1);
                }
            }
        };

        UrlJzRequest.getInstance().post(subscriptionUrl, dataMap, serverCallback);
    }

    // 非包月卡片支付
    public void payOrder(boolean isWallet  ,long outTradeNo , String payChannel , long totalFee , final CallbackUtils.PayFailed<PrepayInfo, ServerResult> callback){
        // Pays an existing order, identified by outTradeNo, for totalFee through payChannel.
        // isWallet selects how the reply is read: in wallet mode no payInfo is expected, while for
        // other channels payInfo is decoded into a PrepayInfo for the caller.
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("outTradeNo", outTradeNo);
        dataMap.put("payChannel", payChannel);
        dataMap.put("payType", "app");
        dataMap.put("totalFee",  totalFee);

        CallbackUtils.ServerCallback serverCallback = new CallbackUtils.ServerCallback() {
            @Override
            public void onFailed() {
                if (callback != null) {
                    ServerResult result = new ServerResult();
                    result.code = 1;
                    result.msg = "网络错误";
                    callback.onFailed(result);
                }
            }

            @Override
            public void onSucceed(ServerResult result) {
                // In wallet mode, success means msg equals SUCCESS and the caller gets
                // onSucceed(null). Any other reply passes the server's own ServerResult through
                // unchanged, so its code and msg reach the caller.
                if(isWallet){ // 钱包支付
                    if (result.msg.equals("SUCCESS")) {
                        if(callback != null){
                            callback.onSucceed(null);
                        }
                        return;
                    }

                    if(callback != null){
                        callback.onFailed(result);
                    }
                    return;
                }

                // 非钱包支付，解析支付参数
                String payInfo = "";
                try {
                    JSONObject jsonObject = new JSONObject(result.json(gson));
                    payInfo = jsonObject.getString("payInfo");
                } catch (Exception e) {
                    Logs.d("解析下单返回数据出错：" + e.getMessage());
                }

                if (TextUtils.isEmpty(payInfo)) {
                    if (callback != null) {
                        ServerResult result1 = new ServerResult();
                        result1.code = 1;
                        result1.msg = "网络错误，请稍后重试";
                        callback.onFailed(result1);
                    }
                    return;
                }

                PrepayInfo info = new Gson().fromJson(payInfo, PrepayInfo.class);
                if (callback != null && info != null) {
                    callback.onSucceed(info);
                } else if (callback != null) {
                    ServerResult result1 = new ServerResult();
                    result1.code = 1;
                    result1.msg = "网络错误，请稍后重试";
                    callback.onFailed(result1);
                }

            }
        };

        // The path is written inline here instead of through a named constant like the other
        // requests.
        UrlJzRequest.getInstance().post("api/pay/order/pay", dataMap, serverCallback);
    }

    //钱包记录
    static final String walletRecord = "api/wallet/records";
    /**
     * Fetches one page of wallet records. As a side effect it stores paging data in the static
     * GameNode fields rIsLast, rTotalSize and rTotalPage.
     */
    public void walletRecord(Integer pageNum,Integer pageSize,final CallbackUtils.Callback<List<WalletRecordInfo>> callback){
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("pageNum",pageNum);
        dataMap.put("pageSize",pageSize);
        CallbackUtils.ServerCallback serverCallback = new CallbackUtils.ServerCallback() {
            @Override
            public void onFailed() {
                if (callback != null) {
                    callback.onFailed(-1);
                }
            }

            @Override
            public void onSucceed(ServerResult result) {
                try {
                    JSONObject jsonObject = new JSONObject(result.json(gson));
                    String contentString = jsonObject.getString("content");
                    // The paging fields are assigned one at a time before content is checked. A
                    // reply that has records but no totalPage still updates rIsLast and rTotalSize
                    // before the exception sends onFailed(-1), and an empty content string also
                    // leaves the new paging values in place.
                    GameNode.rIsLast = jsonObject.getBoolean("isLast");
                    GameNode.rTotalSize = jsonObject.getInt("totalSize");
                    GameNode.rTotalPage = jsonObject.getInt("totalPage");
                    if (!TextUtils.isEmpty(contentString)) {
                        Type type = new TypeToken<List<WalletRecordInfo>>() {
                        }.getType();
                        List<WalletRecordInfo> list = new Gson().fromJson(contentString, type);

                        if (callback != null) {
                            callback.onSucceed(list);
                        }
                    } else {
                        if (callback != null) {
                            callback.onFailed(-1);
                        }
                    }
                }catch (Exception e){
                    Logs.d("解析钱包数据出错："+e.getMessage());
                    if (callback != null) {
                        callback.onFailed(-1);
                    }
                }

            }
        };
        UrlJzRequest.getInstance().get(walletRecord, dataMap, serverCallback);

    }

    //***********************商城接口****************************************************************************************

    //获取商品类型
    static final String categoryUrl = "api/goods/category";
    /**
     * Fetches goods categories. Unlike the paged methods, the whole payload is the list itself, so
     * it is parsed directly instead of being read from a content field.
     */
    public void fetchCategory(final CallbackUtils.Callback<List<CategoryInfo>> callback) {
        HashMap map = new HashMap();
        CallbackUtils.ServerCallback serverCallback = new CallbackUtils.ServerCallback() {
            @Override
            public void onFailed() {
                if (callback != null) {
                    callback.onFailed(-1);
                }
            }

            @Override
            public void onSucceed(ServerResult result) {

                try {
                    String contentString = result.json(gson);
                    if (!TextUtils.isEmpty(contentString)) {
                        Type type = new TypeToken<List<CategoryInfo>>() {
                        }.getType();
                        List<CategoryInfo> list = new Gson().fromJson(contentString, type);

                        if (callback != null) {
                            callback.onSucceed(list);
                        }
                    } else {
                        if (callback != null) {
                            callback.onFailed(-1);
                        }
                    }
                } catch (Exception e) {
                    Logs.d("解析目录记录数据出错：" + e.getMessage());
                    if (callback != null) {
                        callback.onFailed(-1);
                    }
                }
            }
        };

        UrlJzRequest.getInstance().get(categoryUrl, map, serverCallback);
    }

    //商品列表
    static final String goodsUrl = "api/mall/goods";
    /**
     * Pages through mall goods. A negative category or priority is left out of the request, which
     * drops that filter.
     */
    public void fetchGoodsList(int category, int priority, int pageNum, int pageSize, final CallbackUtils.Callback<List<GoodsInfo>> callback) {
        Map<String, Object> dataMap = new HashMap<>();

        if (category >= 0) {
            dataMap.put("category", category);
        }
        if (priority >= 0) {
            dataMap.put("priority", priority);
        }

        dataMap.put("pageNum", pageNum);
        dataMap.put("pageSize", pageSize);
        CallbackUtils.ServerCallback serverCallback = new CallbackUtils.ServerCallback() {
            @Override
            public void onFailed() {
                if (callback != null) {
                    callback.onFailed(-1);
                }
            }

            @Override
            public void onSucceed(ServerResult result) {

                try {
                    JSONObject jsonObject = new JSONObject(result.json(gson));
                    String contentString = jsonObject.getString("content");
                    // Only the unfiltered listing updates ShopData's rIsLast and rPageNum. For
                    // example, category -1 and priority -1 send just pageNum and pageSize and
                    // refresh the shop paging, while category 3 sends a filter and leaves ShopData
                    // unchanged. A filtered page therefore never overwrites the main list's paging
                    // state.
                    if (category < 0 && priority < 0) {
                        ShopData.getInstance().rIsLast = jsonObject.getBoolean("isLast");
                        ShopData.getInstance().rPageNum = jsonObject.getInt("pageNum");
                    }
                    if (!TextUtils.isEmpty(contentString)) {
                        Type type = new TypeToken<List<GoodsInfo>>() {
                        }.getType();
                        List<GoodsInfo> list = new Gson().fromJson(contentString, type);

                        if (callback != null) {
                            callback.onSucceed(list);
                        }
                    } else {
                        if (callback != null) {
                            callback.onFailed(-1);
                        }
                    }
                } catch (Exception e) {
                    Logs.d("解析钱包数据出错：" + e.getMessage());
                    if (callback != null) {
                        callback.onFailed(-1);
                    }
                }
            }
        };
        UrlJzRequest.getInstance().get(goodsUrl, dataMap, serverCallback);

    }

    //订单列表
    static final String queryOrderListUrl = "api/mall/order/list";
    /**
     * Fetches one page of mall orders from the content field. Paging flags are not stored here,
     * unlike in fetchGoodsList and walletRecord.
     */
    public void fetchOrderList(int pageNum,int pageSize, final CallbackUtils.Callback<List<OrderStatusInfo>> callback){
        Map<String, Object> dataMap = new HashMap<>();

        dataMap.put("pageNum", pageNum);
        dataMap.put("pageSize", pageSize);
        CallbackUtils.ServerCallback serverCallback = new CallbackUtils.ServerCallback() {
            @Override
            public void onFailed() {
                if (callback != null) {
                    callback.onFailed(-1);
                }
            }

            @Override
            public void onSucceed(ServerResult result) {

                try {
                    JSONObject jsonObject = new JSONObject(result.json(gson));
                    String contentString = jsonObject.getString("content");
                    if (!TextUtils.isEmpty(contentString)) {
                        Type type = new TypeToken<List<OrderStatusInfo>>() {
                        }.getType();
                        List<OrderStatusInfo> list = new Gson().fromJson(contentString, type);

                        if (callback != null) {
                            callback.onSucceed(list);
                        }
                    } else {
                        if (callback != null) {
                            callback.onFailed(-1);
                        }
                    }
                } catch (Exception e) {
                    Logs.d("解析订单数据出错：" + e.getMessage());
                    if (callback != null) {
                        callback.onFailed(-1);
                    }
                }
            }
        };

        UrlJzRequest.getInstance().get(queryOrderListUrl, dataMap, serverCallback);
    }
    //订单详情
    static final String queryOrderDetailUrl = "api/mall/order";
    /**
     * Fetches one order by outTradeNo. callback is called without a null check on every path, so a
     * non-null callback is a precondition.
     */
    public void fetchOrderDetail(String outTradeNo, final CallbackUtils.Callback<OrderStatusInfo> callback){
        Map<String, Object> dataMap = new HashMap<>();

        dataMap.put("outTradeNo", outTradeNo);

        CallbackUtils.ServerCallback serverCallback = new CallbackUtils.ServerCallback() {
            @Override
            public void onFailed() {
                callback.onFailed(-1);
            }

            @Override
            public void onSucceed(ServerResult result) {

                try {
                    OrderStatusInfo info = gson.fromJson(result.json(gson), OrderStatusInfo.class);

                    callback.onSucceed(info);
                } catch (Exception e) {
                    Logs.d("解析订单数据出错：" + e.getMessage());
                    callback.onFailed(-1);
                }
            }
        };

        UrlJzRequest.getInstance().get(queryOrderDetailUrl, dataMap, serverCallback);

    }

    //商品购买
    static final String goodsOrderUrl = "api/mall/order";
    /**
     * Posts a goods order. The address is the district and street joined by one space, and each
     * OrderInfo is reduced with getSimpleInfo before it is added to goodsList. addressInfo and
     * orderInfoList are dereferenced immediately, so both must be non-null, and an empty list
     * sends an empty goodsList. On success callback is called without a check.
     */
    public void goodsOrder(List<OrderInfo> orderInfoList , AddressInfo addressInfo, final CallbackUtils.Callback<OrderRetInfo> callback){
        Map dataMap = new HashMap();

        dataMap.put("address", addressInfo.getDistrict()+" "+addressInfo.getStreet());
        dataMap.put("addressee",addressInfo.getAddressee());
        dataMap.put("phone",addressInfo.getPhone());

        List simpleItems = new ArrayList();

        // The loop keeps the order of orderInfoList, so goodsList lists the items in the same
        // order as the caller's list.
        for (OrderInfo item:orderInfoList){
            simpleItems.add(item.getSimpleInfo());
        }
        dataMap.put("goodsList",simpleItems);
        CallbackUtils.ServerCallback serverCallback = new CallbackUtils.ServerCallback() {
            @Override
            public void onFailed() {
                if(callback != null){
                    callback.onFailed(-1);
                }
            }

            @Override
            public void onSucceed(ServerResult result) {

                try {
                    OrderRetInfo retInfo = gson.fromJson(result.json(gson), OrderRetInfo.class);

                    callback.onSucceed(retInfo);
                } catch (Exception e) {
                    Logs.d("解析订单数据出错："+e.getMessage());
                    if (callback != null) {
                        callback.onFailed(-1);
                    }
                }
            }
        };

        // This uses the same path as queryOrderDetailUrl; the two requests differ only by POST
        // versus GET.
        UrlJzRequest.getInstance().post(goodsOrderUrl,dataMap,serverCallback);
    }

    //商品支付
    static final String goodsOrderPayUrl = "api/mall/pay";
    /**
     * Pays for one or more mall orders at once, using their outTradeNo list and a single totalFee,
     * and then decodes payInfo into a PrepayInfo.
     */
    public void goodsOrderPay(List<String> orders,int totalFee , final CallbackUtils.PayFailed<PrepayInfo, ServerResult> callback){
        Map dataMap = new HashMap();
        // The order numbers are sent as one list under outTradeNoList. totalFee is passed as given
        // and is not compared with the orders in this method.
        dataMap.put("outTradeNoList",orders);
        dataMap.put("payType", "app");
        dataMap.put("totalFee",totalFee);

        CallbackUtils.ServerCallback serverCallback = new CallbackUtils.ServerCallback() {
            @Override
            public void onFailed() {
                if (callback != null) {
                    ServerResult result = new ServerResult();
                    result.code = 1;
                    result.msg = "网络错误";
                    callback.onFailed(result);
                }
            }

            @Override
            public void onSucceed(ServerResult result) {

                // Here the whole handler body is inside the try. A missing payInfo field throws
                // and lands in the catch with its own message, while an empty value takes the
                // isEmpty branch instead.
                try {
                    JSONObject jsonObject = new JSONObject(result.json(gson));
                    String payInfo = jsonObject.getString("payInfo");

                    if (TextUtils.isEmpty(payInfo)) {
                        if (callback != null) {
                            ServerResult result1 = new ServerResult();
                            result1.code = 1;
                            result1.msg = "网络错误，请稍后重试";
                            callback.onFailed(result1);
                        }
                        return;
                    }

                    PrepayInfo info = new Gson().fromJson(payInfo, PrepayInfo.class);
                    if (callback != null && info != null) {
                        callback.onSucceed(info);
                    } else if (callback != null) {
                        ServerResult result1 = new ServerResult();
                        result1.code = 1;
                        result1.msg = "网络错误，请稍后重试";
                        callback.onFailed(result1);
                    }
                } catch (Exception e) {
                    Logs.d("解析下单返回数据出错："+e.getMessage());
                    ServerResult result1 = new ServerResult();
                    result1.code =1;
                    result1.msg = "解析下单返回数据出错";
                // The catch calls callback without a null check, so a non-null callback is
                // required whenever the reply cannot be parsed.
                callback.onFailed(result1);
                }
            }
        };

        UrlJzRequest.getInstance().post(goodsOrderPayUrl,dataMap,serverCallback);
    }

    //退货
    static final String orderRefundUrl = "api/mall/order/refund";
    /**
     * Requests a refund for an order with a GET. Success means ServerResult.code equals 0 and
     * carries no value; any other code reports -1.
     */
    public void goodsOrderRefund( String orderId, final CallbackUtils.Callback<Object> callback){
        Map dataMap = new HashMap();
        dataMap.put("outTradeNo",orderId);

        CallbackUtils.ServerCallback serverCallback = new CallbackUtils.ServerCallback() {
            @Override
            public void onFailed() {
                if(callback != null){
                    callback.onFailed(-1);
                }
            }

            @Override
            public void onSucceed(ServerResult result) {

                if(result.code == 0){
                    if(callback != null){
                        callback.onSucceed(null);
                    }
                }else {
                    if(callback != null){
                        callback.onFailed(-1);
                    }
                }
            }
        };

        UrlJzRequest.getInstance().get(orderRefundUrl,dataMap,serverCallback);
    }
    //确认收货
    static final String orderConfirmUrl = "api/mall/order/complete";
    /**
     * Marks an order as received, using the same rule as goodsOrderRefund: code 0 means success.
     */
    public void goodsOrderConfirm (String orderId,final CallbackUtils.Callback<Object> callback){
        Map dataMap = new HashMap();
        dataMap.put("outTradeNo",orderId);

        CallbackUtils.ServerCallback serverCallback = new CallbackUtils.ServerCallback() {
            @Override
            public void onFailed() {
                if(callback != null){
                    callback.onFailed(-1);
                }
            }

            @Override
            public void onSucceed(ServerResult result) {

                if(result.code == 0){
                    if(callback != null){
                        callback.onSucceed(null);
                    }
                }else {
                    if(callback != null){
                        callback.onFailed(-1);
                    }
                }
            }
        };

        UrlJzRequest.getInstance().get(orderConfirmUrl,dataMap,serverCallback);
    }

    //安装商家列表
    static final String merchantUrl = "api/mall/merchant/nearby";
    /**
     * Requests one page of nearby installation merchants.
     */
    public void fetchMerchantNearby(double latitude ,double longitude ,int pageNum,int pageSize,final CallbackUtils.Callback<List<MerchantInfo>> callback){
        // Sends the coordinates under the keys latitude and longitude, unlike the lat and lng keys
        // used by the site and install lookups. The list comes from the content field, and an
        // empty content string counts as failure.
        Map dataMap = new HashMap();

        dataMap.put("latitude",latitude);
        dataMap.put("longitude",longitude);
        dataMap.put("pageNum",pageNum);
        dataMap.put("pageSize",pageSize);
        CallbackUtils.ServerCallback serverCallback = new CallbackUtils.ServerCallback() {
            @Override
            public void onFailed() {
                if(callback !=null){
                    callback.onFailed(-1);
                }
            }

            @Override
            public void onSucceed(ServerResult result) {

                try{
                    JSONObject jsonObject = new JSONObject(result.json(gson));
                    String contentString = jsonObject.getString("content");

                    if(!TextUtils.isEmpty(contentString)){
                        Type type = new TypeToken<List<MerchantInfo>>(){}.getType();
                        List<MerchantInfo> list = new Gson().fromJson(contentString,type);

                        if(callback !=null){
                            callback.onSucceed(list);
                        }
                    }else {
                        if(callback != null){
                            callback.onFailed(-1);
                        }
                    }
                }catch (Exception e){
                    Logs.d("解析服务商数据出错："+e.getMessage());
                    if(callback != null){
                        callback.onFailed(-1);
                    }
                }
            }
        };

        UrlJzRequest.getInstance().get(merchantUrl,dataMap,serverCallback);
    }

    /**
     * Path for the goods offered by a single merchant, used by fetchServiceByMerchant.
     */
    static final String serviceUrl = "api/mall/merchant/goods";
    /**
     * Pages through the goods of merchantId, filtered by type. The reply is read the same way as
     * in fetchMerchantNearby: content is parsed into a GoodsInfo list.
     */
    public void fetchServiceByMerchant(int merchantId,int type, int pageNum, int pageSize,final CallbackUtils.Callback<List<GoodsInfo>> callback ){

        Map dataMap = new HashMap();

        dataMap.put("merchantId",merchantId);
        dataMap.put("type",type);
        dataMap.put("pageNum",pageNum);
        dataMap.put("pageSize",pageSize);
        CallbackUtils.ServerCallback serverCallback = new CallbackUtils.ServerCallback() {
            @Override
            public void onFailed() {
                if(callback !=null){
                    callback.onFailed(-1);
                }
            }

            @Override
            public void onSucceed(ServerResult result) {
                try{
                    JSONObject jsonObject = new JSONObject(result.json(gson));
                    String contentString = jsonObject.getString("content");

                    if(!TextUtils.isEmpty(contentString)){
                        Type type = new TypeToken<List<GoodsInfo>>(){}.getType();
                        List<GoodsInfo> list = new Gson().fromJson(contentString,type);

                        if(callback !=null){
                            callback.onSucceed(list);
                        }
                    }else {
                        if(callback != null){
                            callback.onFailed(-1);
                        }
                    }
                }catch (Exception e){
                    Logs.d("解析钱包数据出错："+e.getMessage());
                    if(callback != null){
                        callback.onFailed(-1);
                    }
                }
            }
        };

        UrlJzRequest.getInstance().get(serviceUrl,dataMap,serverCallback);
    }

    // 获取商品详情
    static final String goodsDetailUrl = "api/mall/goods/%d";
    /**
     * Fetches a single item. The id goes into the path rather than the query, and the parameter
     * map stays empty. callback is used without null checks.
     */
    public void fetchGoodsDetail(int goodsId ,final CallbackUtils.Callback<GoodsInfo> callback ){

        HashMap map = new HashMap();
        CallbackUtils.ServerCallback serverCallback = new CallbackUtils.ServerCallback() {
            @Override
            public void onFailed() {
                callback.onFailed(-1);
            }

            @Override
            public void onSucceed(ServerResult result) {
                try {
                    GoodsInfo info = gson.fromJson(result.json(gson), GoodsInfo.class);
                    callback.onSucceed(info);
                } catch (Exception e) {
                    Logs.d("解析商品数据出错：" + e.getMessage());
                    callback.onFailed(-1);
                }
            }
        };

        // Locale.ROOT keeps the digits ASCII whatever the device locale is. For example, goodsId
        // 42 gives api/mall/goods/42.
        String url = String.format(Locale.ROOT,goodsDetailUrl,goodsId);
        UrlJzRequest.getInstance().get(url,map,serverCallback);
    }

    //服务单购买
    static final String serviceOrderUrl = "api/mall/service/order";
    /**
     * Posts a service order for goodsId and sends the caller's remark list as is. Success means
     * ServerResult.code is 0, and nothing from the payload is passed back.
     */
    public void serviceOrder(int goodsId,AddressInfo addressInfo,List<OrderInfo.Remark> remarkList,final CallbackUtils.Callback<Object> callback){
        Map dataMap = new HashMap();

        // District and street are joined with # here, rather than with a space as in goodsOrder,
        // and trim strips only the outer ends. For example, district " A" and street "B " give
        // A#B.
        dataMap.put("address", (addressInfo.getDistrict()+"#"+addressInfo.getStreet()).trim());
        dataMap.put("addressee",addressInfo.getAddressee());
        dataMap.put("phone",addressInfo.getPhone());
        dataMap.put("goodsId",goodsId);
        dataMap.put("remark",remarkList);
        CallbackUtils.ServerCallback serverCallback = new CallbackUtils.ServerCallback() {
            @Override
            public void onFailed() {
                if(callback != null){
                    callback.onFailed(-1);
                }
            }

            @Override
            public void onSucceed(ServerResult result) {

                if(result.code == 0){
                    if(callback != null){
                        callback.onSucceed(null);
                    }
                }else {
                    if(callback != null){
                        callback.onFailed(-1);
                    }
                }
            }
        };

        UrlJzRequest.getInstance().post(serviceOrderUrl,dataMap,serverCallback);
    }

    //查询快递商户
    static final String expressMerchantUrl = "api/mall/express";
    /**
     * Fetches the courier options. As in fetchCategory, the whole payload is the list.
     */
    public void fetchExpressMerchant(final CallbackUtils.Callback<List<ExpressInfo>> callback){
        HashMap map = new HashMap();
        CallbackUtils.ServerCallback serverCallback = new CallbackUtils.ServerCallback() {
            @Override
            public void onFailed() {
                if(callback != null){
                    callback.onFailed(-1);
                }
            }

            @Override
            public void onSucceed(ServerResult result) {
                try{
                    String contentString = result.json(gson);
                    if(!TextUtils.isEmpty(contentString)){
                        Type type = new TypeToken<List<ExpressInfo>>(){}.getType();
                        List<ExpressInfo> list = new Gson().fromJson(contentString,type);

                        if(callback != null){
                            callback.onSucceed(list);
                        }
                    }else {
                        if(callback != null){
                            callback.onFailed(-1);
                        }
                    }
                }catch (Exception e){
                    Logs.d("解析钱包数据出错："+e.getMessage());
                    if(callback != null){
                        callback.onFailed(-1);
                    }
                }
            }
        };
        UrlJzRequest.getInstance().get(expressMerchantUrl,map,serverCallback);
    }

    //查询物流
    static final String expressTrackUrl = "api/mall/order/express";
    /**
     * Fetches tracking data for an order by outTradeNo. The success path calls callback without a
     * null check.
     */
    public void trackExpress(String orderNumber,final CallbackUtils.Callback<ExpressTrackInfo> callback){
        Map dataMap = new HashMap();

        dataMap.put("outTradeNo",orderNumber);
        CallbackUtils.ServerCallback serverCallback = new CallbackUtils.ServerCallback() {
            @Override
            public void onFailed() {
                if(callback != null){
                    callback.onFailed(-1);
                }
            }

            @Override
            public void onSucceed(ServerResult result) {

                try{
                    ExpressTrackInfo trackInfo = gson.fromJson(result.json(gson),ExpressTrackInfo.class);
                    callback.onSucceed(trackInfo);
                }catch (Exception e){
                    Logs.d("解析快递数据出错："+e.getMessage());
                    if(callback != null){
                        callback.onFailed(-1);
                    }
                }
            }
        };

        UrlJzRequest.getInstance().get(expressTrackUrl,dataMap, serverCallback);
    }


    // app绑定微信

   static final String appWx="api/app/bind/wx";
    /**
     * Binds the account to the unionId from UserData.getWxInfo(), which is read at call time. The
     * reply's status integer goes to the caller. When the reply also holds a code object, its
     * token pair and expiry times replace the session in JzData first.
     */
    public void appWx(final  CallbackUtils.Callback<Integer> callback){
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("unionId", UserData.getWxInfo().getUnionid());
        CallbackUtils.ServerCallback serverCallback = new CallbackUtils.ServerCallback() {
            @Override
            public void onFailed() {
                Logs.jz("appWx onFailed");
                if(callback != null){
                    callback.onFailed(-1);
                }
            }

            @Override
            public void onSucceed(ServerResult result) {
                Logs.jz("appWx onSucceed");
                try{

                    JSONObject jsonObject = new JSONObject( result.json(gson));
                    int status = jsonObject.getInt("status");
                    // optJSONObject returns null when code is absent or not an object, and that
                    // skips the session update without failing. For example, status 1 with no code
                    // yields onSucceed(1) and leaves the stored tokens untouched.
                    JSONObject codeObject = jsonObject.optJSONObject("code");
                    if(codeObject != null){
                        String newToken = codeObject.getString("token");
                        String newRefreshToken = codeObject.getString("refreshToken");

                        // 更新token
                        JzData.setToken(newToken);
                        JzData.setRefreshToken(newRefreshToken);

                        // 更新过期时间
                        long token_dead_time = codeObject.getLong("tokenExpiresAt");
                        long refresh_dead_time = codeObject.getLong("refreshTokenExpiresAt");
                        JzData.setExpireTime(token_dead_time);
                        JzData.setRefreshExpireTime(refresh_dead_time);

                        Logs.jz("得到token");
                    }

                    // The status is reported whether or not the tokens were updated, so the caller
                    // decides what each status value means.
                    if(callback != null){
                        callback.onSucceed(status);
                    }
                }catch (Exception e){
                    Logs.d("解析充电记录数据出错："+e.getMessage());
                    if(callback != null){
                        callback.onFailed(-1);
                    }
                }
            }
        };

        UrlJzRequest.getInstance().get(appWx,dataMap,serverCallback);

    }


    // app绑定手机号
  static final String appWxPhone="api/app/bind/phone";
    /**
     * Posts the phone number together with the current unionId. The caller receives optString of
     * code, which is empty when the field is missing, so an empty result is not treated as a
     * failure.
     */
    public void appWxPhone(String phone,final  CallbackUtils.Callback<String> callback){
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("phone", phone);
        dataMap.put("unionId", UserData.getWxInfo().getUnionid());
        CallbackUtils.ServerCallback serverCallback = new CallbackUtils.ServerCallback() {
            @Override
            public void onFailed() {
                if(callback != null){
                    callback.onFailed(-1);
                }
            }

            @Override
            public void onSucceed(ServerResult result) {
                try{
                    JSONObject jsonObject = new JSONObject( result.json(gson));
                    String code = jsonObject.optString("code");
                    if(callback != null){
                        callback.onSucceed(code);
                    }
                }catch (Exception e){
                    Logs.d("解析充电记录数据出错："+e.getMessage());
                    if(callback != null){
                        callback.onFailed(-1);
                    }
                }
            }
        };

        UrlJzRequest.getInstance().post(appWxPhone,dataMap,serverCallback);

    }

    // 微信code登录

    public void appWxLogin(String code,String phone,final CallbackUtils.Callback<String> callback){
        // Logs in with a code and a phone number. On success the token pair and expiry times are
        // written to JzData in the same order as in fastLogin, and the caller gets
        // onSucceed(null).
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("code",code);
        dataMap.put("phone",phone);
        CallbackUtils. ServerCallback serverCallback = new CallbackUtils.ServerCallback() {
            @Override
            public void onFailed() {
                if (callback != null) {
                    callback.onFailed(-1);
                }
            }

            @Override
            public void onSucceed(ServerResult result) {
                try {
                    JSONObject jsonObject = new JSONObject(result.json(gson));

                    String newToken = jsonObject.getString("token");
                    String newRefreshToken = jsonObject.getString("refreshToken");

                    // 更新token
                    JzData.setToken(newToken);
                    JzData.setRefreshToken(newRefreshToken);

                    // 更新过期时间
                    long token_dead_time = jsonObject.getLong("tokenExpiresAt");
                    long refresh_dead_time = jsonObject.getLong("refreshTokenExpiresAt");
                    JzData.setExpireTime(token_dead_time);
                    JzData.setRefreshExpireTime(refresh_dead_time);

                    Logs.jz("得到token");

                } catch (JSONException e) {
                    e.printStackTrace();
                    Logs.jz("解析错误");
                    if (callback != null) {
                        callback.onFailed(-1);
                    }
                    return;
                }

                if (callback != null) {
                    callback.onSucceed(null);
                }
            }
        };

        // appWxLogin is declared below this method. The static final field can be read here
        // because the method body only runs after the class has been initialised.
        UrlJzRequest.getInstance().post(appWxLogin, dataMap, serverCallback);

    }


 /**
  * Path used by appWxLogin for the code-and-phone login.
  */
 static final String appWxLogin="api/app/login-by-wx";


 // 查询附近lbs信息
 static  final String installUrl="api/agent/lbs";
 /**
  * Looks up install points around pos with a fixed range of 10000, unlike getAllStandInfo, which
  * uses GameConst.SearchRange. It parses with a fresh Gson and result.json(), so it does not need
  * the shared field.
  */
 public void fetchInstallNearby(LatLng pos, final CallbackUtils.Callback<List<InstallInfo>> callback){
     Map<String, Object> dataMap = new HashMap<>();
     dataMap.put("lat",pos.getLatitude());
     dataMap.put("lng",pos.getLongitude() );
     dataMap.put("range", 10000);
     CallbackUtils.ServerCallback serverCallback = new CallbackUtils.ServerCallback() {
         @Override
         public void onFailed() {
             if (callback != null) {
                 callback.onFailed(-1);
             }
         }

         @Override
         public void onSucceed(ServerResult result) {
             try{
                 Type type = new TypeToken<List<InstallInfo>>(){}.getType();
                 // The list is passed on even when it parses to null; only an exception reports
                 // onFailed(-1).
                 List<InstallInfo> list = new Gson().fromJson(result.json(), type);
                 if(callback != null){
                     callback.onSucceed(list);
                 }
             }catch (Exception e){
                      if( callback!=null){
                          callback.onFailed(-1);
                      }
             }
         }
     };
     UrlJzRequest.getInstance().get(installUrl,dataMap,serverCallback);
 }
}
