/*
 * Carries the order data returned by walletCharge and handed to WxUtils.startPay to launch WeChat
 * payment.
 */
package com.ralvadex.blockhexa.utils.pay;

public class PrepayInfo {
    public String appid;
    public boolean free;
    public String noncestr;
    public String packageValue;
    public String partnerId;
    public String prepayId;
    public String sign;
    public String timestamp;
    public long totalFee;
    //wxapi服务器下单返回应答的数据
    public long outTradeNo;
}
