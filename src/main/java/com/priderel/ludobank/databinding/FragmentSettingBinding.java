/*
 * Holds typed references to the views that the fragment_setting layout must contain, so callers
 * use fields instead of repeated ID lookups. Control flows one way: inflate() inflates the layout
 * and hands its root to bind(). bind() looks up each required ID under that root, wraps each
 * included row in SettingItemLayoutBinding, and only then calls the private constructor. A binding
 * therefore exists only when every view was found; otherwise bind() throws before any object is
 * built. The class keeps no state beyond the final view references it was built with.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.priderel.ludobank.R;

/**
 * Immutable holder: every field is final and assigned once in the constructor, and getRoot()
 * exposes the top-level view that the ViewBinding interface requires.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind() casts the passed root to NestedScrollView, so the
   * layout's root element must be that type or bind() fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Not a raw view but a nested binding over an included row; callers reach the row's own child
   * views through it. The same applies to every SettingItemLayoutBinding field below.
   */
  @NonNull
  public final SettingItemLayoutBinding aboutBt;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final LinearLayout bonusLyt;

  @NonNull
  public final TextView bonusTv;

  @NonNull
  public final LinearLayout depositBt;

  @NonNull
  public final TextView depositTv;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final SettingItemLayoutBinding faqBt;

  @NonNull
  public final SettingItemLayoutBinding helpBt;

  @NonNull
  public final SettingItemLayoutBinding historyBt;

  @NonNull
  public final SettingItemLayoutBinding historyFine;

  @NonNull
  public final SettingItemLayoutBinding leaderboardBt;

  @NonNull
  public final TextView logoutBt;

  @NonNull
  public final TextView matchesCountTv;

  @NonNull
  public final ImageView matchesIcon;

  @NonNull
  public final LinearLayout matchesLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final CircularImageView photoIv;

  @NonNull
  public final TextView photoTv;

  @NonNull
  public final SettingItemLayoutBinding policyBt;

  @NonNull
  public final SwitchCompat privacySwitch;

  @NonNull
  public final ImageView profileBt;

  @NonNull
  public final SettingItemLayoutBinding referBt;

  @NonNull
  public final SettingItemLayoutBinding referLeaderBord;

  @NonNull
  public final TextView referralsCountTv;

  @NonNull
  public final ImageView referralsIcon;

  @NonNull
  public final LinearLayout referralsLayout;

  @NonNull
  public final SettingItemLayoutBinding statisticsBt;

  @NonNull
  public final SettingItemLayoutBinding termsBt;

  @NonNull
  public final SettingItemLayoutBinding weeklyLeaderBoard;

  @NonNull
  public final TextView winningsAmountTv;

  @NonNull
  public final ImageView winningsIcon;

  @NonNull
  public final LinearLayout winningsLayout;

  @NonNull
  public final LinearLayout withdrawBt;

  @NonNull
  public final SettingItemLayoutBinding withdrawHistory;

  @NonNull
  public final TextView withdrawTv;

  /**
   * Private, so instances come only from bind(), which passes a checked non-null reference for
   * each parameter. The argument order must match the call in bind() exactly, since many
   * parameters share a type and a swap would still compile.
   */
  private FragmentSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull SettingItemLayoutBinding aboutBt, @NonNull TextView balanceTv,
      @NonNull LinearLayout bonusLyt, @NonNull TextView bonusTv, @NonNull LinearLayout depositBt,
      @NonNull TextView depositTv, @NonNull TextView emailTv, @NonNull SettingItemLayoutBinding faqBt,
      @NonNull SettingItemLayoutBinding helpBt, @NonNull SettingItemLayoutBinding historyBt,
      @NonNull SettingItemLayoutBinding historyFine, @NonNull SettingItemLayoutBinding leaderboardBt,
      @NonNull TextView logoutBt, @NonNull TextView matchesCountTv, @NonNull ImageView matchesIcon,
      @NonNull LinearLayout matchesLayout, @NonNull TextView nameTv, @NonNull TextView phoneTv,
      @NonNull CircularImageView photoIv, @NonNull TextView photoTv,
      @NonNull SettingItemLayoutBinding policyBt, @NonNull SwitchCompat privacySwitch,
      @NonNull ImageView profileBt, @NonNull SettingItemLayoutBinding referBt,
      @NonNull SettingItemLayoutBinding referLeaderBord, @NonNull TextView referralsCountTv,
      @NonNull ImageView referralsIcon, @NonNull LinearLayout referralsLayout,
      @NonNull SettingItemLayoutBinding statisticsBt, @NonNull SettingItemLayoutBinding termsBt,
      @NonNull SettingItemLayoutBinding weeklyLeaderBoard, @NonNull TextView winningsAmountTv,
      @NonNull ImageView winningsIcon, @NonNull LinearLayout winningsLayout,
      @NonNull LinearLayout withdrawBt, @NonNull SettingItemLayoutBinding withdrawHistory,
      @NonNull TextView withdrawTv) {
    this.rootView = rootView;
    this.aboutBt = aboutBt;
    this.balanceTv = balanceTv;
    this.bonusLyt = bonusLyt;
    this.bonusTv = bonusTv;
    this.depositBt = depositBt;
    this.depositTv = depositTv;
    this.emailTv = emailTv;
    this.faqBt = faqBt;
    this.helpBt = helpBt;
    this.historyBt = historyBt;
    this.historyFine = historyFine;
    this.leaderboardBt = leaderboardBt;
    this.logoutBt = logoutBt;
    this.matchesCountTv = matchesCountTv;
    this.matchesIcon = matchesIcon;
    this.matchesLayout = matchesLayout;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.photoIv = photoIv;
    this.photoTv = photoTv;
    this.policyBt = policyBt;
    this.privacySwitch = privacySwitch;
    this.profileBt = profileBt;
    this.referBt = referBt;
    this.referLeaderBord = referLeaderBord;
    this.referralsCountTv = referralsCountTv;
    this.referralsIcon = referralsIcon;
    this.referralsLayout = referralsLayout;
    this.statisticsBt = statisticsBt;
    this.termsBt = termsBt;
    this.weeklyLeaderBoard = weeklyLeaderBoard;
    this.winningsAmountTv = winningsAmountTv;
    this.winningsIcon = winningsIcon;
    this.winningsLayout = winningsLayout;
    this.withdrawBt = withdrawBt;
    this.withdrawHistory = withdrawHistory;
    this.withdrawTv = withdrawTv;
  }

  /**
   * Returns the same NestedScrollView that was passed to bind(), typed as the scroll view so
   * callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: the root gets no layout params from a container and
   * is not attached anywhere, so the caller must add it to a view tree itself.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the root is added
   * with parent.addView() and a null parent would throw a NullPointerException there.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container type, but
    // attach is always false here. Attaching, if requested, happens next through an explicit
    // addView(), so bind() always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path through inflate ends in bind(), so a layout missing any required ID fails here
    // even after the view was already added to parent.
    return bind(root);
  }

  /**
   * Looks up each required ID under rootView in a fixed order and throws on the first one that is
   * absent, so this order decides which ID is named when several are missing. rootView can be any
   * already-inflated instance of this layout, not only one from inflate().
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its ID ends up in the exception.
    int id;
    // A labeled block used as a forward jump: each break skips the constructor call and lands on
    // the throw below, with id still holding the ID that was just looked up.
    missingId: {
      // This first check is written the other way round. The remaining lookups sit inside the
      // non-null branch, and a missing aboutBt simply falls out of the if to the throw with id =
      // R.id.aboutBt.
      id = R.id.aboutBt;
      View aboutBt = ViewBindings.findChildViewById(rootView, id);
      if (aboutBt != null) {
        // The included row is found as a plain View and then wrapped.
        // SettingItemLayoutBinding.bind() resolves that row's own children, so it runs only after
        // the null check.
        SettingItemLayoutBinding binding_aboutBt = SettingItemLayoutBinding.bind(aboutBt);
        id = R.id.balanceTv;
        TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
        // Example: if the layout has aboutBt but no balanceTv, id is R.id.balanceTv at this break,
        // so the message names balanceTv, not aboutBt.
        if (balanceTv == null) {
          break missingId;
        }

        id = R.id.bonusLyt;
        LinearLayout bonusLyt = ViewBindings.findChildViewById(rootView, id);
        if (bonusLyt == null) {
          break missingId;
        }

        id = R.id.bonusTv;
        TextView bonusTv = ViewBindings.findChildViewById(rootView, id);
        if (bonusTv == null) {
          break missingId;
        }

        id = R.id.depositBt;
        LinearLayout depositBt = ViewBindings.findChildViewById(rootView, id);
        if (depositBt == null) {
          break missingId;
        }

        id = R.id.depositTv;
        TextView depositTv = ViewBindings.findChildViewById(rootView, id);
        if (depositTv == null) {
          break missingId;
        }

        id = R.id.emailTv;
        TextView emailTv = ViewBindings.findChildViewById(rootView, id);
        if (emailTv == null) {
          break missingId;
        }

        id = R.id.faqBt;
        View faqBt = ViewBindings.findChildViewById(rootView, id);
        if (faqBt == null) {
          break missingId;
        }
        SettingItemLayoutBinding binding_faqBt = SettingItemLayoutBinding.bind(faqBt);

        id = R.id.helpBt;
        View helpBt = ViewBindings.findChildViewById(rootView, id);
        if (helpBt == null) {
          break missingId;
        }
        SettingItemLayoutBinding binding_helpBt = SettingItemLayoutBinding.bind(helpBt);

        id = R.id.historyBt;
        View historyBt = ViewBindings.findChildViewById(rootView, id);
        if (historyBt == null) {
          break missingId;
        }
        SettingItemLayoutBinding binding_historyBt = SettingItemLayoutBinding.bind(historyBt);

        id = R.id.historyFine;
        View historyFine = ViewBindings.findChildViewById(rootView, id);
        if (historyFine == null) {
          break missingId;
        }
        SettingItemLayoutBinding binding_historyFine = SettingItemLayoutBinding.bind(historyFine);

        id = R.id.leaderboardBt;
        View leaderboardBt = ViewBindings.findChildViewById(rootView, id);
        if (leaderboardBt == null) {
          break missingId;
        }
        SettingItemLayoutBinding binding_leaderboardBt = SettingItemLayoutBinding.bind(leaderboardBt);

        id = R.id.logoutBt;
        TextView logoutBt = ViewBindings.findChildViewById(rootView, id);
        if (logoutBt == null) {
          break missingId;
        }

        id = R.id.matchesCountTv;
        TextView matchesCountTv = ViewBindings.findChildViewById(rootView, id);
        if (matchesCountTv == null) {
          break missingId;
        }

        // The ID name matches_icon differs in form from the field matchesIcon. The lookup must use
        // the ID exactly as declared in the layout, and the same holds for referrals_icon and
        // winnings_icon below.
        id = R.id.matches_icon;
        ImageView matchesIcon = ViewBindings.findChildViewById(rootView, id);
        if (matchesIcon == null) {
          break missingId;
        }

        id = R.id.matchesLayout;
        LinearLayout matchesLayout = ViewBindings.findChildViewById(rootView, id);
        if (matchesLayout == null) {
          break missingId;
        }

        id = R.id.nameTv;
        TextView nameTv = ViewBindings.findChildViewById(rootView, id);
        if (nameTv == null) {
          break missingId;
        }

        id = R.id.phoneTv;
        TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
        if (phoneTv == null) {
          break missingId;
        }

        id = R.id.photoIv;
        // findChildViewById is generic in its return type, so each assignment narrows without a
        // visible cast. A view with this ID but another class would fail here with a
        // ClassCastException rather than return null.
        CircularImageView photoIv = ViewBindings.findChildViewById(rootView, id);
        if (photoIv == null) {
          break missingId;
        }

        id = R.id.photoTv;
        TextView photoTv = ViewBindings.findChildViewById(rootView, id);
        if (photoTv == null) {
          break missingId;
        }

        id = R.id.policyBt;
        View policyBt = ViewBindings.findChildViewById(rootView, id);
        if (policyBt == null) {
          break missingId;
        }
        SettingItemLayoutBinding binding_policyBt = SettingItemLayoutBinding.bind(policyBt);

        id = R.id.privacySwitch;
        SwitchCompat privacySwitch = ViewBindings.findChildViewById(rootView, id);
        if (privacySwitch == null) {
          break missingId;
        }

        id = R.id.profileBt;
        ImageView profileBt = ViewBindings.findChildViewById(rootView, id);
        if (profileBt == null) {
          break missingId;
        }

        id = R.id.referBt;
        View referBt = ViewBindings.findChildViewById(rootView, id);
        if (referBt == null) {
          break missingId;
        }
        SettingItemLayoutBinding binding_referBt = SettingItemLayoutBinding.bind(referBt);

        id = R.id.referLeaderBord;
        View referLeaderBord = ViewBindings.findChildViewById(rootView, id);
        if (referLeaderBord == null) {
          break missingId;
        }
        SettingItemLayoutBinding binding_referLeaderBord = SettingItemLayoutBinding.bind(referLeaderBord);

        id = R.id.referralsCountTv;
        TextView referralsCountTv = ViewBindings.findChildViewById(rootView, id);
        if (referralsCountTv == null) {
          break missingId;
        }

        id = R.id.referrals_icon;
        ImageView referralsIcon = ViewBindings.findChildViewById(rootView, id);
        if (referralsIcon == null) {
          break missingId;
        }

        id = R.id.referralsLayout;
        LinearLayout referralsLayout = ViewBindings.findChildViewById(rootView, id);
        if (referralsLayout == null) {
          break missingId;
        }

        id = R.id.statisticsBt;
        View statisticsBt = ViewBindings.findChildViewById(rootView, id);
        if (statisticsBt == null) {
          break missingId;
        }
        SettingItemLayoutBinding binding_statisticsBt = SettingItemLayoutBinding.bind(statisticsBt);

        id = R.id.termsBt;
        View termsBt = ViewBindings.findChildViewById(rootView, id);
        if (termsBt == null) {
          break missingId;
        }
        SettingItemLayoutBinding binding_termsBt = SettingItemLayoutBinding.bind(termsBt);

        id = R.id.weeklyLeaderBoard;
        View weeklyLeaderBoard = ViewBindings.findChildViewById(rootView, id);
        if (weeklyLeaderBoard == null) {
          break missingId;
        }
        SettingItemLayoutBinding binding_weeklyLeaderBoard = SettingItemLayoutBinding.bind(weeklyLeaderBoard);

        id = R.id.winningsAmountTv;
        TextView winningsAmountTv = ViewBindings.findChildViewById(rootView, id);
        if (winningsAmountTv == null) {
          break missingId;
        }

        id = R.id.winnings_icon;
        ImageView winningsIcon = ViewBindings.findChildViewById(rootView, id);
        if (winningsIcon == null) {
          break missingId;
        }

        id = R.id.winningsLayout;
        LinearLayout winningsLayout = ViewBindings.findChildViewById(rootView, id);
        if (winningsLayout == null) {
          break missingId;
        }

        id = R.id.withdrawBt;
        LinearLayout withdrawBt = ViewBindings.findChildViewById(rootView, id);
        if (withdrawBt == null) {
          break missingId;
        }

        id = R.id.withdrawHistory;
        View withdrawHistory = ViewBindings.findChildViewById(rootView, id);
        if (withdrawHistory == null) {
          break missingId;
        }
        SettingItemLayoutBinding binding_withdrawHistory = SettingItemLayoutBinding.bind(withdrawHistory);

        id = R.id.withdrawTv;
        TextView withdrawTv = ViewBindings.findChildViewById(rootView, id);
        if (withdrawTv == null) {
          break missingId;
        }

        // Reached only when every lookup succeeded. These arguments mirror the constructor's
        // parameter order, with the wrapped binding_ objects passed in place of the raw include
        // views.
        return new FragmentSettingBinding((NestedScrollView) rootView, binding_aboutBt, balanceTv,
            bonusLyt, bonusTv, depositBt, depositTv, emailTv, binding_faqBt, binding_helpBt,
            binding_historyBt, binding_historyFine, binding_leaderboardBt, logoutBt, matchesCountTv,
            matchesIcon, matchesLayout, nameTv, phoneTv, photoIv, photoTv, binding_policyBt,
            privacySwitch, profileBt, binding_referBt, binding_referLeaderBord, referralsCountTv,
            referralsIcon, referralsLayout, binding_statisticsBt, binding_termsBt,
            binding_weeklyLeaderBoard, winningsAmountTv, winningsIcon, winningsLayout, withdrawBt,
            binding_withdrawHistory, withdrawTv);
      }
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.priderel.ludobank:id/balanceTv, which identifies the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly filled binding and the method keeps its @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
