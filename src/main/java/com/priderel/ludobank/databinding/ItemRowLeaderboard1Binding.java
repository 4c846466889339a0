/*
 * Binds the item_row_leaderboard1 layout, a CardView row with position, name and prize texts, to
 * typed fields. inflate builds the layout and passes its root to bind. bind finds the three
 * children by id and either returns a binding with all fields set or throws, naming the first
 * missing one.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.ludobank.R;

public final class ItemRowLeaderboard1Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView posTv;

  @NonNull
  public final TextView prizeTv;

  /**
   * Private, so instances come only from bind, with all three views found.
   */
  private ItemRowLeaderboard1Binding(@NonNull CardView rootView, @NonNull TextView nameTv,
      @NonNull TextView posTv, @NonNull TextView prizeTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.posTv = posTv;
    this.prizeTv = prizeTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowLeaderboard1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowLeaderboard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; a true attachToParent adds the root in the branch below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_row_leaderboard1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowLeaderboard1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order is nameTv, posTv, prizeTv; if nameTv is missing, the later two are never searched.
    missingId: {
      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.posTv;
      TextView posTv = ViewBindings.findChildViewById(rootView, id);
      if (posTv == null) {
        break missingId;
      }

      id = R.id.prizeTv;
      TextView prizeTv = ViewBindings.findChildViewById(rootView, id);
      if (prizeTv == null) {
        break missingId;
      }

      // Requires a CardView root; otherwise this cast throws ClassCastException.
      return new ItemRowLeaderboard1Binding((CardView) rootView, nameTv, posTv, prizeTv);
    }
    // getResourceName turns the id into a readable name, such as com.priderel.ludobank:id/posTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
