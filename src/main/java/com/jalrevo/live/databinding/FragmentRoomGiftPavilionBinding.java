/*
 * Holds typed references to the views of the fragment_room_gift_pavilion layout, whose root is a
 * FrameLayout, so a caller can reach each child directly instead of searching the tree each time.
 * An instance comes from one of the two inflate overloads, which build the view tree and pass its
 * root to bind, or from calling bind on a tree inflated elsewhere. bind looks up twenty-four
 * required children by ID in a fixed order and throws with the name of the first ID it cannot
 * find, rather than return a partly filled binding. The instance only stores references and
 * changes nothing in the views.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrevo.live.R;

public final class FragmentRoomGiftPavilionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and set once from a lookup that bind has already checked for null,
   * so none of them is null for the life of the binding.
   */
  @NonNull
  public final ImageView advancedIv;

  @NonNull
  public final ImageView bgTopIv;

  @NonNull
  public final ImageView closeDetailIv;

  @NonNull
  public final ImageView closeIv;

  /**
   * No adapter is set on this pager here; the owner of the binding has to supply one before any
   * page shows.
   */
  @NonNull
  public final ViewPager contentViewPager;

  @NonNull
  public final TextView giftDetailCountTv;

  @NonNull
  public final ImageView giftDetailIconIv;

  @NonNull
  public final ProgressBar giftDetailLightProgressBar;

  @NonNull
  public final TextView giftDetailLightTv;

  @NonNull
  public final TextView giftDetailNameTv;

  @NonNull
  public final RoundedImageView giftDetailOwnerAvatarIv;

  @NonNull
  public final TextView giftDetailOwnerNicknameTv;

  @NonNull
  public final TextView giftDetailOwnerRankTv;

  /**
   * Neither a layout manager nor an adapter is assigned here, and a RecyclerView shows no items
   * until the caller sets both.
   */
  @NonNull
  public final RecyclerView giftDetailRankRv;

  @NonNull
  public final TextView giftDetailTotalTv;

  @NonNull
  public final ImageView intermediateIv;

  @NonNull
  public final LinearLayout pavilionDetailLayout;

  @NonNull
  public final LinearLayout pavilionLayout;

  @NonNull
  public final LinearLayout pavilionRuleLayout;

  @NonNull
  public final ImageView primaryIv;

  @NonNull
  public final ImageView questionIv;

  @NonNull
  public final TextView sendGiftTv;

  @NonNull
  public final RoundedImageView userAvatarIv;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private, so a binding can only come from bind after every view has been found. Parameter order
   * matches the field order and the argument order in bind, so adding a view means adding a field,
   * a parameter, an assignment and a lookup.
   */
  private FragmentRoomGiftPavilionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView advancedIv, @NonNull ImageView bgTopIv, @NonNull ImageView closeDetailIv,
      @NonNull ImageView closeIv, @NonNull ViewPager contentViewPager,
      @NonNull TextView giftDetailCountTv, @NonNull ImageView giftDetailIconIv,
      @NonNull ProgressBar giftDetailLightProgressBar, @NonNull TextView giftDetailLightTv,
      @NonNull TextView giftDetailNameTv, @NonNull RoundedImageView giftDetailOwnerAvatarIv,
      @NonNull TextView giftDetailOwnerNicknameTv, @NonNull TextView giftDetailOwnerRankTv,
      @NonNull RecyclerView giftDetailRankRv, @NonNull TextView giftDetailTotalTv,
      @NonNull ImageView intermediateIv, @NonNull LinearLayout pavilionDetailLayout,
      @NonNull LinearLayout pavilionLayout, @NonNull LinearLayout pavilionRuleLayout,
      @NonNull ImageView primaryIv, @NonNull ImageView questionIv, @NonNull TextView sendGiftTv,
      @NonNull RoundedImageView userAvatarIv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.advancedIv = advancedIv;
    this.bgTopIv = bgTopIv;
    this.closeDetailIv = closeDetailIv;
    this.closeIv = closeIv;
    this.contentViewPager = contentViewPager;
    this.giftDetailCountTv = giftDetailCountTv;
    this.giftDetailIconIv = giftDetailIconIv;
    this.giftDetailLightProgressBar = giftDetailLightProgressBar;
    this.giftDetailLightTv = giftDetailLightTv;
    this.giftDetailNameTv = giftDetailNameTv;
    this.giftDetailOwnerAvatarIv = giftDetailOwnerAvatarIv;
    this.giftDetailOwnerNicknameTv = giftDetailOwnerNicknameTv;
    this.giftDetailOwnerRankTv = giftDetailOwnerRankTv;
    this.giftDetailRankRv = giftDetailRankRv;
    this.giftDetailTotalTv = giftDetailTotalTv;
    this.intermediateIv = intermediateIv;
    this.pavilionDetailLayout = pavilionDetailLayout;
    this.pavilionLayout = pavilionLayout;
    this.pavilionRuleLayout = pavilionRuleLayout;
    this.primaryIv = primaryIv;
    this.questionIv = questionIv;
    this.sendGiftTv = sendGiftTv;
    this.userAvatarIv = userAvatarIv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomGiftPavilionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are dropped and the view is left detached; the caller must add getRoot()
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomGiftPavilionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so it returns the layout's own root rather than parent;
    // parent is still passed so the root gets LayoutParams from that container, and attaching is
    // left to the addView call below.
    View root = inflater.inflate(R.layout.fragment_room_gift_pavilion, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomGiftPavilionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so when a null check breaks out of this
    // labelled block, id still holds the ID that was not found and the code after the block can
    // name it; a run that finds every view returns from inside the block.
    missingId: {
      id = R.id.advanced_iv;
      // findViewById searches rootView and all of its descendants; its generic result is cast to
      // the local's type on assignment, so a view with this ID but another class throws
      // ClassCastException here instead of breaking out.
      ImageView advancedIv = rootView.findViewById(id);
      if (advancedIv == null) {
        // The break skips the constructor call and goes straight to the exception code after the
        // block.
        break missingId;
      }

      id = R.id.bg_top_iv;
      ImageView bgTopIv = rootView.findViewById(id);
      if (bgTopIv == null) {
        // Lookups stop at the first absent view: if both bg_top_iv and close_iv are missing, this
        // break fires first and the message names only bg_top_iv.
        break missingId;
      }

      id = R.id.close_detail_iv;
      ImageView closeDetailIv = rootView.findViewById(id);
      if (closeDetailIv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.content_view_pager;
      ViewPager contentViewPager = rootView.findViewById(id);
      if (contentViewPager == null) {
        break missingId;
      }

      id = R.id.gift_detail_count_tv;
      TextView giftDetailCountTv = rootView.findViewById(id);
      if (giftDetailCountTv == null) {
        break missingId;
      }

      id = R.id.gift_detail_icon_iv;
      ImageView giftDetailIconIv = rootView.findViewById(id);
      if (giftDetailIconIv == null) {
        break missingId;
      }

      id = R.id.gift_detail_light_progress_bar;
      ProgressBar giftDetailLightProgressBar = rootView.findViewById(id);
      if (giftDetailLightProgressBar == null) {
        break missingId;
      }

      id = R.id.gift_detail_light_tv;
      TextView giftDetailLightTv = rootView.findViewById(id);
      if (giftDetailLightTv == null) {
        break missingId;
      }

      id = R.id.gift_detail_name_tv;
      TextView giftDetailNameTv = rootView.findViewById(id);
      if (giftDetailNameTv == null) {
        break missingId;
      }

      id = R.id.gift_detail_owner_avatar_iv;
      RoundedImageView giftDetailOwnerAvatarIv = rootView.findViewById(id);
      if (giftDetailOwnerAvatarIv == null) {
        break missingId;
      }

      id = R.id.gift_detail_owner_nickname_tv;
      TextView giftDetailOwnerNicknameTv = rootView.findViewById(id);
      if (giftDetailOwnerNicknameTv == null) {
        break missingId;
      }

      id = R.id.gift_detail_owner_rank_tv;
      TextView giftDetailOwnerRankTv = rootView.findViewById(id);
      if (giftDetailOwnerRankTv == null) {
        break missingId;
      }

      id = R.id.gift_detail_rank_rv;
      RecyclerView giftDetailRankRv = rootView.findViewById(id);
      if (giftDetailRankRv == null) {
        break missingId;
      }

      id = R.id.gift_detail_total_tv;
      TextView giftDetailTotalTv = rootView.findViewById(id);
      if (giftDetailTotalTv == null) {
        break missingId;
      }

      id = R.id.intermediate_iv;
      ImageView intermediateIv = rootView.findViewById(id);
      if (intermediateIv == null) {
        break missingId;
      }

      id = R.id.pavilion_detail_layout;
      LinearLayout pavilionDetailLayout = rootView.findViewById(id);
      if (pavilionDetailLayout == null) {
        break missingId;
      }

      id = R.id.pavilion_layout;
      LinearLayout pavilionLayout = rootView.findViewById(id);
      if (pavilionLayout == null) {
        break missingId;
      }

      id = R.id.pavilion_rule_layout;
      LinearLayout pavilionRuleLayout = rootView.findViewById(id);
      if (pavilionRuleLayout == null) {
        break missingId;
      }

      id = R.id.primary_iv;
      ImageView primaryIv = rootView.findViewById(id);
      if (primaryIv == null) {
        break missingId;
      }

      id = R.id.question_iv;
      ImageView questionIv = rootView.findViewById(id);
      if (questionIv == null) {
        break missingId;
      }

      id = R.id.send_gift_tv;
      TextView sendGiftTv = rootView.findViewById(id);
      if (sendGiftTv == null) {
        break missingId;
      }

      id = R.id.user_avatar_iv;
      RoundedImageView userAvatarIv = rootView.findViewById(id);
      if (userAvatarIv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; a different root class throws
      // ClassCastException here even after all twenty-four children were found.
      return new FragmentRoomGiftPavilionBinding((FrameLayout) rootView, advancedIv, bgTopIv,
          closeDetailIv, closeIv, contentViewPager, giftDetailCountTv, giftDetailIconIv,
          giftDetailLightProgressBar, giftDetailLightTv, giftDetailNameTv, giftDetailOwnerAvatarIv,
          giftDetailOwnerNicknameTv, giftDetailOwnerRankTv, giftDetailRankRv, giftDetailTotalTv,
          intermediateIv, pavilionDetailLayout, pavilionLayout, pavilionRuleLayout, primaryIv,
          questionIv, sendGiftTv, userAvatarIv, userNameTv);
    }
    // getResourceName turns the int ID into its package:type/entry form, so a missing close_iv
    // shows as a name ending in id/close_iv instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull contract: bind never returns null and never returns a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
