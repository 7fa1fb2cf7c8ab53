/*
 * Binds the fragment_room_onlie layout, rooted at a FrameLayout, to two sets of a LinearLayout, a
 * plain View and a TextView (prefixed noble and online), plus a TabMainViewPager from the app's
 * custom package. The inflate overloads create the tree and pass it to bind, which looks up the
 * seven views by ID in field order and throws NullPointerException with the resource name of the
 * first one not found. The binding only keeps these references.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.jalrevo.live.custom.TabMainViewPager;

public final class FragmentRoomOnlieBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout nobleLayout;

  /**
   * Typed as plain View, so any view class in the layout satisfies this lookup and no narrower
   * cast can fail.
   */
  @NonNull
  public final View nobleLine;

  @NonNull
  public final TextView nobleTv;

  @NonNull
  public final LinearLayout onlineLayout;

  @NonNull
  public final View onlineLine;

  @NonNull
  public final TextView onlineTv;

  /**
   * The layout element must be a TabMainViewPager or a subclass, otherwise the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TabMainViewPager viewpager;

  private FragmentRoomOnlieBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout nobleLayout, @NonNull View nobleLine, @NonNull TextView nobleTv,
      @NonNull LinearLayout onlineLayout, @NonNull View onlineLine, @NonNull TextView onlineTv,
      @NonNull TabMainViewPager viewpager) {
    this.rootView = rootView;
    this.nobleLayout = nobleLayout;
    this.nobleLine = nobleLine;
    this.nobleTv = nobleTv;
    this.onlineLayout = onlineLayout;
    this.onlineLine = onlineLine;
    this.onlineTv = onlineTv;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomOnlieBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no LayoutParams and the view stays
    // detached; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomOnlieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root; attaching is left to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_room_onlie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomOnlieBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.noble_layout;
      LinearLayout nobleLayout = rootView.findViewById(id);
      if (nobleLayout == null) {
        break missingId;
      }

      id = R.id.noble_line;
      View nobleLine = rootView.findViewById(id);
      if (nobleLine == null) {
        break missingId;
      }

      id = R.id.noble_tv;
      TextView nobleTv = rootView.findViewById(id);
      if (nobleTv == null) {
        break missingId;
      }

      id = R.id.online_layout;
      LinearLayout onlineLayout = rootView.findViewById(id);
      if (onlineLayout == null) {
        break missingId;
      }

      id = R.id.online_line;
      View onlineLine = rootView.findViewById(id);
      if (onlineLine == null) {
        break missingId;
      }

      id = R.id.online_tv;
      TextView onlineTv = rootView.findViewById(id);
      if (onlineTv == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // Last lookup, so reaching the return below means all seven views were found.
      TabMainViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentRoomOnlieBinding((FrameLayout) rootView, nobleLayout, nobleLine, nobleTv,
          onlineLayout, onlineLine, onlineTv, viewpager);
    }
    // If online_line is missing, the message names online_line, and online_tv and viewpager are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
