/*
 * Gives typed access to the fragment_room_first_recharge layout: a ConstraintLayout root holding
 * an ImageView, a TextView and a RecyclerView. inflate builds the tree and passes it to bind. bind
 * resolves the three child IDs in order and throws a NullPointerException naming the first one it
 * cannot find. Callers read the public final fields afterwards, and nothing is shared between
 * instances.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class FragmentRoomFirstRechargeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView rechargeCloseIv;

    @NonNull
    public final TextView rechargeTv;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentRoomFirstRechargeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView rechargeCloseIv, @NonNull TextView rechargeTv,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.rechargeCloseIv = rechargeCloseIv;
        this.rechargeTv = rechargeTv;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRoomFirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRoomFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_room_first_recharge, parent, false);
        if (attachToParent) {
            // Only reached with attachToParent true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRoomFirstRechargeBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the ID that was not found.
        int id;
        // The lookup order is recharge_close_iv, recharge_tv, recycler_view. If both recharge_tv
        // and recycler_view were missing, the exception would name recharge_tv, because the block
        // exits at the first null.
        missingId: {
            id = R.id.recharge_close_iv;
            ImageView rechargeCloseIv = rootView.findViewById(id);
            if (rechargeCloseIv == null) {
                break missingId;
            }
            id = R.id.recharge_tv;
            TextView rechargeTv = rootView.findViewById(id);
            if (rechargeTv == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException even
            // though all three children were found.
            return new FragmentRoomFirstRechargeBinding((ConstraintLayout) rootView, rechargeCloseIv,
                    rechargeTv, recyclerView);
        }
        // getResourceName turns the int ID into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
