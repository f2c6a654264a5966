package com.ralvadex.blockhexa.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ralvadex.blockhexa.utils.file.ResourcesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Column of step marks drawn beside the step texts, each mark level with the first line of its
 * text. Steps before the completing position get the complete icon, the completing step gets the
 * attention icon and later steps a plain dot; the line between two steps uses the completed color
 * when it leads up to the completing step.
 */
public class VerticalStepIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    /**
     * Reused arrays, so onDraw allocates no location buffers.
     */
    private final int[] origin = new int[2];
    private final int[] position = new int[2];
    private List<TextView> steps = new ArrayList<>();
    private int completingPosition;
    private float linePaddingProportion = 1f;
    private int completedLineColor = Color.BLACK;
    private int unCompletedLineColor = Color.GRAY;
    private Drawable completeIcon;
    private Drawable attentionIcon;

    public VerticalStepIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Mark radius: icons are drawn 2 * radius square and plain dots with radius / 2.
        radius = ResourcesUtils.dip2px(context, 8);
        paint.setStrokeWidth(ResourcesUtils.dip2px(context, 1.5f));
    }

    /**
     * The step texts, in step order, that the marks line up with.
     */
    public void setSteps(List<TextView> steps) {
        // The list is held, not copied. It must not be null, since onDraw calls size on it.
        this.steps = steps;
        invalidate();
    }

    public void setCompletingPosition(int completingPosition) {
        // Marks before this position count as done. A value past the last step marks all done; a
        // negative one marks none.
        this.completingPosition = completingPosition;
        invalidate();
    }

    /**
     * Share of the gap between two marks that the connecting line covers.
     */
    public void setLinePaddingProportion(float linePaddingProportion) {
        this.linePaddingProportion = linePaddingProportion;
        invalidate();
    }

    public void setCompletedLineColor(int completedLineColor) {
        this.completedLineColor = completedLineColor;
        invalidate();
    }

    public void setUnCompletedLineColor(int unCompletedLineColor) {
        this.unCompletedLineColor = unCompletedLineColor;
        invalidate();
    }

    public void setCompleteIcon(Drawable completeIcon) {
        this.completeIcon = completeIcon;
        invalidate();
    }

    public void setAttentionIcon(Drawable attentionIcon) {
        this.attentionIcon = attentionIcon;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = steps.size();
        if (count == 0) {
            return;
        }
        // Texts may sit in another parent, so positions are compared in window coordinates
        getLocationInWindow(origin);
        float[] centers = new float[count];
        for (int i = 0; i < count; i++) {
            TextView text = steps.get(i);
            text.getLocationInWindow(position);
            // This is the centre of the text's first line relative to this view. For example, a
            // text at window y 100, this view at 40, no top padding and line height 20 give 70.
            centers[i] = position[1] - origin[1] + text.getPaddingTop() + text.getLineHeight() / 2f;
        }
        float x = getWidth() / 2f;
        for (int i = 0; i + 1 < count; i++) {
            // min and max let lines work when the texts run bottom to top. Each line stops one
            // radius short of each mark.
            float top = Math.min(centers[i], centers[i + 1]) + radius;
            float bottom = Math.max(centers[i], centers[i + 1]) - radius;
            // For example, marks 100 apart with radius 8 leave 84. A proportion of 0.5 trims 21
            // from each end, drawing 42.
            float padding = (bottom - top) * (1 - linePaddingProportion) / 2;
            paint.setColor(i < completingPosition ? completedLineColor : unCompletedLineColor);
            canvas.drawLine(x, top + padding, x, bottom - padding, paint);
        }
        for (int i = 0; i < count; i++) {
            // A null icon falls back to the dot, like later steps.
            Drawable icon = i < completingPosition ? completeIcon : i == completingPosition ? attentionIcon : null;
            if (icon != null) {
                icon.setBounds((int) (x - radius), (int) (centers[i] - radius), (int) (x + radius), (int) (centers[i] + radius));
                icon.draw(canvas);
            } else {
                // The completing step without an attention icon gets a dot in the completed color.
                paint.setColor(i <= completingPosition ? completedLineColor : unCompletedLineColor);
                canvas.drawCircle(x, centers[i], radius / 2, paint);
            }
        }
    }
}
