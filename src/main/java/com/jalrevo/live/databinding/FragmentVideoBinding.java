package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalrevo.live.R;
import com.jalrevo.live.view.SlidingScaleTabLayout;

/**
 * A view binding class for the layout file <code>res/layout/fragment_video.xml</code>.
 */
public final class FragmentVideoBinding implements ViewBinding {

    /**
     * The root view of the associated layout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A {@code TextView} view from the associated layout file.
     */
    @NonNull
    public final TextView openDynamicLayout;

    /**
     * A {@code com.jalrevo.live.view.SlidingScaleTabLayout} view from the associated layout file.
     */
    @NonNull
    public final SlidingScaleTabLayout slidingTabLayout;

    /**
     * A {@code android.view.View} view from the associated layout file.
     */
    @NonNull
    public final View topView;

    /**
     * A {@code androidx.viewpager.widget.ViewPager} view from the associated layout file.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so instances exist only once bind has found all four views.
     */
    private FragmentVideoBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView openDynamicLayout,
            @NonNull SlidingScaleTabLayout slidingTabLayout,
            @NonNull View topView,
            @NonNull ViewPager viewPager
    ) {
        this.rootView = rootView;
        this.openDynamicLayout = openDynamicLayout;
        this.slidingTabLayout = slidingTabLayout;
        this.topView = topView;
        this.viewPager = viewPager;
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
     * Inflate a new instance of layout <code>fragment_video.xml</code>
     * without attaching it to a parent.
     *
     * @param inflater The layout inflater used to inflate and bind the new layout
     * @return A new instance of the binding class for the layout file
     */
    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and attaching nothing.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of layout <code>fragment_video.xml</code>, and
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
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so the returned view is the layout root. Passing true
        // would return parent, and bind would then search the wrong hierarchy.
        @NonNull View root = inflater.inflate(R.layout.fragment_video, parent, false);
        if (attachToParent) {
            // Needs a non-null parent, otherwise this throws NullPointerException.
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
    public static FragmentVideoBinding bind(@NonNull View rootView) {
        // The id of the first missing view is reported in the exception.
        int id;
        missingId: {
            // id is updated before each lookup so that the exception names the first view not
            // found. Lookups stop at the first failure.
            id = R.id.open_dynamic_layout;
            TextView openDynamicLayout = rootView.findViewById(id);
            if (openDynamicLayout == null) {
                break missingId;
            }

            id = R.id.sliding_tab_layout;
            // findViewById returns whatever view has this id, cast to SlidingScaleTabLayout. A
            // view of another class with the same id fails with ClassCastException, not the
            // missing-view exception.
            SlidingScaleTabLayout slidingTabLayout = rootView.findViewById(id);
            if (slidingTabLayout == null) {
                break missingId;
            }

            id = R.id.top_view;
            // Typed as plain View, so any view class with this id is accepted.
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The RelativeLayout cast happens only after every child is found.
            return new FragmentVideoBinding((RelativeLayout) rootView, openDynamicLayout,
                    slidingTabLayout, topView, viewPager);
        }
        // Resolves the numeric id to its resource name for the message. An id unknown to these
        // resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
