/*
 * Holds typed references to the views of the actiivty_chat_room layout. These are a FrameLayout
 * root, a header with back and end images and a title, a message list inside a refresh layout, a
 * keyboard view, an SVGA animation view and a touch-handling container. inflate builds the tree
 * and passes it to bind. bind finds each child by ID in a fixed order and throws on the first one
 * that is absent, so a returned instance has every field set. The root is exposed both through
 * getRoot and as chatRootView.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActiivtyChatRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImage;

  /**
   * This is the same object as rootView; bind takes it from the root itself instead of looking it
   * up by ID.
   */
  @NonNull
  public final FrameLayout chatRootView;

  @NonNull
  public final ImageView endImage;

  @NonNull
  public final IMKeyBoardView keyBoardView;

  @NonNull
  public final RecyclerView msgRecycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout topHeadCl;

  @NonNull
  public final TouchChatView touchRootView;

  /**
   * Private; the only caller is bind, after all lookups have passed.
   */
  private ActiivtyChatRoomBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImage,
      @NonNull FrameLayout chatRootView, @NonNull ImageView endImage,
      @NonNull IMKeyBoardView keyBoardView, @NonNull RecyclerView msgRecycler,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull SVGAImageView svgaView,
      @NonNull TextView titleTv, @NonNull LinearLayout topHeadCl,
      @NonNull TouchChatView touchRootView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.chatRootView = chatRootView;
    this.endImage = endImage;
    this.keyBoardView = keyBoardView;
    this.msgRecycler = msgRecycler;
    this.smartRefreshLayout = smartRefreshLayout;
    this.svgaView = svgaView;
    this.titleTv = titleTv;
    this.topHeadCl = topHeadCl;
    this.touchRootView = touchRootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiivtyChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is neither attached nor given a parent's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiivtyChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the branch below; a non-null parent still shapes the root's layout
    // parameters. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.actiivty_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiivtyChatRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_image;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      // The root is used as chatRootView with no lookup. If the root is not a FrameLayout, this
      // cast throws a ClassCastException before the remaining IDs are checked.
      FrameLayout chatRootView = (FrameLayout) rootView;

      id = R.id.end_image;
      ImageView endImage = rootView.findViewById(id);
      if (endImage == null) {
        break missingId;
      }

      id = R.id.key_board_view;
      IMKeyBoardView keyBoardView = rootView.findViewById(id);
      if (keyBoardView == null) {
        break missingId;
      }

      id = R.id.msg_recycler;
      RecyclerView msgRecycler = rootView.findViewById(id);
      if (msgRecycler == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.svga_view;
      SVGAImageView svgaView = rootView.findViewById(id);
      if (svgaView == null) {
        break missingId;
      }

      // The title ID comes from the com.xinghai.live resource class, while the other IDs here use
      // the imported R.
      id = com.xinghai.live.R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_head_cl;
      LinearLayout topHeadCl = rootView.findViewById(id);
      if (topHeadCl == null) {
        break missingId;
      }

      id = R.id.touch_root_view;
      TouchChatView touchRootView = rootView.findViewById(id);
      if (touchRootView == null) {
        break missingId;
      }

      // rootView and chatRootView are passed as the same instance, so either reference reaches the
      // root.
      return new ActiivtyChatRoomBinding((FrameLayout) rootView, backImage, chatRootView, endImage,
          keyBoardView, msgRecycler, smartRefreshLayout, svgaView, titleTv, topHeadCl,
          touchRootView);
    }
    // For example, if every view up to svga_view is found but title_tv is not, id still holds the
    // title ID here, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
