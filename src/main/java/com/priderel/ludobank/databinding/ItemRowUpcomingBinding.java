/*
 * Holds typed references to the nine child views of the item_row_upcoming layout, whose root is a
 * CardView. They are six text views, a button, a progress bar and a VerticalTextView. Both inflate
 * methods build the view tree and pass it to bind, which finds every child by ID once and stores
 * it in a final field.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.ludobank.R;
import com.priderel.ludobank.view.VerticalTextView;

public final class ItemRowUpcomingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView feesTv;

  @NonNull
  public final Button joinBt;

  @NonNull
  public final TextView prizeTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView roomSizeTv;

  @NonNull
  public final TextView roomStatusTv;

  @NonNull
  public final TextView timerTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as the app's VerticalTextView, so the view the layout declares under typeTv must be that
   * class or bind throws ClassCastException.
   */
  @NonNull
  public final VerticalTextView typeTv;

  /**
   * Private, so instances only come from bind, after every child has been found non-null.
   */
  private ItemRowUpcomingBinding(@NonNull CardView rootView, @NonNull TextView feesTv,
      @NonNull Button joinBt, @NonNull TextView prizeTv, @NonNull ProgressBar progressBar,
      @NonNull TextView roomSizeTv, @NonNull TextView roomStatusTv, @NonNull TextView timerTv,
      @NonNull TextView titleTv, @NonNull VerticalTextView typeTv) {
    this.rootView = rootView;
    this.feesTv = feesTv;
    this.joinBt = joinBt;
    this.prizeTv = prizeTv;
    this.progressBar = progressBar;
    this.roomSizeTv = roomSizeTv;
    this.roomStatusTv = roomStatusTv;
    this.timerTv = timerTv;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater fit layout params to parent without attaching the
    // view; attachToParent true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_row_upcoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays in it.
    return bind(root);
  }

  @NonNull
  public static ItemRowUpcomingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // IDs are tried from feesTv to typeTv in field order, and a failure stops at the first absent
    // one, so later views are never looked up.
    missingId: {
      id = R.id.feesTv;
      TextView feesTv = ViewBindings.findChildViewById(rootView, id);
      if (feesTv == null) {
        break missingId;
      }

      id = R.id.joinBt;
      Button joinBt = ViewBindings.findChildViewById(rootView, id);
      if (joinBt == null) {
        break missingId;
      }

      id = R.id.prizeTv;
      TextView prizeTv = ViewBindings.findChildViewById(rootView, id);
      if (prizeTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.roomSizeTv;
      TextView roomSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (roomSizeTv == null) {
        break missingId;
      }

      id = R.id.roomStatusTv;
      TextView roomStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (roomStatusTv == null) {
        break missingId;
      }

      id = R.id.timerTv;
      TextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.typeTv;
      VerticalTextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CardView.
      return new ItemRowUpcomingBinding((CardView) rootView, feesTv, joinBt, prizeTv, progressBar,
          roomSizeTv, roomStatusTv, timerTv, titleTv, typeTv);
    }
    // getResourceName yields the package:type/entry name, so the message ends in id/joinBt when
    // joinBt is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
