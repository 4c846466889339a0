/*
 * Binds the activity_chat layout, whose root is a RelativeLayout, to one object exposing nine
 * child views: a RecyclerView inside a SwipeRefreshLayout, an EditText with two ImageButtons, a
 * Toolbar, a LinearLayout and two TextViews. inflate creates the view tree and hands it to bind.
 * bind resolves every child by id in a fixed order and either returns a fully populated holder or
 * throws. Because the constructor is private and only bind calls it, no field of a returned
 * binding is null.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderel.ludobank.R;

/**
 * Chat screen
 */
public final class ActivityChatBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type from
   * View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton chatAddBtn;

  @NonNull
  public final Toolbar chatAppBar;

  @NonNull
  public final EditText chatMessageView;

  @NonNull
  public final ImageButton chatSendBtn;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SwipeRefreshLayout messageSwipeLayout;

  @NonNull
  public final RecyclerView messagesList;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView remarkTv1;

  private ActivityChatBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton chatAddBtn,
      @NonNull Toolbar chatAppBar, @NonNull EditText chatMessageView,
      @NonNull ImageButton chatSendBtn, @NonNull LinearLayout linearLayout,
      @NonNull SwipeRefreshLayout messageSwipeLayout, @NonNull RecyclerView messagesList,
      @NonNull TextView remarkTv, @NonNull TextView remarkTv1) {
    this.rootView = rootView;
    this.chatAddBtn = chatAddBtn;
    this.chatAppBar = chatAppBar;
    this.chatMessageView = chatMessageView;
    this.chatSendBtn = chatSendBtn;
    this.linearLayout = linearLayout;
    this.messageSwipeLayout = messageSwipeLayout;
    this.messagesList = messagesList;
    this.remarkTv = remarkTv;
    this.remarkTv1 = remarkTv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout parameters can be resolved. Attachment happens below through
    // addView, so asking for it with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's id. If chat_send_btn is absent,
    // the first three lookups succeed and the fourth returns null. The break then leaves id equal
    // to R.id.chat_send_btn, and the five later lookups never run.
    missingId: {
      id = R.id.chat_add_btn;
      ImageButton chatAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatAddBtn == null) {
        break missingId;
      }

      id = R.id.chat_app_bar;
      Toolbar chatAppBar = ViewBindings.findChildViewById(rootView, id);
      if (chatAppBar == null) {
        break missingId;
      }

      id = R.id.chat_message_view;
      EditText chatMessageView = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageView == null) {
        break missingId;
      }

      id = R.id.chat_send_btn;
      ImageButton chatSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatSendBtn == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.message_swipe_layout;
      SwipeRefreshLayout messageSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageSwipeLayout == null) {
        break missingId;
      }

      id = R.id.messages_list;
      RecyclerView messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.remarkTv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.remarkTv1;
      TextView remarkTv1 = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv1 == null) {
        break missingId;
      }

      // The unchecked cast requires the bound tree's root to be a RelativeLayout; any other root
      // type throws ClassCastException here.
      return new ActivityChatBinding((RelativeLayout) rootView, chatAddBtn, chatAppBar,
          chatMessageView, chatSendBtn, linearLayout, messageSwipeLayout, messagesList, remarkTv,
          remarkTv1);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in id/chat_send_btn for the example above. The local variable shares the label's name, which
    // Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
