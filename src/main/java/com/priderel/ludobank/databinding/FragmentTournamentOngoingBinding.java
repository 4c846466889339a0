/*
 * Binds the fragment_tournament_ongoing layout, whose FrameLayout root holds one required
 * RecyclerView. Either inflate overload inflates the layout detached and hands its root to bind,
 * which looks up the list and builds the instance. Binding fails with a NullPointerException when
 * the list is absent.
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

public final class FragmentTournamentOngoingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView ongoingRecyclerView;

  private FragmentTournamentOngoingBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView ongoingRecyclerView) {
    this.rootView = rootView;
    this.ongoingRecyclerView = ongoingRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentOngoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the layout root itself, which bind
    // casts. A true attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tournament_ongoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTournamentOngoingBinding bind(@NonNull View rootView) {
    int id = R.id.ongoingRecyclerView;
    RecyclerView ongoingRecyclerView = ViewBindings.findChildViewById(rootView, id);
    // With only one view no labelled block is needed. The exception is thrown right here, naming
    // the ongoingRecyclerView resource.
    if (ongoingRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the layout root is not a FrameLayout.
    return new FragmentTournamentOngoingBinding((FrameLayout) rootView, ongoingRecyclerView);
  }
}
