/*
 * Binds the item_recharge layout, a RelativeLayout root holding an ImageView and two TextViews.
 * Both inflate overloads end in bind, which looks up the three children by id in order and either
 * builds the holder or throws, naming the missing id. The rlRoot field is the root cast once more,
 * so it and getRoot() return the same RelativeLayout.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ItemRechargeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCheckedIcon;

    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvRmb;

    private ItemRechargeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheckedIcon,
            @NonNull RelativeLayout rlRoot, @NonNull TextView tvCoin, @NonNull TextView tvRmb) {
        this.rootView = rootView;
        this.ivCheckedIcon = ivCheckedIcon;
        this.rlRoot = rlRoot;
        this.tvCoin = tvCoin;
        this.tvRmb = tvRmb;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps parent-derived layout params, and the
        // view is attached only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRechargeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_checked_icon;
            ImageView ivCheckedIcon = (ImageView) rootView.findViewById(id);
            if (ivCheckedIcon == null) {
                break missingId;
            }

            // No lookup can fail here; a root that is not a RelativeLayout throws
            // ClassCastException on this line instead.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.tv_coin;
            TextView tvCoin = (TextView) rootView.findViewById(id);
            if (tvCoin == null) {
                break missingId;
            }

            id = R.id.tv_rmb;
            TextView tvRmb = (TextView) rootView.findViewById(id);
            if (tvRmb == null) {
                break missingId;
            }

            return new ItemRechargeBinding((RelativeLayout) rootView, ivCheckedIcon, rlRoot, tvCoin,
                    tvRmb);
        }
        // This is reached only through a break, so the success path has already returned above;
        // getResourceName itself throws if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
