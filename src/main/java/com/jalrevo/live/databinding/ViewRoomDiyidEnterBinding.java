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

/**
 * Binds view_room_diyid_enter. bg and the root are the same LinearLayout object.
 */
public final class ViewRoomDiyidEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final TextView diyIdTv;

  @NonNull
  public final TextView txtTv;

  private ViewRoomDiyidEnterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bg,
      @NonNull TextView diyIdTv, @NonNull TextView txtTv) {
    this.rootView = rootView;
    this.bg = bg;
    this.diyIdTv = diyIdTv;
    this.txtTv = txtTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomDiyidEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomDiyidEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_room_diyid_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomDiyidEnterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // bg is the root itself, so it needs no lookup and can never be the missing view. A root
      // that is not a LinearLayout fails here with ClassCastException before any lookup.
      LinearLayout bg = (LinearLayout) rootView;

      id = R.id.diyId_tv;
      TextView diyIdTv = rootView.findViewById(id);
      if (diyIdTv == null) {
        break missingId;
      }

      // txt_tv's id comes from com.jalrevo.chat.R, so the layout must use that id for this view to be
      // found.
      id = com.jalrevo.chat.R.id.txt_tv;
      TextView txtTv = rootView.findViewById(id);
      if (txtTv == null) {
        break missingId;
      }

      return new ViewRoomDiyidEnterBinding((LinearLayout) rootView, bg, diyIdTv, txtTv);
    }
    // Reached only via break, with id left on diyId_tv or txt_tv, whichever was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
