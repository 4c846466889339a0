/*
 * Wraps the inflated join-match layout so callers reach its button, game-id input, progress bar,
 * toolbar and five text views through typed final fields instead of repeated lookups. Both inflate
 * overloads inflate the layout and hand its root to bind. bind resolves every required child by id
 * and either builds the instance or throws, so an object exists only when all nine views were
 * found. The fields are set once in the private constructor, and getRoot returns the LinearLayout
 * at the top of the layout.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.priderel.ludobank.R;

public final class ActivityJoinMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnJoinNow;

  @NonNull
  public final TextInputEditText etGameIdName;

  @NonNull
  public final ProgressBar joinProgressBar;

  @NonNull
  public final Toolbar toolbarJoinMatch;

  @NonNull
  public final TextView tvEntryFee;

  @NonNull
  public final TextView tvRulesText;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTournamentTitle;

  @NonNull
  public final TextView tvWinPrize;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityJoinMatchBinding(@NonNull LinearLayout rootView, @NonNull Button btnJoinNow,
      @NonNull TextInputEditText etGameIdName, @NonNull ProgressBar joinProgressBar,
      @NonNull Toolbar toolbarJoinMatch, @NonNull TextView tvEntryFee, @NonNull TextView tvRulesText,
      @NonNull TextView tvStartTime, @NonNull TextView tvTournamentTitle,
      @NonNull TextView tvWinPrize) {
    this.rootView = rootView;
    this.btnJoinNow = btnJoinNow;
    this.etGameIdName = etGameIdName;
    this.joinProgressBar = joinProgressBar;
    this.toolbarJoinMatch = toolbarJoinMatch;
    this.tvEntryFee = tvEntryFee;
    this.tvRulesText = tvRulesText;
    this.tvStartTime = tvStartTime;
    this.tvTournamentTitle = tvTournamentTitle;
    this.tvWinPrize = tvWinPrize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds it, for example via setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below; a given parent is used only
    // to build fitting layout params for the root.
    View root = inflater.inflate(R.layout.activity_join_match, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinMatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Views are checked in a fixed order, so when several are missing the exception names the
    // first: with both tv_entry_fee and tv_win_prize absent, id still holds tv_entry_fee at the
    // break.
    missingId: {
      id = R.id.btn_join_now;
      Button btnJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinNow == null) {
        break missingId;
      }

      id = R.id.et_game_id_name;
      TextInputEditText etGameIdName = ViewBindings.findChildViewById(rootView, id);
      if (etGameIdName == null) {
        break missingId;
      }

      id = R.id.join_progress_bar;
      ProgressBar joinProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (joinProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_join_match;
      Toolbar toolbarJoinMatch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarJoinMatch == null) {
        break missingId;
      }

      id = R.id.tv_entry_fee;
      TextView tvEntryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryFee == null) {
        break missingId;
      }

      id = R.id.tv_rules_text;
      TextView tvRulesText = ViewBindings.findChildViewById(rootView, id);
      if (tvRulesText == null) {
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

      id = R.id.tv_win_prize;
      TextView tvWinPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvWinPrize == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ActivityJoinMatchBinding((LinearLayout) rootView, btnJoinNow, etGameIdName,
          joinProgressBar, toolbarJoinMatch, tvEntryFee, tvRulesText, tvStartTime,
          tvTournamentTitle, tvWinPrize);
    }
    // Reached only through a break, so id is always the resource id of a view that was looked up
    // and not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name, such as com.priderel.ludobank:id/btn_join_now, not
    // the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
