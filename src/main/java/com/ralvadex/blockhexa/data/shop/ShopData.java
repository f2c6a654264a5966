/*
 * Process-wide shop state and a front for the shop network calls: one lazily created instance
 * caches categories, an accumulated goods list, priority goods and a cart, and forwards orders,
 * payments, refunds and lookups to UrlJz.getInstance(). Fetches are asynchronous through Callback;
 * the caching ones update their fields inside onSucceed, so a field keeps its old value until a
 * request answers and keeps it on failure. fetchGoodsList is the only method here that reads
 * rPageNum and rIsLast; the other list queries ask for page 1 and only fetchPriorityGoods stores
 * what it gets. The delivery address lives apart from these fields, as JSON in PlayerPrefs.
 */
package com.ralvadex.blockhexa.data.shop;

import android.text.TextUtils;

import com.ralvadex.blockhexa.jiuzhou.UrlJz;
import com.ralvadex.blockhexa.jiuzhou.info.ServerResult;
import com.ralvadex.blockhexa.utils.CallbackUtils.Callback;
import com.ralvadex.blockhexa.utils.CallbackUtils.PayFailed;
import com.ralvadex.blockhexa.utils.GsonUtil;
import com.ralvadex.blockhexa.utils.Logs;
import com.ralvadex.blockhexa.utils.file.PlayerPrefs;
import com.ralvadex.blockhexa.utils.pay.PrepayInfo;

import java.util.ArrayList;
import java.util.List;

public class ShopData {
    public static final String REFRESH_ORDER_EVENT = "refresh_order_event";
    private static final String ADDRESS_INFO = "address_info";
    private static final String TAG = "ShopData";
    /**
     * Paging state for fetchGoodsList; UrlJz.fetchGoodsList records them from each unfiltered
     * page, so every call asks for the next page until the last one.
     */
    public boolean rIsLast = false;
    /**
     * Starts at 0 so the first fetchGoodsList asks for page rPageNum + 1 = 1; once page 3 has been
     * recorded, the next call asks for page 4.
     */
    public int rPageNum = 0;
    /**
     * Also the page size for every other list query in this class, so changing it changes all of
     * them.
     */
    public int rPageSize = 30;
    /**
     * Collects each nonempty page fetchGoodsList receives and is handed to callers itself, so they
     * share this list; setGoodsList replaces it without touching the paging fields.
     */
    private List<GoodsInfo> goodsList = new ArrayList<>();
    private List<OrderInfo> cartList = new ArrayList<>();
    /**
     * Null means not loaded; fetchCategoryInfo treats any non-null list, even an empty one, as
     * loaded.
     */
    private List<CategoryInfo> categoryList;
    /**
     * Stays null until fetchPriorityGoods receives a nonempty response.
     */
    private List<GoodsInfo> priorityList;

    private ShopData() {
    }

    public static ShopData getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The JVM initialises this holder on the first getInstance call, so the single instance is
     * created lazily and once, with no explicit locking.
     */
    private static final class InstanceHolder {
        static final ShopData instance = new ShopData();
    }

    /**
     * One fixed key holds a single address, so each save overwrites the previous one.
     */
    public void saveAddressInfo(AddressInfo addressInfo) {
        PlayerPrefs.setString(ADDRESS_INFO, GsonUtil.toJson(addressInfo));
    }

    /**
     * Returns null when nothing has been saved or the stored text is empty.
     */
    public AddressInfo loadAddressInfo() {
        String str = PlayerPrefs.getString(ADDRESS_INFO);
        if (!TextUtils.isEmpty(str)) {
            return GsonUtil.fromJson(str, AddressInfo.class);
        }
        return null;
    }

    /**
     * Returns the stored list itself, so changes callers make to it change the shared cart.
     */
    public List<OrderInfo> getCartList() {
        return cartList;
    }

    public void setCartList(List<OrderInfo> cartList) {
        this.cartList = cartList;
    }

