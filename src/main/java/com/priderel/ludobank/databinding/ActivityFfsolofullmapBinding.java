/*
 * Binds the activity_ffsolofullmap layout: a RelativeLayout root holding a FrameLayout, a
 * LinearLayout bar, four LinearLayouts named for home, how-to-play, refresh and rules, and an
 * included toolbar. bind resolves the six plain views by id, then looks up the toolbar's root view
 * and binds it through ToolbarOnlinegameBinding.bind. It stores that nested binding instead of a
 * raw view.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.ludobank.R;

public final class ActivityFfsolofullmapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomActionBar;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout homeButton;

  @NonNull
  public final LinearLayout howToPlayButton;

  @NonNull
  public final LinearLayout refreshButton;

  @NonNull
  public final LinearLayout rulesButton;

  /**
   * Unlike the other fields, this is a binding object. The toolbar's inner views are reached
   * through it, not through fields of this class.
   */
  @NonNull
  public final ToolbarOnlinegameBinding toolbarOnlinegame;

  private ActivityFfsolofullmapBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomActionBar, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout homeButton, @NonNull LinearLayout howToPlayButton,
      @NonNull LinearLayout refreshButton, @NonNull LinearLayout rulesButton,
      @NonNull ToolbarOnlinegameBinding toolbarOnlinegame) {
    this.rootView = rootView;
    this.bottomActionBar = bottomActionBar;
    this.fragmentContainer = fragmentContainer;
    this.homeButton = homeButton;
    this.howToPlayButton = howToPlayButton;
    this.refreshButton = refreshButton;
    this.rulesButton = rulesButton;
    this.toolbarOnlinegame = toolbarOnlinegame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFfsolofullmapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot into the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFfsolofullmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. With attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_ffsolofullmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFfsolofullmapBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the id of the first missing view for the
    // message below. The six plain views are all checked before the toolbar.
    missingId: {
      id = R.id.bottom_action_bar;
      LinearLayout bottomActionBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionBar == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.home_button;
      LinearLayout homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.how_to_play_button;
      LinearLayout howToPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (howToPlayButton == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      LinearLayout refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.rules_button;
      LinearLayout rulesButton = ViewBindings.findChildViewById(rootView, id);
      if (rulesButton == null) {
        break missingId;
      }

      id = R.id.toolbar_onlinegame;
      // Found as a plain View because only the root of the included layout is needed here. Its
      // children are resolved by the nested binding.
      View toolbarOnlinegame = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOnlinegame == null) {
        break missingId;
      }
      // The nested bind treats this view as its own root, so its lookups stay inside the toolbar
      // subtree. Any exception it throws propagates from this call, not through the missingId
      // path.
      ToolbarOnlinegameBinding binding_toolbarOnlinegame = ToolbarOnlinegameBinding.bind(toolbarOnlinegame);

      return new ActivityFfsolofullmapBinding((RelativeLayout) rootView, bottomActionBar,
          fragmentContainer, homeButton, howToPlayButton, refreshButton, rulesButton,
          binding_toolbarOnlinegame);
    }
    // Reached only when one of the seven direct lookups returns null. The resource name is then
    // appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
