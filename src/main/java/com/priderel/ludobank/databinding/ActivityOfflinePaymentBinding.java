/*
 * Inflates the activity_offline_payment layout, whose root is a ScrollView, and binds nine of its
 * child views into typed public fields. The inflate overloads build the tree and pass it to bind.
 * bind resolves each ID in a fixed order and creates the object through the private constructor
 * only after all nine are found. A missing child becomes a NullPointerException naming that ID, so
 * a caller never holds a half-filled binding.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.priderel.ludobank.R;

public final class ActivityOfflinePaymentBinding implements ViewBinding {
  /**
   * This is cast from the view given to bind, so a root of another type makes bind throw
   * ClassCastException once the lookups succeed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView accountIdTv;

  @NonNull
  public final TextView accountNameTv;

  @NonNull
  public final TextInputEditText amountEt;

  /**
   * The field is typed WebView, so content is loaded into it rather than set as plain text.
   */
  @NonNull
  public final WebView descTv;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final Button submitBt;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextInputEditText transactionEt;

  @NonNull
  public final TextInputEditText uploadEt;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityOfflinePaymentBinding(@NonNull ScrollView rootView,
      @NonNull TextView accountIdTv, @NonNull TextView accountNameTv,
      @NonNull TextInputEditText amountEt, @NonNull WebView descTv, @NonNull TextView remarkTv,
      @NonNull Button submitBt, @NonNull TextView titleTv,
      @NonNull TextInputEditText transactionEt, @NonNull TextInputEditText uploadEt) {
    this.rootView = rootView;
    this.accountIdTv = accountIdTv;
    this.accountNameTv = accountNameTv;
    this.amountEt = amountEt;
    this.descTv = descTv;
    this.remarkTv = remarkTv;
    this.submitBt = submitBt;
    this.titleTv = titleTv;
    this.transactionEt = transactionEt;
    this.uploadEt = uploadEt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflinePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflinePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the root itself; any attaching the caller
    // asked for happens on the next lines.
    View root = inflater.inflate(R.layout.activity_offline_payment, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent combined with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflinePaymentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order, so when several views are missing, only the first one in this
    // order is named.
    missingId: {
      id = R.id.accountIdTv;
      TextView accountIdTv = ViewBindings.findChildViewById(rootView, id);
      if (accountIdTv == null) {
        break missingId;
      }

      id = R.id.accountNameTv;
      TextView accountNameTv = ViewBindings.findChildViewById(rootView, id);
      if (accountNameTv == null) {
        break missingId;
      }

      id = R.id.amountEt;
      TextInputEditText amountEt = ViewBindings.findChildViewById(rootView, id);
      if (amountEt == null) {
        break missingId;
      }

      id = R.id.descTv;
      WebView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.remarkTv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.submitBt;
      Button submitBt = ViewBindings.findChildViewById(rootView, id);
      if (submitBt == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.transactionEt;
      TextInputEditText transactionEt = ViewBindings.findChildViewById(rootView, id);
      if (transactionEt == null) {
        break missingId;
      }

      id = R.id.uploadEt;
      TextInputEditText uploadEt = ViewBindings.findChildViewById(rootView, id);
      if (uploadEt == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups returned non-null views; the ScrollView
      // cast happens here, after them.
      return new ActivityOfflinePaymentBinding((ScrollView) rootView, accountIdTv, accountNameTv,
          amountEt, descTv, remarkTv, submitBt, titleTv, transactionEt, uploadEt);
    }
    // Reports the first absent view, e.g. "Missing required view with ID:
    // com.priderel.ludobank:id/uploadEt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
