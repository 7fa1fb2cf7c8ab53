/*
 * Binds the activity_info_autograph layout to typed view references. inflate expands the layout
 * and passes its root to bind, which finds five children by id and stores them, with the root, in
 * final fields. Callers show getRoot and reach the edit box, the counter text, the refresh layout,
 * the title and the top bar through the public fields. If any child is not found, bind throws a
 * NullPointerException that names the missing id, so no half-filled binding is ever returned.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.jalrevo.live.custom.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 个人信息 个性签名
 */
public final class ActivityInfoAutographBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root view to LinearLayout, so the layout's top element
   * must be a LinearLayout or a ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText ed;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final SmartRefreshLayout refreshview;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final View topBar;

  /**
   * Only bind calls this, and only after all five lookups have succeeded.
   */
  private ActivityInfoAutographBinding(@NonNull LinearLayout rootView, @NonNull EditText ed,
      @NonNull TextView numberTv, @NonNull SmartRefreshLayout refreshview,
      @NonNull TitleView titleView, @NonNull View topBar) {
    this.rootView = rootView;
    this.ed = ed;
    this.numberTv = numberTv;
    this.refreshview = refreshview;
    this.titleView = titleView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoAutographBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoAutographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand. This way bind gets the layout's own
    // root; inflating with true would return the parent instead. If attachToParent is true, parent
    // must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_info_autograph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoAutographBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id in id. When a find returns null, the break leaves that id
    // set for the message below. Lookups run in field order, so the first missing view is the one
    // reported.
    missingId: {
      id = R.id.ed;
      EditText ed = rootView.findViewById(id);
      if (ed == null) {
        break missingId;
      }

      // number_tv, refreshview and top_bar resolve through the other, fully qualified R class, so
      // the layout must assign those exact ids.
      id = com.xinghai.live.R.id.number_tv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.refreshview;
      SmartRefreshLayout refreshview = rootView.findViewById(id);
      if (refreshview == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityInfoAutographBinding((LinearLayout) rootView, ed, numberTv, refreshview,
          titleView, topBar);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
