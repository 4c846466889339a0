/*
 * Binds the item_row_leaderboard layout, a CardView row with an image plus position, name, prize
 * and notice texts, to typed fields. It uses the same nameTv, posTv and prizeTv ids as the
 * item_row_leaderboard1 binding but also requires logoTv and noticeTv. inflate builds the layout
 * and passes its root to bind, which returns a binding only when all five children are found and
 * throws otherwise.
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

public final class ItemRowLeaderboardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as ImageView; a view of another type under logoTv throws ClassCastException in bind.
   */
  @NonNull
  public final ImageView logoTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView posTv;

  @NonNull
  public final TextView prizeTv;

  /**
   * Reached only from bind, after all five views are found.
   */
  private ItemRowLeaderboardBinding(@NonNull CardView rootView, @NonNull ImageView logoTv,
      @NonNull TextView nameTv, @NonNull TextView noticeTv, @NonNull TextView posTv,
      @NonNull TextView prizeTv) {
    this.rootView = rootView;
    this.logoTv = logoTv;
    this.nameTv = nameTv;
    this.noticeTv = noticeTv;
    this.posTv = posTv;
    this.prizeTv = prizeTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the branch below, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_row_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowLeaderboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // logoTv is checked first, so a layout lacking it fails on logoTv even when nameTv, posTv and
    // prizeTv are present.
    missingId: {
      id = R.id.logoTv;
      ImageView logoTv = ViewBindings.findChildViewById(rootView, id);
      if (logoTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.noticeTv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.posTv;
      TextView posTv = ViewBindings.findChildViewById(rootView, id);
      if (posTv == null) {
        break missingId;
      }

      id = R.id.prizeTv;
      TextView prizeTv = ViewBindings.findChildViewById(rootView, id);
      if (prizeTv == null) {
        break missingId;
      }

      // A root other than CardView throws ClassCastException here.
      return new ItemRowLeaderboardBinding((CardView) rootView, logoTv, nameTv, noticeTv, posTv,
          prizeTv);
    }
    // For example, a missing noticeTv gives "Missing required view with ID:
    // com.priderel.ludobank:id/noticeTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
