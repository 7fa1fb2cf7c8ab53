/*
 * Binds the activity_open_hang_together layout, a FrameLayout root with a TextView, a RecyclerView
 * and a top bar view. Both inflate overloads funnel into bind, which resolves the three children
 * in order. It either returns the holder or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ActivityOpenHangTogetherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View topBar;

  private ActivityOpenHangTogetherBinding(@NonNull FrameLayout rootView, @NonNull TextView nextTv,
      @NonNull RecyclerView recycler, @NonNull View topBar) {
    this.rootView = rootView;
    this.nextTv = nextTv;
    this.recycler = recycler;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenHangTogetherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenHangTogetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. If attachToParent is true, parent must be non-null,
    // and the view is attached before bind can fail.
    View root = inflater.inflate(R.layout.activity_open_hang_together, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenHangTogetherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.next_tv;
      TextView nextTv = (TextView) rootView.findViewById(id);
      if (nextTv == null) {
        break missingId;
      }

      // This id and top_bar come from the second package's R class, while next_tv uses this
      // module's. findViewById only compares integers, so the lookup works whenever that constant
      // equals an id present in this layout.
      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Reaching here means all three lookups returned views. The root must be a FrameLayout for
      // the cast to succeed.
      return new ActivityOpenHangTogetherBinding((FrameLayout) rootView, nextTv, recycler, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
