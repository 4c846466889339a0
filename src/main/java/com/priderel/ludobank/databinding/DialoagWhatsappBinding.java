/*
 * Binds the dialoag_whatsapp layout: a LinearLayout root holding two Buttons and a
 * TextInputEditText. inflate builds R.layout.dialoag_whatsapp and gives the new root to bind. bind
 * looks up cancelBt, numberEt and okayBt in that order and returns a binding only when all three
 * exist; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.priderel.ludobank.R;

public final class DialoagWhatsappBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button cancelBt;

    @NonNull
    public final TextInputEditText numberEt;

    @NonNull
    public final Button okayBt;

    private DialoagWhatsappBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBt,
            @NonNull TextInputEditText numberEt, @NonNull Button okayBt) {
        this.rootView = rootView;
        this.cancelBt = cancelBt;
        this.numberEt = numberEt;
        this.okayBt = okayBt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialoagWhatsappBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialoagWhatsappBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the dialog's own root, which bind needs.
        // Attaching is left to the addView call, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialoag_whatsapp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialoagWhatsappBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // If cancelBt is missing, the message names it even when numberEt and okayBt are missing
        // too, because the search stops at the first failure.
        missingId: {
            id = R.id.cancelBt;
            Button cancelBt = ViewBindings.findChildViewById(rootView, id);
            if (cancelBt == null) {
                break missingId;
            }

            id = R.id.numberEt;
            TextInputEditText numberEt = ViewBindings.findChildViewById(rootView, id);
            if (numberEt == null) {
                break missingId;
            }

            id = R.id.okayBt;
            Button okayBt = ViewBindings.findChildViewById(rootView, id);
            if (okayBt == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after all three
            // lookups have passed.
            return new DialoagWhatsappBinding((LinearLayout) rootView, cancelBt, numberEt, okayBt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
