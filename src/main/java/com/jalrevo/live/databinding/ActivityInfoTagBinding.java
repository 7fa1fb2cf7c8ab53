/*
 * Binds the activity_info_tag layout, which needs only two children: a FlowLayout and a top bar.
 * inflate expands the layout and bind looks both up. If both exist, bind builds the binding;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.jalrevo.live.custom.FlowLayout;

/**
 * 个人信息 标签
 */
public final class ActivityInfoTagBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a different top element type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowlayout;

  @NonNull
  public final View topBar;

  private ActivityInfoTagBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flowlayout,
      @NonNull View topBar) {
    this.rootView = rootView;
    this.flowlayout = flowlayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds by hand, so bind always sees the layout root. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_info_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With flowlayout present but top_bar absent, id holds top_bar's value when the break runs, so
    // that name ends up in the message.
    missingId: {
      id = R.id.flowlayout;
      FlowLayout flowlayout = rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      // top_bar resolves through the fully qualified R class, so the layout must use that id.
      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityInfoTagBinding((LinearLayout) rootView, flowlayout, topBar);
    }
    // Converts the stored numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
