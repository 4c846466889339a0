/*
 * Holds typed references into one inflated item_ffduofullmap layout, a CardView root plus twenty
 * identified descendants, so an adapter or screen can fill them without searching the tree itself.
 * The two inflate methods create the tree and pass it to bind. bind resolves each id in turn and
 * calls the private constructor only when all are present. Each instance refers only to its own
 * tree; nothing is static apart from the factory methods.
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
 * Because construction goes through bind, any instance held by a caller has every field set to a
 * real view from the same tree.
 */
public final class ItemFfduofullmapBinding implements ViewBinding {
  /**
   * The layout's CardView root, returned by getRoot. It stays private so callers reach it through
   * the ViewBinding method.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The public view fields are final and set once from bind's lookups. To point at a different
   * tree, for instance a recycled row, create a new binding with bind.
   */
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
   * Reachable only from bind, which has already rejected any missing view before passing the
   * references here in lookup order.
   */
  private ItemFfduofullmapBinding(@NonNull CardView rootView,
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

  /**
   * Gives back the CardView that bind received, the view to attach or return from a view holder.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFfduofullmapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The root therefore has no container-derived
    // layout params until someone adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Supplying a parent lets the inflater create layout params the parent understands.
   * attachToParent only controls whether the root is added to it immediately afterwards.
   */
  @NonNull
  public static ItemFfduofullmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, since attaching through it would return the parent and
    // not the layout root. bind needs the layout root to find the ids and to cast it to CardView.
    View root = inflater.inflate(R.layout.item_ffduofullmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so the result refers to a root that is already
    // placed in the parent when one was requested.
    return bind(root);
  }

  /**
   * Works on a view tree inflated anywhere. Each required id is searched for among the root's
   * descendants with ViewBindings.findChildViewById, and nothing is inflated here.
   */
  @NonNull
  public static ItemFfduofullmapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // The checks run top to bottom and stop on the first null. If bottom_buttons_container and
    // tv_win_prize were both absent, id would still equal bottom_buttons_container when the block
    // exits, and only that name would be reported.
    missingId: {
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

      // Reached only when all twenty lookups succeeded. The cast then requires the root to be a
      // CardView, or it throws ClassCastException.
      return new ItemFfduofullmapBinding((CardView) rootView, bottomButtonsContainer, btnJoin,
          btnPrizeDetails, btnRoomDetails, detailsSection, divider1, item, ivTournamentBanner,
          pbSpots, tvCountdown, tvEntryFee, tvEntryType, tvMap, tvPerKillPrize, tvSpotsCount,
          tvSpotsLeftText, tvStartTime, tvTournamentTitle, tvVersion, tvWinPrize);
    }
    // At this point id holds the value assigned just before the lookup that returned null. Its
    // resource name gives a readable id in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
