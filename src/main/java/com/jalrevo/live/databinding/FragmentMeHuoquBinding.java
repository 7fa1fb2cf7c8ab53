/*
 * Binds the views of the fragment_me_huoqu layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes the root to
 * bind. bind looks up each required id under that root, casts it, and hands all of them to the
 * private constructor, so a binding exists only once every view has been found. The root must
 * itself be a SmartRefreshLayout, and that one object fills both the private root returned by
 * getRoot and the public refreshview field. A missing id ends bind with a NullPointerException
 * naming that id, while a view of the wrong class fails at its cast instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.jalrevo.live.custom.IconRecyclerView;
import com.jalrevo.live.view.AvatarView;
import com.jalrevo.live.view.DiyIdView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances are built only by bind, so every public field refers to a view found in the same
 * inflated tree.
 */
public final class FragmentMeHuoquBinding implements ViewBinding {
    /**
     * Top of the inflated tree, kept private and exposed through getRoot; bind also stores this
     * same object in refreshview.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final TextView clUserInfo;

    @NonNull
    public final ImageView coinArrowIv;

    @NonNull
    public final ImageView coinBgIv;

    @NonNull
    public final RelativeLayout coinContainerRl;

    @NonNull
    public final ImageView coinIv;

    @NonNull
    public final ImageView coinNobleIv;

    @NonNull
    public final ImageView coinVipIv;

    @NonNull
    public final DiyIdView diyIdView;

    @NonNull
    public final ImageView imgSetting;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final LinearLayout llIdContainer;

    /**
     * Held as a LinearLayout, and bind casts the view carrying mall_container_rl to that class, so
     * the layout must use a LinearLayout or one of its subclasses there.
     */
    @NonNull
    public final LinearLayout mallContainerRl;

    @NonNull
    public final ImageView mallMoreIv;

    @NonNull
    public final TextView mallMoreTv;

    @NonNull
    public final TextView meCoinTv;

    @NonNull
    public final TextView mePearlTv;

    @NonNull
    public final ImageView nobilityIv;

    @NonNull
    public final RelativeLayout nobleContainerRl;

    @NonNull
    public final ImageView pearlArrowIv;

    @NonNull
    public final ImageView pearlBgIv;

    @NonNull
    public final RelativeLayout pearlContainerRl;

    @NonNull
    public final ImageView pearlIv;

    /**
     * Not looked up by id: bind casts the root itself, so this field and getRoot return the same
     * SmartRefreshLayout.
     */
    @NonNull
    public final SmartRefreshLayout refreshview;

    @NonNull
    public final RecyclerView rvMall;

    @NonNull
    public final RecyclerView rvMoreFunction;

    @NonNull
    public final RecyclerView rvSettingFunction;

    /**
     * Typed as IconRecyclerView, so the view with small_grade_recycle must be that class or a
     * subclass, or bind throws ClassCastException at its cast.
     */
    @NonNull
    public final IconRecyclerView smallGradeRecycle;

    /**
     * Held as a plain View, so bind does no cast here and any view class carrying top_view is
     * accepted.
     */
    @NonNull
    public final View topView;

    @NonNull
    public final TextView tvFans;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvFriendNum;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final AvatarView userAvatar;

    @NonNull
    public final RelativeLayout vipContainerRl;

    @NonNull
    public final ImageView vipContentIv;

    @NonNull
    public final ImageView vipLevelIv;

    @NonNull
    public final ImageView vipNobleIv;

    @NonNull
    public final TextView vipStatusTv;

