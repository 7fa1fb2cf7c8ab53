/*
 * Inflates the fragment_room_contribution layout, or wraps an already inflated view, and returns
 * typed references to its root and thirteen child views so callers avoid repeated lookups. Both
 * inflate overloads end in bind. bind looks up each required ID under the root in a fixed order
 * and stops at the first one that is absent, throwing a NullPointerException that names that ID.
 * An instance holds nothing but these final references.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.jalrevo.live.custom.TabMainViewPager;

public final class FragmentRoomContributionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The day, month and week groups each pair a RelativeLayout container with an ImageView line
     * and a TextView label. bind resolves all nine, so the layout must contain every one of them.
     */
    @NonNull
    public final RelativeLayout dayLayout;

    @NonNull
    public final ImageView dayLine;

    @NonNull
    public final TextView dayTv;

    @NonNull
    public final RelativeLayout monthLayout;

    @NonNull
    public final ImageView monthLine;

    @NonNull
    public final TextView monthTv;

    @NonNull
    public final TextView tvTotalLm;

    @NonNull
    public final TextView tvTotalQw;

    @NonNull
    public final TextView typeTitle;

    /**
     * Typed as TabMainViewPager rather than a plain pager, so the view with ID viewpger must be
     * that class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TabMainViewPager viewpger;

    @NonNull
    public final RelativeLayout weekLayout;

    @NonNull
    public final ImageView weekLine;

    @NonNull
    public final TextView weekTv;

    /**
     * Private so instances come only from bind, which has already confirmed that every argument
     * was found and is non-null.
     */
    private FragmentRoomContributionBinding(@NonNull FrameLayout rootView,
            @NonNull RelativeLayout dayLayout, @NonNull ImageView dayLine, @NonNull TextView dayTv,
            @NonNull RelativeLayout monthLayout, @NonNull ImageView monthLine,
            @NonNull TextView monthTv, @NonNull TextView tvTotalLm, @NonNull TextView tvTotalQw,
            @NonNull TextView typeTitle, @NonNull TabMainViewPager viewpger,
            @NonNull RelativeLayout weekLayout, @NonNull ImageView weekLine,
            @NonNull TextView weekTv) {
        this.rootView = rootView;
        this.dayLayout = dayLayout;
        this.dayLine = dayLine;
        this.dayTv = dayTv;
        this.monthLayout = monthLayout;
        this.monthLine = monthLine;
        this.monthTv = monthTv;
        this.tvTotalLm = tvTotalLm;
        this.tvTotalQw = tvTotalQw;
        this.typeTitle = typeTitle;
        this.viewpger = viewpger;
        this.weekLayout = weekLayout;
        this.weekLine = weekLine;
        this.weekTv = weekTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so layout parameters declared on the XML root are not resolved
     * against any container, and the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static FragmentRoomContributionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRoomContributionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout parameters that suit the
        // parent's type, while the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.fragment_room_contribution, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which therefore requires a non-null
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRoomContributionBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the ID that was not found.
        int id;
        // Each lookup sets id before calling findViewById, so a break out of this block leaves id
        // naming the view that failed. For example, if week_line is absent, every view up to
        // week_layout is found and the exception names week_line.
        missingId: {
            id = R.id.day_layout;
            RelativeLayout dayLayout = rootView.findViewById(id);
            if (dayLayout == null) {
                break missingId;
            }
            id = R.id.day_line;
            ImageView dayLine = rootView.findViewById(id);
            if (dayLine == null) {
                break missingId;
            }
            id = R.id.day_tv;
            TextView dayTv = rootView.findViewById(id);
            if (dayTv == null) {
                break missingId;
            }
            id = R.id.month_layout;
            RelativeLayout monthLayout = rootView.findViewById(id);
            if (monthLayout == null) {
                break missingId;
            }
            id = R.id.month_line;
            ImageView monthLine = rootView.findViewById(id);
            if (monthLine == null) {
                break missingId;
            }
            id = R.id.month_tv;
            TextView monthTv = rootView.findViewById(id);
            if (monthTv == null) {
                break missingId;
            }
            id = R.id.tv_total_lm;
            TextView tvTotalLm = rootView.findViewById(id);
            if (tvTotalLm == null) {
                break missingId;
            }
            id = R.id.tv_total_qw;
            TextView tvTotalQw = rootView.findViewById(id);
            if (tvTotalQw == null) {
                break missingId;
            }
            id = R.id.type_title;
            TextView typeTitle = rootView.findViewById(id);
            if (typeTitle == null) {
                break missingId;
            }
            id = R.id.viewpger;
            TabMainViewPager viewpger = rootView.findViewById(id);
            if (viewpger == null) {
                break missingId;
            }
            id = R.id.week_layout;
            RelativeLayout weekLayout = rootView.findViewById(id);
            if (weekLayout == null) {
                break missingId;
            }
            id = R.id.week_line;
            ImageView weekLine = rootView.findViewById(id);
            if (weekLine == null) {
                break missingId;
            }
            id = R.id.week_tv;
            TextView weekTv = rootView.findViewById(id);
            if (weekTv == null) {
                break missingId;
            }
            // The cast requires the root to be a FrameLayout; any other root type throws
            // ClassCastException here, even after all children were found.
            return new FragmentRoomContributionBinding((FrameLayout) rootView, dayLayout, dayLine,
                    dayTv, monthLayout, monthLine, monthTv, tvTotalLm, tvTotalQw, typeTitle,
                    viewpger, weekLayout, weekLine, weekTv);
        }
        // Converts the numeric ID to its full resource name, so the message identifies the view by
        // name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
