/*
 * Binds the fragment_room_pk layout to final fields: a FrameLayout root with an introduction
 * image, a settings image and a RecyclerView. inflate creates the views and passes the root to
 * bind. bind requires all three children and otherwise throws a NullPointerException naming the
 * first absent ID.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class FragmentRoomPkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView pkIntroduceIv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView settingIv;

  private FragmentRoomPkBinding(@NonNull FrameLayout rootView, @NonNull ImageView pkIntroduceIv,
      @NonNull RecyclerView recycler, @NonNull ImageView settingIv) {
    this.rootView = rootView;
    this.pkIntroduceIv = pkIntroduceIv;
    this.recycler = recycler;
    this.settingIv = settingIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that container
    // without attaching it.
    View root = inflater.inflate(R.layout.fragment_room_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomPkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pk_introduce_iv;
      ImageView pkIntroduceIv = rootView.findViewById(id);
      if (pkIntroduceIv == null) {
        break missingId;
      }

      // The recycler ID is taken from com.xinghai.live.R, while the layout and the other two IDs
      // come from com.jalrevo.live.R. The lookup works only if that value matches a view in this
      // tree.
      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.setting_iv;
      ImageView settingIv = rootView.findViewById(id);
      if (settingIv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, matching the type getRoot declares.
      return new FragmentRoomPkBinding((FrameLayout) rootView, pkIntroduceIv, recycler, settingIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
