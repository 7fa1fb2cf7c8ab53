/*
 * Binds the item_beauty_vp layout, whose root is a NestedScrollableHost that contains one
 * RecyclerView. inflate creates the tree and passes it to bind. bind finds the RecyclerView by id
 * and returns the binding, or throws with that id's resource name if it is absent.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.jalrevo.live.custom.NestedScrollableHost;

public final class ItemBeautyVpBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final RecyclerView recycler;

  private ItemBeautyVpBinding(@NonNull NestedScrollableHost rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeautyVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeautyVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is added by hand when attachToParent is
    // true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_beauty_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeautyVpBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // The recycler id comes from com.xinghai.live.R, so the layout's RecyclerView must carry an
      // id equal to that value.
      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed to bind is a
      // NestedScrollableHost.
      return new ItemBeautyVpBinding((NestedScrollableHost) rootView, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
