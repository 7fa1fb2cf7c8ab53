/*
 * Builds a typed holder for the item_room_owner_info layout so that callers reach its views
 * through fields instead of doing their own lookups. Both inflate overloads inflate the layout and
 * pass its root to bind. bind finds nine child views by ID and hands them, with the root, to the
 * private constructor. bind can also be called directly on a view that was inflated elsewhere.
 * Each field is final and set once, and a missing child makes bind throw before any object exists.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ItemRoomOwnerInfoBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind casts it to LinearLayout, so the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ownerAgeTv;

  @NonNull
  public final TextView ownerAreaTv;

  @NonNull
  public final TextView ownerHeightWeightTv;

  @NonNull
  public final TextView ownerHobbyTv;

  @NonNull
  public final ImageView ownerLevelIv;

  @NonNull
  public final LinearLayout ownerNameLl;

  @NonNull
  public final TextView ownerNameTv;

  @NonNull
  public final TextView ownerSkillTv;

  @NonNull
  public final ImageView userAvatarIv;

  private ItemRoomOwnerInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView ownerAgeTv,
      @NonNull TextView ownerAreaTv, @NonNull TextView ownerHeightWeightTv,
      @NonNull TextView ownerHobbyTv, @NonNull ImageView ownerLevelIv,
      @NonNull LinearLayout ownerNameLl, @NonNull TextView ownerNameTv,
      @NonNull TextView ownerSkillTv, @NonNull ImageView userAvatarIv) {
    this.rootView = rootView;
    this.ownerAgeTv = ownerAgeTv;
    this.ownerAreaTv = ownerAreaTv;
    this.ownerHeightWeightTv = ownerHeightWeightTv;
    this.ownerHobbyTv = ownerHobbyTv;
    this.ownerLevelIv = ownerLevelIv;
    this.ownerNameLl = ownerNameLl;
    this.ownerNameTv = ownerNameTv;
    this.ownerSkillTv = ownerSkillTv;
    this.userAvatarIv = userAvatarIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomOwnerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root therefore gets no layout params derived from a parent and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomOwnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent without adding the view. The inflater then returns the layout root, not the parent,
    // so bind sees the right tree. When attachToParent is true, parent must not be null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_room_owner_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomOwnerInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID that failed.
    // Only a pass in which all nine lookups succeed reaches the return statement.
    missingId: {
      id = R.id.owner_age_tv;
      TextView ownerAgeTv = rootView.findViewById(id);
      if (ownerAgeTv == null) {
        break missingId;
      }

      id = R.id.owner_area_tv;
      TextView ownerAreaTv = rootView.findViewById(id);
      if (ownerAreaTv == null) {
        break missingId;
      }

      id = R.id.owner_height_weight_tv;
      TextView ownerHeightWeightTv = rootView.findViewById(id);
      if (ownerHeightWeightTv == null) {
        break missingId;
      }

      id = R.id.owner_hobby_tv;
      TextView ownerHobbyTv = rootView.findViewById(id);
      if (ownerHobbyTv == null) {
        break missingId;
      }

      id = R.id.owner_level_iv;
      ImageView ownerLevelIv = rootView.findViewById(id);
      if (ownerLevelIv == null) {
        break missingId;
      }

      id = R.id.owner_name_ll;
      LinearLayout ownerNameLl = rootView.findViewById(id);
      if (ownerNameLl == null) {
        break missingId;
      }

      id = R.id.owner_name_tv;
      TextView ownerNameTv = rootView.findViewById(id);
      if (ownerNameTv == null) {
        break missingId;
      }

      id = R.id.owner_skill_tv;
      TextView ownerSkillTv = rootView.findViewById(id);
      if (ownerSkillTv == null) {
        break missingId;
      }

      id = R.id.user_avatar_iv;
      ImageView userAvatarIv = rootView.findViewById(id);
      if (userAvatarIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout, even when every
      // child was found.
      return new ItemRoomOwnerInfoBinding((LinearLayout) rootView, ownerAgeTv, ownerAreaTv,
          ownerHeightWeightTv, ownerHobbyTv, ownerLevelIv, ownerNameLl, ownerNameTv, ownerSkillTv,
          userAvatarIv);
    }
    // Suppose owner_age_tv is found but owner_area_tv is not. Then id still holds owner_area_tv's
    // ID, and getResourceName turns it into its full package:id/owner_area_tv form for the
    // message. The IDs after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
