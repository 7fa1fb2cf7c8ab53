/*
 * Gives typed access to the views of the fragment_p2p_gift layout, rooted in a LinearLayout: a
 * background layout, a ViewPager2, three TextViews and a title RecyclerView. Both inflate
 * overloads inflate the layout detached, add it to the parent when asked, and pass it to bind.
 * bind resolves the six children by id in a fixed order and builds the binding only when every one
 * is found. Otherwise it throws a NullPointerException naming the first missing id. The fields are
 * final, so the references cannot change for the life of the binding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.jalrevo.live.R;

public final class FragmentP2pGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final ViewPager2 giftMainViewpager2;

  @NonNull
  public final TextView goldTv;

  @NonNull
  public final TextView rechargeTv;

  @NonNull
  public final TextView sendGiftTv;

  @NonNull
  public final RecyclerView titleRecycler;

  private FragmentP2pGiftBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgLayout,
      @NonNull ViewPager2 giftMainViewpager2, @NonNull TextView goldTv,
      @NonNull TextView rechargeTv, @NonNull TextView sendGiftTv,
      @NonNull RecyclerView titleRecycler) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.giftMainViewpager2 = giftMainViewpager2;
    this.goldTv = goldTv;
    this.rechargeTv = rechargeTv;
    this.sendGiftTv = sendGiftTv;
    this.titleRecycler = titleRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentP2pGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the caller gets a detached root and decides where to place
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentP2pGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here; when attachToParent is true the root is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_p2p_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentP2pGiftBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported after the break.
    int id;
    // Checks run as bg_layout, gift_main_viewpager2, gold_tv, recharge_tv, send_gift_tv,
    // title_recycler; for example, if both gold_tv and title_recycler are absent, only gold_tv
    // appears in the exception.
    missingId: {
      id = R.id.bg_layout;
      LinearLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      // The found view must be a ViewPager2; the generic findViewById casts it to that type.
      id = R.id.gift_main_viewpager2;
      ViewPager2 giftMainViewpager2 = rootView.findViewById(id);
      if (giftMainViewpager2 == null) {
        break missingId;
      }

      id = R.id.gold_tv;
      TextView goldTv = rootView.findViewById(id);
      if (goldTv == null) {
        break missingId;
      }

      id = R.id.recharge_tv;
      TextView rechargeTv = rootView.findViewById(id);
      if (rechargeTv == null) {
        break missingId;
      }

      id = R.id.send_gift_tv;
      TextView sendGiftTv = rootView.findViewById(id);
      if (sendGiftTv == null) {
        break missingId;
      }

      id = R.id.title_recycler;
      RecyclerView titleRecycler = rootView.findViewById(id);
      if (titleRecycler == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of another type throws
      // ClassCastException here, after all six lookups have passed.
      return new FragmentP2pGiftBinding((LinearLayout) rootView, bgLayout, giftMainViewpager2,
          goldTv, rechargeTv, sendGiftTv, titleRecycler);
    }
    // Reached only through a break, when id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
