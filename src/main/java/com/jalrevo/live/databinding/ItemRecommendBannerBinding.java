/*
 * Binds item_recommend_banner, a root LinearLayout with three Banner views from the
 * com.youth.banner library. inflate produces the tree and calls bind, which resolves banner1,
 * banner2 and banner3 in that order. Any missing one stops the search and raises a
 * NullPointerException naming its id, so a partly filled holder is never returned.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.youth.banner.Banner;

public final class ItemRecommendBannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Banner banner1;

    @NonNull
    public final Banner banner2;

    @NonNull
    public final Banner banner3;

    private ItemRecommendBannerBinding(@NonNull LinearLayout rootView, @NonNull Banner banner1,
            @NonNull Banner banner2, @NonNull Banner banner3) {
        this.rootView = rootView;
        this.banner1 = banner1;
        this.banner2 = banner2;
        this.banner3 = banner3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecommendBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null; the one-argument overload passes
        // null together with false, so addView is skipped.
        View root = inflater.inflate(R.layout.item_recommend_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommendBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A null result passes the cast and is caught by the check below, while a found view
            // of another type throws ClassCastException here.
            id = R.id.banner1;
            Banner banner1 = (Banner) rootView.findViewById(id);
            if (banner1 == null) {
                break missingId;
            }

            id = R.id.banner2;
            Banner banner2 = (Banner) rootView.findViewById(id);
            if (banner2 == null) {
                break missingId;
            }

            id = R.id.banner3;
            Banner banner3 = (Banner) rootView.findViewById(id);
            if (banner3 == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a layout whose root is not a LinearLayout fails
            // here only after all three banners were found.
            return new ItemRecommendBannerBinding((LinearLayout) rootView, banner1, banner2,
                    banner3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
