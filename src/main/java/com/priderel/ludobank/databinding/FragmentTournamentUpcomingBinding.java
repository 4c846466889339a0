/*
 * Wraps the fragment_tournament_upcoming layout: a FrameLayout root and a single required
 * RecyclerView exposed as upcomingRecyclerView. The inflate overloads produce a detached root and
 * pass it to bind, which is the only place an instance is created. A missing list makes bind throw
 * a NullPointerException carrying the resource name of its id.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.ludobank.R;

public final class FragmentTournamentUpcomingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView upcomingRecyclerView;

  private FragmentTournamentUpcomingBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView upcomingRecyclerView) {
    this.rootView = rootView;
    this.upcomingRecyclerView = upcomingRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives it and not parent. Attaching happens
    // afterwards and only when requested, which dereferences parent.
    View root = inflater.inflate(R.layout.fragment_tournament_upcoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTournamentUpcomingBinding bind(@NonNull View rootView) {
    int id = R.id.upcomingRecyclerView;
    RecyclerView upcomingRecyclerView = ViewBindings.findChildViewById(rootView, id);
    // getResourceName turns the numeric id into its resource name, so the message ends in
    // id/upcomingRecyclerView rather than a bare number.
    if (upcomingRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Only reached after the list was found, so the field is never null.
    return new FragmentTournamentUpcomingBinding((FrameLayout) rootView, upcomingRecyclerView);
  }
}
