/*
 * Binds the withdraw-history layout, whose RelativeLayout root holds a RecyclerView and a Toolbar.
 * inflate builds R.layout.activity_withdraw_history and delegates to bind. bind returns an
 * instance only when both children are present and otherwise throws a NullPointerException that
 * names the missing ID.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.ludobank.R;

public final class ActivityWithdrawHistoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewFullHistory;

    @NonNull
    public final Toolbar toolbar;

    private ActivityWithdrawHistoryBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyclerViewFullHistory, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.recyclerViewFullHistory = recyclerViewFullHistory;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the new root rather than the parent.
        // When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_withdraw_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawHistoryBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // The RecyclerView is checked first, so if both views are missing, the message names
        // recyclerView_full_history.
        missingId: {
            id = R.id.recyclerView_full_history;
            RecyclerView recyclerViewFullHistory = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewFullHistory == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // If the root is not a RelativeLayout, this cast throws ClassCastException even though
            // both children were found.
            return new ActivityWithdrawHistoryBinding((RelativeLayout) rootView,
                    recyclerViewFullHistory, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
