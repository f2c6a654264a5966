/*
 * Keeps app-wide mutable state in static fields: rescue request details, paging flags, wallet and
 * recharge default selections, login status, vehicle picker indexes and one shared login code
 * countdown. Each field is global, so a screen that writes one changes what every other reader
 * sees until it is reset.
 */
package com.ralvadex.blockhexa.data;

import com.ralvadex.blockhexa.utils.time.CountDown;

public class GameNode {


    public static int rescueType;
    public static int rescueServiceId;
    public static String rescueAddress;
    public static String rescueAddressPos;
    public static String rescueName;
    public static String rescuePhone;
    public static int rescueMerchantId;
    public static String rescueRemark;


    public static boolean rIsLast;
    public static int rTotalSize;
    public static int rTotalPage;

    //钱包界面默认选中的充值类型
    public static int walletDefaultSelect = 5;
    public static int rechargeDefaultSelect = -1;
    public static int rechargeGridDefaultSelect = 0;

    //登录状态
    public static int loginStatus = 0;
    //登录获取验证码计时器
    public static long loginCodeTime = 1000 * 60;

    private static CountDown countDown;

    /**
     * Builds the countdown only on the first call, running loginCodeTime in 1000 ms ticks (60000
     * ms gives 60 ticks). Later calls reuse that instance and only swap the listener, so changing
     * loginCodeTime after the first call has no effect.
     */
    public static CountDown getCountDown(CountDown.CountDownEvent countDownEvent){
        if(countDown == null){
            countDown = new CountDown(loginCodeTime,1000,countDownEvent);
        }else {
            countDown.setCountDownEvent(countDownEvent);
        }
        return countDown;
    }

    public static void stopCountDown(){
        if(countDown !=null){
            countDown.cancel();
        }
    }

    //车牌
    public static int powerIndex = -1;        //动力
    public static int brandIndex = -1;        //品牌
    public static int modelIndex = -1;      //车型

}
