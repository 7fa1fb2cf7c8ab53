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

/**
 * A view binding class for the layout file <code>res/layout/fragment_youngsters_open.xml</code>.
 */
public final class FragmentYoungstersOpenBinding implements ViewBinding {

    /**
     * The root view of the associated layout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A {@code TextView} view from the associated layout file.
     */
    @NonNull
    public final TextView back;

    /**
     * A {@code TextView} view from the associated layout file.
     */
    @NonNull
    public final TextView open;

    /**
     * Private. bind is the only path to an instance, and it runs only after both views are found.
     */
    private FragmentYoungstersOpenBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView back,
            @NonNull TextView open
    ) {
        this.rootView = rootView;
        this.back = back;
        this.open = open;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of layout <code>fragment_youngsters_open.xml</code>
     * without attaching it to a parent.
     *
     * @param inflater The layout inflater used to inflate and bind the new layout
     * @return A new instance of the binding class for the layout file
     */
    @NonNull
    public static FragmentYoungstersOpenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and no container layout params apply.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of layout <code>fragment_youngsters_open.xml</code>, and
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
    public static FragmentYoungstersOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that the returned view is the layout root. Attaching inside
        // inflate would return parent instead.
        @NonNull View root = inflater.inflate(R.layout.fragment_youngsters_open, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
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
    public static FragmentYoungstersOpenBinding bind(@NonNull View rootView) {
        // The id of the first missing view is reported in the exception.
        int id;
        missingId: {
            // back is looked up first. If both views are missing, the message names back only.
            id = R.id.back;
            TextView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.open;
            // Both fields are TextViews. A view of another class with this id throws
            // ClassCastException, not the missing-view exception.
            TextView open = rootView.findViewById(id);
            if (open == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException at this cast.
            return new FragmentYoungstersOpenBinding((LinearLayout) rootView, back, open);
        }
        // Reached only through a break. getResourceName throws Resources.NotFoundException for an
        // id it cannot resolve.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
