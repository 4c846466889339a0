/*
 * Binds the prize-details bottom sheet layout: a FrameLayout root with a close ImageView, a
 * LinearLayout and a title TextView. inflate builds R.layout.bottom_sheet_prize_details and hands
 * the root to bind. bind looks the three children up in a fixed order and either returns a binding
 * with every field set or throws a NullPointerException that names the first one not found.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.ludobank.R;

public final class BottomSheetPrizeDetailsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivCloseDialog;

    @NonNull
    public final LinearLayout prizeListContainer;

    @NonNull
    public final TextView tvTournamentTitle;

    private BottomSheetPrizeDetailsBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivCloseDialog, @NonNull LinearLayout prizeListContainer,
            @NonNull TextView tvTournamentTitle) {
        this.rootView = rootView;
        this.ivCloseDialog = ivCloseDialog;
        this.prizeListContainer = prizeListContainer;
        this.tvTournamentTitle = tvTournamentTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetPrizeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetPrizeDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the new root, not the parent, reaches bind. When
        // attachToParent is true, a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.bottom_sheet_prize_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetPrizeDetailsBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // The lookup order is iv_close_dialog, then prize_list_container, then
        // tv_tournament_title. When several are missing, only the first in that order is reported.
        missingId: {
            id = R.id.iv_close_dialog;
            ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseDialog == null) {
                break missingId;
            }

            id = R.id.prize_list_container;
            LinearLayout prizeListContainer = ViewBindings.findChildViewById(rootView, id);
            if (prizeListContainer == null) {
                break missingId;
            }

            id = R.id.tv_tournament_title;
            TextView tvTournamentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTournamentTitle == null) {
                break missingId;
            }

            // The root must really be a FrameLayout, or this cast throws ClassCastException after
            // all three lookups have succeeded.
            return new BottomSheetPrizeDetailsBinding((FrameLayout) rootView, ivCloseDialog,
                    prizeListContainer, tvTournamentTitle);
        }
        // Reached only through a break, so id is always the resource ID whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
