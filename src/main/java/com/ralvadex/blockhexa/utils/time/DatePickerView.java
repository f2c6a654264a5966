package com.ralvadex.blockhexa.utils.time;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Year and month column of the custom_date_picker layout.
 */
public class DatePickerView extends View {

    /**
     * The (Context, AttributeSet) constructor is what layout inflation calls, so the view can
     * appear in XML.
     */
    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
