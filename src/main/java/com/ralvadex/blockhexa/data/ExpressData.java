/*
 * Keeps one shared cache of express carriers and the carrier the user picked. fetchExpressInfo
 * asks the server only while the cache is null or empty, keeps a non-empty reply, gives each entry
 * an icon by its type code, and then passes the list to the callback. Later calls answer from the
 * cache and make no request. getExpressByType searches the same cache, while the picked carrier is
 * kept on its own field until resetSelExpress clears it.
 */
package com.ralvadex.blockhexa.data;

import android.text.TextUtils;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.data.shop.ExpressInfo;
import com.ralvadex.blockhexa.jiuzhou.UrlJz;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.CommonUtil;

import java.util.List;

public class ExpressData {
    private static ExpressData instance;
    private ExpressInfo selExpress;
    private List<ExpressInfo> expressList;

    /**
     * Creates the shared instance on first use; later calls return the stored one.
     */
    public static ExpressData getInstance() {
        if (instance == null) {
            synchronized (ExpressData.class) {
                instance = new ExpressData();
            }
        }
        return instance;
    }


    public void fetchExpressInfo(CallbackUtils.Callback<List<ExpressInfo>> callback){

        // A null or empty cache starts a server fetch. Otherwise the callback gets the cached list
        // at once, on the calling thread.
        if (expressList == null || expressList.size() == 0){
            UrlJz.getInstance().fetchExpressMerchant(new CallbackUtils.Callback<List<ExpressInfo>>() {
                @Override
                public void onSucceed(List<ExpressInfo> data) {
                    // A reply that isEmptyList rejects is reported as failure code -1 and leaves
                    // the cache untouched, so the next call fetches again.
                    if (!CommonUtil.isEmptyList(data)){
                        expressList = data;
                        // Icons are assigned before the callback runs, so the receiver sees every
                        // entry with an icon already set.
                        initInfo(expressList);
                        callback.onSucceed(expressList);
                    }else {
                        callback.onFailed(-1);
                    }
                }

                @Override
                public void onFailed(int code) {
                    // Server failure codes are passed through unchanged.
                    callback.onFailed(code);
                }
            });
        }else {
            callback.onSucceed(expressList);
        }
    }


    /**
     * Maps each carrier type code to its icon; unknown or missing codes get the default icon.
     * Matching is case-sensitive here.
     */
    private void initInfo(List<ExpressInfo> data){
        for (ExpressInfo info : data) {
            // A null type is turned into the empty string so the string switch does not throw; it
            // then falls through to the default icon.
            switch (info.getType() == null ? "" : info.getType()){
                case "YD":
                    info.setResIcon(R.mipmap.yunda);
                    break;
                case "SF":
                    info.setResIcon(R.mipmap.shunfeng);
                    break;
                case "STO":
                    info.setResIcon(R.mipmap.shentong);
                    break;
                case "EMS":
                    info.setResIcon(R.mipmap.ems);
                    break;
                case "ZTO":
                    info.setResIcon(R.mipmap.zhongtong);
                    break;
                case "HTKY":
                    info.setResIcon(R.mipmap.huitongkuaidi);
                    break;
                case "YZPY":
                    info.setResIcon(R.mipmap.youzhengguonei);
                    break;
                case "YTO":
                    info.setResIcon(R.mipmap.yuantong);
                    break;
                case "JD":
                    info.setResIcon(R.mipmap.jd);
                    break;
                case "DBL":
                    info.setResIcon(R.mipmap.debangwuliu);
                    break;
                case "JITU":
                    info.setResIcon(R.mipmap.jtexpress);
                    break;
                case "UC":
                    info.setResIcon(R.mipmap.youshuwuliu);
                    break;
                case "CITY100":
                    info.setResIcon(R.mipmap.kuaidi100);
                    break;
                default:
                    info.setResIcon(R.mipmap.default_express);
                    break;
            }
        }
    }

    /**
     * Unlike the switch in initInfo, this match ignores case, and entries with an empty type are
     * skipped. With no cache or no match it returns a new empty ExpressInfo instead of null.
     */
    public ExpressInfo getExpressByType(String type){
        if (expressList != null){
            for (ExpressInfo info : expressList) {
                if (!TextUtils.isEmpty(info.getType()) && info.getType().equalsIgnoreCase(type)){
                    return info;
                }
            }
        }
        return new ExpressInfo();
    }

    /**
     * The selection is independent of the cached list and stays until resetSelExpress sets it back
     * to null.
     */
    public void setSelExpress(ExpressInfo data){
        selExpress = data;
    }

    public ExpressInfo getSelExpress() {
        return selExpress;
    }

    public void resetSelExpress(){
        selExpress = null;
    }

}
