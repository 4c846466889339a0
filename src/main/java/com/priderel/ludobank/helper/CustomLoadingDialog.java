/*
 * A loading overlay with a transparent background that cannot be cancelled by default. It shows an
 * animated logo and a "LOADING" label whose trailing dots change every 400 ms. onCreate builds the
 * views and a runnable that reschedules itself. show posts that runnable to a main-thread handler,
 * and dismiss removes it, which ends the loop. super.show() runs onCreate on the first call, so
 * handler exists before show posts to it.
 */
package com.priderel.ludobank.helper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.priderel.ludobank.R;

public class CustomLoadingDialog extends Dialog {

    private TextView loadingText;
    private Handler handler;
    private Runnable textAnimator;

    /**
     * Cycles through 0..3 and is never reset, so a dialog shown again picks up the dot cycle where
     * it stopped.
     */
    private int dotCount = 0;

    public CustomLoadingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        if (handler != null) {
            // Without this, the runnable keeps rescheduling itself on the main looper after the
            // dialog is gone.
            handler.removeCallbacks(textAnimator); // stop animation
        }
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before content is added, so this has to come before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.loading_overlay);

        loadingText = findViewById(R.id.loading_text);
        loadingText.setText("LOADING");

        // Make background transparent
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Text animation handler
        handler = new Handler(Looper.getMainLooper());
        textAnimator = new Runnable() {
            @Override
            public void run() {
                // For example, dotCount 3 becomes (3+1)%4 = 0, which gives "LOADING " with no
                // dots. The next tick gives "LOADING . ".
                dotCount = (dotCount + 1) % 4;
                StringBuilder dots = new StringBuilder();
                for (int i = 0; i < dotCount; i++) {
                    dots.append(". ");
                }
                loadingText.setText("LOADING " + dots.toString());
                // Reposts itself, so the loop runs until dismiss removes the callback.
                handler.postDelayed(this, 400); // speed of animation
            }
        };

        // Start logo animation
        ImageView logo = findViewById(R.id.loading_logo);
        ((AnimationDrawable) logo.getDrawable()).start();
    }

    /**
     * This only lasts if called after the first show, because onCreate then runs and sets both
     * flags back to false.
     */
    public void setCancelableDialog(boolean canCancel) {
        setCancelable(canCancel);
        setCanceledOnTouchOutside(canCancel);
    }

    @Override
    public void show() {
        super.show();
        // The first run happens at once; later runs follow the 400 ms repost inside the runnable.
        handler.post(textAnimator);
    }
}
