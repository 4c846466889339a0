/*
 * Gives typed access to the views of the activity_referral layout: banner texts, icons inside card
 * containers, two tappable rows, numbered step labels, copy and share buttons, and a toolbar. The
 * inflate methods build the view tree and pass its root to bind. bind looks up twenty-one children
 * by id in a fixed order and throws at the first one it cannot find. When every lookup succeeds,
 * bind passes the views to the private constructor, whose fields then never change. The root is
 * exposed through getRoot.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.ludobank.R;

public final class ActivityReferralBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bannerSubtitle;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final ImageView chevronLeaderboard;

  @NonNull
  public final ImageView chevronMyReferrals;

  @NonNull
  public final Button copyButton;

  @NonNull
  public final ImageView giftIcon;

  /**
   * The four card containers and the four step labels are separate fields and separate ids; a
   * layout must define all eight for bind to succeed.
   */
  @NonNull
  public final CardView iconContainer1;

  @NonNull
  public final CardView iconContainer2;

  @NonNull
  public final CardView iconContainer3;

  @NonNull
  public final CardView iconContainer4;

  @NonNull
  public final ImageView iconLeaderboard;

  @NonNull
  public final ImageView iconMyReferrals;

  /**
   * This field and myReferralsButton are typed as RelativeLayout, not Button, so a layout that
   * makes either of them a Button fails the lookup with ClassCastException.
   */
  @NonNull
  public final RelativeLayout leaderboardButton;

  @NonNull
  public final RelativeLayout myReferralsButton;

  @NonNull
  public final TextView referTv;

  @NonNull
  public final Button shareBt;

  @NonNull
  public final TextView stepNumber1;

  @NonNull
  public final TextView stepNumber2;

  @NonNull
  public final TextView stepNumber3;

  @NonNull
  public final TextView stepNumber4;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances exist only through bind, which passes twenty-one children that it has
   * already checked are non-null.
   */
  private ActivityReferralBinding(@NonNull RelativeLayout rootView, @NonNull TextView bannerSubtitle,
      @NonNull TextView bannerTitle, @NonNull ImageView chevronLeaderboard,
      @NonNull ImageView chevronMyReferrals, @NonNull Button copyButton, @NonNull ImageView giftIcon,
      @NonNull CardView iconContainer1, @NonNull CardView iconContainer2,
      @NonNull CardView iconContainer3, @NonNull CardView iconContainer4,
      @NonNull ImageView iconLeaderboard, @NonNull ImageView iconMyReferrals,
      @NonNull RelativeLayout leaderboardButton, @NonNull RelativeLayout myReferralsButton,
      @NonNull TextView referTv, @NonNull Button shareBt, @NonNull TextView stepNumber1,
      @NonNull TextView stepNumber2, @NonNull TextView stepNumber3, @NonNull TextView stepNumber4,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bannerSubtitle = bannerSubtitle;
    this.bannerTitle = bannerTitle;
    this.chevronLeaderboard = chevronLeaderboard;
    this.chevronMyReferrals = chevronMyReferrals;
    this.copyButton = copyButton;
    this.giftIcon = giftIcon;
    this.iconContainer1 = iconContainer1;
    this.iconContainer2 = iconContainer2;
    this.iconContainer3 = iconContainer3;
    this.iconContainer4 = iconContainer4;
    this.iconLeaderboard = iconLeaderboard;
    this.iconMyReferrals = iconMyReferrals;
    this.leaderboardButton = leaderboardButton;
    this.myReferralsButton = myReferralsButton;
    this.referTv = referTv;
    this.shareBt = shareBt;
    this.stepNumber1 = stepNumber1;
    this.stepNumber2 = stepNumber2;
    this.stepNumber3 = stepNumber3;
    this.stepNumber4 = stepNumber4;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; parent is passed only for its layout params and is used in
    // addView below when attachToParent is true, so it must then be non-null.
    View root = inflater.inflate(R.layout.activity_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // On any break, control skips the constructor call and reaches the throw below with id set to
    // the failing lookup; because checks run top to bottom, only the earliest missing view in this
    // order is reported.
    missingId: {
      id = R.id.bannerSubtitle;
      TextView bannerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerSubtitle == null) {
        break missingId;
      }

      id = R.id.bannerTitle;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.chevronLeaderboard;
      ImageView chevronLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (chevronLeaderboard == null) {
        break missingId;
      }

      id = R.id.chevronMyReferrals;
      ImageView chevronMyReferrals = ViewBindings.findChildViewById(rootView, id);
      if (chevronMyReferrals == null) {
        break missingId;
      }

      id = R.id.copyButton;
      Button copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.giftIcon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.iconContainer1;
      // The lookup type comes from the variable, so an iconContainer1 id attached to a view that
      // is not a CardView throws ClassCastException here instead of the missing-view exception.
      CardView iconContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer1 == null) {
        break missingId;
      }

      id = R.id.iconContainer2;
      CardView iconContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer2 == null) {
        break missingId;
      }

      id = R.id.iconContainer3;
      CardView iconContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer3 == null) {
        break missingId;
      }

      id = R.id.iconContainer4;
      CardView iconContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer4 == null) {
        break missingId;
      }

      id = R.id.iconLeaderboard;
      ImageView iconLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (iconLeaderboard == null) {
        break missingId;
      }

      id = R.id.iconMyReferrals;
      ImageView iconMyReferrals = ViewBindings.findChildViewById(rootView, id);
      if (iconMyReferrals == null) {
        break missingId;
      }

      id = R.id.leaderboardButton;
      // This lookup finds a container by id in the same way as the individual widgets; nothing
      // here checks what the container holds.
      RelativeLayout leaderboardButton = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardButton == null) {
        break missingId;
      }

      id = R.id.myReferralsButton;
      RelativeLayout myReferralsButton = ViewBindings.findChildViewById(rootView, id);
      if (myReferralsButton == null) {
        break missingId;
      }

      id = R.id.referTv;
      TextView referTv = ViewBindings.findChildViewById(rootView, id);
      if (referTv == null) {
        break missingId;
      }

      id = R.id.shareBt;
      Button shareBt = ViewBindings.findChildViewById(rootView, id);
      if (shareBt == null) {
        break missingId;
      }

      id = R.id.stepNumber1;
      TextView stepNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (stepNumber1 == null) {
        break missingId;
      }

      id = R.id.stepNumber2;
      TextView stepNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (stepNumber2 == null) {
        break missingId;
      }

      id = R.id.stepNumber3;
      TextView stepNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (stepNumber3 == null) {
        break missingId;
      }

      id = R.id.stepNumber4;
      TextView stepNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (stepNumber4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The same id name appears in the profile binding, but each bind searches only the tree it
      // is given, so the two never clash.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a RelativeLayout.
      return new ActivityReferralBinding((RelativeLayout) rootView, bannerSubtitle, bannerTitle,
          chevronLeaderboard, chevronMyReferrals, copyButton, giftIcon, iconContainer1, iconContainer2,
          iconContainer3, iconContainer4, iconLeaderboard, iconMyReferrals, leaderboardButton,
          myReferralsButton, referTv, shareBt, stepNumber1, stepNumber2, stepNumber3, stepNumber4,
          toolbar);
    }
    // Resolves the numeric id to its package:type/entry name, for example
    // com.priderel.ludobank:id/shareBt when the shareBt lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown so that bind never returns an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
