/*
 * Binds the views of the fragment_message layout, whose root is a FrameLayout, to typed final
 * fields. It follows the same path as the other bindings: inflate inflates and hands the root to
 * bind, bind looks up every required id in a fixed order, and only a complete set reaches the
 * private constructor. Unlike a binding whose root is the refresh layout, refreshview here is
 * found by id below the root, so it and getRoot are different views. A missing id ends in a
 * NullPointerException naming the first one not found.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, so each public field points into the same view tree as getRoot.
 */
public final class FragmentMessageBinding implements ViewBinding {
    /**
     * The FrameLayout root, exposed through getRoot; bind casts to this class only after all
     * lookups succeed.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout llActivity;

    @NonNull
    public final RelativeLayout llInactive;

    @NonNull
    public final RelativeLayout llSystem;

    @NonNull
    public final ImageView messageClearIv;

    @NonNull
    public final TextView msgActUnreadTv;

    @NonNull
    public final TextView msgInaUnreadTv;

    @NonNull
    public final TextView msgSysUnreadTv;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Found by id below the root, so it is a separate view from rootView.
     */
    @NonNull
    public final SmartRefreshLayout refreshview;

    /**
     * Held as a plain View, so bind does no cast for top_view.
     */
    @NonNull
    public final View topView;

    /**
     * Stores references without checks; the non-null fields depend on bind having rejected every
     * null lookup.
     */
    private FragmentMessageBinding(@NonNull FrameLayout rootView, @NonNull ImageView image1,
            @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView ivBack,
            @NonNull RelativeLayout llActivity, @NonNull RelativeLayout llInactive,
            @NonNull RelativeLayout llSystem, @NonNull ImageView messageClearIv,
            @NonNull TextView msgActUnreadTv, @NonNull TextView msgInaUnreadTv,
            @NonNull TextView msgSysUnreadTv, @NonNull RecyclerView recycler,
            @NonNull SmartRefreshLayout refreshview, @NonNull View topView) {
        this.rootView = rootView;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.ivBack = ivBack;
        this.llActivity = llActivity;
        this.llInactive = llInactive;
        this.llSystem = llSystem;
        this.messageClearIv = messageClearIv;
        this.msgActUnreadTv = msgActUnreadTv;
        this.msgInaUnreadTv = msgInaUnreadTv;
        this.msgSysUnreadTv = msgSysUnreadTv;
        this.recycler = recycler;
        this.refreshview = refreshview;
        this.topView = topView;
    }

    /**
     * Returns the root typed as FrameLayout so callers need no cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so nothing is attached and the root's layout_* attributes have no parent
     * to build params from; the caller adds the view later.
     */
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root, not the parent, is returned and bound; the
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_message, parent, false);
        // Requires a non-null parent when true, since addView is called on it; the view is
        // attached before bind can throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose tree holds these ids; the three image views are checked first, then
     * the rows, unread counters and list views in the order below.
     */
    @NonNull
    public static FragmentMessageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // id is set before each lookup so that a break leaves it naming the failing view, e.g.
            // an absent image2 with image1 present reports image2.
            id = R.id.image1;
            ImageView image1 = (ImageView) rootView.findViewById(id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.image2;
            ImageView image2 = (ImageView) rootView.findViewById(id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.image3;
            ImageView image3 = (ImageView) rootView.findViewById(id);
            if (image3 == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_activity;
            RelativeLayout llActivity = (RelativeLayout) rootView.findViewById(id);
            if (llActivity == null) {
                break missingId;
            }

            id = R.id.ll_inactive;
            RelativeLayout llInactive = (RelativeLayout) rootView.findViewById(id);
            if (llInactive == null) {
                break missingId;
            }

            id = R.id.ll_system;
            RelativeLayout llSystem = (RelativeLayout) rootView.findViewById(id);
            if (llSystem == null) {
                break missingId;
            }

            id = R.id.message_clear_iv;
            ImageView messageClearIv = (ImageView) rootView.findViewById(id);
            if (messageClearIv == null) {
                break missingId;
            }

            id = R.id.msg_act_unread_tv;
            TextView msgActUnreadTv = (TextView) rootView.findViewById(id);
            if (msgActUnreadTv == null) {
                break missingId;
            }

            id = R.id.msg_ina_unread_tv;
            TextView msgInaUnreadTv = (TextView) rootView.findViewById(id);
            if (msgInaUnreadTv == null) {
                break missingId;
            }

            id = R.id.msg_sys_unread_tv;
            TextView msgSysUnreadTv = (TextView) rootView.findViewById(id);
            if (msgSysUnreadTv == null) {
                break missingId;
            }

            // recycler and refreshview take their ids from com.xinghai.live.R rather than
            // com.jalrevo.live.R. The views in the layout must carry those same ids, or the lookup
            // returns null and bind throws.
            id = com.xinghai.live.R.id.recycler;
            RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = com.xinghai.live.R.id.refreshview;
            // The refresh layout is searched for like any other child; a view with this id of
            // another class throws ClassCastException here.
            SmartRefreshLayout refreshview = (SmartRefreshLayout) rootView.findViewById(id);
            if (refreshview == null) {
                break missingId;
            }

            id = R.id.top_view;
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            // Reached only if every lookup succeeded; a root that is not a FrameLayout passes all
            // lookups and then fails here with ClassCastException.
            return new FragmentMessageBinding((FrameLayout) rootView, image1, image2, image3, ivBack,
                    llActivity, llInactive, llSystem, messageClearIv, msgActUnreadTv, msgInaUnreadTv,
                    msgSysUnreadTv, recycler, refreshview, topView);
        }
        // Only a break reaches this line; getResourceName yields the package:type/entry name, so
        // an absent top_view gives a message ending in id/top_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
