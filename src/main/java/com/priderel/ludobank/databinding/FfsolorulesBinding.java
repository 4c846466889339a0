/*
 * Binds the ffsolorules layout, a LinearLayout root, to five required children: a content
 * container, a progress bar, a WebView for rules, a Toolbar and a YouTubePlayerView from the
 * androidyoutubeplayer library. inflate inflates the layout and passes the root to bind, which
 * looks up each id in turn beneath the root. The first id found missing is named in a
 * NullPointerException; otherwise the binding exposes all five views. Setting up the WebView,
 * toolbar and player is left to callers.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.priderel.ludobank.R;

public final class FfsolorulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only a reference to the WebView is held here; settings and page loading are done by whoever
   * uses the binding.
   */
  @NonNull
  public final WebView rulesWebView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * YouTubePlayerView comes from the androidyoutubeplayer library; the layout must declare that
   * exact class for this id or the field type will not match.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private FfsolorulesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull ProgressBar progressBar,
      @NonNull WebView rulesWebView, @NonNull Toolbar toolbar,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.progressBar = progressBar;
    this.rulesWebView = rulesWebView;
    this.toolbar = toolbar;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FfsolorulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfsolorulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the LinearLayout root, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.ffsolorules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FfsolorulesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Order is content_container, progressBar, rules_webView, toolbar, youtube_player_view; if
      // the WebView and toolbar are both absent, the message names rules_webView.
      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // This layout uses the id progressBar, not the progress_bar id of the installer and
      // match-list layouts; both map to a field named progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rules_webView;
      WebView rulesWebView = ViewBindings.findChildViewById(rootView, id);
      if (rulesWebView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FfsolorulesBinding((LinearLayout) rootView, contentContainer, progressBar,
          rulesWebView, toolbar, youtubePlayerView);
    }
    // Resolves whichever of the five ids failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
