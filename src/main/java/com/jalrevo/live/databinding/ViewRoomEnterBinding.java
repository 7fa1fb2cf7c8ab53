/*
 * Wraps the view_room_enter layout so callers reach its root LinearLayout, the nick TextView and
 * the IconRecyclerView through final fields. Both inflate overloads end in bind, which can also
 * take a root inflated elsewhere. bind looks up each required child once and throws if any is
 * absent, so every instance holds non-null views.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.jalrevo.live.custom.IconRecyclerView;

public final class ViewRoomEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the layout root itself into this field instead of looking
   * it up by ID.
   */
  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final IconRecyclerView recycler;

  private ViewRoomEnterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bg,
      @NonNull TextView nickTv, @NonNull IconRecyclerView recycler) {
    this.rootView = rootView;
    this.bg = bg;
    this.nickTv = nickTv;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent. Attaching is
    // done next, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_room_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomEnterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID of the first missing view.
    missingId: {
      LinearLayout bg = (LinearLayout) rootView;

      id = com.xinghai.live.R.id.nick_tv;
      TextView nickTv = rootView.findViewById(com.xinghai.live.R.id.nick_tv);
      if (nickTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.recycler;
      IconRecyclerView recycler = rootView.findViewById(com.xinghai.live.R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      return new ViewRoomEnterBinding((LinearLayout) rootView, bg, nickTv, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
