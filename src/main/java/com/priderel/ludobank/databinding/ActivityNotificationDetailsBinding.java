/*
 * Binds a layout made of a single WebView that is also its root. bind checks the root for null,
 * casts it and stores it twice: as the root returned by getRoot and as the webView field. No id
 * lookups or missing-view errors are involved.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priderel.ludobank.R;

public final class ActivityNotificationDetailsBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  /**
   * Refers to the same WebView as rootView.
   */
  @NonNull
  public final WebView webView;

  private ActivityNotificationDetailsBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that, when attachToParent is true, it can be added to parent
    // explicitly; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_notification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationDetailsBinding bind(@NonNull View rootView) {
    // Rejects a null root up front with an exception naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is needed because the root is the WebView; passing a root of another type throws
    // ClassCastException here.
    WebView webView = (WebView) rootView;

    return new ActivityNotificationDetailsBinding((WebView) rootView, webView);
  }
}
