/*
 * Binds the chat custom bar layout: a RelativeLayout root with a CircularImageView and two
 * TextViews. inflate builds R.layout.chat_custom_bar and passes its root to bind. bind finds each
 * child by ID and returns a binding with all three fields set, or throws a NullPointerException
 * that names the first missing ID. Once built, the fields never change.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.priderel.ludobank.R;

public final class ChatCustomBarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircularImageView customBarImage;

    @NonNull
    public final TextView customBarSeen;

    @NonNull
    public final TextView customBarTitle;

    private ChatCustomBarBinding(@NonNull RelativeLayout rootView,
            @NonNull CircularImageView customBarImage, @NonNull TextView customBarSeen,
            @NonNull TextView customBarTitle) {
        this.rootView = rootView;
        this.customBarImage = customBarImage;
        this.customBarSeen = customBarSeen;
        this.customBarTitle = customBarTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatCustomBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatCustomBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as this layout's root. The
        // optional addView below then needs a non-null parent.
        View root = inflater.inflate(R.layout.chat_custom_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatCustomBarBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // Checks run in the order custom_bar_image, custom_bar_seen, custom_bar_title. The first
        // failure ends the search, so later views are never looked up.
        missingId: {
            id = R.id.custom_bar_image;
            CircularImageView customBarImage = ViewBindings.findChildViewById(rootView, id);
            if (customBarImage == null) {
                break missingId;
            }

            id = R.id.custom_bar_seen;
            TextView customBarSeen = ViewBindings.findChildViewById(rootView, id);
            if (customBarSeen == null) {
                break missingId;
            }

            id = R.id.custom_bar_title;
            TextView customBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (customBarTitle == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root. Any other root type throws
            // ClassCastException here, not the missing-view NullPointerException.
            return new ChatCustomBarBinding((RelativeLayout) rootView, customBarImage,
                    customBarSeen, customBarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
