/*
 * Binds the activity_chat layout to ten required views, including an IMKeyBoardView, a message
 * RecyclerView, a SmartRefreshLayout and a TouchChatView. bind resolves them in field order and
 * builds the binding only if every one is found. It mixes IDs from com.xinghai.live.R (back_iv,
 * content_tv, nick_tv, refreshview, top_bar) with IDs from this package's R. Both inflate
 * overloads end in bind, so callers receive the same checked object either way.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.chat.view.IMKeyBoardView;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.TouchChatView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final IMKeyBoardView keyboardview;

  @NonNull
  public final RecyclerView msgRecycler;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final ImageView p2pUserIv;

  @NonNull
  public final SmartRefreshLayout refreshview;

  @NonNull
  public final View topBar;

  /**
   * A child found by R.id.touch_root_view; it is separate from the binding's root, which stays
   * rootView.
   */
  @NonNull
  public final TouchChatView touchRootView;

  @NonNull
  public final TextView unreadTv;

  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView contentTv, @NonNull IMKeyBoardView keyboardview,
      @NonNull RecyclerView msgRecycler, @NonNull TextView nickTv, @NonNull ImageView p2pUserIv,
      @NonNull SmartRefreshLayout refreshview, @NonNull View topBar,
      @NonNull TouchChatView touchRootView, @NonNull TextView unreadTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.contentTv = contentTv;
    this.keyboardview = keyboardview;
    this.msgRecycler = msgRecycler;
    this.nickTv = nickTv;
    this.p2pUserIv = p2pUserIv;
    this.refreshview = refreshview;
    this.topBar = topBar;
    this.touchRootView = touchRootView;
    this.unreadTv = unreadTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root for bind; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order. With a layout lacking both msg_recycler and unread_tv, only
    // msg_recycler is reported, because the break at the first failure skips the rest.
    missingId: {
      id = com.xinghai.live.R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      // Five of the ten IDs come from com.xinghai.live.R. findViewById matches only the integer,
      // so the layout must assign these values for the lookups to succeed.
      id = com.xinghai.live.R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.keyboardview;
      IMKeyBoardView keyboardview = rootView.findViewById(id);
      if (keyboardview == null) {
        break missingId;
      }

      id = R.id.msg_recycler;
      RecyclerView msgRecycler = rootView.findViewById(id);
      if (msgRecycler == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.nick_tv;
      TextView nickTv = rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.p2p_user_iv;
      ImageView p2pUserIv = rootView.findViewById(id);
      if (p2pUserIv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.refreshview;
      SmartRefreshLayout refreshview = rootView.findViewById(id);
      if (refreshview == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.touch_root_view;
      TouchChatView touchRootView = rootView.findViewById(id);
      if (touchRootView == null) {
        break missingId;
      }

      id = R.id.unread_tv;
      TextView unreadTv = rootView.findViewById(id);
      if (unreadTv == null) {
        break missingId;
      }

      // All ten views are non-null here. The root is cast to LinearLayout only now, so a wrong
      // root type surfaces as ClassCastException after the lookups.
      return new ActivityChatBinding((LinearLayout) rootView, backIv, contentTv, keyboardview,
          msgRecycler, nickTv, p2pUserIv, refreshview, topBar, touchRootView, unreadTv);
    }
    // id still holds the value set just before the failed lookup, so the name reported is that of
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
