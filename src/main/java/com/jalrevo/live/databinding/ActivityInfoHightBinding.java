/*
 * Binds the activity_info_hight layout. inflate expands it, and bind finds a height TextView, a
 * TitleView, a top bar and an included view. bind then wraps the included view in its own
 * ViewInfoHightBinding and stores that as a field, so callers reach the included children through
 * viewInfoHight. If any of the four lookups finds nothing, bind throws a NullPointerException
 * naming that id.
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
import com.jalrevo.live.custom.TitleView;

/**
 * 个人信息 身高
 */
public final class ActivityInfoHightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hightTv;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final View topBar;

  /**
   * Binding for the view_info_hight subtree, created in bind from that subtree's root view.
   */
  @NonNull
  public final ViewInfoHightBinding viewInfoHight;

  private ActivityInfoHightBinding(@NonNull LinearLayout rootView, @NonNull TextView hightTv,
      @NonNull TitleView titleView, @NonNull View topBar,
      @NonNull ViewInfoHightBinding viewInfoHight) {
    this.rootView = rootView;
    this.hightTv = hightTv;
    this.titleView = titleView;
    this.topBar = topBar;
    this.viewInfoHight = viewInfoHight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoHightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoHightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so bind always receives the layout root. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_info_hight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoHightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and write their id first. The first null result breaks out with
    // that id still in id, ready for the error message.
    missingId: {
      id = R.id.hight_tv;
      TextView hightTv = rootView.findViewById(id);
      if (hightTv == null) {
        break missingId;
      }

      // This layout is looked up by title_view, whereas the autograph and setting bindings use
      // titleView. The layout's id must match this spelling.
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

      id = R.id.view_info_hight;
      // Only the id is checked here, so a plain View is enough. The nested
      // ViewInfoHightBinding.bind call comes after the null check and so is only handed a found
      // view.
      View viewInfoHight = rootView.findViewById(id);
      if (viewInfoHight == null) {
        break missingId;
      }
      ViewInfoHightBinding binding_viewInfoHight = ViewInfoHightBinding.bind(viewInfoHight);

      return new ActivityInfoHightBinding((LinearLayout) rootView, hightTv, titleView, topBar,
          binding_viewInfoHight);
    }
    // The numeric id is mapped back to its resource name to build the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
