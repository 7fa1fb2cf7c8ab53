/*
 * Binds the activity_info_hang_together layout. inflate expands it and hands the root to bind,
 * which finds six children: two LinearLayouts named delete and update, a RecyclerView, a TextView,
 * a top bar view and a UserHead. Only when all six are present does bind construct the binding.
 * The first one missing aborts bind with a NullPointerException naming its id. getRoot returns the
 * root LinearLayout for use as the screen's content.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;

/**
 * 个人信息 搭嘎
 */
public final class ActivityInfoHangTogetherBinding implements ViewBinding {
  /**
   * bind casts the root view to LinearLayout, which throws ClassCastException if the layout's top
   * element is a different type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textTv;

  @NonNull
  public final View topBar;

  @NonNull
  public final LinearLayout update;

  @NonNull
  public final UserHead userHead;

  /**
   * Reachable only from bind, after every child was found, so none of these fields holds null.
   */
  private ActivityInfoHangTogetherBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout delete, @NonNull RecyclerView recycler, @NonNull TextView textTv,
      @NonNull View topBar, @NonNull LinearLayout update, @NonNull UserHead userHead) {
    this.rootView = rootView;
    this.delete = delete;
    this.recycler = recycler;
    this.textTv = textTv;
    this.topBar = topBar;
    this.update = update;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoHangTogetherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoHangTogetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView gives the same tree as an attached inflate. It
    // also keeps the layout's root, not the parent, as the value passed to bind. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_info_hang_together, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoHangTogetherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is overwritten before each lookup, so a miss keeps the failing id for the message. For
      // example, a layout lacking update passes the delete, recycler, text_tv and top_bar checks,
      // then breaks here with update's id.
      id = R.id.delete;
      LinearLayout delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      // Three ids here come from com.xinghai.live.R rather than com.jalrevo.live.R; the layout has to
      // use those.
      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextView textTv = rootView.findViewById(id);
      if (textTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.update;
      LinearLayout update = rootView.findViewById(id);
      if (update == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.user_head;
      // findViewById's generic result is assigned straight to UserHead. A view with this id but
      // another class fails with ClassCastException at this assignment rather than at the null
      // check.
      UserHead userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      return new ActivityInfoHangTogetherBinding((LinearLayout) rootView, delete, recycler, textTv,
          topBar, update, userHead);
    }
    // Reached only through a break; the message carries the resource name of the last id assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
