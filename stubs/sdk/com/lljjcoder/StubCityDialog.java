// Helper of the CityPicker stand-ins (not part of the library): the picker is a Dialog whose content is a ListView.
// It lists the provinces; a tap on a province lists its cities, on a city its districts, and a tap on a district
// closes the dialog and calls onSelected(province, city, district). Cancelling the dialog calls onCancel().
package com.lljjcoder;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.citylist.utils.CityListLoader;

import java.util.List;

public class StubCityDialog {
    /** itemLayout 0 means a plain list row; otherwise textViewId is the text view in it. */
    public static Dialog show(Context context, int itemLayout, int textViewId, OnCityItemClickListener listener) {
        Dialog dialog = new Dialog(context);
        ListView list = new ListView(context);
        Object[] picked = new Object[2];
        setItems(list, itemLayout, textViewId, CityListLoader.getInstance().getProvinceList(context));
        list.setOnItemClickListener((parent, view, position, id) -> {
            Object item = parent.getItemAtPosition(position);
            if (item instanceof ProvinceBean) {
                picked[0] = item;
                setItems(list, itemLayout, textViewId, ((ProvinceBean) item).getCityList());
            } else if (item instanceof CityBean) {
                picked[1] = item;
                setItems(list, itemLayout, textViewId, ((CityBean) item).getCityList());
            } else {
                dialog.dismiss();
                if (listener != null) listener.onSelected((ProvinceBean) picked[0], (CityBean) picked[1], (DistrictBean) item);
            }
        });
        dialog.setOnCancelListener(d -> {
            if (listener != null) listener.onCancel();
        });
        dialog.setContentView(list);
        dialog.show();
        return dialog;
    }

    private static void setItems(ListView list, int itemLayout, int textViewId, List<?> items) {
        list.setAdapter(itemLayout == 0 ? new ArrayAdapter<>(list.getContext(), android.R.layout.simple_list_item_1, items)
                : new ArrayAdapter<>(list.getContext(), itemLayout, textViewId, items));
    }
}
