/*
 * Wraps the item_hot_banner layout, a FrameLayout root holding one Banner, in a typed holder that
 * exposes that banner as a public final field. inflate inflates the layout, attaches it to the
 * parent only when asked, and passes the root to bind. bind checks for the banner and throws an
 * exception naming the missing id if it is absent.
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

public final class ItemHotBannerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Banner banner;

    private ItemHotBannerBinding(@NonNull FrameLayout rootView, @NonNull Banner banner) {
        this.rootView = rootView;
        this.banner = banner;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHotBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHotBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root, even when a parent is given.
        View root = inflater.inflate(R.layout.item_hot_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHotBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The banner id is taken from com.xinghai.live.R rather than this module's R, so the
            // layout's banner must carry that same id.
            id = com.xinghai.live.R.id.banner;
            Banner banner = (Banner) rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            return new ItemHotBannerBinding((FrameLayout) rootView, banner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
