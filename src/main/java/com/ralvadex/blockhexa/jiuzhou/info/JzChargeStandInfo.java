/*
 * Holds one charging site as parsed by Gson from JSON: its code, name, address, coordinates, gun
 * count, price range and list of piles. calculateDistance measures from a given position through
 * TencentManager and stores the result in distance. It then sets isCalculateDistance so callers
 * can tell a real value from the default 0. jointPriceStr builds a "min-max" price label. The
 * count methods walk pileSizes, splitting piles by category and, for category 0, by words in the
 * type name.
 */
package com.ralvadex.blockhexa.jiuzhou.info;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralvadex.blockhexa.tencent.TencentManager;
import com.ralvadex.blockhexa.utils.Logs;
import com.ralvadex.blockhexa.utils.tools.NumberUtils;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.io.Serializable;
import java.util.List;

public class JzChargeStandInfo implements Serializable {

    //code : 桩场编码
    private String code;
    //name : 桩场名称
    private String name;
    //address : 桩场地址
    private String address;
    //lng : 经度
    private Double lng;
    //lat : 纬度
    private Double lat;
    //spigotSize : 枪口数量
    private Integer spigotSize;
    //minPrice : 最小价格
    private Integer minPrice;
    //maxPrice : 最大价格
    private Integer maxPrice;
    //pileSizes : 桩列表
    private List<PileSizesInfo> pileSizes;

    //是否计算过距离
    public boolean isCalculateDistance;

    /**
     * Holds the last result of calculateDistance; it is 0 until that runs, so read
     * isCalculateDistance first.
     */
    public double distance;


    /**
     * Gson maps JSON keys onto the field names above; a null or empty string gives null, and
     * malformed JSON throws JsonSyntaxException.
     */
    public static JzChargeStandInfo objectFromData(String str) {
        return new Gson().fromJson(str, JzChargeStandInfo.class);
    }


    /**
     * Both lat and lng must be set, because unboxing a null Double here throws
     * NullPointerException.
     */
    public LatLng getPos() {
        return new LatLng(lat, lng);
    }

    /**
     * Passes this site's latitude and longitude, then the given position's, to TencentManager;
     * curPos, lat and lng must all be non-null, and the flag is set only after distance is stored.
     */
    public void calculateDistance(LatLng curPos) {
        distance = TencentManager.DistanceOfDouble(lat, lng, curPos.getLatitude(), curPos.getLongitude());
        isCalculateDistance = true;
    }

    /**
     * Reads prices from info, not from this object, and each missing bound prints as ?. A null
     * info gives "?-?元/小时" with hasRateSuffix true and "?-?" without it, the same text as a site
     * whose two prices are both null.
     */
    public String jointPriceStr(JzChargeStandInfo info, boolean hasRateSuffix) {
        String priceStr = "?";
        if (info != null) {
            Integer minPrice = info.getMinPrice();
            Integer maxPrice = info.getMaxPrice();
            String minPriceStr = minPrice == null ? "?" : NumberUtils.dec(minPrice + "");
            String maxPriceStr = maxPrice == null ? "?" : NumberUtils.dec(maxPrice + "");
            priceStr = minPriceStr + "-" + maxPriceStr;
            if (hasRateSuffix) {
                priceStr += "元/小时";
            }
        } else if (hasRateSuffix) {
            priceStr += "-?元/小时";
        } else {
            priceStr += "-?";
        }
        return priceStr;
    }


    /**
     * Counts piles whose category is 1, and a null list gives 0; each pile needs a non-null
     * category, since the comparison unboxes it.
     */
    public Integer getWirelessAmount() {
        if (pileSizes != null) {
            int count = 0;
            for (int i = 0; i < pileSizes.size(); i++) {
                if (pileSizes.get(i).getCategory() == 1) {
                    count++;
                }
            }
            return count;
        } else {
            return 0;
        }
    }

    /**
     * Same walk as getWirelessAmount but for category 0, the set that the three type-name counts
     * below draw from.
     */
    public Integer getWiredAmount() {
        if (pileSizes != null) {
            int count = 0;
            for (int i = 0; i < pileSizes.size(); i++) {
                if (pileSizes.get(i).getCategory() == 0) {
                    count++;
                }
            }
            return count;
        } else {
            return 0;
        }
    }

    /**
     * Counts category 0 piles whose type name contains 直流, skipping null or empty names. The three
     * name counts test separate substrings, so one name can add to several of them or to none, and
     * their sum need not equal getWiredAmount.
     */
    public int getDirectAmount() {
        int count = 0;
        if (pileSizes != null)
            for (PileSizesInfo s : pileSizes) {
                if (s.getCategory() == 0) {
                    if (!TextUtils.isEmpty(s.getTypeName())) {
                        if (s.getTypeName().contains("直流")) {
                            count++;
                        }
                    }
                }
            }
        return count;
    }


    /**
     * Same as getDirectAmount, with the substring 交流.
     */
    public int getAlterAmount() {
        int count = 0;
        if (pileSizes != null)
            for (PileSizesInfo s : pileSizes) {
                if (s.getCategory() == 0) {
                    if (!TextUtils.isEmpty(s.getTypeName())) {
                        if (s.getTypeName().contains("交流")) {
                            count++;
                        }
                    }
                }
            }
        return count;
    }

    /**
     * Same as getDirectAmount, with the substring 柜.
     */
    public int getCellAmount() {
        int count = 0;
        if (pileSizes != null)
            for (PileSizesInfo s : pileSizes) {
                if (s.getCategory() == 0) {
                    if (!TextUtils.isEmpty(s.getTypeName())) {
                        if (s.getTypeName().contains("柜")) {
                            count++;
                        }
                    }
                }
            }
        return count;
    }


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Integer getSpigotSize() {
        return spigotSize;
    }

    public void setSpigotSize(Integer spigotSize) {
        this.spigotSize = spigotSize;
    }

    /**
     * Returns null when the price is absent, which jointPriceStr shows as ?.
     */
    public Integer getMinPrice() {
        return minPrice == null ? null : minPrice;
    }

    public void setMinPrice(Integer minPrice) {
        this.minPrice = minPrice;
    }

    public Integer getMaxPrice() {
        return maxPrice == null ? null : maxPrice;
    }

    public void setMaxPrice(Integer maxPrice) {
        this.maxPrice = maxPrice;
    }

    public List<PileSizesInfo> getPileSizes() {
        return pileSizes;
    }

    public void setPileSizes(List<PileSizesInfo> pileSizes) {
        this.pileSizes = pileSizes;
    }

    /**
     * One pile of a site; its category drives the wired and wireless counts, and its typeName
     * drives the substring counts.
     */
    public static class PileSizesInfo implements Serializable {


        /**
         * typeName : 桩类型名称
         * code : 桩码
         * category : 桩类别
         */
        private String typeName;
        private String code;
        private Integer category;


        public static PileSizesInfo objectFromData(String str) {

            return new Gson().fromJson(str, PileSizesInfo.class);
        }

        /**
         * Logs through Logs.d on every read, and the count methods read it up to twice per pile.
         */
        public String getTypeName() {
            Logs.d("getTypeName：" + typeName);
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public Integer getCategory() {
            return category;
        }

        public void setCategory(Integer category) {
            this.category = category;
        }


    }
}
