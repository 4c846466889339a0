/*
 * Binds the item_prize_winner layout, a LinearLayout row with a rank, a round profile image, a
 * username and a prize amount, to typed fields. inflate builds the layout and hands its root to
 * bind, and bind can also be called on an existing tree. bind resolves the four children in a
 * fixed order and constructs the binding only when all are present, so the public fields are never
 * null.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.ludobank.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPrizeWinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The assignment in bind is typed as CircleImageView, so any other view type under this id
   * throws ClassCastException there.
   */
  @NonNull
  public final CircleImageView ivWinnerProfile;

  @NonNull
  public final TextView tvPrizeAmount;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvWinnerUsername;

  private ItemPrizeWinnerBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivWinnerProfile, @NonNull TextView tvPrizeAmount,
      @NonNull TextView tvRank, @NonNull TextView tvWinnerUsername) {
    this.rootView = rootView;
    this.ivWinnerProfile = ivWinnerProfile;
    this.tvPrizeAmount = tvPrizeAmount;
    this.tvRank = tvRank;
    this.tvWinnerUsername = tvWinnerUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrizeWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrizeWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; a true attachToParent adds it below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_prize_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrizeWinnerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run ivWinnerProfile, tvPrizeAmount, tvRank, tvWinnerUsername; the first absent one
    // ends the block with its id left in id.
    missingId: {
      id = R.id.ivWinnerProfile;
      CircleImageView ivWinnerProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivWinnerProfile == null) {
        break missingId;
      }

      id = R.id.tvPrizeAmount;
      TextView tvPrizeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeAmount == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvWinnerUsername;
      TextView tvWinnerUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerUsername == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemPrizeWinnerBinding((LinearLayout) rootView, ivWinnerProfile, tvPrizeAmount,
          tvRank, tvWinnerUsername);
    }
    // For example, a missing tvRank yields "Missing required view with ID:
    // com.priderel.ludobank:id/tvRank".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
