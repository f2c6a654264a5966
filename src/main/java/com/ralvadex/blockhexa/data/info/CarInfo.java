/*
 * Serializable vehicle model that Gson reads and writes as JSON, with @SerializedName tying each
 * JSON key to an m-prefixed field. UserData stores it in preferences and builds a default with
 * binding false and empty brand, model and power.
 */
package com.ralvadex.blockhexa.data.info;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CarInfo implements Serializable {

    @SerializedName("brand")
    private String mBrand;
    @SerializedName("changeTime")
    private String mChangeTime;
    /**
     * Boxed Boolean, left null when the JSON lacks isBindingCar, in which case isIsBindingCar
     * returns null.
     */
    @SerializedName("isBindingCar")
    private Boolean mIsBindingCar;
    @SerializedName("model")
    private String mModel;
    @SerializedName("power")
    private String mPower;

    public static CarInfo objectFromData(String str) {

        return new Gson().fromJson(str, CarInfo.class);
    }

    public String getBrand() {
        return mBrand;
    }

    public void setBrand(String brand) {
        mBrand = brand;
    }

    /**
     * UserData's default never sets this, so it is null there.
     */
    public String getChangeTime() {
        return mChangeTime;
    }

    public void setChangeTime(String changeTime) {
        mChangeTime = changeTime;
    }

    public Boolean isIsBindingCar() {
        return mIsBindingCar;
    }

    public void setIsBindingCar(Boolean isBindingCar) {
        mIsBindingCar = isBindingCar;
    }

    public String getModel() {
        return mModel;
    }

    public void setModel(String model) {
        mModel = model;
    }

    public String getPower() {
        return mPower;
    }

    public void setPower(String power) {
        mPower = power;
    }
}
