/*
 * Holds typed references to the views of the item_tournament layout, whose root is a
 * MaterialCardView. Callers either inflate the layout through one of the two inflate overloads or
 * pass an already inflated view to bind. Both routes end in bind, which looks up each child by its
 * R.id and hands them all to the private constructor. If any required child is absent, bind throws
 * a NullPointerException naming that id instead of returning a partial binding. The fields are
 * final, so a binding stays tied to one view tree for its whole life.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.priderel.ludobank.R;

/**
 * Implements ViewBinding so code written against that interface can reach the root through getRoot
 * without knowing this class.
 */
public final class ItemTournamentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout bottomButtonsContainer;

  @NonNull
  public final AppCompatButton btnJoin;

  @NonNull
  public final LinearLayout btnPrizeDetails;

  @NonNull
  public final LinearLayout btnRoomDetails;

  /**
   * Not a looked-up child: bind casts the root view itself into this field, so cardRoot and
   * getRoot() return the same instance.
   */
  @NonNull
  public final MaterialCardView cardRoot;

  @NonNull
  public final LinearLayout detailsSection;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView ivSpecialBanner;

  @NonNull
  public final ImageView ivTournamentBanner;

  @NonNull
  public final LinearLayout llPrizeImagesContainer;

  @NonNull
  public final ProgressBar pbSpots;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvEntryFee;

  @NonNull
  public final TextView tvRound;

  @NonNull
  public final TextView tvSpotsCount;

  @NonNull
  public final TextView tvSpotsLeftText;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTournamentRules;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWinPrize;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   * The constructor stores the references and does no checks of its own.
   */
  private ItemTournamentBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout bottomButtonsContainer, @NonNull AppCompatButton btnJoin,
      @NonNull LinearLayout btnPrizeDetails, @NonNull LinearLayout btnRoomDetails,
      @NonNull MaterialCardView cardRoot, @NonNull LinearLayout detailsSection,
      @NonNull View divider1, @NonNull ImageView ivSpecialBanner,
      @NonNull ImageView ivTournamentBanner, @NonNull LinearLayout llPrizeImagesContainer,
      @NonNull ProgressBar pbSpots, @NonNull TextView tvCountdown, @NonNull TextView tvEntryFee,
      @NonNull TextView tvRound, @NonNull TextView tvSpotsCount, @NonNull TextView tvSpotsLeftText,
      @NonNull TextView tvStartTime, @NonNull TextView tvTournamentRules, @NonNull TextView tvVersion,
      @NonNull TextView tvWinPrize) {
    this.rootView = rootView;
    this.bottomButtonsContainer = bottomButtonsContainer;
    this.btnJoin = btnJoin;
    this.btnPrizeDetails = btnPrizeDetails;
    this.btnRoomDetails = btnRoomDetails;
    this.cardRoot = cardRoot;
    this.detailsSection = detailsSection;
    this.divider1 = divider1;
    this.ivSpecialBanner = ivSpecialBanner;
    this.ivTournamentBanner = ivTournamentBanner;
    this.llPrizeImagesContainer = llPrizeImagesContainer;
    this.pbSpots = pbSpots;
    this.tvCountdown = tvCountdown;
    this.tvEntryFee = tvEntryFee;
    this.tvRound = tvRound;
    this.tvSpotsCount = tvSpotsCount;
    this.tvSpotsLeftText = tvSpotsLeftText;
    this.tvStartTime = tvStartTime;
    this.tvTournamentRules = tvTournamentRules;
    this.tvVersion = tvVersion;
    this.tvWinPrize = tvWinPrize;
  }

  /**
   * Returns the card at the top of the layout, which is the view to attach to a container.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With no parent, LayoutInflater builds no layout
   * params for the card, so its layout_ attributes from the XML are not applied until it is added
   * somewhere.
   */
  @NonNull
  public static ItemTournamentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so LayoutInflater returns the inflated card itself. With true it would
    // return parent instead, and bind would then search the wrong tree. The parent is still used
    // to build the card's layout params.
    View root = inflater.inflate(R.layout.item_tournament, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTournamentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // Every lookup stores its id in id before searching, so when a break lands the error names
    // exactly the view that was missing. For example, if tv_round is absent, id still holds
    // R.id.tv_round at the throw.
    missingId: {
      id = R.id.bottom_buttons_container;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none carries the id. A match of another view class fails with a
      // ClassCastException at this assignment instead of the missing-view error.
      LinearLayout bottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsContainer == null) {
        break missingId;
      }

      id = R.id.btn_join;
      AppCompatButton btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.btn_prize_details;
      LinearLayout btnPrizeDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnPrizeDetails == null) {
        break missingId;
      }

      id = R.id.btn_room_details;
      LinearLayout btnRoomDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnRoomDetails == null) {
        break missingId;
      }

      // The card is taken by cast, not lookup, because it is the root. A root that is not a
      // MaterialCardView fails here with a ClassCastException, after the first four lookups have
      // succeeded.
      MaterialCardView cardRoot = (MaterialCardView) rootView;

      id = R.id.details_section;
      LinearLayout detailsSection = ViewBindings.findChildViewById(rootView, id);
      if (detailsSection == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.iv_special_banner;
      ImageView ivSpecialBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialBanner == null) {
        break missingId;
      }

      id = R.id.iv_tournament_banner;
      ImageView ivTournamentBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivTournamentBanner == null) {
        break missingId;
      }

      id = R.id.ll_prize_images_container;
      LinearLayout llPrizeImagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPrizeImagesContainer == null) {
        break missingId;
      }

      id = R.id.pb_spots;
      ProgressBar pbSpots = ViewBindings.findChildViewById(rootView, id);
      if (pbSpots == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_entry_fee;
      TextView tvEntryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryFee == null) {
        break missingId;
      }

      id = R.id.tv_round;
      TextView tvRound = ViewBindings.findChildViewById(rootView, id);
      if (tvRound == null) {
        break missingId;
      }

      id = R.id.tv_spots_count;
      TextView tvSpotsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotsCount == null) {
        break missingId;
      }

      id = R.id.tv_spots_left_text;
      TextView tvSpotsLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotsLeftText == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_tournament_rules;
      TextView tvTournamentRules = ViewBindings.findChildViewById(rootView, id);
      if (tvTournamentRules == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_win_prize;
      TextView tvWinPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvWinPrize == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The root fills both the rootView and
      // cardRoot slots.
      return new ItemTournamentBinding((MaterialCardView) rootView, bottomButtonsContainer, btnJoin,
          btnPrizeDetails, btnRoomDetails, cardRoot, detailsSection, divider1, ivSpecialBanner,
          ivTournamentBanner, llPrizeImagesContainer, pbSpots, tvCountdown, tvEntryFee, tvRound,
          tvSpotsCount, tvSpotsLeftText, tvStartTime, tvTournamentRules, tvVersion, tvWinPrize);
    }
    // getResourceName gives the full name in package:type/entry form, for example
    // com.priderel.ludobank:id/tv_round.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind with an exception rather than a null return, which keeps the @NonNull contract.
    // The message carries the resource name resolved just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
