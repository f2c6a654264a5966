// Stand-in for CityPicker's JDCityConfig (com.lljjcoder.style.cityjd.JDCityConfig).
package com.lljjcoder.style.cityjd;

public class JDCityConfig {
    /** The stand-in always walks province, city, district. */
    public enum ShowType {
        PRO_CITY_DIS
    }

    public void setShowType(ShowType showType) {
    }

    public static class Builder {
        public JDCityConfig build() {
            return new JDCityConfig();
        }
    }
}
