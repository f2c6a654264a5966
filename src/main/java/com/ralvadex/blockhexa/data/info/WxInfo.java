/*
 * Serializable model of wx account details: objectFromData parses it with Gson, and UserData
 * stores it as JSON in preferences. Each field is bound to a JSON key by @SerializedName, so
 * renaming a Java field keeps stored data readable, but changing an annotation key does not.
 */
package com.ralvadex.blockhexa.data.info;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WxInfo implements Serializable {

    @SerializedName("city")
    private String mCity;
    @SerializedName("country")
    private String mCountry;
    @SerializedName("headimgurl")
    private String mHeadimgurl;
    @SerializedName("nickname")
    private String mNickname;
    /**
     * Read and written under the key openid, not under the field name.
     */
    @SerializedName("openid")
    private String mWxOpenId;
    @SerializedName("province")
    private String mProvince;
    @SerializedName("sex")
    private String mSex;
    /**
     * Lacks the m prefix of the other fields, but its JSON key is still unionid.
     */
    @SerializedName("unionid")
    private String unionid;
    @SerializedName("wxToken")
    private String mWxToken;
    /**
     * Primitive boolean, so it reads as false when the JSON omits isGetInfo, unlike the nullable
     * Boolean binding flag in CarInfo.
     */
    @SerializedName("isGetInfo")
    private boolean  mIsGetInfo;

    /**
     * Fields whose keys are missing from str stay null, except mIsGetInfo, which stays false.
     */
    public static WxInfo objectFromData(String str) {

        return new Gson().fromJson(str, WxInfo.class);
    }

    public boolean getIsGetInfo() {
        return mIsGetInfo;
    }

    public void setIsGetInfo(boolean isGetInfo) {
        mIsGetInfo = isGetInfo;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public String getCountry() {
        return mCountry;
    }

    public void setCountry(String country) {
        mCountry = country;
    }

    public String getHeadimgurl() {
        return mHeadimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        mHeadimgurl = headimgurl;
    }

    public String getNickname() {
        return mNickname;
    }

    public void setNickname(String nickname) {
        mNickname = nickname;
    }

    public String getProvince() {
        return mProvince;
    }

    public void setProvince(String province) {
        mProvince = province;
    }

    public String getSex() {
        return mSex;
    }

    public void setSex(String sex) {
        mSex = sex;
    }

    public String getWxOpenId() {
        return mWxOpenId;
    }

    public void setWxOpenId(String wxOpenId) {
        mWxOpenId = wxOpenId;
    }

    public String getWxToken() {
        return mWxToken;
    }

    public void setWxToken(String wxToken) {
        mWxToken = wxToken;
    }
    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String union) {
        unionid = union;
    }
}
