/*
 * Holds one charge payment record parsed by Gson, plus isHead and yearMonth so the same type can
 * also stand for a header row in a list.
 */
package com.ralvadex.blockhexa.jiuzhou.info;

import com.google.gson.Gson;

import java.io.Serializable;

public class RechargeRecordInfo implements Serializable {

    private String outTradeNo;
    private String des;
    /**
     * Primitive ints read 0 when the JSON lacks them, so a missing fee and a zero fee look alike.
     */
    private int totalFee;
    private int chargeTime;
    private String payTime;
    private String status;
    private String pileSiteName;
    private String pileCode;

    /**
     * A null or empty string gives null; malformed JSON throws JsonSyntaxException.
     */
    public static RechargeRecordInfo objectFromData(String str) {

        return new Gson().fromJson(str, RechargeRecordInfo.class);
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }

    public int getChargeTime() {
        return chargeTime;
    }

    public void setChargeTime(int chargeTime) {
        this.chargeTime = chargeTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPileSiteName() {
        return pileSiteName;
    }

    public void setPileSiteName(String pileSiteName) {
        this.pileSiteName = pileSiteName;
    }

    public String getPileCode() {
        return pileCode;
    }

    public void setPileCode(String pileCode) {
        this.pileCode = pileCode;
    }

    /*标题项用*/

    public boolean isHead;
    /**
     * Gson also reads and writes these public fields when matching keys appear, as they are
     * ordinary instance fields.
     */
    public String yearMonth;


}
