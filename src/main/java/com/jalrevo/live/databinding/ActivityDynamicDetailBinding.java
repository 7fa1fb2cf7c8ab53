/*
 * Holds typed references to the views of the activity_dynamic_detail layout, so callers look each
 * one up only once. Either inflate overload inflates the layout and passes its root to bind. bind
 * finds each required child by id, wraps the included empty-state view in its own
 * ViewEmptyBinding, and hands everything to the private constructor. The resulting object is
 * immutable, and its fields point at views owned by the inflated hierarchy.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.databinding.ViewEmptyBinding;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDynamicDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText commentEd;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final ImageView dynamicRightIv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshview;

  /**
   * This is the same object as root, because bind passes the cast root view for both fields.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final View topBar;

  /**
   * The included empty-state layout is held as a nested binding rather than as a plain view.
   */
  @NonNull
  public final ViewEmptyBinding viewEmpty;

  private ActivityDynamicDetailBinding(@NonNull LinearLayout root, @NonNull EditText commentEd,
      @NonNull TextView commentTv, @NonNull ImageView dynamicRightIv, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshview, @NonNull LinearLayout rootView,
      @NonNull TitleView titleView, @NonNull View topBar, @NonNull ViewEmptyBinding viewEmpty) {
    this.root = root;
    this.commentEd = commentEd;
    this.commentTv = commentTv;
    this.dynamicRightIv = dynamicRightIv;
    this.recycler = recycler;
    this.refreshview = refreshview;
    this.rootView = rootView;
    this.titleView = titleView;
    this.topBar = topBar;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value the layout root, since the
    // inflater would otherwise return the parent. Attaching is done by the explicit addView below,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dynamic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each lookup sets id before it searches, so after a break id names the view that was not
    // found. For example, a missing comment_tv leaves id at R.id.comment_tv, and the exception
    // names that entry.
    missingId: {
      id = R.id.comment_ed;
      EditText commentEd = rootView.findViewById(R.id.comment_ed);
      if (commentEd == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = rootView.findViewById(R.id.comment_tv);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.dynamic_right_iv;
      ImageView dynamicRightIv = rootView.findViewById(R.id.dynamic_right_iv);
      if (dynamicRightIv == null) {
        break missingId;
      }

      // The recycler, refreshview and top_bar ids come from com.xinghai.live.R rather than this
      // module's R, so the layout must define views with those ids.
      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(com.xinghai.live.R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.refreshview;
      SmartRefreshLayout refreshview = rootView.findViewById(com.xinghai.live.R.id.refreshview);
      if (refreshview == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups. A root that is not a LinearLayout
      // therefore fails with ClassCastException even if title_view, top_bar or view_empty are also
      // missing.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(com.xinghai.live.R.id.top_bar);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(R.id.view_empty);
      if (viewEmpty == null) {
        break missingId;
      }
      ViewEmptyBinding binding_viewEmpty = ViewEmptyBinding.bind(viewEmpty);

      return new ActivityDynamicDetailBinding((LinearLayout) rootView, commentEd, commentTv,
          dynamicRightIv, recycler, refreshview, rootView1, titleView, topBar, binding_viewEmpty);
    }
    // getResourceName gives the full package:type/entry name, which is appended to the message.
    // This line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
