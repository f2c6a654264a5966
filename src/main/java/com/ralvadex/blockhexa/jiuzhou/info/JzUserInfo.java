/*
 * Holds one user account as parsed from JSON by Gson, with ids, times, profile data, money amounts
 * and two flags. Gson fills the fields directly by name, so the getters and setters play no part
 * in parsing, and renaming a field changes which JSON key it reads.
 */
package com.ralvadex.blockhexa.jiuzhou.info;

import com.google.gson.Gson;

import java.io.Serializable;

public class JzUserInfo implements Serializable {

    private Integer id;
    private String updateTime;
    private String createTime;
    private Integer delStatus;
    /**
     * Long, unlike id, so values beyond the int range fit.
     */
    private Long code;
    private String nickName;
    private String avatarUrl;
    private String phone;
    /**
     * Typed as Object, so Gson fills these with whatever the JSON holds: a String, a Double for
     * any number, a Boolean, a map for an object, a list for an array, or null.
     */
    private Object mpid;
    private Object alipayid;
    /**
     * Integer amounts stay null when absent, so callers must check before unboxing.
     */
    private Integer realMoney;
    private Integer cashback;
    private Integer deposit;
    private Integer awardMoney;
    private Object coupon;
    private Object bicycleType;
    private Object areaId;
    /**
     * These primitive booleans read false when the key is missing or null in the JSON.
     */
    private boolean subscribe;
    private boolean auth;

    /**
     * A null or empty string gives null; malformed JSON throws JsonSyntaxException.
     */
    public static JzUserInfo objectFromData(String str) {
        return new Gson().fromJson(str, JzUserInfo.class);
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getDelStatus() {
        return delStatus;
    }

    public void setDelStatus(Integer delStatus) {
        this.delStatus = delStatus;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Object getMpid() {
        return mpid;
    }

    public void setMpid(Object mpid) {
        this.mpid = mpid;
    }

    public Object getAlipayid() {
        return alipayid;
    }

    public void setAlipayid(Object alipayid) {
        this.alipayid = alipayid;
    }

    public Integer getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(Integer realMoney) {
        this.realMoney = realMoney;
    }

    public Integer getCashback() {
        return cashback;
    }

    /**
     * Sets the same field as setCashback below.
     */
    public void setashback(Integer cashback) {
        this.cashback = cashback;
    }

    public Integer getDeposit() {
        return deposit;
    }

    public void setDeposit(Integer deposit) {
        this.deposit = deposit;
    }

    public Integer getAwardMoney() {
        return awardMoney;
    }

    public void setAwardMoney(Integer awardMoney) {
        this.awardMoney = awardMoney;
    }

    public Object getCoupon() {
        return coupon;
    }

    public void setCoupon(Object coupon) {
        this.coupon = coupon;
    }

    public Object getBicycleType() {
        return bicycleType;
    }

    public void setBicycleType(Object bicycleType) {
        this.bicycleType = bicycleType;
    }

    public Object getAreaId() {
        return areaId;
    }

    public void setAreaId(Object areaId) {
        this.areaId = areaId;
    }

    public Long getCode() {
        return code;
    }

    public void setCode(Long code) {
        this.code = code;
    }

    public void setCashback(Integer cashback) {
        this.cashback = cashback;
    }

    public boolean isAuth() {
        return auth;
    }

    public void setAuth(boolean auth) {
        this.auth = auth;
    }

    public boolean isSubscribe() {
        return subscribe;
    }

    public void setSubscribe(boolean subscribe) {
        this.subscribe = subscribe;
    }
}
