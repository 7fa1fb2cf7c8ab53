/*
 * Binds the item_gift_second layout, a FrameLayout root holding one required RecyclerView. inflate
 * creates the views and hands the root to bind, which finds the RecyclerView by id or throws,
 * naming the missing id.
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

public final class ItemGiftSecondBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  private ItemGiftSecondBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the FrameLayout that bind casts. Attaching, when
    // asked, happens on the next line.
    View root = inflater.inflate(R.layout.item_gift_second, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftSecondBinding bind(@NonNull View rootView) {
    // Holds the one looked-up id, so the failure path can report it by name.
    int id;
    missingId: {
      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(com.xinghai.live.R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      // Casting after the lookup means a root of another type throws ClassCastException once the
      // RecyclerView is found.
      return new ItemGiftSecondBinding((FrameLayout) rootView, recycler);
    }
    // Reached only when the RecyclerView lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
