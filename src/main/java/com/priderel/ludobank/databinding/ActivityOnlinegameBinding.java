/*
 * Inflates the activity_onlinegame layout and binds six children under a RelativeLayout root; one
 * of them is an included layout wrapped in its own binding. inflate builds the tree and calls
 * bind. bind resolves the five plain views, then finds the included root and passes it to
 * ToolbarOnlinegameBinding.bind before building this object. A failure at any lookup throws
 * instead of returning.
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

public final class ActivityOnlinegameBinding implements ViewBinding {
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

  /**
   * This is a nested binding, not a View; the included layout's children are reached through its
   * own fields.
   */
  @NonNull
  public final ToolbarOnlinegameBinding toolbarOnlinegame;

  private ActivityOnlinegameBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomActionBar, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout homeButton, @NonNull LinearLayout howToPlayButton,
      @NonNull LinearLayout refreshButton, @NonNull ToolbarOnlinegameBinding toolbarOnlinegame) {
    this.rootView = rootView;
    this.bottomActionBar = bottomActionBar;
    this.fragmentContainer = fragmentContainer;
    this.homeButton = homeButton;
    this.howToPlayButton = howToPlayButton;
    this.refreshButton = refreshButton;
    this.toolbarOnlinegame = toolbarOnlinegame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlinegameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlinegameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the inflater returns the inflated root rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_onlinegame, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlinegameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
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

      id = R.id.toolbar_onlinegame;
      // Looked up as a plain View because only its presence is checked here; its children are
      // resolved by the nested bind.
      View toolbarOnlinegame = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOnlinegame == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so any exception thrown inside the nested bind propagates
      // straight out of this method.
      ToolbarOnlinegameBinding binding_toolbarOnlinegame = ToolbarOnlinegameBinding.bind(toolbarOnlinegame);

      // The constructor stores the nested binding, not the raw included view.
      return new ActivityOnlinegameBinding((RelativeLayout) rootView, bottomActionBar,
          fragmentContainer, homeButton, howToPlayButton, refreshButton, binding_toolbarOnlinegame);
    }
    // id still names the failed lookup: a missing refresh_button gives "Missing required view with
    // ID: com.priderel.ludobank:id/refresh_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
