package com.ralvadex.blockhexa.ui.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Scroll view used as the root of activity_test.
 */
public class StickyScrollView extends ScrollView {

    /**
     * Adds nothing to ScrollView and behaves as the platform view.
     */
    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
