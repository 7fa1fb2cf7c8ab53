package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

/**
 * A view binding class for the layout file <code>res/layout/head_pk_info.xml</code>.
 */
public final class HeadPkInfoBinding implements ViewBinding {

    /**
     * The root view of the associated layout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A {@code androidx.recyclerview.widget.RecyclerView} view from the associated layout file.
     */
    @NonNull
    public final RecyclerView headRecycler;

    /**
     * A {@code TextView} view from the associated layout file.
     */
    @NonNull
    public final TextView pkNumberTv;

    /**
     * A {@code TextView} view from the associated layout file.
     */
    @NonNull
    public final TextView pkProbabilityTv;

    /**
     * A {@code TextView} view from the associated layout file.
     */
    @NonNull
    public final TextView pkWinNumberTv;

    /**
     * A {@code android.widget.ImageView} view from the associated layout file.
     */
    @NonNull
    public final ImageView randomInviteIv;

    /**
     * A {@code android.widget.FrameLayout} view from the associated layout file.
     */
    @NonNull
    public final FrameLayout recordLayout;

    /**
     * A {@code TextView} view from the associated layout file.
     */
    @NonNull
    public final TextView refreshFriednTv;

    /**
     * A {@code TextView} view from the associated layout file.
     */
    @NonNull
    public final TextView refreshOnlineTv;

    /**
     * A {@code TextView} view from the associated layout file.
     */
    @NonNull
    public final TextView statusFriendTv;

    /**
     * Private, so instances always hold nine non-null child views checked by bind.
     */
    private HeadPkInfoBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView headRecycler,
            @NonNull TextView pkNumberTv,
            @NonNull TextView pkProbabilityTv,
            @NonNull TextView pkWinNumberTv,
            @NonNull ImageView randomInviteIv,
            @NonNull FrameLayout recordLayout,
            @NonNull TextView refreshFriednTv,
            @NonNull TextView refreshOnlineTv,
            @NonNull TextView statusFriendTv
    ) {
        this.rootView = rootView;
        this.headRecycler = headRecycler;
        this.pkNumberTv = pkNumberTv;
        this.pkProbabilityTv = pkProbabilityTv;
        this.pkWinNumberTv = pkWinNumberTv;
        this.randomInviteIv = randomInviteIv;
        this.recordLayout = recordLayout;
        this.refreshFriednTv = refreshFriednTv;
        this.refreshOnlineTv = refreshOnlineTv;
        this.statusFriendTv = statusFriendTv;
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
     * Inflate a new instance of layout <code>head_pk_info.xml</code>
     * without attaching it to a parent.
     *
     * @param inflater The layout inflater used to inflate and bind the new layout
     * @return A new instance of the binding class for the layout file
     */
    @NonNull
    public static HeadPkInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToParent false.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of layout <code>head_pk_info.xml</code>, and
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
    public static HeadPkInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false so that inflate returns this layout's root for bind. parent only
        // provides layout params.
        @NonNull View root = inflater.inflate(R.layout.head_pk_info, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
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
    public static HeadPkInfoBinding bind(@NonNull View rootView) {
        // The id of the first missing view is reported in the exception.
        int id;
        missingId: {
            // The nine lookups run in field order, each setting id first. The exception names only
            // the first view whose lookup returned null, and later views are not checked.
            id = R.id.head_recycler;
            RecyclerView headRecycler = rootView.findViewById(id);
            if (headRecycler == null) {
                break missingId;
            }

            id = R.id.pk_number_tv;
            TextView pkNumberTv = rootView.findViewById(id);
            if (pkNumberTv == null) {
                break missingId;
            }

            id = R.id.pk_probability_tv;
            TextView pkProbabilityTv = rootView.findViewById(id);
            if (pkProbabilityTv == null) {
                break missingId;
            }

            id = R.id.pk_win_number_tv;
            TextView pkWinNumberTv = rootView.findViewById(id);
            if (pkWinNumberTv == null) {
                break missingId;
            }

            id = R.id.random_invite_iv;
            // The result is cast to ImageView. A view of another class with this id throws
            // ClassCastException.
            ImageView randomInviteIv = rootView.findViewById(id);
            if (randomInviteIv == null) {
                break missingId;
            }

            id = R.id.record_layout;
            // recordLayout must be a FrameLayout or a subclass of it, or the cast throws.
            FrameLayout recordLayout = rootView.findViewById(id);
            if (recordLayout == null) {
                break missingId;
            }

            // The id and field keep the spelling refresh_friedn_tv and refreshFriednTv. Renaming
            // the id in the layout also changes the generated field name.
            id = R.id.refresh_friedn_tv;
            TextView refreshFriednTv = rootView.findViewById(id);
            if (refreshFriednTv == null) {
                break missingId;
            }

            id = R.id.refresh_online_tv;
            TextView refreshOnlineTv = rootView.findViewById(id);
            if (refreshOnlineTv == null) {
                break missingId;
            }

            id = R.id.status_friend_tv;
            // The last lookup. Reaching the constructor below means all nine children were found.
            TextView statusFriendTv = rootView.findViewById(id);
            if (statusFriendTv == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after every child
            // lookup has succeeded.
            return new HeadPkInfoBinding((LinearLayout) rootView, headRecycler, pkNumberTv,
                    pkProbabilityTv, pkWinNumberTv, randomInviteIv, recordLayout, refreshFriednTv,
                    refreshOnlineTv, statusFriendTv);
        }
        // id holds the first id whose lookup failed. An id missing from these resources throws
        // Resources.NotFoundException before the message is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