    /**
     * Only stores references and checks nothing, so the non-null promise of every field rests on
     * bind having rejected each null lookup first.
     */
    private FragmentMeHuoquBinding(@NonNull SmartRefreshLayout rootView, @NonNull TextView clUserInfo,
            @NonNull ImageView coinArrowIv, @NonNull ImageView coinBgIv, @NonNull RelativeLayout coinContainerRl,
            @NonNull ImageView coinIv, @NonNull ImageView coinNobleIv, @NonNull ImageView coinVipIv,
            @NonNull DiyIdView diyIdView, @NonNull ImageView imgSetting, @NonNull ImageView ivSex,
            @NonNull LinearLayout llIdContainer, @NonNull LinearLayout mallContainerRl,
            @NonNull ImageView mallMoreIv, @NonNull TextView mallMoreTv, @NonNull TextView meCoinTv,
            @NonNull TextView mePearlTv, @NonNull ImageView nobilityIv, @NonNull RelativeLayout nobleContainerRl,
            @NonNull ImageView pearlArrowIv, @NonNull ImageView pearlBgIv, @NonNull RelativeLayout pearlContainerRl,
            @NonNull ImageView pearlIv, @NonNull SmartRefreshLayout refreshview, @NonNull RecyclerView rvMall,
            @NonNull RecyclerView rvMoreFunction, @NonNull RecyclerView rvSettingFunction,
            @NonNull IconRecyclerView smallGradeRecycle, @NonNull View topView, @NonNull TextView tvFans,
            @NonNull TextView tvFollow, @NonNull TextView tvFriendNum, @NonNull TextView tvId,
            @NonNull TextView tvName, @NonNull AvatarView userAvatar, @NonNull RelativeLayout vipContainerRl,
            @NonNull ImageView vipContentIv, @NonNull ImageView vipLevelIv, @NonNull ImageView vipNobleIv,
            @NonNull TextView vipStatusTv) {
        this.rootView = rootView;
        this.clUserInfo = clUserInfo;
        this.coinArrowIv = coinArrowIv;
        this.coinBgIv = coinBgIv;
        this.coinContainerRl = coinContainerRl;
        this.coinIv = coinIv;
        this.coinNobleIv = coinNobleIv;
        this.coinVipIv = coinVipIv;
        this.diyIdView = diyIdView;
        this.imgSetting = imgSetting;
        this.ivSex = ivSex;
        this.llIdContainer = llIdContainer;
        this.mallContainerRl = mallContainerRl;
        this.mallMoreIv = mallMoreIv;
        this.mallMoreTv = mallMoreTv;
        this.meCoinTv = meCoinTv;
        this.mePearlTv = mePearlTv;
        this.nobilityIv = nobilityIv;
        this.nobleContainerRl = nobleContainerRl;
        this.pearlArrowIv = pearlArrowIv;
        this.pearlBgIv = pearlBgIv;
        this.pearlContainerRl = pearlContainerRl;
        this.pearlIv = pearlIv;
        this.refreshview = refreshview;
        this.rvMall = rvMall;
        this.rvMoreFunction = rvMoreFunction;
        this.rvSettingFunction = rvSettingFunction;
        this.smallGradeRecycle = smallGradeRecycle;
        this.topView = topView;
        this.tvFans = tvFans;
        this.tvFollow = tvFollow;
        this.tvFriendNum = tvFriendNum;
        this.tvId = tvId;
        this.tvName = tvName;
        this.userAvatar = userAvatar;
        this.vipContainerRl = vipContainerRl;
        this.vipContentIv = vipContentIv;
        this.vipLevelIv = vipLevelIv;
        this.vipNobleIv = vipNobleIv;
        this.vipStatusTv = vipStatusTv;
    }

