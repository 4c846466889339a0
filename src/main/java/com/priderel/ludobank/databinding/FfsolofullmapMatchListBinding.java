/*
 * Binds the ffsolofullmap_match_list layout, a FrameLayout root with a progress bar, a
 * RecyclerView of matches and a no-matches text, all required. inflate inflates the layout and
 * hands the root to bind, which resolves the three ids beneath it. A missing id makes bind throw a
 * NullPointerException naming it; otherwise callers get a binding with the three views and the
 * root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.ludobank.R;

public final class FfsolofullmapMatchListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same field name appears in DialogAppInstallerBinding; each binding holds its own instance
   * from its own layout.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The binding only holds the RecyclerView; its adapter and layout manager are left for callers
   * to set.
   */
  @NonNull
  public final RecyclerView recyclerViewMatches;

  @NonNull
  public final TextView tvNoMatches;

  private FfsolofullmapMatchListBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewMatches,
      @NonNull TextView tvNoMatches) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerViewMatches = recyclerViewMatches;
    this.tvNoMatches = tvNoMatches;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FfsolofullmapMatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfsolofullmapMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only if attachToParent is true, so the returned
    // binding always wraps the layout root.
    View root = inflater.inflate(R.layout.ffsolofullmap_match_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FfsolofullmapMatchListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookup is scoped to rootView, so sharing the progress_bar id with the installer dialog
      // layout causes no clash between the two.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_matches;
      RecyclerView recyclerViewMatches = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMatches == null) {
        break missingId;
      }

      id = R.id.tv_no_matches;
      TextView tvNoMatches = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMatches == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new FfsolofullmapMatchListBinding((FrameLayout) rootView, progressBar,
          recyclerViewMatches, tvNoMatches);
    }
    // Produces the package:id/entry name of whichever of the three ids was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
