/*
 * Binds the item_pk_contribution layout, whose root is a ConstraintLayout holding two ImageViews,
 * a TextView and a UserHead. inflate creates the view tree and hands it to bind. bind resolves the
 * four children in declaration order and either builds the holder or throws, naming the first id
 * it could not find. The holder only stores these references and keeps no other state.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;

public final class ItemPkContributionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView anCrownIv;

    @NonNull
    public final ImageView mvpIv;

    @NonNull
    public final TextView numberTv;

    @NonNull
    public final UserHead userHead;

    private ItemPkContributionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView anCrownIv, @NonNull ImageView mvpIv, @NonNull TextView numberTv,
            @NonNull UserHead userHead) {
        this.rootView = rootView;
        this.anCrownIv = anCrownIv;
        this.mvpIv = mvpIv;
        this.numberTv = numberTv;
        this.userHead = userHead;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPkContributionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPkContributionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false still lets the inflater build layout params from
        // parent, so the root keeps its declared size attributes when it is added later.
        View root = inflater.inflate(R.layout.item_pk_contribution, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPkContributionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findViewById searches rootView and its descendants; a null result at any step skips
            // all the remaining lookups.
            id = R.id.an_crown_iv;
            ImageView anCrownIv = (ImageView) rootView.findViewById(id);
            if (anCrownIv == null) {
                break missingId;
            }

            id = R.id.mvp_iv;
            ImageView mvpIv = (ImageView) rootView.findViewById(id);
            if (mvpIv == null) {
                break missingId;
            }

            // These two ids are read from com.xinghai.live.R rather than this package's R; the
            // lookup still runs against this inflated tree.
            id = com.xinghai.live.R.id.number_tv;
            TextView numberTv = (TextView) rootView.findViewById(id);
            if (numberTv == null) {
                break missingId;
            }

            id = com.xinghai.live.R.id.user_head;
            UserHead userHead = (UserHead) rootView.findViewById(id);
            if (userHead == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new ItemPkContributionBinding((ConstraintLayout) rootView, anCrownIv, mvpIv,
                    numberTv, userHead);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
