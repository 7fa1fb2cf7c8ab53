/*
 * Binds the fragment_nearby layout, whose root is a LinearLayout, to three typed fields: an
 * ImageView, a RecyclerView and a SmartRefreshLayout, all found below the root. inflate inflates
 * the layout and hands the root to bind, which checks the ids in order, throws a
 * NullPointerException naming the first missing one, and casts the root only after every lookup
 * succeeds.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Built only by bind, so its three view fields and getRoot come from one tree.
 */
public final class FragmentNearbyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAnchor;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout refreshview;

    private FragmentNearbyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAnchor,
            @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshview) {
        this.rootView = rootView;
        this.ivAnchor = ivAnchor;
        this.recycler = recycler;
        this.refreshview = refreshview;
    }

    /**
     * Returns the root typed as LinearLayout; refreshview is a child found by id, not this view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent, so nothing is attached and the root's layout_* attributes are not resolved.
     */
    @NonNull
    public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root; attachToParent true then needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_nearby, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNearbyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Checked first, so when several ids are absent the message names iv_anchor.
            id = R.id.iv_anchor;
            ImageView ivAnchor = (ImageView) rootView.findViewById(id);
            if (ivAnchor == null) {
                break missingId;
            }

            // These two ids come from com.xinghai.live.R, not com.jalrevo.live.R.
            id = com.xinghai.live.R.id.recycler;
            RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = com.xinghai.live.R.id.refreshview;
            SmartRefreshLayout refreshview = (SmartRefreshLayout) rootView.findViewById(id);
            if (refreshview == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException, not the
            // missing-view message.
            return new FragmentNearbyBinding((LinearLayout) rootView, ivAnchor, recycler, refreshview);
        }
        // Reached only through a break; the message carries the package:type/entry name of the id
        // left in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
