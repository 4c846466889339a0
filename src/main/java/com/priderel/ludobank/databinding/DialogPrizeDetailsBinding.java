/*
 * Binds the dialog_prize_details layout, a FrameLayout root holding three required children: a
 * close image, a LinearLayout container and a rules text. inflate inflates the layout and passes
 * its root to bind. bind resolves the three ids in order and throws a NullPointerException naming
 * the first one it cannot find; otherwise it returns a binding that exposes the children as public
 * final fields.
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

public final class DialogPrizeDetailsBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  /**
   * Typed as LinearLayout, so callers can use container methods such as addView and removeAllViews
   * on it without casting.
   */
  @NonNull
  public final LinearLayout prizeListContainer;

  @NonNull
  public final TextView tvPrizeRules;

  private DialogPrizeDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull LinearLayout prizeListContainer,
      @NonNull TextView tvPrizeRules) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.prizeListContainer = prizeListContainer;
    this.tvPrizeRules = tvPrizeRules;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrizeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrizeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind works on the layout root; addView attaches it
    // only when asked.
    View root = inflater.inflate(R.layout.dialog_prize_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrizeDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checks iv_close_dialog, then prize_list_container, then tv_prize_rules; the first null
      // ends the block with id pointing at that view.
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

      id = R.id.tv_prize_rules;
      TextView tvPrizeRules = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeRules == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new DialogPrizeDetailsBinding((FrameLayout) rootView, ivCloseDialog, prizeListContainer,
          tvPrizeRules);
    }
    // The name comes from the view's own Resources, so it matches the package the layout was
    // inflated from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
