/*
 * Holds the four required views of the top bar: the toolbar, the balance container and its text,
 * and the notification frame. Both inflate overloads end in bind. bind checks the children in a
 * fixed order and throws an exception naming the first missing id, so a binding never holds a null
 * view. getRoot returns the root cast to LinearLayout.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.ludobank.R;

/**
 * Binding for R.layout.toolbar_onlinegame, the game hubs' top bar: toolbar, balance and notifications.
 */
public final class ToolbarOnlinegameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout balanceContainer;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final FrameLayout notificationFl;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarOnlinegameBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout balanceContainer, @NonNull TextView balanceText, @NonNull FrameLayout notificationFl, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.balanceContainer = balanceContainer;
    this.balanceText = balanceText;
    this.notificationFl = notificationFl;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarOnlinegameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarOnlinegameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when requested, attaching is done by addView, after
    // which bind runs on the same root.
    View root = inflater.inflate(R.layout.toolbar_onlinegame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarOnlinegameBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order balanceContainer, balance_text, notificationFl, toolbar. A
    // break leaves id set to the failed one, whose resource name goes into the exception message.
    missingId: {
      id = R.id.balanceContainer;
      LinearLayout balanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceContainer == null) {
        break missingId;
      }

      // The field balanceText is bound from the id balance_text, while the other fields share
      // their ids' names.
      id = R.id.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.notificationFl;
      FrameLayout notificationFl = ViewBindings.findChildViewById(rootView, id);
      if (notificationFl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException.
      return new ToolbarOnlinegameBinding((LinearLayout) rootView, balanceContainer, balanceText, notificationFl, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
