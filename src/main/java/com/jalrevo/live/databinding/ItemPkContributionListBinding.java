/*
 * Binds the item_pk_contribution_list layout: a root LinearLayout with three TextViews, an
 * ImageView and a UserHead. The static inflate overloads build the tree and delegate to bind,
 * which can also be called on a view that is already inflated. Lookups run in the order the fields
 * are declared, and the first absent id ends the search with a NullPointerException that names it.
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

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;

public final class ItemPkContributionListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView behindNumberTv;

    @NonNull
    public final TextView coinTv;

    /**
     * Although its name ends in Tv, this field is typed as ImageView, and bind casts the found
     * view to ImageView, so front_number_tv must resolve to an ImageView or the cast throws
     * ClassCastException.
     */
    @NonNull
    public final ImageView frontNumberTv;

    @NonNull
    public final TextView nickTv;

    @NonNull
    public final UserHead userHead;

    private ItemPkContributionListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView behindNumberTv, @NonNull TextView coinTv,
            @NonNull ImageView frontNumberTv, @NonNull TextView nickTv,
            @NonNull UserHead userHead) {
        this.rootView = rootView;
        this.behindNumberTv = behindNumberTv;
        this.coinTv = coinTv;
        this.frontNumberTv = frontNumberTv;
        this.nickTv = nickTv;
        this.userHead = userHead;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPkContributionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPkContributionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The overload without a parent passes null here, so the root then gets no parent-derived
        // layout params; attachToParent must be false in that case or addView throws.
        View root = inflater.inflate(R.layout.item_pk_contribution_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPkContributionListBinding bind(@NonNull View rootView) {
        int id;
        // break missingId leaves this block with id still set to the failed lookup and skips the
        // constructor call, so only a fully resolved set of views reaches the return.
        missingId: {
            id = R.id.behind_number_tv;
            TextView behindNumberTv = (TextView) rootView.findViewById(id);
            if (behindNumberTv == null) {
                break missingId;
            }

            id = R.id.coin_tv;
            TextView coinTv = (TextView) rootView.findViewById(id);
            if (coinTv == null) {
                break missingId;
            }

            id = R.id.front_number_tv;
            ImageView frontNumberTv = (ImageView) rootView.findViewById(id);
            if (frontNumberTv == null) {
                break missingId;
            }

            id = com.xinghai.live.R.id.nick_tv;
            TextView nickTv = (TextView) rootView.findViewById(id);
            if (nickTv == null) {
                break missingId;
            }

            id = com.xinghai.live.R.id.user_head;
            UserHead userHead = (UserHead) rootView.findViewById(id);
            if (userHead == null) {
                break missingId;
            }

            return new ItemPkContributionListBinding((LinearLayout) rootView, behindNumberTv,
                    coinTv, frontNumberTv, nickTv, userHead);
        }
        // For example, if coin_tv is absent, id equals R.id.coin_tv here and the message is
        // "Missing required view with ID: " followed by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
