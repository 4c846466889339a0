/*
 * Gives typed access to the twenty child views of the item_ffsolofullmap layout, whose root is a
 * CardView. Both inflate overloads build the tree and pass it to bind, and bind also accepts a
 * tree inflated elsewhere. bind looks up each child by id in a fixed order and constructs the
 * object only if none is missing; otherwise it throws NullPointerException naming the first absent
 * id. The view fields are final, so an instance stays tied to the one tree it was bound from, and
 * getRoot returns that tree's CardView.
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
 * Only bind creates instances, because the constructor is private.
 */
public final class ItemFfsolofullmapBinding implements ViewBinding {
  /**
   * Exposed solely through getRoot, whose CardView return type narrows the ViewBinding interface.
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
   * Declared as plain View, so the lookup accepts any view class with this id.
   */
  @NonNull
  public final View divider1;

  /**
   * A ConstraintLayout child found by id, not the CardView root.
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
   * Called only once bind has found all twenty views, so every argument here is non-null.
   */
  private ItemFfsolofullmapBinding(@NonNull CardView rootView,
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
  public static ItemFfsolofullmapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no container layout parameters until it is later added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFfsolofullmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root rather than the parent,
    // while a non-null parent still provides layout parameters; attaching happens by hand below.
    View root = inflater.inflate(R.layout.item_ffsolofullmap, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFfsolofullmapBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    // A lookup that returns null breaks out of this labeled block, bypassing construction, and
    // leaves id holding the id that failed.
    missingId: {
      // Because the lookups go in this order, only the earliest missing view is reported; if both
      // btn_join and tv_version are absent, for example, the exception names btn_join.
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

      // Throws ClassCastException when the view passed in is not a CardView, even though all child
      // lookups succeeded.
      return new ItemFfsolofullmapBinding((CardView) rootView, bottomButtonsContainer, btnJoin,
          btnPrizeDetails, btnRoomDetails, detailsSection, divider1, item, ivTournamentBanner,
          pbSpots, tvCountdown, tvEntryFee, tvEntryType, tvMap, tvPerKillPrize, tvSpotsCount,
          tvSpotsLeftText, tvStartTime, tvTournamentTitle, tvVersion, tvWinPrize);
    }
    // Maps the numeric id to its package:id/entry resource name so the message identifies the view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    // This path never returns: any tree missing one of the required views ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
