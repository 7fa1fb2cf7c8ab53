/*
 * Binds the item_recommend_tab layout: a root LinearLayout and five ImageViews. Both inflate
 * overloads delegate to bind, which calls findViewById once per image in declaration order and
 * stops at the first missing id. The holder exposes the five views as final public fields and the
 * root through getRoot, and does nothing beyond holding them.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ItemRecommendTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAnchorSpeedMatch;

    @NonNull
    public final ImageView ivAppearenceAnchor;

    @NonNull
    public final ImageView ivCheckIn;

    @NonNull
    public final ImageView ivProhibitPrivateTransactions;

    @NonNull
    public final ImageView ivSingAndDance;

    private ItemRecommendTabBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivAnchorSpeedMatch, @NonNull ImageView ivAppearenceAnchor,
            @NonNull ImageView ivCheckIn, @NonNull ImageView ivProhibitPrivateTransactions,
            @NonNull ImageView ivSingAndDance) {
        this.rootView = rootView;
        this.ivAnchorSpeedMatch = ivAnchorSpeedMatch;
        this.ivAppearenceAnchor = ivAppearenceAnchor;
        this.ivCheckIn = ivCheckIn;
        this.ivProhibitPrivateTransactions = ivProhibitPrivateTransactions;
        this.ivSingAndDance = ivSingAndDance;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecommendTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // addView runs before bind, so if bind then throws, the inflated view stays attached to
        // parent.
        View root = inflater.inflate(R.layout.item_recommend_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommendTabBinding bind(@NonNull View rootView) {
        int id;
        // If iv_check_in is absent, the first two lookups succeed, id is set to R.id.iv_check_in,
        // findViewById returns null, and break skips the last two lookups and the constructor.
        missingId: {
            id = R.id.iv_anchor_speed_match;
            ImageView ivAnchorSpeedMatch = (ImageView) rootView.findViewById(id);
            if (ivAnchorSpeedMatch == null) {
                break missingId;
            }

            id = R.id.iv_appearence_anchor;
            ImageView ivAppearenceAnchor = (ImageView) rootView.findViewById(id);
            if (ivAppearenceAnchor == null) {
                break missingId;
            }

            id = R.id.iv_check_in;
            ImageView ivCheckIn = (ImageView) rootView.findViewById(id);
            if (ivCheckIn == null) {
                break missingId;
            }

            id = R.id.iv_prohibit_private_transactions;
            ImageView ivProhibitPrivateTransactions = (ImageView) rootView.findViewById(id);
            if (ivProhibitPrivateTransactions == null) {
                break missingId;
            }

            id = R.id.iv_sing_and_dance;
            ImageView ivSingAndDance = (ImageView) rootView.findViewById(id);
            if (ivSingAndDance == null) {
                break missingId;
            }

            // All five references are non-null here, matching the @NonNull fields; each bind call
            // creates a new holder, so binding one view twice gives two holders sharing the same
            // views.
            return new ItemRecommendTabBinding((LinearLayout) rootView, ivAnchorSpeedMatch,
                    ivAppearenceAnchor, ivCheckIn, ivProhibitPrivateTransactions, ivSingAndDance);
        }
        // The name is resolved through rootView's own Resources, so it comes from the resources of
        // the context that inflated the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
