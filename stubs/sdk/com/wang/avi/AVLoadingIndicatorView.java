// Stand-in for AVLoadingIndicatorView (com.wang.avi.AVLoadingIndicatorView): a plain View with no animation;
// show() makes it visible, hide() gone.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    public AVLoadingIndicatorView(Context context) {
        super(context);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing is drawn, so the colour is not kept. */
    public void setIndicatorColor(int color) {
    }

    /**
     * The view becomes visible at once, whereas the library's show() posts it after a short delay.
     */
    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
