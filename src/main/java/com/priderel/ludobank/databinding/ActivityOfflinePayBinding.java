/*
 * Inflates the activity_offline_pay layout and collects thirteen of its child views into one
 * object, so callers use typed fields instead of repeated ID lookups. Both inflate overloads build
 * the view tree and hand it to bind. bind finds each child by its R.id and calls the private
 * constructor only after all of them are found, so every instance that exists has every field
 * filled. If a child is absent, bind stops at that lookup and throws rather than returning a
 * partial object. The binding keeps references to the live views and does not copy their state.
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

public final class ActivityOfflinePayBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout. A root of any other type therefore makes
   * bind throw ClassCastException, even after every lookup has passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountIdTv;

  @NonNull
  public final TextView alertTv;

  /**
   * This holds the live input view, so text read from it later is whatever the user has typed
   * since binding, not a snapshot taken at bind time.
   */
  @NonNull
  public final TextInputEditText amountEt;

  @NonNull
  public final RadioButton flutterWaveRb;

  @NonNull
  public final TextInputEditText nameEt;

  @NonNull
  public final TextView noteTv;

  @NonNull
  public final TextInputEditText numberEt;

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

  private ActivityOfflinePayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountIdTv, @NonNull TextView alertTv, @NonNull TextInputEditText amountEt,
      @NonNull RadioButton flutterWaveRb, @NonNull TextInputEditText nameEt,
      @NonNull TextView noteTv, @NonNull TextInputEditText numberEt, @NonNull RadioButton payTmRb,
      @NonNull RadioButton payuRb, @NonNull RadioGroup radioGroup, @NonNull TextView signTv,
      @NonNull Button submitBt, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.accountIdTv = accountIdTv;
    this.alertTv = alertTv;
    this.amountEt = amountEt;
    this.flutterWaveRb = flutterWaveRb;
    this.nameEt = nameEt;
    this.noteTv = noteTv;
    this.numberEt = numberEt;
    this.payTmRb = payTmRb;
    this.payuRb = payuRb;
    this.radioGroup = radioGroup;
    this.signTv = signTv;
    this.submitBt = submitBt;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root stored at construction, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityOfflinePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it; a
   * null parent then throws NullPointerException.
   */
  @NonNull
  public static ActivityOfflinePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the inflated root itself rather
    // than parent, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_offline_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so a freshly inflated tree gets the same missing-view check as one
    // bound directly.
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere as well, but rootView must contain every ID checked below
   * or the call throws.
   */
  @NonNull
  public static ActivityOfflinePayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path and skips the
    // constructor; control can never fall off the end, because the block's last statement returns.
    missingId: {
      id = R.id.accountIdTv;
      TextView accountIdTv = ViewBindings.findChildViewById(rootView, id);
      if (accountIdTv == null) {
        break missingId;
      }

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
      RadioButton flutterWaveRb = ViewBindings.findChildViewById(rootView, id);
      if (flutterWaveRb == null) {
        break missingId;
      }

      id = R.id.nameEt;
      TextInputEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.noteTv;
      TextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.numberEt;
      TextInputEditText numberEt = ViewBindings.findChildViewById(rootView, id);
      if (numberEt == null) {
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

      return new ActivityOfflinePayBinding((RelativeLayout) rootView, accountIdTv, alertTv,
          amountEt, flutterWaveRb, nameEt, noteTv, numberEt, payTmRb, payuRb, radioGroup, signTv,
          submitBt, toolbar);
    }
    // id still holds the failed lookup. A missing submitBt gives "Missing required view with ID:
    // com.priderel.ludobank:id/submitBt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
