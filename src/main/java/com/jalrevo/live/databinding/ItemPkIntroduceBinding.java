/*
 * Binds item_pk_introduce, a layout whose root is itself a single TextView, so no child lookup is
 * needed. bind checks for null and then exposes the root twice, through getRoot() and through the
 * tv field, both referring to the same object.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ItemPkIntroduceBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tv;

    private ItemPkIntroduceBinding(@NonNull TextView rootView, @NonNull TextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPkIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPkIntroduceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pk_introduce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPkIntroduceBinding bind(@NonNull View rootView) {
        // Here a null root is reported with the parameter name before any cast is tried, in place
        // of the missing-id path that the other bindings use.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView tv = (TextView) rootView;

        return new ItemPkIntroduceBinding((TextView) rootView, tv);
    }
}
