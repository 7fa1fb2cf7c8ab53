/*
 * Binds the fragment_room_gift_pavilion_item layout, rooted at a LinearLayout, to one RecyclerView
 * and two TextViews held as final fields. Both inflate overloads end in bind, which looks the
 * three views up by ID in order and throws with the first absent ID's resource name rather than
 * return a partly filled binding.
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

public final class FragmentRoomGiftPavilionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * No layout manager or adapter is set here; the caller must supply both before the list shows
   * anything.
   */
  @NonNull
  public final RecyclerView giftPavilionRv;

  @NonNull
  public final TextView lightNumTv;

  @NonNull
  public final TextView unLightNumTv;

  private FragmentRoomGiftPavilionItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView giftPavilionRv, @NonNull TextView lightNumTv,
      @NonNull TextView unLightNumTv) {
    this.rootView = rootView;
    this.giftPavilionRv = giftPavilionRv;
    this.lightNumTv = lightNumTv;
    this.unLightNumTv = unLightNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomGiftPavilionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomGiftPavilionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only so the root gets matching LayoutParams; the inflater never attaches, and
    // the addView below does that when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_room_gift_pavilion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomGiftPavilionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order decides the error: gift_pavilion_rv is checked first, so if it and light_num_tv are
      // both missing, the exception names gift_pavilion_rv.
      id = R.id.gift_pavilion_rv;
      RecyclerView giftPavilionRv = rootView.findViewById(id);
      if (giftPavilionRv == null) {
        break missingId;
      }

      id = R.id.light_num_tv;
      TextView lightNumTv = rootView.findViewById(id);
      if (lightNumTv == null) {
        break missingId;
      }

      id = R.id.un_light_num_tv;
      TextView unLightNumTv = rootView.findViewById(id);
      if (unLightNumTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even though
      // all three children were found.
      return new FragmentRoomGiftPavilionItemBinding((LinearLayout) rootView, giftPavilionRv,
          lightNumTv, unLightNumTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
