/*
 * Wraps the inflated activity_leader_board layout, whose root is a RelativeLayout, giving typed
 * access to nine children: the headerLi row, the noDataTv label, three text views, a popup
 * ImageView, a RecyclerView, a toolbar and a WebView. Both inflate overloads produce the view tree
 * and pass it to bind. bind finds each child by id and constructs the binding only if every one
 * exists, throwing otherwise. All fields are final and set once by the private constructor.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.ludobank.R;

public final class ActivityLeaderBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout headerLi;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final TextView pName;

  @NonNull
  public final TextView pPosition;

  @NonNull
  public final TextView pWinning;

  @NonNull
  public final ImageView popupButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webview1;

  /**
   * Only bind calls this, after each lookup has returned a non-null view.
   */
  private ActivityLeaderBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headerLi, @NonNull TextView noDataTv, @NonNull TextView pName,
      @NonNull TextView pPosition, @NonNull TextView pWinning, @NonNull ImageView popupButton,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull WebView webview1) {
    this.rootView = rootView;
    this.headerLi = headerLi;
    this.noDataTv = noDataTv;
    this.pName = pName;
    this.pPosition = pPosition;
    this.pWinning = pWinning;
    this.popupButton = popupButton;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.webview1 = webview1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root's layout params are
    // left for whoever adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using parent, when present, only to create matching layout
    // params; attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_leader_board, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderBoardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Nine lookups run in a fixed order, and the first that yields null ends the block; with
    // popup_button and webview1 both absent, id holds popup_button.
    missingId: {
      id = R.id.headerLi;
      LinearLayout headerLi = ViewBindings.findChildViewById(rootView, id);
      if (headerLi == null) {
        break missingId;
      }

      id = R.id.noDataTv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.pName;
      TextView pName = ViewBindings.findChildViewById(rootView, id);
      if (pName == null) {
        break missingId;
      }

      id = R.id.pPosition;
      TextView pPosition = ViewBindings.findChildViewById(rootView, id);
      if (pPosition == null) {
        break missingId;
      }

      id = R.id.pWinning;
      TextView pWinning = ViewBindings.findChildViewById(rootView, id);
      if (pWinning == null) {
        break missingId;
      }

      id = R.id.popup_button;
      ImageView popupButton = ViewBindings.findChildViewById(rootView, id);
      if (popupButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview1;
      WebView webview1 = ViewBindings.findChildViewById(rootView, id);
      if (webview1 == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws a ClassCastException
      // instead of the missing-view error.
      return new ActivityLeaderBoardBinding((RelativeLayout) rootView, headerLi, noDataTv, pName,
          pPosition, pWinning, popupButton, recyclerView, toolbar, webview1);
    }
    // Turns the integer id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
