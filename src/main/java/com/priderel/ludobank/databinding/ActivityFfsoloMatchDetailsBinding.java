/*
 * Gathers the sixteen child views of the activity_ffsolo_match_details layout under its
 * LinearLayout root. They include a content holder, a ProgressBar, a participants container with a
 * RecyclerView and a TextView, a Toolbar, and TextViews for values such as entry fee, map,
 * schedule and prize. inflate produces the tree and delegates to bind, which resolves each id in
 * turn. bind builds the holder only when all sixteen resolve, and the first missing id ends the
 * process with an exception.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.ludobank.R;

/**
 * Match Details screen for FF Solo
 */
public final class ActivityFfsoloMatchDetailsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as LinearLayout, matching the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailsContentHolder;

  @NonNull
  public final ProgressBar detailsProgressBar;

  @NonNull
  public final LinearLayout participantsContainer;

  @NonNull
  public final RecyclerView rvParticipants;

  @NonNull
  public final Toolbar toolbarMatchDetails;

  @NonNull
  public final TextView tvEntryFee;

  @NonNull
  public final TextView tvHeaderRules;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvMatchType;

  @NonNull
  public final TextView tvNoAccessParticipants;

  @NonNull
  public final TextView tvPerKill;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWinningPrize;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityFfsoloMatchDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailsContentHolder, @NonNull ProgressBar detailsProgressBar,
      @NonNull LinearLayout participantsContainer, @NonNull RecyclerView rvParticipants,
      @NonNull Toolbar toolbarMatchDetails, @NonNull TextView tvEntryFee,
      @NonNull TextView tvHeaderRules, @NonNull TextView tvInstructions, @NonNull TextView tvMap,
      @NonNull TextView tvMatchType, @NonNull TextView tvNoAccessParticipants,
      @NonNull TextView tvPerKill, @NonNull TextView tvSchedule, @NonNull TextView tvType,
      @NonNull TextView tvVersion, @NonNull TextView tvWinningPrize) {
    this.rootView = rootView;
    this.detailsContentHolder = detailsContentHolder;
    this.detailsProgressBar = detailsProgressBar;
    this.participantsContainer = participantsContainer;
    this.rvParticipants = rvParticipants;
    this.toolbarMatchDetails = toolbarMatchDetails;
    this.tvEntryFee = tvEntryFee;
    this.tvHeaderRules = tvHeaderRules;
    this.tvInstructions = tvInstructions;
    this.tvMap = tvMap;
    this.tvMatchType = tvMatchType;
    this.tvNoAccessParticipants = tvNoAccessParticipants;
    this.tvPerKill = tvPerKill;
    this.tvSchedule = tvSchedule;
    this.tvType = tvType;
    this.tvVersion = tvVersion;
    this.tvWinningPrize = tvWinningPrize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFfsoloMatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attachment, so the caller must add getRoot to a
    // hierarchy itself, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFfsoloMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout parameters here. Attachment is done separately below, and
    // attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_ffsolo_match_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFfsoloMatchDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so a break carries the failing id out of this block. If
    // tv_map is missing, the eight lookups before it succeed and the break leaves id at
    // R.id.tv_map. The seven remaining lookups are skipped.
    missingId: {
      id = R.id.details_content_holder;
      // The generic return type comes from this assignment. A view of another class at this id
      // throws ClassCastException instead of taking the missing-view path.
      LinearLayout detailsContentHolder = ViewBindings.findChildViewById(rootView, id);
      if (detailsContentHolder == null) {
        break missingId;
      }

      id = R.id.details_progress_bar;
      ProgressBar detailsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (detailsProgressBar == null) {
        break missingId;
      }

      id = R.id.participants_container;
      LinearLayout participantsContainer = ViewBindings.findChildViewById(rootView, id);
      if (participantsContainer == null) {
        break missingId;
      }

      id = R.id.rv_participants;
      RecyclerView rvParticipants = ViewBindings.findChildViewById(rootView, id);
      if (rvParticipants == null) {
        break missingId;
      }

      id = R.id.toolbar_match_details;
      Toolbar toolbarMatchDetails = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMatchDetails == null) {
        break missingId;
      }

      id = R.id.tv_entry_fee;
      TextView tvEntryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryFee == null) {
        break missingId;
      }

      id = R.id.tv_header_rules;
      TextView tvHeaderRules = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRules == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_map;
      TextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tv_match_type;
      TextView tvMatchType = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchType == null) {
        break missingId;
      }

      // Required like every other field. The binding sets no visibility on any view, so choosing
      // whether this TextView or the participants list is shown is left to callers.
      id = R.id.tv_no_access_participants;
      TextView tvNoAccessParticipants = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAccessParticipants == null) {
        break missingId;
      }

      id = R.id.tv_per_kill;
      TextView tvPerKill = ViewBindings.findChildViewById(rootView, id);
      if (tvPerKill == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_winning_prize;
      TextView tvWinningPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningPrize == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the sixteen arguments follow the
      // constructor's parameter order exactly.
      return new ActivityFfsoloMatchDetailsBinding((LinearLayout) rootView, detailsContentHolder,
          detailsProgressBar, participantsContainer, rvParticipants, toolbarMatchDetails,
          tvEntryFee, tvHeaderRules, tvInstructions, tvMap, tvMatchType, tvNoAccessParticipants,
          tvPerKill, tvSchedule, tvType, tvVersion, tvWinningPrize);
    }
    // Only the first missing id is reported. Adding that view to the layout and binding again may
    // then report a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
