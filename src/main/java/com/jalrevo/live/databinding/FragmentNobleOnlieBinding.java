/*
 * Gives typed access to the views of the fragment_noble_onlie layout, whose root is a
 * SmartRefreshLayout. Both inflate overloads create the view tree and pass it to bind, and callers
 * holding an already inflated tree can call bind directly. bind looks up each required child by id
 * and either builds the binding or throws, naming the first id it could not find. The root also
 * serves as refeshview, so getRoot() and refeshview return the same object.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentNobleOnlieBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout nobleLayout;

  @NonNull
  public final TextView nobleOpenTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refeshview;

  private FragmentNobleOnlieBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout nobleLayout, @NonNull TextView nobleOpenTv,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refeshview) {
    this.rootView = rootView;
    this.nobleLayout = nobleLayout;
    this.nobleOpenTv = nobleOpenTv;
    this.recycler = recycler;
    this.refeshview = refeshview;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNobleOnlieBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent until the
    // caller adds one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNobleOnlieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachment turned off even when a parent is given, so the
    // inflater can still use the parent for layout parameters; attaching is then done explicitly
    // by addView below.
    View root = inflater.inflate(R.layout.fragment_noble_onlie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNobleOnlieBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported after the break.
    int id;
    // Lookups run in a fixed order (noble_layout, noble_open_tv, recycler), so when several views
    // are missing only the first one is reported.
    missingId: {
      id = R.id.noble_layout;
      LinearLayout nobleLayout = rootView.findViewById(id);
      if (nobleLayout == null) {
        break missingId;
      }

      id = R.id.noble_open_tv;
      TextView nobleOpenTv = rootView.findViewById(id);
      if (nobleOpenTv == null) {
        break missingId;
      }

      // This id is read from com.xinghai.live.R, while every other id in this class comes from
      // com.jalrevo.live.R.
      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // refeshview needs no lookup because it is the root itself; a root of any other type throws
      // ClassCastException here instead of the missing-view exception.
      SmartRefreshLayout refeshview = (SmartRefreshLayout) rootView;

      return new FragmentNobleOnlieBinding((SmartRefreshLayout) rootView, nobleLayout, nobleOpenTv,
          recycler, refeshview);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
