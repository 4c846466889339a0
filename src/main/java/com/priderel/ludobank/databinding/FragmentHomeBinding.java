/*
 * Holds direct references to the views of the home screen layout so callers can reach them without
 * repeated id lookups. Either inflate method builds the layout and passes its root to bind. bind
 * looks up each required child by resource id and hands them all to the private constructor, so
 * every public field is non-null once an instance exists. A missing view stops bind with a
 * NullPointerException naming that view's resource id. All fields are final and set once, so an
 * instance never changes after creation.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.priderel.ludobank.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The layout's root
 * must be a LinearLayout, because bind casts to that type before constructing.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One public final field per id looked up in bind. Field order, constructor parameter order and
   * lookup order all follow the same sequence, so adding or removing a view means changing all
   * three in step.
   */
  @NonNull
  public final CardView allTimeLeaderboardButton;

  @NonNull
  public final CardView bannerCard;

  @NonNull
  public final LinearLayout bannerDots;

  /**
   * The thirteen TextViews whose names start with counter are all required by bind, so removing
   * any of them from the layout makes bind throw rather than leave the field null.
   */
  @NonNull
  public final TextView counterFfSurvival;

  @NonNull
  public final TextView counterFfcs4vs4;

  @NonNull
  public final TextView counterFfcs6vs6;

  @NonNull
  public final TextView counterFfduofullmap;

  @NonNull
  public final TextView counterFffreematch;

  @NonNull
  public final TextView counterFflonewolf;

  @NonNull
  public final TextView counterFfsoloFullmap;

  @NonNull
  public final TextView counterGameTask;

  @NonNull
  public final TextView counterLudoKing;

  @NonNull
  public final TextView counterOnlineLudo;

  @NonNull
  public final TextView counterReferTask;

  @NonNull
  public final TextView counterTournament;

  @NonNull
  public final TextView counterWithdrawTodeposit;

  @NonNull
  public final GridLayout esportsGridLayout;

  @NonNull
  public final CardView ffSurvival;

  @NonNull
  public final CardView ffcs4vs4;

  @NonNull
  public final CardView ffcs6vs6;

  @NonNull
  public final CardView ffduofullmap;

  @NonNull
  public final CardView fffreematch;

  @NonNull
  public final CardView fflonewolf;

  @NonNull
  public final CardView ffsoloFullmap;

  @NonNull
  public final CardView gameTask;

  @NonNull
  public final GridLayout gamesGridLayout;

  @NonNull
  public final TextView headerEsports;

  @NonNull
  public final TextView headerGames;

  @NonNull
  public final TextView headerLeaderboard;

  @NonNull
  public final TextView headerTaskEarn;

  @NonNull
  public final GridLayout leaderboardGridLayout;

  @NonNull
  public final CardView ludoKingCard;

  /**
   * Bound only as a plain reference; this class does not read or set its scroll position.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CardView onlineLudoCard;

  /**
   * This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewWithdrawals;

  @NonNull
  public final CardView referLeaderboardButton;

  @NonNull
  public final CardView referTask;

  @NonNull
  public final CardView sectionWithdraw;

  /**
   * Bound from the resource id tabLayout_static. This class does not link it to viewPager.
   */
  @NonNull
  public final TabLayout tabLayoutStatic;

  @NonNull
  public final GridLayout taskEarnGridLayout;

  @NonNull
  public final CardView tournamentCard;

  /**
   * Bound as a plain TextView; no click handling is attached by this class.
   */
  @NonNull
  public final TextView tvSeeAll;

  /**
   * No adapter is attached here.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final CardView weeklyLeaderboardButton;

  @NonNull
  public final CardView withdrawTodeposit;

  /**
   * Private, so bind is the only path to an instance and every argument has already passed its
   * null check. Parameters are positional and many share a type, so two swapped CardView or
   * TextView arguments would still compile but wire the wrong views to the wrong fields.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull CardView allTimeLeaderboardButton, @NonNull CardView bannerCard,
      @NonNull LinearLayout bannerDots, @NonNull TextView counterFfSurvival,
      @NonNull TextView counterFfcs4vs4, @NonNull TextView counterFfcs6vs6,
      @NonNull TextView counterFfduofullmap, @NonNull TextView counterFffreematch,
      @NonNull TextView counterFflonewolf, @NonNull TextView counterFfsoloFullmap,
      @NonNull TextView counterGameTask, @NonNull TextView counterLudoKing,
      @NonNull TextView counterOnlineLudo, @NonNull TextView counterReferTask,
      @NonNull TextView counterTournament, @NonNull TextView counterWithdrawTodeposit,
      @NonNull GridLayout esportsGridLayout, @NonNull CardView ffSurvival,
      @NonNull CardView ffcs4vs4, @NonNull CardView ffcs6vs6, @NonNull CardView ffduofullmap,
      @NonNull CardView fffreematch, @NonNull CardView fflonewolf, @NonNull CardView ffsoloFullmap,
      @NonNull CardView gameTask, @NonNull GridLayout gamesGridLayout,
      @NonNull TextView headerEsports, @NonNull TextView headerGames,
      @NonNull TextView headerLeaderboard, @NonNull TextView headerTaskEarn,
      @NonNull GridLayout leaderboardGridLayout, @NonNull CardView ludoKingCard,
      @NonNull NestedScrollView nestedScrollView, @NonNull CardView onlineLudoCard,
      @NonNull RecyclerView recyclerViewWithdrawals, @NonNull CardView referLeaderboardButton,
      @NonNull CardView referTask, @NonNull CardView sectionWithdraw,
      @NonNull TabLayout tabLayoutStatic, @NonNull GridLayout taskEarnGridLayout,
      @NonNull CardView tournamentCard, @NonNull TextView tvSeeAll, @NonNull ViewPager viewPager,
      @NonNull CardView weeklyLeaderboardButton, @NonNull CardView withdrawTodeposit) {
    // Plain assignments with no copying or checks; the fields keep the exact view objects found in
    // the layout tree.
    this.rootView = rootView;
    this.allTimeLeaderboardButton = allTimeLeaderboardButton;
    this.bannerCard = bannerCard;
    this.bannerDots = bannerDots;
    this.counterFfSurvival = counterFfSurvival;
    this.counterFfcs4vs4 = counterFfcs4vs4;
    this.counterFfcs6vs6 = counterFfcs6vs6;
    this.counterFfduofullmap = counterFfduofullmap;
    this.counterFffreematch = counterFffreematch;
    this.counterFflonewolf = counterFflonewolf;
    this.counterFfsoloFullmap = counterFfsoloFullmap;
    this.counterGameTask = counterGameTask;
    this.counterLudoKing = counterLudoKing;
    this.counterOnlineLudo = counterOnlineLudo;
    this.counterReferTask = counterReferTask;
    this.counterTournament = counterTournament;
    this.counterWithdrawTodeposit = counterWithdrawTodeposit;
    this.esportsGridLayout = esportsGridLayout;
    this.ffSurvival = ffSurvival;
    this.ffcs4vs4 = ffcs4vs4;
    this.ffcs6vs6 = ffcs6vs6;
    this.ffduofullmap = ffduofullmap;
    this.fffreematch = fffreematch;
    this.fflonewolf = fflonewolf;
    this.ffsoloFullmap = ffsoloFullmap;
    this.gameTask = gameTask;
    this.gamesGridLayout = gamesGridLayout;
    this.headerEsports = headerEsports;
    this.headerGames = headerGames;
    this.headerLeaderboard = headerLeaderboard;
    this.headerTaskEarn = headerTaskEarn;
    this.leaderboardGridLayout = leaderboardGridLayout;
    this.ludoKingCard = ludoKingCard;
    this.nestedScrollView = nestedScrollView;
    this.onlineLudoCard = onlineLudoCard;
    this.recyclerViewWithdrawals = recyclerViewWithdrawals;
    this.referLeaderboardButton = referLeaderboardButton;
    this.referTask = referTask;
    this.sectionWithdraw = sectionWithdraw;
    this.tabLayoutStatic = tabLayoutStatic;
    this.taskEarnGridLayout = taskEarnGridLayout;
    this.tournamentCard = tournamentCard;
    this.tvSeeAll = tvSeeAll;
    this.viewPager = viewPager;
    this.weeklyLeaderboardButton = weeklyLeaderboardButton;
    this.withdrawTodeposit = withdrawTodeposit;
  }

  /**
   * Returns the same view that was passed to bind, already cast; when an inflate method was used,
   * that is the freshly inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller adds it to a hierarchy later if needed.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent while leaving the view detached. Attaching separately below keeps the returned view
    // the layout's own root, since inflating with attachToRoot true would return parent instead.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // With attachToParent true and a null parent, parent is dereferenced without a check and this
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required child is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only on one from inflate. Each
   * lookup searches the descendants of rootView, so the views may sit at any depth below it.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below. Only a run in which every lookup succeeds reaches the constructor.
    missingId: {
      id = R.id.allTimeLeaderboardButton;
      // findChildViewById returns null when no descendant has the id. The result is assigned to
      // the declared type, so a view of a different class under this id fails with
      // ClassCastException rather than yielding null.
      CardView allTimeLeaderboardButton = ViewBindings.findChildViewById(rootView, id);
      if (allTimeLeaderboardButton == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss, so only one id is reported per
      // failure. If both bannerCard and viewPager were absent, the message names bannerCard, and
      // viewPager's absence shows only once bannerCard is restored.
      id = R.id.bannerCard;
      CardView bannerCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.bannerDots;
      LinearLayout bannerDots = ViewBindings.findChildViewById(rootView, id);
      if (bannerDots == null) {
        break missingId;
      }

      id = R.id.counter_ffSurvival;
      TextView counterFfSurvival = ViewBindings.findChildViewById(rootView, id);
      if (counterFfSurvival == null) {
        break missingId;
      }

      id = R.id.counter_ffcs4vs4;
      TextView counterFfcs4vs4 = ViewBindings.findChildViewById(rootView, id);
      if (counterFfcs4vs4 == null) {
        break missingId;
      }

      id = R.id.counter_ffcs6vs6;
      TextView counterFfcs6vs6 = ViewBindings.findChildViewById(rootView, id);
      if (counterFfcs6vs6 == null) {
        break missingId;
      }

      id = R.id.counter_ffduofullmap;
      TextView counterFfduofullmap = ViewBindings.findChildViewById(rootView, id);
      if (counterFfduofullmap == null) {
        break missingId;
      }

      id = R.id.counter_fffreematch;
      TextView counterFffreematch = ViewBindings.findChildViewById(rootView, id);
      if (counterFffreematch == null) {
        break missingId;
      }

      id = R.id.counter_fflonewolf;
      TextView counterFflonewolf = ViewBindings.findChildViewById(rootView, id);
      if (counterFflonewolf == null) {
        break missingId;
      }

      id = R.id.counter_ffsoloFullmap;
      TextView counterFfsoloFullmap = ViewBindings.findChildViewById(rootView, id);
      if (counterFfsoloFullmap == null) {
        break missingId;
      }

      id = R.id.counter_game_task;
      TextView counterGameTask = ViewBindings.findChildViewById(rootView, id);
      if (counterGameTask == null) {
        break missingId;
      }

      id = R.id.counter_ludo_king;
      TextView counterLudoKing = ViewBindings.findChildViewById(rootView, id);
      if (counterLudoKing == null) {
        break missingId;
      }

      id = R.id.counter_online_ludo;
      TextView counterOnlineLudo = ViewBindings.findChildViewById(rootView, id);
      if (counterOnlineLudo == null) {
        break missingId;
      }

      id = R.id.counter_refer_task;
      TextView counterReferTask = ViewBindings.findChildViewById(rootView, id);
      if (counterReferTask == null) {
        break missingId;
      }

      id = R.id.counter_tournament;
      TextView counterTournament = ViewBindings.findChildViewById(rootView, id);
      if (counterTournament == null) {
        break missingId;
      }

      id = R.id.counter_withdraw_todeposit;
      TextView counterWithdrawTodeposit = ViewBindings.findChildViewById(rootView, id);
      if (counterWithdrawTodeposit == null) {
        break missingId;
      }

      id = R.id.esports_grid_layout;
      GridLayout esportsGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (esportsGridLayout == null) {
        break missingId;
      }

      id = R.id.ffSurvival;
      CardView ffSurvival = ViewBindings.findChildViewById(rootView, id);
      if (ffSurvival == null) {
        break missingId;
      }

      id = R.id.ffcs4vs4;
      CardView ffcs4vs4 = ViewBindings.findChildViewById(rootView, id);
      if (ffcs4vs4 == null) {
        break missingId;
      }

      id = R.id.ffcs6vs6;
      CardView ffcs6vs6 = ViewBindings.findChildViewById(rootView, id);
      if (ffcs6vs6 == null) {
        break missingId;
      }

      id = R.id.ffduofullmap;
      CardView ffduofullmap = ViewBindings.findChildViewById(rootView, id);
      if (ffduofullmap == null) {
        break missingId;
      }

      id = R.id.fffreematch;
      CardView fffreematch = ViewBindings.findChildViewById(rootView, id);
      if (fffreematch == null) {
        break missingId;
      }

      id = R.id.fflonewolf;
      CardView fflonewolf = ViewBindings.findChildViewById(rootView, id);
      if (fflonewolf == null) {
        break missingId;
      }

      id = R.id.ffsoloFullmap;
      CardView ffsoloFullmap = ViewBindings.findChildViewById(rootView, id);
      if (ffsoloFullmap == null) {
        break missingId;
      }

      id = R.id.gameTask;
      CardView gameTask = ViewBindings.findChildViewById(rootView, id);
      if (gameTask == null) {
        break missingId;
      }

      id = R.id.games_grid_layout;
      GridLayout gamesGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gamesGridLayout == null) {
        break missingId;
      }

      id = R.id.header_esports;
      TextView headerEsports = ViewBindings.findChildViewById(rootView, id);
      if (headerEsports == null) {
        break missingId;
      }

      id = R.id.header_games;
      TextView headerGames = ViewBindings.findChildViewById(rootView, id);
      if (headerGames == null) {
        break missingId;
      }

      id = R.id.header_leaderboard;
      TextView headerLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (headerLeaderboard == null) {
        break missingId;
      }

      id = R.id.header_task_earn;
      TextView headerTaskEarn = ViewBindings.findChildViewById(rootView, id);
      if (headerTaskEarn == null) {
        break missingId;
      }

      id = R.id.leaderboard_grid_layout;
      GridLayout leaderboardGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardGridLayout == null) {
        break missingId;
      }

      id = R.id.ludoKingCard;
      CardView ludoKingCard = ViewBindings.findChildViewById(rootView, id);
      if (ludoKingCard == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.onlineLudoCard;
      CardView onlineLudoCard = ViewBindings.findChildViewById(rootView, id);
      if (onlineLudoCard == null) {
        break missingId;
      }

      id = R.id.recyclerView_withdrawals;
      RecyclerView recyclerViewWithdrawals = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWithdrawals == null) {
        break missingId;
      }

      id = R.id.referLeaderboardButton;
      CardView referLeaderboardButton = ViewBindings.findChildViewById(rootView, id);
      if (referLeaderboardButton == null) {
        break missingId;
      }

      id = R.id.referTask;
      CardView referTask = ViewBindings.findChildViewById(rootView, id);
      if (referTask == null) {
        break missingId;
      }

      id = R.id.section_withdraw;
      CardView sectionWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (sectionWithdraw == null) {
        break missingId;
      }

      // The resource name tabLayout_static maps to the field tabLayoutStatic. The lookup uses the
      // resource id, so renaming the field alone changes nothing at runtime.
      id = R.id.tabLayout_static;
      TabLayout tabLayoutStatic = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutStatic == null) {
        break missingId;
      }

      id = R.id.task_earn_grid_layout;
      GridLayout taskEarnGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskEarnGridLayout == null) {
        break missingId;
      }

      id = R.id.tournamentCard;
      CardView tournamentCard = ViewBindings.findChildViewById(rootView, id);
      if (tournamentCard == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      // R.id.viewPager is the same id constant FragmentMatchBinding looks up. Each binding
      // searches only below its own root, so the two layouts do not collide.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.weeklyLeaderboardButton;
      CardView weeklyLeaderboardButton = ViewBindings.findChildViewById(rootView, id);
      if (weeklyLeaderboardButton == null) {
        break missingId;
      }

      // Last lookup; getting past it means all forty-five required views were found.
      id = R.id.withdrawTodeposit;
      CardView withdrawTodeposit = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTodeposit == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. A root that is not a
      // LinearLayout throws ClassCastException at this point, not the NullPointerException below.
      return new FragmentHomeBinding((LinearLayout) rootView, allTimeLeaderboardButton, bannerCard,
          bannerDots, counterFfSurvival, counterFfcs4vs4, counterFfcs6vs6, counterFfduofullmap,
          counterFffreematch, counterFflonewolf, counterFfsoloFullmap, counterGameTask,
          counterLudoKing, counterOnlineLudo, counterReferTask, counterTournament,
          counterWithdrawTodeposit, esportsGridLayout, ffSurvival, ffcs4vs4, ffcs6vs6, ffduofullmap,
          fffreematch, fflonewolf, ffsoloFullmap, gameTask, gamesGridLayout, headerEsports, headerGames,
          headerLeaderboard, headerTaskEarn, leaderboardGridLayout, ludoKingCard, nestedScrollView,
          onlineLudoCard, recyclerViewWithdrawals, referLeaderboardButton, referTask,
          sectionWithdraw, tabLayoutStatic, taskEarnGridLayout, tournamentCard, tvSeeAll, viewPager,
          weeklyLeaderboardButton, withdrawTodeposit);
    }
    // Reached only through a break. id still holds the last id tried, which is the missing one,
    // and getResourceName turns it into the package:type/entry form so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding, so no caller ever sees a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
