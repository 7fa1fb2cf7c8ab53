/*
 * Binds the dialog_room_star_game layout, whose root is a FrameLayout holding a TabMainViewPager
 * found by id; inflate creates the tree and bind builds the binding or throws if the view pager is
 * absent.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.jalrevo.live.custom.TabMainViewPager;

public final class DialogRoomStarGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabMainViewPager viewpager;

  private DialogRoomStarGameBinding(@NonNull FrameLayout rootView,
      @NonNull TabMainViewPager viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomStarGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomStarGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root itself is returned; attaching is done next
    // only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_room_star_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomStarGameBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.viewpager;
      TabMainViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, the type getRoot declares.
      return new DialogRoomStarGameBinding((FrameLayout) rootView, viewpager);
    }
    // Only one lookup precedes this, so id here is always R.id.viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
