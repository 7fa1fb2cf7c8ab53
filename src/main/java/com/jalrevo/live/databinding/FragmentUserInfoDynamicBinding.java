package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout file <code>res/layout/fragment_user_info_dynamic.xml</code>.
 */
public final class FragmentUserInfoDynamicBinding implements ViewBinding {

    /**
     * The root view of the associated layout.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    /**
     * A {@code RecyclerView} view from the associated layout file.
     */
    @NonNull
    public final RecyclerView recycler;

    /**
     * A {@code com.scwang.smart.refresh.layout.SmartRefreshLayout} view from the associated layout file.
     */
    @NonNull
    public final SmartRefreshLayout refreshview;

    /**
     * Private so that instances come only from bind, which creates one only after every required
     * view has been found.
     */
    private FragmentUserInfoDynamicBinding(
            @NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView recycler,
            @NonNull SmartRefreshLayout refreshview
    ) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.refreshview = refreshview;
    }

    /**
     * Narrows the ViewBinding return type to SmartRefreshLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of layout <code>fragment_user_info_dynamic.xml</code>
     * without attaching it to a parent.
     *
     * @param inflater The layout inflater used to inflate and bind the new layout
     * @return A new instance of the binding class for the layout file
     */
    @NonNull
    public static FragmentUserInfoDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so nothing is attached and the XML root's layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of layout <code>fragment_user_info_dynamic.xml</code>, and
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
    public static FragmentUserInfoDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching is asked for. Here parent only
        // supplies layout params, and inflate then returns the layout's own root rather than
        // parent, which is what bind needs.
        @NonNull View root = inflater.inflate(R.layout.fragment_user_info_dynamic, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException after
            // the layout has already been inflated.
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
    public static FragmentUserInfoDynamicBinding bind(@NonNull View rootView) {
        // The id of the first missing view is reported in the exception.
        int id;
        missingId: {
            // Set before the lookup so that, after a break, id names the view that was not found.
            // This id is read from com.xinghai.live.R, not com.jalrevo.live.R.
            id = com.xinghai.live.R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            // The refresh layout is the root itself, so refreshview and getRoot() return the same
            // object. A root of any other type fails on this cast with ClassCastException, not
            // with the missing-view exception.
            SmartRefreshLayout refreshview = (SmartRefreshLayout) rootView;

            return new FragmentUserInfoDynamicBinding((SmartRefreshLayout) rootView, recycler,
            refreshview);
        }
        // Reached only through a break. getResourceName throws Resources.NotFoundException if id
        // is not a known resource, so the message below is never built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
