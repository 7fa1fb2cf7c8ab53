/*
 * Binds the fragment_room_general_setting layout, a FrameLayout root whose only required child is
 * the RecyclerView rv_setting. Both inflate overloads end in bind. bind looks that ID up once and
 * either returns a binding holding both views or throws a NullPointerException naming rv_setting.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class FragmentRoomGeneralSettingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvSetting;

    /**
     * Private so construction goes through bind, which has already confirmed that rvSetting is
     * present.
     */
    private FragmentRoomGeneralSettingBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView rvSetting) {
        this.rootView = rootView;
        this.rvSetting = rvSetting;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRoomGeneralSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRoomGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_room_general_setting, parent, false);
        // attachToParent true needs a non-null parent; with false, the caller is responsible for
        // placing getRoot() in a container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRoomGeneralSettingBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the ID that was not found.
        int id;
        // With a single lookup, the only ID the exception below can name is rv_setting.
        missingId: {
            id = R.id.rv_setting;
            RecyclerView rvSetting = rootView.findViewById(id);
            if (rvSetting == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout root is not a FrameLayout.
            return new FragmentRoomGeneralSettingBinding((FrameLayout) rootView, rvSetting);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
