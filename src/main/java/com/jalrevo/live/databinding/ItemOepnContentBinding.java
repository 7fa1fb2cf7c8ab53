/*
 * Binds the item_oepn_content layout: it inflates the layout, optionally adds it to a parent, then
 * looks up the one required TextView by id and wraps it with the root LinearLayout in an immutable
 * holder. Both inflate overloads end in bind, so the lookup and the missing-view check run on
 * every creation path.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ItemOepnContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtTv;

    private ItemOepnContentBinding(@NonNull LinearLayout rootView, @NonNull TextView txtTv) {
        this.rootView = rootView;
        this.txtTv = txtTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOepnContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOepnContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView lets the parent supply layout
        // params while still returning the inflated root rather than the parent, which bind needs.
        // Passing attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_oepn_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOepnContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id is read from com.jalrevo.chat.R. If the inflated tree has no view with that
            // id, the break jumps to the shared error path below.
            id = com.jalrevo.chat.R.id.txt_tv;
            TextView txtTv = (TextView) rootView.findViewById(id);
            if (txtTv == null) {
                break missingId;
            }

            return new ItemOepnContentBinding((LinearLayout) rootView, txtTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
