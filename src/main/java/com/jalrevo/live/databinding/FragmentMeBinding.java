/*
 * Binds the views of the fragment_me layout, whose root is a SmartRefreshLayout, to typed public
 * fields so callers can reach them directly. The inflate overloads build the tree from that layout
 * and pass it to bind; bind can also be called on a view tree the caller already has. bind finds
 * each required child by id in one fixed order and exits at the first miss, turning that id into a
 * resource name for its exception. The constructor is private, so every instance comes out of bind
 * with all of its fields found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.jalrevo.live.custom.IconRecyclerView;
import com.jalrevo.live.view.AvatarView;
import com.jalrevo.live.view.DiyIdView;
import com.jalrevo.live.view.UserLevelTagsView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMeBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; bind also stores this same object in
     * refreshview.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final ConstraintLayout clUserInfo;

    @NonNull
    public final DiyIdView diyIdView;

    @NonNull
    public final ImageView ivBalance;

    @NonNull
    public final ImageView ivCivilizationConvention;

    @NonNull
    public final ImageView ivFans;

    @NonNull
    public final ImageView ivFocus;

    @NonNull
    public final ImageView ivIncoming;

    @NonNull
    public final ImageView ivPrivateChat;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final LinearLayout lySet;

    /**
     * Same object as rootView: bind fills it from the root itself rather than from a child lookup.
     */
    @NonNull
    public final SmartRefreshLayout refreshview;

    @NonNull
    public final RecyclerView rvMoreFunction;

    @NonNull
    public final RecyclerView rvSettingFunction;

    @NonNull
    public final IconRecyclerView smallGradeRecycle;

    /**
     * Declared as plain View, so whatever kind of view carries this id in the layout is accepted.
     */
    @NonNull
    public final View topView;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvBalanceHint;

    @NonNull
    public final TextView tvFans;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvIncoming;

    @NonNull
    public final TextView tvIncomingHint;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final UserLevelTagsView ulv;

    @NonNull
    public final AvatarView userAvatar;

    /**
     * Only bind calls this, after all lookups have passed, so none of the arguments is null.
     */
    private FragmentMeBinding(@NonNull SmartRefreshLayout rootView,
                              @NonNull ConstraintLayout clUserInfo,
                              @NonNull DiyIdView diyIdView,
                              @NonNull ImageView ivBalance,
                              @NonNull ImageView ivCivilizationConvention,
                              @NonNull ImageView ivFans,
                              @NonNull ImageView ivFocus,
                              @NonNull ImageView ivIncoming,
                              @NonNull ImageView ivPrivateChat,
                              @NonNull ImageView ivSex,
                              @NonNull LinearLayout lySet,
                              @NonNull SmartRefreshLayout refreshview,
                              @NonNull RecyclerView rvMoreFunction,
                              @NonNull RecyclerView rvSettingFunction,
                              @NonNull IconRecyclerView smallGradeRecycle,
                              @NonNull View topView,
                              @NonNull TextView tvBalance,
                              @NonNull TextView tvBalanceHint,
                              @NonNull TextView tvFans,
                              @NonNull TextView tvFollow,
                              @NonNull TextView tvId,
                              @NonNull TextView tvIncoming,
                              @NonNull TextView tvIncomingHint,
                              @NonNull TextView tvName,
                              @NonNull UserLevelTagsView ulv,
                              @NonNull AvatarView userAvatar) {
        this.rootView = rootView;
        this.clUserInfo = clUserInfo;
        this.diyIdView = diyIdView;
        this.ivBalance = ivBalance;
        this.ivCivilizationConvention = ivCivilizationConvention;
        this.ivFans = ivFans;
        this.ivFocus = ivFocus;
        this.ivIncoming = ivIncoming;
        this.ivPrivateChat = ivPrivateChat;
        this.ivSex = ivSex;
        this.lySet = lySet;
        this.refreshview = refreshview;
        this.rvMoreFunction = rvMoreFunction;
        this.rvSettingFunction = rvSettingFunction;
        this.smallGradeRecycle = smallGradeRecycle;
        this.topView = topView;
        this.tvBalance = tvBalance;
        this.tvBalanceHint = tvBalanceHint;
        this.tvFans = tvFans;
        this.tvFollow = tvFollow;
        this.tvId = tvId;
        this.tvIncoming = tvIncoming;
        this.tvIncomingHint = tvIncomingHint;
        this.tvName = tvName;
        this.ulv = ulv;
        this.userAvatar = userAvatar;
    }

    /**
     * The narrowed return type lets callers use SmartRefreshLayout methods on the root without
     * casting.
     */
    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent; the root then has no layout params from a parent, so its layout_
     * attributes are not applied yet.
     */
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets it supply layout params while the inflater still returns
        // the new root, which bind needs.
        View root = inflater.inflate(R.layout.fragment_me, parent, false);
        // Attaching is done here by hand, so a true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated tree is bound the same way as any tree a caller passes to bind.
        return bind(root);
    }

    /**
     * Accepts any view tree, since findViewById checks the given view and each of its descendants
     * and stops at the first match for each id.
     */
    @NonNull
    public static FragmentMeBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one is reported below.
        int id;
        // Each break jumps past the return with id still holding the lookup that failed; only a
        // full pass reaches the constructor call.
        missingId: {
            // First of the ordered lookups; the order decides which id is named when several are
            // missing.
            id = R.id.cl_user_info;
            ConstraintLayout clUserInfo = rootView.findViewById(id);
            if (clUserInfo == null) {
                break missingId;
            }

            id = R.id.diy_id_view;
            DiyIdView diyIdView = rootView.findViewById(id);
            if (diyIdView == null) {
                break missingId;
            }

            id = R.id.iv_balance;
            ImageView ivBalance = rootView.findViewById(id);
            if (ivBalance == null) {
                break missingId;
            }

            id = R.id.iv_civilization_convention;
            ImageView ivCivilizationConvention = rootView.findViewById(id);
            if (ivCivilizationConvention == null) {
                break missingId;
            }

            id = R.id.iv_fans;
            ImageView ivFans = rootView.findViewById(id);
            if (ivFans == null) {
                break missingId;
            }

            id = R.id.iv_focus;
            ImageView ivFocus = rootView.findViewById(id);
            if (ivFocus == null) {
                break missingId;
            }

            id = R.id.iv_incoming;
            ImageView ivIncoming = rootView.findViewById(id);
            if (ivIncoming == null) {
                break missingId;
            }

            id = R.id.iv_private_chat;
            ImageView ivPrivateChat = rootView.findViewById(id);
            if (ivPrivateChat == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            ImageView ivSex = rootView.findViewById(id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.ly_set;
            LinearLayout lySet = rootView.findViewById(id);
            if (lySet == null) {
                break missingId;
            }

            // Taken from the root without a lookup, so it has no null check; a root of another
            // class throws ClassCastException here.
            SmartRefreshLayout refreshview = (SmartRefreshLayout) rootView;

            id = R.id.rv_more_function;
            RecyclerView rvMoreFunction = rootView.findViewById(id);
            if (rvMoreFunction == null) {
                break missingId;
            }

            id = R.id.rv_setting_function;
            RecyclerView rvSettingFunction = rootView.findViewById(id);
            if (rvSettingFunction == null) {
                break missingId;
            }

            id = R.id.small_grade_recycle;
            IconRecyclerView smallGradeRecycle = rootView.findViewById(id);
            if (smallGradeRecycle == null) {
                break missingId;
            }

            id = R.id.top_view;
            // No type check beyond View happens for this one, unlike the custom views such as
            // DiyIdView or AvatarView, whose lookups throw ClassCastException if the view found
            // has another class.
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = rootView.findViewById(id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_balance_hint;
            TextView tvBalanceHint = rootView.findViewById(id);
            if (tvBalanceHint == null) {
                break missingId;
            }

            id = R.id.tv_fans;
            TextView tvFans = rootView.findViewById(id);
            if (tvFans == null) {
                break missingId;
            }

            id = R.id.tv_follow;
            TextView tvFollow = rootView.findViewById(id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = rootView.findViewById(id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_incoming;
            TextView tvIncoming = rootView.findViewById(id);
            if (tvIncoming == null) {
                break missingId;
            }

            id = R.id.tv_incoming_hint;
            TextView tvIncomingHint = rootView.findViewById(id);
            if (tvIncomingHint == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.ulv;
            UserLevelTagsView ulv = rootView.findViewById(id);
            if (ulv == null) {
                break missingId;
            }

            // Last lookup; passing it means every required view is present.
            id = R.id.user_avatar;
            AvatarView userAvatar = rootView.findViewById(id);
            if (userAvatar == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument, so rootView and refreshview share
            // one instance.
            return new FragmentMeBinding((SmartRefreshLayout) rootView, clUserInfo, diyIdView,
                    ivBalance, ivCivilizationConvention, ivFans, ivFocus, ivIncoming, ivPrivateChat,
                    ivSex, lySet, refreshview, rvMoreFunction, rvSettingFunction, smallGradeRecycle,
                    topView, tvBalance, tvBalanceHint, tvFans, tvFollow, tvId, tvIncoming,
                    tvIncomingHint, tvName, ulv, userAvatar);
        }
        // Reached only after a break, so id is the first failing lookup; with both iv_fans and
        // tv_name missing, only iv_fans is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here, not returning null, keeps a layout without a required view from producing
        // a binding with an empty field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
