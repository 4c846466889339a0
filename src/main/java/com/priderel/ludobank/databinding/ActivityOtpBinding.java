/*
 * Inflates the activity_otp layout and binds twenty-one of its child views, under a FrameLayout
 * root, into typed public fields. Six of them are OtpEditText boxes, each held in its own numbered
 * field. The rest are text views, layouts, an image view, an AppCompatButton and a plain View. The
 * inflate overloads create the tree and delegate to bind, which checks each ID in order and calls
 * the private constructor only when every one is found. A missing child ends bind with a
 * NullPointerException naming the first absent ID.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.ludobank.R;
import com.priderel.ludobank.view.OtpEditText;

public final class ActivityOtpBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout, so the layout root must be a FrameLayout or bind
   * throws ClassCastException after the lookups pass.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so without a cast only View methods such as visibility or background
   * changes are available on it.
   */
  @NonNull
  public final View blurOverlay;

  @NonNull
  public final TextView btnSms;

  @NonNull
  public final TextView btnSms2;

  @NonNull
  public final AppCompatButton btnVerify;

  /**
   * This is typed LinearLayout rather than a button class, so callers set its click handling on
   * the layout itself.
   */
  @NonNull
  public final LinearLayout btnWhatsapp;

  @NonNull
  public final LinearLayout codeSentToLayout;

  @NonNull
  public final ImageView ivDeliveryIcon;

  /**
   * otpEditText1 to otpEditText6 map in order to IDs otp_edit_text1 to otp_edit_text6. They are
   * six separate fields rather than an array, so code that walks the boxes must name each one.
   */
  @NonNull
  public final OtpEditText otpEditText1;

  @NonNull
  public final OtpEditText otpEditText2;

  @NonNull
  public final OtpEditText otpEditText3;

  @NonNull
  public final OtpEditText otpEditText4;

  @NonNull
  public final OtpEditText otpEditText5;

  @NonNull
  public final OtpEditText otpEditText6;

  /**
   * otpLayout is looked up on its own, separately from the six boxes, and the binding does not
   * record which views sit inside it.
   */
  @NonNull
  public final LinearLayout otpLayout;

  @NonNull
  public final LinearLayout resendLayout;

  @NonNull
  public final TextView tvBackToLogin;

  @NonNull
  public final TextView tvCodeSentTo;

  @NonNull
  public final TextView tvInfoText;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvWhatsappButtonText;

  /**
   * Only bind calls this. It passes 22 views in field order, root first, each already checked for
   * null.
   */
  private ActivityOtpBinding(@NonNull FrameLayout rootView, @NonNull View blurOverlay,
      @NonNull TextView btnSms, @NonNull TextView btnSms2, @NonNull AppCompatButton btnVerify,
      @NonNull LinearLayout btnWhatsapp, @NonNull LinearLayout codeSentToLayout,
      @NonNull ImageView ivDeliveryIcon, @NonNull OtpEditText otpEditText1,
      @NonNull OtpEditText otpEditText2, @NonNull OtpEditText otpEditText3,
      @NonNull OtpEditText otpEditText4, @NonNull OtpEditText otpEditText5,
      @NonNull OtpEditText otpEditText6, @NonNull LinearLayout otpLayout,
      @NonNull LinearLayout resendLayout, @NonNull TextView tvBackToLogin,
      @NonNull TextView tvCodeSentTo, @NonNull TextView tvInfoText, @NonNull TextView tvResend,
      @NonNull TextView tvTimer, @NonNull TextView tvWhatsappButtonText) {
    this.rootView = rootView;
    this.blurOverlay = blurOverlay;
    this.btnSms = btnSms;
    this.btnSms2 = btnSms2;
    this.btnVerify = btnVerify;
    this.btnWhatsapp = btnWhatsapp;
    this.codeSentToLayout = codeSentToLayout;
    this.ivDeliveryIcon = ivDeliveryIcon;
    this.otpEditText1 = otpEditText1;
    this.otpEditText2 = otpEditText2;
    this.otpEditText3 = otpEditText3;
    this.otpEditText4 = otpEditText4;
    this.otpEditText5 = otpEditText5;
    this.otpEditText6 = otpEditText6;
    this.otpLayout = otpLayout;
    this.resendLayout = resendLayout;
    this.tvBackToLogin = tvBackToLogin;
    this.tvCodeSentTo = tvCodeSentTo;
    this.tvInfoText = tvInfoText;
    this.tvResend = tvResend;
    this.tvTimer = tvTimer;
    this.tvWhatsappButtonText = tvWhatsappButtonText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so root is the inflated FrameLayout itself
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      // This needs a non-null parent; with a null parent and attachToParent true, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Checks run from blurOverlay down to tvWhatsappButtonText. If otp_edit_text2 and
    // otp_edit_text5 are both missing, only otp_edit_text2 is reported, because the block is left
    // at the first failure.
    missingId: {
      id = R.id.blurOverlay;
      View blurOverlay = ViewBindings.findChildViewById(rootView, id);
      if (blurOverlay == null) {
        break missingId;
      }

      id = R.id.btnSms;
      TextView btnSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSms == null) {
        break missingId;
      }

      id = R.id.btnSms2;
      TextView btnSms2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSms2 == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      AppCompatButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.btnWhatsapp;
      LinearLayout btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.codeSentToLayout;
      LinearLayout codeSentToLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeSentToLayout == null) {
        break missingId;
      }

      id = R.id.ivDeliveryIcon;
      ImageView ivDeliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryIcon == null) {
        break missingId;
      }

      id = R.id.otp_edit_text1;
      OtpEditText otpEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText1 == null) {
        break missingId;
      }

      id = R.id.otp_edit_text2;
      OtpEditText otpEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText2 == null) {
        break missingId;
      }

      id = R.id.otp_edit_text3;
      OtpEditText otpEditText3 = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText3 == null) {
        break missingId;
      }

      id = R.id.otp_edit_text4;
      OtpEditText otpEditText4 = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText4 == null) {
        break missingId;
      }

      id = R.id.otp_edit_text5;
      OtpEditText otpEditText5 = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText5 == null) {
        break missingId;
      }

      id = R.id.otp_edit_text6;
      OtpEditText otpEditText6 = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText6 == null) {
        break missingId;
      }

      id = R.id.otp_layout;
      LinearLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.id.resendLayout;
      LinearLayout resendLayout = ViewBindings.findChildViewById(rootView, id);
      if (resendLayout == null) {
        break missingId;
      }

      id = R.id.tvBackToLogin;
      TextView tvBackToLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToLogin == null) {
        break missingId;
      }

      id = R.id.tvCodeSentTo;
      TextView tvCodeSentTo = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSentTo == null) {
        break missingId;
      }

      id = R.id.tvInfoText;
      TextView tvInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoText == null) {
        break missingId;
      }

      id = R.id.tvResend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvWhatsappButtonText;
      TextView tvWhatsappButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsappButtonText == null) {
        break missingId;
      }

      // This line is reached only when all twenty-one lookups succeed; the FrameLayout cast
      // happens here, after them.
      return new ActivityOtpBinding((FrameLayout) rootView, blurOverlay, btnSms, btnSms2,
          btnVerify, btnWhatsapp, codeSentToLayout, ivDeliveryIcon, otpEditText1, otpEditText2,
          otpEditText3, otpEditText4, otpEditText5, otpEditText6, otpLayout, resendLayout,
          tvBackToLogin, tvCodeSentTo, tvInfoText, tvResend, tvTimer, tvWhatsappButtonText);
    }
    // id holds the first lookup that failed, in the order above. If only the sixth box is missing,
    // the message is "Missing required view with ID: com.priderel.ludobank:id/otp_edit_text6".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
