/*
 * After inflation the view tree below the group is walked once, and each RadioButton found gets a
 * shared check listener. When any button turns on, every other collected button is turned off and
 * the group's listener gets the id of the button that turned on. Only buttons present when
 * inflation finishes are collected.
 */
package com.ralvadex.blockhexa.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

/**
 * LinearLayout that keeps a single RadioButton checked among all the RadioButtons nested anywhere
 * inside it, unlike the platform RadioGroup which only handles direct children.
 */
public class RadioGroup extends LinearLayout {
    private final List<RadioButton> buttons = new ArrayList<>();
    private OnCheckedChangeListener onCheckedChangeListener;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(RadioGroup group, int checkedId);
    }

    public RadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        collectButtons(this);
    }

    private void collectButtons(View view) {
        if (view instanceof RadioButton) {
            // This replaces any check listener already set on the button.
            buttons.add((RadioButton) view);
            ((RadioButton) view).setOnCheckedChangeListener(this::onButtonChecked);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectButtons(group.getChildAt(i));
            }
        }
    }

    private void onButtonChecked(CompoundButton button, boolean isChecked) {
        // Unchecking is ignored, including the setChecked(false) calls below, so clearing the
        // other buttons neither recurses nor notifies.
        if (!isChecked) {
            return;
        }
        for (RadioButton other : buttons) {
            if (other != button) {
                other.setChecked(false);
            }
        }
        if (onCheckedChangeListener != null) {
            // Checking a button that is already checked does not reach here, because
            // CompoundButton fires its listener only on a real change.
            onCheckedChangeListener.onCheckedChanged(this, button.getId());
        }
    }
}
