/*
 * Binds custom_title_alerts, a layout whose root is a single TextView and which has no children to
 * search. Both rootView and customAlertTitle end up pointing at that same TextView.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priderel.ludobank.R;

public final class CustomTitleAlertsBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView customAlertTitle;

    private CustomTitleAlertsBinding(@NonNull TextView rootView,
            @NonNull TextView customAlertTitle) {
        this.rootView = rootView;
        this.customAlertTitle = customAlertTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomTitleAlertsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomTitleAlertsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_title_alerts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomTitleAlertsBinding bind(@NonNull View rootView) {
        // Unlike the other bindings, nothing here looks children up, so this explicit check is
        // what turns a null root into a NullPointerException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is itself the title view.
        TextView customAlertTitle = (TextView) rootView;

        // Both constructor arguments are the same object. A root that is not a TextView has
        // already failed with ClassCastException at the cast above.
        return new CustomTitleAlertsBinding((TextView) rootView, customAlertTitle);
    }
}
