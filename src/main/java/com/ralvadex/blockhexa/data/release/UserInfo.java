/*
 * Holds one user's profile and balance data, parsed by Gson from a JSON string, with each field
 * bound to a JSON key through @SerializedName. Money amounts arrive and stay as strings. Each of
 * the five amounts has a raw getter, a Dec getter that passes it through NumberUtils.dec, and a
 * Syl getter that puts "￥" in front of that same result. The nickname and phone getters replace a
 * null or empty value with a fixed placeholder text, so callers never get empty text from them.
 */
package com.ralvadex.blockhexa.data.release;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.ralvadex.blockhexa.utils.tools.NumberUtils;

import java.io.Serializable;

public class UserInfo implements Serializable {

    /**
     * The JSON key is spelled headPortait, the same as the field; changing the key without
     * matching the server's JSON stops this value from being filled.
     */
    @SerializedName("headPortait")
    private String headPortait;
    @SerializedName("loginType")
    private String loginType;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    /**
     * Boxed, so a key missing from the JSON leaves null here, and unboxing it into a boolean
     * without a null check throws NullPointerException.
     */
    @SerializedName("isBindingCar")
    private Boolean isBindingCar;
    @SerializedName("userId")
    private String userId;
    @SerializedName("unionid")
    private String unionid;
    /**
     * Amounts are kept as the received strings; the Dec and Syl getters format them on each call
     * and never change the stored value.
     */
    @SerializedName("money")
    private String money;
    @SerializedName("moneyAward")
    private String moneyAward;
    @SerializedName("moneyReal")
    private String moneyReal;
    @SerializedName("moneyAwardTotal")
    private String moneyAwardTotal;
    @SerializedName("moneyRealTotal")
    private String moneyRealTotal;
    @SerializedName("sex")
    private String sex;
    /**
     * Boxed like isBindingCar, so it stays null when the JSON lacks taskProgress.
     */
    @SerializedName("taskProgress")
    private Integer taskProgress;
    @SerializedName("taskAward")
    private String taskAward;

    public static UserInfo objectFromData(String str) {

        return new Gson().fromJson(str, UserInfo.class);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getMoney() {
        return money;
    }

    public String getMoneyDec() {
        return NumberUtils.dec(money);
    }

    /**
     * Example: if NumberUtils.dec(money) gives "12.50", this returns "￥12.50"; the symbol is
     * prepended whatever dec returns.
     */
    public String getMoneySyl() {
        return "￥" + NumberUtils.dec(money);
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoneyAward() {
        return moneyAward;
    }

    public String getMoneyAwardDec() {
        return NumberUtils.dec(moneyAward);
    }

    public String getMoneyAwardSyl() {
        return "￥" + NumberUtils.dec(moneyAward);
    }

    public void setMoneyAward(String moneyAward) {
        this.moneyAward = moneyAward;
    }

    public String getMoneyReal() {
        return moneyReal;
    }

    public String getMoneyRealDec() {
        return NumberUtils.dec(moneyReal);
    }

    public String getMoneyRealSyl() {
        return "￥" + NumberUtils.dec(moneyReal);
    }

    public void setMoneyReal(String moneyReal) {
        this.moneyReal = moneyReal;
    }

    public String getMoneyAwardTotal() {
        return moneyAwardTotal;
    }

    public String getMoneyAwardTotalDec() {
        return NumberUtils.dec(moneyAwardTotal);
    }

    public String getMoneyAwardTotalSyl() {
        return "￥" + NumberUtils.dec(moneyAwardTotal);
    }

    public void setMoneyAwardTotal(String moneyAwardTotal) {
        this.moneyAwardTotal = moneyAwardTotal;
    }

    public String getMoneyRealTotal() {
        return moneyRealTotal;
    }

    public String getMoneyRealTotalDec() {
        return NumberUtils.dec(moneyRealTotal);
    }

    public String getMoneyRealTotalSyl() {
        return "￥" + NumberUtils.dec(moneyRealTotal);
    }

    public void setMoneyRealTotal(String moneyRealTotal) {
        this.moneyRealTotal = moneyRealTotal;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both read back as the placeholder, and
     * setNickName("") cannot be seen through this getter.
     */
    public String getNickName() {
        if(TextUtils.isEmpty(nickName)) {
            return "游客";
        }
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadPortait() {
        return headPortait;
    }

    public void setHeadPortait(String headPortait) {
        this.headPortait = headPortait;
    }

    /**
     * A null or empty number reads back as the placeholder text, so code checking whether a phone
     * is present cannot test this getter for emptiness.
     */
    public String getPhoneNumber() {
        if(TextUtils.isEmpty(phoneNumber)) {
            return "未绑定";
        }
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public Integer getTaskProgress() {
        return taskProgress;
    }

    public void setTaskProgress(Integer taskProgress) {
        this.taskProgress = taskProgress;
    }

    public String getTaskAward() {
        return taskAward;
    }

    public void setTaskAward(String taskAward) {
        this.taskAward = taskAward;
    }

    /**
     * Returns the stored boxed value, which may be null when the JSON lacked isBindingCar.
     */
    public Boolean isIsBindingCar() {
        return isBindingCar;
    }

    public void setIsBindingCar(Boolean isBindingCar) {
        this.isBindingCar = isBindingCar;
    }
}
