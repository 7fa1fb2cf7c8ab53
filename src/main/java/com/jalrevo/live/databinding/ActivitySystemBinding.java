/*
 * Binds the activity_system layout. inflate creates the LinearLayout-rooted tree and passes it to
 * bind, which finds delete_layout, recycler, refreshview and top_bar beneath the root and hands
 * them to the private constructor. bind throws NullPointerException naming the first id it cannot
 * find, so any returned instance has every field set.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Typed as SmartRefreshLayout, so bind requires the view with id refreshview to be that class or
   * a subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshview;

  /**
   * Declared as a plain View, so top_bar may be any widget type.
   */
  @NonNull
  public final View topBar;

  private ActivitySystemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deleteLayout, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshview, @NonNull View topBar) {
    this.rootView = rootView;
    this.deleteLayout = deleteLayout;
    this.recycler = recycler;
    this.refreshview = refreshview;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, which returns a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout root itself. With attachToParent true, a
    // non-null parent is required for the addView below.
    View root = inflater.inflate(R.layout.activity_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // The lookup order decides which id is reported. If delete_layout is found and recycler is
    // absent, id holds recycler's id, and refreshview and top_bar are never searched.
    missingId: {
      id = R.id.delete_layout;
      LinearLayout deleteLayout = rootView.findViewById(id);
      if (deleteLayout == null) {
        break missingId;
      }

      // recycler, refreshview and top_bar use ids from com.xinghai.live.R. Only delete_layout
      // comes from com.jalrevo.live.R.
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

      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a LinearLayout for this
      // cast.
      return new ActivitySystemBinding((LinearLayout) rootView, deleteLayout, recycler, refreshview,
          topBar);
    }
    // getResourceName resolves id against the root's resources to produce the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
