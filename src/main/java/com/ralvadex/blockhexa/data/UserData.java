/*
 * Caches the user, car and wx profile objects in static fields and persists them as Gson JSON
 * through PlayerPrefs, loading each one lazily on its first getter call. Save methods replace the
 * cache and the stored JSON together, so a restart reads back what was last saved. It also keeps a
 * short list of registered phone numbers in preferences and holds the latest map location in
 * memory only. Editing an object returned by a getter changes only the cached copy, or nothing at
 * all when a default was returned, so changes must go through the save methods.
 */
package com.ralvadex.blockhexa.data;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvadex.blockhexa.data.custom.MyLocationInfo;
import com.ralvadex.blockhexa.data.info.CarInfo;
import com.ralvadex.blockhexa.data.info.WxInfo;
import com.ralvadex.blockhexa.data.release.UserInfo;
import com.ralvadex.blockhexa.data.shop.OrderInfo;
import com.ralvadex.blockhexa.utils.Logs;
import com.ralvadex.blockhexa.utils.file.PlayerPrefs;
import com.ralvadex.blockhexa.utils.file.PlayerPrefsKey;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class UserData {

    /** ======================  用户信息  ======================  **/



    private static UserInfo userInfo;
    /**
     * Created empty on the first getCartInfo call and never persisted, so its contents last only
     * as long as the process.
     */
    private static List<OrderInfo> cartList;

    public static String getUserId(){


        // Returns "" when no id has been stored.
        return PlayerPrefs.getString(PlayerPrefsKey.UserId, "");
    }
    /**
     * Writes an empty string under the UserId key, so getUserId returns "" afterwards.
     */
    public static void setUserId(){
        PlayerPrefs.setString(PlayerPrefsKey.UserId,"");
    }



    /**
     * Reads preferences only on the first call; the result stays cached until saveUserInfo
     * replaces it, including the default when nothing was stored.
     */
    public static UserInfo getUserInfo(){
        if(userInfo==null){
            userInfo = readUserInfoData();
        }
        return userInfo;
    }

    public static List<OrderInfo> getCartInfo(){
        if(cartList==null){
            cartList = new ArrayList<>();
        }
        return cartList;
    }

    public static boolean isLogin() {

        // A loginType of "-1", the value defaultUserInfo sets, means logged out; any other value
        // counts as logged in.
        return !(getUserInfo().getLoginType().equals("-1"));
    }


    public static void saveUserInfo(UserInfo _userInfo) {

        // A null argument is ignored, leaving both the cache and the stored JSON unchanged.
        if(_userInfo==null)return;

        userInfo = _userInfo;

        Gson gson = new Gson();
        String data = gson.toJson(_userInfo);
        PlayerPrefs.setString(PlayerPrefsKey.UserInfo,data);
    }


    static UserInfo readUserInfoData(){
        String data = PlayerPrefs.getString(PlayerPrefsKey.UserInfo, "");
        // An empty or missing entry falls back to a logged-out default profile with zero balances.
        if(TextUtils.isEmpty(data)){
            return defaultUserInfo();
        }else {
            return  UserInfo.objectFromData(data);
        }
    }

    static UserInfo defaultUserInfo(){

        UserInfo userInfo = new UserInfo();
        userInfo.setMoney("0.00");
        userInfo.setMoneyReal("0.00");
        userInfo.setMoneyAward("0.00");
        userInfo.setLoginType("-1");
        userInfo.setPhoneNumber("");
        userInfo.setHeadPortait("");

        return userInfo;
    }


    /** ======================  用户信息完  ======================  **/


    /** ======================  车子  ======================  **/

    private static CarInfo carInfo;

    /**
     * Unlike getUserInfo, the default here is not kept, so edits to it are lost unless the object
     * is passed to saveCarInfo.
     */
    public static CarInfo getCarInfo() {
        if(carInfo==null){

            String carData = PlayerPrefs.getString(PlayerPrefsKey.CarInfo, "");

            if(TextUtils.isEmpty(carData)){
                // 未保存过时返回默认值，不缓存
                CarInfo defaultInfo = new CarInfo();
                defaultInfo.setIsBindingCar(false);
                defaultInfo.setBrand("");
                defaultInfo.setModel("");
                defaultInfo.setPower("");
                return defaultInfo;
            }else {
                // Once parsed, the stored car stays cached and the preference is not read again.
                carInfo =CarInfo.objectFromData(carData);
            }

        }

        return carInfo;
    }

    public static void saveCarInfo(CarInfo _carInfo) {
        if(_carInfo==null)return;
        carInfo = _carInfo;


        Gson gson = new Gson();
        String carData = gson.toJson(carInfo);
        PlayerPrefs.setString(PlayerPrefsKey.CarInfo,carData);

    }


    /** ======================  车子完  ======================  **/



    public static boolean isRegister(String phone) {
        String registerInfo = PlayerPrefs.getString("RegisterInfo", "");
        if (!TextUtils.isEmpty(registerInfo)) {

            Gson gsonList = new Gson();
            String[] registers = gsonList.fromJson(registerInfo, String[].class);

            for (String register : registers) {
                if (register.equals(phone)) {
                    return true;
                }
            }

        }

        return false;
    }

    /**
     * Appends phone to the stored list after dropping the oldest entry once three are present:
     * stored [a,b,c] plus d becomes [b,c,d]. Duplicates are not checked, so registering the same
     * number twice stores it twice.
     */
    public static void setRegister(String phone) {


        LinkedList<String> linkedList = new LinkedList<>();

        String registerInfo = PlayerPrefs.getString("RegisterInfo", "");
        if (!TextUtils.isEmpty(registerInfo)) {


            // The TypeToken keeps the generic LinkedList type, so Gson builds a LinkedList, which
            // removeFirst needs.
            Type type = new TypeToken<LinkedList<String>>(){}.getType();
            linkedList = new Gson().fromJson(registerInfo, type);

            // 最多保留最近的3条记录
            if(linkedList.size()>=3)linkedList.removeFirst();
        }

        // Runs in both branches, so the first registration writes a one-element list.
        linkedList.addLast(phone);

        Gson gsonList = new Gson();
        String data = gsonList.toJson(linkedList);

        PlayerPrefs.setString("RegisterInfo", data);
    }

    /** ======================  微信相关  ======================  **/
    private static WxInfo wxInfo;
    
    /**
     * Follows the same pattern as getCarInfo: a stored entry is parsed once and cached, while a
     * missing one yields a fresh default with isGetInfo false on every call.
     */
    public static WxInfo getWxInfo() {
        
        if(wxInfo==null) {

            String wxInfoData = PlayerPrefs.getString(PlayerPrefsKey.WxInfo, "");
            if (TextUtils.isEmpty(wxInfoData)) {
                // 未保存过时返回默认值，不缓存
                WxInfo defaultInfo = new WxInfo();
                defaultInfo.setIsGetInfo(false);
                defaultInfo.setWxOpenId("");
                defaultInfo.setWxToken("");
                defaultInfo.setUnionid("");
                return defaultInfo;
            }else {
                wxInfo = WxInfo.objectFromData(wxInfoData);
            }
        }
        return wxInfo;
    }

    /**
     * Null is ignored; otherwise the cache and the stored JSON are replaced together.
     */
    public static void saveWxInfo(WxInfo _wxInfo) {
        if(_wxInfo==null)return;
        wxInfo = _wxInfo;

        Gson gson = new Gson();
        String wxInfoData = gson.toJson(wxInfo);
        PlayerPrefs.setString(PlayerPrefsKey.WxInfo,wxInfoData);
    }
    /** ======================  微信相关完  ======================  **/




    /** ======================  地址等  ======================  **/

    public static MyLocationInfo myLocationInfo;

    /**
     * Returns null until setMyLocationInfo has run at least once.
     */
    public static MyLocationInfo locationInfo(){

        return myLocationInfo;
    }

    /**
     * Logs each address part, then copies them with the coordinates into a new object marked as
     * located. The shared field is replaced only after the copy is filled. The city phone code is
     * logged but not copied.
     */
    public static void setMyLocationInfo(TencentLocation tencentLocation){

        Logs.tx("==========定位成功============");
        Logs.tx("名字: "+tencentLocation.getName());
        Logs.tx("地址: "+tencentLocation.getAddress());
        Logs.tx("国家: "+tencentLocation.getNation());
        Logs.tx("省: "+tencentLocation.getProvince());
        Logs.tx("城市: "+tencentLocation.getCity());
        Logs.tx("城市电话号码: "+tencentLocation.getCityPhoneCode());
        Logs.tx("城市代码: "+tencentLocation.getCityCode());
        Logs.tx("行政区: "+tencentLocation.getDistrict());
        Logs.tx("城镇: "+tencentLocation.getTown());
        Logs.tx("村: "+tencentLocation.getVillage());
        Logs.tx("街道: "+tencentLocation.getStreet());
        Logs.tx("街道号码: "+tencentLocation.getStreetNo());
        Logs.tx("=============================");

        MyLocationInfo newInfo = new MyLocationInfo();
        newInfo.setIsLocation(true);
        newInfo.setAddress(tencentLocation.getAddress());
        newInfo.setName(tencentLocation.getName());
        newInfo.setNation(tencentLocation.getNation());
        newInfo.setProvince(tencentLocation.getProvince());
        newInfo.setCity(tencentLocation.getCity());
        newInfo.setCityCode(tencentLocation.getCityCode());
        newInfo.setDistrict(tencentLocation.getDistrict());
        newInfo.setTown(tencentLocation.getTown());
        newInfo.setVillage(tencentLocation.getVillage());
        newInfo.setStreet(tencentLocation.getStreet());
        newInfo.setStreetNo(tencentLocation.getStreetNo());
        newInfo.setLatitude(tencentLocation.getLatitude());
        newInfo.setLongitude(tencentLocation.getLongitude());
        // Repeats the latitude and longitude set just above, as the map library's point type.
        newInfo.setLatLng(new LatLng(tencentLocation.getLatitude(),tencentLocation.getLongitude()));
        myLocationInfo = newInfo;

    }

    /** ======================  地址等  完  ======================  **/
}
