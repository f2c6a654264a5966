/*
 * Profile model for Gson: objectFromData parses a JSON string, and @SerializedName binds each JSON
 * key to an m-prefixed field exposed by a getter and setter.
 */
package com.ralvadex.blockhexa.data.info;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class BasicInfo {

    @SerializedName("headPortrait")
    private String mHeadPortrait;
    /**
     * Boxed Integer, so it stays null when the JSON omits loginType.
     */
    @SerializedName("loginType")
    private Integer mLoginType;
    @SerializedName("nickname")
    private String mNickname;
    @SerializedName("phoneNumber")
    private String mPhoneNumber;

    /**
     * No defaults are filled in, so any key missing from str leaves its field null.
     */
    public static BasicInfo objectFromData(String str) {

        return new Gson().fromJson(str, BasicInfo.class);
    }

    public String getHeadPortrait() {
        return mHeadPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        mHeadPortrait = headPortrait;
    }

    public Integer getLoginType() {
        return mLoginType;
    }

    public void setLoginType(Integer loginType) {
        mLoginType = loginType;
    }

    public String getNickname() {
        return mNickname;
    }

    public void setNickname(String nickname) {
        mNickname = nickname;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }
}
