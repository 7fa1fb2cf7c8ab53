/*
 * Gives typed view access to the fragment_live_friend layout: a SmartRefreshLayout root and a
 * RecyclerView inside it. Either inflate method builds the layout and delegates to bind, where the
 * recycler is the only lookup that can fail. If the recycler is absent, bind throws a
 * NullPointerException carrying its resource name.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLiveFriendBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Not looked up by id: bind assigns the root to it, so this field and getRoot return the same
   * instance.
   */
  @NonNull
  public final SmartRefreshLayout refreshview;

  private FragmentLiveFriendBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshview) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refreshview = refreshview;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the root itself, so bind always receives the
   * inflated layout rather than the parent.
   */
  @NonNull
  public static FragmentLiveFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // A root that is not a SmartRefreshLayout fails this cast with ClassCastException after the
      // recycler check has passed.
      SmartRefreshLayout refreshview = (SmartRefreshLayout) rootView;

      return new FragmentLiveFriendBinding((SmartRefreshLayout) rootView, recycler, refreshview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
