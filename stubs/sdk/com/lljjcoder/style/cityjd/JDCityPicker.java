// Stand-in for CityPicker's JDCityPicker (com.lljjcoder.style.cityjd.JDCityPicker): shows the stand-in list dialog
// (com.lljjcoder.StubCityDialog) with plain rows.
package com.lljjcoder.style.cityjd;

import android.content.Context;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.StubCityDialog;

public class JDCityPicker {
    private Context context;
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    /**
     * The config is ignored here, unlike the library, which keeps it to choose the picker's show
     * type.
     */
    public void setConfig(JDCityConfig config) {
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        StubCityDialog.show(context, 0, 0, listener);
    }
}
