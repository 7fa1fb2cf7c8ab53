/*
 * Holds the views of the fragment_room_pk_contribution layout under a LinearLayout root: a
 * LinearLayout, a TextView and a plain View line for "me" and again for "other", plus a ViewPager.
 * inflate builds the tree and forwards the root to bind. bind looks up the seven children in order
 * and returns a binding only when all are found. The first missing child stops the lookups and is
 * named in a NullPointerException.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalrevo.live.R;

public final class FragmentRoomPkContributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any view class carrying the me_line ID satisfies the lookup.
   */
  @NonNull
  public final View meLine;

  @NonNull
  public final LinearLayout meTabLayout;

  @NonNull
  public final TextView meTabTv;

  @NonNull
  public final View otherLine;

  @NonNull
  public final LinearLayout otherTabLayout;

  @NonNull
  public final TextView otherTabTv;

  @NonNull
  public final ViewPager viewPager;

  private FragmentRoomPkContributionBinding(@NonNull LinearLayout rootView, @NonNull View meLine,
      @NonNull LinearLayout meTabLayout, @NonNull TextView meTabTv, @NonNull View otherLine,
      @NonNull LinearLayout otherTabLayout, @NonNull TextView otherTabTv,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.meLine = meLine;
    this.meTabLayout = meTabLayout;
    this.meTabTv = meTabTv;
    this.otherLine = otherLine;
    this.otherTabLayout = otherTabLayout;
    this.otherTabTv = otherTabTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomPkContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomPkContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_pk_contribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomPkContributionBinding bind(@NonNull View rootView) {
    // id keeps the most recent ID tried. If me_line, me_tab_layout and me_tab_tv are found but
    // other_line is not, the exception names other_line.
    int id;
    missingId: {
      id = R.id.me_line;
      View meLine = rootView.findViewById(id);
      if (meLine == null) {
        break missingId;
      }

      id = R.id.me_tab_layout;
      LinearLayout meTabLayout = rootView.findViewById(id);
      if (meTabLayout == null) {
        break missingId;
      }

      id = R.id.me_tab_tv;
      TextView meTabTv = rootView.findViewById(id);
      if (meTabTv == null) {
        break missingId;
      }

      id = R.id.other_line;
      View otherLine = rootView.findViewById(id);
      if (otherLine == null) {
        break missingId;
      }

      id = R.id.other_tab_layout;
      LinearLayout otherTabLayout = rootView.findViewById(id);
      if (otherTabLayout == null) {
        break missingId;
      }

      id = R.id.other_tab_tv;
      TextView otherTabTv = rootView.findViewById(id);
      if (otherTabTv == null) {
        break missingId;
      }

      // Unlike the underscore IDs above, this field is R.id.viewPager, so the layout must declare
      // a view with exactly that ID name.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached after all seven lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentRoomPkContributionBinding((LinearLayout) rootView, meLine, meTabLayout,
          meTabTv, otherLine, otherTabLayout, otherTabTv, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
