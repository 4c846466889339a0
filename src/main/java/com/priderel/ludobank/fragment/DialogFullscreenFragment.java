/*
 * Shows one image in a dialog. onCreateView inflates the layout, recolors the host activity's
 * status bar, loads the URL stored under the "POST_KEY" argument into photoIv with Glide, and
 * makes the close button dismiss the dialog.
 */
package com.priderel.ludobank.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.priderel.ludobank.R;
import com.priderel.ludobank.view.TouchImageView;

public class DialogFullscreenFragment extends DialogFragment {

    /**
     * Both views are public and stay null until onCreateView has inflated the layout.
     */
    public TouchImageView photoIv;
    public ImageButton closeBt;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the dialog framework adds the returned view
        // itself.
        View view = inflater.inflate(R.layout.dialog_fullscreen, container, false);

        // Set status bar color
        Window window = requireActivity().getWindow();
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds and
        // the status bar is not translucent, so both flags are set before the color.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The color goes on the activity's window, not on this dialog's own window.
        window.setStatusBarColor(requireActivity().getResources().getColor(R.color.btnColor));

        // Initialize views
        photoIv = view.findViewById(R.id.photoIv);
        closeBt = view.findViewById(R.id.closeBt);

        // Load image from URL passed via arguments
        Bundle args = getArguments();
        if (args != null) {
            // Loads at original size with disk and memory caching on, so reopening reuses the
            // cached image. With no arguments, no load is started.
            Glide.with(requireActivity()).load(args.getString("POST_KEY")).apply(new RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)).apply(new RequestOptions().placeholder(R.drawable.placeholder_post).error(R.drawable.placeholder_post)).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)).apply(RequestOptions.skipMemoryCacheOf(false)).into(photoIv);
        }

        // Close button
        closeBt.setOnClickListener(v -> dismiss());

        return view;
    }
}
