/*
 * Binds the room root layout, a FrameLayout, to ten public fields. These are seat containers for
 * the normal and PK layouts, a ViewStub, a background image, a plain View and a ViewPager. inflate
 * builds the tree and passes its root to bind, which resolves each id in a fixed order and stops
 * at the first one that is absent.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalrevo.live.R;

public final class ViewRoomRootViewpagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout mainSeatLayout;

  @NonNull
  public final FrameLayout mainSeatViewPk;

  @NonNull
  public final FrameLayout mianSeatView;

  /**
   * openRoomLayout holds the ViewStub itself. Once the stub is inflated it is replaced in the
   * hierarchy, so this field keeps pointing at the stub, not at the view it inflated into.
   */
  @NonNull
  public final ViewStub openRoomLayout;

  @NonNull
  public final ImageView pkRoomBgIv;

  @NonNull
  public final LinearLayout pkSeatLayout;

  @NonNull
  public final FrameLayout seatView1;

  @NonNull
  public final FrameLayout seatView2;

  @NonNull
  public final View viewParam;

  @NonNull
  public final ViewPager viewpager;

  private ViewRoomRootViewpagerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout mainSeatLayout, @NonNull FrameLayout mainSeatViewPk,
      @NonNull FrameLayout mianSeatView, @NonNull ViewStub openRoomLayout,
      @NonNull ImageView pkRoomBgIv, @NonNull LinearLayout pkSeatLayout,
      @NonNull FrameLayout seatView1, @NonNull FrameLayout seatView2, @NonNull View viewParam,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.mainSeatLayout = mainSeatLayout;
    this.mainSeatViewPk = mainSeatViewPk;
    this.mianSeatView = mianSeatView;
    this.openRoomLayout = openRoomLayout;
    this.pkRoomBgIv = pkRoomBgIv;
    this.pkSeatLayout = pkSeatLayout;
    this.seatView1 = seatView1;
    this.seatView2 = seatView2;
    this.viewParam = viewParam;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomRootViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomRootViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params but still
    // returns the layout's own root for bind. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_room_root_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomRootViewpagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the throw below.
    // Since id is assigned just before each findViewById, it always holds the id of the lookup
    // that failed.
    missingId: {
      id = R.id.main_seat_layout;
      LinearLayout mainSeatLayout = rootView.findViewById(id);
      if (mainSeatLayout == null) {
        break missingId;
      }

      id = R.id.main_seat_view_pk;
      FrameLayout mainSeatViewPk = rootView.findViewById(id);
      if (mainSeatViewPk == null) {
        break missingId;
      }

      id = R.id.mian_seat_view;
      FrameLayout mianSeatView = rootView.findViewById(id);
      if (mianSeatView == null) {
        break missingId;
      }

      id = R.id.open_room_layout;
      // Once the stub has been inflated it is no longer in the hierarchy, so a later bind on the
      // same root would not find a ViewStub under this id.
      ViewStub openRoomLayout = rootView.findViewById(id);
      if (openRoomLayout == null) {
        break missingId;
      }

      id = R.id.pk_room_bg_iv;
      ImageView pkRoomBgIv = rootView.findViewById(id);
      if (pkRoomBgIv == null) {
        break missingId;
      }

      id = R.id.pk_seat_layout;
      LinearLayout pkSeatLayout = rootView.findViewById(id);
      if (pkSeatLayout == null) {
        break missingId;
      }

      id = R.id.seat_view1;
      FrameLayout seatView1 = rootView.findViewById(id);
      if (seatView1 == null) {
        break missingId;
      }

      id = R.id.seat_view2;
      FrameLayout seatView2 = rootView.findViewById(id);
      if (seatView2 == null) {
        break missingId;
      }

      id = R.id.view_param;
      View viewParam = rootView.findViewById(id);
      if (viewParam == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast of rootView happens only after every lookup succeeds. A root of another type
      // therefore passes all the checks and then throws ClassCastException here.
      return new ViewRoomRootViewpagerBinding((FrameLayout) rootView, mainSeatLayout, mainSeatViewPk,
          mianSeatView, openRoomLayout, pkRoomBgIv, pkSeatLayout, seatView1, seatView2, viewParam,
          viewpager);
    }
    // getResourceName returns the full name in package:type/entry form. For example, when
    // seat_view2 is absent the message ends with id/seat_view2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
