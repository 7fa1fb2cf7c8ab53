package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

/**
 * A view binding class for the layout file <code>res/layout/fragment_user_upgrade.xml</code>.
 */
public final class FragmentUserUpgradeBinding implements ViewBinding {

    /**
     * The root view of the associated layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A {@code android.widget.ImageView} view from the associated layout file.
     */
    @NonNull
    public final ImageView backIv;

    /**
     * A {@code android.widget.LinearLayout} view from the associated layout file.
     */
    @NonNull
    public final LinearLayout layout;

    /**
     * A {@code android.view.View} view from the associated layout file.
     */
    @NonNull
    public final View rotateIv;

    /**
     * A {@code TextView} view from the associated layout file.
     */
    @NonNull
    public final TextView txtTv;

    /**
     * Private, so every instance comes from bind with all four views non-null.
     */
    private FragmentUserUpgradeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView backIv,
            @NonNull LinearLayout layout,
            @NonNull View rotateIv,
            @NonNull TextView txtTv
    ) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.layout = layout;
        this.rotateIv = rotateIv;
        this.txtTv = txtTv;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of layout <code>fragment_user_upgrade.xml</code>
     * without attaching it to a parent.
     *
     * @param inflater The layout inflater used to inflate and bind the new layout
     * @return A new instance of the binding class for the layout file
     */
    @NonNull
    public static FragmentUserUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root keeps no container-specific layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of layout <code>fragment_user_upgrade.xml</code>, and
     * optionally attaches the inflated layout as a child of the given parent view.
     *
     * @param inflater The layout inflater used to inflate and bind the new layout
     * @param parent The parent view used for the layout parameters of the new layout.
     * @param attachToParent {@code true} adds the inflated layout to {@code parent}, which
     *                       must then be non-null; {@code false} leaves the inflated layout
     *                       without a parent.
     * @return A new instance of the binding class for the layout file
     */
    @NonNull
    public static FragmentUserUpgradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false here so that inflate returns the layout root, not parent.
        // Attaching is done below.
        @NonNull View root = inflater.inflate(R.layout.fragment_user_upgrade, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the specified view hierarchy to a new instance of the layout binding class.
     *
     * @param rootView The root view of the layout to bind
     *                 (also the root view of the bound view hierarchy)
     * @return The new instance of the binding class
     *
     * @throws NullPointerException if a required view is missing from the view hierarchy
     */
    @NonNull
    public static FragmentUserUpgradeBinding bind(@NonNull View rootView) {
        // The id of the first missing view is reported in the exception.
        int id;
        missingId: {
            // Lookups run in field order. The first one that returns null decides which id is
            // reported, and later lookups are not tried. This id is from com.xinghai.live.R.
            id = com.xinghai.live.R.id.back_iv;
            ImageView backIv = rootView.findViewById(id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.rotate_iv;
            // Typed as plain View, so a view of any class with this id passes the check.
            View rotateIv = rootView.findViewById(id);
            if (rotateIv == null) {
                break missingId;
            }

            // This id comes from com.jalrevo.chat.R, while layout and rotate_iv come from
            // com.jalrevo.live.R.
            id = com.jalrevo.chat.R.id.txt_tv;
            TextView txtTv = rootView.findViewById(id);
            if (txtTv == null) {
                break missingId;
            }

            // The root is cast only after all four lookups succeed. A root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new FragmentUserUpgradeBinding((ConstraintLayout) rootView, backIv, layout,
                    rotateIv, txtTv);
        }
        // id still holds the last id assigned, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
