/*
 * Builds a typed holder for the referrals screen: a LinearLayout root plus 11 child views covering
 * a list, an empty-state area, a toolbar and several text fields. Every inflate overload ends in
 * bind, which finds each child by id in a fixed order. It constructs the binding only when all of
 * them exist and otherwise throws with the first missing id's resource name.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.ludobank.R;

public final class ActivityMyReferralsBinding implements ViewBinding {
  /**
   * Top-level LinearLayout returned by getRoot; the public fields are views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view here is required by bind, so a constructed instance never holds a null view.
   */
  @NonNull
  public final TextView earnings;

  @NonNull
  public final LinearLayout noRefersLL;

  @NonNull
  public final TextView noRefersText;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as NestedScrollView even though its id ends in LL; bind looks it up as that type.
   */
  @NonNull
  public final NestedScrollView referralLL;

  @NonNull
  public final TextView referralsCount;

  @NonNull
  public final LinearLayout refersListLL;

  @NonNull
  public final TextView srNo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalAmountWon;

  /**
   * Only bind calls this, after all 11 lookups succeed; it stores the references without further
   * checks.
   */
  private ActivityMyReferralsBinding(@NonNull LinearLayout rootView, @NonNull TextView earnings,
      @NonNull LinearLayout noRefersLL, @NonNull TextView noRefersText,
      @NonNull TextView playerName, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView referralLL, @NonNull TextView referralsCount,
      @NonNull LinearLayout refersListLL, @NonNull TextView srNo, @NonNull Toolbar toolbar,
      @NonNull TextView totalAmountWon) {
    this.rootView = rootView;
    this.earnings = earnings;
    this.noRefersLL = noRefersLL;
    this.noRefersText = noRefersText;
    this.playerName = playerName;
    this.recyclerView = recyclerView;
    this.referralLL = referralLL;
    this.referralsCount = referralsCount;
    this.refersListLL = refersListLL;
    this.srNo = srNo;
    this.toolbar = toolbar;
    this.totalAmountWon = totalAmountWon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyReferralsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach so the root can be added explicitly; attachToParent true
   * needs a non-null parent because addView is called on it.
   */
  @NonNull
  public static ActivityMyReferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_referrals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root; any other root type makes the final cast
   * throw ClassCastException.
   */
  @NonNull
  public static ActivityMyReferralsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Check order matters for the message: if both noRefersLL and toolbar are missing, noRefersLL
    // is reported since it is looked up earlier.
    missingId: {
      id = R.id.earnings;
      TextView earnings = ViewBindings.findChildViewById(rootView, id);
      if (earnings == null) {
        break missingId;
      }

      id = R.id.noRefersLL;
      LinearLayout noRefersLL = ViewBindings.findChildViewById(rootView, id);
      if (noRefersLL == null) {
        break missingId;
      }

      id = R.id.noRefersText;
      TextView noRefersText = ViewBindings.findChildViewById(rootView, id);
      if (noRefersText == null) {
        break missingId;
      }

      id = R.id.playerName;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.referralLL;
      NestedScrollView referralLL = ViewBindings.findChildViewById(rootView, id);
      if (referralLL == null) {
        break missingId;
      }

      id = R.id.referralsCount;
      TextView referralsCount = ViewBindings.findChildViewById(rootView, id);
      if (referralsCount == null) {
        break missingId;
      }

      id = R.id.refersListLL;
      LinearLayout refersListLL = ViewBindings.findChildViewById(rootView, id);
      if (refersListLL == null) {
        break missingId;
      }

      id = R.id.srNo;
      TextView srNo = ViewBindings.findChildViewById(rootView, id);
      if (srNo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalAmountWon;
      TextView totalAmountWon = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountWon == null) {
        break missingId;
      }

      // Runs only once every lookup has returned a view.
      return new ActivityMyReferralsBinding((LinearLayout) rootView, earnings, noRefersLL,
          noRefersText, playerName, recyclerView, referralLL, referralsCount, refersListLL, srNo,
          toolbar, totalAmountWon);
    }
    // getResourceName gives the full package:type/entry name of the id that broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
