/*
 * Gives typed access to the views of the activity_profile layout. These include a toolbar, a
 * profile image and label, a country code picker, five EditText fields with five matching
 * TextInputLayout wrappers, and a save button. The inflate methods build the tree and pass its
 * root to bind. bind runs fifteen lookups in a fixed order and fails at the first id it cannot
 * find. When every lookup succeeds, bind passes the views to the private constructor, and each one
 * is then exposed as a public final field next to the root returned by getRoot.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.priderel.ludobank.R;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The binding never changes this root after construction; getRoot returns this same object each
   * time.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view from a third-party library; bind treats it the same as the platform views, so a layout
   * without it cannot be bound.
   */
  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextMobile;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final EditText editTextWhatsApp;

  @NonNull
  public final CircularImageView profileIv;

  @NonNull
  public final TextView profileTv;

  @NonNull
  public final Button saveButton;

  /**
   * Each TextInputLayout here is looked up separately from its EditText, so both the wrapper and
   * the inner field must carry their own ids in the layout.
   */
  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputMobile;

  @NonNull
  public final TextInputLayout textInputName;

  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final TextInputLayout textInputWhatsApp;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes fifteen children that it has already
   * checked are non-null.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView,
      @NonNull CountryCodePicker countryCodePicker, @NonNull EditText editTextEmail,
      @NonNull EditText editTextMobile, @NonNull EditText editTextName,
      @NonNull EditText editTextPassword, @NonNull EditText editTextWhatsApp,
      @NonNull CircularImageView profileIv, @NonNull TextView profileTv, @NonNull Button saveButton,
      @NonNull TextInputLayout textInputEmail, @NonNull TextInputLayout textInputMobile,
      @NonNull TextInputLayout textInputName, @NonNull TextInputLayout textInputPassword,
      @NonNull TextInputLayout textInputWhatsApp, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.countryCodePicker = countryCodePicker;
    this.editTextEmail = editTextEmail;
    this.editTextMobile = editTextMobile;
    this.editTextName = editTextName;
    this.editTextPassword = editTextPassword;
    this.editTextWhatsApp = editTextWhatsApp;
    this.profileIv = profileIv;
    this.profileTv = profileTv;
    this.saveButton = saveButton;
    this.textInputEmail = textInputEmail;
    this.textInputMobile = textInputMobile;
    this.textInputName = textInputName;
    this.textInputPassword = textInputPassword;
    this.textInputWhatsApp = textInputWhatsApp;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned without a parent, and
    // layout params declared on it in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView afterwards does, and only when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run from countryCodePicker to toolbar, so if saveButton and toolbar are both
    // missing, the exception names saveButton and the later lookups never run.
    missingId: {
      id = R.id.countryCodePicker;
      // The generic lookup takes its result type from the variable, so a view with this id but of
      // another class throws ClassCastException at this line instead of going to the missing-view
      // path.
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextMobile;
      EditText editTextMobile = ViewBindings.findChildViewById(rootView, id);
      if (editTextMobile == null) {
        break missingId;
      }

      id = R.id.editTextName;
      EditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.editTextWhatsApp;
      EditText editTextWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (editTextWhatsApp == null) {
        break missingId;
      }

      id = R.id.profileIv;
      CircularImageView profileIv = ViewBindings.findChildViewById(rootView, id);
      if (profileIv == null) {
        break missingId;
      }

      id = R.id.profileTv;
      TextView profileTv = ViewBindings.findChildViewById(rootView, id);
      if (profileTv == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.textInputEmail;
      TextInputLayout textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }

      id = R.id.textInputMobile;
      TextInputLayout textInputMobile = ViewBindings.findChildViewById(rootView, id);
      if (textInputMobile == null) {
        break missingId;
      }

      id = R.id.textInputName;
      TextInputLayout textInputName = ViewBindings.findChildViewById(rootView, id);
      if (textInputName == null) {
        break missingId;
      }

      id = R.id.textInputPassword;
      TextInputLayout textInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputPassword == null) {
        break missingId;
      }

      id = R.id.textInputWhatsApp;
      TextInputLayout textInputWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (textInputWhatsApp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout, for example a root
      // taken from another layout.
      return new ActivityProfileBinding((LinearLayout) rootView, countryCodePicker, editTextEmail,
          editTextMobile, editTextName, editTextPassword, editTextWhatsApp, profileIv, profileTv,
          saveButton, textInputEmail, textInputMobile, textInputName, textInputPassword,
          textInputWhatsApp, toolbar);
    }
    // id keeps the value set just before the failed lookup, so this resolves the name of exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
