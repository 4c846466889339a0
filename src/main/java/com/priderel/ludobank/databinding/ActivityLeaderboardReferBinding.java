/*
 * Wraps the inflated activity_leaderboard_refer layout, whose root is a RelativeLayout, and
 * exposes the headerLi row, the noDataTv label, pName, pPosition, pWinning, a RecyclerView and a
 * toolbar as typed final fields. The inflate overloads create the view tree and defer to bind,
 * which resolves all seven children by id in a fixed order. An instance is returned only when each
 * lookup succeeds; the first missing view raises an exception naming it.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.ludobank.R;

public final class ActivityLeaderboardReferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout headerLi;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final TextView pName;

  @NonNull
  public final TextView pPosition;

  @NonNull
  public final TextView pWinning;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLeaderboardReferBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headerLi, @NonNull TextView noDataTv, @NonNull TextView pName,
      @NonNull TextView pPosition, @NonNull TextView pWinning, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.headerLi = headerLi;
    this.noDataTv = noDataTv;
    this.pName = pName;
    this.pPosition = pPosition;
    this.pWinning = pWinning;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaderboardReferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderboardReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a supplied parent only supplies layout params, and
    // attachToParent is handled by the following addView.
    View root = inflater.inflate(R.layout.activity_leaderboard_refer, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderboardReferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run headerLi first and toolbar last; if noDataTv and recyclerView are both missing,
    // the exception reports noDataTv.
    missingId: {
      id = R.id.headerLi;
      LinearLayout headerLi = ViewBindings.findChildViewById(rootView, id);
      if (headerLi == null) {
        break missingId;
      }

      id = R.id.noDataTv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.pName;
      TextView pName = ViewBindings.findChildViewById(rootView, id);
      if (pName == null) {
        break missingId;
      }

      id = R.id.pPosition;
      TextView pPosition = ViewBindings.findChildViewById(rootView, id);
      if (pPosition == null) {
        break missingId;
      }

      id = R.id.pWinning;
      TextView pWinning = ViewBindings.findChildViewById(rootView, id);
      if (pWinning == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; otherwise this cast throws a ClassCastException.
      return new ActivityLeaderboardReferBinding((RelativeLayout) rootView, headerLi, noDataTv,
          pName, pPosition, pWinning, recyclerView, toolbar);
    }
    // Only a break reaches this line, so id holds the first view id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
