/*
 * Binds the activity_info_nick layout. inflate expands it and bind finds five children: a nickname
 * EditText, a counter TextView, a SmartRefreshLayout, a TitleView and a top bar. All five, with
 * the root, go into final fields that callers read after showing getRoot. The first child missing
 * in lookup order makes bind throw a NullPointerException naming that id, so a constructed binding
 * holds no nulls.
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
 * 个人信息 昵称
 */
public final class ActivityInfoNickBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to LinearLayout, so any other top element type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText nickEd;

  @NonNull
  public final TextView nickNumberTv;

  @NonNull
  public final SmartRefreshLayout refreshview;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final View topBar;

  /**
   * Called only from bind once every lookup has returned a non-null view.
   */
  private ActivityInfoNickBinding(@NonNull LinearLayout rootView, @NonNull EditText nickEd,
      @NonNull TextView nickNumberTv, @NonNull SmartRefreshLayout refreshview,
      @NonNull TitleView titleView, @NonNull View topBar) {
    this.rootView = rootView;
    this.nickEd = nickEd;
    this.nickNumberTv = nickNumberTv;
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
  public static ActivityInfoNickBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand keeps the layout's own root as the value bound below.
    // Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_info_nick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoNickBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Worked case: if nick_ed is found but nick_number_tv is absent, id still holds
    // nick_number_tv's value when the break runs, so the message names nick_number_tv. Later
    // lookups are not tried.
    missingId: {
      id = R.id.nick_ed;
      EditText nickEd = rootView.findViewById(id);
      if (nickEd == null) {
        break missingId;
      }

      id = R.id.nick_number_tv;
      TextView nickNumberTv = rootView.findViewById(id);
      if (nickNumberTv == null) {
        break missingId;
      }

      // refreshview and top_bar come from the other, fully qualified R class, so the views must
      // carry those ids.
      id = com.xinghai.live.R.id.refreshview;
      SmartRefreshLayout refreshview = rootView.findViewById(id);
      if (refreshview == null) {
        break missingId;
      }

      // Looked up by title_view, not titleView; the layout must use this spelling.
      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityInfoNickBinding((LinearLayout) rootView, nickEd, nickNumberTv, refreshview,
          titleView, topBar);
    }
    // Resource name of the failing id, for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
