/*
 * Binds a layout whose root is itself a RecyclerView, so no child lookup happens. bind checks for
 * null and casts the root. The same object is stored both as the root and as the recyclerView
 * field.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priderel.ludobank.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView, exposed under its id name for callers.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityNotificationBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the root is added to it directly
    // after inflating unattached.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Fails fast with a named exception when the root is null, rather than failing later at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so it is cast rather than searched for; a root that is not a
    // RecyclerView throws ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ActivityNotificationBinding((RecyclerView) rootView, recyclerView);
  }
}
