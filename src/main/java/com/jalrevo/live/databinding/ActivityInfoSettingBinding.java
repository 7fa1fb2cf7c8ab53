/*
 * Binds the activity_info_setting layout to typed references. inflate expands the layout and bind
 * resolves 22 children by id: avatar header views, a photo RecyclerView with its name and count
 * texts, an add-photo image, a FlowLayout of tags, a run of InfoSettingItemView rows, a refresh
 * layout, a title and a top bar. bind constructs the binding only after all of them are found.
 * Lookups run in a fixed order, and the first one that returns null ends bind with a
 * NullPointerException naming that id. Callers set getRoot as content and then work through the
 * public final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.RoundImageView;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.FlowLayout;
import com.jalrevo.live.custom.InfoSettingItemView;
import com.jalrevo.live.custom.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Each public field matches exactly one lookup in bind. Renaming or deleting any of those ids in
 * the layout makes bind throw at the next inflate.
 */
public final class ActivityInfoSettingBinding implements ViewBinding {
  /**
   * bind casts the root view to LinearLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addPhotoIv;

  /**
   * The nine InfoSettingItemView fields are each found by their own id in bind. A view of another
   * class under one of those ids fails with ClassCastException at its assignment.
   */
  @NonNull
  public final InfoSettingItemView areaItem;

  @NonNull
  public final InfoSettingItemView autographItem;

  @NonNull
  public final InfoSettingItemView birthdayItem;

  @NonNull
  public final InfoSettingItemView constellationItem;

  @NonNull
  public final InfoSettingItemView educationItem;

  @NonNull
  public final FlowLayout flowlayout;

  @NonNull
  public final LinearLayout headItem;

  @NonNull
  public final RoundImageView headIv;

  @NonNull
  public final InfoSettingItemView hightItem;

  @NonNull
  public final LinearLayout labelItem;

  @NonNull
  public final TextView modifyAvatarTimeTv;

  @NonNull
  public final InfoSettingItemView nickItem;

  @NonNull
  public final TextView photoNameTv;

  @NonNull
  public final TextView photoNumberTv;

  @NonNull
  public final RecyclerView photoRecycler;

  @NonNull
  public final SmartRefreshLayout refreshview;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final InfoSettingItemView sexItem;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final View topBar;

  @NonNull
  public final InfoSettingItemView workItem;

