/*
 * Static helpers shared by the app's screens. The class caches charge-stand data from JzData and
 * maps map markers to stands by code. It runs one shared loading dialog that appears after a delay
 * and can close on a timeout. It fills avatar, nickname and phone views, builds fixed menu, order,
 * charge-time, shop and FAQ lists, and saves wallet records as JSON in PlayerPrefs. Record lists
 * are grouped by month when header entries flagged isHead are inserted before each month's first
 * record.
 */
package com.ralvadex.blockhexa.data;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.qr.ChargeReadyActivity;
import com.ralvadex.blockhexa.base.ActivityManager;
import com.ralvadex.blockhexa.data.custom.UserFunctionInfo;
import com.ralvadex.blockhexa.data.record.FaqInfo;
import com.ralvadex.blockhexa.data.release.UserInfo;
import com.ralvadex.blockhexa.data.shop.ShopItemInfo;
import com.ralvadex.blockhexa.data.utils.search.SearchAssist;
import com.ralvadex.blockhexa.dialog.ExitGameDialog;
import com.ralvadex.blockhexa.dialog.LoadingDialog;
import com.ralvadex.blockhexa.jiuzhou.JzData;
import com.ralvadex.blockhexa.jiuzhou.info.JzChargeStandInfo;
import com.ralvadex.blockhexa.jiuzhou.info.RechargeRecordInfo;
import com.ralvadex.blockhexa.jiuzhou.info.WalletRecordInfo;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.Logs;
import com.ralvadex.blockhexa.utils.file.PlayerPrefs;
import com.ralvadex.blockhexa.utils.file.ResourcesUtils;
import com.ralvadex.blockhexa.utils.tools.DateUtlis;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class GameData {

    public static long mExitTime;

    /**
     * Cache filled by getChargeStandInfo. confirmDistance and getMarkerInfo read it in place of
     * calling JzData themselves.
     */
    private static List<JzChargeStandInfo> chargeStandInfos = new ArrayList<>();

    public static void init(){
        SearchAssist.init();
    }


    public static List<JzChargeStandInfo> getChargeStandInfo(){
        // Each call replaces the cache with what JzData returns now; nothing from the previous
        // list is kept or merged.
        chargeStandInfos = JzData.getAllChargeStandInfo();

        return chargeStandInfos;
    }

    public static void confirmDistance(){
        // Does nothing while no location is known. Otherwise only stands whose isCalculateDistance
        // is false get a distance, measured from the user's current position.
        if (UserData.locationInfo() != null) {
            for (int idx = 0; idx < chargeStandInfos.size(); idx++) {
                if (!chargeStandInfos.get(idx).isCalculateDistance){
                    chargeStandInfos.get(idx).calculateDistance(UserData.locationInfo().getLatLng());
                }
            }
        }
    }

    public static JzChargeStandInfo getMarkerInfo(Marker marker){
        if (marker == null){
            return null;
        }
        // The loop condition calls getChargeStandInfo, so the cache is reloaded on each test.
        // Stands are matched by code against the marker's content description, and the result is
        // null when nothing matches.
        for (int i = 0; i < getChargeStandInfo().size(); i++) {
            if (chargeStandInfos.get(i).getCode().equals(marker.getContentDescription())){
                return chargeStandInfos.get(i);
            }
        }
        return null;
    }

    /**
     * Shared state of the single tracked loading dialog; showDelayLoading replaces it and
     * closeLoading clears it.
     */
    static Handler timeOutHandler;
    static Runnable timeOutRunnable;
    static Handler delayHandler;
    static Runnable delayRunnable;
    private static LoadingDialog dialog;

    /**
     * Each call first closes the loading dialog before it (its delay and timeout included), then
     * replaces the shared handlers, runnables and dialog.
     */
    public  static  void  showDelayLoading(String content, long delayTime, CallbackUtils.Event evnet){
        closeLoading();
        LoadingDialog.LoadingInfo info = new LoadingDialog.LoadingInfo();
        info.type = 1;
        info.content = content;
        info.isDownTime = false;

        // Handlers created without a Looper bind to the calling thread's Looper, so both runnables
        // run on that thread; that thread must have a Looper.
        timeOutHandler = new Handler();
        delayHandler = new Handler();

        dialog = new LoadingDialog(ActivityManager.mContext,info);
        // The timeout acts only while the static dialog is still set. It closes the loading dialog
        // and then fires evnet, if one was given.
        timeOutRunnable = ()->{
            if (dialog != null) {
                GameData.closeLoading();
                if (evnet != null) {
                    evnet.onEvent();
                }
            }
        };

        // The show is delayed so that work ending within 500 ms can call closeLoading and the
        // dialog never appears.
        delayRunnable = ()->{
            if (dialog != null) {
                try{
                    dialog.show();
                }catch (Exception e){
                    // This runs on the handler's Looper thread already; a window that cannot be
                    // shown (its screen gone) is only logged.
                    Logs.d("dialog 打开失败：" + e.getMessage());
                }
            }
        };

        delayHandler.postDelayed(delayRunnable,500);

        // A delayTime of zero or less sets no timeout, and the dialog stays until closeLoading.
        // Example: with delayTime 10000 the dialog shows at 500 ms and is closed, with evnet
        // fired, at 10000 ms.
        if (delayTime > 0) {
            timeOutHandler.postDelayed(timeOutRunnable, delayTime);
        }
        // Not cancelable, so the back key cannot dismiss it; only closeLoading or the timeout
        // removes it.
        dialog.setCancelable(false);
    }

    public  static  void  showContentLoading(String content){
        LoadingDialog.LoadingInfo info = new LoadingDialog.LoadingInfo();
        info.type = 1;
        info.content = content;
        info.isDownTime = false;
    }

    public static  void  closeLoading()
    {
        // Pending show and timeout callbacks are removed first, so neither runs after a close. The
        // null checks cover calls made before any showDelayLoading.
        if (delayHandler != null) {
            delayHandler.removeCallbacks(delayRunnable);
        }
        if (timeOutHandler != null) {
            timeOutHandler.removeCallbacks(timeOutRunnable);
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        // Clearing the field also makes the timeout runnable do nothing if it is already running.
        dialog = null;
    }


    /**
     * Unlike setNickName, this ignores login state and goes only by whether a portrait is stored.
     */
    public static void setHeadPortrait(ImageView imageView){
        UserInfo userInfo = UserData.getUserInfo();
        if (TextUtils.isEmpty(userInfo.getHeadPortait())){
            setDefaultHeadPortrait(imageView);
        }else {
            ResourcesUtils.setCircleImage(imageView, userInfo.getHeadPortait());
        }
    }

     public static void setNickName(TextView textView){
        UserInfo userInfo = UserData.getUserInfo();
        // Guests and logged-in users without a nickname both get the guest label.
        if (!UserData.isLogin() || TextUtils.isEmpty(userInfo.getNickName())){
            textView.setText("游客");
        }else {
            textView.setText(userInfo.getNickName());
        }
    }

    public static void setPhoneNumber(TextView textView){
        UserInfo userInfo = UserData.getUserInfo();
        // For a logged-in user the stored number is shown as it is, even when empty.
        if (!UserData.isLogin()){
            textView.setText("未绑定");
        }else {
            textView.setText(userInfo.getPhoneNumber());
        }
    }

    private static void setDefaultHeadPortrait(ImageView imageView){
        ResourcesUtils.setCircleImage(imageView,R.drawable.default_head);
    }

    public static void showExitDialog(Context app){
        showExitInfoDialog(app, "确认退出吗?","取消", "确认");
    }

    public static void showExitInfoDialog(Context app,String info, String cancel, String sure){
        ExitGameDialog.Builder builder = new ExitGameDialog.Builder(app);
        builder.setTitle("提示");
        builder.setInfo(info);
        builder.setButtonCancel(cancel, new ExitGameDialog.ClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        builder.setButtonConfirm(sure, new ExitGameDialog.ClickListener() {
            public void onClick(View v) {

            }
        });

        builder.create().show();

        Logs.d("Exit +++:");


    }

    /**
     * Finishes every activity ActivityManager tracks. With all set to true it also ends the
     * process through System.exit(0).
     */
    public static  void exit(boolean all){
        ActivityManager.finishAll();
        if (all){
            System.exit(0);
        }
    }


    /**
     * Builds a new list on each call; ids 0 to 3 match list positions.
     */
    public static List<UserFunctionInfo> getOrderTypeInfo(){
        List<UserFunctionInfo> orderTypeList = new ArrayList<>();

        UserFunctionInfo toBePaidInfo = new UserFunctionInfo();
        toBePaidInfo.id = 0;
        toBePaidInfo.key = FucntionName.ToBePaid;
        orderTypeList.add(toBePaidInfo);

        UserFunctionInfo toBeReceivedInfo = new UserFunctionInfo();
        toBeReceivedInfo.id = 1;
        toBeReceivedInfo.key = FucntionName.ToBeReceived;
        orderTypeList.add(toBeReceivedInfo);

        UserFunctionInfo afterSaleInfo = new UserFunctionInfo();
        afterSaleInfo.id = 2;
        afterSaleInfo.key = FucntionName.AfterSale;
        orderTypeList.add(afterSaleInfo);

        UserFunctionInfo allOrdersInfo = new UserFunctionInfo();
        allOrdersInfo.id = 3;
        allOrdersInfo.key = FucntionName.AllOrders;
        orderTypeList.add(allOrdersInfo);
        return orderTypeList;
    }

    public static List<UserFunctionInfo> getFunctionInfo(Context context){
        // The function_name array must hold at least six entries, or functionNames[5] throws.
        String[] functionNames = context.getResources().getStringArray(R.array.function_name);
        List<UserFunctionInfo> infoList = new ArrayList<>();

        UserFunctionInfo rechargeRecordInfo = new UserFunctionInfo();
        rechargeRecordInfo.id = 0;
        rechargeRecordInfo.name = functionNames[0];
        rechargeRecordInfo.key = FucntionName.RechargeRecord;

        UserFunctionInfo orderManageInfo = new UserFunctionInfo();
        orderManageInfo.id = 1;
        orderManageInfo.name = functionNames[1];
        orderManageInfo.key = FucntionName.OrderManage;

        UserFunctionInfo vehicleCertification = new UserFunctionInfo();
        vehicleCertification.id = 2;
        vehicleCertification.name = functionNames[2];
        vehicleCertification.key = FucntionName.VehicleCertification;

        // ids skip 3 here; functionNames[3] maps to id 4, so ids are not array indexes.
        UserFunctionInfo userManualInfo = new UserFunctionInfo();
        userManualInfo.id = 4;
        userManualInfo.name = functionNames[3];
        userManualInfo.key = FucntionName.UserManual;

        UserFunctionInfo fAQInfo = new UserFunctionInfo();
        fAQInfo.id = 5;
        fAQInfo.name = functionNames[4];
        fAQInfo.key = FucntionName.FAQ;

        UserFunctionInfo settingInfo = new UserFunctionInfo();
        settingInfo.id = 6;
        settingInfo.name = functionNames[5];
        settingInfo.key = FucntionName.Setting;

        // List order follows id order, so from the fourth entry on, the list position is one less
        // than the id.
        infoList.add(rechargeRecordInfo);
        infoList.add(orderManageInfo);
        infoList.add(vehicleCertification);
        infoList.add(userManualInfo);
        infoList.add(fAQInfo);
        infoList.add(settingInfo);

        return infoList;
    }

    /**
     * Six entries with ids 0 to 5: the first five have type 0 and the last has type 1.
     */
    public static List<ChargeReadyActivity.ChargeTimeInfo> getChargeTimeInfos() {
        List<ChargeReadyActivity.ChargeTimeInfo> chargeTimeInfo = new ArrayList<>();

        ChargeReadyActivity.ChargeTimeInfo timeInfoOne = new ChargeReadyActivity.ChargeTimeInfo();
        timeInfoOne.id = 0;
        timeInfoOne.type = 0;

        ChargeReadyActivity.ChargeTimeInfo timeInfoTwo = new ChargeReadyActivity.ChargeTimeInfo();
        timeInfoTwo.id = 1;
        timeInfoTwo.type = 0;

        ChargeReadyActivity.ChargeTimeInfo timeInfoThree = new ChargeReadyActivity.ChargeTimeInfo();
        timeInfoThree.id = 2;
        timeInfoThree.type = 0;

        ChargeReadyActivity.ChargeTimeInfo timeInfoFour = new ChargeReadyActivity.ChargeTimeInfo();
        timeInfoFour.id = 3;
        timeInfoFour.type = 0;

        ChargeReadyActivity.ChargeTimeInfo timeInfoFive = new ChargeReadyActivity.ChargeTimeInfo();
        timeInfoFive.id = 4;
        timeInfoFive.type = 0;

        ChargeReadyActivity.ChargeTimeInfo timeInfoSelf = new ChargeReadyActivity.ChargeTimeInfo();
        timeInfoSelf.id = 5;
        timeInfoSelf.type = 1;

        chargeTimeInfo.add(timeInfoOne);
        chargeTimeInfo.add(timeInfoTwo);
        chargeTimeInfo.add(timeInfoThree);
        chargeTimeInfo.add(timeInfoFour);
        chargeTimeInfo.add(timeInfoFive);
        chargeTimeInfo.add(timeInfoSelf);

        return  chargeTimeInfo;
    }

    /**
     * Built fresh on each call from fixed values; prices are kept as strings.
     */
    public static List<ShopItemInfo> getShopListItemInfo() {
        List<ShopItemInfo> shopInfo = new ArrayList<>();

        ShopItemInfo shopInfoOne = new ShopItemInfo();
        shopInfoOne.id = 0;
        shopInfoOne.name = "样品1";
        shopInfoOne.icon = R.mipmap.shangpintu;
        shopInfoOne.disPrice = "188";
        shopInfoOne.reaPrice = "688";

        ShopItemInfo shopInfoTwo = new ShopItemInfo();
        shopInfoTwo.id = 1;
        shopInfoTwo.name = "样品2";
        shopInfoTwo.icon = R.mipmap.shangpintu2;
        shopInfoTwo.disPrice = "288";
        shopInfoTwo.reaPrice = "788";

        ShopItemInfo shopInfoThree = new ShopItemInfo();
        shopInfoThree.id = 2;
        shopInfoThree.name = "样品3";
        shopInfoThree.icon = R.mipmap.shangpintu2;
        shopInfoThree.disPrice = "388";
        shopInfoThree.reaPrice = "888";

        ShopItemInfo shopInfoFour = new ShopItemInfo();
        shopInfoFour.id = 3;
        shopInfoFour.name = "样品4";
        shopInfoFour.icon = R.mipmap.shangpintu;
        shopInfoFour.disPrice = "488";
        shopInfoFour.reaPrice = "988";

        ShopItemInfo shopInfoFive = new ShopItemInfo();
        shopInfoFive.id = 4;
        shopInfoFive.name = "样品5";
        shopInfoFive.icon = R.mipmap.shangpintu2;
        shopInfoFive.disPrice = "588";
        shopInfoFive.reaPrice = "1088";

        shopInfo.add(shopInfoOne);
        shopInfo.add(shopInfoTwo);
        shopInfo.add(shopInfoThree);
        shopInfo.add(shopInfoFour);
        shopInfo.add(shopInfoFive);

        return  shopInfo;
    }

    /**
     * The flag picks which PlayerPrefs key holds the list, serialized as Gson JSON. Each call
     * overwrites the whole list stored under that key.
     */
    public static void setChargeRecordInfo(boolean awardMoney ,List<WalletRecordInfo> recordInfo){
        if (awardMoney){
            PlayerPrefs.setString("awardMoneyRecord",new Gson().toJson(recordInfo));
        }else {
            PlayerPrefs.setString("testMoneyRecord",new Gson().toJson(recordInfo));
        }
    }
    public static  List<WalletRecordInfo> getChargeRecordInfo(boolean awardMoney){
        List<WalletRecordInfo> recordInfo = null;
        // Reads the key setChargeRecordInfo wrote for awardMoney; an empty stored value yields an
        // empty list, not null.
        String key = awardMoney ? "awardMoneyRecord" : "testMoneyRecord";
        if (TextUtils.isEmpty(PlayerPrefs.getString(key, ""))) {
            return new ArrayList<>();
        } else {
            recordInfo = new Gson().fromJson(PlayerPrefs.getString(key, ""), new TypeToken<List<WalletRecordInfo>>() {}.getType());
        }
        // The parsed list then goes through addYearMoth, so callers get it with month headers.
        return  addYearMoth(recordInfo);
    }

    /**
     * Fills a missing yearMonth from payTime and copies the records into a new list, but the
     * record objects are shared and their yearMonth is changed in place. Months that already have
     * a header entry in the input are collected first, so a list read back with headers inside
     * gets no second header for those months.
     */
    public static List<WalletRecordInfo> addYearMoth(List<WalletRecordInfo> rechargeRecord){
        List<String> head  = new ArrayList<>();
        List<WalletRecordInfo> itemInfo = new ArrayList<>();

        for (int i = 0; i < rechargeRecord.size(); i++) {
            if (TextUtils.isEmpty(rechargeRecord.get(i).yearMonth)){
                rechargeRecord.get(i).yearMonth = DateUtlis.YearMon(rechargeRecord.get(i).getPayTime());
            }
            itemInfo.add(rechargeRecord.get(i));
        }
        for (int i = 0; i < rechargeRecord.size(); i++) {
                if (rechargeRecord.get(i).isHead){
                    head.add(rechargeRecord.get(i).yearMonth);
                }
            }
            // Example: [a(M1), b(M1), c(M2)] with no headers becomes [H(M1), a, b, H(M2), c].
            // indexOf finds each record's current position after the earlier insertions.
            for (int i = 0; i < rechargeRecord.size(); i++) {
                if (!head.contains(rechargeRecord.get(i).yearMonth)) {
                    // Each header is inserted just before the first item of its month, as long as
                    // records arrive grouped by month.
                    itemInfo.add(itemInfo.indexOf(rechargeRecord.get(i)), GetChargeMoneyHeadInfo(rechargeRecord.get(i).yearMonth));
                    head.add(rechargeRecord.get(i).yearMonth);
                }
            }

            return itemInfo;
        }


    /**
     * Drops records with no payTime, always recomputes yearMonth, and then inserts headers at
     * head.size() + i. Here i is the record's index among the kept records, and head.size() counts
     * the headers already inserted ahead of it. Example: kept [a(M1), b(M1), c(M2)]: i=0 inserts
     * H(M1) at 0, and i=2 inserts H(M2) at 1+2=3, giving [H(M1), a, b, H(M2), c]. A month that
     * appears again after another month gets no second header.
     */
    public static List<RechargeRecordInfo> addYearMothRecharge(List<RechargeRecordInfo> rechargeRecord){
        List<String> head  = new ArrayList<>();
        List<RechargeRecordInfo> chargeRecordList  = new ArrayList<>();
        List<RechargeRecordInfo> itemInfo = new ArrayList<>();

        for (int i = 0; i < rechargeRecord.size(); i++) {
            if (rechargeRecord.get(i).getPayTime() != null) {
                chargeRecordList.add(rechargeRecord.get(i));
            }
        }
        for (int i = 0; i < chargeRecordList.size(); i++) {
            chargeRecordList.get(i).yearMonth = DateUtlis.YearMon(chargeRecordList.get(i).getPayTime());
            itemInfo.add(chargeRecordList.get(i));
        }

        for (int i = 0; i < chargeRecordList.size(); i++) {
            if (!head.contains(chargeRecordList.get(i).yearMonth)) {
                itemInfo.add(head.size() + i, GetRechargeHeadInfo(chargeRecordList.get(i).yearMonth));
                head.add(chargeRecordList.get(i).yearMonth);
            }
        }
        return itemInfo;
    }


    /**
     * A header row carries only yearMonth and isHead set to true; it has no amount or payTime.
     */
    static WalletRecordInfo GetChargeMoneyHeadInfo(String date) {
        WalletRecordInfo info = new WalletRecordInfo();
        info.yearMonth = date;
        info.isHead = true;
        return info;
    }

    static RechargeRecordInfo GetRechargeHeadInfo(String date) {
        RechargeRecordInfo info = new RechargeRecordInfo();
        info.yearMonth = date;
        info.isHead = true;
        return info;
    }

    public static List<FaqInfo> getFaqInfo() {
        List<FaqInfo> faqInfo = new ArrayList<>();

        FaqInfo faqInfoOne = new FaqInfo();
        faqInfoOne.issue = "充电一辆车需要多长时间？";
        faqInfoOne.answer = "充电时长与电池寿命与车辆摆放位置有关，充满一辆车的时间一般在6-8个小时之间";

        FaqInfo faqInfoTwo = new FaqInfo();
        faqInfoTwo.issue = "如何无线充电？";
        faqInfoTwo.answer = "将装好接受断的电动车推至充电桩体前，使接收端和充电桩体凸出部分保持评星，前后不能错位，企且两者间隔在1-2cm，使用无线充电手机小程序或APP扫码开启充电即可，建议没有后车梯的用户，安装一个后车梯便于充电。";

        FaqInfo faqInfoThree = new FaqInfo();
        faqInfoThree.issue = "充电一辆车需要多长时间？";
        faqInfoThree.answer = "答案---答案---答案---答案---答案---";

        FaqInfo faqInfoFour = new FaqInfo();
        faqInfoFour.issue = "冬天充电速度与续航情况受影响吗？";
        faqInfoFour.answer = "答案---答案---答案---答案---答案---";

        faqInfo.add(faqInfoOne);
        faqInfo.add(faqInfoTwo);
        faqInfo.add(faqInfoThree);
        faqInfo.add(faqInfoFour);

        return faqInfo;
    }

    /**
     * Counter stored in PlayerPrefs; it reads 0 when it has never been set.
     */
    public static long getTestQuestTask(){
        return PlayerPrefs.getLong("testQuestTask",0);
    }

    /**
     * Adds one and caps the result at 5: a stored 0 becomes 1, and a stored 5 stays 5.
     */
    public static void setTestQuestTask(){
        long count = getTestQuestTask();
        count = count+1;
        if (count > 5){
            count =  5;
        }
        PlayerPrefs.setLong("testQuestTask",count);
    }

    /**
     * Keys that identify menu and order entries; getFunctionInfo and getOrderTypeInfo attach them
     * to each UserFunctionInfo they build.
     */
    public enum FucntionName {
        RechargeRecord,
        WirelessInstall,
        VehicleCertification,
        CustomerService,
        UserManual,
        FAQ,
        Setting,
        OrderManage,
        ToBePaid,
        ToBeReceived,
        AfterSale,
        AllOrders
    }



}
