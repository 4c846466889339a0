/*
 * Wraps the inflated activity_leader_board1 layout, whose root is a RelativeLayout, and exposes
 * the headerLi row, the noDataTv label, three text views, a RecyclerView and a toolbar as typed
 * final fields. Both inflate paths end in bind. bind looks up each of the seven children by id in
 * a fixed order and builds the object only when all are present; otherwise it throws naming the
 * first missing id. Fields are assigned once in the private constructor.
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

public final class ActivityLeaderBoard1Binding implements ViewBinding {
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

  private ActivityLeaderBoard1Binding(@NonNull RelativeLayout rootView,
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
  public static ActivityLeaderBoard1Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderBoard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted, so the parent only shapes the
    // root's layout params and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_leader_board1, parent, false);
    // With attachToParent true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderBoard1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order is headerLi, noDataTv, pName, pPosition, pWinning, recyclerView, toolbar; if
    // both pName and toolbar are missing, the error reports pName.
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

      // Fails with a ClassCastException if the root of the layout is not a RelativeLayout.
      return new ActivityLeaderBoard1Binding((RelativeLayout) rootView, headerLi, noDataTv, pName,
          pPosition, pWinning, recyclerView, toolbar);
    }
    // id is set just before each lookup, so here it names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
