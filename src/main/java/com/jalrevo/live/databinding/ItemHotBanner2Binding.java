/*
 * Wraps the item_hot_banner2 layout, a FrameLayout root that must contain a Banner, in a typed
 * holder. The inflate overloads inflate the layout without letting the inflater attach it,
 * optionally add it to the parent, then call bind. bind looks up the banner by id and either
 * builds the instance or throws with the missing id's resource name.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.youth.banner.Banner;

public final class ItemHotBanner2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Banner banner;

    private ItemHotBanner2Binding(@NonNull FrameLayout rootView, @NonNull Banner banner) {
        this.rootView = rootView;
        this.banner = banner;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHotBanner2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHotBanner2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Any parent only supplies layout params here. Attaching is done separately by addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_hot_banner2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHotBanner2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This id comes from com.xinghai.live.R, not com.jalrevo.live.R. The layout's banner id
            // must match this constant, or bind() throws.
            id = com.xinghai.live.R.id.banner;
            Banner banner = (Banner) rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so a layout with a different root type throws
            // ClassCastException here.
            return new ItemHotBanner2Binding((FrameLayout) rootView, banner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
