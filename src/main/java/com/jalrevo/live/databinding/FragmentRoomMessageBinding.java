/*
 * Binds the fragment_room_message layout, rooted at a LinearLayout, to an ImageView, a
 * RecyclerView and a SmartRefreshLayout that wraps content for pull-to-refresh. Both inflate
 * overloads end in bind, which looks up the three views by ID in order and throws with the
 * resource name of the first missing ID.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRoomMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mailListIv;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Refresh and load-more listeners are not attached here; the owner of the binding has to
   * register them.
   */
  @NonNull
  public final SmartRefreshLayout refreshview;

  private FragmentRoomMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mailListIv, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshview) {
    this.rootView = rootView;
    this.mailListIv = mailListIv;
    this.recycler = recycler;
    this.refreshview = refreshview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mail_list_iv;
      ImageView mailListIv = rootView.findViewById(id);
      if (mailListIv == null) {
        break missingId;
      }

      // recycler and refreshview take their IDs from another package's R class rather than the
      // imported one; only mail_list_iv uses this module's R.
      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.refreshview;
      SmartRefreshLayout refreshview = rootView.findViewById(id);
      if (refreshview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentRoomMessageBinding((LinearLayout) rootView, mailListIv, recycler,
          refreshview);
    }
    // If recycler is missing, the message names recycler, and refreshview is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
