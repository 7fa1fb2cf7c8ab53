/*
 * Binds the fragment_hang_together layout to a FrameLayout root, a TextView, a RecyclerView and a
 * ViewPager2. inflate creates the view tree and optionally attaches it before delegating to bind,
 * which resolves oepn_tv, tab_recycler and viewpager2 in that order. bind either returns an
 * instance with every field non-null or throws NullPointerException naming the first id it failed
 * to find.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalrevo.live.R;

public final class FragmentHangTogetherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView oepnTv;

  @NonNull
  public final RecyclerView tabRecycler;

  @NonNull
  public final ViewPager2 viewpager2;

  private FragmentHangTogetherBinding(@NonNull FrameLayout rootView, @NonNull TextView oepnTv,
      @NonNull RecyclerView tabRecycler, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.oepnTv = oepnTv;
    this.tabRecycler = tabRecycler;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHangTogetherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHangTogetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. The addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hang_together, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHangTogetherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error: if oepn_tv and viewpager2 were both missing, the message
      // would name oepn_tv.
      id = R.id.oepn_tv;
      TextView oepnTv = (TextView) rootView.findViewById(id);
      if (oepnTv == null) {
        break missingId;
      }

      id = R.id.tab_recycler;
      RecyclerView tabRecycler = (RecyclerView) rootView.findViewById(id);
      if (tabRecycler == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = (ViewPager2) rootView.findViewById(id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentHangTogetherBinding((FrameLayout) rootView, oepnTv, tabRecycler,
          viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
