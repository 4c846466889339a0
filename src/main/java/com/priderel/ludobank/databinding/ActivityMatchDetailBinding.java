/*
 * Builds a typed holder for the match-detail screen, giving direct references to its root
 * RelativeLayout and 25 child views. Callers go through one of the inflate overloads or call bind
 * on a view they already inflated. Both paths end in bind, which looks up every child by id in a
 * fixed order. It constructs the binding only if all 25 are found; otherwise it throws, naming the
 * first missing id. Once built, the fields never change.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.ludobank.R;

public final class ActivityMatchDetailBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; every public field below is a view found
   * somewhere inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is required: bind throws rather than construct the binding when one is
   * absent, so none of them is null on a built instance.
   */
  @NonNull
  public final ImageView boardIv;

  @NonNull
  public final TextView boardTv;

  @NonNull
  public final CheckBox cancelCb;

  @NonNull
  public final TextView clickToViewOverlay;

  @NonNull
  public final TextView importantNotice;

  @NonNull
  public final CheckBox lossCb;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final Button playBt;

  @NonNull
  public final TextView playNow;

  @NonNull
  public final ImageView prizeIv;

  @NonNull
  public final TextView prizeTv;

  @NonNull
  public final ImageView proofIv;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final CardView resultCv;

  @NonNull
  public final WebView rulesWv;

  @NonNull
  public final Button selectNewImageBt;

  @NonNull
  public final TextView timerTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button uploadBt;

  @NonNull
  public final CardView uploadCv;

  /**
   * rulesWv, webView and webView1 are three separate WebView ids, each looked up on its own, so
   * they refer to different views in the layout.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView webView1;

  @NonNull
  public final ImageView whatsappIv;

  @NonNull
  public final TextView whatsappTv;

  @NonNull
  public final CheckBox winCb;

  /**
   * Private, so bind is the only way in; it runs only after every lookup returned non-null and
   * just stores the references as given.
   */
  private ActivityMatchDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView boardIv,
      @NonNull TextView boardTv, @NonNull CheckBox cancelCb, @NonNull TextView clickToViewOverlay,
      @NonNull TextView importantNotice, @NonNull CheckBox lossCb, @NonNull TextView nameTv,
      @NonNull Button playBt, @NonNull TextView playNow, @NonNull ImageView prizeIv,
      @NonNull TextView prizeTv, @NonNull ImageView proofIv, @NonNull TextView remarkTv,
      @NonNull CardView resultCv, @NonNull WebView rulesWv, @NonNull Button selectNewImageBt,
      @NonNull TextView timerTv, @NonNull Toolbar toolbar, @NonNull Button uploadBt,
      @NonNull CardView uploadCv, @NonNull WebView webView, @NonNull WebView webView1,
      @NonNull ImageView whatsappIv, @NonNull TextView whatsappTv, @NonNull CheckBox winCb) {
    this.rootView = rootView;
    this.boardIv = boardIv;
    this.boardTv = boardTv;
    this.cancelCb = cancelCb;
    this.clickToViewOverlay = clickToViewOverlay;
    this.importantNotice = importantNotice;
    this.lossCb = lossCb;
    this.nameTv = nameTv;
    this.playBt = playBt;
    this.playNow = playNow;
    this.prizeIv = prizeIv;
    this.prizeTv = prizeTv;
    this.proofIv = proofIv;
    this.remarkTv = remarkTv;
    this.resultCv = resultCv;
    this.rulesWv = rulesWv;
    this.selectNewImageBt = selectNewImageBt;
    this.timerTv = timerTv;
    this.toolbar = toolbar;
    this.uploadBt = uploadBt;
    this.uploadCv = uploadCv;
    this.webView = webView;
    this.webView1 = webView1;
    this.whatsappIv = whatsappIv;
    this.whatsappTv = whatsappTv;
    this.winCb = winCb;
  }

  /**
   * Hands back the same root view passed to bind, typically given to setContentView or added to a
   * container by the caller.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params come from the layout
   * alone; the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout params, then adds the root by
   * hand when attachToParent is true; in that case parent must be non-null, since addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_match_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the RelativeLayout at the top of this layout; a root of another type
   * fails the cast below with ClassCastException even when every child is found.
   */
  @NonNull
  public static ActivityMatchDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because id is assigned before each lookup, the check order decides what is reported: if both
    // toolbar and winCb are absent, toolbar is named because it is checked first.
    missingId: {
      id = R.id.boardIv;
      ImageView boardIv = ViewBindings.findChildViewById(rootView, id);
      if (boardIv == null) {
        break missingId;
      }

      id = R.id.boardTv;
      TextView boardTv = ViewBindings.findChildViewById(rootView, id);
      if (boardTv == null) {
        break missingId;
      }

      id = R.id.cancelCb;
      CheckBox cancelCb = ViewBindings.findChildViewById(rootView, id);
      if (cancelCb == null) {
        break missingId;
      }

      id = R.id.clickToViewOverlay;
      TextView clickToViewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (clickToViewOverlay == null) {
        break missingId;
      }

      id = R.id.importantNotice;
      TextView importantNotice = ViewBindings.findChildViewById(rootView, id);
      if (importantNotice == null) {
        break missingId;
      }

      id = R.id.lossCb;
      CheckBox lossCb = ViewBindings.findChildViewById(rootView, id);
      if (lossCb == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.playBt;
      Button playBt = ViewBindings.findChildViewById(rootView, id);
      if (playBt == null) {
        break missingId;
      }

      id = R.id.playNow;
      TextView playNow = ViewBindings.findChildViewById(rootView, id);
      if (playNow == null) {
        break missingId;
      }

      id = R.id.prizeIv;
      ImageView prizeIv = ViewBindings.findChildViewById(rootView, id);
      if (prizeIv == null) {
        break missingId;
      }

      id = R.id.prizeTv;
      TextView prizeTv = ViewBindings.findChildViewById(rootView, id);
      if (prizeTv == null) {
        break missingId;
      }

      id = R.id.proofIv;
      ImageView proofIv = ViewBindings.findChildViewById(rootView, id);
      if (proofIv == null) {
        break missingId;
      }

      id = R.id.remarkTv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.resultCv;
      CardView resultCv = ViewBindings.findChildViewById(rootView, id);
      if (resultCv == null) {
        break missingId;
      }

      id = R.id.rulesWv;
      WebView rulesWv = ViewBindings.findChildViewById(rootView, id);
      if (rulesWv == null) {
        break missingId;
      }

      id = R.id.selectNewImageBt;
      Button selectNewImageBt = ViewBindings.findChildViewById(rootView, id);
      if (selectNewImageBt == null) {
        break missingId;
      }

      id = R.id.timerTv;
      TextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.uploadBt;
      Button uploadBt = ViewBindings.findChildViewById(rootView, id);
      if (uploadBt == null) {
        break missingId;
      }

      id = R.id.uploadCv;
      CardView uploadCv = ViewBindings.findChildViewById(rootView, id);
      if (uploadCv == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webView1;
      WebView webView1 = ViewBindings.findChildViewById(rootView, id);
      if (webView1 == null) {
        break missingId;
      }

      id = R.id.whatsappIv;
      ImageView whatsappIv = ViewBindings.findChildViewById(rootView, id);
      if (whatsappIv == null) {
        break missingId;
      }

      id = R.id.whatsappTv;
      TextView whatsappTv = ViewBindings.findChildViewById(rootView, id);
      if (whatsappTv == null) {
        break missingId;
      }

      id = R.id.winCb;
      CheckBox winCb = ViewBindings.findChildViewById(rootView, id);
      if (winCb == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded, so the constructor receives only non-null
      // views.
      return new ActivityMatchDetailBinding((RelativeLayout) rootView, boardIv, boardTv, cancelCb,
          clickToViewOverlay, importantNotice, lossCb, nameTv, playBt, playNow, prizeIv, prizeTv,
          proofIv, remarkTv, resultCv, rulesWv, selectNewImageBt, timerTv, toolbar, uploadBt,
          uploadCv, webView, webView1, whatsappIv, whatsappTv, winCb);
    }
    // Turns the numeric id back into its full resource name, in the package:type/entry form, so
    // the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Propagates out of both inflate overloads as well, since they end by calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