  /**
   * Takes the 22 views in the same order as the fields. Only bind calls it, after every lookup has
   * succeeded, so no field can be null.
   */
  private ActivityInfoSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView addPhotoIv,
      @NonNull InfoSettingItemView areaItem, @NonNull InfoSettingItemView autographItem,
      @NonNull InfoSettingItemView birthdayItem, @NonNull InfoSettingItemView constellationItem,
      @NonNull InfoSettingItemView educationItem, @NonNull FlowLayout flowlayout,
      @NonNull LinearLayout headItem, @NonNull RoundImageView headIv,
      @NonNull InfoSettingItemView hightItem, @NonNull LinearLayout labelItem,
      @NonNull TextView modifyAvatarTimeTv, @NonNull InfoSettingItemView nickItem,
      @NonNull TextView photoNameTv, @NonNull TextView photoNumberTv,
      @NonNull RecyclerView photoRecycler, @NonNull SmartRefreshLayout refreshview,
      @NonNull ImageView rightIv, @NonNull InfoSettingItemView sexItem,
      @NonNull TitleView titleView, @NonNull View topBar, @NonNull InfoSettingItemView workItem) {
    this.rootView = rootView;
    this.addPhotoIv = addPhotoIv;
    this.areaItem = areaItem;
    this.autographItem = autographItem;
    this.birthdayItem = birthdayItem;
    this.constellationItem = constellationItem;
    this.educationItem = educationItem;
    this.flowlayout = flowlayout;
    this.headItem = headItem;
    this.headIv = headIv;
    this.hightItem = hightItem;
    this.labelItem = labelItem;
    this.modifyAvatarTimeTv = modifyAvatarTimeTv;
    this.nickItem = nickItem;
    this.photoNameTv = photoNameTv;
    this.photoNumberTv = photoNumberTv;
    this.photoRecycler = photoRecycler;
    this.refreshview = refreshview;
    this.rightIv = rightIv;
    this.sexItem = sexItem;
    this.titleView = titleView;
    this.topBar = topBar;
    this.workItem = workItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so bind receives the layout root rather than the
    // parent. A true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_info_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its id before searching, so a break leaves the failing id in place. For
    // example, with both area_item and work_item missing, the message names area_item, because it
    // is searched first.
    missingId: {
      id = R.id.add_photo_iv;
      ImageView addPhotoIv = rootView.findViewById(id);
      if (addPhotoIv == null) {
        break missingId;
      }

      id = R.id.area_item;
      InfoSettingItemView areaItem = rootView.findViewById(id);
      if (areaItem == null) {
        break missingId;
      }

      id = R.id.autograph_item;
      InfoSettingItemView autographItem = rootView.findViewById(id);
      if (autographItem == null) {
        break missingId;
      }

      id = R.id.birthday_item;
      InfoSettingItemView birthdayItem = rootView.findViewById(id);
      if (birthdayItem == null) {
        break missingId;
      }

      id = R.id.constellation_item;
      InfoSettingItemView constellationItem = rootView.findViewById(id);
      if (constellationItem == null) {
        break missingId;
      }

      id = R.id.education_item;
      InfoSettingItemView educationItem = rootView.findViewById(id);
      if (educationItem == null) {
        break missingId;
      }

      // findViewById searches only below this root, so the tag screen's separate use of the id
      // name flowlayout does not affect this lookup.
      id = R.id.flowlayout;
      FlowLayout flowlayout = rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.head_item;
      LinearLayout headItem = rootView.findViewById(id);
      if (headItem == null) {
        break missingId;
      }

      // head_iv, refreshview and top_bar use ids from com.xinghai.live.R, not com.jalrevo.live.R; the
      // views in the layout must carry those ids.
      id = com.xinghai.live.R.id.head_iv;
      RoundImageView headIv = rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.hight_item;
      InfoSettingItemView hightItem = rootView.findViewById(id);
      if (hightItem == null) {
        break missingId;
      }

      id = R.id.label_item;
      LinearLayout labelItem = rootView.findViewById(id);
      if (labelItem == null) {
        break missingId;
      }

      id = R.id.modify_avatar_time_tv;
      TextView modifyAvatarTimeTv = rootView.findViewById(id);
      if (modifyAvatarTimeTv == null) {
        break missingId;
      }

      id = R.id.nick_item;
      InfoSettingItemView nickItem = rootView.findViewById(id);
      if (nickItem == null) {
        break missingId;
      }

      id = R.id.photo_name_tv;
      TextView photoNameTv = rootView.findViewById(id);
      if (photoNameTv == null) {
        break missingId;
      }

      id = R.id.photo_number_tv;
      TextView photoNumberTv = rootView.findViewById(id);
      if (photoNumberTv == null) {
        break missingId;
      }

      id = R.id.photo_recycler;
      RecyclerView photoRecycler = rootView.findViewById(id);
      if (photoRecycler == null) {
        break missingId;
      }

      // refreshview here uses the fully qualified R class, like head_iv and top_bar.
      id = com.xinghai.live.R.id.refreshview;
      SmartRefreshLayout refreshview = rootView.findViewById(id);
      if (refreshview == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIv = rootView.findViewById(id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.sex_item;
      InfoSettingItemView sexItem = rootView.findViewById(id);
      if (sexItem == null) {
        break missingId;
      }

      // This layout is searched by titleView, not title_view, and must declare that exact id.
      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.work_item;
      InfoSettingItemView workItem = rootView.findViewById(id);
      if (workItem == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. Nine of them share the type
      // InfoSettingItemView, so a swapped pair would still compile but give callers the wrong
      // rows.
      return new ActivityInfoSettingBinding((LinearLayout) rootView, addPhotoIv, areaItem,
          autographItem, birthdayItem, constellationItem, educationItem, flowlayout, headItem,
          headIv, hightItem, labelItem, modifyAvatarTimeTv, nickItem, photoNameTv, photoNumberTv,
          photoRecycler, refreshview, rightIv, sexItem, titleView, topBar, workItem);
    }
    // Resource name of the id that failed, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
