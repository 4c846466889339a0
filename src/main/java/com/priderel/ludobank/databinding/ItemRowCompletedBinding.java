/*
 * Binds the item_row_completed layout to typed fields. The layout is a CardView row with texts for
 * title, board, fees, prize, room size, time and winner, plus a VerticalTextView type label, a
 * copy icon, a progress bar, a status button and a status LinearLayout. Construction goes from
 * inflate to bind, or from a caller straight to bind with an existing tree. bind looks up the
 * twelve children in a fixed order and returns a binding only when all are present; otherwise it
 * throws, naming the first missing id.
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

public final class ItemRowCompletedBinding implements ViewBinding {
  /**
   * The root is private; getRoot returns it as a CardView.
   */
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
  public final Button statusBt;

  @NonNull
  public final LinearLayout statusLi;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Declared as the app's VerticalTextView, so the view under typeTv in the layout must be that
   * class.
   */
  @NonNull
  public final VerticalTextView typeTv;

  @NonNull
  public final TextView winnerTv;

  /**
   * Only bind calls this, after each view has been found.
   */
  private ItemRowCompletedBinding(@NonNull CardView rootView, @NonNull TextView boardTv,
      @NonNull ImageView copyIv, @NonNull TextView feesTv, @NonNull TextView prizeTv,
      @NonNull ProgressBar progressBar, @NonNull TextView roomSizeTv, @NonNull Button statusBt,
      @NonNull LinearLayout statusLi, @NonNull TextView timeTv, @NonNull TextView titleTv,
      @NonNull VerticalTextView typeTv, @NonNull TextView winnerTv) {
    this.rootView = rootView;
    this.boardTv = boardTv;
    this.copyIv = copyIv;
    this.feesTv = feesTv;
    this.prizeTv = prizeTv;
    this.progressBar = progressBar;
    this.roomSizeTv = roomSizeTv;
    this.statusBt = statusBt;
    this.statusLi = statusLi;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
    this.winnerTv = winnerTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the inflater only reads parent for layout parameters.
    // The branch below adds the root when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_row_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemRowCompletedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks follow alphabetical id order from boardTv to winnerTv; when several views are absent,
    // only the earliest in this order is reported.
    missingId: {
      id = R.id.boardTv;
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

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.typeTv;
      // findChildViewById returns whatever type the variable expects, so a plain TextView under
      // typeTv throws ClassCastException on this assignment rather than breaking out.
      VerticalTextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.winnerTv;
      TextView winnerTv = ViewBindings.findChildViewById(rootView, id);
      if (winnerTv == null) {
        break missingId;
      }

      // The root must itself be a CardView or this cast throws ClassCastException.
      return new ItemRowCompletedBinding((CardView) rootView, boardTv, copyIv, feesTv, prizeTv,
          progressBar, roomSizeTv, statusBt, statusLi, timeTv, titleTv, typeTv, winnerTv);
    }
    // For example, a missing statusLi gives com.priderel.ludobank:id/statusLi, and the exception
    // reads "Missing required view with ID: com.priderel.ludobank:id/statusLi".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
