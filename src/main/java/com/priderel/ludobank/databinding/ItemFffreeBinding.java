/*
 * Holds typed references to the views of the item_fffree layout so callers can reach them without
 * repeated id lookups. A caller either inflates the layout with one of the two inflate methods,
 * which both end in bind, or passes an already inflated tree straight to bind. bind looks up
 * twenty child views by id in a fixed order and builds the object only when every one is found.
 * Its fields are final, so they point at that one tree for the object's whole life, and getRoot
 * hands back the CardView root for adding to a container or list.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.ludobank.R;

/**
 * The constructor is private, so bind is the only way an instance comes into being.
 */
public final class ItemFffreeBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout bottomButtonsContainer;

  @NonNull
  public final AppCompatButton btnJoin;

  @NonNull
  public final LinearLayout btnPrizeDetails;

  @NonNull
  public final LinearLayout btnRoomDetails;

  @NonNull
  public final LinearLayout detailsSection;

  /**
   * Typed only as View, so any view class carrying this id passes the lookup.
   */
  @NonNull
  public final View divider1;

  /**
   * A ConstraintLayout found below the root by id, separate from the CardView root itself.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivTournamentBanner;

  @NonNull
  public final ProgressBar pbSpots;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvEntryFee;

  @NonNull
  public final TextView tvEntryType;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvPerKillPrize;

  @NonNull
  public final TextView tvSpotsCount;

  @NonNull
  public final TextView tvSpotsLeftText;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTournamentTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWinPrize;

  /**
   * Reached only from bind after all twenty lookups have succeeded, so none of these arguments is
   * null here.
   */
  private ItemFffreeBinding(@NonNull CardView rootView,
      @NonNull LinearLayout bottomButtonsContainer, @NonNull AppCompatButton btnJoin,
      @NonNull LinearLayout btnPrizeDetails, @NonNull LinearLayout btnRoomDetails,
      @NonNull LinearLayout detailsSection, @NonNull View divider1, @NonNull ConstraintLayout item,
      @NonNull ImageView ivTournamentBanner, @NonNull ProgressBar pbSpots,
      @NonNull TextView tvCountdown, @NonNull TextView tvEntryFee, @NonNull TextView tvEntryType,
      @NonNull TextView tvMap, @NonNull TextView tvPerKillPrize, @NonNull TextView tvSpotsCount,
      @NonNull TextView tvSpotsLeftText, @NonNull TextView tvStartTime,
      @NonNull TextView tvTournamentTitle, @NonNull TextView tvVersion,
      @NonNull TextView tvWinPrize) {
    this.rootView = rootView;
    this.bottomButtonsContainer = bottomButtonsContainer;
    this.btnJoin = btnJoin;
    this.btnPrizeDetails = btnPrizeDetails;
    this.btnRoomDetails = btnRoomDetails;
    this.detailsSection = detailsSection;
    this.divider1 = divider1;
    this.item = item;
    this.ivTournamentBanner = ivTournamentBanner;
    this.pbSpots = pbSpots;
    this.tvCountdown = tvCountdown;
    this.tvEntryFee = tvEntryFee;
    this.tvEntryType = tvEntryType;
    this.tvMap = tvMap;
    this.tvPerKillPrize = tvPerKillPrize;
    this.tvSpotsCount = tvSpotsCount;
    this.tvSpotsLeftText = tvSpotsLeftText;
    this.tvStartTime = tvStartTime;
    this.tvTournamentTitle = tvTournamentTitle;
    this.tvVersion = tvVersion;
    this.tvWinPrize = tvWinPrize;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFffreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container until it is
    // added to one later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFffreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the layout's own root instead
    // of the parent, while a given parent still supplies layout parameters; the root is added by
    // hand below.
    View root = inflater.inflate(R.layout.item_fffree, parent, false);
    if (attachToParent) {
      // A parent must be given whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFffreeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping construction, and falls through
    // to the error path with id still holding the id that failed.
    missingId: {
      // The lookups run in this order, so when several views are missing only the first is
      // reported; with both tv_map and tv_win_prize absent, for example, the message names tv_map.
      id = R.id.bottom_buttons_container;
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

      id = R.id.item;
      ConstraintLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.iv_tournament_banner;
      ImageView ivTournamentBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivTournamentBanner == null) {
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

      id = R.id.tv_entry_type;
      TextView tvEntryType = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryType == null) {
        break missingId;
      }

      id = R.id.tv_map;
      TextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tv_per_kill_prize;
      TextView tvPerKillPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPerKillPrize == null) {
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

      id = R.id.tv_tournament_title;
      TextView tvTournamentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTournamentTitle == null) {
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

      // The cast throws ClassCastException when the view passed in is not a CardView, even after
      // every child lookup has succeeded.
      return new ItemFffreeBinding((CardView) rootView, bottomButtonsContainer, btnJoin,
          btnPrizeDetails, btnRoomDetails, detailsSection, divider1, item, ivTournamentBanner,
          pbSpots, tvCountdown, tvEntryFee, tvEntryType, tvMap, tvPerKillPrize, tvSpotsCount,
          tvSpotsLeftText, tvStartTime, tvTournamentTitle, tvVersion, tvWinPrize);
    }
    // Converts the numeric id to its full resource name, of the form package:id/entry, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path: a tree lacking any required view always ends in this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