    public List<CategoryInfo> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryInfo> categoryList) {
        this.categoryList = categoryList;
    }

    public List<GoodsInfo> getGoodsList() {
        return goodsList;
    }

    public List<GoodsInfo> getPriorityList() {
        return priorityList;
    }

    public void setGoodsList(List<GoodsInfo> goodsList) {
        this.goodsList = goodsList;
    }

    public void fetchCategoryInfo(Callback<List<CategoryInfo>> callback) {
        Logs.d(TAG, "fetchCategoryInfo");
        // After a success the cached list is answered without a request; a failure leaves the
        // field null so the next call tries again, and calls made before the first answer each
        // start their own request.
        if (categoryList == null)
            UrlJz.getInstance().fetchCategory(new Callback<List<CategoryInfo>>() {
                @Override
                public void onSucceed(List<CategoryInfo> categoryInfos) {
                    categoryList = categoryInfos;
                    callback.onSucceed(categoryList);
                }

                @Override
                public void onFailed(int err) {
                    callback.onFailed(err);
                }
            });
        else callback.onSucceed(categoryList);
    }

    public void fetchGoodsList(Callback<List<GoodsInfo>> callback) {
        // Once rIsLast is set, no request is made and the accumulated list is returned unchanged.
        if (rIsLast) {
            callback.onSucceed(goodsList);
        } else {
            // Example: with rPageNum 2 this requests page 3 with rPageSize items; the page number
            // passed is always one past the last recorded page.
            UrlJz.getInstance().fetchGoodsList(-1, -1, rPageNum + 1, rPageSize, new Callback<List<GoodsInfo>>() {
                @Override
                public void onSucceed(List<GoodsInfo> goodsInfos) {
                    // An empty page adds nothing and answers with the list loaded so far.
                    if (goodsInfos.size() > 0) {
                        goodsList.addAll(goodsInfos);
                    }
                    callback.onSucceed(goodsList);
                }

                @Override
                public void onFailed(int err) {
                    callback.onFailed(err);
                }
            });
        }
    }

    /**
     * Passes merchantId with 1, 1 and rPageSize, and hands the response straight to the caller
     * without caching it.
     */
    public void fetchServiceByMerchant(int merchantId, Callback<List<GoodsInfo>> callback) {
        UrlJz.getInstance().fetchServiceByMerchant(merchantId, 1, 1, rPageSize, new Callback<List<GoodsInfo>>() {
            @Override
            public void onSucceed(List<GoodsInfo> goodsInfos) {
                callback.onSucceed(goodsInfos);
            }

            @Override
            public void onFailed(int err) {
                callback.onFailed(err);
            }
        });
    }

    /**
     * Requests only the first rPageSize items of the category; results bypass goodsList and the
     * paging fields.
     */
    public void fetchGoodsListByCategory(int category, Callback<List<GoodsInfo>> callback) {
        UrlJz.getInstance().fetchGoodsList(category, -1, 1, rPageSize, new Callback<List<GoodsInfo>>() {
            @Override
            public void onSucceed(List<GoodsInfo> goodsInfos) {
                callback.onSucceed(goodsInfos);
            }

            @Override
            public void onFailed(int err) {
                callback.onFailed(err);
            }
        });
    }

    public void fetchPriorityGoods(Callback<List<GoodsInfo>> callback) {
        UrlJz.getInstance().fetchGoodsList(-1, 1, 1, rPageSize, new Callback<List<GoodsInfo>>() {
            @Override
            public void onSucceed(List<GoodsInfo> goodsInfos) {
                // priorityList keeps the previous result when the response is empty; the callback
                // gets the response either way.
                if (goodsInfos.size() > 0) {
                    priorityList = goodsInfos;
                }
                callback.onSucceed(goodsInfos);
            }

            @Override
            public void onFailed(int err) {
                callback.onFailed(err);
            }
        });
    }

    /**
     * This and the methods below forward straight to UrlJz with the caller's callback and keep no
     * state in this class.
     */
    public void fetchGoodsDetail(int goodsId, Callback<GoodsInfo> callback) {
        UrlJz.getInstance().fetchGoodsDetail(goodsId, callback);
    }

    public void fetchMerchantNearby(double latitude, double longitude, Callback<List<MerchantInfo>> callback) {
        UrlJz.getInstance().fetchMerchantNearby(latitude, longitude, 1, rPageSize, callback);
    }

    public void order(List<OrderInfo> orderList, AddressInfo addressInfo, Callback<OrderRetInfo> callback) {
        UrlJz.getInstance().goodsOrder(orderList, addressInfo, callback);
    }

    /**
     * One call covers every trade number in outTradeNoList with the single totalFee, passed on as
     * given.
     */
    public void pay(List<String> outTradeNoList, int totalFee, PayFailed<PrepayInfo, ServerResult> callback) {
        UrlJz.getInstance().goodsOrderPay(outTradeNoList, totalFee, callback);
    }

    public void refund(String outTradeNo, Callback<Object> callback) {
        UrlJz.getInstance().goodsOrderRefund(outTradeNo, callback);
    }

    public void confirm(String outTradeNo, Callback<Object> callback) {
        UrlJz.getInstance().goodsOrderConfirm(outTradeNo, callback);
    }

    /**
     * Requests only page 1 with rPageSize as the size; later pages are never asked for here.
     */
    public void fetchOrderList(Callback<List<OrderStatusInfo>> callback) {
        UrlJz.getInstance().fetchOrderList(1, rPageSize, callback);
    }

    public void fetchOrderDetail(String outTradeNo, Callback<OrderStatusInfo> callback) {
        UrlJz.getInstance().fetchOrderDetail(outTradeNo, callback);
    }

    public void serviceOrder(int goodsId, AddressInfo addressInfo, List<OrderInfo.Remark> remarkList, Callback<Object> callback) {
        UrlJz.getInstance().serviceOrder(goodsId, addressInfo, remarkList, callback);
    }

}
