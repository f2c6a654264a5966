// Stand-in for CityPicker's CityPickerView (com.lljjcoder.style.citypickerview.CityPickerView): shows the stand-in
// list dialog (com.lljjcoder.StubCityDialog) with the config's custom row layout.
package com.lljjcoder.style.citypickerview;

import android.content.Context;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.StubCityDialog;
import com.lljjcoder.citywheel.CityConfig;

public class CityPickerView {
    private Context context;
    private CityConfig config = new CityConfig();
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        StubCityDialog.show(context, config.getCustomItemLayout(), config.getCustomItemTextViewId(), listener);
    }
}
