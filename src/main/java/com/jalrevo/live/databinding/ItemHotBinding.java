/*
 * Gives typed access to the views of the item_hot layout, whose root is a ConstraintLayout.
 * inflate inflates the layout, adds it to the parent only on request, and calls bind. bind looks
 * up twenty child views by id, each cast to the class its field declares, and reuses the root as
 * rootLayout. The first view not found ends the lookups with a NullPointerException naming that
 * id. On success, every view is passed to the private constructor, and the resulting fields are
 * final and non-null.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrevo.common.view.RoundImageView;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;

public final class ItemHotBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bottomView;

    @NonNull
    public final ImageView hotIv;

    @NonNull
    public final ImageView ivRedPackIcon;

    @NonNull
    public final ImageView labelIv;

    @NonNull
    public final ImageView liveActiveIv;

    @NonNull
    public final LinearLayout llUser;

    @NonNull
    public final ImageView pkIv;

    @NonNull
    public final UserHead pkUserhead;

    @NonNull
    public final TextView recommendNameTv;

    @NonNull
    public final TextView recommendTv;

    @NonNull
    public final RelativeLayout recommendUserLayout;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RoundedImageView rivAvatar;

    @NonNull
    public final RoundedImageView rivRecommendAvatar;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvHot;

    @NonNull
    public final TextView tvHotNum;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRoomName;

    @NonNull
    public final TextView unLivingText;

    @NonNull
    public final RoundImageView userHeadIv;

    /**
     * The constructor is private so that bind is the only way to build an instance, which means
     * each argument has already passed its null check.
     */
    private ItemHotBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
            @NonNull ImageView hotIv, @NonNull ImageView ivRedPackIcon,
            @NonNull ImageView labelIv, @NonNull ImageView liveActiveIv,
            @NonNull LinearLayout llUser, @NonNull ImageView pkIv, @NonNull UserHead pkUserhead,
            @NonNull TextView recommendNameTv, @NonNull TextView recommendTv,
            @NonNull RelativeLayout recommendUserLayout, @NonNull RecyclerView recycler,
            @NonNull RoundedImageView rivAvatar, @NonNull RoundedImageView rivRecommendAvatar,
            @NonNull ConstraintLayout rootLayout, @NonNull TextView tvHot,
            @NonNull TextView tvHotNum, @NonNull TextView tvName, @NonNull TextView tvRoomName,
            @NonNull TextView unLivingText, @NonNull RoundImageView userHeadIv) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.hotIv = hotIv;
        this.ivRedPackIcon = ivRedPackIcon;
        this.labelIv = labelIv;
        this.liveActiveIv = liveActiveIv;
        this.llUser = llUser;
        this.pkIv = pkIv;
        this.pkUserhead = pkUserhead;
        this.recommendNameTv = recommendNameTv;
        this.recommendTv = recommendTv;
        this.recommendUserLayout = recommendUserLayout;
        this.recycler = recycler;
        this.rivAvatar = rivAvatar;
        this.rivRecommendAvatar = rivRecommendAvatar;
        this.rootLayout = rootLayout;
        this.tvHot = tvHot;
        this.tvHotNum = tvHotNum;
        this.tvName = tvName;
        this.tvRoomName = tvRoomName;
        this.unLivingText = unLivingText;
        this.userHeadIv = userHeadIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHotBinding inflate(@NonNull LayoutInflater inflater) {
        // This form has no parent and does not attach, so the root starts with no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to derive layout params for the root. Attaching is always false
        // here, so the call returns the item root instead of the parent.
        View root = inflater.inflate(R.layout.item_hot, parent, false);
        // When attachToParent is true the parent must be non-null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHotBinding bind(@NonNull View rootView) {
        // This keeps the id of the current lookup, so the code after the labelled block can report
        // which view was missing.
        int id;
        // Lookups run in a fixed order, and the first null breaks out of the block. For example,
        // if both tv_hot and un_living_text are missing, only tv_hot is reported. Passing every
        // check reaches the return inside the block.
        missingId: {
            id = R.id.bottom_view;
            // No cast is needed because the field type is View, so only absence can fail this
            // step.
            View bottomView = rootView.findViewById(id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.hot_iv;
            // The cast runs before the null check. A null result casts fine and is then caught,
            // but a view of the wrong class throws ClassCastException here instead of the
            // missing-view error.
            ImageView hotIv = (ImageView) rootView.findViewById(id);
            if (hotIv == null) {
                break missingId;
            }

            id = R.id.iv_red_pack_icon;
            ImageView ivRedPackIcon = (ImageView) rootView.findViewById(id);
            if (ivRedPackIcon == null) {
                break missingId;
            }

            id = R.id.label_iv;
            ImageView labelIv = (ImageView) rootView.findViewById(id);
            if (labelIv == null) {
                break missingId;
            }

            id = R.id.live_active_iv;
            ImageView liveActiveIv = (ImageView) rootView.findViewById(id);
            if (liveActiveIv == null) {
                break missingId;
            }

            id = R.id.ll_user;
            LinearLayout llUser = (LinearLayout) rootView.findViewById(id);
            if (llUser == null) {
                break missingId;
            }

            id = R.id.pk_iv;
            ImageView pkIv = (ImageView) rootView.findViewById(id);
            if (pkIv == null) {
                break missingId;
            }

            id = R.id.pk_userhead;
            UserHead pkUserhead = (UserHead) rootView.findViewById(id);
            if (pkUserhead == null) {
                break missingId;
            }

            id = R.id.recommend_name_tv;
            TextView recommendNameTv = (TextView) rootView.findViewById(id);
            if (recommendNameTv == null) {
                break missingId;
            }

            id = R.id.recommend_tv;
            TextView recommendTv = (TextView) rootView.findViewById(id);
            if (recommendTv == null) {
                break missingId;
            }

            id = R.id.recommend_user_layout;
            RelativeLayout recommendUserLayout = (RelativeLayout) rootView.findViewById(id);
            if (recommendUserLayout == null) {
                break missingId;
            }

            // The recycler id comes from com.xinghai.live.R rather than this module's R, so the
            // layout's RecyclerView must carry that exact id to be found.
            id = com.xinghai.live.R.id.recycler;
            RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.riv_avatar;
            RoundedImageView rivAvatar = (RoundedImageView) rootView.findViewById(id);
            if (rivAvatar == null) {
                break missingId;
            }

            id = R.id.riv_recommend_avatar;
            RoundedImageView rivRecommendAvatar = (RoundedImageView) rootView.findViewById(id);
            if (rivRecommendAvatar == null) {
                break missingId;
            }

            // The root itself fills rootLayout; if the layout root is not a ConstraintLayout, this
            // cast throws ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.tv_hot;
            TextView tvHot = (TextView) rootView.findViewById(id);
            if (tvHot == null) {
                break missingId;
            }

            id = R.id.tv_hot_num;
            TextView tvHotNum = (TextView) rootView.findViewById(id);
            if (tvHotNum == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_room_name;
            TextView tvRoomName = (TextView) rootView.findViewById(id);
            if (tvRoomName == null) {
                break missingId;
            }

            id = R.id.un_living_text;
            TextView unLivingText = (TextView) rootView.findViewById(id);
            if (unLivingText == null) {
                break missingId;
            }

            id = R.id.user_head_iv;
            RoundImageView userHeadIv = (RoundImageView) rootView.findViewById(id);
            if (userHeadIv == null) {
                break missingId;
            }

            // The root is cast again for the rootView parameter, so rootView and rootLayout refer
            // to the same object.
            return new ItemHotBinding((ConstraintLayout) rootView, bottomView, hotIv, ivRedPackIcon,
                    labelIv, liveActiveIv, llUser, pkIv, pkUserhead, recommendNameTv, recommendTv,
                    recommendUserLayout, recycler, rivAvatar, rivRecommendAvatar, rootLayout, tvHot,
                    tvHotNum, tvName, tvRoomName, unLivingText, userHeadIv);
        }
        // getResourceName maps the numeric id to a package:type/entry name for the message; it is
        // reached only after a break, when id holds the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
