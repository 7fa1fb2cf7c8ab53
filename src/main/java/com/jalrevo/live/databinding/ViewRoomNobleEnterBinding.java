/*
 * Binds the view_room_noble_enter layout, a FrameLayout root holding an ImageView, two TextViews
 * and an IconRecyclerView. The root appears both through getRoot and as the bg field. inflate
 * creates the tree detached, attaches it to parent on request, and passes the root to bind. bind
 * checks the four children in a fixed order and either returns a fully populated instance or
 * throws.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.jalrevo.live.custom.IconRecyclerView;

public final class ViewRoomNobleEnterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView, filled from the cast root rather than by ID
   * lookup.
   */
  @NonNull
  public final FrameLayout bg;

  @NonNull
  public final ImageView bgNobleIv;

  @NonNull
  public final TextView diyIdTv;

  @NonNull
  public final IconRecyclerView recycler;

  @NonNull
  public final TextView txtTv;

  private ViewRoomNobleEnterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bg,
      @NonNull ImageView bgNobleIv, @NonNull TextView diyIdTv, @NonNull IconRecyclerView recycler,
      @NonNull TextView txtTv) {
    this.rootView = rootView;
    this.bg = bg;
    this.bgNobleIv = bgNobleIv;
    this.diyIdTv = diyIdTv;
    this.recycler = recycler;
    this.txtTv = txtTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomNobleEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomNobleEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root. Attachment follows through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_room_noble_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomNobleEnterBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is bg_noble_iv, diyId_tv, recycler, txt_tv. If diyId_tv and txt_tv are both
    // absent, the exception names diyId_tv only.
    missingId: {
      FrameLayout bg = (FrameLayout) rootView;

      id = R.id.bg_noble_iv;
      ImageView bgNobleIv = rootView.findViewById(R.id.bg_noble_iv);
      if (bgNobleIv == null) {
        break missingId;
      }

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

      return new ViewRoomNobleEnterBinding((FrameLayout) rootView, bg, bgNobleIv, diyIdTv, recycler,
          txtTv);
    }
    // getResourceName converts the ID left in id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
