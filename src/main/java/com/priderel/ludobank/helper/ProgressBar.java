/*
 * Each instance owns one CustomLoadingDialog; the isShowing checks mean that calling show twice,
 * or hide twice, has no extra effect.
 */
package com.priderel.ludobank.helper;

import android.content.Context;

import com.priderel.ludobank.listner.ProgressListener;

/**
 * The screens' loading indicator: shows and hides a CustomLoadingDialog. Hiding when nothing is
 * shown does nothing.
 */
public class ProgressBar implements ProgressListener {

    private final CustomLoadingDialog dialog;

    public ProgressBar(Context context, boolean cancelable) {
        dialog = new CustomLoadingDialog(context);
        dialog.setCancelableDialog(cancelable);
    }

    @Override
    public void showProgressDialog() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void hideProgressDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
