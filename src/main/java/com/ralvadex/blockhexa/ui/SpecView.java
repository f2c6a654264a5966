/*
 * setSpecs rebuilds the chip row and gives each chip a click handler that shares this view's
 * single selection. selectItem holds the chip's binding and selectSpec holds its text, and every
 * click updates both together. After the selection is updated, the handler forwards the click to
 * the listener, which can then read getSelectSpec.
 */
package com.ralvadex.blockhexa.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ralvadex.blockhexa.databinding.SpecItemBinding;
import com.ralvadex.blockhexa.databinding.WidgetSpecificationBinding;

import java.util.List;

/**
 * One spec row of the spec popup: the spec name and its values as chips, of which at most one is
 * selected. Tapping the selected chip again clears the selection.
 */
public class SpecView extends FrameLayout {
    private final WidgetSpecificationBinding binding;
    private OnClickListener clickListener;
    private String specName;
    private String selectSpec;
    /**
     * Null when nothing is selected; it is compared by identity to tell whether the click landed
     * on the selected chip.
     */
    private SpecItemBinding selectItem;

    public SpecView(Context context) {
        super(context);
        binding = WidgetSpecificationBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setSpecName(String specName) {
        this.specName = specName;
        binding.tvName.setText(specName);
    }

    public String getSpecName() {
        return specName;
    }

    public String getSelectSpec() {
        return selectSpec;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setSpecs(List<String> specs) {
        binding.container.removeAllViews();
        for (String spec : specs) {
            SpecItemBinding item = SpecItemBinding.inflate(LayoutInflater.from(getContext()), binding.container, true);
            item.tvContent.setText(spec);
            item.getRoot().setOnClickListener(v -> {
                // The previously selected chip is always deselected first. A click on that same
                // chip then leaves nothing selected, while a click on any other chip selects that
                // one.
                if (selectItem != null) {
                    selectItem.tvContent.setSelected(false);
                }
                if (selectItem == item) {
                    selectItem = null;
                    selectSpec = null;
                } else {
                    selectItem = item;
                    selectSpec = spec;
                    item.tvContent.setSelected(true);
                }
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            });
        }
    }
}
