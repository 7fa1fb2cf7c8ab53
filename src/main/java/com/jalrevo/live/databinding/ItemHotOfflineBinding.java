/*
 * Wraps the item_hot_offline layout, a LinearLayout root with a nickname text, an image, a time
 * text and a UserHead, in a typed holder. inflate inflates the layout, attaches it to the parent
 * only when asked, and hands the root to bind. bind resolves the four views in a fixed order,
 * mixing ids from two R classes. It either returns an instance with all fields set, or throws
 * naming the first id it could not find.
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

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;

public final class ItemHotOfflineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView nickTv;

    @NonNull
    public final ImageView sexUserIv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final UserHead userHead;

    /**
     * The constructor is private; bind calls it only after every view has passed its null check,
     * so the public fields are never null.
     */
    private ItemHotOfflineBinding(@NonNull LinearLayout rootView, @NonNull TextView nickTv,
            @NonNull ImageView sexUserIv, @NonNull TextView timeTv, @NonNull UserHead userHead) {
        this.rootView = rootView;
        this.nickTv = nickTv;
        this.sexUserIv = sexUserIv;
        this.timeTv = timeTv;
        this.userHead = userHead;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHotOfflineBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHotOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is always false in this call, so the result is the item root. Manual attaching
        // follows, and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_hot_offline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHotOfflineBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // nick_tv, time_tv and user_head come from com.xinghai.live.R, while sex_user_iv comes
            // from com.jalrevo.live.R. Each constant must be the id used in the layout, otherwise
            // findViewById returns null and bind() throws.
            id = com.xinghai.live.R.id.nick_tv;
            // A view with this id that is not a TextView makes the cast throw ClassCastException
            // rather than producing the missing-view error.
            TextView nickTv = (TextView) rootView.findViewById(id);
            if (nickTv == null) {
                break missingId;
            }

            id = R.id.sex_user_iv;
            ImageView sexUserIv = (ImageView) rootView.findViewById(id);
            if (sexUserIv == null) {
                break missingId;
            }

            id = com.xinghai.live.R.id.time_tv;
            TextView timeTv = (TextView) rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            id = com.xinghai.live.R.id.user_head;
            UserHead userHead = (UserHead) rootView.findViewById(id);
            if (userHead == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout rooted in another view type throws
            // ClassCastException at this point.
            return new ItemHotOfflineBinding((LinearLayout) rootView, nickTv, sexUserIv, timeTv,
                    userHead);
        }
        // This is reached only after a break, with id holding the failed lookup. getResourceName
        // gives its package:type/entry name, so the message shows which R package's id was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
