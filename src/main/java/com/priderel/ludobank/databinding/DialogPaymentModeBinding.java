/*
 * Binds the dialog_payment_mode layout, a CardView root, to eight required children: cancel and
 * continue buttons, a title text, two RelativeLayout containers, and three CheckedTextView rows
 * named paytmTv, payuTv and upiTv. inflate inflates the layout and passes its root to bind. bind
 * looks up the eight ids in a fixed order beneath the root and throws a NullPointerException
 * naming the first one that is absent. The binding keeps no selection state of its own; any
 * checked state lives in the CheckedTextView rows and is read or set by callers through these
 * fields.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.ludobank.R;

public final class DialogPaymentModeBinding implements ViewBinding {
  /**
   * Typed as CardView and exposed only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button cancelBt;

  @NonNull
  public final Button continueBt;

  /**
   * The two RelativeLayout containers are required too, so removing or renaming either id in the
   * layout makes bind throw just as a missing button would.
   */
  @NonNull
  public final RelativeLayout mainRL;

  /**
   * CheckedTextView keeps its own checked flag; this binding enforces no rule such as only one of
   * the three rows being checked.
   */
  @NonNull
  public final CheckedTextView paytmTv;

  @NonNull
  public final CheckedTextView payuTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topHeader1;

  @NonNull
  public final CheckedTextView upiTv;

  private DialogPaymentModeBinding(@NonNull CardView rootView, @NonNull Button cancelBt,
      @NonNull Button continueBt, @NonNull RelativeLayout mainRL, @NonNull CheckedTextView paytmTv,
      @NonNull CheckedTextView payuTv, @NonNull TextView titleTv,
      @NonNull RelativeLayout topHeader1, @NonNull CheckedTextView upiTv) {
    this.rootView = rootView;
    this.cancelBt = cancelBt;
    this.continueBt = continueBt;
    this.mainRL = mainRL;
    this.paytmTv = paytmTv;
    this.payuTv = payuTv;
    this.titleTv = titleTv;
    this.topHeader1 = topHeader1;
    this.upiTv = upiTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and has no parent-supplied layout params until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the returned view the CardView
    // root; inflating attached would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_payment_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentModeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run cancelBt, continueBt, mainRL, paytmTv, payuTv, titleTv, topHeader1, upiTv; if
      // payuTv and upiTv are both absent, the message names payuTv because it is reached first.
      id = R.id.cancelBt;
      Button cancelBt = ViewBindings.findChildViewById(rootView, id);
      if (cancelBt == null) {
        break missingId;
      }

      id = R.id.continueBt;
      Button continueBt = ViewBindings.findChildViewById(rootView, id);
      if (continueBt == null) {
        break missingId;
      }

      id = R.id.mainRL;
      RelativeLayout mainRL = ViewBindings.findChildViewById(rootView, id);
      if (mainRL == null) {
        break missingId;
      }

      id = R.id.paytmTv;
      CheckedTextView paytmTv = ViewBindings.findChildViewById(rootView, id);
      if (paytmTv == null) {
        break missingId;
      }

      id = R.id.payuTv;
      CheckedTextView payuTv = ViewBindings.findChildViewById(rootView, id);
      if (payuTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topHeader1;
      RelativeLayout topHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (topHeader1 == null) {
        break missingId;
      }

      id = R.id.upiTv;
      CheckedTextView upiTv = ViewBindings.findChildViewById(rootView, id);
      if (upiTv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CardView, even after all eight lookups
      // succeed.
      return new DialogPaymentModeBinding((CardView) rootView, cancelBt, continueBt, mainRL, paytmTv,
          payuTv, titleTv, topHeader1, upiTv);
    }
    // Converts the failing numeric id into a package:id/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
