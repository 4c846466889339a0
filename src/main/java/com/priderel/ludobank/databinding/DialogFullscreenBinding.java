/*
 * Binds the dialog_fullscreen layout, a RelativeLayout root holding an ImageButton closeBt and a
 * TouchImageView photoIv, both required. inflate creates the tree and passes the root to bind,
 * which finds each child by id beneath the root. If either is absent, bind throws a
 * NullPointerException naming it; otherwise callers get a binding whose fields and getRoot expose
 * the views.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.ludobank.R;
import com.priderel.ludobank.view.TouchImageView;

public final class DialogFullscreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeBt;

  /**
   * Typed as the project's TouchImageView, so the layout must declare that class for photoIv; a
   * plain ImageView in the layout would not match this field type.
   */
  @NonNull
  public final TouchImageView photoIv;

  private DialogFullscreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton closeBt,
      @NonNull TouchImageView photoIv) {
    this.rootView = rootView;
    this.closeBt = closeBt;
    this.photoIv = photoIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the layout root is what bind receives.
    View root = inflater.inflate(R.layout.dialog_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullscreenBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The ids here are camelCase (closeBt, photoIv), matching the field names exactly; closeBt
      // is checked first.
      id = R.id.closeBt;
      ImageButton closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.photoIv;
      TouchImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogFullscreenBinding((RelativeLayout) rootView, closeBt, photoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
