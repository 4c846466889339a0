/*
 * Binds the dialog_full_screen_image layout, a RelativeLayout root with two required ImageView
 * children: a close control and the image being shown. inflate builds the view tree and passes its
 * root to bind. bind finds both children by id and either returns the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.ludobank.R;

public final class DialogFullScreenImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An ImageView rather than a Button; the click behaviour is left to whoever holds this binding.
   */
  @NonNull
  public final ImageView btnCloseDialog;

  @NonNull
  public final ImageView fullScreenImageview;

  private DialogFullScreenImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCloseDialog, @NonNull ImageView fullScreenImageview) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.fullScreenImageview = fullScreenImageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout params come from parent but the
    // returned view is the layout root.
    View root = inflater.inflate(R.layout.dialog_full_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullScreenImageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // btn_close_dialog is checked first, so when both ids are absent the error names it.
      id = R.id.btn_close_dialog;
      ImageView btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.full_screen_imageview;
      ImageView fullScreenImageview = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenImageview == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new DialogFullScreenImageBinding((RelativeLayout) rootView, btnCloseDialog,
          fullScreenImageview);
    }
    // The failing id is turned into its package:id/entry name only on this error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
