package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout file <code>res/layout/fragment_video_list.xml</code>.
 */
public final class FragmentVideoListBinding implements ViewBinding {

    /**
     * The root view of the associated layout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A {@code com.scwang.smart.refresh.layout.SmartRefreshLayout} view from the associated layout file.
     */
    @NonNull
    public final SmartRefreshLayout refresh;

    /**
     * A {@code androidx.recyclerview.widget.RecyclerView} view from the associated layout file.
     */
    @NonNull
    public final RecyclerView rvVideo;

    /**
     * Private. Only bind constructs instances, after both lookups succeed.
     */
    private FragmentVideoListBinding(
            @NonNull RelativeLayout rootView,
            @NonNull SmartRefreshLayout refresh,
            @NonNull RecyclerView rvVideo
    ) {
        this.rootView = rootView;
        this.refresh = refresh;
        this.rvVideo = rvVideo;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of layout <code>fragment_video_list.xml</code>
     * without attaching it to a parent.
     *
     * @param inflater The layout inflater used to inflate and bind the new layout
     * @return A new instance of the binding class for the layout file
     */
    @NonNull
    public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the XML root's layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of layout <code>fragment_video_list.xml</code>, and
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
    public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that the returned view is the layout root, which bind expects.
        // parent only contributes layout params here.
        @NonNull View root = inflater.inflate(R.layout.fragment_video_list, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this throws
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
    public static FragmentVideoListBinding bind(@NonNull View rootView) {
        // The id of the first missing view is reported in the exception.
        int id;
        missingId: {
            // refresh is looked up before rv_video. If both are absent, only refresh is reported.
            id = R.id.refresh;
            SmartRefreshLayout refresh = rootView.findViewById(id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.rv_video;
            // findViewById searches rootView and its descendants, so rv_video may sit inside the
            // refresh layout.
            RecyclerView rvVideo = rootView.findViewById(id);
            if (rvVideo == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, after both
            // lookups have succeeded.
            return new FragmentVideoListBinding((RelativeLayout) rootView, refresh, rvVideo);
        }
        // Reached only by a break. id then holds the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
