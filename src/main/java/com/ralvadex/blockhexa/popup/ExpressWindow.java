/*
 * Shows a full-screen popup with a parcel's carrier logo, name and tracking number, followed by
 * its tracking steps drawn in a step view. The constructor stores the ExpressTrackInfo before
 * calling initView, which reads it once to fill the views. The only interaction is the back
 * button, which dismisses the window.
 */
package com.ralvadex.blockhexa.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.data.shop.ExpressTrackInfo;
import com.ralvadex.blockhexa.databinding.ViewExpressBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExpressWindow extends PopupWindow implements View.OnClickListener {
    ViewExpressBinding binding;
    /**
     * Must be non-null and hold a non-null step list, because initView dereferences both without
     * checks.
     */
    ExpressTrackInfo expressTrackInfo;

    public ExpressWindow(Context ctx, ExpressTrackInfo info) {
        super(ctx);
        expressTrackInfo = info;

        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(ctx.getColor(R.color.semi_black)));
        setAnimationStyle(R.style.pop_anim);

        binding = ViewExpressBinding.inflate(LayoutInflater.from(ctx));

        setContentView(binding.getRoot());

        initView(ctx);
    }

    private void initView(Context ctx) {
        setClippingEnabled(false);

        binding.ivBack.setOnClickListener(this);

        // The logo is loaded, circle-cropped, only when its URL text is non-empty; otherwise the
        // image view keeps what its layout provides.
        if (!TextUtils.isEmpty(expressTrackInfo.getLogo())) {
            Glide.with(ctx).load(expressTrackInfo.getLogo()).apply(RequestOptions.circleCropTransform()).into(binding.ivExpress);
        }
        binding.tvExpressName.setText(expressTrackInfo.getName());
        binding.tvExpressNo.setText(expressTrackInfo.getNo());

        // The steps are copied before reversing, so the list held by ExpressTrackInfo keeps its
        // order. For ["a","b","c"], the view gets ["c","b","a"].
        List<String> steps = new ArrayList<>(expressTrackInfo.getList());
        Collections.reverse(steps);

        // The completing position is the last index of the reversed list, which is 2 in the
        // example above.
        binding.stepView
                .setCompletingPosition(steps.size() - 1)
                .reverseDraw(true)
                .setLinePaddingProportion(0.85f)
                .setStepsViewIndicatorCompletedLineColor(ctx.getColor(R.color.red))
                .setStepsViewIndicatorUnCompletedLineColor(ctx.getColor(R.color.gray_5b5b5b))
                .setStepViewComplectedTextColor(ctx.getColor(R.color.black_000009))
                .setStepViewUnComplectedTextColor(ctx.getColor(R.color.gray_5b5b5b))
                .setStepsViewIndicatorCompleteIcon(ctx.getDrawable(R.drawable.red_completed))
                .setStepsViewIndicatorAttentionIcon(ctx.getDrawable(R.drawable.red_attention))
                .setStepViewTexts(steps);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(binding.ivBack)) {
            dismiss();
        }
    }
}
