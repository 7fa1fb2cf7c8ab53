/*
 * Binds the view_room_receive_red_envelope layout, a FrameLayout root holding an AvatarView, an
 * ImageView, a RecyclerView and a plain View. Either inflate overload leads to bind, which can
 * also be used on a root inflated elsewhere. bind finds the four children in order and builds the
 * instance only if all exist; otherwise it throws, naming the first absent ID.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.jalrevo.live.view.AvatarView;

public final class ViewRoomReceiveRedEnvelopeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView ivReceiveRedEnvelope;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Typed only as View, so any view class under view_bg satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  private ViewRoomReceiveRedEnvelopeBinding(@NonNull FrameLayout rootView,
      @NonNull AvatarView avatarView, @NonNull ImageView ivReceiveRedEnvelope,
      @NonNull RecyclerView recycler, @NonNull View viewBg) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.ivReceiveRedEnvelope = ivReceiveRedEnvelope;
    this.recycler = recycler;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomReceiveRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomReceiveRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value as the layout root, which bind casts to
    // FrameLayout. The optional addView below then attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_room_receive_red_envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomReceiveRedEnvelopeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar_view;
      AvatarView avatarView = rootView.findViewById(R.id.avatar_view);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.iv_receive_red_envelope;
      ImageView ivReceiveRedEnvelope = rootView.findViewById(R.id.iv_receive_red_envelope);
      if (ivReceiveRedEnvelope == null) {
        break missingId;
      }

      // Example: if avatar_view and iv_receive_red_envelope are found but recycler is not, the
      // break happens here and the message names recycler.
      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(com.xinghai.live.R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(R.id.view_bg);
      if (viewBg == null) {
        break missingId;
      }

      return new ViewRoomReceiveRedEnvelopeBinding((FrameLayout) rootView, avatarView,
          ivReceiveRedEnvelope, recycler, viewBg);
    }
    // The resource name replaces the bare integer in the message, so the absent view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
