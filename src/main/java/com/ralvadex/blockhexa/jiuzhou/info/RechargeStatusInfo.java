/*
 * Holds a live charging status parsed by Gson: pile type, run flag, start time, state, fee so far,
 * gun connection and elapsed time. State, pile type and gun connection each arrive as nested JSON
 * objects carrying a code and a text, mapped onto the small static classes at the end.
 */
package com.ralvadex.blockhexa.jiuzhou.info;

import com.google.gson.Gson;
import com.ralvadex.blockhexa.utils.Logs;

public class RechargeStatusInfo {


    /**
     * pileType : 桩类型
     * isRunning : 是否在充电
     * chargeTimeStart : 充电开始时间
     * status : 充电状态
     * totalFee : 花费总费用
     * doorStatus : 电枪连接状态
     * currentChargeTime : 当前充电时长:s
     * pileCode : 桩码
     */
    private PileType pileType;
    /**
     * Gson reads this from the key isRunning, since it maps by field name; the getIsRunning and
     * setIsRunning names have no effect on parsing, and setIsRunning logs each call.
     */
    private boolean isRunning;
    private String chargeTimeStart;
    /**
     * status, pileType and doorStatus stay null when their keys are missing, so check them before
     * reading code.
     */
    private Status status;
    /**
     * As primitives, totalFee and currentChargeTime read 0 when the JSON lacks them.
     */
    private long totalFee;
    private DoorStatus doorStatus;
    private long currentChargeTime;
    private String pileCode;



    /**
     * Returns null for a null or empty string and throws JsonSyntaxException on malformed JSON.
     */
    public static RechargeStatusInfo objectFromData(String str) {
        return new Gson().fromJson(str, RechargeStatusInfo.class);
    }

     public String getPileCode() {
        return pileCode;
    }

    public void setPileCode(String pileCode) {
        this.pileCode = pileCode;
    }


    public long getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(long totalFee) {
        this.totalFee = totalFee;
    }

    public long getCurrentChargeTime() {
        return currentChargeTime;
    }

    public void setCurrentChargeTime(long currentChargeTime) {
        this.currentChargeTime = currentChargeTime;
    }

    public String getChargeTimeStart() {
        return chargeTimeStart;
    }

    public void setChargeTimeStart(String chargeTimeStart) {
        this.chargeTimeStart = chargeTimeStart;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public PileType getPileType() {
        return pileType;
    }

    public void setPileType(PileType pileType) {
        this.pileType = pileType;
    }

    public DoorStatus getDoorStatus() {
        return doorStatus;
    }

    public void setDoorStatus(DoorStatus doorStatus) {
        this.doorStatus = doorStatus;
    }

    public boolean getIsRunning() {
        return isRunning;
    }

    public void setIsRunning(boolean running) {
        Logs.d("setIsRunning:" + running);
        isRunning = running;
    }

    public static class PileType {
        /**
         * name : 直流枪 (DC)
         * code : 1
         */

        public String name;
        public int code;


    }

    public static class DoorStatus {
        /**
         * name : 断开
         * code : 0
         */

        public String name;
        public int code;


    }

    public static class Status {
        /**
         * value : Charging
         * code : 2
         */

        public String value;
        public int code;
       

    }
}
