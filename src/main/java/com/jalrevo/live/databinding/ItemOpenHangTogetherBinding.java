/*
 * Binds the item_open_hang_together layout into a holder for its root LinearLayout, an ImageView
 * and a TextView. Both inflate overloads end in bind, which looks up each child by id in a fixed
 * order and fails on the first missing id. The layout field is not looked up: it is the root cast
 * again, so layout and getRoot() return the same view.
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

import com.jalrevo.live.R;

public final class ItemOpenHangTogetherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView txtTv;

    private ItemOpenHangTogetherBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
            @NonNull LinearLayout layout, @NonNull TextView txtTv) {
        this.rootView = rootView;
        this.iv = iv;
        this.layout = layout;
        this.txtTv = txtTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOpenHangTogetherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOpenHangTogetherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since addView is called on it directly;
        // the inflated view, not the parent, is what reaches bind.
        View root = inflater.inflate(R.layout.item_open_hang_together, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOpenHangTogetherBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that after any break it still holds the id
        // of the lookup that failed, and the error message can name it.
        int id;
        missingId: {
            id = R.id.iv;
            ImageView iv = (ImageView) rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            LinearLayout layout = (LinearLayout) rootView;

            id = com.jalrevo.chat.R.id.txt_tv;
            TextView txtTv = (TextView) rootView.findViewById(id);
            if (txtTv == null) {
                break missingId;
            }

            return new ItemOpenHangTogetherBinding((LinearLayout) rootView, iv, layout, txtTv);
        }
        // getResourceName turns the int id into its package:type/entry name, so a missing iv gives
        // a message ending in id/iv. It throws Resources.NotFoundException if these resources do
        // not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