    /**
     * Narrows the ViewBinding return type to SmartRefreshLayout, so callers get the concrete
     * layout without a cast.
     */
    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and LayoutInflater has no parent to build
     * layout params from; layout_* attributes on the layout's root element are then not applied,
     * and the caller must add the returned root to a container.
     */
    @NonNull
    public static FragmentMeHuoquBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeHuoquBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so LayoutInflater can build layout params for the root;
        // attaching stays false here and is done by hand below, so the view reaching bind is the
        // layout's own root and not the parent, which is what inflate returns when attaching
        // itself.
        View root = inflater.inflate(R.layout.fragment_me_huoqu, parent, false);
        // attachToParent true needs a non-null parent, or addView is called on null and throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing view throws while the root is already inside the
        // parent.
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds these ids, not only one made by inflate; the root must be
     * a SmartRefreshLayout, or the cast for refreshview throws ClassCastException once the earlier
     * lookups have passed.
     */
    @NonNull
    public static FragmentMeHuoquBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Each step assigns id before its lookup, so on break id still holds the failing id.
        // Lookups run in the order below and only the first missing one is reported: if both
        // coin_iv and tv_name are absent, the message names coin_iv.
        missingId: {
            id = R.id.cl_user_info;
            // findViewById searches rootView and its descendants. If the view with this id is of
            // another class, the cast throws ClassCastException rather than reaching the
            // missing-view message.
            TextView clUserInfo = (TextView) rootView.findViewById(id);
            if (clUserInfo == null) {
                break missingId;
            }

            id = R.id.coin_arrow_iv;
            ImageView coinArrowIv = (ImageView) rootView.findViewById(id);
            if (coinArrowIv == null) {
                break missingId;
            }

            id = R.id.coin_bg_iv;
            ImageView coinBgIv = (ImageView) rootView.findViewById(id);
            if (coinBgIv == null) {
                break missingId;
            }

            id = R.id.coin_container_rl;
            RelativeLayout coinContainerRl = (RelativeLayout) rootView.findViewById(id);
            if (coinContainerRl == null) {
                break missingId;
            }

            id = R.id.coin_iv;
            ImageView coinIv = (ImageView) rootView.findViewById(id);
            if (coinIv == null) {
                break missingId;
            }

            id = R.id.coin_noble_iv;
            ImageView coinNobleIv = (ImageView) rootView.findViewById(id);
            if (coinNobleIv == null) {
                break missingId;
            }

            id = R.id.coin_vip_iv;
            ImageView coinVipIv = (ImageView) rootView.findViewById(id);
            if (coinVipIv == null) {
                break missingId;
            }

            id = R.id.diy_id_view;
            DiyIdView diyIdView = (DiyIdView) rootView.findViewById(id);
            if (diyIdView == null) {
                break missingId;
            }

            id = R.id.img_setting;
            ImageView imgSetting = (ImageView) rootView.findViewById(id);
            if (imgSetting == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            ImageView ivSex = (ImageView) rootView.findViewById(id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.ll_id_container;
            LinearLayout llIdContainer = (LinearLayout) rootView.findViewById(id);
            if (llIdContainer == null) {
                break missingId;
            }

            id = R.id.mall_container_rl;
            LinearLayout mallContainerRl = (LinearLayout) rootView.findViewById(id);
            if (mallContainerRl == null) {
                break missingId;
            }

            id = R.id.mall_more_iv;
            ImageView mallMoreIv = (ImageView) rootView.findViewById(id);
            if (mallMoreIv == null) {
                break missingId;
            }

            id = R.id.mall_more_tv;
            TextView mallMoreTv = (TextView) rootView.findViewById(id);
            if (mallMoreTv == null) {
                break missingId;
            }

            id = R.id.me_coin_tv;
            TextView meCoinTv = (TextView) rootView.findViewById(id);
            if (meCoinTv == null) {
                break missingId;
            }

            id = R.id.me_pearl_tv;
            TextView mePearlTv = (TextView) rootView.findViewById(id);
            if (mePearlTv == null) {
                break missingId;
            }

            id = R.id.nobility_iv;
            ImageView nobilityIv = (ImageView) rootView.findViewById(id);
            if (nobilityIv == null) {
                break missingId;
            }

            id = R.id.noble_container_rl;
            RelativeLayout nobleContainerRl = (RelativeLayout) rootView.findViewById(id);
            if (nobleContainerRl == null) {
                break missingId;
            }

            id = R.id.pearl_arrow_iv;
            ImageView pearlArrowIv = (ImageView) rootView.findViewById(id);
            if (pearlArrowIv == null) {
                break missingId;
            }

            id = R.id.pearl_bg_iv;
            ImageView pearlBgIv = (ImageView) rootView.findViewById(id);
            if (pearlBgIv == null) {
                break missingId;
            }

            id = R.id.pearl_container_rl;
            RelativeLayout pearlContainerRl = (RelativeLayout) rootView.findViewById(id);
            if (pearlContainerRl == null) {
                break missingId;
            }

            id = R.id.pearl_iv;
            ImageView pearlIv = (ImageView) rootView.findViewById(id);
            if (pearlIv == null) {
                break missingId;
            }

            // No lookup here, since the root itself is cast. id still holds pearl_iv's id, but
            // nothing can break before id is reassigned for rv_mall.
            SmartRefreshLayout refreshview = (SmartRefreshLayout) rootView;

            id = R.id.rv_mall;
            RecyclerView rvMall = (RecyclerView) rootView.findViewById(id);
            if (rvMall == null) {
                break missingId;
            }

            id = R.id.rv_more_function;
            RecyclerView rvMoreFunction = (RecyclerView) rootView.findViewById(id);
            if (rvMoreFunction == null) {
                break missingId;
            }

            id = R.id.rv_setting_function;
            RecyclerView rvSettingFunction = (RecyclerView) rootView.findViewById(id);
            if (rvSettingFunction == null) {
                break missingId;
            }

            id = R.id.small_grade_recycle;
            IconRecyclerView smallGradeRecycle = (IconRecyclerView) rootView.findViewById(id);
            if (smallGradeRecycle == null) {
                break missingId;
            }

            id = R.id.top_view;
            // No cast, matching the plain View field, so only absence of top_view can fail this
            // step.
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tv_fans;
            TextView tvFans = (TextView) rootView.findViewById(id);
            if (tvFans == null) {
                break missingId;
            }

            id = R.id.tv_follow;
            TextView tvFollow = (TextView) rootView.findViewById(id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tv_friend_num;
            TextView tvFriendNum = (TextView) rootView.findViewById(id);
            if (tvFriendNum == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = (TextView) rootView.findViewById(id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.user_avatar;
            AvatarView userAvatar = (AvatarView) rootView.findViewById(id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.vip_container_rl;
            RelativeLayout vipContainerRl = (RelativeLayout) rootView.findViewById(id);
            if (vipContainerRl == null) {
                break missingId;
            }

            id = R.id.vip_content_iv;
            ImageView vipContentIv = (ImageView) rootView.findViewById(id);
            if (vipContentIv == null) {
                break missingId;
            }

            id = R.id.vip_level_iv;
            ImageView vipLevelIv = (ImageView) rootView.findViewById(id);
            if (vipLevelIv == null) {
                break missingId;
            }

            id = R.id.vip_noble_iv;
            ImageView vipNobleIv = (ImageView) rootView.findViewById(id);
            if (vipNobleIv == null) {
                break missingId;
            }

            id = R.id.vip_status_tv;
            TextView vipStatusTv = (TextView) rootView.findViewById(id);
            if (vipStatusTv == null) {
                break missingId;
            }

            // Reached only when no lookup broke out of the block; the root is cast again and
            // passed both as rootView and, through refreshview, as the same object.
            return new FragmentMeHuoquBinding((SmartRefreshLayout) rootView, clUserInfo, coinArrowIv, coinBgIv,
                    coinContainerRl, coinIv, coinNobleIv, coinVipIv, diyIdView, imgSetting, ivSex, llIdContainer,
                    mallContainerRl, mallMoreIv, mallMoreTv, meCoinTv, mePearlTv, nobilityIv, nobleContainerRl,
                    pearlArrowIv, pearlBgIv, pearlContainerRl, pearlIv, refreshview, rvMall, rvMoreFunction,
                    rvSettingFunction, smallGradeRecycle, topView, tvFans, tvFollow, tvFriendNum, tvId, tvName,
                    userAvatar, vipContainerRl, vipContentIv, vipLevelIv, vipNobleIv, vipStatusTv);
        }
        // Runs only after a break, since the block otherwise returns. getResourceName turns the
        // numeric id into its package:type/entry form, so a missing coin_iv gives a message ending
        // in id/coin_iv.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is returned on failure, so callers never receive a partly filled instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
