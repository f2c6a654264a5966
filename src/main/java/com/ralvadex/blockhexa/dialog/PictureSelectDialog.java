/*
 * A dialog pinned full-width to the bottom of the screen with three rows. Each tap closes it; the
 * two choice rows report to the listener as 0 or 1, and cancel reports nothing.
 */
package com.ralvadex.blockhexa.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ralvadex.blockhexa.R;

/**
 * Bottom sheet: take a photo (position 0) or pick from the album (position 1).
 */
public class PictureSelectDialog extends Dialog implements View.OnClickListener {
    private OnItemClickListener mListener;

    public PictureSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The window is set up in the constructor so that its width and gravity are in place
        // before the dialog is shown. Zero decor padding lets the sheet reach the screen edges.
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_picture_select);
        findViewById(R.id.takePhoto).setOnClickListener(this);
        findViewById(R.id.selectAlbum).setOnClickListener(this);
        findViewById(R.id.pictureCancel).setOnClickListener(this);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Dismisses first, so the dialog closes whether or not a listener is set.
        dismiss();
        int id = v.getId();
        if (mListener != null && id != R.id.pictureCancel) {
            // Any clicked id other than takePhoto maps to 1. Cancel is filtered out above, so only
            // selectAlbum takes that branch.
            mListener.onItemClick(id == R.id.takePhoto ? 0 : 1);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
