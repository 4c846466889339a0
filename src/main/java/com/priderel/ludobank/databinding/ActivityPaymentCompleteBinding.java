/*
 * Gives code typed access to the views of the activity_payment_complete layout, so it does not
 * have to look them up by id. Both inflate methods build the view tree and pass its root to bind.
 * bind looks up the seven required children in a fixed order and stops at the first one it cannot
 * find. When all are present, bind passes them to the private constructor and returns one instance
 * whose fields never change. Callers reach the root only through getRoot and reach the children
 * through the public final fields.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.priderel.ludobank.R;

public final class ActivityPaymentCompleteBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind; getRoot is the only way to read it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final BottomNavigationView navigationView;

  @NonNull
  public final ImageView paymentSuccessImage;

  @NonNull
  public final TextView paymentSuccessMessage;

  @NonNull
  public final TextView paymentSuccessMessage1;

  @NonNull
  public final LinearLayout yourContentViewId;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null.
   */
  private ActivityPaymentCompleteBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPlay,
      @NonNull FrameLayout mainContainer, @NonNull BottomNavigationView navigationView,
      @NonNull ImageView paymentSuccessImage, @NonNull TextView paymentSuccessMessage,
      @NonNull TextView paymentSuccessMessage1, @NonNull LinearLayout yourContentViewId) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.mainContainer = mainContainer;
    this.navigationView = navigationView;
    this.paymentSuccessImage = paymentSuccessImage;
    this.paymentSuccessMessage = paymentSuccessMessage;
    this.paymentSuccessMessage1 = paymentSuccessMessage1;
    this.yourContentViewId = yourContentViewId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the root itself, for example
    // with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and passes parent only so its layout params apply, then attaches by
    // hand when asked; parent must be non-null whenever attachToParent is true, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_payment_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break skips the return and falls through to the throw below, with id still naming the view
    // just tried; since lookups run in field order, a layout lacking both navigationView and
    // payment_success_image reports only navigationView.
    missingId: {
      id = R.id.btnPlay;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.navigationView;
      BottomNavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.payment_success_image;
      ImageView paymentSuccessImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccessImage == null) {
        break missingId;
      }

      id = R.id.payment_success_message;
      TextView paymentSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccessMessage == null) {
        break missingId;
      }

      id = R.id.payment_success_message1;
      TextView paymentSuccessMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccessMessage1 == null) {
        break missingId;
      }

      id = R.id.yourContentViewId;
      LinearLayout yourContentViewId = ViewBindings.findChildViewById(rootView, id);
      if (yourContentViewId == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the missing-view error if the given root is not a
      // ConstraintLayout.
      return new ActivityPaymentCompleteBinding((ConstraintLayout) rootView, btnPlay, mainContainer,
          navigationView, paymentSuccessImage, paymentSuccessMessage, paymentSuccessMessage1,
          yourContentViewId);
    }
    // getResourceName returns the package:type/entry form, for example
    // com.priderel.ludobank:id/mainContainer, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
