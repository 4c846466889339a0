/*
 * Gives typed access to the item_ffcs4vs4 layout: a CardView root plus twenty required child
 * views. These cover a banner, title, timing, fee, prize and spots text, a spots progress bar, and
 * join and detail buttons. Callers get an instance from an inflate overload, which inflates the
 * layout detached and passes its root to bind, or call bind on a view they already hold. bind
 * resolves the twenty ids in a fixed order and builds the instance only when each is found.
 * Otherwise it throws a NullPointerException naming the first absent id.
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

public final class ItemFfcs4vs4Binding implements ViewBinding {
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
   * Typed as plain View, so any view class carrying the divider1 id satisfies the lookup.
   */
  @NonNull
  public final View divider1;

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
   * Private, so bind is the only way to obtain an instance. Its twenty-one parameters follow the
   * field order, so adding a view means changing the field, this list, the lookup in bind and the
   * constructor call there together.
   */
  private ItemFfcs4vs4Binding(@NonNull CardView rootView,
      @NonNull LinearLayout bottomButtonsContainer, @NonNull AppCompatButton btnJoin,
      @NonNull LinearLayout btnPrizeDetails, @NonNull LinearLayout btnRoomDetails,
      @NonNull LinearLayout detailsSection, @NonNull View divider1,
      @NonNull ConstraintLayout item, @NonNull ImageView ivTournamentBanner,
      @NonNull ProgressBar pbSpots, @NonNull TextView tvCountdown, @NonNull TextView tvEntryFee,
      @NonNull TextView tvEntryType, @NonNull TextView tvMap, @NonNull TextView tvPerKillPrize,
      @NonNull TextView tvSpotsCount, @NonNull TextView tvSpotsLeftText,
      @NonNull TextView tvStartTime, @NonNull TextView tvTournamentTitle,
      @NonNull TextView tvVersion, @NonNull TextView tvWinPrize) {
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
  public static ItemFfcs4vs4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFfcs4vs4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the CardView root, not parent, comes back for bind. Attaching is
    // done by hand afterwards, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ffcs4vs4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFfcs4vs4Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Each null result breaks out of this labelled block, which skips the constructor and lands on
    // the throw after it. Lookups past the first missing view are never made, so only one absent
    // id is reported per attempt.
    missingId: {
      id = R.id.bottom_buttons_container;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      // The result is assigned to the declared type without a check.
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

      // The id item is resolved like every other child here, so this ConstraintLayout is looked up
      // beneath the CardView root.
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

      // Reached only when all twenty lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a CardView.
      return new ItemFfcs4vs4Binding((CardView) rootView, bottomButtonsContainer, btnJoin,
          btnPrizeDetails, btnRoomDetails, detailsSection, divider1, item, ivTournamentBanner,
          pbSpots, tvCountdown, tvEntryFee, tvEntryType, tvMap, tvPerKillPrize, tvSpotsCount,
          tvSpotsLeftText, tvStartTime, tvTournamentTitle, tvVersion, tvWinPrize);
    }
    // Example: with tv_map absent, the twelve lookups before it pass and id holds R.id.tv_map at
    // the break. getResourceName then gives a name ending in id/tv_map for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
