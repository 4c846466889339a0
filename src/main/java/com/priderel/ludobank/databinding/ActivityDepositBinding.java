/*
 * Holds the ten child views of the activity_deposit layout under a RelativeLayout root: a
 * TextInputEditText, a RadioGroup with three RadioButtons, four TextViews, a Button and a Toolbar.
 * inflate builds the tree and delegates to bind. bind locates each child by id and throws on the
 * first one that is missing. Otherwise it passes all ten to the private constructor, so every
 * public field is set once and never null.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.priderel.ludobank.R;

/**
 * Deposit screen
 */
public final class ActivityDepositBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertTv;

  /**
   * findChildViewById casts to whatever type it is assigned to. The layout must therefore hold a
   * TextInputEditText, or a subclass of it, at this id, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextInputEditText amountEt;

  @NonNull
  public final RadioButton flutterWaveRb;

  @NonNull
  public final TextView noteTv;

  @NonNull
  public final RadioButton payTmRb;

  @NonNull
  public final RadioButton payuRb;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final Button submitBt;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDepositBinding(@NonNull RelativeLayout rootView, @NonNull TextView alertTv,
      @NonNull TextInputEditText amountEt, @NonNull RadioButton flutterWaveRb,
      @NonNull TextView noteTv, @NonNull RadioButton payTmRb, @NonNull RadioButton payuRb,
      @NonNull RadioGroup radioGroup, @NonNull TextView signTv, @NonNull Button submitBt,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.alertTv = alertTv;
    this.amountEt = amountEt;
    this.flutterWaveRb = flutterWaveRb;
    this.noteTv = noteTv;
    this.payTmRb = payTmRb;
    this.payuRb = payuRb;
    this.radioGroup = radioGroup;
    this.signTv = signTv;
    this.submitBt = submitBt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, and that order decides what is reported. If both noteTv and
    // submitBt are missing, the break happens at noteTv, and submitBt is never checked.
    missingId: {
      id = R.id.alertTv;
      TextView alertTv = ViewBindings.findChildViewById(rootView, id);
      if (alertTv == null) {
        break missingId;
      }

      id = R.id.amountEt;
      TextInputEditText amountEt = ViewBindings.findChildViewById(rootView, id);
      if (amountEt == null) {
        break missingId;
      }

      id = R.id.flutterWaveRb;
      // Each RadioButton is looked up from rootView rather than through radioGroup. The binding
      // therefore neither requires nor checks that the buttons sit inside the group.
      RadioButton flutterWaveRb = ViewBindings.findChildViewById(rootView, id);
      if (flutterWaveRb == null) {
        break missingId;
      }

      id = R.id.noteTv;
      TextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.payTmRb;
      RadioButton payTmRb = ViewBindings.findChildViewById(rootView, id);
      if (payTmRb == null) {
        break missingId;
      }

      id = R.id.payuRb;
      RadioButton payuRb = ViewBindings.findChildViewById(rootView, id);
      if (payuRb == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.signTv;
      TextView signTv = ViewBindings.findChildViewById(rootView, id);
      if (signTv == null) {
        break missingId;
      }

      id = R.id.submitBt;
      Button submitBt = ViewBindings.findChildViewById(rootView, id);
      if (submitBt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a different root type throws
      // ClassCastException.
      return new ActivityDepositBinding((RelativeLayout) rootView, alertTv, amountEt, flutterWaveRb,
          noteTv, payTmRb, payuRb, radioGroup, signTv, submitBt, toolbar);
    }
    // Converts the id left by the break into its full resource name, so the NullPointerException
    // message names exactly one missing view, the first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
