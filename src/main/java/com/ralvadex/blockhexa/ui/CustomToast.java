/*
 * A lazily created shared instance keeps the last toast, so that showToast can cancel it before
 * building a new one from a freshly inflated view.
 */
package com.ralvadex.blockhexa.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.ralvadex.blockhexa.databinding.ToastCustomCommonBinding;

/**
 * Single short toast with the toast_custom_common view; a new message replaces the one showing.
 */
public class CustomToast {
    private static CustomToast instance;
    private Toast toast;

    public static CustomToast getInstance() {
        if (instance == null) {
            instance = new CustomToast();
        }
        return instance;
    }

    public void showToast(Context context, int resId) {
        showToast(context, context.getString(resId));
    }

    public void showToast(Context context, String text) {
        cancelToast();
        // The view is inflated with the caller's context, while the toast itself is built on the
        // application context.
        ToastCustomCommonBinding binding = ToastCustomCommonBinding.inflate(LayoutInflater.from(context));
        binding.tvCustomToast.setText(text);
        toast = new Toast(context.getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(binding.getRoot());
        toast.show();
    }

    public void cancelToast() {
        if (toast != null) {
            // The field is cleared so that a second cancel, or the next show, leaves the old toast
            // alone.
            toast.cancel();
            toast = null;
        }
    }
}
