/*
 * Holds typed references to the image view and two text views of the item_row_notification layout,
 * whose root is a CardView. Both inflate methods build the view tree and pass it to bind. bind
 * finds each child by ID once and stores it in a final field, so callers never need to look those
 * views up again.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.ludobank.R;

public final class ItemRowNotificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTV;

  private ItemRowNotificationBinding(@NonNull CardView rootView, @NonNull ImageView iconTv,
      @NonNull TextView timeTv, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.iconTv = iconTv;
    this.timeTv = timeTv;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater make layout params that fit parent
    // without attaching the view; attachToParent true then adds it by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_row_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.iconTv;
      ImageView iconTv = ViewBindings.findChildViewById(rootView, id);
      if (iconTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The layout root must be a CardView or this cast throws ClassCastException.
      return new ItemRowNotificationBinding((CardView) rootView, iconTv, timeTv, titleTV);
    }
    // Only the first absent ID in check order is named: with timeTv missing, the message ends in
    // id/timeTv even if titleTV is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
