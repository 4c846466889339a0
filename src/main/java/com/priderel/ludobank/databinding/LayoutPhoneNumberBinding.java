/*
 * Holds typed references to the views of the layout_phone_number layout, whose root is a
 * LinearLayout. The tree contains a CountryCodePicker, two EditText fields with two
 * TextInputLayouts, a CardView, and several TextViews and ImageViews. The inflate overloads create
 * the view tree and pass it to bind, while bind alone can wrap a tree inflated elsewhere. bind
 * resolves fourteen children by id in a fixed order, then calls the private constructor. A missing
 * child stops bind with a NullPointerException naming its id.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.priderel.ludobank.R;

public final class LayoutPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind casts rootView into this field, so bottomSheetNumber and
   * getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayout bottomSheetNumber;

  @NonNull
  public final LinearLayout cardSubmitNumber;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final CardView cvApplyCouponSocial;

  @NonNull
  public final EditText editTextMobile;

  @NonNull
  public final EditText etCouponSocial;

  /**
   * Typed as TextView, as is imgRemoveCouponSocial, so only TextView methods are available through
   * these fields.
   */
  @NonNull
  public final TextView imgCc;

  @NonNull
  public final ImageView imgCheckSocial;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView imgRemoveCouponSocial;

  @NonNull
  public final TextView promoAppliedTextSocial;

  @NonNull
  public final TextInputLayout textCouponSocial;

  @NonNull
  public final TextInputLayout textInputMobile;

  @NonNull
  public final TextView txtApplySocial;

  @NonNull
  public final TextView txtSubmitForVerification;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null. It assigns
   * the fields and does nothing else.
   */
  private LayoutPhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetNumber, @NonNull LinearLayout cardSubmitNumber,
      @NonNull CountryCodePicker countryCodePicker, @NonNull CardView cvApplyCouponSocial,
      @NonNull EditText editTextMobile, @NonNull EditText etCouponSocial, @NonNull TextView imgCc,
      @NonNull ImageView imgCheckSocial, @NonNull ImageView imgClose,
      @NonNull TextView imgRemoveCouponSocial, @NonNull TextView promoAppliedTextSocial,
      @NonNull TextInputLayout textCouponSocial, @NonNull TextInputLayout textInputMobile,
      @NonNull TextView txtApplySocial, @NonNull TextView txtSubmitForVerification) {
    this.rootView = rootView;
    this.bottomSheetNumber = bottomSheetNumber;
    this.cardSubmitNumber = cardSubmitNumber;
    this.countryCodePicker = countryCodePicker;
    this.cvApplyCouponSocial = cvApplyCouponSocial;
    this.editTextMobile = editTextMobile;
    this.etCouponSocial = etCouponSocial;
    this.imgCc = imgCc;
    this.imgCheckSocial = imgCheckSocial;
    this.imgClose = imgClose;
    this.imgRemoveCouponSocial = imgRemoveCouponSocial;
    this.promoAppliedTextSocial = promoAppliedTextSocial;
    this.textCouponSocial = textCouponSocial;
    this.textInputMobile = textInputMobile;
    this.txtApplySocial = txtApplySocial;
    this.txtSubmitForVerification = txtSubmitForVerification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the call returns the inflated LinearLayout rather than parent, which is the
    // tree bind must search. Attachment, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.layout_phone_number, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhoneNumberBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // The labeled block can only be left by return or by break. Every break follows an assignment
    // to id, so id is always set when the code after the block reads it.
    missingId: {
      // This cast happens before any lookup, so a root of another type fails at once with a
      // ClassCastException. id is still unassigned here, which is allowed because nothing reads it
      // unless a later break occurs.
      LinearLayout bottomSheetNumber = (LinearLayout) rootView;

      id = R.id.card_submit_number;
      LinearLayout cardSubmitNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardSubmitNumber == null) {
        break missingId;
      }

      // R.id.countryCodePicker is the same int constant used by the sign-in layout. Within this
      // tree the lookup returns the first descendant carrying it.
      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.cv_apply_coupon_social;
      CardView cvApplyCouponSocial = ViewBindings.findChildViewById(rootView, id);
      if (cvApplyCouponSocial == null) {
        break missingId;
      }

      id = R.id.editTextMobile;
      EditText editTextMobile = ViewBindings.findChildViewById(rootView, id);
      if (editTextMobile == null) {
        break missingId;
      }

      id = R.id.et_coupon_social;
      EditText etCouponSocial = ViewBindings.findChildViewById(rootView, id);
      if (etCouponSocial == null) {
        break missingId;
      }

      id = R.id.img_cc;
      TextView imgCc = ViewBindings.findChildViewById(rootView, id);
      if (imgCc == null) {
        break missingId;
      }

      id = R.id.img_check_social;
      ImageView imgCheckSocial = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckSocial == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_remove_coupon_social;
      TextView imgRemoveCouponSocial = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveCouponSocial == null) {
        break missingId;
      }

      id = R.id.promo_applied_text_social;
      TextView promoAppliedTextSocial = ViewBindings.findChildViewById(rootView, id);
      if (promoAppliedTextSocial == null) {
        break missingId;
      }

      id = R.id.textCouponSocial;
      TextInputLayout textCouponSocial = ViewBindings.findChildViewById(rootView, id);
      if (textCouponSocial == null) {
        break missingId;
      }

      id = R.id.textInputMobile;
      TextInputLayout textInputMobile = ViewBindings.findChildViewById(rootView, id);
      if (textInputMobile == null) {
        break missingId;
      }

      id = R.id.txt_apply_social;
      TextView txtApplySocial = ViewBindings.findChildViewById(rootView, id);
      if (txtApplySocial == null) {
        break missingId;
      }

      id = R.id.txt_submit_for_verification;
      TextView txtSubmitForVerification = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmitForVerification == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root fills both the rootView and
      // bottomSheetNumber slots.
      return new LayoutPhoneNumberBinding((LinearLayout) rootView, bottomSheetNumber,
          cardSubmitNumber, countryCodePicker, cvApplyCouponSocial, editTextMobile, etCouponSocial,
          imgCc, imgCheckSocial, imgClose, imgRemoveCouponSocial, promoAppliedTextSocial,
          textCouponSocial, textInputMobile, txtApplySocial, txtSubmitForVerification);
    }
    // getResourceName turns the last id tried into its readable name, so the exception points at
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
