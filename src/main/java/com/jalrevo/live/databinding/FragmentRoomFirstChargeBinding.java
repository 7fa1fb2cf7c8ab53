/*
 * Wraps the fragment_room_first_charge layout, whose FrameLayout root exposes no child views, so
 * bind only checks the root and stores it. inflate builds the view and defers to bind, which
 * rejects a null root with a NullPointerException.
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

public final class FragmentRoomFirstChargeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentRoomFirstChargeBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRoomFirstChargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRoomFirstChargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_room_first_charge, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRoomFirstChargeBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // With no child IDs to resolve, the only other failure left is a root that is not a
        // FrameLayout, which makes this cast throw ClassCastException.
        return new FragmentRoomFirstChargeBinding((FrameLayout) rootView);
    }
}
