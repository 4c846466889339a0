/*
 * Maps the fragment_room_details layout onto nine typed fields: a refresh button, a close image,
 * two copy images, a content layout, a progress bar and three text views. inflate builds the view
 * tree from the layout resource and passes its root to bind. bind looks each view up in a fixed
 * order and stops at the first one absent. Only a binding with all nine views found is ever built,
 * so callers can use every field without null checks.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.ludobank.R;

public final class FragmentRoomDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnRefreshRoomDetails;

  @NonNull
  public final ImageView ivCloseRoomDialog;

  @NonNull
  public final ImageView ivCopyId;

  @NonNull
  public final ImageView ivCopyPassword;

  @NonNull
  public final LinearLayout roomDetailsContent;

  @NonNull
  public final ProgressBar roomDetailsProgress;

  @NonNull
  public final TextView tvMessageNoDetails;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomPassword;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * a non-null view.
   */
  private FragmentRoomDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnRefreshRoomDetails, @NonNull ImageView ivCloseRoomDialog,
      @NonNull ImageView ivCopyId, @NonNull ImageView ivCopyPassword,
      @NonNull LinearLayout roomDetailsContent, @NonNull ProgressBar roomDetailsProgress,
      @NonNull TextView tvMessageNoDetails, @NonNull TextView tvRoomId,
      @NonNull TextView tvRoomPassword) {
    this.rootView = rootView;
    this.btnRefreshRoomDetails = btnRefreshRoomDetails;
    this.ivCloseRoomDialog = ivCloseRoomDialog;
    this.ivCopyId = ivCopyId;
    this.ivCopyPassword = ivCopyPassword;
    this.roomDetailsContent = roomDetailsContent;
    this.roomDetailsProgress = roomDetailsProgress;
    this.tvMessageNoDetails = tvMessageNoDetails;
    this.tvRoomId = tvRoomId;
    this.tvRoomPassword = tvRoomPassword;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root detached and without parent layout params; use
    // the three-argument form when the root will sit in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always called with attach false, so it returns the layout's own root and not the
    // parent, while a non-null parent can still supply layout params for it.
    View root = inflater.inflate(R.layout.fragment_room_details, parent, false);
    if (attachToParent) {
      // The root is added by hand only when asked; a true flag with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both the refresh button and a text view
      // are absent, the error names the button, since the search stops at the first miss.
      id = R.id.btn_refresh_room_details;
      Button btnRefreshRoomDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshRoomDetails == null) {
        break missingId;
      }

      id = R.id.iv_close_room_dialog;
      ImageView ivCloseRoomDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseRoomDialog == null) {
        break missingId;
      }

      id = R.id.iv_copy_id;
      ImageView ivCopyId = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyId == null) {
        break missingId;
      }

      id = R.id.iv_copy_password;
      ImageView ivCopyPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyPassword == null) {
        break missingId;
      }

      id = R.id.room_details_content;
      LinearLayout roomDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailsContent == null) {
        break missingId;
      }

      id = R.id.room_details_progress;
      ProgressBar roomDetailsProgress = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailsProgress == null) {
        break missingId;
      }

      id = R.id.tv_message_no_details;
      TextView tvMessageNoDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNoDetails == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_room_password;
      TextView tvRoomPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomPassword == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; another root type throws
      // ClassCastException here, after all nine lookups have passed.
      return new FragmentRoomDetailsBinding((FrameLayout) rootView, btnRefreshRoomDetails,
          ivCloseRoomDialog, ivCopyId, ivCopyPassword, roomDetailsContent, roomDetailsProgress,
          tvMessageNoDetails, tvRoomId, tvRoomPassword);
    }
    // id still holds the id whose lookup failed, because each step assigns it before searching.
    // getResourceName turns it into the full package, type and entry name, so the message points
    // to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
