/*
 * Binds the header_tournament_details layout, a CardView root with one required TextView. The
 * inflate overloads inflate the layout detached and pass the root to bind. bind looks up
 * header_tournament_id_tv, exposes it as headerTournamentIdTv, and throws a NullPointerException
 * naming that id if it is absent.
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

public final class HeaderTournamentDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView headerTournamentIdTv;

  private HeaderTournamentDetailsBinding(@NonNull CardView rootView,
      @NonNull TextView headerTournamentIdTv) {
    this.rootView = rootView;
    this.headerTournamentIdTv = headerTournamentIdTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTournamentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTournamentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the CardView root that bind casts. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.header_tournament_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTournamentDetailsBinding bind(@NonNull View rootView) {
    // The resource id uses underscores while the field is its camel-case form, so renaming the id
    // in the layout changes both this line and the field.
    int id = R.id.header_tournament_id_tv;
    TextView headerTournamentIdTv = ViewBindings.findChildViewById(rootView, id);
    if (headerTournamentIdTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout root is not a CardView.
    return new HeaderTournamentDetailsBinding((CardView) rootView, headerTournamentIdTv);
  }
}
