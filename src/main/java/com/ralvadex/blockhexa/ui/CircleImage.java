/*
 * The circle path is rebuilt from the current size on each draw and applied as a clip around the
 * ImageView's normal drawing, then removed.
 */
package com.ralvadex.blockhexa.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that clips its content to the largest circle centred in the view.
 */
public class CircleImage extends ImageView {
    private final Path clipPath = new Path();

    public CircleImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clipPath.reset();
        // The radius is half the shorter side, so a 100 by 60 view gets radius 30, centred at (50,
        // 30).
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
