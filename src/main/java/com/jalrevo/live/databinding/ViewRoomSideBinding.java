/*
 * Binds the side panel layout, a LinearLayout with a family name TextView and a RecyclerView, to
 * fields. inflate produces the tree, and bind looks up both children and throws if either is
 * missing.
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

public final class ViewRoomSideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView familyNameTv;

  @NonNull
  public final RecyclerView familyRecyler;

  private ViewRoomSideBinding(@NonNull LinearLayout rootView, @NonNull TextView familyNameTv,
      @NonNull RecyclerView familyRecyler) {
    this.rootView = rootView;
    this.familyNameTv = familyNameTv;
    this.familyRecyler = familyRecyler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so it gets parent's layout params
    // while bind still receives the layout root. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.view_room_side, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomSideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.family_name_tv;
      TextView familyNameTv = rootView.findViewById(id);
      if (familyNameTv == null) {
        break missingId;
      }

      // This is reached only when family_name_tv was found. If family_recyler is absent, id now
      // holds its value, so the exception names family_recyler and not the first view.
      id = R.id.family_recyler;
      RecyclerView familyRecyler = rootView.findViewById(id);
      if (familyRecyler == null) {
        break missingId;
      }

      // rootView serves as the binding's root and must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ViewRoomSideBinding((LinearLayout) rootView, familyNameTv, familyRecyler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
