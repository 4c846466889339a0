/*
 * Binds the item_ffsolo_participant layout, a ConstraintLayout root holding a divider and two text
 * views, to typed final fields. inflate builds the tree and hands it to bind, which looks up the
 * three views by id and throws NullPointerException naming the first one missing, so every
 * returned instance has all three fields set.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.ludobank.R;

public final class ItemFfsoloParticipantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvGameIdName;

  @NonNull
  public final TextView tvPosition;

  private ItemFfsoloParticipantBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView tvGameIdName, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvGameIdName = tvGameIdName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFfsoloParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFfsoloParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so the layout root comes back and is added to the
    // parent only when attachToParent asks, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ffsolo_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFfsoloParticipantBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    // Checks run divider, then tv_game_id_name, then tv_position; the first null breaks out with
    // its id still in id.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_game_id_name;
      TextView tvGameIdName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameIdName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ItemFfsoloParticipantBinding((ConstraintLayout) rootView, divider, tvGameIdName,
          tvPosition);
    }
    // getResourceName gives the full package:id/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
