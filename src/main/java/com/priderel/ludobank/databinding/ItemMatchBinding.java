/*
 * Holds typed references to every view of the item_match layout: a card showing two players with
 * images, names and winner labels, a round and status line, and a play button in a bottom bar.
 * Callers either use an inflate overload, which builds the layout and hands its root to bind, or
 * call bind directly on a view tree they already have. bind looks up all twelve child views by id
 * and constructs the object only once each one is found, so every public field is non-null for the
 * life of the binding.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.ludobank.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMatchBinding implements ViewBinding {
  /**
   * The layout's root is kept private and exposed through getRoot, which returns it typed as the
   * CardView that bind cast it to.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The child views below are filled from the lookups in bind, in the same order as the
   * constructor's parameters.
   */
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final AppCompatButton btnPlayNow;

  @NonNull
  public final CircleImageView ivPlayer1;

  @NonNull
  public final CircleImageView ivPlayer2;

  @NonNull
  public final TextView tvAlreadyPlayed;

  @NonNull
  public final TextView tvMatchStatus;

  @NonNull
  public final TextView tvPlayer1Name;

  @NonNull
  public final TextView tvPlayer2Name;

  @NonNull
  public final TextView tvRound;

  @NonNull
  public final TextView tvVs;

  @NonNull
  public final TextView tvWinner1;

  @NonNull
  public final TextView tvWinner2;

  /**
   * Private, so the only way in is bind, which has already checked each argument for null.
   */
  private ItemMatchBinding(@NonNull CardView rootView, @NonNull LinearLayout bottomBar,
      @NonNull AppCompatButton btnPlayNow, @NonNull CircleImageView ivPlayer1,
      @NonNull CircleImageView ivPlayer2, @NonNull TextView tvAlreadyPlayed,
      @NonNull TextView tvMatchStatus, @NonNull TextView tvPlayer1Name,
      @NonNull TextView tvPlayer2Name, @NonNull TextView tvRound, @NonNull TextView tvVs,
      @NonNull TextView tvWinner1, @NonNull TextView tvWinner2) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnPlayNow = btnPlayNow;
    this.ivPlayer1 = ivPlayer1;
    this.ivPlayer2 = ivPlayer2;
    this.tvAlreadyPlayed = tvAlreadyPlayed;
    this.tvMatchStatus = tvMatchStatus;
    this.tvPlayer1Name = tvPlayer1Name;
    this.tvPlayer2Name = tvPlayer2Name;
    this.tvRound = tvRound;
    this.tvVs = tvVs;
    this.tvWinner1 = tvWinner1;
    this.tvWinner2 = tvWinner2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use it for the root's layout parameters, while false keeps
    // the inflater from attaching, so the attach happens at most once, in the branch below.
    View root = inflater.inflate(R.layout.item_match, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemMatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup sets id before searching, so at a break id holds the first missing view's id;
    // later views are not checked, and only that one is reported.
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnPlayNow;
      AppCompatButton btnPlayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayNow == null) {
        break missingId;
      }

      id = R.id.ivPlayer1;
      CircleImageView ivPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer1 == null) {
        break missingId;
      }

      id = R.id.ivPlayer2;
      CircleImageView ivPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer2 == null) {
        break missingId;
      }

      id = R.id.tvAlreadyPlayed;
      TextView tvAlreadyPlayed = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyPlayed == null) {
        break missingId;
      }

      id = R.id.tvMatchStatus;
      TextView tvMatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchStatus == null) {
        break missingId;
      }

      id = R.id.tvPlayer1Name;
      TextView tvPlayer1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer1Name == null) {
        break missingId;
      }

      id = R.id.tvPlayer2Name;
      TextView tvPlayer2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer2Name == null) {
        break missingId;
      }

      id = R.id.tvRound;
      TextView tvRound = ViewBindings.findChildViewById(rootView, id);
      if (tvRound == null) {
        break missingId;
      }

      id = R.id.tvVs;
      TextView tvVs = ViewBindings.findChildViewById(rootView, id);
      if (tvVs == null) {
        break missingId;
      }

      id = R.id.tvWinner1;
      TextView tvWinner1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWinner1 == null) {
        break missingId;
      }

      id = R.id.tvWinner2;
      TextView tvWinner2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWinner2 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CardView; any other root type throws
      // ClassCastException here, after all lookups succeed.
      return new ItemMatchBinding((CardView) rootView, bottomBar, btnPlayNow, ivPlayer1, ivPlayer2,
          tvAlreadyPlayed, tvMatchStatus, tvPlayer1Name, tvPlayer2Name, tvRound, tvVs, tvWinner1,
          tvWinner2);
    }
    // Reached only through a break. getResourceName turns the int id into a "package:type/entry"
    // name, for example com.priderel.ludobank:id/tvRound when tvRound is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name rather than as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
