package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

/**
 * A view binding class for the layout file <code>res/layout/fragment_userinfo_dynamic_footer.xml</code>.
 */
public final class FragmentUserinfoDynamicFooterBinding implements ViewBinding {

    /**
     * The root view of the associated layout.
     */
    @NonNull
    private final TextView rootView;

    /**
     * Private. The only caller is bind, after the null check.
     */
    private FragmentUserinfoDynamicFooterBinding(
            @NonNull TextView rootView
    ) {
        this.rootView = rootView;
    }

    /**
     * The root TextView is the only view this binding holds.
     */
    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of layout <code>fragment_userinfo_dynamic_footer.xml</code>
     * without attaching it to a parent.
     *
     * @param inflater The layout inflater used to inflate and bind the new layout
     * @return A new instance of the binding class for the layout file
     */
    @NonNull
    public static FragmentUserinfoDynamicFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of layout <code>fragment_userinfo_dynamic_footer.xml</code>, and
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
    public static FragmentUserinfoDynamicFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout's root is a single TextView with no child ids to look up.
        @NonNull View root = inflater.inflate(R.layout.fragment_userinfo_dynamic_footer, parent, false);
        if (attachToParent) {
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
     * @throws NullPointerException if {@code rootView} is a {@code null} object reference
     */
    @NonNull
    public static FragmentUserinfoDynamicFooterBinding bind(@NonNull View rootView) {
        // No findViewById call runs here to fail first on a null root. Without this check, the
        // cast below would let null through and the binding would hold a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a TextView throws ClassCastException here.
        TextView view = (TextView) rootView;
        return new FragmentUserinfoDynamicFooterBinding(view);
    }
}
