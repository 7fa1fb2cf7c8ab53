/*
 * Binds the FrameLayout root of the fragment_contrbution layout to a RecyclerView and a
 * SmartRefreshLayout found inside it. Both inflate overloads end in bind, which looks up the two
 * ids in order. bind returns an instance only when both views exist. Otherwise it throws, naming
 * the missing id.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentContrbutionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refeshview;

  private FragmentContrbutionBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refeshview) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refeshview = refeshview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContrbutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContrbutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment, when requested, is done by addView so
    // that bind still gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_contrbution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContrbutionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The recycler lookup comes first, so if both views are absent the error names the recycler
    // id.
    missingId: {
      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refeshview;
      SmartRefreshLayout refeshview = rootView.findViewById(id);
      if (refeshview == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new FragmentContrbutionBinding((FrameLayout) rootView, recycler, refeshview);
    }
    // Both null cases share this exit; the current id tells them apart in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
