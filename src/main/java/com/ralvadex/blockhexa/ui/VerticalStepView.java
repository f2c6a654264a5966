/*
 * The view inflates a layout with a text container and a step indicator, and most setters pass
 * their values straight to the indicator. setStepViewTexts creates one 14sp TextView per text,
 * colours it by comparing its index with the completing position, and hands the list to the
 * indicator in step order. The text colours and the reverse flag are read only while rows are
 * built, so changing them later does not alter rows already shown.
 */
package com.ralvadex.blockhexa.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.blockhexa.databinding.WidgetVerticalStepsviewBinding;
import com.ralvadex.blockhexa.utils.file.ResourcesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical list of step texts with a step indicator beside them. Steps up to the completing
 * position use the completed text color. With reverseDraw the first step is shown at the bottom.
 * The setters return this so they can be chained; setStepViewTexts builds the rows and so comes
 * last.
 */
public class VerticalStepView extends FrameLayout {
    private final WidgetVerticalStepsviewBinding binding;
    /**
     * A copy is kept here as well as in the indicator, because row colours are chosen from it when
     * the rows are built.
     */
    private int completingPosition;
    private boolean reverse;
    private int completedTextColor = Color.BLACK;
    private int unCompletedTextColor = Color.GRAY;

    public VerticalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = WidgetVerticalStepsviewBinding.inflate(LayoutInflater.from(context), this, true);
        // The marks follow the text rows, so they are redrawn whenever the rows are laid out again
        binding.rlTextContainer.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> binding.stepsIndicator.invalidate());
    }

    public VerticalStepView setCompletingPosition(int completingPosition) {
        this.completingPosition = completingPosition;
        // The indicator redraws at once, but existing rows keep their colours until
        // setStepViewTexts runs again.
        binding.stepsIndicator.setCompletingPosition(completingPosition);
        return this;
    }

    public VerticalStepView reverseDraw(boolean reverse) {
        this.reverse = reverse;
        return this;
    }

    public VerticalStepView setLinePaddingProportion(float proportion) {
        binding.stepsIndicator.setLinePaddingProportion(proportion);
        return this;
    }

    public VerticalStepView setStepsViewIndicatorCompletedLineColor(int color) {
        binding.stepsIndicator.setCompletedLineColor(color);
        return this;
    }

    public VerticalStepView setStepsViewIndicatorUnCompletedLineColor(int color) {
        binding.stepsIndicator.setUnCompletedLineColor(color);
        return this;
    }

    public VerticalStepView setStepViewComplectedTextColor(int color) {
        completedTextColor = color;
        return this;
    }

    public VerticalStepView setStepViewUnComplectedTextColor(int color) {
        unCompletedTextColor = color;
        return this;
    }

    public VerticalStepView setStepsViewIndicatorCompleteIcon(Drawable icon) {
        binding.stepsIndicator.setCompleteIcon(icon);
        return this;
    }

    public VerticalStepView setStepsViewIndicatorAttentionIcon(Drawable icon) {
        binding.stepsIndicator.setAttentionIcon(icon);
        return this;
    }

    public VerticalStepView setStepViewTexts(List<String> texts) {
        binding.rlTextContainer.removeAllViews();
        List<TextView> steps = new ArrayList<>();
        // The 16dp of bottom padding on each text spaces the rows apart. The indicator places each
        // mark from its text's top padding and line height, so this padding does not move the
        // marks.
        int gap = ResourcesUtils.dip2px(getContext(), 16);
        for (int i = 0; i < texts.size(); i++) {
            TextView text = new TextView(getContext());
            text.setText(texts.get(i));
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // i is the step index, not the row's place on screen; with completing position 1,
            // steps 0 and 1 get the completed colour.
            text.setTextColor(i <= completingPosition ? completedTextColor : unCompletedTextColor);
            text.setPadding(0, 0, 0, gap);
            steps.add(text);
            // With reverse, each new row is inserted at index 0, so texts A, B, C appear as C, B,
            // A from top to bottom. The steps list stays in A, B, C order for the indicator.
            binding.rlTextContainer.addView(text, reverse ? 0 : i, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        binding.stepsIndicator.setSteps(steps);
        return this;
    }
}
