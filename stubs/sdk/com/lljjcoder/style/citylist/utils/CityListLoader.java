// Stand-in for CityPicker's CityListLoader (com.lljjcoder.style.citylist.utils.CityListLoader): loads the
// province/city/district list from cities.json next to this class (our own small sample).
package com.lljjcoder.style.citylist.utils;

import android.content.Context;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CityListLoader {
    private static final CityListLoader instance = new CityListLoader();
    private List<ProvinceBean> provinces;

    public static CityListLoader getInstance() {
        return instance;
    }

    /**
     * The context is not used; the library reads its city data from the app's assets through it.
     */
    public synchronized void loadProData(Context context) {
        if (provinces != null) return;
        List<ProvinceBean> list = new ArrayList<>();
        try (InputStream in = CityListLoader.class.getResourceAsStream("cities.json")) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
            JSONArray pa = new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < pa.length(); i++) {
                JSONObject po = pa.getJSONObject(i);
                ProvinceBean province = new ProvinceBean(po.getString("name"));
                JSONArray ca = po.getJSONArray("cities");
                for (int j = 0; j < ca.length(); j++) {
                    JSONObject co = ca.getJSONObject(j);
                    CityBean city = new CityBean(co.getString("name"));
                    JSONArray da = co.getJSONArray("districts");
                    for (int k = 0; k < da.length(); k++) city.getCityList().add(new DistrictBean(da.getString(k)));
                    province.getCityList().add(city);
                }
                list.add(province);
            }
        } catch (Exception e) {
            throw new IllegalStateException("cities.json unreadable", e);
        }
        provinces = list;
    }

    public List<ProvinceBean> getProvinceList(Context context) {
        loadProData(context);
        return provinces;
    }
}
