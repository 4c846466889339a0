/*
 * Inflates the fragment_tournament_details layout, or wraps one already inflated, and exposes its
 * FrameLayout root plus seven child views as final fields. Both inflate overloads end in bind.
 * bind looks up each child by id and is the only caller of the private constructor, so every
 * instance has all fields set. A missing child stops binding with a NullPointerException naming
 * that id.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.ludobank.R;

public final class FragmentTournamentDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView matchesRecyclerView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView prizeRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvMatchesTitle;

  @NonNull
  public final TextView tvNoMatches;

  @NonNull
  public final TextView tvPrizesTitle;

  private FragmentTournamentDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView matchesRecyclerView, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView prizeRecyclerView, @NonNull ProgressBar progressBar,
      @NonNull TextView tvMatchesTitle, @NonNull TextView tvNoMatches,
      @NonNull TextView tvPrizesTitle) {
    this.rootView = rootView;
    this.matchesRecyclerView = matchesRecyclerView;
    this.nestedScrollView = nestedScrollView;
    this.prizeRecyclerView = prizeRecyclerView;
    this.progressBar = progressBar;
    this.tvMatchesTitle = tvMatchesTitle;
    this.tvNoMatches = tvNoMatches;
    this.tvPrizesTitle = tvPrizesTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout's own root rather than
    // parent, which bind needs for its cast. Attaching is then done by hand, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tournament_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTournamentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the constructor call. Control
    // falls through to the throw below with id still holding the view that was not found.
    missingId: {
      id = R.id.matchesRecyclerView;
      // findChildViewById searches the views under rootView and yields null when none has the id.
      RecyclerView matchesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (matchesRecyclerView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.prizeRecyclerView;
      RecyclerView prizeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (prizeRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvMatchesTitle;
      TextView tvMatchesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchesTitle == null) {
        break missingId;
      }

      id = R.id.tvNoMatches;
      TextView tvNoMatches = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMatches == null) {
        break missingId;
      }

      id = R.id.tvPrizesTitle;
      TextView tvPrizesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizesTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new FragmentTournamentDetailsBinding((FrameLayout) rootView, matchesRecyclerView,
          nestedScrollView, prizeRecyclerView, progressBar, tvMatchesTitle, tvNoMatches,
          tvPrizesTitle);
    }
    // Example: if tvNoMatches is absent, the first five lookups pass, id holds R.id.tvNoMatches,
    // and the message ends in the resource name id/tvNoMatches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
