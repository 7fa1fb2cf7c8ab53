/*
 * Binds the view_room_mount_enter layout, a LinearLayout root with two TextViews and an
 * IconRecyclerView. The root is exposed twice, through getRoot and through the bg field. Both
 * inflate overloads delegate to bind, the only place an instance is created, so every instance has
 * all its view references non-null.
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

public final class ViewRoomMountEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself. bind assigns the cast root here, so no ID lookup is made for it.
   */
  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final TextView diyIdTv;

  @NonNull
  public final IconRecyclerView recycler;

  @NonNull
  public final TextView txtTv;

  private ViewRoomMountEnterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bg,
      @NonNull TextView diyIdTv, @NonNull IconRecyclerView recycler, @NonNull TextView txtTv) {
    this.rootView = rootView;
    this.bg = bg;
    this.diyIdTv = diyIdTv;
    this.recycler = recycler;
    this.txtTv = txtTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomMountEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomMountEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. When attachToParent is true it must be non-null,
    // since it receives addView.
    View root = inflater.inflate(R.layout.view_room_mount_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomMountEnterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout bg = (LinearLayout) rootView;

      id = R.id.diyId_tv;
      TextView diyIdTv = rootView.findViewById(R.id.diyId_tv);
      if (diyIdTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.recycler;
      IconRecyclerView recycler = rootView.findViewById(com.xinghai.live.R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = com.jalrevo.chat.R.id.txt_tv;
      TextView txtTv = rootView.findViewById(com.jalrevo.chat.R.id.txt_tv);
      if (txtTv == null) {
        break missingId;
      }

      return new ViewRoomMountEnterBinding((LinearLayout) rootView, bg, diyIdTv, recycler, txtTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
