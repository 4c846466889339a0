/*
 * Holds typed references to the twelve child views of the item_row_ongoing layout, whose root is a
 * CardView. They are seven text views, an image view, a progress bar, a button, a LinearLayout and
 * a VerticalTextView. Both inflate methods build the view tree and pass it to bind, which finds
 * every child by ID once and stores it in a final field. A row view that already exists can be
 * passed straight to bind.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.ludobank.R;
import com.priderel.ludobank.view.VerticalTextView;

public final class ItemRowOngoingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView boardTv;

  @NonNull
  public final ImageView copyIv;

  @NonNull
  public final TextView feesTv;

  @NonNull
  public final TextView prizeTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView roomSizeTv;

  @NonNull
  public final TextView roomStatusTv;

  @NonNull
  public final Button statusBt;

  @NonNull
  public final LinearLayout statusLi;

  @NonNull
  public final TextView timerTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as the app's own VerticalTextView, so the view the layout declares under typeTv must be
   * that class, not a plain TextView.
   */
  @NonNull
  public final VerticalTextView typeTv;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private ItemRowOngoingBinding(@NonNull CardView rootView, @NonNull TextView boardTv,
      @NonNull ImageView copyIv, @NonNull TextView feesTv, @NonNull TextView prizeTv,
      @NonNull ProgressBar progressBar, @NonNull TextView roomSizeTv,
      @NonNull TextView roomStatusTv, @NonNull Button statusBt, @NonNull LinearLayout statusLi,
      @NonNull TextView timerTv, @NonNull TextView titleTv, @NonNull VerticalTextView typeTv) {
    this.rootView = rootView;
    this.boardTv = boardTv;
    this.copyIv = copyIv;
    this.feesTv = feesTv;
    this.prizeTv = prizeTv;
    this.progressBar = progressBar;
    this.roomSizeTv = roomSizeTv;
    this.roomStatusTv = roomStatusTv;
    this.statusBt = statusBt;
    this.statusLi = statusLi;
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
  public static ItemRowOngoingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater make layout params that fit parent
    // without attaching the view; the view is then added by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_row_ongoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root already added to parent stays attached to it.
    return bind(root);
  }

  @NonNull
  public static ItemRowOngoingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.boardTv;
      // Each lookup's return type is inferred from its local variable, so a view of another class
      // under this ID fails here with ClassCastException rather than returning null.
      TextView boardTv = ViewBindings.findChildViewById(rootView, id);
      if (boardTv == null) {
        break missingId;
      }

      id = R.id.copyIv;
      ImageView copyIv = ViewBindings.findChildViewById(rootView, id);
      if (copyIv == null) {
        break missingId;
      }

      id = R.id.feesTv;
      TextView feesTv = ViewBindings.findChildViewById(rootView, id);
      if (feesTv == null) {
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

      id = R.id.statusBt;
      Button statusBt = ViewBindings.findChildViewById(rootView, id);
      if (statusBt == null) {
        break missingId;
      }

      id = R.id.statusLi;
      LinearLayout statusLi = ViewBindings.findChildViewById(rootView, id);
      if (statusLi == null) {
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
      // Checked last, so a missing typeTv is reported only when all eleven earlier IDs were found.
      if (typeTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CardView.
      return new ItemRowOngoingBinding((CardView) rootView, boardTv, copyIv, feesTv, prizeTv,
          progressBar, roomSizeTv, roomStatusTv, statusBt, statusLi, timerTv, titleTv, typeTv);
    }
    // getResourceName gives the package:type/entry form, so a message ends in id/statusBt when
    // statusBt is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
