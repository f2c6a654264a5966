/*
 * A mutable holder of one location fix, with address parts from nation down to street number and
 * coordinates stored both as two doubles and as a LatLng. Setters fill every field. Only address,
 * name, city, latitude, longitude and latLng have getters, so the other parts are stored but
 * cannot be read back through this class.
 */
package com.ralvadex.blockhexa.data.custom;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * The device's last location fix, copied from a TencentLocation by UserData.setMyLocationInfo;
 * held in memory only.
 */
public class MyLocationInfo {

    /**
     * Whether a fix was obtained; only setIsLocation writes it, and this class has no getter for
     * it.
     */
    private boolean isLocation;
    private String address;
    private String name;
    private String nation;
    private String province;
    private String city;
    private String cityCode;
    private String district;
    private String town;
    private String village;
    private String street;
    private String streetNo;
    /**
     * In degrees and 0 until set, so an object that was never filled reads as the point (0, 0).
     */
    private double latitude;
    private double longitude;
    /**
     * Kept beside latitude and longitude, but the setters do not sync the two forms, so a caller
     * must set both.
     */
    private LatLng latLng;

    public void setIsLocation(boolean isLocation) {
        this.isLocation = isLocation;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetNo(String streetNo) {
        this.streetNo = streetNo;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }
}
