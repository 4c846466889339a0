/*
 * Wraps the fragment_tournament_completed layout, whose FrameLayout root must contain a
 * RecyclerView with ID completedRecyclerView. inflate() inflates the layout and hands the root to
 * bind(). bind() either returns a binding holding that RecyclerView or throws naming the missing
 * ID, so no binding ever holds a null view.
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

public final class FragmentTournamentCompletedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView completedRecyclerView;

  private FragmentTournamentCompletedBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView completedRecyclerView) {
    this.rootView = rootView;
    this.completedRecyclerView = completedRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. Attaching happens through addView() only when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tournament_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTournamentCompletedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its ID ends up in the exception.
    int id;
    missingId: {
      id = R.id.completedRecyclerView;
      // A view with this ID that is not a RecyclerView fails with a ClassCastException at this
      // assignment, not with the missing-ID message.
      RecyclerView completedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (completedRecyclerView == null) {
        break missingId;
      }

      return new FragmentTournamentCompletedBinding((FrameLayout) rootView, completedRecyclerView);
    }
    // With a single lookup, id here is always R.id.completedRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
